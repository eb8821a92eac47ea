/*
 * Shows a small modal loading indicator built on TDialog, with a ProgressDrawable set into the
 * layout's iv_loading image. The first showDialog call creates the drawable and the dialog, and
 * later calls reuse them. dismiss hides the dialog and stops the animation.
 */
package com.evvalor.base.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView

import com.evvalor.base.R
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.ktx.dp
import com.scwang.smart.drawable.ProgressDrawable

class LoadingDialog(private val activity: Activity) {
    private var mDrawable: ProgressDrawable? = null
    private var mDialog: TDialog? = null

    fun showDialog() {
        mDrawable = mDrawable ?: ProgressDrawable()
        // Built only once: 90 dp wide, centered, with no dimming, and the user can cancel it with
        // back.
        mDialog = mDialog ?: TDialog.Builder(activity)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0f)
            .setLayoutRes(R.layout.dialog_loading)
            .setOnBindViewListener(object : TDialog.OnBindViewListener {
                override fun bindView(baseViewHolder: BaseViewHolder) {
                    baseViewHolder.getView<ImageView>(R.id.iv_loading)
                        ?.setImageDrawable(mDrawable)
                }
            })
            .setWidth(90.dp.toInt())
            .setCancelable(true)
            .create()
        // Keeps repeated showDialog calls from showing the dialog again or restarting the
        // animation while it is already visible.
        if (mDialog?.isShowing != true) {
            mDialog?.show()
            mDrawable?.start()
        }
    }

    /**
     * If showDialog was never called, both fields are null and nothing happens.
     */
    fun dismiss() {
        mDialog?.dismiss()
        mDrawable?.stop()
    }
}
