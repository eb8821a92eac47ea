package com.evvalor.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import com.evvalor.databinding.DialogPrivacyStep2Binding

/**
 * Second privacy dialog, shown after step 1 is declined: accept gives true, reject gives false.
 */
class PrivacyStep2Dialog(context: Context, callback: (accept: Boolean) -> Unit) :
    Dialog(context) {

    init {
        val binding = DialogPrivacyStep2Binding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // layout
        val win = window
        if (win != null) {
            win.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            win.setBackgroundDrawable(ColorDrawable())
        }

        // As in step 1, only the buttons close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.reject.setOnClickListener {
            dismiss()
            callback(false)
        }
        binding.accept.setOnClickListener {
            dismiss()
            callback(true)
        }
    }
}
