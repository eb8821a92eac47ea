/*
 * Runs a recharge screen where the user picks an amount from a three-column grid, sees their coin
 * balance and pays through wxPayManager. onCreate wires the grid, the balance observer and
 * pull-to-refresh, then asks walletManager for a fresh balance. The confirm button, gated by
 * doIfLogin, turns the picked amount into cents and calls chargeCoin, which fetches a WxPayReq
 * from WalletApi and passes it to wxPayManager with resultLiveData. The loading indicator shown by
 * chargeCoin is dismissed either on an early exit there or by the resultLiveData observer once the
 * pay outcome arrives.
 */
package com.evvalor.wallet.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.WxPayReq
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx._1_YUAN
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.doIfLogin
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.ktx.wxPayManager
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.inflate
import com.evvalor.base.utils.LogHelper
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.ActivityRechargeBinding
import com.evvalor.wallet.net.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {

    // Inflated reflectively; the base activity sets the content view itself
    override val mViewBinding: ActivityRechargeBinding by inflate()

    private val mAdapter by lazy {
        AmountAdapter()
    }

    /**
     * Being lazy, the observer is attached once, on first use, tied to this activity's lifecycle.
     * A code of 0 toasts and refreshes the balance, and -2 toasts a cancel. Any other code, or a
     * failed Result, only hides the loading indicator.
     */
    private val resultLiveData by lazy {
        MutableLiveData<Result<Int>>().also {
            it.observe(this) { result ->
                dismissLoading()
                if (result.isSuccess) {
                    when (result.getOrNull()) {
                        0 -> {
                            toast("支付成功")
                            lifecycleScope.launch {
                                walletManager.updateBalance()
                            }
                        }
                        -2 -> toast("用户取消")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTitle()
        mViewBinding.rvAmountList.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.rvAmountList.adapter = mAdapter

        // A null value leaves the old balance text in place but still stops the refresh spinner,
        // so a swipe always ends its animation when the balance updates.
        walletManager.balanceLiveData.observe(this) { info ->
            if (info != null) {
                mViewBinding.tvCoinBalance.text = info.gold.toYuan
            }
            mViewBinding.srlRefresh.isRefreshing = false
        }
        mViewBinding.srlRefresh.setOnRefreshListener {
            walletManager.updateBalance()
        }
        // Loads the balance once on entry, so it shows without a swipe.
        walletManager.updateBalance()
    }

    private fun initTitle() {
        mViewBinding.title.tvBarTitle.text = "充值"
        mViewBinding.title.tvExpandRight.text = "充值记录"
        mViewBinding.title.tvExpandRight.setOnClickListener {
            routeTo("/w/record")
        }
        mViewBinding.title.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.tvConfirmRecharge.setOnClickListener {
            doIfLogin {
                if (mAdapter.selectIndex >= 0) {
                    // The chosen amount in yuan is sent in cents, so picking 30 sends 3000. A
                    // negative selectIndex means nothing is picked, and the tap is ignored.
                    chargeCoin(mAdapter.list[mAdapter.selectIndex] * _1_YUAN)
                }
            }
        }
        // Only the shown number changes here. The amount actually charged is read from
        // mAdapter.selectIndex when confirm is tapped.
        mAdapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<BaseViewHolder>, view: View, position: Int) {
                mViewBinding.tvRechargeNum.text = "${mAdapter.list[position]}"
            }
        }
        // The tip becomes a link only when a non-empty agreement URL is configured. Otherwise it
        // keeps the text from the layout.
        val userAgreementUrl = configManager?.userAgreementUrl?.takeIf { it.isNotEmpty() }
        if (userAgreementUrl != null) {
            val text = SpannableString(getString(R.string.recharge_tip_4))
            // Characters 10 up to 18 of recharge_tip_4 become the link, so the string must be at
            // least 18 characters long or setSpan throws. If the text changes, these offsets must
            // change with it.
            text.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@RechargeActivity, R.color.color_0091FF)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    launchWebActivity(url = userAgreementUrl)
                }
            }, 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.tvRechargeTip4.text = text
            // Without LinkMovementMethod the ClickableSpan gets no taps. The transparent highlight
            // hides the press background.
            mViewBinding.tvRechargeTip4.movementMethod = LinkMovementMethod.getInstance()
            mViewBinding.tvRechargeTip4.highlightColor = Color.TRANSPARENT
        }
    }

    private fun chargeCoin(chargeNum: Long) {
        showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val call = RequestClient.get().getService(WalletApi::class.java).chargeCoin(payChannel = WalletApi.CHANNEL_WX, amount = chargeNum)
                // A null response hides the loader and ends the coroutine with no message.
                val wxPayReq: WxPayReq = call.requestSimple() ?: return@launch dismissLoading()
                // If wxPayManager is null, or wxPay yields null, the loader is hidden here.
                // Otherwise it stays up until resultLiveData reports.
                wxPayManager?.wxPay(wxPayReq, resultLiveData, lifecycleScope) ?: dismissLoading()
            } catch (e: Exception) {
                LogHelper.d("rechargelog", "chargeCoin -> $chargeNum", e)
                dismissLoading()
            }
        }
    }
}
