/*
 * Gson model carrying an access token with name, sex and avatar. Every field is nullable.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class AccessInfo(
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("sex") var sex: Int? = null,
    @SerializedName("avatar") var avatar: String? = null,
)
