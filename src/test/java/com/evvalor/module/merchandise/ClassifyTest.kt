/*
 * Checks the category tab. Four category names show, the first category lists six goods and 潮玩
 * lists five. Tapping the good 限定手办 opens GoodsBindingBoxActivity with two boxes listed.
 */
package com.evvalor.module.merchandise

import androidx.recyclerview.widget.RecyclerView
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun run(vararg steps: String) = steps.forEach { host.step(it); println("== $it\n" + host.screen()) }

    @Test
    fun categoriesListTheirGoodsAndAGoodOpensTheBoxesHoldingIt() {
        host.boot()
        run("tap accept", "wait 500", "tap login", "back", "back", "tap tab_classify", "wait 1500")
        listOf("数码", "潮玩", "美妆", "生活").forEach { assertNotNull(it, host.find(it)) }
        // The count comes from the adapter, so goods scrolled off screen count too.
        assertEquals(6, (host.find("rclist_goods") as RecyclerView).adapter!!.itemCount)
        run("tap 潮玩", "wait 1000")
        assertEquals(5, (host.find("rclist_goods") as RecyclerView).adapter!!.itemCount)
        run("tap 限定手办", "wait 1500")
        assertTrue(host.top is GoodsBindingBoxActivity)
        // The chosen good's name shows on the page it opened.
        assertNotNull(host.find("限定手办"))
        // The novice box and the toy box both hold it.
        assertEquals(2, (host.find("box_recyclerView") as RecyclerView).adapter!!.itemCount)
    }
}
