/*
 * Gson result of a phone-binding request: a success flag and optional message text.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class BindPhoneInfo(
    @SerializedName("success")
    var success: Boolean = false,

    @SerializedName("message")
    var message: String? = null,
)
