/*
 * Shows a splash screen that waits for privacy consent, starts app initialization, and tries to
 * load and show a splash ad before leaving. Leaving means routing home or only closing. Once
 * consent is settled, start() arms a timeout coroutine in mFinishJob. A loaded ad replaces that
 * timeout with a 2-second one, and a shown ad cancels it. The ad load starts right away if the ad
 * SDK is already initialized, or later on the ad-init-completed event. mIsAdClicked and
 * mIsFromClickPause track an ad click that sent the app to the background, so the screen closes on
 * return rather than in onAdClose.
 */
package com.evvalor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.`fun`.ad.sdk.FunAdLoadListener
import com.`fun`.ad.sdk.FunAdSdk
import com.`fun`.ad.sdk.FunAdSlot
import com.`fun`.ad.sdk.FunSimpleAdInteractionListener
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.helper.onEvent
import com.evvalor.base.ktx.dp
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ui.BaseActivity
import com.evvalor.config.Config
import com.evvalor.databinding.ActivitySplashBinding
import com.evvalor.initializer.AppInitializer
import com.evvalor.ui.PrivacyStep1Dialog
import com.evvalor.ui.PrivacyStep2Dialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        private const val KEY_EXTRA = "from_app"

        /**
         * The splash shown again on return to the foreground (App); from_app keeps finishSelf from
         * routing home over the screen the user was on.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SplashActivity::class.java).putExtra(
                    KEY_EXTRA, true
                )
            )
        }
    }

    /**
     * Read from the intent extra in onCreate. When true, finishSelf only closes and does not
     * route.
     */
    private var mIsFromApp = false

    /**
     * Set by an ad click. onPause moves it into mIsFromClickPause, so that flag marks only a pause
     * caused by a click.
     */
    private var mIsAdClicked = false
    /**
     * While true, onAdClose does not finish. onResume finishes instead and then clears the flag.
     */
    private var mIsFromClickPause = false
    /**
     * The pending timeout. onAdLoaded cancels and replaces it, while onAdShow and onAdError cancel
     * it.
     */
    private var mFinishJob: Job? = null
    /**
     * loadSplash returns early until this is true, so an init-completed event that arrives while a
     * privacy dialog is open loads no ad.
     */
    private var mPrivacyAccept = false

    override val mViewBinding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)

        mIsFromApp = intent.getBooleanExtra(KEY_EXTRA, false)
        mViewBinding.root.setPadding(0, 0, 0, 0)

        // Three paths reach start(): the dialog is disabled, consent was given earlier, or consent
        // is given now. A declined flow never calls start(), so no timeout is armed.
        if (Config.isPrivacyPolicyDialogEnabled) {
            if (!Config.isPrivacyAccept) {
                showPrivacyStep1(Runnable {
                    Config.isPrivacyAccept = true
                    mPrivacyAccept = true
                    start()
                })
            } else {
                mPrivacyAccept = true
                start()
            }
        } else {
            mPrivacyAccept = true
            start()
        }

        // Ad SDK finished initializing: load the splash ad now. The event may come on the SDK's
        // thread, so the load runs on the main thread.
        onEvent<EventObject> { e ->
            if (e.eventCode == EventBusHelper.EVENT_AD_INIT_COMPLETED) {
                runOnUiThread { loadSplash() }
            }
        }
    }

    /**
     * Picks the timeout. With ads disabled it is 2000 ms. With ads enabled it is 7000 ms on a
     * first run, which must also call AppInitializer.init, or 5000 ms once already initialized.
     */
    private fun start() {
        var duration = 2000L

        if (!AppInitializer.isInitialized) {
            duration = if (Config.isAdEnable) {
                7000L
            } else {
                2000L
            }

            // 初始化
            AppInitializer.init(App.instance)
        } else {

            duration = if (Config.isAdEnable) {
                5000L
            } else {
                2000L
            }
        }

        // 仍可能因某些问题导致一直停留在此界面，这里做一个超时处理
        mFinishJob = lifecycleScope.launch {
            delay(duration)
            finishSelf()
        }

        // Covers the case where the SDK was already ready. Otherwise the ad-init-completed listener
        // triggers the load.
        if (FunAdSdk.isSdkInitializeComplete()) {
            loadSplash()
        }
    }

    /**
     * Does nothing before consent or with ads disabled, so the timeout from start() is then the
     * only way out.
     */
    private fun loadSplash() {
        if (!mPrivacyAccept) {
            return
        }
        if (!Config.isAdEnable) {
            return
        }

        val displayMetrics = resources.displayMetrics
        val adSlot = FunAdSlot.Builder()
            .setSid(getString(R.string.splash_sid))
            .setExpressWidth(displayMetrics.widthPixels.dp.toInt()) // 影响渲染尺寸
            .setExpressHeight(displayMetrics.heightPixels.dp.toInt())
            .build()
        FunAdSdk.getAdFactory().loadAd(this, adSlot, object : FunAdLoadListener {

            // Swaps the long timeout for a 2-second one, so the screen still leaves 2 s after
            // loading if showing never reports onAdShow.
            override fun onAdLoaded(sid: String) {
                mFinishJob?.cancel()
                mFinishJob = lifecycleScope.launch {
                    delay(2000L)
                    finishSelf()
                }

                showSplash()
            }

            override fun onError(sid: String) {
                finishSelf()
            }
        })
    }

    private fun showSplash() {
        FunAdSdk.getAdFactory().showAd(
            this,
            mViewBinding.adContainer,
            getString(R.string.splash_sid),
            object : FunSimpleAdInteractionListener() {
                override fun onAdShow(sid: String, sspType: String?, pid: String?) {
                    super.onAdShow(sid, sspType, pid)
                    // 取消避免广告出现后的超时自动跳转
                    mFinishJob?.cancel()
                }

                override fun onAdClose(sid: String) {
                    super.onAdClose(sid) // 关闭按钮点击时回调，多数用于关闭广告
                    // After a pause caused by a click, closing is left to onResume so the screen
                    // is not finished here as well.
                    if (!mIsFromClickPause) finishSelf()
                }

                override fun onAdClicked(sid: String, sspType: String?, pid: String?) {
                    // 广告点击，APP进入后台时回调
                    super.onAdClicked(sid, sspType, pid)
                    mIsAdClicked = true
                }

                override fun onAdError(sid: String) {
                    super.onAdError(sid)
                    mFinishJob?.cancel()
                    finishSelf()
                }
            }
        )
    }

    /**
     * Finishes the splash on return from an ad click. For example, a click sets mIsAdClicked,
     * onPause turns it into mIsFromClickPause, and the user's return lands here and calls
     * finishSelf.
     */
    override fun onResume() {
        super.onResume()

        if (mIsFromClickPause) {
            finishSelf()
            mIsFromClickPause = false
        }
    }

    override fun onPause() {
        super.onPause()

        if (mIsAdClicked) {
            mIsFromClickPause = true
            mIsAdClicked = false
        }
    }

    /**
     * The empty override swallows back presses, so the splash cannot be dismissed with back.
     */
    override fun onBackPressed() {
    }

    /**
     * Accepting step 1 runs runnable. Declining opens step 2, whose acceptance reopens step 1 with
     * the same runnable, so the loop repeats until step 1 is accepted or step 2 is declined.
     */
    fun showPrivacyStep1(runnable: Runnable) {
        PrivacyStep1Dialog(this) { accepted: Boolean ->
            if (accepted) {
                runnable.run()
            } else {
                showPrivacyStep2(Runnable { showPrivacyStep1(runnable) })
            }
        }.show()
    }

    fun showPrivacyStep2(runnable: Runnable) {
        PrivacyStep2Dialog(this) { accepted ->
            if (accepted) {
                runnable.run()
            } else {
                // Declining step 2 closes the activity with plain finish(), without the home
                // route.
                finish()
            }
        }.show()
    }

    fun finishSelf() {
        // Routes home unless launched with from_app set to true (start()); the launcher intent has
        // no extra and routes.
        if (!mIsFromApp) {
            routeTo("/app/home")
        }
        finish()
    }

    /**
     * Releases the splash ad only once the SDK reports initialization, the same check used before
     * loading.
     */
    override fun onDestroy() {
        if (FunAdSdk.isSdkInitializeComplete()) {
            FunAdSdk.getAdFactory().destroyAd(getString(R.string.splash_sid))
        }

        super.onDestroy()
    }
}
