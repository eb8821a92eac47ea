/*
 * Sets up app-wide hooks when the process starts. The app state monitor is initialised first, then
 * the activity reporter is attached to its lifecycle callbacks with a merchandise delegate. A
 * foreground listener may reopen the splash screen whenever the app comes back to the foreground.
 * The singleton instance is assigned last.
 */
package com.evvalor

import android.app.Activity
import android.app.Application
import com.evvalor.base.helper.WXHelper
import com.evvalor.base.report.ActivityReporter
import com.evvalor.base.utils.AppStateMonitor
import com.evvalor.base.utils.LogHelper
import com.blankj.utilcode.util.UtilsTransActivity
import com.evvalor.config.Config
import com.evvalor.module.merchandise.MerchandiseActivityReporterDelegate
import kotlin.properties.Delegates

class App : Application() {

    companion object {
        /**
         * The notNull delegate throws on any read before onCreate assigns it.
         */
        var instance by Delegates.notNull<App>()
    }

    override fun onCreate() {
        super.onCreate()
        AppStateMonitor.initAppStateMonitor(this)
        AppStateMonitor.registerActivityLifecycleCallbacks(ActivityReporter)
        ActivityReporter.registerDelegate(MerchandiseActivityReporterDelegate())
        AppStateMonitor.addForegroundListener(object : AppStateMonitor.ForegroundListener {
            override fun notifyForeground(activity: Activity) {
                LogHelper.i("", "notifyForeground $activity")
                // Splash and the utility transit activity are left out, so returning to either of
                // them never starts another splash.
                var isSystemActivity =
                    (activity is SplashActivity) || (activity is UtilsTransActivity)
                if (Config.isAdEnable && !WXHelper.isWaiting() && !isSystemActivity) {
                    // The start is posted on this activity's decor view after a fixed 300 ms
                    // delay.
                    activity.window.decorView.postDelayed({
                        SplashActivity.start(activity)
                    }, 300)
                }
            }

            override fun notifyBackground() {
            }

            override fun onAppUIDestroy() {
            }
        })
        instance = this
    }
}
