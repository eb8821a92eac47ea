/*
 * Base dialog fragment whose window fills the screen height, takes its width from UIUtil and has a
 * transparent background, so only the content layout is drawn.
 */
package com.evvalor.module.merchandise.detail.guide

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.evvalor.base.utils.UIUtil

/**
 *  全屏
 */
abstract class FullscreenDialog : DialogFragment {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The attributes are edited and then assigned back, because the window applies layout
        // changes on that assignment.
        val params = dialog.window?.attributes
        dialog.window?.attributes = params?.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = UIUtil.getScreenWidth(context)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
