/*
 * Lists blind boxes in a refreshable list, either for a category or for the boxes that contain one
 * goods. onCreate turns the intent extras into a request type or a goods id on
 * GoodsBindingViewModel, plus the matching BoxListAdapter type. Paging is left to the view model:
 * refresh calls refreshData and load-more calls requestBoxList. Results come back on
 * boxListLiveData, and the activity merges them into boxList, the list the adapter draws from. The
 * request type or goods id has to be set before the first refreshData call at the end of onCreate.
 */
package com.evvalor.module.merchandise

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ktx.inflate
import com.evvalor.module.merchandise.databinding.ActivityGoodsBoxLayoutBinding
import com.evvalor.module.merchandise.model.BoxListAdapter
import com.evvalor.module.merchandise.model.GoodsBindingViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

/**
 * 箱子关联商品列表. Opened with the int extra "type" (1 hot boxes, 2 low-price boxes), or with the
 * goods extras key_goods_id/_name/_price/_img to list the boxes that contain that goods.
 */
class GoodsBindingBoxActivity : BaseActivity<ActivityGoodsBoxLayoutBinding>() {

    override val mViewBinding: ActivityGoodsBoxLayoutBinding by inflate()

    /**
     * The view model is scoped to this activity and outlives a configuration change, while boxList
     * and the adapter are rebuilt with the activity.
     */
    private val viewModel: GoodsBindingViewModel by viewModels()

    /**
     * The adapter gets this list instance, so changes made here appear after notifyDataSetChanged.
     */
    private val boxList = mutableListOf<BoxInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "type" extra reads as 0, which takes the goods branch.
        val adapterType = when (intent.getIntExtra("type", 0)) {
            1 -> {
                viewModel.requestType = BoxApi.BOX_HOT_TYPE
                mViewBinding.goodsToolbarTitle.text = "热门盲盒"
                BoxListAdapter.TYPE_HOT_BOX
            }

            2 -> {
                viewModel.requestType = BoxApi.BOX_PRICE_TYPE
                mViewBinding.goodsToolbarTitle.text = "低价盲盒"
                BoxListAdapter.TYPE_LOW_BOX
            }

            else -> {
                // Without the goods extras, goodsId and the texts are empty strings.
                viewModel.goodsId = intent.getStringExtra("key_goods_id") ?: ""
                val name = intent.getStringExtra("key_goods_name") ?: ""
                mViewBinding.goodsToolbarTitle.text = name
                mViewBinding.tvGoodsName.text = name
                // The price string is shown exactly as it was passed.
                mViewBinding.tvGoodsPrice.text = intent.getStringExtra("key_goods_price") ?: ""
                mViewBinding.ivImg.load(intent.getStringExtra("key_goods_img"))
                BoxListAdapter.TYPE_PRODUCT_IN_BOX
            }
        }
        // The goods header (image, name, price) is shown only for a goods.
        mViewBinding.goodsLayout.isVisible = adapterType == BoxListAdapter.TYPE_PRODUCT_IN_BOX
        // The layout has two toolbars, and either navigation button closes the screen.
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mViewBinding.goodsToolbar.setNavigationOnClickListener { finish() }

        val boxAdapter = BoxListAdapter(boxList, adapterType)
        mViewBinding.boxRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.boxRecyclerView.adapter = boxAdapter

        mViewBinding.boxRefreshLayout.setEnableRefresh(true)
        mViewBinding.boxRefreshLayout.setEnableLoadMore(true)
        mViewBinding.boxRefreshLayout.setRefreshHeader(MaterialHeader(this))
        mViewBinding.boxRefreshLayout.setRefreshFooter(ClassicsFooter(this).apply {
            setFinishDuration(100)
        })
        mViewBinding.boxRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }
        mViewBinding.boxRefreshLayout.setOnLoadMoreListener {
            viewModel.requestBoxList()
        }

        // Every emission finishes both indicators. A null boxList leaves the list as it is, but
        // the empty view is still updated.
        viewModel.boxListLiveData.observe(this) {
            mViewBinding.boxRefreshLayout.finishRefresh()
            mViewBinding.boxRefreshLayout.finishLoadMore()
            it.boxList?.let { list ->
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
                // The whole list is redrawn, because rows may have been cleared and added in one
                // pass.
                boxAdapter.notifyDataSetChanged()
            }
            mViewBinding.emptyView.root.visibility = if (boxList.isEmpty()) View.VISIBLE else View.GONE
        }

        // The first load runs after the request type or goods id has been set above.
        viewModel.refreshData()
    }
}
