/*
 * Holds one app-wide OkHttpClient and Retrofit pair and hands out Retrofit service proxies cached
 * per interface class. Every request passes through CommonParamsInterceptor and then
 * HeaderInterceptor, in the order they are added.
 */
package com.evvalor.base.internet

import android.util.Log
import androidx.collection.SimpleArrayMap
import com.evvalor.base.ktx.configManager
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RequestClient private constructor() {

    /**
     * Maps each interface class to the proxy Retrofit created for it; read and written only inside
     * getService.
     */
    private val mServiceCache = SimpleArrayMap<Class<*>, Any>()
    private val mOkHttpClient: OkHttpClient
    private var mRetrofit: Retrofit

    /**
     * The base URL is read from the "dev" config host once, at construction; later host changes
     * reach requests only through a Config-Host header.
     */
    init {

        // 初始化 OkHttpClient
        mOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(CommonParamsInterceptor())
            .addInterceptor(HeaderInterceptor())
            .build()

        // 初始化 Retrofit
        mRetrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(mOkHttpClient)
            .baseUrl(configManager?.getHost("dev"))
            .build()
    }

    companion object {
        const val TAG = "RequestClient"
        /**
         * Built on the first get() call; the synchronized lazy makes concurrent first calls share
         * one instance.
         */
        private val instance: RequestClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestClient() }
        fun get(): RequestClient {
            return instance
        }

        private fun logMessage(message: String) {
            Log.d(TAG, message)
        }
    }

    /**
     * Each interface class gets one Retrofit proxy, created on first request and then reused.
     * Requests call this from several IO threads at once, so the cache is used under a lock.
     */
    @Synchronized
    fun <T> getService(service: Class<T>): T {
        var proxy = mServiceCache[service]
        if (proxy == null) {
            proxy = mRetrofit.create(service)
            mServiceCache.put(service, proxy)
        }
        // The unchecked cast holds because each key is stored only with the proxy created from
        // that same class.
        return proxy as T
    }

    fun getOkHttpClient(): OkHttpClient {
        return mOkHttpClient
    }

}
