/*
 * Checks that a first login shows the new-user coupon dialog, that its use button closes it and
 * switches to the classify tab, and that a stored flag keeps the dialog from coming back when the
 * coupon list is refreshed.
 */
package com.evvalor.shell

import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.evvalor.base.ktx.walletManager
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
class NewUserCouponTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun couponDialogOnceAndUseGoesToClassify() {
        host.bootAndLogin()
        assertTrue(host.dialog is TDialog)
        // The tip text starts with "满", followed by the coupon's spend threshold.
        assertTrue((host.find("tv_tip") as TextView).text.startsWith("满"))
        host.step("tap tv_use")
        assertFalse(host.dialog?.isShowing == true)
        assertEquals("/m/tabs/classify", host.shownTab())
        // The default of true means the check passes only if the flag was actually written as
        // false, not merely left unset.
        assertFalse(SPUtils.getInstance().getBoolean("k_show_n_u_dialog", true))

        // the coupon list arrives again: no second dialog
        walletManager.updateCouponList()
        // Returning to Home after the refresh is where the dialog would show again if the flag
        // were ignored.
        host.step("tap tab_home")
        host.settle(1000)
        assertFalse(host.dialog?.isShowing == true)
    }
}
