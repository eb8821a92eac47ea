/*
 * Gson-mapped shipment record with the order, tracking number, address, carrier, state and the
 * list of ExpressItem entries in data; every field is nullable.
 */
package com.evvalor.net.entity

import com.google.gson.annotations.SerializedName

data class ExpressInfo(
    @SerializedName("orderId")
    var orderId: Long? = 0,
    @SerializedName("trackingNumber")
    var trackingNumber: String? = "",

    @SerializedName("shippingAddress")
    var shippingAddress: String? = "",

    @SerializedName("state")
    var state: Int? = 0,
    @SerializedName("logisticsCompany")
    var logisticsCompany: String? = "",
    @SerializedName("data")
    var data: MutableList<ExpressItem>?=null,
)
