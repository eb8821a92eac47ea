/*
 * Walks a five-combo purchase paid through WeChat. The first attempt returns unpaid, and the sheet
 * offers a retry. With the WeChat code switched to success, paying again reaches
 * BoxResultActivity, but the open-failed dialog shows until the server gets the payment notice.
 * After the notice, the dialog's retry shows five goods, and the result survives recreate.
 * WXAPIFactory.payErrCode is static, so stop() puts it back for later tests.
 */
package com.evvalor.module.merchandise

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.utils.State
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.detail.BoxDetailActivity
import com.evvalor.module.merchandise.unbox.BoxResultActivity
import com.evvalor.module.merchandise.unbox.FiveComboResultFragment
import com.evvalor.wallet.purchase.PurchaseDialog
import com.evvalor.wallet.purchase.PurchaseViewModel
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnboxResultTest {
    private val host = AppHost()

    @After
    fun stop() {
        // Restored to -2, the value the first attempt here relies on, so the next test does not
        // start with 0 left over.
        WXAPIFactory.payErrCode = -2
        host.stop()
    }

    private fun run(vararg steps: String) = steps.forEach { host.step(it); println("== $it\n" + host.screen()) }

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun fiveComboPaidByWeChatShowsTheRetryDialogUntilThePaymentIsNoticedThenFiveGoods() {
        host.boot()
        run("tap accept", "tap login", "back", "back", "tap 数码狂欢盒", "wait 1500")
        assertTrue(host.top is BoxDetailActivity)
        run("tap btn_combo", "wait 1000", "tap btn_must_read_confirm", "tap btn_purchase", "wait 1500")
        // The pay stand-in answers unpaid: the sheet offers a retry.
        assertEquals("立即重试", text("btn_purchase"))
        val dialog = (host.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PurchaseDialog>().single()
        // The view model is taken from the dialog's own store, so its order result belongs to this
        // sheet.
        val vm = ViewModelProvider(dialog)[PurchaseViewModel::class.java]
        // 0 makes the next WeChat payment report success.
        WXAPIFactory.payErrCode = 0
        run("tap btn_purchase", "wait 5000")
        // Paid in WeChat, but the server has not had the notice yet: the result fails.
        assertTrue(host.top is BoxResultActivity)
        assertNotNull(host.find("开盒失败，请再试一次"))
        // Sends the notice for this order's prepay id, read from the order result; the cast fails
        // if that result is not Success.
        host.server.paymentNotice((vm.orderResult.value as State.Success).data.wxSign!!.prepayId)
        // The dialog's right button asks for the result again.
        run("tap tv_dialog_btn_right", "wait 5000")
        assertEquals(null, host.find("开盒失败，请再试一次"))
        assertEquals("五发不重", text("title"))
        val fragment = (host.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FiveComboResultFragment>().single()
        // The five-combo list holds five goods.
        assertEquals(5, fragment.requireView().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        // A rotation rebuilds the page on the kept view model, and the result shows again.
        host.top!!.recreate()
        run("wait 5000")
        assertEquals("五发不重", text("title"))
        run("tap opened_box_entry", "wait 1000")
        // The opened-box entry leaves the result page.
        assertTrue(host.top !is BoxResultActivity)
    }
}
