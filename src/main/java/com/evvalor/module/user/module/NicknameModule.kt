/*
 * Shows a centered dialog at 80% of screen width with a 0.6 dim and clickable cancel and confirm
 * views. The dialog is built once per NicknameModule instance and reused on later calls.
 */
package com.evvalor.module.user.module

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.module.user.R

class NicknameModule {
    /**
     * Cached dialog. It is created from the Activity passed on the first call, and later calls
     * reuse it even if they pass a different Activity.
     */
    private var modifyNicknameDialog: TDialog? = null

    @SuppressLint("SetTextI18n")
    fun showModifyNicknameDialog(activity: Activity) {
        // Builds the dialog only when none is cached yet.
        if (modifyNicknameDialog == null) {
            modifyNicknameDialog = TDialog.Builder(activity)
                .setScreenWidthAspect(0.8f)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .addOnClickListener(
                    R.id.tv_dialog_cancel,
                    R.id.tv_dialog_confirm
                )
                .setOnViewClickListener(object : TDialog.OnViewClickListener {
                    @SuppressLint("CheckResult")
                    override fun onViewClick(
                        baseViewHolder: BaseViewHolder,
                        view: View,
                        dialog: TDialog
                    ) {
                        when (view.id) {
                            R.id.tv_dialog_cancel -> {
                                dialog.dismiss()
                            }
                            R.id.tv_dialog_confirm -> {

                            }

                        }
                        // Runs after the when for every click on either registered id, so both
                        // buttons close the dialog.
                        dialog.dismiss()
                    }
                })
                .create()
        }
        // Shows the cached dialog, whether it was just built or reused.
        modifyNicknameDialog?.show()

    }
}
