/*
 * Checks the wallet right after a new user's login: 500 diamonds both in the LiveData and on the
 * My tab, one coupon, and no cards.
 */
package com.evvalor.wallet

import com.evvalor.base.ktx.walletManager
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletServiceTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun afterLoginTheWalletHoldsTheGiftedDiamondsTheNewUserCouponAndNoCards() {
        host.bootAndLogin()
        host.step("tap tab_my")
        assertEquals(500, walletManager.balanceLiveData.value!!.diamond)
        // The screen() line for this view reads #tv_my_diamond "500"; the text after the first
        // quote, with the closing quote trimmed, is the shown value.
        assertEquals("500", host.screen().lines().first { it.contains("#tv_my_diamond") }.substringAfter('"').trimEnd('"'))
        assertEquals(1, walletManager.couponLiveData.value!!.size)
        assertTrue(walletManager.cardLiveData.value!!.isEmpty())
    }
}
