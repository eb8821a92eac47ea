/*
 * Starts an endless, even-speed spin of the view around its own center, or restarts a
 * caller-supplied animation, and returns it so the caller can keep a handle.
 */
package com.evvalor.module.merchandise.detail.bgm

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.IntRange

fun View.startAnim(
    animation: Animation? = null,
    @IntRange(from = 0) duration: Long = 4000L,
): Animation {
    val mRotate = animation ?: RotateAnimation(
        0F, 360F,
        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F
    ).apply {
        this.duration = duration //动画周期：毫秒
        this.repeatCount = -1 // 动画的反复次数
        this.interpolator = LinearInterpolator()//线性运动
    }
    // Resetting rewinds a reused animation, so each call starts again from zero degrees.
    mRotate.reset()
    startAnimation(mRotate)
    return mRotate
}
