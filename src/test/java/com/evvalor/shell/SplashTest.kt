/*
 * Checks the splash behaviour: a cold start shows the splash and routes to MainActivity once
 * privacy is accepted, a recreate while in the foreground starts nothing, and a return from the
 * background starts the splash with "from_app" over the current screen. The screen's selected tab
 * survives the splash.
 */
package com.evvalor.shell

import android.os.Looper
import com.evvalor.MainActivity
import com.evvalor.SplashActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun coldStartRoutesToMainAndForegroundSplashKeepsTheScreen() {
        host.boot()
        assertTrue(host.top is SplashActivity)
        host.step("tap accept")
        assertTrue(host.top is MainActivity)
        // a rotation recreates the screen without leaving the foreground: no splash
        host.settle()
        // recreate() rebuilds the activity as a rotation would, without the app going to the
        // background.
        host.top!!.recreate()
        // Advances the main looper by 400 ms so any delayed start has been issued before the next
        // line checks that nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        host.step("tap tab_exchange")
        // back from the background, App's foreground listener starts the splash over the screen
        host.home()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val splash = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // "from_app" marks a splash started over a running app rather than a cold start.
        assertTrue(splash.getBooleanExtra("from_app", false))
        host.settle(1500)
        assertTrue(host.top is MainActivity)
        // The exchange tab picked before the app went to the background is still the one shown.
        assertEquals("/app/tabs/exchange", host.shownTab())
    }
}
