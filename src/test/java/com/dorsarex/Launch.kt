package com.dorsarex

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (start.sh), not a test: launches the app as its launcher would, pointed at
 * the stand-ins in stubs/, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun launch() {
        System.setProperty("dorsarex.api.url", System.getProperty("dorsarex.api.url", "http://127.0.0.1:8480/app/"))
        System.setProperty("dorsarex.oauth.url", System.getProperty("dorsarex.oauth.url", "http://127.0.0.1:8480/"))
        System.setProperty("dorsarex.pairing.host", System.getProperty("dorsarex.pairing.host", "127.0.0.1:8481"))
        val main = AppDriver.launch()
        AppDriver.idleUntil(2000)
        val screen = AppDriver.screen(main)
        println("Activity: ${main.javaClass.simpleName}")
        println("Screen: ${AppDriver.host(main).navController.currentDestination?.label} (${screen.javaClass.simpleName})")
        println("Texts: ${AppDriver.texts(screen.requireView())}")
        screen.childFragmentManager.fragments.forEach { dialog ->
            dialog.view?.let { println("Dialog ${dialog.javaClass.simpleName}: ${AppDriver.texts(it)}") }
        }
    }
}
