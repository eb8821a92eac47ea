/*
 * Gson payload for an expiring-coupon alert; JSON reduceAmount lands in amount, requireAmount in
 * requireAmount.
 */
package com.evvalor.push.bean

import com.google.gson.annotations.SerializedName

//优惠券即将过期
class PCouponInvalidAlert {
    @SerializedName("type")
    var type: String = ""
    @SerializedName("reduceAmount")
    var amount: Int = 0
    @SerializedName("requireAmount")
    var requireAmount: Int = 0
}
