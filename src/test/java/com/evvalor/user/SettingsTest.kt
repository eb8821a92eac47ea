/*
 * Walks the settings screen of a logged-in user. The push switch gates whether a NewBox push posts
 * a notification. Clearing the cache resets the shown size, and the account row opens
 * AccountActivity. Logout goes through a confirm dialog that can be cancelled. Notification checks
 * compare against a count taken before the pushes, so earlier notifications do not matter.
 */
package com.evvalor.user

import android.app.NotificationManager
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.evvalor.MainActivity
import com.evvalor.base.ktx.userManager
import com.evvalor.host.AppHost
import com.evvalor.module.user.ui.AccountActivity
import com.evvalor.module.user.ui.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Counts every notification the shadow NotificationManager holds, on any channel.
     */
    private fun notifications() = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.size

    @Test
    fun pushSwitchCacheAccountAndLogout() {
        host.bootLoggedIn()
        host.step("tap tab_my")
        // Writes 2048 bytes into the cache dir before settings opens, so the size it shows is not
        // 0B.
        File(host.app.cacheDir, "junk.bin").writeBytes(ByteArray(2048))
        host.step("tap ll_my_setting")
        assertTrue(host.top is SettingActivity)
        assertTrue((host.find("tv_cache_space") as TextView).text.toString() != "0B")

        host.step("tap iv_push_switch")
        // The default true means the check passes only if the key is present and false, so the
        // first tap turned push off.
        assertFalse(SPUtils.getInstance().getBoolean("k_push_switch", true))
        val before = notifications()
        // The push step adds type NewBox to the JSON extras and delivers them through
        // PushReceiver; with push off, the count must not change.
        host.step("""push NewBox {"name":"新盒子","img":""}""")
        assertEquals(before, notifications())
        host.step("tap iv_push_switch")
        host.step("""push NewBox {"name":"新盒子","img":""}""")
        // Switched back on, the same push must post exactly one notification.
        assertEquals(before + 1, notifications())

        host.step("tap ll_clear_cache")
        assertEquals("0B", (host.find("tv_cache_space") as TextView).text.toString())
        assertEquals("缓存清理完成", lastToast())

        host.step("tap ll_acount")
        assertTrue(host.top is AccountActivity)
        host.step("back")

        host.step("tap tv_logout")
        // Cancelling the confirm dialog must keep the user logged in.
        host.step("tap tv_dialog_cancel")
        assertTrue(userManager.isLogin())
        host.step("tap tv_logout")
        host.step("tap tv_dialog_confirm")
        assertFalse(userManager.isLogin())
        // Confirmed logout leaves MainActivity on top.
        assertTrue(host.top is MainActivity)
    }
}
