/*
 * Drives the home feed for a logged-in user, with a box bought and opened over HTTP so the
 * recently-opened strip has a good. It then checks the recommend list, the strip's auto scroll,
 * paging past the end, reloads on the login and logout events, both banner taps, and an empty
 * first page. HomeFragment is found by its route tag and read through its view binding.
 */
package com.evvalor.shell

import androidx.recyclerview.widget.LinearLayoutManager
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import okhttp3.Request
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.detail.BoxDetailActivity
import com.evvalor.ui.HomeFragment
import com.evvalor.user.storeField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun feedPagesAutoScrollsOpensBoxAndRefreshesOnLogout() {
        host.bootAndLogin()
        host.dialog?.dismiss()
        // a box opened (the novice box, paid with the new user's diamonds) gives the strip a goods
        val buy = Request.Builder().url(host.server.baseUrl() + "api/v1/box/buyBox?boxId=1&diamond=500&openType=ONE_BOX")
            .post(ByteArray(0).toRequestBody()).build()
        val client = RequestClient.get().getOkHttpClient()
        val openBoxId = client.newCall(buy).execute().use { JSONObject(it.body!!.string()).getJSONObject("result").getString("openBoxId") }
        client.newCall(Request.Builder().url(host.server.baseUrl() + "api/v1/box/openBoxResult?openBoxId=$openBoxId").build()).execute().close()
        // Posting 6 reloads the feed as after login, so the strip picks up the opened good.
        EventBusHelper.post(6)
        host.settle(1500)
        val home = host.main.supportFragmentManager.findFragmentByTag("/app/tabs/home") as HomeFragment
        val b = home.mViewBinding
        val recommend = b.recommendBoxRecyclerView.adapter!!
        val firstPage = recommend.itemCount
        assertTrue(firstPage > 0)
        // The strip's adapter reports Int.MAX_VALUE items, so scrolling never reaches an end.
        assertEquals(Int.MAX_VALUE, b.recentlyBoxRecyclerView.adapter!!.itemCount)

        // the recently-opened strip moves on by itself
        val strip = b.recentlyBoxRecyclerView.layoutManager as LinearLayoutManager
        host.settle(3500)
        // After 3.5 s with no touch, the first visible item is past position 0.
        assertTrue(strip.findFirstVisibleItemPosition() > 0)

        // paging past the last box adds nothing
        b.recommendRefreshLayout.autoLoadMore()
        host.settle(1500)
        // An unchanged count shows no further page was appended.
        assertEquals(firstPage, recommend.itemCount)

        // login/logout (codes 6, 7) reload the feed from page 1
        EventBusHelper.post(7)
        host.settle(1500)
        // A reload from page 1 replaces the list rather than appending to it, so the count equals
        // the first page again.
        assertEquals(firstPage, recommend.itemCount)

        host.step("tap iv_banner_img")
        assertTrue(host.top is BoxDetailActivity)
        host.step("back")

        host.step("tap tv_new_user_box_banner")
        assertTrue(host.top is BoxDetailActivity)
        // The new-user banner passes a non-empty t extra to the detail page.
        assertTrue(host.top!!.intent.getStringExtra("t")!!.isNotEmpty())

        // a refresh whose first page is empty leaves no box shown
        host.step("back")
        // Clears the server's box store, so the next first page comes back empty.
        host.server.storeField<MutableMap<Long, Any>>("boxes").clear()
        EventBusHelper.post(7)
        host.settle(1500)
        // childCount counts laid-out rows, so zero means no box is on screen.
        assertEquals(0, b.recommendBoxRecyclerView.childCount)
    }
}
