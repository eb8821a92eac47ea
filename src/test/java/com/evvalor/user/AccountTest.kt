/*
 * Opens Settings, then Account, and checks the version line, the nickname and id rows against the
 * user held by userManager, the agreement and privacy pages, and the logout dialog. The right
 * button keeps the session and the left one ends it and returns to MainActivity.
 */
package com.evvalor.user

import android.widget.TextView
import com.evvalor.MainActivity
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ui.ContainerActivity
import com.evvalor.host.AppHost
import com.evvalor.module.user.ui.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Reads the text of the view found by id; the cast fails if the id is missing or is not a
     * TextView.
     */
    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun versionUserRowsPagesAndCancelAccount() {
        host.bootLoggedIn()
        host.step("tap tab_my")
        host.step("tap ll_my_setting")
        host.step("tap ll_acount")
        assertTrue(host.top is AccountActivity)
        assertTrue(text("tv_app_version").startsWith("版本 V"))
        // userInfoLiveData holds a Result, and getOrThrow makes the test fail if it holds an
        // error.
        val user = userManager.userInfoLiveData.value!!.getOrThrow()
        assertEquals(user.name, text("tv_user_nickname"))
        assertEquals(user.userId, text("tv_user_id"))

        host.step("tap tv_user_tip")
        assertTrue(host.top is ContainerActivity)
        // Both rows open a ContainerActivity whose "url" argument is the URL configManager
        // supplies.
        assertEquals(configManager.userAgreementUrl, host.top!!.intent.getBundleExtra("fragment_args")!!.getString("url"))
        host.step("back")
        host.step("tap tv_privacy_tip")
        assertEquals(configManager.privacyPolicyUrl, host.top!!.intent.getBundleExtra("fragment_args")!!.getString("url"))
        host.step("back")

        host.step("tap tv_logout")
        host.step("tap tv_dialog_btn_right")
        // The right button dismisses the dialog and keeps the user logged in.
        assertTrue(userManager.isLogin())
        host.step("tap tv_logout")
        host.step("tap tv_dialog_btn_left")
        // The left button logs out.
        assertFalse(userManager.isLogin())
        // code 7 with true closes Settings as well
        assertTrue(host.top is MainActivity)
    }
}
