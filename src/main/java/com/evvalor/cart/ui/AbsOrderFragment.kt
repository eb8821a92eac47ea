/*
 * Shows a pull-to-refresh list of cabinet products for one status, which each subclass supplies
 * through orderStatus. The view is bound in onViewCreated. loadData then fetches the list through
 * OrderApi.queryOrderList, fills the shared CartAdapter and ends the refresh animation. It runs
 * once when the fragment starts and again on every pull. Tapping an item opens the detail route
 * only for statuses 2, 3 and 4.
 */
package com.evvalor.cart.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.databinding.RefreshLayoutBinding
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.routeTo
import com.evvalor.cart.adapter.CartAdapter
import com.evvalor.cart.net.OrderApi
import com.evvalor.module.cart.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AbsOrderFragment: Fragment(R.layout.refresh_layout) {

    /**
     * Sent as the status query parameter, and checked again when an item is tapped.
     */
    abstract val orderStatus: Int

    private lateinit var binding: RefreshLayoutBinding
    /**
     * Created on first use and kept for the fragment's life, so every load writes into the same
     * dataList.
     */
    internal val mAdapter by lazy { CartAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RefreshLayoutBinding.bind(view)
        binding.rvRecordList.layoutManager = LinearLayoutManager(context)
        binding.rvRecordList.adapter = mAdapter

        // Only pull-to-refresh is enabled, so in this class loadData is only called with true. The
        // finishLoadMore branch is reached only if a subclass passes false.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        mAdapter.onItemClickListener = object : OnItemClickListener{
            override fun onItemClick(
                adapter: RecyclerView.Adapter<BaseViewHolder>,
                view: View,
                position: Int
            ) {

                if(orderStatus == 2 || orderStatus == 3 || orderStatus == 4){
                    routeTo("/c/cart_detail") {
                        withInt("s", orderStatus)
                        // Passes the tapped row's boxOpenProductId as t and the status as s, so
                        // the detail screen gets both.
                        withString("t", mAdapter.dataList[position].boxOpenProductId)
                    }
                }
            }

        }
        // Waits until the lifecycle is at least STARTED before the first load.
        lifecycleScope.launchWhenStarted {
            loadData(true)
        }
    }

    /**
     * With isRefresh true the adapter's rows are replaced; with false they are appended. Either
     * way the matching refresh-layout animation is finished.
     */
    protected fun loadData(isRefresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // requestSimple suspends this coroutine until the call returns; a null result is
            // treated below like an empty page.
            val productList = RequestClient.get().getService(OrderApi::class.java)
                .queryOrderList(orderStatus)
                .requestSimple()
            if (isRefresh){
                mAdapter.dataList.clear()
            }
            // A null response, a null list or an empty list adds nothing, so after a refresh the
            // adapter is left empty.
            if(!productList?.list.isNullOrEmpty()){
                mAdapter.dataList.addAll(productList!!.list!!)
            }
            // Redraws the whole list, because rows may have been both removed and added.
            mAdapter.notifyDataSetChanged()
            mAdapter.showEmptyView(true)
            if (isRefresh) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
        }
    }
}
