/*
 * Checks that the diamond icon opens the record screen on pager page 1, where the new-user diamond
 * gift entry is listed. The coin tab must move the pager to page 0, whose shown text has no such
 * entry.
 */
package com.evvalor.wallet

import androidx.viewpager2.widget.ViewPager2
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theDiamondIconOpensTheDiamondTabWithTheGiftAndTheCoinTabHasNone() {
        host.bootAndLogin()
        host.step("tap tab_my")
        host.step("tap iv_my_diamond")
        val pager = host.top!!.findViewById<ViewPager2>(com.evvalor.module.wallet.R.id.frag_container)
        assertEquals(1, pager.currentItem)
        // screen() lists each shown, non-blank TextView, so contains checks only visible text.
        assertTrue(host.screen().contains("新用户赠送钻石"))
        host.step("tap tv_coin_record")
        assertEquals(0, pager.currentItem)
        assertFalse(host.screen().contains("新用户赠送钻石"))
    }
}
