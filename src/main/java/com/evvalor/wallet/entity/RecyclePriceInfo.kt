package com.evvalor.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * 回收报价，单位为分
 */
class RecyclePriceInfo {
    /**
     * 不使用回收卡时回收所得的币
     */
    @SerializedName("directRefundCoin")
    var directRefundCoin: Int = 0

    /**
     * 使用回收卡时回收所得的币
     */
    @SerializedName("useRecycleCardRefundCoin")
    var useRecycleCardRefundCoin: Int = 0
}
