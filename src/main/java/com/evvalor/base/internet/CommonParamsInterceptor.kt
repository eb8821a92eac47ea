package com.evvalor.base.internet

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Slot for parameters common to every request. None are defined, so requests pass through
 * unchanged; the account headers are added by HeaderInterceptor.
 */
class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
