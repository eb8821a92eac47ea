/*
 * An ARouter interceptor that lets code add and remove per-path interceptors at runtime. The
 * companion keeps one synchronized map from path to a list of DynamicInterceptor, shared by every
 * instance. process looks up the route's path and continues at once when nothing is registered.
 * Otherwise it runs the registered interceptors in registration order with the context saved by
 * init, and stops at the first interrupt. init must run before process, since ctx is lateinit.
 */
package com.evvalor.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class DynamicRouterInterceptor : IInterceptor {

    private lateinit var ctx: Context

    companion object {
        private val interceptorMap = HashMap<String, MutableList<DynamicInterceptor>>()

        @Synchronized
        private fun findInterceptor(path: String): List<DynamicInterceptor>? {
            // Returns a copy, so registering or removing during a traversal does not change the
            // list being iterated.
            return interceptorMap[path]?.toList()
        }

        @Synchronized
        fun registerDynamicInterceptor(interceptor: DynamicInterceptor) {
            val target = interceptor.getTarget()
            var list = interceptorMap[target]
            if (list == null) {
                list = mutableListOf()
                interceptorMap[target] = list
            }
            list.add(interceptor)
        }

        @Synchronized
        fun unRegisterDynamicInterceptor(interceptor: DynamicInterceptor) {
            val list = interceptorMap[interceptor.getTarget()]
            // An emptied list stays in the map, so its path goes through traverseInterceptors with
            // nothing to run and still continues.
            list?.remove(interceptor);
        }
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        val dynamicInterceptors = findInterceptor(path)
        if (dynamicInterceptors == null) {
            callback.onContinue(postcard)
            return
        }
        traverseInterceptors(dynamicInterceptors, postcard, callback)
    }

    private fun traverseInterceptors(
        interceptors: List<DynamicInterceptor>,
        postcard: Postcard,
        callback: InterceptorCallback
    ) {
        var stopProcess = false
        // Stops the traversal as soon as one interceptor interrupts the route
        val internalCallback: InterceptorCallback = object : InterceptorCallback {
            // A sub-interceptor's onContinue is ignored; the route continues only once all of them
            // have run without interrupting.
            override fun onContinue(postcard: Postcard?) {}
            override fun onInterrupt(exception: Throwable?) {
                stopProcess = true
                callback.onInterrupt(exception)
            }
        }
        interceptors.forEach { interceptor ->
            if (stopProcess) {
                // This return leaves traverseInterceptors itself. With three interceptors where
                // the second interrupts, the third never runs, and onInterrupt is sent once.
                return
            }
            interceptor.process(ctx, postcard, internalCallback)
        }
        // None interrupted: the route goes on.
        if (!stopProcess) callback.onContinue(postcard)
    }

    override fun init(context: Context) {
        ctx = context
    }
}
