package com.evvalor.config

import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.evvalor.App
import com.evvalor.BuildConfig
import com.evvalor.base.ktx.getUserManager
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.router.ConfigService
import com.m7.imkfsdk.CustomerServiceHelper

class ConfigManager : ConfigService {

    companion object

    override val isInvitePkg: Boolean
        get() = BuildConfig.INVITE

    override val wxAppId: String
        get() = "YOUR_WX_APP_ID"

    override val serviceAccessId: String
        get() = "YOUR_SERVICE_ACCESS_ID"

    override val userAgreementUrl: String
        get() = "https://quarizo-res.example/static/manghe/user_agreement.html"

    override val privacyPolicyUrl: String
        get() = "https://quarizo-res.example/static/manghe/privacy-policy.html"

    override val shareUrl: String
        get() = "https://quarizo-res.example/static/manghe/user_agreement.html"

    override fun init(context: Context) {
    }

    /**
     * Unknown keys give an empty string, so callers must handle "". Every known base URL ends with
     * a slash.
     */
    override fun getHost(domain: String): String {
        return when(domain) {
            "dev" -> "https://gbox.example/"
            "bt" -> {
                "https://quarizo.example/"
            }
            "account" -> "https://mv-us.example/"
            else -> ""
        }
    }

    override fun routeToCustomService(activity: FragmentActivity) {
        val userInfo = getUserManager().userInfoLiveData.value
        val user = userInfo?.getOrNull()
        // Does nothing when no current user value is available.
        if (user != null) {
            // A null name is passed as an empty string. The user id is passed as text.
            CustomerServiceHelper.start(activity, user.name ?: "", user.userId.toString())
        }
    }

    override fun routeToCustomServiceIntroduce(activity: FragmentActivity) {
        launchWebActivity("https://quarizo-res.example/static/okblind/service/index.html#/") {
            withBoolean("p_cs_b", true)
        }
    }

    /**
     * Read from App.instance on every access. It is not cached.
     */
    override val jPushRegistrationId: String
        get() = JPushInterface.getRegistrationID(App.instance)

    override fun getActivityRulesURL(): String {
        return "https://quarizo-res.example/static/okblind/rules/index.html#/"
    }

    override fun getPurchasingPolicy(): String {
        return "https://quarizo-res.example/static/manghe/notes.html"
    }
}
