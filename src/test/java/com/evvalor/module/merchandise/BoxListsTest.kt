/*
 * Checks the box lists reached from home: the hot-box list, the low-price list, and the box mall
 * with its sort tabs and price-range filter. Every step runs through the host and prints the
 * screen after it, so a failing run's log shows each screen in order. boxes() counts adapter items
 * rather than laid-out rows, and firstBox() reads the first tv_box_title the host finds.
 */
package com.evvalor.module.merchandise

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoxListsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun run(vararg steps: String) = steps.forEach { host.step(it); println("== $it\n" + host.screen()) }

    private fun boxes() = (host.find("box_recyclerView") as RecyclerView).adapter!!.itemCount

    private fun firstBox() = (host.find("tv_box_title") as TextView).text.toString()

    @Test
    fun hotAndLowPriceBoxesAndTheBoxMallWithSortAndPriceRange() {
        host.boot()
        run("tap accept", "tap hot_box", "wait 1500")
        assertTrue(host.top is GoodsBindingBoxActivity)
        assertEquals(4, boxes())
        run("back", "tap low_box", "wait 1500")
        assertEquals("生活好物盒", firstBox())
        run("back", "tap navigation_box", "wait 1500")
        assertTrue(host.top is OuKBoxActivity)
        assertEquals(4, boxes())
        // Tapping tv_type_3 twice flips the order: first 生活好物盒 leads, then 数码狂欢盒.
        run("tap tv_type_3", "wait 1000")
        assertEquals("生活好物盒", firstBox())
        run("tap tv_type_3", "wait 1000")
        assertEquals("数码狂欢盒", firstBox())
        // A range of 20 to 35 keeps exactly one box, 潮玩收藏盒.
        run("tap tv_type_4", "type et_low_price 20", "type et_high_price 35", "tap tv_ensure", "wait 1000")
        assertEquals(1, boxes())
        assertEquals("潮玩收藏盒", firstBox())
        // A range no box falls in shows the empty view.
        run("tap tv_type_4", "type et_low_price 50", "type et_high_price 60", "tap tv_ensure", "wait 1000")
        assertEquals(0, boxes())
        // The view must exist and be shown, not merely be present in the layout.
        assertTrue(host.find("empty_view")!!.isShown)
    }
}
