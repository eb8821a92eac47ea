/*
 * Sends a show event when the binding-box page opens. The event name comes from the intent's type
 * extra, and the event carries the login state when the path needs it.
 */
package com.evvalor.module.merchandise

import android.app.Activity
import com.evvalor.base.ktx.userManager
import com.evvalor.base.report.ActivityReporter
import com.evvalor.base.report.Reporter
import com.evvalor.base.router.RouterPathRegistry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MerchandiseActivityReporterDelegate: ActivityReporter.ReporterDelegate {
    override fun onActivityArrive(path: String, activity: Activity) {
        when (path) {
            "/m/goods_binding_box" -> {
                (activity.intent.extras?.getInt("type", 0) ?: 0).let {
                    GlobalScope.launch {
                        val kvs = mutableMapOf<String, String>()
                        // Login state is added only for paths not listed in checkLoginPaths, and
                        // the event is sent either way.
                        if (RouterPathRegistry.checkLoginPaths.contains(path).not()) {
                            kvs["is_login"] = userManager.isLogin().toString()
                        }
                        // The "type" extra: 1 is the hot box, 2 the low box, none a goods
                        val showEvent = when (it) {
                            1 -> "hot_box"
                            2 -> "low_box"
                            else -> "product_in_box"
                        }
                        // For example, type 1 sends "p_hot_box_show".
                        Reporter.onEvent("p_${showEvent}_show", kvs)
                    }
                }
            }
        }
    }

    /**
     * Holds the single path that the when branch above reports on.
     */
    override val paths: Array<String> = arrayOf("/m/goods_binding_box")
}
