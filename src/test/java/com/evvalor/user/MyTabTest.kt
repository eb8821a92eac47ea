/*
 * Checks the My tab of a freshly logged-in user. The profile texts must match the user info
 * LiveData, the new-user balances must show, and the invite code copy must reach the system
 * clipboard. Every entry must then open its screen and come back. The loop relies on AppHost
 * following the activities the app starts after each tap, so host.top is the opened screen, and
 * one or two backs return to the tab for the next tap.
 */
package com.evvalor.user

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.cart.ui.BoxOpenOrderActivity
import com.evvalor.cart.ui.ExchangeRecordActivity
import com.evvalor.cart.ui.MyBoxActivity
import com.evvalor.cart.ui.OrderActivity
import com.evvalor.host.AppHost
import com.evvalor.module.user.ui.MyAddressActivity
import com.evvalor.module.user.ui.MyBrowsingHistoryActivity
import com.evvalor.module.user.ui.SettingActivity
import com.evvalor.wallet.ui.CouponActivity
import com.evvalor.wallet.ui.RechargeActivity
import com.evvalor.wallet.ui.RecordActivity
import com.evvalor.wallet.ui.RecycleCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * find matches a resource entry name first, then exact text, among shown views only; a missing
     * view or a non-TextView fails the cast.
     */
    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun profileBalancesCopyAndEveryEntry() {
        host.bootLoggedIn()
        host.step("tap tab_my")
        val user = userManager.userInfoLiveData.value!!.getOrThrow()
        assertEquals(user.name, text("tv_user_name"))
        assertEquals("ID: ${user.userId}", text("tv_user_id"))
        assertEquals(user.invitationCode, text("tv_invite_code"))
        // A new user starts with 500 diamonds and 0 coins, shown as plain integers.
        assertEquals("500", text("tv_my_diamond"))
        assertEquals("0", text("tv_ok_coin_num"))
        host.step("tap invite_code_copy")
        val clip = host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy tap must put exactly the invite code in the first item of the primary clip.
        assertEquals(user.invitationCode, clip.primaryClip!!.getItemAt(0).text.toString())

        // Each pair is a view id and the activity class its tap must bring to the top; the two
        // record entries and the four order tabs share a target.
        val entries = listOf(
            "iv_my_diamond" to RecordActivity::class.java, "view_detail_coin" to RecordActivity::class.java,
            "iv_my_coin" to RechargeActivity::class.java, "leading_cart_layout" to BoxOpenOrderActivity::class.java,
            "my_leading_cart_layout" to MyBoxActivity::class.java, "exchange_record_layout" to ExchangeRecordActivity::class.java,
            "tv_unpicked" to OrderActivity::class.java, "tv_to_deliver" to OrderActivity::class.java,
            "tv_to_receive" to OrderActivity::class.java, "tv_accomplish" to OrderActivity::class.java,
            "ll_my_browsing_history" to MyBrowsingHistoryActivity::class.java, "ll_my_coupon" to CouponActivity::class.java,
            "ll_my_recycle_card" to RecycleCardActivity::class.java, "ll_my_address" to MyAddressActivity::class.java,
            "ll_my_setting" to SettingActivity::class.java,
        )
        for ((id, screen) in entries) {
            host.step("tap $id")
            // The id is the assertion message, so a failure names the entry that opened the wrong
            // screen.
            assertEquals(id, screen, host.top!!.javaClass)
            host.step("back")
            // When the first back only closed a dialog, the screen is still on top, and a second
            // back is needed before the next tap can find its view on the tab.
            if (host.top!!.javaClass == screen) host.step("back") // a guide dialog opened on the screen
        }
        host.step("tap ll_my_invite_code")
        // The invite code row opens a TDialog on the tab rather than starting an activity.
        assertTrue(host.dialog is TDialog)
    }
}
