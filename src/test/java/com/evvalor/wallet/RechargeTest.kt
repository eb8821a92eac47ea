/*
 * Opens recharge from the My tab, picks 30 and pays. It checks that the server was asked for one
 * payment of 3000 fen, that is 30 × 100. The unpaid answer must end in the cancel toast with no
 * dialog left. The record link then opens the record screen.
 */
package com.evvalor.wallet

import com.evvalor.host.AppHost
import com.evvalor.wallet.ui.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun chargingThirtyAsksTheServerFor3000FenAndAnUnpaidAnswerClearsTheSpinner() {
        host.bootAndLogin()
        host.step("tap tab_my")
        host.step("tap iv_my_coin")
        assertTrue(host.top is RechargeActivity)
        assertEquals("充值", (host.find("tv_bar_title") as android.widget.TextView).text.toString())
        assertEquals("0", host.find("tv_coin_balance")!!.let { (it as android.widget.TextView).text.toString() })
        host.step("tap 30")
        assertEquals("30", (host.find("tv_recharge_num") as android.widget.TextView).text.toString())
        host.step("tap tv_recharge")
        // ServerState reads the amount field of each payment the server stored, so one element
        // means exactly one request.
        assertEquals(listOf(3000), ServerState(host).paymentAmounts())
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast())
        // No dialog may remain after the unpaid answer, so the loading spinner must have closed.
        assertNull(host.dialog)
        // tap also matches exact text, so the record link is found by its label.
        host.step("tap 充值记录")
        assertEquals("RecordActivity", host.top!!.javaClass.simpleName)
    }
}
