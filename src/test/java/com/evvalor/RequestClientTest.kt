/*
 * Checks RequestClient.getService under concurrency, over 50 rounds. Each round builds a new
 * RequestClient and holds eight pooled threads on a latch. Once released, each thread asks that
 * client for all ten API interfaces in its own shuffled order. Every returned service must be an
 * instance of the interface asked for. A failed assertion inside a worker is rethrown, wrapped,
 * when its future is read.
 */
package com.evvalor

import com.evvalor.base.api.BoxApi
import com.evvalor.base.internet.BaseApi
import com.evvalor.base.internet.RequestClient
import com.evvalor.cart.net.OrderApi
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.BoxDetailApi
import com.evvalor.module.merchandise.McdApi
import com.evvalor.module.merchandise.search.SearchApi
import com.evvalor.module.merchandise.unbox.UnBoxApi
import com.evvalor.module.user.net.UserApi
import com.evvalor.net.Api
import com.evvalor.wallet.net.WalletApi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestClientTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** A page's requests (the box page: its info and its recommendations) ask for services at once. */
    @Test
    fun servicesAskedForFromManyThreadsAtOnce() {
        host.boot()
        val apis = listOf(Api::class.java, BaseApi::class.java, BoxApi::class.java, BoxDetailApi::class.java, McdApi::class.java,
            OrderApi::class.java, SearchApi::class.java, UnBoxApi::class.java, UserApi::class.java, WalletApi::class.java)
        // Reflection opens the private constructor, so each round gets its own new instance
        // instead of going through RequestClient.get().
        val fresh = RequestClient::class.java.getDeclaredConstructor().apply { isAccessible = true }
        val pool = Executors.newFixedThreadPool(8)
        repeat(50) { round ->
            val client = fresh.newInstance()
            val go = CountDownLatch(1)
            val calls = (0 until 8).map { t ->
                pool.submit { go.await(); apis.shuffled(java.util.Random(round * 8L + t)).forEach { assertTrue(it.isInstance(client.getService(it))) } }
            }
            go.countDown()
            calls.forEach { it.get() }
        }
        pool.shutdown()
    }
}
