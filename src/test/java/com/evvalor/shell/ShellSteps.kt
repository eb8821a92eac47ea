package com.evvalor.shell

import com.evvalor.MainActivity
import com.evvalor.host.AppHost
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Boots, accepts the privacy dialog and logs in (a new user: 500 diamonds and a new-user coupon). */
fun AppHost.bootAndLogin(): AppHost {
    boot()
    step("tap accept")
    step("tap login")
    settle(1500)
    return this
}

val AppHost.main: MainActivity get() = top as MainActivity

/** The tab fragment shown in MainActivity (tag = its route path). */
fun AppHost.shownTab(): String? =
    main.supportFragmentManager.fragments.firstOrNull { !it.isHidden }?.tag

fun lastToast(): String? =
    if (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.isEmpty()) null else ShadowToast.getTextOfLatestToast()

/** The WebView shown in [activity]. */
fun webView(activity: android.app.Activity): android.webkit.WebView? {
    fun walk(v: android.view.View): android.webkit.WebView? = when (v) {
        is android.webkit.WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
        else -> null
    }
    return walk(activity.window.decorView)
}

/** The URL the WebView in [activity] was last asked to load. */
fun loadedUrl(activity: android.app.Activity): String? = webView(activity)?.let { shadowOf(it).lastLoadedUrl }
