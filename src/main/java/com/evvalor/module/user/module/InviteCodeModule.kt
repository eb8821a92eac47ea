/*
 * Shows a dialog that binds an invitation code to the current user. Each call builds a new dialog,
 * and the object itself holds no state. Confirm sends the code as typed in a coroutine on the
 * scope the caller supplies. The server's message code picks the toast, and only 200 dismisses the
 * dialog. The confirm view is unclickable while a request is in flight.
 */
package com.evvalor.module.user.module

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.utils.LogHelper
import com.evvalor.module.user.R
import com.evvalor.module.user.net.UserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object InviteCodeModule {
    /**
     * Skips the toast once the activity is finishing, so a result that arrives after the user has
     * left shows nothing.
     */
    private fun showTip(activity: Activity, string: String) {
        if (!activity.isFinishing) {
            activity.toast(string)
        }
    }

    /**
     * The request runs in scope rather than an activity-owned scope, so showTip checks the
     * activity before every toast.
     */
    fun showInviteCode(activity: Activity, scope: LifecycleCoroutineScope) {
        TDialog.Builder(activity)
            .setLayoutRes(R.layout.dialog_bind_invite_code)
            .setScreenWidthAspect(0.8f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .addOnClickListener(
                R.id.tv_dialog_cancel,
                R.id.tv_dialog_confirm
            )
            .setOnViewClickListener(object : TDialog.OnViewClickListener {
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
                            // getView is non-null asserted here, so the layout must contain an
                            // et_invite_code view.
                            val code =
                                baseViewHolder.getView<EditText>(R.id.et_invite_code)!!.text.toString()

                            if (!code.isBlank()) {
                                // Blocks further confirm taps until this request ends, so one tap
                                // sends one request.
                                view.isClickable = false
                                scope.launch(Dispatchers.Main) {
                                    try {
                                        val bindInvitation = RequestClient.get()
                                            .getService(UserApi::class.java)
                                            .bindInvitation(code)
                                        // A null message or any unlisted code falls to the else
                                        // branch. Only 200 dismisses the dialog; every other
                                        // result keeps it open for another try.
                                        when (bindInvitation.message?.code) {
                                            200 -> {
                                                dialog.dismiss()
                                                showTip(activity, "邀请成功")
                                            }
                                            7401 -> {
                                                showTip(activity, "邀请码不存在")
                                            }
                                            7403 -> {
                                                showTip(activity, "不能邀请自己")
                                            }
                                            7042 -> {
                                                showTip(activity, "已经绑定过邀请码")
                                            }
                                            else -> {
                                                showTip(activity, "邀请失败")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        LogHelper.d("inshy", "error", e)
                                        showTip(activity, "请求失败")
                                    }
                                    // Runs after both the when and the catch, so confirm becomes
                                    // clickable again on every outcome, including success, where
                                    // the dialog is already dismissed.
                                    view.isClickable = true
                                }
                            } else {
                                showTip(activity, "请输入邀请码")
                            }
                        }
                    }
                }
            })
            .create().show()
    }
}
