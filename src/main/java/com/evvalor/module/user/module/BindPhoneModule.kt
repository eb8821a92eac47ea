/*
 * Shows a dialog that binds a phone number to the signed-in user, after the user requests a
 * verification code for it. showBindPhoneDialog builds the dialog, stores it in bindPhoneDialog
 * and shows it. One click listener then reads the phone and code fields through that field.
 * Requesting a code calls getCode and runs a countdown on the button. Confirming calls bindPhone,
 * and on success writes the number into the cached user info through userManager and dismisses the
 * dialog. Both requests run in the activity's lifecycleScope on the main thread.
 */
package com.evvalor.module.user.module

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.requestSimpleNoData
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.utils.LogHelper
import com.blankj.utilcode.util.RegexUtils
import com.evvalor.base.widget.CustomTextView
import com.evvalor.module.user.R
import com.evvalor.module.user.net.UserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindPhoneModule {
    /**
     * Assigned before the dialog is shown, so the click listener, which reads the input fields
     * through this field, only runs after it is set; calling showBindPhoneDialog again on the same
     * instance makes it point at the newer dialog.
     */
    private lateinit var bindPhoneDialog: TDialog

    fun showBindPhoneDialog(activity: AppCompatActivity) {
        bindPhoneDialog = TDialog.Builder(activity)
            .setLayoutRes(R.layout.dialog_bind_phone)
            .setScreenWidthAspect(0.8f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .addOnClickListener(
                R.id.tv_dialog_cancel,
                R.id.tv_dialog_confirm,
                R.id.tv_request_verify_code
            )
            .setOnViewClickListener(object : TDialog.OnViewClickListener {
                override fun onViewClick(
                    baseViewHolder: BaseViewHolder,
                    view: View,
                    dialog: TDialog
                ) {
                    // Only the three view ids registered through addOnClickListener reach this
                    // listener.
                    when (view.id) {
                        R.id.tv_dialog_cancel -> {
                            dialog.dismiss()
                        }

                        R.id.tv_request_verify_code -> {
                            val phone = bindPhoneDialog.findViewById<TextView>(R.id.et_phone_name)
                                .text
                            // An invalid number gets a toast and no request, and the button stays
                            // enabled.
                            if (RegexUtils.isMobileSimple(phone)) {
                                val textView =
                                    bindPhoneDialog.findViewById<CustomTextView>(R.id.tv_request_verify_code)
                                // Disabled from the tap through the request and the countdown so
                                // repeated taps cannot request more codes.
                                textView.isEnabled = false
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    try {
                                        val response =
                                            RequestClient.get().getService(UserApi::class.java)
                                                .getCode(phone.toString())
                                                .requestSimpleNoData()
                                        // On a false result the button is enabled again, so the
                                        // user can retry at once.
                                        if (!response) {
                                            textView.isEnabled = true
                                            activity.toast("获取失败，请稍后再试")
                                            return@launch
                                        }
                                        // Count down once per second before re-enabling the button
                                        for (second in 60 downTo 0) {
                                            // The delay comes before each label update, so the
                                            // first label, 60, appears after one second; the loop
                                            // runs 61 times, about 61 seconds in all, before the
                                            // final re-enable.
                                            delay(1000)
                                            textView.text = "获取验证码（$second）"
                                        }
                                        textView.text = "重新获取"
                                        textView.isEnabled = true
                                    } catch (e: Exception) {
                                        // Any exception from the request or the countdown is
                                        // logged and the button is enabled again, while its label
                                        // stays as it was.
                                        LogHelper.d("inshy", "error", e)
                                        textView.isEnabled = true
                                    }
                                }
                            } else {
                                activity.toast("请输入正确的手机号")
                            }
                        }

                        R.id.tv_dialog_confirm -> {
                            // Read once at the tap, so edits while the bind is pending change
                            // neither the number sent nor the one saved.
                            val phone = bindPhoneDialog.findViewById<TextView>(R.id.et_phone_name)
                                .text.toString()
                            val code = bindPhoneDialog.findViewById<TextView>(R.id.et_verify_code)
                                .text
                            // Both checks run before any request: a bad number or a blank code
                            // only shows a toast and leaves the dialog open.
                            if (RegexUtils.isMobileSimple(phone)) {
                                if (!code.isBlank()) {
                                    activity.lifecycleScope.launch(Dispatchers.Main) {
                                        try {
                                            val param = hashMapOf<String, String>()
                                            param["phone"] = phone
                                            param["code"] = code.toString()
                                            val bound =
                                                RequestClient.get().getService(UserApi::class.java)
                                                    .bindPhone(param)
                                                    .requestSimpleNoData()
                                            // A false result leaves the dialog open with no
                                            // message, so the user can correct the code and
                                            // confirm again.
                                            if (!bound) return@launch
                                            // If no user info is cached, nothing is saved, but the
                                            // dialog is still dismissed below.
                                            val userInfo = userManager
                                                .userInfoLiveData.value?.getOrNull()
                                            userInfo?.let {
                                                it.phone = phone
                                                userManager.saveUserInfo(it)
                                            }
                                            dialog.dismiss()
                                        } catch (e: Exception) {
                                            // Failures are only logged, with no toast, and the
                                            // dialog stays open.
                                            LogHelper.d("inshy", "error", e)
                                        }
                                    }
                                } else {
                                    activity.toast("请输入验证码")
                                }
                            } else {
                                activity.toast("请输入正确的手机号")
                            }
                        }
                    }
                }
            })
            .create()
        bindPhoneDialog.show()

    }
}
