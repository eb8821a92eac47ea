/*
 * Shows a rewarded video ad for a slot id. When the ad switch in Config is off, it calls the
 * reward callback at once and loads nothing. Otherwise it may show a loading dialog on a
 * BaseActivity host, then loads the slot through the ad factory. A successful load passes the
 * caller's listener to showAd. If loading fails, or the activity has gone away by then, the
 * listener gets onAdError and the ad for that sid is destroyed.
 */
package com.evvalor.helper

import android.app.Activity

import com.`fun`.ad.sdk.FunAdInteractionListener
import com.`fun`.ad.sdk.FunAdSdk
import com.`fun`.ad.sdk.FunAdSlot
import com.`fun`.ad.sdk.FunSimpleAdLoadListener
import com.evvalor.base.ui.BaseActivity
import com.evvalor.config.Config

object AdHelper {

    /**
     * 显示激励视频
     * @param activity 当前activity
     * @param showLoading 加载广告是否显示页面加载框
     */
    fun showRewardVideo(
        activity: Activity,
        sid: String,
        showLoading: Boolean,
        listener: FunAdInteractionListener,
    ) {
        if (!Config.isAdEnable) { //广告开关没有打开时直接发放奖励
            listener.onRewardedVideo(sid)
            return
        }
        // The dialog is shown only for BaseActivity hosts that ask for it; both callbacks repeat
        // this check so they dismiss only a dialog that was shown.
        if (activity is BaseActivity<*> && showLoading) {
            activity.showLoading()
        }
        FunAdSdk.getAdFactory()
            .loadAd(activity,
                FunAdSlot.Builder()
                    .setSid(sid)
                    .build(),
                object : FunSimpleAdLoadListener() {
                    override fun onAdLoaded(loadedSid: String) {
                        super.onAdLoaded(loadedSid)
                        // Loading is asynchronous, so the activity may have finished in the
                        // meantime; showing an ad on it is skipped and reported as an error
                        // instead.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (activity is BaseActivity<*> && showLoading) {
                                activity.dismissLoading()
                            }
                            FunAdSdk.getAdFactory().showAd(activity, null, loadedSid, listener)
                        } else {
                            listener.onAdError(sid)
                            FunAdSdk.getAdFactory().destroyAd(sid)
                        }
                    }

                    override fun onError(sid: String) {
                        super.onError(sid)
                        // The dialog is left alone on a dead activity, but the error and the
                        // cleanup below still run.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (activity is BaseActivity<*> && showLoading) {
                                activity.dismissLoading()
                            }
                        }
                        listener.onAdError(sid)
                        FunAdSdk.getAdFactory().destroyAd(sid)
                    }
                })
    }
}
