/*
 * Walks one novice-box purchase on the box detail page: the one-shot sheet, the refused diamond
 * deduction, the must-read check, choosing the new-user coupon, paying, and the one-shot result.
 * It then checks that the opened good heads AllOpenBoxActivity, that the nested product strip
 * refills after a rebind, and that the all-products sheet survives recreate. It also checks where
 * the first-visit guide places its label, and that a recommended box opens with extra t of 5 and
 * logs a click event. All steps share one session, so each relies on the state the earlier ones
 * left.
 */
package com.evvalor.module.merchandise

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.evvalor.R
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.detail.BoxDetailActivity
import com.evvalor.module.merchandise.unbox.BoxResultActivity
import com.evvalor.wallet.ui.CouponActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuyBoxTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun run(vararg steps: String) = steps.forEach { host.step(it); println("== $it\n" + host.screen()) }

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun noviceBoxPaidWithTheNewUserCouponOpensTheOneShotResult() {
        host.boot()
        // The login tap and two back presses return to home before the new-user banner is tapped.
        run("tap accept", "wait 500", "tap login", "back", "back", "tap tv_new_user_box_banner", "wait 1500")
        assertTrue(host.top is BoxDetailActivity)
        run("tap btn_oneshot", "wait 1000")
        // With no coupon the sheet asks ¥ 1; once the new-user coupon is chosen, the button reads
        // 立即开盒 with no price.
        assertEquals("立即支付 ¥ 1", text("btn_purchase"))
        // The novice box takes no diamonds, and the must-read box has to be ticked first.
        run("tap cb_diamond_deduction_confirm")
        assertEquals("新手盲盒不可用钻石抵扣～", ShadowToast.getTextOfLatestToast())
        run("tap btn_purchase")
        assertTrue(ShadowToast.getTextOfLatestToast().contains("购买须知"))
        run("tap coupon_layout", "wait 1000")
        assertTrue(host.top is CouponActivity)
        run("tap tv_coupon_charge", "wait 500")
        assertEquals("立即开盒", text("btn_purchase"))
        run("tap btn_must_read_confirm", "tap btn_purchase", "wait 5000")
        assertTrue(host.top is BoxResultActivity)
        assertEquals("一发入魂", text("title"))
        // Kept to compare with the first row of the all-opened list later.
        val good = text("product_name")
        run("tap btn_one_more_time", "wait 1000")
        assertTrue(host.top is BoxDetailActivity)
        // The good just opened heads the recently opened goods.
        run("back", "tap tv_recently_see_more", "wait 1000")
        assertTrue(host.top is AllOpenBoxActivity)
        assertEquals(good, text("item_name"))
        run("back", "tap 数码狂欢盒", "wait 1500")
        // The product strip gets a new row, bound with the same box: it fills again.
        val list = host.find("detail_list") as RecyclerView
        // Scrolling to row 3 binds the product strip; swapping the adapter in place and clearing
        // the recycled pool forces that row to be created fresh and bound again with the same box.
        list.scrollToPosition(3)
        run("wait 500")
        list.swapAdapter(list.adapter, true)
        list.recycledViewPool.clear()
        list.scrollToPosition(3)
        run("wait 500")
        // A non-empty strip shows that the fresh bind filled it again.
        assertTrue((host.find("product_list") as RecyclerView).adapter!!.itemCount > 0)
        // The system rebuilds the all-products sheet after a rotation.
        list.scrollToPosition(2)
        run("wait 500", "tap all_product_label")
        // recreate rebuilds the activity as a rotation does; the sheet has to come back with its
        // data.
        host.top!!.recreate()
        run("wait 1000")
        assertEquals("概率3.0%", text("tv_prime_probability"))
        run("back")
        // The first-visit guide covers the rebuilt page; walked to its end (its first step opens the
        // sheet again), it leaves.
        val guide = host.find("guide_bg")!!.parent as View
        // its label sits where the product list header is
        val headerRow = (host.find("detail_list") as RecyclerView).layoutManager!!.findViewByPosition(2)!!
        // getLocationOnScreen writes x and y into the array, so header[1] is the row's top on
        // screen.
        val header = IntArray(2).also { headerRow.getLocationOnScreen(it) }
        val label = host.find("all_product_label_guide")!!.layoutParams as ViewGroup.MarginLayoutParams
        // The guide label's top margin equals the header's screen top minus the status-bar height,
        // so it lines up with the header beneath the status bar.
        assertEquals(header[1] - BarUtils.getStatusBarHeight(), label.topMargin)
        run("tap guide_bg")
        // The clicks go to the guide's own copies of these buttons, looked up inside the guide
        // view rather than on the page.
        guide.findViewById<View>(R.id.btn_oneshot).performClick()
        guide.findViewById<View>(R.id.btn_combo).performClick()
        assertNull(host.find("guide_bg"))
        run("back")
        val rows = host.find("detail_list") as RecyclerView
        // Scrolling to the last row brings 生活好物盒 on screen so it can be tapped.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        run("wait 500", "tap 生活好物盒", "wait 1000")
        // The opened detail page receives extra t as the string 5.
        assertEquals("5", host.top!!.intent.getStringExtra("t"))
        // ShadowLog keeps log lines by tag, so the click report is matched by its exact message.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").any { it.msg == "click {page=recommend_box}" })
    }
}
