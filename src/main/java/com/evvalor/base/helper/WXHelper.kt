package com.evvalor.base.helper

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.evvalor.base.R
import com.evvalor.base.entity.WxPayReq
import com.evvalor.base.internet.BaseApi
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.userManager
import com.evvalor.base.utils.UIUtil
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Shared singleton that wraps the WeChat SDK for login, link sharing and payment, and holds the
 * LiveData through which the SDK's results are delivered back.
 */
object WXHelper {

    /**
     * Created on the first getWXApi call and reused afterwards.
     */
    private var wxapi: IWXAPI? = null
    private const val WE_CHAT_SCOPE = "snsapi_userinfo"
    private const val WE_CHAT_STATE = "wechat_sdk_gbox"
    /**
     * Builds and registers the API with the configured app id only when none exists yet, so later
     * calls return the same instance.
     */
    fun getWXApi(): IWXAPI {
        if (wxapi == null) {
            val appId = configManager?.wxAppId ?: ""
            wxapi = WXAPIFactory.createWXAPI(Utils.getApp(), appId, true)
            wxapi?.registerApp(appId)
        }
        return wxapi!!
    }

    fun isWXAppInstalled(): Boolean {
        return getWXApi().isWXAppInstalled
    }

    /**
     * Non-null only while a login result is awaited; a value posted here ends the flow started by
     * login.
     */
    var loginResultLiveData: MutableLiveData<String>? = null
    /**
     * Set by callPay and cleared when waitForPayResult reads the first value; isWaiting checks
     * both fields.
     */
    var payResultLiveData: MutableLiveData<Int>? = null

    /**
     * Returns false without sending anything when WeChat is not installed.
     */
    private fun callLogin(): Boolean {
        if (!isWXAppInstalled()) return false
        val req = SendAuth.Req()
        req.scope = WE_CHAT_SCOPE
        req.state = WE_CHAT_STATE
        getWXApi().sendReq(req)
        return true
    }
    /**
     * Sends an auth request, then waits for the code posted to loginResultLiveData, exchanges it
     * for an access token and reports the outcome through onSuccess.
     */
    fun login(
        scope: LifecycleCoroutineScope,
        onSuccess: ((loggedIn: Boolean) -> Unit)? = null
    ): Job {
        return scope.launch {
            if (!callLogin()) {
                onSuccess?.invoke(false)
                return@launch
            }
            // A fresh LiveData is made for each attempt, after the request has been sent.
            loginResultLiveData = MutableLiveData()
            loginResultLiveData?.apply {
                // Collects in a separate coroutine on the same scope.
                scope.launch {
                    this@apply.asFlow().collect { it ->
                        loginResultLiveData = null
                        // A null value counts as a failed or cancelled login.
                        if (it == null) {
                            onSuccess?.invoke(false)
                            cancel()
                            return@collect
                        }
                        // The posted value is sent to the login endpoint, and only the token from
                        // the reply is used.
                        val accessToken =
                            RequestClient.get()
                                .getService(BaseApi::class.java)
                                .login(it).requestSimple()?.accessToken
                        if (accessToken.isNullOrEmpty()) {
                            onSuccess?.invoke(false)
                            cancel()
                            return@collect
                        }
                        userManager.onLoginSuccess(accessToken)
                        onSuccess?.invoke(true)
                        // Cancelling the collecting coroutine means only the first posted value is
                        // handled.
                        cancel()
                    }
                }
            }
        }
    }

    /**
     * When wechatFriends is true, the link goes to a chat with title as its title; otherwise it
     * goes to the timeline and content is used as both title and description.
     */
    fun share(wechatFriends: Boolean,bitmap: Bitmap?,url: String?,title: String,content: String?): Boolean {
        val context = Utils.getApp()
        if (!isWXAppInstalled()) {
            context.toast(context.getString(R.string.please_install_wechat_first))
            return false
        }
        try {
            // 创建链接消息对象
            val linkObject = WXWebpageObject()
            linkObject.webpageUrl = url // 要分享的链接

            val msg = WXMediaMessage(linkObject)
            if (wechatFriends) {
                msg.title = title // 标题
            } else {
                msg.title = content // 标题
            }
            msg.description = content // 描述

            // 设置链接预览图
            bitmap?.apply {
                // The preview is scaled to 150 by 150 before it is turned into bytes.
                val thumbBmp = Bitmap.createScaledBitmap(this, 150, 150, true)
                msg.thumbData = UIUtil.bmpToByteArray(thumbBmp, true)
            }

            // 创建分享请求
            val req = SendMessageToWX.Req()
            req.message = msg
            req.scene = if (wechatFriends) {
                SendMessageToWX.Req.WXSceneSession
            } else {
                SendMessageToWX.Req.WXSceneTimeline
            }

            // The SDK's own send result is returned.
            return getWXApi().sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Copies every signed field from the server-made request into the SDK request; call
     * waitForPayResult after this returns true.
     */
    fun callPay(wxPayReq: WxPayReq): Boolean {
        val context = Utils.getApp()
        if (!isWXAppInstalled()) {
            context.toast(context.getString(R.string.please_install_wechat_first))
            return false
        }
        val req = PayReq()
        req.appId = wxPayReq.appId
        req.partnerId = wxPayReq.partnerId
        req.prepayId = wxPayReq.prepayId
        req.packageValue = wxPayReq.packageValue
        req.nonceStr = wxPayReq.nonceStr
        req.timeStamp = wxPayReq.timeStamp
        req.sign = wxPayReq.sign
        getWXApi().sendReq(req)
        // Created after sending, so waitForPayResult has something to collect.
        payResultLiveData = MutableLiveData()
        return true
    }

    suspend fun waitForPayResult(scope: LifecycleCoroutineScope): Int {
        // Stays -1 if no payment is pending or the posted value is null.
        var resultCode: Int = -1
        payResultLiveData?.apply {
            scope.launch {
                this@apply.asFlow().collect {
                    payResultLiveData = null
                    if (it != null) {
                        resultCode = it
                    }
                    cancel()
                }
            }.join()
        }
        return resultCode
    }

    fun isWaiting(): Boolean {
        return loginResultLiveData != null || payResultLiveData != null
    }
}
