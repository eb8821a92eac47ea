/*
 * Drives SearchActivity: the hot words show, a keyword search lists its matches, and searches
 * enter the history. A later search shows 暂无数据, and clearing removes the history block. The last
 * part swaps the view model's repository by reflection to hold one answer back, then checks that a
 * late reply for an older keyword does not replace the newer results.
 */
package com.evvalor.module.merchandise

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.search.ISearchRepository
import com.evvalor.module.merchandise.search.SearchActivity
import com.evvalor.module.merchandise.search.SearchRepository
import com.evvalor.module.merchandise.search.SearchViewModel
import kotlinx.coroutines.CompletableDeferred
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
        // Back, a search from the 手办 tag, then back again; 耳机 must still be listed as history.
        run("tap iv_arrow_back", "tap 手办", "wait 1000", "tap iv_arrow_back")
        assertNotNull(host.find("耳机"))
        run("tap tv_right", "wait 1000")
        assertEquals("暂无数据", (host.find("tv_empty") as TextView).text.toString())
        run("tap iv_arrow_back", "tap imv_clear_history")
        assertNull(host.find("历史搜索"))
        // A late answer to an earlier keyword is not shown: the one for 手办 is held back until
        // the search for 耳机 has been shown.
        val real = SearchRepository()
        val gate = CompletableDeferred<Unit>()
        val vm = ViewModelProvider(host.top as SearchActivity)[SearchViewModel::class.java]
        // The repository field is private, so reflection replaces it on the same view model the
        // activity's ViewModelProvider returns.
        SearchViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }
            .set(vm, object : ISearchRepository by real {
                override suspend fun search(pageIndex: Int, content: String) =
                    real.search(pageIndex, content).also { if (content == "手办") gate.await() }
            })
        // Starts the 手办 search, then the 耳机 one while the first is still held.
        run("tap 手办", "type editor 耳机", "tap tv_right", "wait 1000")
        // Releases the held 手办 answer only after the 耳机 results are on screen.
        gate.complete(Unit)
        run("wait 1000")
        assertNotNull(host.find("无线蓝牙耳机"))
        // 限定手办 is absent, so the late answer was not shown.
        assertNull(host.find("限定手办"))
    }
}
