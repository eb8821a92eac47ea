/*
 * Checks that each of the share guide's two buttons sends one message through the WeChat SDK. A
 * lifecycle callback on the Application counts created activities whose intent carries the SDK's
 * send-message command type. It is registered after login and before the taps, so only the two
 * shares can be counted. The recycle card screen is opened without a card, so its first load shows
 * the guide.
 */
package com.evvalor.wallet

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evvalor.host.AppHost
import com.tencent.mm.opensdk.constants.ConstantsAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theShareGuideSharesToChatAndToMomentsThroughWeChat() {
        host.bootAndLogin()
        // WeChat answers each request by opening the app's WXEntryActivity; count the share answers.
        var shares = 0
        (host.app as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {
                // The default 0 means an activity started without the extra is never counted.
                if (a.intent.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) shares++
            }
            // Only creation is counted; the remaining callbacks exist because the interface
            // requires them.
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        host.step("tap tab_my")
        host.step("tap ll_my_recycle_card")
        host.settle(1500) // the first load (no card) opens the share guide
        host.step("tap ic_contacts")
        host.step("tap ic_feed")
        // One tap for chat and one for moments must give exactly two.
        assertEquals(2, shares)
    }
}
