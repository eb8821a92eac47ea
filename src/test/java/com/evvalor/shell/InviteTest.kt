package com.evvalor.shell

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.evvalor.BuildConfig
import com.evvalor.base.ktx.userManager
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
 * The first-launch invite prompt. BuildConfig.INVITE is a compile-time false in this build, so
 * MainActivity's branch is compiled out; the test checks that, then runs what the branch does
 * when the flag is set: a logged-in user without inviter and k_show_invite unset gets the prompt.
 */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun promptOnceForUserWithoutInviter() {
        host.bootAndLogin()
        host.dialog?.dismiss()
        assertFalse(BuildConfig.INVITE)
        assertFalse(SPUtils.getInstance().getBoolean("k_show_invite"))

        val user = userManager.userInfoLiveData.value!!
        assertTrue(user.isSuccess && user.getOrNull()!!.invitationUserId.isNullOrBlank())
        SPUtils.getInstance().put("k_show_invite", true)
        userManager.showInviteCodeDialog(host.main, host.main.lifecycleScope)
        host.settle()
        assertTrue(host.dialog is TDialog)
        // confirm with no code: a tip, the prompt stays
        host.step("tap tv_dialog_confirm")
        assertEquals("请输入邀请码", lastToast())
        host.step("tap tv_dialog_cancel")
        assertFalse(host.dialog?.isShowing == true)
    }
}
