/*
 * Payment record returned by the server, where only the status field decides success.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class PayResult(
        @SerializedName("id") var id: String = "",
        @SerializedName("amount") var amount: Long = 0,
        @SerializedName("status") var status: Int = 0,//流水状态 1: 支付成功
        @SerializedName("errMsg") var errMsg: String? = null
) {
    /**
     * Only status 1 passes, so the default 0 or any other value fails.
     */
    fun success(): Boolean {
        return status == 1
    }
}
