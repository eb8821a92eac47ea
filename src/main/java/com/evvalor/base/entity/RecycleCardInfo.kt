/*
 * Card record filled by Gson, with its id, use flag, type, how it was obtained, and expiry and
 * obtain times.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

class RecycleCardInfo {
    @SerializedName("id")
    var id: Long = 0L

    @SerializedName("expireTime")
    var expireTime: Long = 0L

    @SerializedName("isUsed")
    var isUsed: Int = 0
    /**
     * With no annotation, Gson matches this field under its own name.
     */
    var cardType: Int = 0
    @SerializedName("obtainBusinessType")
    var obtainBusinessType: Int = 0

    @SerializedName("obtainTime")
    var obtainTime: Long = 0L

}
