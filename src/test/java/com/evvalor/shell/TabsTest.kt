/*
 * Taps through the five bottom tabs and checks the shown fragment by its route tag. Boon and My
 * stay behind the login sheet until the user logs in, and pressing back on Home twice exits the
 * app, with a toast after the first press.
 */
package com.evvalor.shell

import com.evvalor.R
import com.evvalor.host.AppHost
import com.evvalor.module.user.ui.LoginDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun fiveTabsBoonAndMyBehindLoginBackTwiceExits() {
        host.boot()
        host.step("tap accept")
        host.settle(1000)
        host.dialog?.dismiss() // the login sheet MainActivity opens for a logged-out user
        host.step("tap tab_classify")
        assertEquals("/m/tabs/classify", host.shownTab())
        host.step("tap tab_exchange")
        assertEquals("/app/tabs/exchange", host.shownTab())
        // The tapped tab's view is also marked selected, not only its fragment shown.
        assertTrue(host.main.findViewById<android.view.View>(R.id.tab_exchange).isSelected)
        // logged out: boon and my show the login sheet and stay on the tab
        host.step("tap tab_boon")
        assertTrue(host.dialog is LoginDialog)
        // The gated tap leaves the previous tab on screen.
        assertEquals("/app/tabs/exchange", host.shownTab())
        host.step("tap login")
        host.settle(1000)
        host.dialog?.dismiss()
        host.step("tap tab_boon")
        assertEquals("/b/tabs/boon", host.shownTab())
        host.step("tap tab_my")
        assertEquals("/u/tabs/my", host.shownTab())
        host.step("tap tab_home")
        assertEquals("/app/tabs/home", host.shownTab())

        // The first back on Home only shows the exit tip and keeps MainActivity alive.
        host.step("back")
        assertEquals("再次点击返回键退出", lastToast())
        assertFalse(host.main.isFinishing)
        host.step("back")
        // A second back closes the app, so no activity is left on top.
        assertNull(host.top)
    }
}
