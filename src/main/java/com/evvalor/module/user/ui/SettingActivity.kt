/*
 * Builds the user's settings screen. It shows whether a phone is bound, the cache size with a
 * clear action, a confirmed logout, a push on/off toggle and a link to the account page. onCreate
 * sets up the title bar and the views, then listens for a logout event that closes the screen.
 * Cache sizing and deletion run on the IO dispatcher, and the label is updated back on Main. The
 * push toggle keeps its state in the view's selected flag and saves it to SharedPreferences under
 * "k_push_switch". Activity results are passed to the avatar module only when the result is OK.
 */
package com.evvalor.module.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.helper.onEvent
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.requestSimpleNoData
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.setAntiShakeClickListener
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.ui.inflate
import com.blankj.utilcode.util.FileUtils
import com.evvalor.base.utils.LogHelper
import com.blankj.utilcode.util.SPUtils
import com.evvalor.module.user.R
import com.evvalor.module.user.databinding.ActivitySettingBinding
import com.evvalor.module.user.module.AvatarModule
import com.evvalor.module.user.module.BindPhoneModule
import com.evvalor.module.user.net.UserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: 个人中心-设置页面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>()  {
    // Binding is inflated reflectively; content view is set by the base class
    override val mViewBinding: ActivitySettingBinding by inflate()
    /**
     * Created lazily with this activity as its host; the shown code only touches it in
     * onActivityResult, so the first OK result creates it.
     */
    private val avatarModule: AvatarModule by lazy { AvatarModule(this) }
    /**
     * Created on the first tap of the bind-phone row while no number is shown.
     */
    private val bindPhoneModule: BindPhoneModule by lazy { BindPhoneModule() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        initView()
        // logout event
        onEvent<EventObject> {
            // Any other code, or a logout with a non-true payload, is ignored.
            if (it.eventCode == EventBusHelper.EVENT_LOGIN_OUT_SUCCESS && it.obj == true) finish()
        }
    }

    private fun initTitle() {
        mViewBinding.title.root.setBackgroundColor(Color.WHITE)
        mViewBinding.title.tvBarTitle.setText(R.string.setting)
        mViewBinding.title.ivArrowBack.setOnClickListener { onBackPressed() }
    }

    private fun initView(){
        mViewBinding.llBindPhone.setOnClickListener {
            // isBlank also treats whitespace-only text as empty; once a number is shown, tapping
            // the row does nothing.
            if (mViewBinding.tvBindNumber.text.isBlank()){
                // 判断绑定手机号
                bindPhoneModule.showBindPhoneDialog(this)
            }

        }

        mViewBinding.llClearCache.setOnClickListener {
            // 清理文件缓存等
            lifecycleScope.launch(Dispatchers.Main){
                // The whole cache directory is deleted off the main thread; the coroutine then
                // resumes on Main to update the UI.
                withContext(Dispatchers.IO){
                    FileUtils.delete(cacheDir)
                }
                // The label is set to "0B" whatever the delete call returns, because that return
                // value is not read.
                mViewBinding.tvCacheSpace.text = "0B"
                toast("缓存清理完成")
            }
        }

        // 获取大小
        lifecycleScope.launch(Dispatchers.Main){
            // getSize returns a formatted size string, which is shown as is; this runs once, when
            // the views are set up.
            val size = withContext(Dispatchers.IO){
                FileUtils.getSize(cacheDir)
            }
            mViewBinding.tvCacheSpace.text = size
        }

        // 退出登录
        mViewBinding.tvLogout.setAntiShakeClickListener {
            TDialog.Builder(this)
                .setLayoutRes(R.layout.dialog_logout_layout)
                .addOnClickListener(R.id.iv_close, R.id.tv_dialog_cancel, R.id.tv_dialog_confirm)
                .setOnViewClickListener(object : TDialog.OnViewClickListener{
                    override fun onViewClick(
                        baseViewHolder: BaseViewHolder,
                        view: View,
                        dialog: TDialog
                    ) {
                        // Only the confirm button starts the logout request; the close icon and
                        // the cancel button both go to the else branch and just dismiss the
                        // dialog.
                        when(view.id){
                            R.id.tv_dialog_confirm -> {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    try{
                                        val result = RequestClient.get().getService(UserApi::class.java).logout()
                                        // When this returns false, nothing is cleared and the
                                        // dialog stays open. An exception from the request is
                                        // caught below and only logged, which also leaves the
                                        // dialog open.
                                        if (result.requestSimpleNoData()) {
                                            userManager.onLogout()
                                            // Posts the same logout code that the onEvent handler in
                                            // onCreate checks.
                                            EventBusHelper.post(EventBusHelper.EVENT_LOGIN_OUT_SUCCESS)
                                            // The dialog is dismissed and the screen finished only
                                            // if the activity is not already finishing.
                                            if (!isFinishing){
                                                dialog.dismiss()
                                                finish()
                                            }
                                        }
                                    }catch (exception: Exception) {
                                        LogHelper.d("inshy", "logout", exception)
                                    }
                                }
                            }
                            else ->{
                                dialog.dismiss()
                            }
                        }
                    }
                })
                .create()
                .show()
        }

        // If nothing has been stored yet, push counts as on.
        val isOpenPush = SPUtils.getInstance().getBoolean("k_push_switch", true)
        mViewBinding.ivPushSwitch.isSelected = isOpenPush
        mViewBinding.ivPushSwitch.setOnClickListener {
            // The view's flag is flipped first and then saved, so the stored value always matches
            // what the switch shows.
            mViewBinding.ivPushSwitch.isSelected = !mViewBinding.ivPushSwitch.isSelected
            SPUtils.getInstance().put("k_push_switch", mViewBinding.ivPushSwitch.isSelected)
        }

        // 账户
        mViewBinding.llAcount.setOnClickListener {
            // Opens the account page by its route path.
            routeTo("/u/account")
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super still receives every result; only OK results reach the avatar module.
        if (resultCode != Activity.RESULT_OK) return
        avatarModule.onActivityResult(requestCode, resultCode, data)
    }
}
