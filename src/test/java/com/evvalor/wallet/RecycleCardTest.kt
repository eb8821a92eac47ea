/*
 * Covers the recycle card screen both ways. With no card, the first load shows the
 * ShareGuideDialog, found by fragment tag on the top activity. Once the server has given a card,
 * reopening the screen lists it without the guide, and the used tab does not show it.
 */
package com.evvalor.wallet

import androidx.fragment.app.FragmentActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecycleCardTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Returns null when the top activity holds no guide fragment; the cast fails if the top is not
     * a FragmentActivity.
     */
    private fun guide() = (host.top as FragmentActivity).supportFragmentManager.findFragmentByTag("ShareGuideDialog")

    @Test
    fun noUsableCardOpensTheShareGuideOnceACardIsHeldItIsListedWithoutTheGuide() {
        host.bootAndLogin()
        host.step("tap tab_my")
        host.step("tap ll_my_recycle_card")
        host.settle(1500) // the first load runs through the refresh layout's animated auto-refresh
        assertNotNull(guide())
        host.step("tap btn_close")
        assertNull(guide())
        host.step("back")

        // The card is added on the server, so it only appears because the screen is reopened and
        // loads again.
        ServerState(host).giveCard()
        host.step("tap ll_my_recycle_card")
        host.settle(1500)
        assertNull(guide())
        // The validity label only appears on a card row, so its presence means the card is listed.
        assertTrue(host.screen().contains("有效期："))
        host.step("tap tv_used")
        assertFalse(host.screen().contains("有效期："))
    }
}
