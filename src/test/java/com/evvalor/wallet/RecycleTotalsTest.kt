/*
 * Checks the recycle sheet total. With the card off it is 70% of the goods' worth, and with the
 * card on it is 90%. Confirming with the card off pays 70% and leaves the card unspent. Integer
 * division truncates: a sum of 990 gives 693 at 70%, 891 at 90% and 49 diamonds at 5%.
 */
package com.evvalor.wallet

import android.widget.TextView
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.walletManager
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecycleTotalsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun theTotalFollowsTheCardToggleAndAnUncheckedCardIsNotSpent() {
        val sum = host.openRecycleSheetWithCard()
        assertEquals((sum * 70 / 100).toYuan, text("refund_price"))
        // Each tap toggles the card, so two taps bring the total back to 70%.
        host.step("tap checkbox_refund_card_check")
        assertEquals((sum * 90 / 100).toYuan, text("refund_price"))
        host.step("tap checkbox_refund_card_check")
        assertEquals((sum * 70 / 100).toYuan, text("refund_price"))
        host.step("tap 确认回收")
        assertEquals("回收成功! 共回收${(sum * 70 / 100).toYuan}币, ${sum * 5 / 100}钻石", ShadowToast.getTextOfLatestToast())
        // The card list still holds its single card.
        assertEquals(1, walletManager.cardLiveData.value!!.size)
    }
}
