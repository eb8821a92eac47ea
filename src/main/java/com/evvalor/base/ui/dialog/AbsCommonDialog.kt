/*
 * Base for full-window dialogs whose content view comes from a subclass. The constructor's init
 * block sizes and styles the window, then sets the view returned by onCreateView. A width or
 * height of 0 or less falls back to a fraction of the screen width or to WRAP_CONTENT.
 * onCreateView and the open getters are called from the base constructor, before any subclass
 * property initializers run, so they must not depend on subclass fields.
 */
package com.evvalor.base.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.evvalor.base.R

abstract class AbsCommonDialog(
    activity: Activity,
    private var mWidth: Int = 0,
    private var mHeight: Int = 0
) : Dialog(activity, R.style.DialogStyle) {

    /**
     * A Dialog's context may be a wrapper around the Activity. This unwraps one level in that
     * case, and throws ClassCastException if neither the context nor its base is an Activity.
     */
    fun getActivity(): Activity {
        return if (context is Activity) {
            context as Activity
        } else {
            (context as ContextWrapper).baseContext as Activity
        }

    }

    init {
        initView()
    }

    private fun initView() {
        initWindow()
        setContentView(onCreateView())
    }

    private fun initWindow() {
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            if (mWidth > 0) {
                attributes.width = mWidth
            } else {
                // The width is the screen width times the fraction, truncated; for example, 1080
                // px times 0.85 gives 918 px.
                attributes.width =
                    (it.context.resources.displayMetrics.widthPixels * getScreenWidthPercent()).toInt()
            }
            if (mHeight > 0) {
                attributes.height = mHeight
            } else {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            attributes.dimAmount = getDimAmount()
            // This is an assignment, so every flag already on the window is replaced by
            // FLAG_DIM_BEHIND alone.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes.gravity = getGravity()
            attributes.format = PixelFormat.RGBA_8888
            it.attributes = attributes
        }
    }


    abstract fun onCreateView(): View

    /**
     * Subclasses override this to change the width fraction; it is used only when mWidth is 0 or
     * less.
     */
    open fun getScreenWidthPercent(): Float {
        return 0.85f
    }

    open fun getDimAmount(): Float {
        return 0.8f
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }
}
