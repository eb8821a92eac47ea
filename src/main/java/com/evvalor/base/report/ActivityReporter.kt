/*
 * Reports a page-show event each time an activity with a known route path is created, via
 * lifecycle callbacks. On creation it binds FragmentReporter to the activity and looks up the path
 * in RouterPathRegistry. It then either hands the activity to the delegate registered for that
 * path, or launches a coroutine that sends a generic show event through Reporter. Destruction
 * unbinds FragmentReporter.
 */
package com.evvalor.base.report

import android.app.Activity
import android.os.Bundle
import com.evvalor.base.ktx.userManager
import com.evvalor.base.router.RouterPathRegistry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ActivityReporter : SimpleActivityLifecycleCallback() {

    interface ReporterDelegate {
        val paths: Array<String>
        fun onActivityArrive(path: String, activity: Activity)
    }

    /**
     * Keyed by path, so a later delegate claiming the same path replaces the earlier one.
     */
    private val reporterDelegates by lazy {
        mutableMapOf<String, ReporterDelegate>()
    }

    /**
     * Empty as written, so only paths from RouterPathRegistry lead to a report.
     */
    private val fallbackMapping: Map<Class<*>, String> = emptyMap()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        FragmentReporter.bind(activity)
        val key = activity.javaClass
        val path = RouterPathRegistry.get(key) ?: fallbackMapping[key]
        // Activities never routed through the registry produce no event.
        if (path.isNullOrEmpty()) return
        reporterDelegates[path].run {
            if (this == null) GlobalScope.launch {
                val params = mutableMapOf<String, String>()
                // Paths in checkLoginPaths omit is_login; every other path carries the current
                // login state.
                if (!RouterPathRegistry.checkLoginPaths.contains(path)) {
                    params["is_login"] = userManager.isLogin().toString()
                }
                // Keeps the text after the last slash, so "/w/recharge" gives "p_recharge_show".
                val event = "p_" + path.substring(path.lastIndexOf("/") + 1, path.length) + "_show"
                Reporter.onEvent(event, params)
            } else onActivityArrive(path, activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        FragmentReporter.unbind(activity)
    }

    fun registerDelegate(delegate: ReporterDelegate) {
        delegate.paths.forEach { path -> reporterDelegates[path] = delegate }
    }
}
