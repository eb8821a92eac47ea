/*
 * Wraps two wallet API calls in requestSafely, each giving a State. createOrder sends the box id,
 * optional ticket id, diamond and coin amounts and type to purchaseBox. unbox calls the unbox
 * endpoint and, when the response succeeds with data, broadcasts an unbox-success event carrying
 * the box id before returning the response.
 */
package com.evvalor.wallet.purchase

import com.evvalor.base.entity.OrderResult
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSafely
import com.evvalor.base.utils.State
import com.evvalor.wallet.net.WalletApi

class PurchaseRepository: IPurchaseRepository {

    override suspend fun createOrder(
        type: String,
        boxId: Long,
        ticketId: String?,
        diamond: Int,
        coin: Int,
    ): State<OrderResult> = requestSafely {
        // The API service is fetched from RequestClient on every call rather than held.
        val walletService = RequestClient.get().getService(WalletApi::class.java)
        walletService.purchaseBox(boxId, ticketId, diamond, coin, type)
    }

    override suspend fun unbox(id: String, boxId: String): State<List<UnboxResult>> = requestSafely {
        val walletService = RequestClient.get().getService(WalletApi::class.java)
        val result = walletService.unbox(id)
        // The event goes out only when the call succeeds and carries data; failures return without
        // it.
        if (result.isSuccess() && result.data != null) {
            EventBusHelper.post(EventBusHelper.EVENT_UNBOX_SUCCESS, boxId)
        }
        result
    }
}
