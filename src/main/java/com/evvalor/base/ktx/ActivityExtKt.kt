@file:JvmName("ActivityExtKt")

package com.evvalor.base.ktx

import android.app.Activity
import android.graphics.Color
import com.blankj.utilcode.util.BarUtils

/**
 * Gives the activity a black status bar and turns light mode off, so its icons draw light.
 */
fun Activity.setTranslucentStatusBar() {
    BarUtils.setStatusBarColor(this, Color.BLACK)
    BarUtils.setStatusBarLightMode(this, false)
}
