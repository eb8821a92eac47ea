/*
 * Gson-mapped logistics record for one order, with the JSON "nodes" array read into data.
 */
package com.evvalor.cart.entity

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to empty strings and data defaults to null.
 */
data class ExpressInfo(
    @SerializedName("orderId")
    var orderId: String? = "",
    @SerializedName("logisticsNo")
    var logisticsNo: String? = "",
    @SerializedName("receiverAddress")
    var receiverAddress: String? = "",
    @SerializedName("state")
    var state: Int? = 0,
    @SerializedName("logisticsCompany")
    var logisticsCompany: String? = "",
    @SerializedName("nodes")
    var data: MutableList<ExpressItem>? = null
)
