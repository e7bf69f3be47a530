package com.torlarel.wallet

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: starts the app on the stub backend, as AppHarness does, and prints the first screen
 * the user sees after Splash, with its texts (README: "Start the app"). Left out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppHarness().use { app ->
            app.waitUntil(what = "the first screen after Splash") {
                app.destinationId != null && app.destinationId != R.id.splashFragment && app.screen?.view != null
            }
            println("First screen: ${app.screen!!.javaClass.simpleName}")
            app.texts().forEach { println("  $it") }
        }
    }
}
