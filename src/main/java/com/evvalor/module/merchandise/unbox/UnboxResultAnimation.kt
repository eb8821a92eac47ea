/*
 * Grows a view to full scale over 500 ms, overshooting before it settles.
 */
package com.evvalor.module.merchandise.unbox

import android.view.View
import android.view.animation.OvershootInterpolator

fun View.startUnboxAnim() {
    animate().scaleX(1f).scaleY(1f).setDuration(500).setInterpolator(OvershootInterpolator())
        .start()
}
