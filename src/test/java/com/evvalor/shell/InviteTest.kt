package com.evvalor.shell

import com.blankj.utilcode.util.SPUtils
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invite flavour (gbox.invite): at first launch MainActivity prompts a new user without an
 * inviter for an invite code once the user has logged in, and records that it did.
 */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun promptOnceForUserWithoutInviter() {
        System.setProperty("gbox.invite", "true")
        host.bootAndLogin()
        assertTrue(SPUtils.getInstance().getBoolean("k_show_invite"))
        // under the new-user coupon that Home shows after the first login
        host.step("back")
        assertTrue(host.find("tv_dialog_confirm") != null)
        // confirm with no code: a tip, the prompt stays
        host.step("tap tv_dialog_confirm")
        assertEquals("请输入邀请码", lastToast())
        host.step("tap tv_dialog_cancel")
        assertFalse(host.dialog is TDialog)
    }
}
