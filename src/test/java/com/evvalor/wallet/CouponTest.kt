/*
 * Checks the coupon screen's tabs and the picker's price threshold. pick opens the picker through
 * ARouter with a price and request code 300, as a purchase sheet would. Because the request code
 * is nonnegative, AppHost's followActivities hands the picker's result to the activity below it
 * when the picker finishes. The picker either refuses a coupon the price does not reach and stays
 * open, or finishes with RESULT_OK and the chosen CouponModel.
 */
package com.evvalor.wallet

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.ktx.walletManager
import com.evvalor.host.AppHost
import com.evvalor.wallet.ui.CouponActivity
import com.evvalor.wallet.ui.CouponAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Looks up the list on whichever activity is on top, so it is only valid while a coupon screen
     * is shown.
     */
    private fun list() = host.top!!.findViewById<RecyclerView>(com.evvalor.module.wallet.R.id.rv_coupon_list)

    /** Opens the picker as the purchase sheet does (price in fen), taps the coupon shown with [label]. */
    private fun pick(price: Long, label: String): CouponActivity {
        // Extra t carries the price in fen; 300 makes this a start for result.
        ARouter.getInstance().build("/w/coupon").withLong("t", price).navigation(host.top, 300)
        host.settle()
        val picker = host.top as CouponActivity
        list().scrollToPosition(1) // the 满20 coupon is the second row
        // find only sees shown views, so the scrolled row must be laid out before the text tap
        // looks for its label.
        host.settle()
        host.step("tap $label")
        return picker
    }

    @Test
    fun browseTabsAndPickOnlyACouponWhoseRequirementThePriceMeets() {
        host.bootAndLogin()
        // Adds a coupon needing 2000 fen and taking off 100, then reloads the wallet's coupon list
        // so the screen sees it.
        ServerState(host).giveCoupon(2000, 100)
        walletManager.updateCouponList()
        host.step("tap tab_my")
        host.step("tap ll_my_coupon")
        // Two unused coupons: the new user's one plus the one given above.
        assertEquals(2, (list().adapter as CouponAdapter).dataSize)
        host.step("tap tv_used")
        assertEquals(0, (list().adapter as CouponAdapter).dataSize)
        host.step("tap tv_expired")
        host.step("back")

        // 1999 is one fen under the 2000 threshold, so the picker must refuse with a toast and
        // stay open.
        val refused = pick(1999, "满20可用")
        assertEquals("订单价格不满足此优惠券使用条件", ShadowToast.getTextOfLatestToast())
        assertTrue(host.top === refused && !refused.isFinishing)
        host.step("back")

        // 2000 meets the threshold exactly, so the pick succeeds, returns the coupon under
        // select_result, and the picker is destroyed.
        val exact = pick(2000, "满20可用")
        assertEquals(Activity.RESULT_OK, shadowOf(exact).resultCode)
        assertEquals(2000, shadowOf(exact).resultIntent.getParcelableExtra<CouponModel>("select_result")!!.requireAmount)
        assertTrue(exact.isDestroyed)
    }
}
