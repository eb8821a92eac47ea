/*
 * Tracks app visibility and the set of live activities from one ActivityLifecycleCallbacks
 * registered on the Application. Start and stop counts drive foreground and background
 * notifications, and the destruction of the last activity drives onAppUIDestroy for every
 * ForegroundListener. The callbacks object also keeps the newest resumed activity and a
 * most-recent-first list of live activities, which getTopActivity and finishAllActivity read.
 * Every other lifecycle callback registered here is forwarded from the same events.
 * initAppStateMonitor must run before any of this state changes.
 */
package com.evvalor.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 程序可见与不可见以及UI销毁的状态事件监听
 */
@SuppressLint("StaticFieldLeak")
object AppStateMonitor {
    const val TAG = "AppStateMonitor"

    /**
     * Listeners are held strongly and called in the order they were added. Nothing stops
     * duplicates, so a listener added twice is notified twice, and remove drops only one copy.
     */
    private val mForegroundListeners = mutableListOf<ForegroundListener>()

    /**
     * The one instance whose state everything here reads; until initAppStateMonitor registers it,
     * getTopActivity returns null and isForeground stays false.
     */
    private var defaultActivityLifecycleCallbacks = DefaultActivityLifecycleCallbacks()

    //是否在前台，用于判断从后台进入前台的事件
    private var isForeground: Boolean = false

    /**
     * APP可见与不可见状态监听
     */
    interface ForegroundListener {
        fun notifyForeground(activity: Activity)
        fun notifyBackground()
        fun onAppUIDestroy()
    }

    fun initAppStateMonitor(application: Application) {
        application.registerActivityLifecycleCallbacks(defaultActivityLifecycleCallbacks)
    }

    fun getTopActivity() = defaultActivityLifecycleCallbacks.getTopActivity()

    fun finishAllActivity() {
        defaultActivityLifecycleCallbacks.finishAllActivity()
    }

    /**
     * The dialog goes to whatever activity is on top once the given one finishes, and the post
     * delays it to a later main-thread message, so the finishing and destroyed check runs at that
     * later time.
     */
    fun showDialogInPreActivity(activity: ComponentActivity, showDialog: (topActivity: Activity) -> Unit) {
        AppStateMonitor.actionAfterActivityFinish(activity) {
            val topActivity = getTopActivity()
            if (topActivity != null) {
                topActivity.window.decorView.post {
                    if (topActivity.isFinishing || topActivity.isDestroyed) {
                        //activity处于正在销毁或者已经销毁状态，不支持显示弹框
                        return@post
                    }
                    showDialog.invoke(topActivity)
                }
            }
        }
    }

    fun actionAfterActivityFinish(activity: ComponentActivity, action: () -> Unit) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // && binds tighter than ||, so the action runs at the first ON_STOP of a finishing
                // activity or else at ON_DESTROY. Removing the observer first keeps the later
                // ON_DESTROY from running it again.
                if (activity.isFinishing && event == Lifecycle.Event.ON_STOP
                    || event == Lifecycle.Event.ON_DESTROY
                ) {
                    //将监听器移除，避免多次回调
                    source.lifecycle.removeObserver(this)
                    action.invoke()
                }
            }
        }
        activity.lifecycle.addObserver(observer)
    }


    fun isForeground(): Boolean = isForeground

    fun addForegroundListener(listener: ForegroundListener) {
        mForegroundListeners.add(listener)
    }

    fun removeForegroundListener(listener: ForegroundListener) {
        mForegroundListeners.remove(listener)
    }

    fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) =
        defaultActivityLifecycleCallbacks.registerActivityLifecycleCallbacks(callback)

    fun unregisterActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) =
        defaultActivityLifecycleCallbacks.unregisterActivityLifecycleCallbacks(callback)

    private fun notifyBackground() {
        isForeground = false
        mForegroundListeners.forEach { it.notifyBackground() }
    }

    private fun notifyForeground(activity: Activity) {
        isForeground = true
        mForegroundListeners.forEach { it.notifyForeground(activity) }
    }

    private fun notifyAppUIDestroy() {
        mForegroundListeners.forEach { it.onAppUIDestroy() }
    }

    class DefaultActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        private var mActiveActivityCount = 0
        /**
         * Weak reference to the last resumed activity, cleared when that same activity stops.
         */
        private var topForegroundActivity: WeakReference<Activity>? = null
        /**
         * Strong references to every created, not yet destroyed activity, newest created or
         * resumed first.
         */
        private val mAliveActivityList: MutableList<Activity> = arrayListOf()
        /**
         * Extra callbacks get each event after this class's own bookkeeping, except that in
         * onActivityStopped they run before the count is decremented and background is reported.
         */
        private val mActivityLifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks> =
            arrayListOf()

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            //记录启动的所有Activity
            setTopActivity(activity)
            mActivityLifecycleCallbacks.forEach {
                it.onActivityCreated(activity, bundle)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // The count is started minus stopped activities. Only the step from 0 to 1 means the
            // app came to the foreground. A started (1), B started (2), A stopped (1) does not
            // report background, nor does the restart of an activity recreated for a configuration
            // change, which left the app in the foreground.
            if (mActiveActivityCount == 0 && !isForeground) {
                //APP进入前台
                notifyForeground(activity)
            }
            ++mActiveActivityCount
            mActivityLifecycleCallbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            //记录最上层的Activity
            setTopActivity(activity)
            // A resumed activity becomes the preferred answer of getTopActivity until it stops.
            topForegroundActivity = WeakReference(activity)
            mActivityLifecycleCallbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            mActivityLifecycleCallbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            // Clears only when the stopped activity is the recorded one, so an older activity
            // stopping after a newer one resumed keeps the newer reference.
            if (topForegroundActivity?.get() != null && activity == topForegroundActivity?.get()) {
                topForegroundActivity = null
            }
            mActivityLifecycleCallbacks.forEach { it.onActivityStopped(activity) }
            --mActiveActivityCount
            // Stopping the last started activity for a configuration change does not report
            // background, and isForeground stays true.
            if (mActiveActivityCount == 0 && !activity.isChangingConfigurations) {
                //APP退出前台
                notifyBackground()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            mActivityLifecycleCallbacks.forEach {
                it.onActivitySaveInstanceState(
                    activity,
                    bundle
                )
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            //移除启动的Activity
            mAliveActivityList.remove(activity)
            mActivityLifecycleCallbacks.forEach { it.onActivityDestroyed(activity) }

            // Fires on each destruction that leaves the list empty, including after a later launch
            // repopulates and empties it again.
            if (mAliveActivityList.isEmpty()) {
                //所有Activity都已销毁
                notifyAppUIDestroy()
            }
        }

        /**
         * Adding and removing lock the list, but the event loops above iterate it without that
         * lock.
         */
        fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
            synchronized(mActivityLifecycleCallbacks) {
                mActivityLifecycleCallbacks.add(callback)
            }
        }

        fun unregisterActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
            synchronized(mActivityLifecycleCallbacks) {
                mActivityLifecycleCallbacks.remove(callback)
            }
        }

        /**
         * Only asks each activity to finish; the list shrinks as onActivityDestroyed runs for each
         * one.
         */
        fun finishAllActivity() {
            mAliveActivityList.forEach {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        }

        /**
         * 获取当前展示的Activity，默认是通过AliveActivity逻辑判断
         */
        fun getTopActivity(): Activity? {
            // Without a resumed activity, it falls back to the first live list entry that is
            // neither finishing nor destroyed, and returns null if there is none.
            return if (topForegroundActivity?.get() == null) {
                mAliveActivityList.forEach {
                    if (it.isFinishing || it.isDestroyed) {
                        return@forEach
                    }
                    return@getTopActivity it
                }
                null
            } else {
                topForegroundActivity!!.get()!!
            }
        }

        private fun setTopActivity(activity: Activity) {
            if (mAliveActivityList.contains(activity)) {
                // Indexing is safe because contains implies a non-empty list. For example, [B, A]
                // becomes [A, B] when A is resumed again.
                if (mAliveActivityList[0] != activity) {
                    mAliveActivityList.remove(activity)
                    //将Activity 放到队首
                    mAliveActivityList.add(0, activity)
                }
            } else {
                //新的Activity，存放到队首
                mAliveActivityList.add(0, activity)
            }
        }
    }
}
