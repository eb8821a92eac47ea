/*
 * ARouter navigation callback. Each found route's postcard is recorded in RouterPathRegistry. An
 * interrupted navigation whose tag is a NotLoginException opens the login screen on the top
 * activity. Lost and arrival events are ignored.
 */
package com.evvalor.base.ktx

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.evvalor.base.router.NotLoginException
import com.evvalor.base.router.RouterPathRegistry
import com.evvalor.base.utils.AppStateMonitor

internal class DefaultNavCallback : NavigationCallback {
    override fun onFound(postcard: Postcard) {
        RouterPathRegistry.register(postcard)
    }

    override fun onLost(postcard: Postcard) {}
    override fun onArrival(postcard: Postcard) {}
    override fun onInterrupt(postcard: Postcard) {
        // Any other tag, or no tag, leaves the interruption with no action.
        postcard.tag.also { tag ->
            when (tag) {
                // Navigation blocked because the user is not logged in: show the login screen
                is NotLoginException -> {
                    (AppStateMonitor.getTopActivity() as? FragmentActivity)?.also { activity ->
                        activity.runOnUiThread {
                            // Runs only when the top activity is a non-null FragmentActivity, and
                            // runOnUiThread keeps showLogin on the main thread.
                            userManager.showLogin(activity)
                        }
                    }
                }
            }
        }
    }
}
