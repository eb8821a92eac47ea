package com.evvalor.module.user.ui

import android.view.View
import android.widget.TextView

/**
 * Counts above 99 show "99+"; zero or negative hides the view.
 */
internal fun TextView.setNum(num: Int) {
    when {
        num > 99 -> {
            text = "99+"
            visibility = View.VISIBLE
        }
        num > 0 -> {
            text = num.toString()
            visibility = View.VISIBLE
        }
        else -> {
            visibility = View.GONE
        }
    }
}
