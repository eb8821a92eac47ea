/*
 * One tracking node: JSON desc fills context, endTime fills time, startTime fills ftime.
 */
package com.evvalor.cart.entity

import com.google.gson.annotations.SerializedName

data class ExpressItem(

    @SerializedName("desc")
    var context: String? = "",

    @SerializedName("endTime")
    var time: Long? = 0,

    @SerializedName("startTime")
    var ftime: Long? = 0
)
