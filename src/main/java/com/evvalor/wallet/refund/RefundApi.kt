package com.evvalor.wallet.refund

import com.evvalor.base.entity.BaseResponse
import com.evvalor.wallet.entity.RecycleResultInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface RefundApi {
    /**
     * Suspending, so it must be called from a coroutine. Same endpoint as
     * WalletApi.recycleProduct: the body is a serialized RecycleRequestInfo.
     */
    @PUT("api/v1/box/cabinet/product/recycle")
    suspend fun refund(@Body body: RequestBody): BaseResponse<RecycleResultInfo>
}
