/*
 * Checks the login gate. CheckLoginInterceptor interrupts every path in
 * RouterPathRegistry.checkLoginPaths with NotLoginException while the user is logged out and lets
 * them through once logged in, while ungated paths such as Settings always go through. In the app,
 * gated Home entries and the My tab show the login sheet and stay on MainActivity. gate() calls
 * the interceptor directly and turns its callback into a string.
 */
package com.evvalor.user

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.evvalor.MainActivity
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.userManager
import com.evvalor.base.router.DynamicInterceptor
import com.evvalor.base.router.DynamicRouterInterceptor
import com.evvalor.base.router.NotLoginException
import com.evvalor.base.router.RouterPathRegistry
import com.evvalor.host.AppHost
import com.evvalor.module.user.CheckLoginInterceptor
import com.evvalor.module.user.ui.LoginDialog
import com.evvalor.module.user.ui.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginGateTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** "interrupted" or "continued", as CheckLoginInterceptor answers for [path]. */
    private fun gate(path: String): String {
        // Stays empty if the interceptor calls neither callback.
        var answer = ""
        // The group is the second path segment: "/u/setting".split('/') gives ["", "u",
        // "setting"], so the group is "u".
        CheckLoginInterceptor().process(Postcard(path, path.split('/')[1]), object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) { answer = "continued" }
            // Any exception other than NotLoginException is returned as its text, so the failing
            // assertion shows it.
            override fun onInterrupt(exception: Throwable) { answer = if (exception is NotLoginException) "interrupted" else "$exception" }
        })
        return answer
    }

    @Test
    fun loggedOutGatedRoutesAndTabsShowTheLoginSheet() {
        host.boot()
        host.step("tap accept")
        // Closes the login sheet MainActivity opens for a logged-out user.
        host.step("tap iv_close")
        // the rule: every listed path is interrupted while logged out, others go through
        for (path in RouterPathRegistry.checkLoginPaths) assertEquals(path, "interrupted", gate(path))
        assertEquals("continued", gate("/u/setting"))

        // the job: Home's recharge entry routes to a gated path, the My tab is behind doIfLogin
        host.step("tap 充值")
        assertTrue(host.top is MainActivity)
        assertTrue(host.dialog is LoginDialog)
        host.step("tap iv_close")
        host.step("tap tab_my")
        assertTrue(host.dialog is LoginDialog)
        host.step("tap iv_close")
        routeTo("/u/setting")
        host.settle()
        // The ungated Settings route opens while logged out.
        assertTrue(host.top is SettingActivity)

        host.step("back")
        host.step("tap tab_home")
        host.step("tap 充值")
        // Logging in from the sheet that the gated entry opened.
        host.step("tap login")
        host.settle(1000)
        assertTrue(userManager.isLogin())
        for (path in RouterPathRegistry.checkLoginPaths) assertEquals(path, "continued", gate(path))

        // a dynamic interceptor that lets the route through: the route goes on
        DynamicRouterInterceptor.registerDynamicInterceptor(object : DynamicInterceptor() {
            override fun getTarget() = "/u/setting"
            override fun process(ctx: Context, postcard: Postcard, callback: InterceptorCallback) {}
            override fun onContinue(postcard: Postcard?) {}
            override fun onInterrupt(exception: Throwable?) {}
        })
        routeTo("/u/setting")
        host.settle()
        // With the dynamic interceptor in place, Settings still opens.
        assertTrue(host.top is SettingActivity)
    }
}
