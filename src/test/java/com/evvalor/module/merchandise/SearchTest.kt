package com.evvalor.module.merchandise

import android.widget.TextView
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun run(vararg steps: String) = steps.forEach { host.step(it); println("== $it\n" + host.screen()) }

    @Test
    fun searchKeepsHistoryFallsBackToTheHintAndClearsHistory() {
        host.boot()
        run("tap accept", "tap et_search", "wait 1500")
        assertTrue(host.top is SearchActivity)
        assertNotNull(host.find("保温杯"))
        run("type editor 耳机", "tap tv_right", "wait 1000")
        assertNotNull(host.find("无线蓝牙耳机"))
        run("tap iv_arrow_back", "tap 手办", "wait 1000", "tap iv_arrow_back")
        assertNotNull(host.find("耳机"))
        run("tap tv_right", "wait 1000")
        assertEquals("暂无数据", (host.find("tv_empty") as TextView).text.toString())
        run("tap iv_arrow_back", "tap imv_clear_history")
        assertNull(host.find("历史搜索"))
    }
}
