/*
 * Implements ConfigService with fixed app identifiers and web page addresses, a host lookup keyed
 * by short domain names, and entry points into customer service. The host lookup checks
 * Config.serverOverride before its own table, so setting that system property redirects the known
 * domains.
 */
package com.evvalor.config

import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.evvalor.App
import com.evvalor.BuildConfig
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.router.ConfigService
import com.m7.imkfsdk.CustomerServiceHelper

class ConfigManager : ConfigService {

    companion object {}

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
     * a slash. A replacement server (Config.serverOverride) stands in for every known key.
     */
    override fun getHost(domain: String): String {
        // The override check runs first, so the table below is used only when no replacement
        // server is set.
        Config.serverOverride?.let {
            if (domain == "dev" || domain == "bt" || domain == "account") return it
        }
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
        // Opens customer service only when a user is present. If the live data holds no value or
        // getOrNull gives null, the call does nothing. A null name is passed as an empty string
        // and the id as its text form.
        val userInfo = userManager.userInfoLiveData.value
        val user = userInfo?.getOrNull()
        if (user != null) {
            CustomerServiceHelper.start(activity, user.name ?: "", user.userId.toString())
        }
    }

    override fun routeToCustomServiceIntroduce(activity: FragmentActivity) {
        // Opens the introduction page in the web screen with the boolean extra p_cs_b set to true.
        launchWebActivity("https://quarizo-res.example/static/okblind/service/index.html#/") {
            withBoolean("p_cs_b", true)
        }
    }

    /**
     * Looked up from JPush with the application instance on every read.
     */
    override val jPushRegistrationId: String
        get() = JPushInterface.getRegistrationID(App.instance)

    override val activityRulesURL: String
        get() = "https://quarizo-res.example/static/okblind/rules/index.html#/"

    override val purchasingPolicy: String
        get() = "https://quarizo-res.example/static/manghe/notes.html"
}
