/*
 * Checks the buff offer on a box detail page. On a first visit the guide shows instead of
 * EnableBuffDialog. Once merchandiseService.guideLayerShown is set, a revisit shows the offer, and
 * enabling it shows BuffSuccessDialog and sets both buffEnabled and buffState to 1. The OK button
 * then closes that dialog.
 */
package com.evvalor.module.merchandise

import com.evvalor.base.ktx.merchandiseService
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.detail.guide.BuffSuccessDialog
import com.evvalor.module.merchandise.detail.guide.EnableBuffDialog
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuffTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun run(vararg steps: String) = steps.forEach { host.step(it); println("== $it\n" + host.screen()) }

    /**
     * Reads the fragments of whichever activity is on top; the cast fails if it is not a
     * FragmentActivity.
     */
    private fun fragments() = (host.top as FragmentActivity).supportFragmentManager.fragments

    @Test
    fun afterTheGuideTheBuffOfferEnablesTheBuff() {
        host.boot()
        run("tap accept", "tap 数码狂欢盒", "wait 1500")
        // The first visit shows the guide, not the offer.
        assertTrue(fragments().none { it is EnableBuffDialog })
        // Set directly, so the second visit skips the guide without walking through it.
        merchandiseService.guideLayerShown = true
        run("back", "tap 数码狂欢盒", "wait 1500")
        assertTrue(fragments().any { it is EnableBuffDialog })
        run("tap btn_enable", "wait 500")
        assertTrue(fragments().any { it is BuffSuccessDialog })
        assertEquals(1, merchandiseService.buffEnabled)
        assertEquals(1, merchandiseService.buffState.value)
        run("tap btn_ok", "wait 500")
        assertTrue(fragments().none { it is BuffSuccessDialog })
    }
}
