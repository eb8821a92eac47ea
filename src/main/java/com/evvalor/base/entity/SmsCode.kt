/*
 * Reply to a send-code request saying whether it was sent, plus message text.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class SmsCode(
    @SerializedName("isSend")
    var isSend: Boolean = false,
    @SerializedName("message")
    var message: String = "",
)
