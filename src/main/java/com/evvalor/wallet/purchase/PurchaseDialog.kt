/*
 * Bottom sheet that buys a box, in one-box or five-box form. It first builds the view model's
 * calculator from the type and box, then fills the box info and wires the inputs. Wallet balance
 * and coupon list feed the calculator once. The diamond and coin checkboxes set its flags, and a
 * picked coupon comes back through onActivityResult. Every new Bill redraws the labels and button
 * text. The purchase button checks the policy box and creates an order from the current bill. It
 * then unboxes at once when no WeChat sign comes back, or runs WeChat Pay with retry on failure.
 * Unboxing posts the open box id to unboxLd and dismisses.
 */
package com.evvalor.wallet.purchase

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.OrderResult
import com.evvalor.base.entity.WxPayReq
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.ktx.merchandiseService
import com.evvalor.base.ktx.observeOneTime
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.ktx.wxPayManager
import com.evvalor.base.utils.State
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.DialogPurchaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Tags the coupon picker launch so onActivityResult only handles that result.
 */
private const val REQUEST_CODE = 300

class PurchaseDialog(
    private val purchaseType: String,
    private val boxInfo: BoxDetail,
    private val unboxLd: MutableLiveData<State<String>>,
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
    private lateinit var binding: DialogPurchaseBinding
    private val viewModel: PurchaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DialogPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before initData, which reads the view model's lateinit pricingCalculator.
        viewModel.initCalculator(purchaseType, boxInfo)
        initView()
        initData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(this)
        return dialog
    }

    private fun initData() {
        // Requests fresh data; the answers arrive through balanceLiveData and couponLiveData,
        // observed below.
        walletManager.updateBalance()
        walletManager.updateCouponList()
        viewModel.pricingLiveData.observe(this) {
            viewModel.purchaseBtnText.value = it.btnText
            binding.tvCouponName.text = it.couponLabel
            binding.tvCoinRemain.text = it.consumedCoinLabel
            binding.tvCouponDeduction.text = it.couponDeductionLabel
            binding.tvDiamondDeductionCount.text = it.diamondDeductionLabel

            // Enabled whenever something is left to pay, or when diamonds alone (without coin)
            // brought the price to 0, so the user can still uncheck it; price 0 with both diamond
            // and coin used leaves it disabled.
            binding.cbDiamondDeductionConfirm.isEnabled = it.finalPrice != 0 || (it.useDiamond && !it.useCoin && it.finalPrice == 0)
        }
        viewModel.purchaseBtnText.observe(this) {
            binding.btnPurchase.text = it
        }

        binding.cbDiamondDeductionConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (purchaseType != "FIVE_BOX" && boxInfo.isNewUserBox) {
                if (isChecked) {
                    context?.toast("新手盲盒不可用钻石抵扣～")
                    buttonView.isChecked = false
                }
                return@setOnCheckedChangeListener
            }
            val diamond = viewModel.pricingCalculator.diamond.value
            // With a null or non-zero diamond balance, turning diamond on or off clears the
            // coupon, since the two exclude each other; with 0 diamonds a check is undone.
            if (diamond == null || diamond != 0) {
                viewModel.pricingCalculator.couponModel.value = null
                viewModel.pricingCalculator.useDiamond.value = isChecked
            } else {
                if (isChecked) {
                    context?.toast("钻石为0，不可抵扣")
                    buttonView.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
        }
        binding.cbCoinDeductionConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            val coin = viewModel.pricingCalculator.coin.value
            // A 0 coin balance refuses the check; with any other balance the flag is passed on to
            // the calculator.
            if (coin != null && coin == 0) {
                if (isChecked) {
                    context?.toast("余额为0，不可抵扣")
                    buttonView.isChecked = false
                    return@setOnCheckedChangeListener
                }
            } else {
                // If coin covers the whole base price, e.g. coin 500 for price 300, diamond is
                // unchecked first, inside the suppression block.
                if (viewModel.pricingCalculator.coin.value!! >= viewModel.pricingCalculator.price) {
                    viewModel.pricingCalculator.suppressDiamondRefresh {
                        binding.cbDiamondDeductionConfirm.isChecked = false
                    }
                }
                viewModel.pricingCalculator.useCoin.value = isChecked
            }
        }

        walletManager.couponLiveData.observeOneTime(this) {
            // The lambda returns false for a null list, leaving the calculator untouched, and true
            // once the list is stored.
            viewModel.pricingCalculator.couponList.value = it ?: return@observeOneTime false
            true
        }
        walletManager.balanceLiveData.observeOneTime(this) {
            viewModel.balanceInfo = it
            // A null balance sets both diamond and coin to 0.
            viewModel.pricingCalculator.diamond.value = it?.diamond ?: 0
            viewModel.pricingCalculator.coin.value = it?.gold ?: 0
            it != null
        }
        binding.btnPurchase.setOnClickListener {
            tryPurchase(it)
        }
        binding.couponLayout.setOnClickListener(::pickCoupon)
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvMustReadBeforeBuying.setOnClickListener {
            launchWebActivity(configManager.purchasingPolicy)
        }
    }

    /**
     * Any type other than ONE_BOX is shown and priced as the five-box combo.
     */
    private val isOneShot get() = purchaseType == "ONE_BOX"

    private fun initView() {
        // The sheet can't be cancelled by back or outside touch, only by the close button or after
        // unboxing.
        isCancelable = false
        dialog!!.setCanceledOnTouchOutside(false)
        binding.tvBoxType.setText(if (isOneShot) R.string.merchandise_box_type_one_shot else R.string.merchandise_box_type_five_combo)
        binding.boxImg.load(boxInfo.products.firstOrNull()?.img)
        binding.boxName.text = boxInfo.name
        binding.boxPrice.text = (if (isOneShot) boxInfo.realPrice else boxInfo.comboPrice).toYuan

        // The policy confirmation is read from and written to merchandiseService, so it carries
        // over between dialogs.
        binding.btnMustReadConfirm.isChecked = merchandiseService.purchasingPolicyConfirmed
        binding.btnMustReadConfirm.setOnCheckedChangeListener { _, isChecked ->
            merchandiseService.purchasingPolicyConfirmed = isChecked
        }
    }

    private fun startWxPay(wxPayReq: WxPayReq) {
        viewModel.purchaseBtnText.value = "正在支付"
        // Blocks further taps while payment runs; onWxPayFail turns taps back on.
        binding.btnPurchase.isClickable = false
        // Result code 0 removes this observer and unboxes; -2 is a cancel; any other code or a
        // failed Result takes the failure path.
        viewModel.wxPayResult.observe(this, object : Observer<Result<Int>> {
            override fun onChanged(value: Result<Int>?) {
                value ?: return
                if (value.isSuccess) {
                    when (value.getOrNull()) {
                        0 -> {
                            viewModel.wxPayResult.removeObserver(this)
                            unbox()
                        }

                        -2 -> {
                            onWxPayFail("canceld")
                            context?.toast("支付取消")
                        }

                        else -> {
                            onWxPayFail("failed")
                            context?.toast("支付失败")
                        }
                    }
                } else {
                    context?.toast("支付失败")
                    onWxPayFail("failed")
                }
            }
        })
        invokePay(wxPayReq)
    }

    private fun unbox() {
        lifecycleScope.launch {
            // orderResultData casts orderResult to Success, which holds on both call paths, since
            // unbox runs only after a Success order.
            unboxLd.value = State.Success(viewModel.orderResultData.openBoxId)
            dismissAllowingStateLoss()
        }
    }

    private fun invokePay(wxPayReq: WxPayReq) {
        wxPayManager?.wxPay(wxPayReq, viewModel.wxPayResult, lifecycleScope)
    }

    private fun onWxPayFail(failInfo: String) {
        // Retry creates a new order through tryPurchase, using the bill as it is at that moment.
        viewModel.purchaseBtnText.value = "立即重试"
        binding.btnPurchase.isClickable = true
        binding.btnPurchase.setOnClickListener {
            tryPurchase(it)
        }
    }

    private fun tryPurchase(v: View) {
        // Nothing is ordered until the purchase policy box is checked.
        if (!binding.btnMustReadConfirm.isChecked) {
            v.context.toast(getString(R.string.wallet_toast_must_read_pre_purchase_policy), Toast.LENGTH_LONG)
            return
        }
        // The value is never null, because finalPriceLiveData starts with Bill(price); the order
        // uses whatever bill is shown now.
        viewModel.createOrderId(purchaseType, boxInfo, viewModel.pricingCalculator.finalPriceLiveData.value!!)
        viewModel.orderResult.observe(this, object : Observer<State<OrderResult>> {
            override fun onChanged(value: State<OrderResult>?) {
                if (value is State.Success) {
                    viewModel.orderResult.removeObserver(this)
                    // With no WeChat sign there is no payment step; quickUnbox keeps later Loading
                    // states from showing the paying text.
                    if (value.data.wxSign == null) {
                        viewModel.quickUnbox = true
                        unbox()
                    } else {
                        startWxPay(value.data.wxSign!!)
                    }
                } else if (value is State.Error) {
                    // On error the button text falls back to the current bill's text, or the
                    // default pay text if there is no bill.
                    viewModel.purchaseBtnText.value = viewModel.pricingLiveData.value?.btnText ?: "立即支付"
                    context?.toast(value.e?.message ?: getString(R.string.net_error))
                } else if (value is State.Loading && !viewModel.quickUnbox) {
                    viewModel.purchaseBtnText.value = "正在支付"
                }
                // The button is only unclickable while the order is loading.
                binding.btnPurchase.isClickable = value !is State.Loading
            }
        })
    }

    private fun pickCoupon(v: View) {
        // The picker gets the bill's base price, and is started from this fragment so that its
        // result comes back to onActivityResult below.
        val postcard = ARouter.getInstance()
            .build("/w/coupon")
            .withLong("t", viewModel.pricingCalculator.price.toLong())
        // Fills in the route's destination so an explicit Intent can be started from the fragment.
        LogisticsCenter.completion(postcard)
        startActivityForResult(Intent(requireContext(), postcard.destination).putExtras(postcard.extras), REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing coupon extra leaves the current pricing unchanged.
            val result = data.getParcelableExtra<CouponModel>("select_result") ?: return
            // Coupon and diamond deduction exclude each other. Checking diamond clears the coupon,
            // and picking a coupon unchecks diamond, so diamond is unchecked before the coupon is set.
            // 使用优惠券时取消钻石抵扣
            binding.cbDiamondDeductionConfirm.isChecked = false
            viewModel.pricingCalculator.couponModel.value = result
        }
    }

    override fun onShow(dialog: DialogInterface?) {

    }
}
