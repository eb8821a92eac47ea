/*
 * Walks pick-up from My Box with two saved addresses. Two picked items first show the default
 * receiver, and choosing 李四 from the address list replaces it. Paying freight ends in a 支付取消
 * (payment cancelled) toast, with no dialog left and no status-2 items. A third item makes the
 * freight 0.00. 立即下单 then toasts 提货成功 and opens page 0 of My Orders with three status-2 items.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.OrderActivity
import com.evvalor.cart.ui.PickUpActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PickUpTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun twoItemsAskForFreightAndPayUnpaidThreeItemsPlaceTheOrderToThePickedAddress() {
        val fx = CartFixture(host).login()
        fx.openBox(2, "FIVE_BOX")
        fx.addAddress("张三", true)
        fx.addAddress("李四", false)
        for (step in listOf("tap tab_my", "tap 我的盒柜", "wait 1500")) host.step(step)
        // The rows share the tv_cart_title id, so the index picks the row to select.
        fx.tapAt("tv_cart_title", 0)
        fx.tapAt("tv_cart_title", 1)
        host.step("tap btn_pick_up")
        assertTrue(host.top is PickUpActivity)
        assertEquals("张三 13800000000", fx.texts("tv_user_info").single())
        host.step("tap view_address_detail")
        host.step("tap 李四")
        assertEquals("李四 13800000000", fx.texts("tv_user_info").single())
        assertEquals("去支付", fx.texts("ctv_pay_4_logistic").single())
        host.step("tap ctv_pay_4_logistic")
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertNull(host.dialog)
        assertTrue(fx.names(2).isEmpty())
        fx.tapAt("iv_merchandise_img", 0)
        assertEquals("0.00", fx.texts("tv_logistics_charge_num").single())
        host.step("tap 立即下单")
        host.settle(1500)
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, (host.top as OrderActivity).mViewBinding.flContentView.currentItem)
        assertEquals(3, fx.names(2).size)
        assertEquals(fx.names(2), fx.texts("tv_cart_title").toSet())
        // This value is the first status-2 item's boxOpenProductId. Its detail must name 李四, the
        // address picked earlier, as receiver.
        val address = fx.call("GET", "api/v1/box/cabinet/product?status=2")!!.asJsonObject["list"].asJsonArray[0].asJsonObject["boxOpenProductId"].asString
        assertEquals("李四", fx.call("GET", "api/v1/box/cabinet/product/detail/$address")!!.asJsonObject["receiverName"].asString)
    }
}
