package com.evvalor.shell

import com.evvalor.MainActivity
import com.evvalor.SplashActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

        host.step("tap tab_exchange")
        // what App's foreground listener starts on return to the foreground
        SplashActivity.start(host.main)
        host.settle(1500)
        assertTrue(host.top is MainActivity)
        assertEquals("/app/tabs/exchange", host.shownTab())
    }
}
