/*
 * Shows the account and security screen: app icon and version, agreement and privacy links, the
 * user's profile rows and a logout button. The profile rows follow userManager.userInfoLiveData.
 * Logout first asks for confirmation in a TDialog, then calls the server in lifecycleScope. Only
 * after the server reports success is the local session cleared, the logout event posted and the
 * screen closed.
 */
package com.evvalor.module.user.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.loadCircle
import com.evvalor.base.ktx.requestSimpleNoData
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.ui.inflate
import com.blankj.utilcode.util.AppUtils
import com.evvalor.module.user.R
import com.evvalor.module.user.databinding.ActivityAccountBinding
import com.evvalor.module.user.net.UserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountActivity : BaseActivity<ActivityAccountBinding>() {

    // Inflated by reflection; the content view is set by the base class
    override val mViewBinding: ActivityAccountBinding by inflate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvBarTitle.setText(R.string.account_and_security)
        mViewBinding.title.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.ivAppIcon.setImageBitmap(
            BitmapFactory.decodeResource(
                resources,
                applicationInfo.icon
            )
        )
        // getAppInfo can return null, in which case the version text keeps whatever the layout
        // sets.
        AppUtils.getAppInfo()?.let {
            mViewBinding.tvAppVersion.text = "版本 V${it.versionName}"
        }
        mViewBinding.tvUserTip.setOnClickListener {
            launchWebActivity(configManager.userAgreementUrl)
        }
        mViewBinding.tvPrivacyTip.setOnClickListener {
            launchWebActivity(configManager.privacyPolicyUrl)
        }
        // Bound to this activity's lifecycle; a failed result or a null value hides all three
        // profile rows rather than leaving old data shown.
        userManager.userInfoLiveData.observe(this, { result ->
            mViewBinding.apply {
                result.getOrNull()?.let {
                    llMyAvatar.isVisible = true
                    llMyNickname.isVisible = true
                    llMyId.isVisible = true
                    ivUserAvatar.loadCircle(it.avatar)
                    tvUserNickname.text = it.name
                    tvUserId.text = it.userId
                } ?: kotlin.run {
                    llMyAvatar.isVisible = false
                    llMyNickname.isVisible = false
                    llMyId.isVisible = false
                }
            }
        })
        mViewBinding.tvLogout.setOnClickListener {
            TDialog.Builder(this)
                .setLayoutRes(R.layout.dialog_logout_account)
                .addOnClickListener(R.id.iv_close, R.id.tv_dialog_btn_left, R.id.tv_dialog_btn_right)
                .setOnViewClickListener(object : TDialog.OnViewClickListener {
                    override fun onViewClick(viewHolder: BaseViewHolder, view: View, tDialog: TDialog) {
                        when (view.id) {
                            R.id.tv_dialog_btn_left -> {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    try {
                                        // A false result or any thrown exception ends the
                                        // coroutine here, leaving the local session and screen
                                        // unchanged.
                                        if (!RequestClient.get().getService(UserApi::class.java).logout().requestSimpleNoData()) return@launch
                                    } catch (e: Exception) {
                                        return@launch
                                    }
                                    try {
                                        // The local session is cleared before the event goes out,
                                        // so anything handling the event already finds userManager
                                        // logged out.
                                        userManager.onLogout()
                                        EventBusHelper.post(EventBusHelper.EVENT_LOGIN_OUT_SUCCESS, true)

                                        // Keeps finish from running again if the activity is
                                        // already closing when the request returns.
                                        if (!isFinishing) {
                                            tDialog.dismiss()
                                            finish()
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }
                        // Runs for every registered click, the close icon and right button
                        // included, so each choice closes the dialog. For the left button it runs
                        // right after the coroutine is launched, not after logout ends.
                        tDialog.dismiss()
                    }

                }).create().show()
        }
    }
}
