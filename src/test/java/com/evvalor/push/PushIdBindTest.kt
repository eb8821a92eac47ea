/*
 * Checks that login sends the JPush registration id to the server, and that a later login success
 * puts it back when the server holds a different id. The server's user record is read and written
 * by reflection, through the user() helper and the pushId extension.
 */
package com.evvalor.push

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.evvalor.base.ktx.userManager
import com.evvalor.host.AppHost
import gboxserver.BoxServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushIdBindTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** The signed-in user's record in the server's store (package-private there, so read by reflection). */
    private fun BoxServer.user(): Any {
        val store = BoxServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
        // single() requires exactly one user in the store: the one just signed in.
        return users.values.single()!!
    }

    /**
     * Works on any object with a String field named pushId; reading fails if that field is absent
     * or is not a String.
     */
    private var Any.pushId: String
        get() = javaClass.getDeclaredField("pushId").apply { isAccessible = true }.get(this) as String
        set(v) = javaClass.getDeclaredField("pushId").apply { isAccessible = true }.set(this, v)

    @Test
    fun loginBindsTheRegistrationIdAndRebindsWhenTheServerHoldsAnother() {
        host.boot()
        host.step("tap accept")
        host.step("tap login")
        host.settle(1000)
        val id = JPushInterface.getRegistrationID(host.app)
        // The id has to exist before the server's copy can be compared with it.
        assertTrue(id.isNotEmpty())
        assertEquals(id, host.server.user().pushId)

        // another device took the account's push id: the next login binds this one again
        host.server.user().pushId = "other-device"
        // The stored access token is reused, so onLoginSuccess runs as it would after a real
        // login, without the login screen.
        val token = userManager.accessToken!!
        (host.top as FragmentActivity).lifecycleScope.launch { userManager.onLoginSuccess(token) }
        // settle lets the launched coroutine and its request finish before the record is read.
        host.settle(1000)
        assertEquals(id, host.server.user().pushId)
    }
}
