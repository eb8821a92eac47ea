/*
 * Shows the recently opened goods one page at a time in a refreshable list. Every load goes
 * through requestGoods: pull-to-refresh asks for page 1, and load-more asks for the page after
 * pageIndex. Each successful response either replaces the adapter data (page 1) or adds to it, and
 * moves pageIndex forward. After every response, the empty view is set to match the adapter.
 * Tapping a row opens the goods-in-box screen for that goods.
 */
package com.evvalor.module.merchandise

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.evvalor.base.adapter.BaseAdapterWithBinding
import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.RecentlyGoodInfo
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.applySet
import com.evvalor.base.ktx.launchGoodsInBoxActivity
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ktx.inflate
import com.evvalor.module.merchandise.databinding.ActivityAllOpenBoxLayoutBinding
import com.evvalor.module.merchandise.databinding.ItemGoodLayoutBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.launch

/**
 * 最近开出的全部商品
 */
class AllOpenBoxActivity : BaseActivity<ActivityAllOpenBoxLayoutBinding>() {

    override val mViewBinding: ActivityAllOpenBoxLayoutBinding by inflate()

    /**
     * The last page loaded, counting from 1; 0 before the first page.
     */
    private var pageIndex = 0

    /**
     * Starts empty; requestGoods fills it.
     */
    private val goodAdapter = RecentlyGoodAdapter(mutableListOf(), ItemGoodLayoutBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.titleLayout.applySet(this, "最近开出")

        goodAdapter.onItemClickListener = object : BaseAdapterWithBinding.OnItemClickListener<RecentlyGoodInfo> {
            override fun onItemClick(bean: RecentlyGoodInfo, pos: Int) {
                // The price is passed as an Int, the same conversion that onBindData uses for
                // display.
                launchGoodsInBoxActivity(bean.skuId, bean.skuName, bean.skuPrice.toInt(), bean.skuImg)
            }
        }
        mViewBinding.boxRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.boxRecyclerView.adapter = goodAdapter

        mViewBinding.boxRefreshLayout.setEnableRefresh(true)
        mViewBinding.boxRefreshLayout.setEnableLoadMore(true)
        mViewBinding.boxRefreshLayout.setRefreshHeader(MaterialHeader(this))
        mViewBinding.boxRefreshLayout.setRefreshFooter(ClassicsFooter(this).apply {
            // The footer's finish animation is shortened to 100 ms.
            setFinishDuration(100)
        })
        mViewBinding.boxRefreshLayout.setOnRefreshListener {
            requestGoods(1)
        }
        mViewBinding.boxRefreshLayout.setOnLoadMoreListener {
            // For example, after page 3 has loaded, the next request asks for page 4.
            requestGoods(pageIndex + 1)
        }

        // The first page is loaded as soon as the views are set up.
        requestGoods(1)
    }

    private fun requestGoods(page: Int) {
        // the activity itself is the coroutine scope
        launch {
            // runCatching turns a thrown network or parse error into null, and takeIf drops a
            // response whose isSuccess is false, so both kinds of failure reach the code below as
            // a null list.
            val list = runCatching {
                RequestClient.get().getService(BoxApi::class.java).getRecentlyUnpackedList(page)
            }.getOrNull()?.takeIf { it.isSuccess() }?.data
            // Both indicators are finished on success and on failure, so neither keeps spinning
            // after an error, whichever gesture started the request.
            mViewBinding.boxRefreshLayout.finishRefresh()
            mViewBinding.boxRefreshLayout.finishLoadMore()
            // A failed request keeps pageIndex, so the next load-more asks for the same page.
            if (list != null) {
                pageIndex = page
                // A refresh replaces the data and turns load-more back on if an earlier empty page
                // had switched it off.
                if (page == 1) {
                    goodAdapter.setDatas(list)
                    mViewBinding.boxRefreshLayout.setNoMoreData(false)
                } else {
                    goodAdapter.appendDatas(list)
                }
                // An empty page marks the end of the list.
                if (list.isEmpty()) {
                    mViewBinding.boxRefreshLayout.setNoMoreData(true)
                }
            }
            // This runs on failures too, so if the first load fails the empty view appears.
            mViewBinding.emptyView.root.visibility = if (goodAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Binds one recently opened goods per row, using the item layout binding class given to the
     * base adapter.
     */
    class RecentlyGoodAdapter(list: MutableList<RecentlyGoodInfo>, vbClass: Class<ItemGoodLayoutBinding>) :
        BaseAdapterWithBinding<RecentlyGoodInfo, ItemGoodLayoutBinding>(list, vbClass) {

        override fun onBindData(viewBinding: ItemGoodLayoutBinding, pos: Int, bean: RecentlyGoodInfo) {
            viewBinding.itemName.text = bean.skuName
            // The price is truncated to Int before toYuan formats it.
            viewBinding.tvPrice.text = bean.skuPrice.toInt().toYuan
            viewBinding.imvPic.load(bean.skuImg)
        }
    }
}
