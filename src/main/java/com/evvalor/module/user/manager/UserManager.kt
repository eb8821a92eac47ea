/*
 * Keeps the signed-in session by holding the access token and user profile in memory and mirroring
 * both in SPUtils preferences, with the profile published as a Result through LiveData. Login
 * stores the token, fetches and saves the profile, rebinds the push id, posts the login event and
 * then requests a diamond grant. Logout clears the token, the wallet LiveData and the stored
 * profile.
 */
package com.evvalor.module.user.manager

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.entity.UserInfo
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.router.UserManagerService
import com.blankj.utilcode.util.SPUtils
import com.evvalor.module.user.module.InviteCodeModule
import com.evvalor.module.user.net.UserApi
import com.evvalor.module.user.ui.LoginDialog
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserManager : UserManagerService {
    private val KEY_TK: String = "usertk"

    private val mutableUserInfoLiveData by lazy {
        MutableLiveData<Result<UserInfo>>(
            SPUtils.getInstance().getString("k_user_info", "").run {
                try {
                    Gson().fromJson(this, UserInfo::class.java)?.let {
                        Result.success(it)
                    } ?: Result.failure(Throwable(""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result.failure(Throwable(""))
                }
            }
        )
    }

    override fun init(context: Context) {
    }

    override val userInfoLiveData: LiveData<Result<UserInfo>> get() = mutableUserInfoLiveData

    // Token is read from preferences once and cached afterwards
    override var accessToken: String? = null
        get() {
            // A null read leaves the field null, so preferences are queried again on the next
            // access.
            if (field == null) {
                field = SPUtils.getInstance().getString(KEY_TK, null)
            }
            return field
        }
        private set


    override fun isLogin(): Boolean {
        val token = accessToken
        // True only for a non-null, non-blank token, so both null and "  " count as logged out.
        return token?.isBlank() == false
    }

    override suspend fun onLoginSuccess(tk: String) {
        // The profile is saved before the login event is posted, so event listeners already see it
        // in userInfoLiveData; the diamond grant runs last.
        this.accessToken = tk
        SPUtils.getInstance().put(KEY_TK, tk)
        queryUserInfo()
        EventBusHelper.post(EventBusHelper.EVENT_LOGIN_SUCCESS)
        givingDiamond()
    }

    private suspend fun queryUserInfo() {
        val req = RequestClient.get().getService(UserApi::class.java).queryUserInfo()
        val userInfo = req.requestSimple()
        // A null response is saved too, which publishes a failure and skips push binding.
        saveUserInfo(userInfo)

        userInfo?.let { info ->
            //绑定设备
            val pushId =
                configManager?.jPushRegistrationId ?: ""
            // Rebinds when the server has no push id or a different one; for example, server "a1"
            // and device "b2" sends "b2".
            if (info.pushId.isNullOrBlank() || pushId != info.pushId) {
                bindPushId(pushId)
            }
        }
    }

    /**
     * 绑定设备
     *
     * @param jPushRegistrationId 设备ID
     */
    private suspend fun bindPushId(jPushRegistrationId: String) {
        val req = RequestClient.get().getService(UserApi::class.java).bindPushId(
            jPushRegistrationId
        )
        req.requestSimple()
    }

    override suspend fun saveUserInfo(info: UserInfo?) {
        // Storage runs on IO, then the LiveData is set on Main, because LiveData.setValue must run
        // on the main thread; a null info is stored as JSON null and reloads as a failure.
        withContext(Dispatchers.IO) {
            SPUtils.getInstance().put("k_user_info", Gson().toJson(info))
            withContext(Dispatchers.Main) {
                mutableUserInfoLiveData.value =
                    info?.let { Result.success(it) } ?: Result.failure(Throwable(""))
            }
        }
    }

    override fun showLogin(activity: FragmentActivity) {
        LoginDialog(activity).show()
    }

    override fun onLogout() {
        // This sets LiveData values directly and is not suspending, so it must be called on the
        // main thread.
        accessToken = null
        SPUtils.getInstance().remove(KEY_TK)
        walletManager.couponLiveData.value = null
        walletManager.balanceLiveData.value = null
        walletManager.cardLiveData.value = null
        mutableUserInfoLiveData.value = Result.failure(Throwable("Logout"))
        SPUtils.getInstance().put("k_user_info", "")
    }

    override suspend fun getDefaultAddress(): AddressModel? {
        val req = RequestClient.get().getService(UserApi::class.java).queryAddressList()
        val data = req.requestSimple()
        // Yields the first address flagged as default, or null when the response is null or has
        // none.
        return data?.filter { it.isDefault }?.take(1)?.getOrNull(0)
    }

    override fun showInviteCodeDialog(activity: Activity, scope: LifecycleCoroutineScope) {
        InviteCodeModule.showInviteCode(activity, scope)
    }

    /**
     * 送钻石
     */
    private suspend fun givingDiamond() {
        withContext(Dispatchers.IO) {
            // Exceptions are printed and swallowed so a failed grant does not break login; the
            // balance refreshes only on success.
            try {
                val res =
                    RequestClient.get().getService(UserApi::class.java).givingDiamond().isSuccess()
                if (res) {
                    walletManager.updateBalance()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
