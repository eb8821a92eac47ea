/*
 * Follows one order on its detail screen: three of five won items, taken to the default address.
 * The screen first shows 待发货 (awaiting shipment) with no confirm button. After the server ships
 * the order, the reopened detail shows 待收货, the order id, the receiver and the tracking number.
 * Copying the number and confirming receipt each toast. The status then reads 已完成 and the button
 * is gone.
 */
package com.evvalor.cart

import com.evvalor.base.ui.ContainerActivity
import com.evvalor.cart.ui.CartDetailActivity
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
class CartDetailTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun shippedOrderDetailShowsTrackingAndConfirmsReceipt() {
        val fx = CartFixture(host).login()
        val won = fx.openBox(2, "FIVE_BOX")
        fx.addAddress("张三", true)
        val order = fx.take(won.take(3))
        for (step in listOf("tap tab_my", "tap tv_to_deliver", "wait 1500")) host.step(step)
        fx.tapAt("tv_cart_title", 0)
        host.settle(1000)
        assertEquals("待发货", fx.texts("tv_cart_status").single())
        assertTrue(fx.texts("ctv_confirm_receipt").isEmpty())
        host.step("back")
        // Shipping happens on the test server, so the list is reopened through the unreceived tab
        // to show the new state.
        host.server.ship(order.toLong())
        host.step("tap tv_unreceive")
        fx.tapAt("tv_cart_title", 0)
        host.settle(1000)
        assertTrue(host.top is CartDetailActivity)
        assertEquals("待收货", fx.texts("tv_cart_status").single())
        assertEquals(order, fx.texts("tv_cart_id").single())
        assertEquals("张三 13800000000", fx.texts("tv_receiver_info").single())
        // The tracking number is SF followed by 1000000000 plus the order id; order 7, for
        // example, gives SF1000000007.
        assertEquals("SF" + (1000000000L + order.toLong()), fx.texts("tv_logistic_num").single())
        host.step("tap ctv_copy_logistic")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        host.step("tap ctv_confirm_receipt")
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已完成", fx.texts("tv_cart_status").single())
        assertTrue(fx.texts("ctv_confirm_receipt").isEmpty())
        // names(4) asks the server for cabinet status 4, which must hold the three received items.
        assertEquals(3, fx.names(4).size)
        host.step("tap iv_expand_right")
        assertTrue(host.top is ContainerActivity)
    }
}
