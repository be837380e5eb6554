/*
 * Base for Robolectric tests that drive the app against one MockWebServer per test. A test
 * registers canned answers with on(), stores tokens with signedIn(), and launches through
 * AppDriver. It then checks requests, views, dialogs and toasts with the helpers. The companion's
 * JSON builders assemble devices from slots, cartridges, fragrances and sequences.
 */
package com.dorsarex

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.presentation.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app against a MockWebServer standing for the REST server and the diffuser. Routes are
 * "METHOD /path" keys; every request is recorded.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val server = MockWebServer()
    private val routes = mutableMapOf<String, (RecordedRequest) -> MockResponse>()
    /**
     * The server's dispatcher threads write to this list while the test thread reads it, hence a
     * copy-on-write list.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startBackend() {
        // DataSingleton.instance is shared and not recreated per test, so its cached user, devices
        // and brands are cleared before each one.
        DataSingleton.instance.apply { user = null; devices = null; brands = null }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The query is dropped for matching: GET /app/devices/?page=2 is looked up as GET
                // /app/devices/.
                val route = "${request.method} ${request.path!!.substringBefore('?')}"
                // Any route with no registered answer gets a 404.
                return routes[route]?.invoke(request) ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The API base sits under /app/ and OAuth at the server root. The pairing host is
        // host:port with no scheme.
        System.setProperty("dorsarex.api.url", server.url("/app/").toString())
        System.setProperty("dorsarex.oauth.url", server.url("/").toString())
        System.setProperty("dorsarex.pairing.host", "${server.hostName}:${server.port}")
    }

    @After
    fun stopBackend() {
        // Koin refuses a second start while one is running, so stopping it here lets the next
        // test's application start it again.
        stopKoin()
        server.shutdown()
    }

    fun on(route: String, body: String, code: Int = 200) {
        // Registering the same route again replaces the previous answer.
        routes[route] = { MockResponse().setResponseCode(code).setBody(body) }
    }

    fun on(route: String, answer: (RecordedRequest) -> MockResponse) {
        routes[route] = answer
    }

    /**
     * Unlike the dispatcher, this compares the full path including its query, and returns the
     * latest matching request.
     */
    fun sent(route: String): RecordedRequest? = requests.lastOrNull { "${it.method} ${it.path}" == route }

    /** The request's JSON body as a map, so that key order doesn't matter. */
    fun RecordedRequest.json(): Map<String, Any?> = JSONObject(body.readUtf8()).let { o -> o.keys().asSequence().associateWith { o.get(it) } }

    /**
     * message(false, "nope") gives {"success":false,"message":"nope"}.
     */
    fun message(success: Boolean, text: String = "done") = """{"success":$success,"message":"$text"}"""

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    val preferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("storage_token", Context.MODE_PRIVATE)

    /** Stores tokens as a login would, and serves the profile and devices the start fetches. */
    fun signedIn(devices: String = "[]") {
        // commit writes synchronously, so the values are stored before this returns and before any
        // launch that follows.
        preferences.edit().putString("accesstoken", "access-1").putString("refreshtoken", "refresh-1").putBoolean("first_run", true).commit()
        on("GET /app/users/myprofile", USER)
        on("GET /app/devices/", devices)
    }

    fun MainActivity.screen(): Fragment = AppDriver.screen(this)

    fun MainActivity.click(id: Int) {
        tap(screen().requireView().findViewById(id))
        // Gives click handlers, and any navigation or network work they start, 300 ms of
        // main-looper time.
        AppDriver.idleUntil(300)
    }

    /** Taps [view] as a finger would: scrolled to, it must be shown whole inside its window. */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppDriver.idleUntil(50)
        val seen = Rect()
        assertTrue("$view is not shown whole inside its window",
            view.isShown && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height)
        view.performClick()
    }

    fun MainActivity.navigate(id: Int, args: android.os.Bundle? = null) {
        AppDriver.host(this).navController.navigate(id, args)
        AppDriver.idleUntil(300)
    }

    /** Waits until the screen's view [id] shows content: text, or rows for a list. */
    fun MainActivity.await(id: Int) = AppDriver.idleUntil {
        // Views that are neither text nor lists count as ready at once. The result tells whether
        // content appeared within AppDriver's default five seconds.
        when (val view = screen().view<View>(id)) {
            is TextView -> view.text.isNotEmpty()
            is RecyclerView -> (view.adapter?.itemCount ?: 0) > 0
            else -> true
        }
    }

    fun MainActivity.destination() = AppDriver.host(this).navController.currentDestination?.id

    /**
     * Takes the most recently added dialog child; with none, last() throws NoSuchElementException.
     */
    fun Fragment.dialog(): DialogFragment = childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** Scrolls a list to row [index] and gives that row as it is laid out on screen. */
    fun RecyclerView.row(index: Int): View {
        scrollToPosition(index)
        // Waits up to one second for layout to settle and the row to be bound; if it never is, the
        // !! below throws.
        AppDriver.idleUntil(1000) { !isLayoutRequested && findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    companion object {
        const val USER = """{"id":7,"firstName":"Ann","lastName":"Lee","mail":"ann@example.com","gender":2,
            "birthdate":"1990-05-07T00:00:00+0000","phone":"0612345678","contactMail":true,"contactSms":false,"namedData":true}"""

        fun fragrance(id: Int, name: String) = """{"id":$id,"name":"$name","imgUrl":"http://127.0.0.1:1/$id.png"}"""

        /** A cartridge [used] hours into a 100-hour refill. */
        fun cartridge(id: Int, fragrance: String, used: Int) =
            """{"id":$id,"diffusionActive":$used,"cartridgeBrand":{"model":{"baseDiffusion":100}},"fragranceBrand":$fragrance}"""

        // Passing null for cartridge writes an empty slot. certainty may also be null, which
        // writes a JSON null.
        fun slot(id: Int, slot: Int, cartridge: String?, certainty: Boolean? = true) =
            """{"id":$id,"slot":$slot,"certainty":$certainty,"cartridge":$cartridge}"""

        // days is spliced in raw as JSON members, for example "monday":true,"friday":true.
        fun sequence(id: Int, start: Int, end: Int, days: String, slot: Int, intensity: Int = 6) =
            """{"id":$id,"startTime":$start,"endTime":$end,"intensity":$intensity,"slot":$slot,$days}"""

        val LAVENDER = fragrance(1, "Lavender")
        val CEDAR = fragrance(2, "Cedar")

        // By default, device 5 gets two slots: slot 1 holds a Lavender cartridge 40 hours used and
        // slot 2 a Cedar one 80 hours used. It has no logs and one planning, id 9, inactive and
        // with no sequences.
        fun device(
            id: Int = 5, state: Int = 1, certain: Boolean = true, active: Boolean = false,
            slots: String = "${slot(51, 1, cartridge(81, LAVENDER, 40))},${slot(52, 2, cartridge(82, CEDAR, 80))}",
            logs: String = "", sequences: String = ""
        ) = """{"id":$id,"name":"Diffuser $id","state":$state,"cartCertainty":$certain,
            "deviceBrand":{"id":1,"name":"Home","imgUrl":"http://127.0.0.1:1/brand.png"},
            "cartridgesSlot":[$slots],"deviceLogs":[$logs],
            "plannings":[{"id":9,"active":$active,"sequences":[$sequences]}]}"""
    }
}
