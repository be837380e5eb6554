/*
 * Startup screen that routes to MainActivity. It asks LoadingViewModel whether the user is logged
 * in. If so, it fetches the user, starts the device fetch and then opens MainActivity. Otherwise
 * it waits SLEEP_TIME and opens MainActivity directly.
 */
package com.dorsarex.presentation.loader

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorsarex.R
import com.dorsarex.presentation.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoadingActivity : AppCompatActivity() {
    companion object {
        /**
         * Delay in milliseconds, used only on the not-logged-in path.
         */
        const val SLEEP_TIME = 500L
    }

    private val viewModel by viewModel<LoadingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)

        viewModel.checkToken()

        viewModel.loginStatus.observe(this, {
            if (it) {
                viewModel.fetchUser()
            } else {
                try {
                    // Observer callbacks run on the main thread, so this blocks the UI for 500 ms.
                    Thread.sleep(SLEEP_TIME)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                startMainActivity()
            }
        })

        viewModel.user.observe(this, {
            // MainActivity opens whether or not a user came back, and the device fetch is not
            // awaited.
            if (it != null) viewModel.fetchDevices()
            startMainActivity()
        })
    }

    private fun startMainActivity() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }
}
