/*
 * Base for interceptors added at runtime: getTarget names the route path to watch, and process
 * decides through the given callback.
 */
package com.evvalor.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback

abstract class DynamicInterceptor : InterceptorCallback {

    abstract fun getTarget(): String

    abstract fun process(ctx: Context, postcard: Postcard, callback: InterceptorCallback)
}
