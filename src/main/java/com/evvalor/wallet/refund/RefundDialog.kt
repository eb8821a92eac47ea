/*
 * Shows a bottom sheet that lists the given cart items, shows their refund total and submits them
 * for recycling through RefundViewModel. onViewCreated does all the wiring. It observes the wallet
 * card list and asks for a refresh, then requests a price for every item's boxOpenProductId and
 * submits the same ids when refund is pressed. The checkbox's selected flag is the one switch read
 * by both the price display and the refund call. A local card id, captured by the listeners,
 * carries the first card through to the submit step.
 */
package com.evvalor.wallet.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.entity.CartModel
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.walletManager
import com.evvalor.module.wallet.databinding.DialogRefundBinding
import com.evvalor.module.wallet.databinding.ItemRefundLayoutBinding
import com.evvalor.wallet.entity.RecyclePriceInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class RefundDialog(val mDataList: List<CartModel>) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogRefundBinding
    internal val viewModel by viewModels<RefundViewModel>()
    /**
     * Null until the first price result arrives, so calculationPrice shows "0" until then.
     */
    private var mRecyclePriceInfo: RecyclePriceInfo? = null
    private val mAdapter = RefundAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val expensiveSkuInfo = mDataList.maxByOrNull { it.skuPrice }
        val expensiveSkuPrice = if (expensiveSkuInfo == null) 0 else expensiveSkuInfo.skuPrice
        // 总价
        fun calculationPrice(recycleCardEnable: Boolean) {
            binding.refundPrice.text = if (recycleCardEnable) {
                // With the card selected, the card-based refund amount is shown. If no price has
                // arrived yet, or the field is null, the text falls back to "0".
                mRecyclePriceInfo?.useRecycleCardRefundCoin?.toYuan ?: "0"
            } else {
                mRecyclePriceInfo?.directRefundCoin?.toYuan ?: "0"
            }
        }

        // Stays empty, and the checkbox disabled, until a card list holding a card arrives.
        // refund() gets the card id only while the checkbox is selected.
        var recycleCardId: String = ""
        binding.refundCardCount.text = "0张"
        // A disabled view does not deliver clicks, so the checkbox stays unselected and refunds go
        // without a card until a non-empty list enables it.
        binding.checkboxRefundCardCheck.isEnabled = false
        // Shows the cached list, then the list the refresh below brings; only the first card is
        // used, so the count shows at most one.
        walletManager.cardLiveData.observe(viewLifecycleOwner) { cardList ->
            if (!cardList.isNullOrEmpty()) {
                // Reassigns the local var that the refund click listener captures, so a card that
                // arrives after setup is still used on submit.
                recycleCardId = cardList[0].id.toString()
                binding.checkboxRefundCardCheck.isEnabled = true
                binding.refundCardCount.text = "1张"
            }
        }
        walletManager.updateCardList()


        // Every new price result shows the total for the current checkbox state.
        viewModel.recyclePriceLiveData.observe(viewLifecycleOwner) {
            mRecyclePriceInfo = it
            // Uses the checkbox's current selection, so a price result that arrives late still
            // matches what the user chose.
            calculationPrice(binding.checkboxRefundCardCheck.isSelected)
        }
        viewModel.requestCalculateRecyclePrice(mDataList.map { it.boxOpenProductId.toString() })
        binding.checkboxRefundCardCheck.setOnClickListener {
            // The selected flag is toggled by hand here instead of using a checked state. Both the
            // shown total and the card id sent to refund read this flag.
            it.isSelected = !it.isSelected
            calculationPrice(it.isSelected)
        }
        binding.refundRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.refundRecyclerView.adapter = mAdapter
        viewModel.refundResult.observe(viewLifecycleOwner) {
            if (it == null) {
                Toast.makeText(requireContext(), "回收失败", Toast.LENGTH_SHORT).show()
            } else {
                dismissAllowingStateLoss()
                Toast.makeText(requireContext(), "回收成功! 共回收${it.refundCoin.toYuan}币, ${it.refundDiamond}钻石", Toast.LENGTH_SHORT).show()
            }
            // Runs on success and on failure alike, so after a failed recycle the user can press
            // refund again.
            binding.btnRefund.isClickable = true
        }
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnRefund.setOnClickListener {
            // 防止用户多次点击
            it.isClickable = false
            lifecycleScope.launch {
                val recycleOrderIdArray = mDataList.map { it.boxOpenProductId.toString() }
                // Sends an empty card id whenever the checkbox is not selected, even if a card was
                // loaded.
                viewModel.refund(recycleOrderIdArray, if (binding.checkboxRefundCardCheck.isSelected) recycleCardId else "")
            }
        }
    }


    /**
     * Rows mirror the dialog's mDataList one to one, showing each item's image and sku name.
     */
    private inner class RefundAdapter() : RecyclerView.Adapter<BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = ItemRefundLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BaseViewHolderWithBinding(binding)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = mDataList[position]
            when (holder) {
                is BaseViewHolderWithBinding<*> -> {
                    val itemBinding = holder.binding as ItemRefundLayoutBinding
                    itemBinding.boxImg.load(
                        item.productImg
                    )
                    itemBinding.tvGoodsName.text = item.skuName
                }

                else -> {
                    // Not reached for holders from onCreateViewHolder, which always returns
                    // BaseViewHolderWithBinding. Any other holder type fails at once.
                    throw IllegalStateException("The binding could not be found.")
                }
            }
        }

        override fun getItemCount(): Int {
            return mDataList.size
        }
    }
}
