/*
 * Gson reads each field from its camel-case key or from the lower-case alternate. So "prepayId"
 * and "prepayid" both fill prepayId, and "package" fills packageValue. Serialising writes the
 * first name listed.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

/**
 * WeChat Pay request fields, copied one to one into the SDK's PayReq.
 */
class WxPayReq {

    @SerializedName(value = "appId", alternate = ["appid"])
    var appId: String = ""

    @SerializedName(value = "partnerId", alternate = ["partnerid"])
    var partnerId: String = ""

    @SerializedName(value = "prepayId", alternate = ["prepayid"])
    var prepayId: String = ""

    @SerializedName(value = "packageValue", alternate = ["package"])
    var packageValue: String = ""

    @SerializedName(value = "nonceStr", alternate = ["noncestr"])
    var nonceStr: String = ""

    @SerializedName(value = "timeStamp", alternate = ["timestamp"])
    var timeStamp: String = ""

    @SerializedName("sign")
    var sign: String = ""
}
