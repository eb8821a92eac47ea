package com.evvalor.user

import com.evvalor.host.AppHost
import gboxserver.BoxServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Boots the app, accepts the privacy dialog and logs in with the WeChat stand-in (a new user each time). */
fun AppHost.bootLoggedIn(): AppHost {
    boot()
    step("tap accept")
    step("tap login")
    settle(1000)
    // the new-user coupon popup Home shows after the first login
    step("back")
    return this
}

fun lastToast(): String? =
    if (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.isEmpty()) null else ShadowToast.getTextOfLatestToast()

/** A field of the server's in-memory Store (package-private there, so read by reflection). */
@Suppress("UNCHECKED_CAST")
fun <T> BoxServer.storeField(name: String): T {
    val store = BoxServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this)
    return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
}
