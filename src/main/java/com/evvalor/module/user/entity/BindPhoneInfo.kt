/*
 * Gson model of a phone-binding response: a success flag and an optional message.
 */
package com.evvalor.module.user.entity

import com.google.gson.annotations.SerializedName

data class BindPhoneInfo (
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("message")
    var message: String? = null,
)
