/*
 * Checks the web container: the URL passed to launchWebActivity is the one its WebView loads,
 * mixed content is never allowed, and the customer-service button only appears on the
 * customer-service page. On that page the button shows a toast and leaves the container.
 */
package com.evvalor.shell

import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.ui.ContainerActivity
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebContainerTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun loadsTheUrlAndShowsCsButtonOnlyWithFlag() {
        host.bootAndLogin()
        host.dialog?.dismiss()
        // Starts a ContainerActivity for the URL directly, not through a Home shortcut.
        launchWebActivity("https://res.example/static/okblind/novice/index.html")
        host.settle()
        assertEquals("https://res.example/static/okblind/novice/index.html", loadedUrl(host.top as ContainerActivity))
        // a secure page loads no plain-http resources
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView(host.top!!)!!.settings.mixedContentMode)
        // A page opened this way has no customer-service button.
        assertTrue(host.find("ctv_to_cs") == null)
        host.step("back")

        // The customer-service shortcut opens the container that does show the button.
        host.step("tap ic_customer_service")
        val page = host.top as ContainerActivity
        assertEquals("https://quarizo-res.example/static/okblind/service/index.html#/", loadedUrl(page))
        host.step("tap ctv_to_cs")
        assertEquals("Customer service is not available here", lastToast())
        // After the tap the container is no longer on top.
        assertFalse(host.top is ContainerActivity)
    }
}
