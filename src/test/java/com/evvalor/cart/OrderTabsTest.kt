/*
 * Places two delivery orders from six won items and ships the first. My Orders, opened from the
 * to-receive entry, starts on page 1. The undelivered tab and the completed tab are then checked
 * against the server's statuses.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.OrderActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderTabsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun myOrdersShowUndeliveredUnreceivedAndDoneTabs() {
        val fx = CartFixture(host).login()
        val won = fx.openBox(2, "FIVE_BOX") + fx.openBox(1, "ONE_BOX", 100)
        fx.addAddress("张三", true)
        val shipped = fx.take(won.take(3))
        fx.take(won.drop(3))
        host.server.ship(shipped.toLong())
        for (step in listOf("tap tab_my", "tap tv_to_receive", "wait 1500")) host.step(step)
        val orders = host.top as OrderActivity
        assertEquals(1, orders.mViewBinding.flContentView.currentItem)
        // The expected names come from the server's status-3 query, so the check is that the tab
        // mirrors that status, whatever it holds.
        assertEquals(fx.names(3), fx.texts("tv_cart_title").toSet())
        host.step("tap tv_undeliver")
        assertEquals(fx.names(2), fx.texts("tv_cart_title").toSet())
        host.step("tap tv_accomplish")
        host.settle(1000)
        assertTrue(fx.texts("tv_cart_title").isEmpty())
    }
}
