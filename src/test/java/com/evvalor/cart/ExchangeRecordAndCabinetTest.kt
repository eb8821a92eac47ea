/*
 * Wins items from a five-box and a one-box. It ships one three-item order and leaves the rest as
 * an unshipped order. The My tab badges must read 3 to deliver and 3 to receive. The exchange
 * record screen must show its title and, having no records, its empty view.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.ExchangeRecordActivity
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
class ExchangeRecordAndCabinetTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun cabinetCountsFeedMyTabBadgesAndExchangeRecordIsEmpty() {
        val fx = CartFixture(host).login()
        val won = fx.openBox(2, "FIVE_BOX") + fx.openBox(1, "ONE_BOX", 100)
        fx.addAddress("张三", true)
        host.server.ship(fx.take(won.take(3)).toLong())
        // The remaining items, won.drop(3), form the unshipped order counted by the deliver badge.
        fx.take(won.drop(3))
        host.step("tap tab_my")
        host.settle(1000)
        assertEquals("3", fx.texts("ctv_deliver_num").single())
        assertEquals("3", fx.texts("ctv_receive_num").single())
        host.step("tap 兑换记录")
        host.settle(1000)
        val record = host.top as ExchangeRecordActivity
        assertEquals(listOf("兑换记录"), fx.texts("tv_bar_title"))
        assertTrue(record.mViewBinding.emptyView.root.isShown)
    }
}
