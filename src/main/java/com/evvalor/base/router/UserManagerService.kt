/*
 * Provider for login state and user data. It offers observable user info, the access token, a
 * login check and screens, default-address lookup, and hooks run on login success and logout.
 */
package com.evvalor.base.router

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.entity.UserInfo

interface UserManagerService : IProvider {

    /**
     * Values are wrapped in Result, so observers receive either user info or a failure.
     */
    val userInfoLiveData: LiveData<Result<UserInfo>>

    val accessToken: String?

    fun showInviteCodeDialog(
        activity: Activity,
        scope: LifecycleCoroutineScope
    )

    fun isLogin(): Boolean

    fun showLogin(activity: FragmentActivity)

    suspend fun getDefaultAddress(): AddressModel?

    suspend fun onLoginSuccess(tk: String)

    suspend fun saveUserInfo(info: UserInfo?)

    fun onLogout()
}
