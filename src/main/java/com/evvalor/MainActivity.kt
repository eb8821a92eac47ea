/*
 * Hosts the tabbed main screen. Tab clicks, the intent extra "t" and event-bus events all resolve
 * to a route path. switchFragment finds or creates the fragment tagged with that path, shows it,
 * hides the rest, and then updates tab selection and status bar styling. At launch a permission
 * request runs, and its callback, whatever the outcome, moves on to the invite-code check and then
 * to login or a wallet refresh. The activity registers with the event bus in onCreate and
 * unregisters in onDestroy.
 */
package com.evvalor

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.`fun`.report.sdk.FunReportSdk
import com.evvalor.base.entity.UserInfo
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.ktx.*
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.inflate
import com.evvalor.databinding.ActivityMainBinding
import com.evvalor.module.address.ext.activity
import com.evvalor.module.user.module.InviteCodeModule
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {

    // Inflated reflectively without setting the content view here
    override val mViewBinding: ActivityMainBinding by inflate()


    /**
     * Holds the last path applied by switchFragment, and the status bar styling is chosen from it.
     */
    private var currentPath: String = "/app/tabs/home"
    /**
     * Time of the last warned back press; starting at 0, the first press always counts as more
     * than 2000 ms later.
     */
    private var exitTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BarUtils.setStatusBarColor(this, Color.WHITE)
        findViewById<View>(R.id.tab_home).setOnClickListener {
            switchFragment("/app/tabs/home")
        }
        findViewById<View>(R.id.tab_my).setOnClickListener {
            // The My and boon tabs switch only through a doIfLogin block.
            doIfLogin {
                switchFragment("/u/tabs/my")
            }
        }
        findViewById<View>(R.id.tab_exchange).setOnClickListener {
            switchFragment("/app/tabs/exchange")
        }
        findViewById<View>(R.id.tab_classify).setOnClickListener {
            switchFragment("/m/tabs/classify")
        }

        mViewBinding.tabBoon.setOnClickListener {
            doIfLogin {
                switchFragment("/b/tabs/boon")
            }
        }

        // Opens the tab named by the launch intent's "t" extra, or home when the extra is absent.
        refreshFragment()

        onLaunchFlowPermissions()

        EventBusHelper.register(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes refreshFragment read the new "t" extra instead of the one
        // from the original launch.
        setIntent(intent)

        refreshFragment()
    }

    private fun refreshFragment() {
        val tab = intent.getStringExtra("t")
        switchFragment(tab ?: "/app/tabs/home")
    }

    fun switchFragment(routePath: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Fragments are tagged with their route path, so the path is also the lookup key.
        var newFragment: Fragment? = fragmentManager.findFragmentByTag(routePath)
        if (newFragment != null) {
            // An already visible target returns early, which also skips the tab and status bar
            // updates below.
            if (!newFragment.isHidden) return
        } else {
            // If routeTo gives no Fragment, the method returns without changing anything.
            newFragment = routeTo(routePath) as? Fragment ?: return
            transaction.add(R.id.frag_container, newFragment, routePath)
        }

        val oldFragmentList = fragmentManager.fragments
        // A fragment added in this transaction is not in the list yet; it is visible by default,
        // so only existing fragments get shown or hidden here.
        oldFragmentList.forEach { oldFragment ->
            if (oldFragment == newFragment) {
                transaction.show(oldFragment)
            } else {
                transaction.hide(oldFragment)
            }
        }

        // Allowing state loss lets a switch happen after state is saved, for example from an event
        // while the app is in the background, but that change may be lost on restore.
        transaction.commitAllowingStateLoss()

        mViewBinding.tabHome.setSelected(routePath == "/app/tabs/home")
        mViewBinding.tabClassify.setSelected(routePath == "/m/tabs/classify")
        mViewBinding.tabBoon.setSelected(routePath == "/b/tabs/boon")
        mViewBinding.tabExchange.setSelected(routePath == "/app/tabs/exchange")
        mViewBinding.tabMy.setSelected(routePath == "/u/tabs/my")

        currentPath = routePath

        val activity = activity(this)
        activity?.run {
            // Boon gives a transparent bar, exchange gives color_286EFF, and every other path
            // gives transparent.
            BarUtils.setStatusBarColor(
                this,
                if (currentPath == "/b/tabs/boon") {
                    Color.TRANSPARENT
                } else {
                    if (currentPath == "/app/tabs/exchange") {
                        ContextCompat.getColor(this, R.color.color_286EFF)
                    } else {
                        Color.TRANSPARENT
                    }
                }
            )

            // Light mode is off only for boon and exchange.
            BarUtils.setStatusBarLightMode(
                this,
                currentPath !in listOf("/b/tabs/boon", "/app/tabs/exchange")
            )
        }

        // Passes false only for the boon tab.
        setStatusBarTopPadding(currentPath != "/b/tabs/boon")
    }

    private fun onLaunchFlowPermissions() {
        // The callback ignores its arguments, so onPermissionGranted runs whether permissions were
        // granted or denied.
        PermissionUtils.permission(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).callback { isAllGranted, granted, deniedForever, denied ->
            onPermissionGranted()
        }.request()
    }

    private fun onPermissionGranted() {
        FunReportSdk.getInstance().onRPSPermissionGranted()

        // The invite dialog is considered only when the build flag INVITE is on and
        // "k_show_invite" has not been stored yet. Storing that flag keeps the dialog to one
        // showing.
        if (BuildConfig.INVITE
            && !SPUtils.getInstance().getBoolean("k_show_invite")
        ) {
            val res = userManager.userInfoLiveData.value
            // An observer is added only when the current value is not a success.
            if (res?.isSuccess != true) {
                userManager.userInfoLiveData.observe(this, object : Observer<Result<UserInfo?>> {
                    override fun onChanged(it: Result<UserInfo?>) {
                        // The flag is checked again because the observer can fire after the flag
                        // was already stored.
                        if (!SPUtils.getInstance().getBoolean("k_show_invite")) {
                            if (it.isSuccess) {
                                val userInfo = it.getOrNull()
                                // A blank or missing inviter ID triggers the dialog. The observer
                                // removes itself only then; otherwise it stays until the
                                // activity's lifecycle ends.
                                if (userInfo?.invitationUserId.isNullOrBlank()) {
                                    SPUtils.getInstance().put("k_show_invite", true)

                                    userManager.showInviteCodeDialog(this@MainActivity,lifecycleScope)
                                    userManager.userInfoLiveData.removeObserver(this)
                                }
                            }
                        }
                    }
                })
            }
        }

        // Runs straight away rather than waiting for the observer.
        onLaunchFlowLogin()
    }

    private fun onLaunchFlowLogin() {
        // A login success event calls this again, so the wallet data is refreshed right after the
        // user logs in.
        if (!userManager.isLogin()) {
            userManager.showLogin(this)
        } else {
            walletManager.updateBalance()
            walletManager.updateCardList()
            walletManager.updateCouponList()
        }
    }

    /**
     * MAIN thread mode keeps the fragment transactions on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(eventObject: EventObject) {
        when (eventObject.eventCode) {
            EventBusHelper.EVENT_JUMP_CLASSIFY_TAB -> {
                this.switchFragment("/m/tabs/classify")
            }

            // Logging out also returns to the home tab.
            EventBusHelper.EVENT_JUMP_HOME_TAB, EventBusHelper.EVENT_LOGIN_OUT_SUCCESS -> {
                this.switchFragment("/app/tabs/home")
            }

            EventBusHelper.EVENT_LOGIN_SUCCESS -> {
                onLaunchFlowLogin()
            }
        }
    }

    private fun checkShowInviteDialog() {
        val isInvitePkg = configManager?.isInvitePkg ?: false
        if (isInvitePkg) {
            InviteCodeModule.showInviteCode(this, lifecycleScope)
        }
    }

    override fun onBackPressed() {
        // For example, a press at time t only warns and stores t. A second press before t+2000 ms
        // exits, and any later press warns again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitTime = System.currentTimeMillis()
            toast("再次点击返回键退出")
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Matches the register call in onCreate.
        EventBusHelper.unregister(this)
    }
}
