/*
 * Shows a bottom sheet login prompt that back presses and outside taps cannot cancel, so it closes
 * only through the close icon or a successful WXHelper.login. Showing the dialog and each button
 * tap are reported to Reporter with event names prefixed by PAGE_LOGIN. The login outcome is
 * reported with fixed success and failure names. The agreement and privacy links open web pages
 * whose URLs are read from configManager.
 */
package com.evvalor.module.user.ui

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.evvalor.base.helper.WXHelper
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.report.Reporter
import com.evvalor.module.user.databinding.DialogLoginBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class LoginDialog constructor(private val activity: FragmentActivity) :
    BottomSheetDialog(activity) {

    companion object {
        /**
         * Prefix for this dialog's events; for example, reportClick("wx") sends
         * "p_login_wx_click".
         */
        const val PAGE_LOGIN = "p_login"
    }

    init {
        val binding = DialogLoginBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.run {
            ivClose.setOnClickListener { dismiss() }
            login.setOnClickListener {
                reportClick("wx")
                // Login runs in the activity's lifecycleScope, and the dialog closes only when
                // success is true, so a failed attempt leaves it open for another try.
                WXHelper.login(activity.lifecycleScope) { success: Boolean ->
                    if (success) {
                        dismiss()
                        Reporter.onEvent("wx_login_success")
                    } else {
                        Reporter.onEvent("wx_login_failed")
                    }
                }
            }
            userAgreement.setOnClickListener {
                launchWebActivity(configManager!!.userAgreementUrl)
                reportClick("user_agreement")
            }
            privacy.setOnClickListener {
                launchWebActivity(configManager!!.privacyPolicyUrl)
                reportClick("privacy_policy")
            }
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        Reporter.onEvent("${PAGE_LOGIN}_show")
    }

    private fun reportClick(btn: String) {
        Reporter.onEvent("${PAGE_LOGIN}_${btn}_click")
    }
}
