/*
 * Gson-mapped tracking entry: a context text with its time and ftime strings.
 */
package com.evvalor.net.entity

import com.google.gson.annotations.SerializedName

data class ExpressItem(
    @SerializedName("context")
    var context: String? = "",
    @SerializedName("time")
    var time: String? = "",
    @SerializedName("ftime")
    var ftime: String? = ""
)
