/*
 * Declares suspend operations to create a box order and fetch unbox results, each returning its
 * result wrapped in State instead of a BaseResponse.
 */
package com.evvalor.wallet.purchase

import com.evvalor.base.entity.OrderResult
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.utils.State

interface IPurchaseRepository {

    suspend fun unbox(id: String, boxId: String): State<List<UnboxResult>>
    suspend fun createOrder(
        type: String,
        boxId: Long,
        ticketId: String?,
        diamond: Int,
        coin: Int
    ): State<OrderResult>
}
