/*
 * Boots the app on the test host and calls the home banner endpoint through RequestClient's BoxApi
 * service. It expects code 200 and a non-empty banner list.
 */
package com.evvalor

import com.evvalor.base.api.BoxApi
import com.evvalor.base.internet.RequestClient
import com.evvalor.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeServerTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun homeBannersComeFromTheServerThroughRequestClient() {
        host.boot()
        val banners = runBlocking { RequestClient.get().getService(BoxApi::class.java).getHomeBanner() }
        assertEquals(200, banners.message!!.code)
        assertTrue(banners.data!!.isNotEmpty())
        // Every picture URL must start with the host server's base URL, so the banners came from
        // that server.
        assertTrue(banners.data!!.all { it.picUrl.startsWith(host.server.baseUrl()) })
    }
}
