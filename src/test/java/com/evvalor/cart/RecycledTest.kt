/*
 * Logs in through the cart fixture, opens boxes, recycles two won goods through the API, then
 * walks the UI to the recycled tab. It checks the tab lists two titles and that they match the
 * fixture's names(5) set.
 */
package com.evvalor.cart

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
class RecycledTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun recycledTabListsRecycledGoods() {
        val fx = CartFixture(host).login()
        val won = fx.openBox(2, "FIVE_BOX")
        // Recycles the first two won goods; the body is a JSON list of their open-product ids.
        fx.call("PUT", "api/v1/box/cabinet/product/recycle", """{"boxOpenProductIdList":["${won[0]}","${won[1]}"]}""")
        for (step in listOf("tap tab_my", "tap 我的盒柜", "wait 1500", "tap tv_recycled", "wait 1000")) host.step(step)
        assertEquals(2, fx.names(5).size)
        // Compared as sets, so the order of rows on screen does not matter.
        assertEquals(fx.names(5), fx.texts("tv_cart_title").toSet())
    }
}
