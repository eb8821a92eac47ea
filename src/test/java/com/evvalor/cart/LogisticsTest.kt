/*
 * Checks the logistics screen for a shipped three-item order, opened from its detail in the
 * to-receive list. The screen shows the courier 顺丰速运, the tracking number (SF plus 1000000000 plus
 * the order id) and four tracking steps. Copying the number toasts success.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.LogisticsActivity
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
class LogisticsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun logisticsShowsCompanyNumberAndSteps() {
        val fx = CartFixture(host).login()
        val won = fx.openBox(2, "FIVE_BOX")
        fx.addAddress("张三", true)
        val order = fx.take(won.take(3))
        host.server.ship(order.toLong())
        host.server.ship(order.toLong())
        for (step in listOf("tap tab_my", "tap tv_to_receive", "wait 1500")) host.step(step)
        fx.tapAt("tv_cart_title", 0)
        host.settle(1000)
        host.step("tap ctv_check_logistics")
        host.settle(1000)
        assertTrue(host.top is LogisticsActivity)
        assertEquals("顺丰速运", fx.texts("logistics_company").single())
        assertEquals("快递单号：SF" + (1000000000L + order.toLong()), fx.texts("logistics_num").single())
        // The steps are listed newest first: the delivery address, then out for delivery, then
        // arrival at the transit centre, then pickup by the courier.
        assertEquals(listOf("广东省深圳市南山区粤海街道科技园1号", "派送中，请保持电话畅通", "运输中，已到达转运中心", "快递员已揽收"),
            fx.texts("sub_title"))
        host.step("tap copy")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
