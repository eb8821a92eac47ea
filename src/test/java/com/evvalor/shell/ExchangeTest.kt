/*
 * Checks the diamond exchange tab: the 500-diamond balance, three goods, and the exchange dialog
 * refusing with 钻石不足. It also checks that the go-to-boxes button opens GoodsBindingBoxActivity
 * with a non-empty goods id.
 */
package com.evvalor.shell

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.GoodsBindingBoxActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** On the start command's screen (the default test screen leaves the list no height). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExchangeTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun diamondsGoodsExchangeDialogAndNotEnough() {
        host.bootAndLogin()
        host.dialog?.dismiss()
        host.step("tap tab_exchange")
        host.settle(1000)
        assertEquals("500", (host.find("tv_diamond_total") as TextView).text.toString())
        val list = host.find("exchange_recyclerView") as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)

        // every goods costs more than the 500 diamonds a new user has
        host.step("tap tv_goods_name")
        host.step("tap tv_btn_exchange")
        assertEquals("钻石不足", (host.find("tv_message") as TextView).text.toString())
        // The refusal is closed before the dialog is opened again.
        host.step("tap tv_btn_iknow")

        host.step("tap tv_goods_name")
        host.step("tap tv_btn_go_bindbox")
        val boxes = host.top as GoodsBindingBoxActivity
        // key_goods_id carries the chosen goods to the boxes page.
        assertTrue(boxes.intent.getStringExtra("key_goods_id")!!.isNotEmpty())
    }
}
