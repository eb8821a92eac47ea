package com.evvalor.shell

import android.content.Intent
import com.evvalor.MainActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity.switchFragment: one fragment per route, exactly one shown; the "t" extra picks the tab. */
@RunWith(RobolectricTestRunner::class)
class TabSwitchTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun oneFragmentPerRouteAndNewIntentTab() {
        host.boot()
        host.step("tap accept")
        val main = host.main
        for (tab in listOf("/m/tabs/classify", "/app/tabs/home", "/m/tabs/classify")) {
            main.switchFragment(tab)
            host.settle()
        }
        val fm = main.supportFragmentManager
        assertEquals(listOf("/app/tabs/home", "/m/tabs/classify"), fm.fragments.mapNotNull { it.tag }.sorted())
        assertEquals("/m/tabs/classify", host.shownTab())
        // a route that is not a fragment changes nothing
        main.switchFragment("/c/tabs/gift")
        host.settle()
        assertEquals("/m/tabs/classify", host.shownTab())

        // a new intent (MainActivity is singleTask) switches to its "t" tab
        host.app.startActivity(Intent(host.app, MainActivity::class.java).putExtra("t", "/app/tabs/exchange")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        assertEquals("/app/tabs/exchange", host.shownTab())
    }
}
