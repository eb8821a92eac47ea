/*
 * Drops clicks that arrive too soon: onClick passes a click to onViewRealClicked only when more
 * than mIntervalTimeMillis has passed since the last passed click, and otherwise to
 * onViewClickedIgnore.
 */
package com.evvalor.base.utils

import android.os.SystemClock
import android.view.View

/**
 * 防抖动的Click事件
 */
abstract class AntiShakeClickListener(private var mIntervalTimeMillis: Int = 500) :
    View.OnClickListener {
    private var mLastClickTimeMillis: Long = 0

    override fun onClick(v: View?) {
        if (v != null) {
            val nowTime = SystemClock.elapsedRealtime()
            // Ignored clicks do not move the timer, so with 500 ms, taps at t, t+300 and t+600
            // pass only t and t+600.
            if (nowTime - mLastClickTimeMillis > mIntervalTimeMillis) {
                mLastClickTimeMillis = nowTime
                onViewRealClicked(v)
            } else {
                onViewClickedIgnore(v)
            }
        }
    }

    abstract fun onViewRealClicked(view: View)

    open fun onViewClickedIgnore(view: View) {

    }
}
