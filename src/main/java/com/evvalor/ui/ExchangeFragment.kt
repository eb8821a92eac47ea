/*
 * Shows the diamond balance and a two-column grid of exchangeable goods, loaded page by page
 * through ExchangeViewModel with pull-to-refresh and load-more on a refresh layout. The page
 * observer decides whether a page replaces or extends the adapter's list and when load-more stops.
 * The wallet balance LiveData feeds both the balance label and the exchange dialog's price check.
 * Item taps go from the inner adapter to the exchange dialog, and from there either to the
 * goods-in-box page or to the shortage dialog.
 */
package com.evvalor.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.evvalor.R
import com.evvalor.base.adapter.BaseAdapterWithBinding
import com.evvalor.base.entity.DiamondExchangePageInfo.DiamondExchangeInfo
import com.evvalor.base.ktx.launchGoodsInBoxActivity
import com.evvalor.base.ktx.setAntiShakeClickListener
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.ui.BaseFragment
import com.evvalor.databinding.DialogDiamondNoenoughLayoutBinding
import com.evvalor.databinding.DialogExchangeLayoutBinding
import com.evvalor.databinding.FragmentExchangeBinding
import com.evvalor.databinding.ItemExchangeLayoutBinding
import com.evvalor.net.viewmodel.ExchangeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

/**
 * Exchange tab: the user's diamond balance and the goods that diamonds can be exchanged for, 30 a
 * page. Tapping a goods opens the exchange dialog; too few diamonds opens the not-enough dialog.
 */
class ExchangeFragment : BaseFragment() {

    /**
     * Inflated once, on first access in onCreateView, and kept for the fragment instance, so the
     * same root is returned each time.
     */
    private val mViewBinding: FragmentExchangeBinding by lazy {
        FragmentExchangeBinding.inflate(layoutInflater)
    }

    private val mExchangeViewModel: ExchangeViewModel by viewModels()

    /**
     * Starts empty; the page observer writes pages from the view model into it.
     */
    private val mAdapter = ExchangeAdapter(mutableListOf(), ItemExchangeLayoutBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.exchangeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.exchangeRecyclerView.adapter = mAdapter

        // Load-more stays off until the first page arrives, as on the home list.
        mViewBinding.exchangeRefreshLayout.setEnableRefresh(true)
        mViewBinding.exchangeRefreshLayout.setEnableLoadMore(false)
        mViewBinding.exchangeRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
        // The footer's finish animation is shortened to 100 ms.
        mViewBinding.exchangeRefreshLayout.setRefreshFooter(ClassicsFooter(activity).apply {
            setFinishDuration(100)
        })
        mViewBinding.exchangeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mViewBinding.exchangeRefreshLayout.setOnLoadMoreListener {
            mExchangeViewModel.requestMoreData()
        }

        walletManager.balanceLiveData.observe(viewLifecycleOwner) {
            // A missing balance or diamond value shows 0.
            mViewBinding.tvDiamondTotal.text = (it?.diamond ?: 0).toString()
        }

        // Both finish calls run on every result, since the observer cannot tell whether a refresh
        // or a load-more produced it.
        mExchangeViewModel.mExchangeLiveData.observe(viewLifecycleOwner) { pageInfo ->
            mViewBinding.exchangeRefreshLayout.finishRefresh()
            mViewBinding.exchangeRefreshLayout.finishLoadMore()

            // Null means the request failed; the page index was rolled back, so a retry asks again.
            if (pageInfo == null) {
                toast(R.string.req_net_err)
                return@observe
            }

            // Page 1 replaces the list, re-enables load-more and clears any earlier no-more state;
            // later pages are appended.
            if (pageInfo.curPageIndex == 1) {
                mAdapter.setDatas(pageInfo.goodsList)
                mViewBinding.exchangeRefreshLayout.setEnableLoadMore(true)
                mViewBinding.exchangeRefreshLayout.setNoMoreData(false)
            } else {
                mAdapter.appendDatas(pageInfo.goodsList)
            }
            // An empty page marks the end of the list.
            if (pageInfo.goodsList.isEmpty()) {
                // A short page does not end the list: with 30, then 12, then 0 goods, load-more
                // stays on until the third, empty page arrives.
                mViewBinding.exchangeRefreshLayout.setNoMoreData(true)
            }
        }

        refreshData()
    }

    private fun refreshData() {
        mExchangeViewModel.refreshData()
        // The balance is only requested for a logged-in user; otherwise the label keeps its last
        // value.
        if (userManager.isLogin()) {
            walletManager.updateBalance()
        }
    }

    /**
     * Shows a dialog holding the given binding's root, full width with the layout's own background.
     */
    private fun showDialog(root: View): Dialog {
        return Dialog(requireContext()).apply {
            setContentView(root)
            window?.run {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable())
            }
            // show() comes last so the window is sized before the dialog appears; the returned
            // dialog lets callers wire up their close buttons.
            show()
        }
    }

    private fun showExchangeDialog(info: DiamondExchangeInfo) {
        val binding = DialogExchangeLayoutBinding.inflate(layoutInflater)
        binding.ivGoods.load(info.productImg)
        binding.tvGoodsName.text = info.productName
        binding.tvDiamondCount.text = info.productPrice.toString()
        binding.tvExchangeCount.text = "已兑换${info.exchangedAmount}件"
        // The dialog is created only after all fields are filled, and the click listeners below
        // capture it so they can dismiss it.
        val dialog = showDialog(binding.root)

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The boxes that hold this goods; one diamond counts as one cent.
        binding.tvBtnGoBindbox.setAntiShakeClickListener {
            dialog.dismiss()
            launchGoodsInBoxActivity(info.skuId, info.productName, info.productPrice, info.productImg)
        }

        // The app has no exchange request (BoxApi, ExchangeViewModel), so the button only checks
        // the diamond balance against the price.
        binding.tvBtnExchange.setAntiShakeClickListener {
            // A missing balance counts as 0. With 80 diamonds and a price of 100, the dialog
            // closes and the shortage dialog opens; with 150 diamonds, nothing happens and the
            // dialog stays open.
            val diamond = walletManager.balanceLiveData.value?.diamond ?: 0
            if (diamond < info.productPrice) {
                dialog.dismiss()
                showDiamondNotEnoughDialog()
            }
        }
    }

    private fun showDiamondNotEnoughDialog() {
        val binding = DialogDiamondNoenoughLayoutBinding.inflate(layoutInflater)
        binding.tvMessage.text = "钻石不足"
        val dialog = showDialog(binding.root)
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Both buttons only dismiss the dialog, and nothing else changes.
        binding.tvBtnIknow.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * An inner class so that its item taps can call the fragment's showExchangeDialog.
     */
    private inner class ExchangeAdapter(
        list: MutableList<DiamondExchangeInfo>,
        vbClass: Class<ItemExchangeLayoutBinding>
    ) : BaseAdapterWithBinding<DiamondExchangeInfo, ItemExchangeLayoutBinding>(list, vbClass) {

        override fun onBindData(viewBinding: ItemExchangeLayoutBinding, pos: Int, bean: DiamondExchangeInfo) {
            viewBinding.ivGoods.load(bean.productImg)
            viewBinding.tvGoodsName.text = bean.productName
            viewBinding.tvDiamondCount.text = bean.productPrice.toString()
            // Fills the same fields that the exchange dialog shows for the goods.
            viewBinding.tvExchangeCount.text = "已兑换${bean.exchangedAmount}件"
        }

        override fun onClickItem(pos: Int, bean: DiamondExchangeInfo) {
            showExchangeDialog(bean)
        }
    }
}
