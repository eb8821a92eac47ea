/*
 * A blind box list with four filter tabs. Tabs 1 to 3 ask OKBoxViewModel for the combined, new and
 * price-sorted listings. Tab 4 opens a price range panel, and its confirm button sends the range
 * to the view model. Results arrive on boxLiveData, which replaces boxList on page 1 and adds to
 * it on later pages. Pull-to-refresh is off, so only load-more and the tabs trigger requests.
 * Which tab is highlighted is tracked here, while the current type and sort order are read back
 * from the view model.
 */
package com.evvalor.module.merchandise

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.ktx.applySet
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.ktx.inflate
import com.evvalor.module.merchandise.databinding.ActivityOuKBoxLayoutBinding
import com.evvalor.module.merchandise.databinding.DialogPriceSelectLayoutBinding
import com.evvalor.module.merchandise.model.BoxListAdapter
import com.evvalor.module.merchandise.model.OKBoxViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * 盲盒列表：综合、新品、价格排序和价格区间筛选
 */
class OuKBoxActivity : BaseActivity<ActivityOuKBoxLayoutBinding>() {

    override val mViewBinding: ActivityOuKBoxLayoutBinding by inflate()

    private val viewModel: OKBoxViewModel by viewModels()

    private val boxList = mutableListOf<BoxInfo>()
    /**
     * The adapter shares boxList, so the observer in initData only has to change the list and
     * notify.
     */
    private val boxAdapter = BoxListAdapter(boxList, BoxListAdapter.TYPE_OU_K)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.titleLayout.applySet(this, "盲盒")
        // The listeners and the observer are set up before the first request, and tab 1 is
        // highlighted to match requestComplexBox.
        initView()
        initData()
        selectType(mViewBinding.tvType1)
        viewModel.requestComplexBox()
    }

    private fun initView() {
        mViewBinding.boxRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.boxRecyclerView.adapter = boxAdapter

        // Refresh is disabled; switching tabs is how the list is reloaded.
        mViewBinding.boxRefreshLayout.setEnableRefresh(false)
        mViewBinding.boxRefreshLayout.setEnableLoadMore(true)
        mViewBinding.boxRefreshLayout.setRefreshFooter(ClassicsFooter(this).apply {
            setFinishDuration(100)
        })
        mViewBinding.boxRefreshLayout.setOnLoadMoreListener {
            // The view model decides which listing and page come next.
            viewModel.requestMoreBox()
        }

        mViewBinding.tvType1.setOnClickListener {
            selectType(it)
            viewModel.requestComplexBox()
        }
        mViewBinding.tvType2.setOnClickListener {
            selectType(it)
            viewModel.requestNewBox()
        }
        mViewBinding.tvType3.setOnClickListener {
            selectType(it)
            // The first tap sorts by ascending price; each further tap flips the order.
            val sort = if (viewModel.curType == BoxApi.BOX_PRICE_TYPE &&
                viewModel.priceSortType == BoxApi.BOX_PRICE_SORT_ASC
            ) {
                BoxApi.BOX_PRICE_SORT_DESC
            } else {
                BoxApi.BOX_PRICE_SORT_ASC
            }
            // The arrow points one way for ascending (0°) and is turned 180° for descending.
            mViewBinding.ivPriceSort.rotation = if (sort == BoxApi.BOX_PRICE_SORT_ASC) 0f else 180f
            viewModel.requestPriceBox(sort)
        }
        mViewBinding.tvType4.setOnClickListener {
            // Tab 4 is only highlighted once the range is confirmed, in the click handler of the
            // panel.
            showPriceSelectDialog()
        }
    }

    private fun initData() {
        viewModel.boxLiveData.observe(this) {
            // Only the footer needs finishing, since refresh is disabled.
            mViewBinding.boxRefreshLayout.finishLoadMore()
            it.boxList?.let { list ->
                // Page 1 follows a type switch or a new price range and replaces the list.
                if (it.curPage == 1) {
                    boxList.clear()
                    mViewBinding.boxRefreshLayout.setNoMoreData(false)
                }
                // An empty page marks the end of the list.
                if (list.isEmpty()) {
                    mViewBinding.boxRefreshLayout.setNoMoreData(true)
                } else {
                    boxList.addAll(list)
                }
                boxAdapter.notifyDataSetChanged()
            }
            mViewBinding.emptyView.root.visibility = if (boxList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Exactly one tab ends up selected. Views are compared by reference, so a view that is not one
     * of the four tabs clears all of them.
     */
    private fun selectType(type: View) {
        mViewBinding.tvType1.isSelected = type == mViewBinding.tvType1
        mViewBinding.tvType2.isSelected = type == mViewBinding.tvType2
        mViewBinding.tvType3.isSelected = type == mViewBinding.tvType3
        mViewBinding.tvType4.isSelected = type == mViewBinding.tvType4
    }

    /**
     * Drops the price range panel down right below the type tabs.
     */
    private fun showPriceSelectDialog() {
        val location = IntArray(2)
        // location[1] is the screen y of the top of tab 4. Adding its height gives the bottom
        // edge, e.g. a top of 300 px and a height of 120 px puts the panel at 420 px.
        mViewBinding.tvType4.getLocationOnScreen(location)
        TDialog.Builder(this)
            .setLayoutRes(R.layout.dialog_price_select_layout)
            .setScreenWidthAspect(1f)
            .setGravity(Gravity.TOP)
            .setGravityTop(location[1] + mViewBinding.tvType4.height)
            .setOnBindViewListener { holder ->
                bindPriceSelect(DialogPriceSelectLayoutBinding.bind(holder.getView<View>(R.id.dialog_root)!!))
            }
            .addOnClickListener(R.id.iv_close, R.id.tv_ensure)
            .setOnViewClickListener { holder, view, dialog ->
                if (view.id == R.id.tv_ensure) {
                    // The panel's root is bound again to read the fields as they are at confirm
                    // time.
                    val binding = DialogPriceSelectLayoutBinding.bind(holder.getView<View>(R.id.dialog_root)!!)
                    selectType(mViewBinding.tvType4)
                    // The trimmed texts are passed on even when empty; the view model reads the
                    // range from them.
                    viewModel.setPriceRange(
                        binding.etLowPrice.text.toString().trim(),
                        binding.etHighPrice.text.toString().trim()
                    )
                }
                // Both the close and confirm buttons dismiss the panel; only confirm changes the
                // range.
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * A preset reads as "low-high" in yuan; tapping it fills both fields. A preset with one bound,
     * such as "1000以上", leaves the high field empty.
     */
    private fun bindPriceSelect(binding: DialogPriceSelectLayoutBinding) {
        val presets = listOf(
            binding.tvPriceSelect1,
            binding.tvPriceSelect2,
            binding.tvPriceSelect3,
            binding.tvPriceSelect4,
            binding.tvPriceSelect5,
            binding.tvPriceSelect6
        )
        presets.forEach { preset ->
            preset.setOnClickListener {
                // Only the tapped preset is selected.
                presets.forEach { p -> p.isSelected = p == preset }
                // For example, the text 100-300 splits into "100" and "300". Keeping only the
                // digits removes any unit text around the numbers.
                val range = preset.text.toString().split("-")
                binding.etLowPrice.setText(range.getOrNull(0)?.filter { c -> c.isDigit() } ?: "")
                binding.etHighPrice.setText(range.getOrNull(1)?.filter { c -> c.isDigit() } ?: "")
            }
        }
        // Reset clears only the panel; the range in the view model stays the same until confirm is
        // tapped.
        binding.tvReset.setOnClickListener {
            presets.forEach { p -> p.isSelected = false }
            binding.etLowPrice.setText("")
            binding.etHighPrice.setText("")
        }
    }
}
