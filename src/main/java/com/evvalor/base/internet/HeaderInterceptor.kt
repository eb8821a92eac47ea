/*
 * Adds the user's token, id and the WebView user agent as headers to every outgoing request, then
 * redirects requests marked with a Config-Host header to a host taken from the config manager. It
 * reads the user and config managers on each call, so header values follow the current login
 * state.
 */
package com.evvalor.base.internet

import android.webkit.WebSettings
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.userManager
import com.blankj.utilcode.util.Utils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Desc: 自定义拦截器
 *
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        // 设置请求头
        val headerBuilder = request.headers.newBuilder()
        //公共参数 设置请求头
        val accessTokenString = userManager.accessToken
        // Null or empty tokens are skipped, so logged-out requests carry no accessToken header.
        if (!accessTokenString.isNullOrEmpty()) {
            headerBuilder.add("accessToken",accessTokenString)
        }
        val loginUserBean = userManager.getLoginUserBean()
        if (loginUserBean != null) {
            headerBuilder.add("userId", loginUserBean.userId.toString())
        }

        // Failures here are swallowed, so the request still goes out without a user-agent header.
        try {
            val userAgent = WebSettings.getDefaultUserAgent(Utils.getApp())
            headerBuilder.add("user-agent", userAgent)
        } catch (e: Exception) {
        }

        // The builder starts from the request's own headers, so existing headers, Config-Host
        // included, are kept alongside the added ones.
        newBuilder.headers(headerBuilder.build())

        // 替换一些请求的域名
        val api = request.header("Config-Host")
        if (api != null) {
            // If the config manager is absent, the key is unknown or the value does not parse as a
            // URL, the original URL is used unchanged.
            val configUrl = configManager?.getHost(api)?.toHttpUrlOrNull()
            if (configUrl != null) {
                // Only scheme, host and port are replaced; path and query stay, so
                // api/v1/users/phone keeps its path on the configured host.
                val url = request.url.newBuilder().scheme(configUrl.scheme)
                    .host(configUrl.host)
                    .port(configUrl.port)
                    .build()
                newBuilder.url(url)
            }
        }

        return chain.proceed(newBuilder.build())
    }
}
