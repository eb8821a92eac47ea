/*
 * Gson request body for recycling: won item ids plus an optional recycle card id.
 */
package com.evvalor.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * 回收请求体
 */
class RecycleRequestInfo {
    @SerializedName("recycleCardId")
    var recycleCardId: String? = null

    @SerializedName("boxOpenProductIdList")
    var boxOpenProductIdList: List<String>? = null
}
