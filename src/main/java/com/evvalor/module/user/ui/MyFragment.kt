/*
 * Drives the "my" tab: it shows the profile, wallet balance and order-count badges, and routes
 * each entry row to its screen. Profile, balance and counts come from observed LiveData on the
 * user, wallet and order managers, so the views update whenever those managers publish. Count
 * refreshes come from two places: onResume, limited to once every 60 seconds, and EventBus events,
 * which are not limited. The fragment registers with EventBus in onAttach and unregisters in
 * onDetach, and binding is only assigned in onViewCreated.
 */
package com.evvalor.module.user.ui

import android.view.View
import android.widget.TextView
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.entity.UserInfo
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.ktx.doIfLogin
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.ktx.orderManager
import com.evvalor.base.ktx.dp
import com.evvalor.base.ktx.loadCircle
import com.evvalor.base.report.Reporter
import com.blankj.utilcode.util.ClipboardUtils
import com.evvalor.module.user.R
import com.evvalor.module.user.databinding.FragmentMyBinding
import com.evvalor.module.user.databinding.PopWindowDiamondBinding
import com.evvalor.module.user.module.InviteCodeModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows a count badge: 150 displays "99+", 5 displays "5", and 0 or a negative number hides the
 * view.
 */
internal fun TextView.setNum(num: Int) {
    when {
        num > 99 -> {
            text = "99+"
            visibility = View.VISIBLE
        }
        num > 0 -> {
            text = num.toString()
            visibility = View.VISIBLE
        }
        else -> {
            visibility = View.GONE
        }
    }
}

class MyFragment : Fragment(R.layout.fragment_my) {

    private lateinit var binding: FragmentMyBinding

    /**
     * Built lazily on the first tap of tvLeadingDiamond. The background drawable, together with
     * outside-touchable and focusable, lets a tap outside or the back key dismiss it.
     */
    private val popupWindow by lazy {
        PopupWindow().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = 192.dp.toInt()
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
            val contentView = PopWindowDiamondBinding.inflate(layoutInflater, null, false)
            this.contentView = contentView.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyBinding.bind(view)
        initView()
    }

    // 更新列表时间，1分钟内不更新
    private var updateTime: Long = 0

    override fun onResume() {
        super.onResume()
        // updateTime is in seconds and starts at 0, so the first resume always refreshes. After a
        // refresh at 1000 s, a resume at 1061 s refreshes again (61 > 60), but one at 1050 s does
        // not.
        if (System.currentTimeMillis() / 1000 - updateTime > 60L) {
            updateCartNum()
        }
    }

    /**
     * Paired with unregister in onDetach, so events are received for as long as the fragment is
     * attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBusHelper.register(this)
    }

    /**
     * When logged in, this only requests the counts; the results arrive through the
     * cabinetNumLiveData observer in initView. updateTime is stamped even when orderManager is
     * null and nothing is requested.
     */
    private fun updateCartNum() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (!userManager.isLogin()) {
                // 未登录不去获取，并且隐藏数量
                binding.ctvUnpickNum.visibility = View.GONE
                binding.ctvDeliverNum.visibility = View.GONE
                binding.ctvReceiveNum.visibility = View.GONE
                binding.ctvAccomplishNum.visibility = View.GONE
            } else {
                orderManager?.getCabinetNum()
                updateTime = System.currentTimeMillis() / 1000
            }
        }
    }

    private fun initView() {
        binding.ivMyDiamond.setOnClickListener {
            routeTo("/w/record"){
                withInt("t",1)
            }
        }
        //查看明细
        binding.viewDetailCoin.setOnClickListener {
            routeTo("/w/record")
        }
        // A null balance shows "0" for both fields; otherwise diamonds are shown as is and gold
        // goes through toYuan.
        walletManager.balanceLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.tvMyDiamond.text = "0"
                binding.tvOkCoinNum.text = "0"
            } else {
                binding.tvMyDiamond.text = it.diamond.toString()
                binding.tvOkCoinNum.text = it.gold.toYuan
            }
        }

        // 初始化我的信息展示
        userManager.userInfoLiveData.observe(viewLifecycleOwner) {
            // A failed or null result is treated like being logged out. On success, the
            // invite-code row is hidden once invitationUserId is non-blank, meaning a code is
            // already bound.
            if (it != null && it.isSuccess) {
                it.getOrNull().apply {
                    loadUserInfo(this)
                    // 已经绑定过邀请码，就隐藏 ，否则显示
                    val haveInviteCode = this?.invitationUserId != null && !this.invitationUserId.isNullOrBlank()
                    binding.llMyInviteCode.visibility = if (haveInviteCode) View.GONE else View.VISIBLE
                }
            } else {
                loadUserInfo(null)
                binding.llMyInviteCode.visibility = View.GONE
            }
        }

        // No observer is attached if orderManager is null. Null values are ignored, so the badges
        // keep their last counts, and only the deliver and receive badges are set here.
        orderManager?.cabinetNumLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.ctvDeliverNum.setNum(it.deliver)
                binding.ctvReceiveNum.setNum(it.unreceive)
            }
        }

        binding.ivUserAvatar.setOnClickListener {
            checkLogin()
        }

        binding.tvUserName.setOnClickListener {
            checkLogin()
        }

        binding.inviteCodeCopy.setOnClickListener {
            // 复制邀请码到剪切板
            val userData = userManager.userInfoLiveData.value ?: return@setOnClickListener
            val data = userData.getOrNull() ?: return@setOnClickListener
            val inviteNumber = data.invitationCode?.takeIf { it.isNotEmpty() } ?: return@setOnClickListener
            ClipboardUtils.copyText(inviteNumber)
            context?.let { context->
                context.toast("已复制到粘贴板")
            }
        }

        binding.leadingCartLayout.setOnClickListener {
            routeTo("/c/box_order")
            reportClick("box_order")
        }
        binding.myLeadingCartLayout.setOnClickListener {
            routeTo("/c/my_box")
            reportClick("my_box")
        }
        binding.exchangeRecordLayout.setOnClickListener {
            routeTo("/c/exchange_record")
        }
        binding.ivMyCoin.setOnClickListener {
            routeTo("/w/recharge")
        }
        //查看全部
        binding.tvUnpicked.setOnClickListener {
            reportClick("my_all_order")
            routeTo("/c/my_order")
        }
        //待发货
        binding.tvToDeliver.setOnClickListener {
            reportClick("my_undelivered")
            routeTo("/c/my_order") {
                withString("t", "/c/undelivered")
            }
        }
        //待引领
        binding.tvLeadingDiamond.setOnClickListener {
            // The popup opens below the tapped view, shifted 30dp to the right.
            popupWindow.showAsDropDown(it,30.dp.toInt(),0)
        }
        //待收货
        binding.tvToReceive.setOnClickListener {
            reportClick("my_unreceived")
            routeTo("/c/my_order"){
                withString("t","/c/unreceived")
            }
        }
        binding.tvAccomplish.setOnClickListener {
            reportClick("my_accomplish")
            routeTo("/c/my_order"){
                withString("t","/c/accomplish")
            }
        }
        binding.llMyBrowsingHistory.setOnClickListener {
            routeTo("/u/history")
        }
        binding.llMyCoupon.setOnClickListener {
            routeTo("/w/coupon")
        }
        binding.llMyRecycleCard.setOnClickListener {
            routeTo("/w/recycle_card")
        }
        // The invite-code dialog runs inside doIfLogin and uses this fragment's lifecycleScope.
        binding.llMyInviteCode.setOnClickListener { // 填写邀请码输入框
            doIfLogin {
                InviteCodeModule.showInviteCode(requireActivity(), lifecycleScope)
            }
        }
        binding.llMyAddress.setOnClickListener {
            routeTo("/u/my_address")
        }
        binding.llMySetting.setOnClickListener {
            routeTo("/u/setting")
        }
    }

    /**
     * The block is empty, so the only effect is whatever doIfLogin does by itself.
     */
    private fun checkLogin() {
        // 检查登陆
        doIfLogin { }
    }

    /**
     * 加载用户信息
     * 未登录时只显示头像和未登录名称
     */
    private fun loadUserInfo(userInfo: UserInfo?) {
        // The logged-out branch also clears the invite-code text and hides the ID line, so no text
        // from the previous user remains.
        if (userInfo != null) {
            binding.ivUserAvatar.loadCircle(userInfo.avatar)
            binding.tvUserName.text = userInfo.name
            binding.tvUserId.text = "ID: ${userInfo.userId}"
            binding.tvInviteCode.text = userInfo.invitationCode ?: ""
            binding.tvUserId.visibility = View.VISIBLE
        } else {
            val imageLoader = Coil.imageLoader(binding.ivUserAvatar.context)
            val request = ImageRequest.Builder(binding.ivUserAvatar.context)
                .data("")
                .target(binding.ivUserAvatar)
                .build()
            imageLoader.enqueue(request)
            binding.tvUserName.setText(R.string.not_login)
            binding.tvInviteCode.text = ""
            binding.tvUserId.visibility = View.GONE
        }
    }

    /**
     * 需要更新我的界面数量的事件类型
     */
    private val updateTypeList = listOf(
        EventBusHelper.EVENT_PICK_UP,
        EventBusHelper.EVENT_CONFIRM_ORDER,
        EventBusHelper.EVENT_RECYCLE_CART,
        EventBusHelper.EVENT_LOGIN_SUCCESS,
        EventBusHelper.EVENT_LOGIN_OUT_SUCCESS,
        EventBusHelper.EVENT_OPEN_BOX
    )

    /**
     * Delivered on the main thread. Matching events call updateCartNum directly and bypass the
     * 60-second check in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventObject: EventObject) {
        if (updateTypeList.contains(eventObject.eventCode)) {
            updateCartNum()
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }

    private fun reportClick(name: String) {
        // The event name gets a "_click" suffix, so "box_order" is reported as "box_order_click".
        Reporter.onEvent("${name}_click")
    }

}
