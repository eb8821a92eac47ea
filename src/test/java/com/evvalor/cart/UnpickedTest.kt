/*
 * Drives the my-box cabinet screen after login and opening boxes. It checks the rotating tip, the
 * select-all toggle and its count, and that pick-up with nothing chosen leaves MyBoxActivity on
 * top. It then checks that one chosen good counts 1, that recycle opens a RefundDialog tagged
 * refundDialog, and that pick-up then opens PickUpActivity. Each host step string runs in order,
 * so every check relies on the state the earlier taps left.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.MyBoxActivity
import com.evvalor.wallet.refund.RefundDialog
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
class UnpickedTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun chooseSelectAllCountPickUpAndRecycle() {
        val fx = CartFixture(host).login()
        fx.openBox(2, "FIVE_BOX")
        for (step in listOf("tap tab_my", "tap 我的盒柜", "wait 1500")) host.step(step)
        val tips = host.find("ts_tips") as android.widget.TextSwitcher
        // The TextSwitcher holds two TextViews and either may be the visible one, so all
        // children's texts are collected and either tip passes.
        val shown = (0 until tips.childCount).map { (tips.getChildAt(it) as android.widget.TextView).text.toString() }
        assertTrue(shown.toString(), "满三件包邮哦，再开大奖凑免邮!" in shown || "抽中实物后3-5个工作日内发货" in shown)
        host.step("tap view_select_all")
        assertEquals("已选: 5", fx.texts("tv_select_num").single())
        // Select-all toggles: a second tap clears the choice back to 0.
        host.step("tap view_select_all")
        assertEquals("已选: 0", fx.texts("tv_select_num").single())
        // nothing chosen: pick up opens nothing that stays
        host.step("tap btn_pick_up")
        // MyBoxActivity is still on top, so the tap opened nothing that stayed.
        assertTrue(host.top is MyBoxActivity)
        // Tapping the first row's title chooses one good.
        fx.tapAt("tv_cart_title", 0)
        assertEquals("已选: 1", fx.texts("tv_select_num").single())
        host.step("tap btn_recycle")
        assertTrue((host.top as MyBoxActivity).supportFragmentManager.findFragmentByTag("refundDialog") is RefundDialog)
        // Back dismisses the refund dialog before pick-up is tried again with the good still
        // chosen.
        host.step("back")
        host.step("tap btn_pick_up")
        assertEquals("PickUpActivity", host.top!!.javaClass.simpleName)
    }
}
