package com.evvalor.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * 回收结果
 */
class RecycleResultInfo {
    /**
     * 回收所得的币，单位为分
     */
    @SerializedName("refundCoin")
    var refundCoin: Int = 0

    /**
     * 回收所得的钻石
     */
    @SerializedName("refundDiamond")
    var refundDiamond: Int = 0
}
