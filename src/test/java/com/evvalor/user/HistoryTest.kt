/*
 * Checks browsing history: opening box details records them, and the My tab's history list shows
 * them newest first, opens a box when tapped and can be cleared. The purge removes only entries
 * browsed more than 30 days ago. openBox() opens a detail page, checks it and goes back, so each
 * box is recorded before the history screen is opened.
 */
package com.evvalor.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.greendao.BoxHistoryManager
import com.evvalor.base.greendao.BoxHistoryModel
import com.evvalor.base.greendao.GreenDaoManager
import com.evvalor.base.ktx.merchandiseService
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.detail.BoxDetailActivity
import com.evvalor.module.user.adapter.HistoryAdapter
import com.evvalor.module.user.ui.MyBrowsingHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Runs the given way of opening a box, waits for the detail page, checks it is on top and goes
     * back.
     */
    private fun openBox(open: () -> Unit) {
        open()
        host.settle(1500)
        assertTrue(host.top is BoxDetailActivity)
        host.step("back")
    }

    @Test
    fun viewedBoxesNewestFirstOpenClearAndPurge() {
        host.bootLoggedIn()
        openBox { host.step("tap 数码狂欢盒") }
        // box 3, 潮玩收藏盒, as the other screens open a box
        openBox { merchandiseService.toDetail("3") }
        host.step("tap tab_my")
        host.step("tap ll_my_browsing_history")
        assertTrue(host.top is MyBrowsingHistoryActivity)
        val list = host.top!!.findViewById<RecyclerView>(com.evvalor.module.user.R.id.rv_browsing_history)
        // Newest first: box 3, opened second, comes before the box tapped on Home.
        assertEquals(listOf("潮玩收藏盒", "数码狂欢盒"), (list.adapter as HistoryAdapter).dataList.map { it.title })
        // The first row on screen shows the same order as the adapter's data.
        assertEquals("潮玩收藏盒", list.getChildAt(0).findViewById<TextView>(com.evvalor.module.user.R.id.tv_box_title).text.toString())
        host.step("tap 数码狂欢盒")
        assertTrue(host.top is BoxDetailActivity)
        host.step("back")
        host.step("tap tv_expand_right")
        // tv_expand_right clears the history, leaving no stored rows.
        assertEquals(0, BoxHistoryManager.loadAllOrderByTime().size)

        // the purge drops only what was browsed more than 30 days ago
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // The last constructor argument is the browse time, here 31 days back, which is past the
        // deadline.
        GreenDaoManager.mDaoSession.insert(BoxHistoryModel(null, "2", "", "old", 3990, now - 31 * day))
        // At 29 days back the entry is still inside the 30 days and survives the purge.
        GreenDaoManager.mDaoSession.insert(BoxHistoryModel(null, "3", "", "recent", 3990, now - 29 * day))
        runBlocking { BoxHistoryManager.deleteDataOverDeadline() }
        assertEquals(listOf("recent"), BoxHistoryManager.loadAllOrderByTime().map { it.title })
    }
}
