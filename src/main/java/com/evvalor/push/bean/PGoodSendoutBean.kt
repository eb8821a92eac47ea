/*
 * Gson payload for a shipped-product push; orderId stays a string, and absent keys keep
 * empty-string defaults.
 */
package com.evvalor.push.bean

import com.google.gson.annotations.SerializedName

class PGoodSendoutBean {
    @SerializedName("name")
    var name: String = ""
    @SerializedName("img")
    var img: String = ""
    @SerializedName("orderId")
    var orderId: String = ""
    @SerializedName("type")
    var type: String = ""
}
