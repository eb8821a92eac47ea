/*
 * Checks the box-open record: a one-box opened with 100 diamonds, then a five-box. The record
 * lists both boxes, and the first row's reward view shows five items. Applying for delivery opens
 * My Box with all five already selected.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.BoxOpenOrderActivity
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
class BoxOpenOrderTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun lookRewardShowsWonItemsAndApplyDeliverOpensMyBoxWithThemChecked() {
        val fx = CartFixture(host).login()
        fx.openBox(1, "ONE_BOX", 100)
        fx.openBox(2, "FIVE_BOX")
        for (step in listOf("tap tab_my", "tap 开箱记录", "wait 1500")) host.step(step)
        assertTrue(host.top is BoxOpenOrderActivity)
        assertEquals(listOf("数码狂欢盒", "新人福利盒"), fx.texts("tv_box_title"))
        fx.tapAt("view_click_look_reward", 0)
        // Row 0 expands to five states, tv_state_0 to tv_state_4, each 待提货 (awaiting pickup),
        // which shows that row 0 is the five-box opened last.
        assertEquals(List(5) { "待提货" }, (0..4).flatMap { fx.texts("tv_state_$it") })
        fx.tapAt("ctv_apply_deliver", 0)
        host.settle(1500)
        assertTrue(host.top is MyBoxActivity)
        assertEquals("已选: 5", fx.texts("tv_select_num").single())
    }
}
