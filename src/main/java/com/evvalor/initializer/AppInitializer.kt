/*
 * Starts the third-party SDKs in a fixed order: reporting, then ads, then push, and marks the work
 * as done. StartupInitializer calls init either at once or only after the privacy policy has been
 * accepted. Ad SDK completion is signalled later and separately through an EventBus post, so
 * isInitialized does not mean ads are ready.
 */
package com.evvalor.initializer

import android.app.Application

import cn.jpush.android.api.JPushInterface

import com.`fun`.ad.sdk.FunAdCallbackWithBasePrice
import com.`fun`.ad.sdk.FunAdConfig
import com.`fun`.ad.sdk.FunAdSdk
import com.`fun`.report.sdk.FunReportCallback
import com.`fun`.report.sdk.FunReportConfig
import com.`fun`.report.sdk.FunReportSdk
import com.evvalor.R
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.report.Reporter
import com.blankj.utilcode.util.AppUtils
import com.evvalor.base.utils.LogHelper

import dgb.io.a

class AppInitializer {

    companion object {

        /**
         * Set only after all three steps have returned without throwing. Nothing shown resets it,
         * and init does not check it, so a second call runs every SDK setup again.
         */
        var isInitialized = false

        fun init(application: Application) {
            // The report SDK goes first, and Reporter.init is called only after FunReportSdk has
            // been initialized.
            initReport(application)
            initAd(application)
            initJPush(application)
            isInitialized = true
        }

        /**
         * Builds the report config from the token and the app version code. It turns on the ibu
         * flag, uses a callback that does nothing and keeps logging off.
         */
        private fun initReport(application: Application) {
            val config = FunReportConfig.Builder(application)
                .setToken(a.getTK(application)) //用户标识符
                .setAppVersionCode(AppUtils.getAppVersionCode())
                .setIbuEnabled(true)
                .setReportCallback(object : FunReportCallback {
                    override fun onExtraConfigLoad(extraJson: String?) {

                    }

                    override fun onPaidUserIdentified() {

                    }
                })
                .setLogEnabled(false)
                .build()
            FunReportSdk.getInstance().init(application, config)
            Reporter.init(application)
        }

        private fun initAd(application: Application) {
            // The user id comes from the same call that gives the report token, so the ad and
            // report SDKs get the same identifier.
            val config = FunAdConfig.Builder(application)
                .setAppName(application.resources.getString(R.string.app_name)) //设置应用的名称
                .setAppId("YOUR_FUN_AD_APP_ID") //设置应用的appID
                .setUserId(a.getTK(application)) //设置用户Id
                .setTitleBarTheme(1) //设置标题
                .setUseTextureView(true) //使用TextureView控件播放视频
                .setVideoSoundEnable(false) //视频静音播放
                .setSplashButtonType(1) //设置开屏摇一摇的交互样式
                .setDownLoadType(0) //设置下载弹框类型
                .setLogEnabled(false)
                .build()

            // Each override here only calls super, so show, click and reward events get nothing
            // beyond the base callback's handling.
            FunAdSdk.init(config, object : FunAdCallbackWithBasePrice() {
                override fun onAdShow(
                    adType: String?,
                    aid: String?,
                    adAppId: String?,
                    basePrice: Double,
                ) {
                    super.onAdShow(adType, aid, adAppId, basePrice)
                }

                override fun onAdClicked(
                    adType: String?,
                    aid: String?,
                    adAppId: String?,
                    basePrice: Double,
                ) {
                    super.onAdClicked(adType, aid, adAppId, basePrice)
                }

                override fun onRewardedVideo(
                    adType: String?,
                    aid: String?,
                    adAppId: String?,
                    basePrice: Double,
                ) {
                    super.onRewardedVideo(adType, aid, adAppId, basePrice)
                }
            }) {
                // This trailing lambda is the last argument of FunAdSdk.init; it posts
                // EVENT_AD_INIT_COMPLETED through EventBusHelper, so subscribers must match that code.
                EventBusHelper.post(EventBusHelper.EVENT_AD_INIT_COMPLETED)
            }
        }

        private fun initJPush(application: Application) {
            // Debug mode is set before init so the setting is in place when the push SDK starts.
            JPushInterface.setDebugMode(false)
            JPushInterface.init(application)
            // Logs the registration id as read right after init.
            LogHelper.i("JPush", " registration id is ${JPushInterface.getRegistrationID(application)}")
        }
    }
}
