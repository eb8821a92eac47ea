/*
 * Checks first launch. Boot shows the step-1 privacy dialog. Accepting it leads to MainActivity,
 * which holds HomeFragment under the /app/tabs/home tag and all five bottom tabs.
 */
package com.evvalor

import com.evvalor.host.AppHost
import com.evvalor.ui.HomeFragment
import com.evvalor.ui.PrivacyStep1Dialog
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun launcherAsksPrivacyThenShowsHomeWithFiveTabs() {
        host.boot()
        assertTrue(host.dialog is PrivacyStep1Dialog)
        host.step("tap accept")
        val main = host.top as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("/app/tabs/home") is HomeFragment)
        // The tab name is also the assertion message, so a failure names the missing tab.
        for (tab in listOf("tab_home", "tab_classify", "tab_boon", "tab_exchange", "tab_my")) assertNotNull(tab, host.find(tab))
    }
}
