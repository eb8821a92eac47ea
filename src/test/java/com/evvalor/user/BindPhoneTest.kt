/*
 * Binds a phone number from Settings: a malformed number is rejected, and the code request
 * disables its button and starts a countdown. The code is read from the test server's store and
 * confirmed, which closes the dialog and sets the user's phone.
 */
package com.evvalor.user

import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class BindPhoneTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun smsCodeCountdownAndConfirm() {
        host.bootLoggedIn()
        host.step("tap tab_my")
        host.step("tap ll_my_setting")
        host.step("tap ll_bind_phone")
        assertTrue(host.dialog is TDialog)

        // Five digits is not a valid phone number, so no code is requested.
        host.step("type et_phone_name 12345")
        host.step("tap tv_request_verify_code")
        assertEquals("请输入正确的手机号", lastToast())

        host.step("type et_phone_name 13800138000")
        host.tap("tv_request_verify_code")
        // The button is read right after the tap, before any settle, to see its state while the
        // request is still in flight.
        val button = host.find("tv_request_verify_code") as TextView
        // off while the request is in flight, so a second tap sends no second request
        assertFalse(button.isEnabled)
        host.settle(1500)
        // After 1.5 s the button is still off because the countdown has started, as its "获取验证码（"
        // text shows.
        assertFalse(button.isEnabled)
        assertTrue(button.text.startsWith("获取验证码（"))
        // Reads the code the server issued for this number from its "smsCodes" store, keyed by
        // phone number.
        val code = host.server.storeField<Map<String, String>>("smsCodes")["13800138000"]!!

        host.step("type et_verify_code $code")
        host.step("tap tv_dialog_confirm")
        assertFalse(host.dialog is TDialog)
        // After confirming, the user info carries the bound number.
        assertEquals("13800138000", userManager.userInfoLiveData.value!!.getOrThrow().phone)
    }
}
