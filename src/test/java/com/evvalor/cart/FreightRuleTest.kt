/*
 * Opens PickUpActivity directly through ARouter with a logistic_fee of 1500 to check the freight
 * rule. Three items ship free: the fee shows 0.00 and the button reads 立即下单 (order now). Two items
 * show the fee and 去支付 (go pay).
 */
package com.evvalor.cart

import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.entity.CartModel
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FreightRuleTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Stub items carry only boxOpenProductId, since the freight shown here depends on how many
     * items there are.
     */
    private fun items(vararg ids: String) = ArrayList(ids.map { CartModel().apply { boxOpenProductId = it } })

    @Test
    fun freightIsFreeFromThreeItems() {
        CartFixture(host).login()
        ARouter.getInstance().build("/c/pick_up").withParcelableArrayList("select_product", items("1", "2", "3"))
            .withInt("logistic_fee", 1500).navigation(host.top)
        host.settle()
        val three = host.top as PickUpActivity
        assertEquals("0.00", three.mViewBinding.tvLogisticsChargeNum.text.toString())
        assertEquals("立即下单", three.mViewBinding.ctvPay4Logistic.text.toString())
        host.step("back")
        ARouter.getInstance().build("/c/pick_up").withParcelableArrayList("select_product", items("1", "2"))
            .withInt("logistic_fee", 1500).navigation(host.top)
        host.settle()
        val two = host.top as PickUpActivity
        // The fee 1500 is shown as 15, a hundredth of it, while the free case reads 0.00.
        assertEquals("15", two.mViewBinding.tvLogisticsChargeNum.text.toString())
        assertEquals("去支付", two.mViewBinding.ctvPay4Logistic.text.toString())
    }
}
