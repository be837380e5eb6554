package com.dorsarex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.loader.LoadingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as its launcher does and lets the main looper work while network calls finish.
 */
object AppDriver {

    /** Runs the main looper until [done] holds or [millis] pass; gives whether it held. */
    fun idleUntil(millis: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Launches LoadingActivity and follows it into the MainActivity it starts. */
    fun launch(): MainActivity {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        return follow(loading)
    }

    /** Follows the activities that [from] starts (LoadingActivity again, then MainActivity). */
    fun follow(from: Activity): MainActivity {
        var next: android.content.Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        if (next!!.component?.className == LoadingActivity::class.java.name) {
            return follow(Robolectric.buildActivity(LoadingActivity::class.java, next).setup().get())
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil(300)
        return main
    }

    fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun screen(main: MainActivity): Fragment = host(main).childFragmentManager.primaryNavigationFragment!!

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
