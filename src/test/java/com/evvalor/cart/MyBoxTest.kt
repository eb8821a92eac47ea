/*
 * Opens a one-box with 100 diamonds and then My Box. The first page must list the same names the
 * server holds in cabinet status 1. Tapping the recycled tab moves the pager to page 1, which
 * shows no items.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.MyBoxActivity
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
class MyBoxTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun myBoxHasUnpickedAndRecycledTabs() {
        val fx = CartFixture(host).login()
        fx.openBox(1, "ONE_BOX", 100)
        for (step in listOf("tap tab_my", "tap 我的盒柜", "wait 1500")) host.step(step)
        val box = host.top as MyBoxActivity
        assertEquals(0, box.mViewBinding.flContentView.currentItem)
        // The comparison is between sets, so row order and repeated names do not matter.
        assertEquals(fx.names(1), fx.texts("tv_cart_title").toSet())
        host.step("tap tv_recycled")
        assertEquals(1, box.mViewBinding.flContentView.currentItem)
        assertTrue(fx.texts("tv_cart_title").isEmpty())
    }
}
