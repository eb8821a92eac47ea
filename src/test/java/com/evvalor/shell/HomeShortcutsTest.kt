/*
 * Robolectric test that boots the app, gets past the privacy dialog and the login sheet, then taps
 * each Home shortcut and checks which screen it opens and with what extras. Every shortcut goes
 * through opens(), which taps, captures the top activity and presses back, so each check starts
 * again from Home. Login has to come first, because the customer-service shortcut only shows the
 * login sheet while logged out.
 */
package com.evvalor.shell

import com.evvalor.base.ui.ContainerActivity
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.AllOpenBoxActivity
import com.evvalor.module.merchandise.GoodsBindingBoxActivity
import com.evvalor.module.merchandise.OuKBoxActivity
import com.evvalor.module.merchandise.search.SearchActivity
import com.evvalor.module.user.ui.LoginDialog
import com.evvalor.wallet.ui.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeShortcutsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Taps the view named by target, keeps the activity that ends up on top, then presses back so
     * the next tap happens on Home again; callers read the returned activity's intent extras after
     * it has been left.
     */
    private fun opens(target: String): android.app.Activity {
        host.step("tap $target")
        // The !! makes the test fail with a NullPointerException when the tap opened nothing.
        val opened = host.top!!
        host.step("back")
        return opened
    }

    @Test
    fun eachShortcutOpensItsScreen() {
        host.boot()
        host.step("tap accept")
        host.settle(1000)
        host.dialog?.dismiss() // the login sheet MainActivity opens for a logged-out user
        // customer service is behind the login check
        host.step("tap ic_customer_service")
        // Logged out, the tap shows the LoginDialog instead of opening the page.
        assertTrue(host.dialog is LoginDialog)
        host.step("tap login")
        host.settle(1000)
        host.dialog?.dismiss()

        // The same tap after login opens a ContainerActivity, whose page URL travels in the
        // "fragment_args" bundle under "url".
        val cs = opens("ic_customer_service") as ContainerActivity
        assertEquals("https://quarizo-res.example/static/okblind/service/index.html#/", cs.intent.getBundleExtra("fragment_args")!!.getString("url"))
        assertEquals("https://res.example/static/okblind/novice/index.html",
            (opens("navigation_help") as ContainerActivity).intent.getBundleExtra("fragment_args")!!.getString("url"))
        assertEquals("https://res.example/static/okblind/send/index.html",
            (opens("navigation_logistics") as ContainerActivity).intent.getBundleExtra("fragment_args")!!.getString("url"))
        assertTrue(opens("et_search") is SearchActivity)
        assertTrue(opens("navigation_box") is OuKBoxActivity)
        assertTrue(opens("navigation_recharge") is RechargeActivity)
        // hot_box and low_box open the same activity and differ only in the "type" extra, 1 and 2;
        // the default of 0 means a missing extra fails both checks.
        assertEquals(1, (opens("hot_box") as GoodsBindingBoxActivity).intent.getIntExtra("type", 0))
        assertEquals(2, (opens("low_box") as GoodsBindingBoxActivity).intent.getIntExtra("type", 0))
        assertTrue(opens("tv_recently_see_more") is AllOpenBoxActivity)

        // This shortcut opens no activity and instead switches MainActivity to the classify tab,
        // so it is checked through shownTab() rather than opens().
        host.step("tap tv_recommend_see_more")
        assertEquals("/m/tabs/classify", host.shownTab())
    }
}
