/*
 * Walks the two-step privacy consent on first launch: the agreement link, the reject path through
 * the second dialog, closing the app, and a relaunch that asks again until consent is given.
 * Config.isPrivacyAccept is the persisted state the checks read, and it stays false until the
 * first dialog's accept is tapped.
 */
package com.evvalor.shell

import android.text.style.ClickableSpan
import android.widget.TextView
import com.evvalor.MainActivity
import com.evvalor.SplashActivity
import com.evvalor.base.ui.ContainerActivity
import com.evvalor.config.Config
import com.evvalor.host.AppHost
import com.evvalor.ui.PrivacyStep1Dialog
import com.evvalor.ui.PrivacyStep2Dialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Starts the app through its launcher intent, as a tap on the launcher icon would; the !!
     * fails the test if the package declares no launcher activity.
     */
    private fun relaunch() {
        host.app.startActivity(host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!)
        host.settle()
    }

    @Test
    fun twoStepConsentLinksAndAskedOnlyUntilAccepted() {
        host.boot()
        assertTrue(host.dialog is PrivacyStep1Dialog)
        // the first link opens the user agreement page
        val content = host.dialog!!.findViewById<TextView>(com.evvalor.R.id.content)
        val spanned = content.text as android.text.Spanned
        // Clicks the first ClickableSpan in the dialog's content, which the test expects to be the
        // user agreement link.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)[0].onClick(content)
        host.settle()
        val web = host.top as ContainerActivity
        assertEquals("https://res.example/static/box/user_agreement.html", loadedUrl(web))
        host.step("back")

        // reject -> step 2; its accept returns to step 1; its reject closes the app
        host.step("tap reject")
        assertTrue(host.dialog is PrivacyStep2Dialog)
        host.step("tap accept")
        assertTrue(host.dialog is PrivacyStep1Dialog)
        // The first reject moves from step 1 to step 2 and the second rejects step 2, which closes
        // the app.
        host.step("tap reject")
        host.step("tap reject")
        // No activity is left on top once the app has closed.
        assertNull(host.top)
        // Rejecting both steps does not store consent, so the next launch has to ask again.
        assertFalse(Config.isPrivacyAccept)

        // next launch asks again; accepted, the app goes on and later launches don't ask
        relaunch()
        assertTrue(host.dialog is PrivacyStep1Dialog)
        host.step("tap accept")
        assertTrue(host.top is MainActivity)
        assertTrue(Config.isPrivacyAccept)
        host.step("back") // the login sheet
        relaunch()
        // Once accepted, the next launch shows neither the consent dialog nor the splash on top.
        assertFalse(host.dialog is PrivacyStep1Dialog)
        assertFalse(host.top is SplashActivity)
    }
}
