/*
 * Holds a user's profile and account balances as read from JSON with Gson. Each property is bound
 * to its wire key by SerializedName, so the JSON key id fills userId.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so any field can be left out when building an instance
 * in code.
 */
data class UserInfo(
    @SerializedName("id")
    var userId: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("invitationUserId")
    var invitationUserId: String? = null,
    @SerializedName("invited")
    var invited: Boolean = false,
    @SerializedName("invitationCode")
    var invitationCode: String? = null,
    @SerializedName("amount")
    var amount: Long = 0,
    @SerializedName("quickAmount")
    var quickAmount: Long = 0,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("pushId")
    var pushId: String? = null,
    @SerializedName("cashAmount")
    var cashAmount: Long = 0,
    @SerializedName("baitaoCoinAmount")
    var baitaoCoinAmount: Long = 0,
    @SerializedName("isNewUser")
    var isNewUser: Boolean = true
)
