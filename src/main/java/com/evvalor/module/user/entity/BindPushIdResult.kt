/*
 * Gson model of the push-id binding response, holding only a nullable success flag.
 */
package com.evvalor.module.user.entity

import com.google.gson.annotations.SerializedName

class BindPushIdResult {
    @SerializedName("success")
    var success: Boolean? = null
}
