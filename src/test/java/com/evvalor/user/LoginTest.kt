/*
 * Drives a WeChat login, a logout and a second login through AppHost, and checks the user and
 * wallet managers after each phase. Each step settles 800 ms, and the two login taps get an extra
 * second for the network round trip. The run ends by requiring that the second login yields a
 * different user id.
 */
package com.evvalor.user

import com.blankj.utilcode.util.SPUtils
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.walletManager
import com.evvalor.host.AppHost
import com.evvalor.module.user.ui.LoginDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Each test instance gets its own host and so its own BoxServer; stop() after the test
     * destroys the activity stack and stops that server.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun wechatLoginLogoutAndSecondLogin() {
        host.boot()
        host.step("tap accept")
        assertTrue(host.dialog is LoginDialog)
        host.step("tap login")
        host.settle(1000)
        assertFalse(host.dialog is LoginDialog)
        assertTrue(userManager.isLogin())
        // The token must also be persisted under the usertk key in SPUtils' default store, not
        // only held in memory.
        assertEquals(userManager.accessToken, SPUtils.getInstance().getString("usertk"))
        val first = userManager.userInfoLiveData.value!!.getOrThrow()
        assertEquals(500, walletManager.balanceLiveData.value!!.diamond)
        // AppHost.back goes to the shown dialog first, so this closes whatever popup covers the
        // home screen before the tab tap.
        host.step("back")
        host.step("tap tab_my")
        assertEquals("ID: ${first.userId}", (host.find("tv_user_id") as android.widget.TextView).text.toString())

        host.step("tap ll_my_setting")
        host.step("tap tv_logout")
        host.step("tap tv_dialog_confirm")
        assertFalse(userManager.isLogin())
        // After logout the LiveData still holds a value, but it is a failed Result, so value!!
        // passes and isSuccess is false.
        assertFalse(userManager.userInfoLiveData.value!!.isSuccess)

        host.step("tap tab_my")
        assertTrue(host.dialog is LoginDialog)
        host.step("tap login")
        host.settle(1000)
        assertTrue(userManager.isLogin())
        // Each login creates a new user, so the id after the second login must differ from the
        // first one.
        assertNotEquals(first.userId, userManager.userInfoLiveData.value!!.getOrThrow().userId)
    }
}
