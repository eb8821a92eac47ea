/*
 * Checks each answer to an invite code submission. A first user's code is read from the My tab,
 * then a second user logs in and submits an empty code, an unknown code, their own code and the
 * first user's code, submits it again once it is bound, and finally submits with a session the
 * server no longer knows. Each case is identified by the toast it shows.
 */
package com.evvalor.user

import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteCodeTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Types the code into the dialog, confirms it, and returns the latest toast as the server's
     * answer.
     */
    private fun submit(code: String): String? {
        host.step("type et_invite_code $code")
        host.step("tap tv_dialog_confirm")
        return lastToast()
    }

    @Test
    fun eachServerResultGetsItsTip() {
        host.bootLoggedIn()
        host.step("tap tab_my")
        // The first user's code, kept for the second user to enter.
        val inviterCode = (host.find("tv_invite_code") as android.widget.TextView).text.toString()
        // a second user, who enters the first one's code
        host.step("tap ll_my_setting")
        host.step("tap tv_logout")
        host.step("tap tv_dialog_confirm")
        host.step("tap tab_my")
        host.step("tap login")
        host.settle(1000)
        host.step("back")
        host.step("tap tab_my")
        host.step("tap ll_my_invite_code")
        assertTrue(host.dialog is TDialog)

        // An empty submission shows the tip without sending anything.
        host.step("tap tv_dialog_confirm")
        assertEquals("请输入邀请码", lastToast())
        assertEquals("邀请码不存在", submit("NOPE42"))
        val own = (host.find("tv_invite_code") as android.widget.TextView).text.toString()
        assertEquals("不能邀请自己", submit(own))
        assertEquals("邀请成功", submit(inviterCode))
        // A successful bind closes the dialog.
        assertFalse(host.dialog is TDialog)

        host.step("tap ll_my_invite_code")
        assertEquals("已经绑定过邀请码", submit(inviterCode))
        // any other answer, here the server's 401 for a session it no longer knows
        host.server.storeField<MutableMap<String, Long>>("tokens").clear()
        assertEquals("邀请失败", submit(inviterCode))
        // On failure the dialog stays open.
        assertTrue(host.dialog is TDialog)
    }
}
