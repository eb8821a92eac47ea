/*
 * Order reply that pairs payment request data with the id of the opened box.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

class OrderResult {
    @SerializedName("paymentInfo")
    var wxSign: WxPayReq? = null

    @SerializedName("openBoxId")
    var openBoxId: String = ""
}
