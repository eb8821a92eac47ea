package com.evvalor.wallet.refund

interface RefundApi {
    /**
     * Suspending, so it must be called from a coroutine; takes and returns nothing.
     */
    suspend fun refund()
}
