/*
 * ARouter provider interface that exposes app configuration: agreement, policy and share URLs,
 * identifiers, an invite-package flag, a host lookup per domain, and two routes to customer
 * service.
 */
package com.evvalor.base.router

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface ConfigService : IProvider {

    val userAgreementUrl: String

    val privacyPolicyUrl: String

    val purchasingPolicy: String

    val shareUrl: String

    val wxAppId: String

    val jPushRegistrationId: String

    val serviceAccessId: String

    val activityRulesURL: String

    val isInvitePkg: Boolean

    fun getHost(domain: String): String?

    fun routeToCustomService(activity: FragmentActivity)

    fun routeToCustomServiceIntroduce(activity: FragmentActivity)
}
