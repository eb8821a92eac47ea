/*
 * Wraps InputMethodManager to show or hide the soft keyboard for a view, looking the manager up on
 * every call and doing nothing when it is unavailable. A static helper hides it for a whole
 * window.
 */
package com.evvalor.base.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * 用于输入法的sharedController封装
 */
class KeyboardController(private val context: Context) {
    private fun getInputMethodManager(): InputMethodManager? {
        // From API 23 the typed lookup is used; before that, the string key is cast, which yields
        // null on a mismatch.
        return if (Build.VERSION.SDK_INT >= 23) {
            context.getSystemService(InputMethodManager::class.java)
        } else {
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }
    }

    fun isInputMethodTarget(view: View): Boolean = getInputMethodManager()?.isActive(view) == true

    fun showKeyboard(v: View) {
        getInputMethodManager()?.showSoftInput(v, 0)
    }

    fun hideKeyboard(v: View) {
        val imm = getInputMethodManager()
        // Hides only when the view is the input method's active target, so calls for other views
        // leave the keyboard alone.
        if (imm != null && imm.isActive(v)) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    companion object {
        fun hideKeyBoard(window: Window) {
            val imm = window.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val windowToken = window.decorView.windowToken
            // A null token means the decor view is not attached yet, and the call is skipped.
            if (windowToken != null && imm != null) imm.hideSoftInputFromWindow(
                windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
