/*
 * Shows a pull-to-refresh list of orders, fetched through OrderApi.queryOrderList(5) into
 * RecycleListAdapter. A load runs when the fragment first reaches STARTED, on each pull gesture,
 * and whenever an EVENT_RECYCLE_CART event arrives. The fragment is subscribed to those events
 * from attach to detach. A load with isRefresh set replaces the list instead of appending to it.
 */
package com.evvalor.cart.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvalor.base.databinding.RefreshLayoutBinding
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ui.BaseFragment
import com.evvalor.cart.adapter.RecycleListAdapter
import com.evvalor.cart.entity.ProductList
import com.evvalor.cart.net.OrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecycledFragment : BaseFragment() {

    internal val mAdapter: RecycleListAdapter by lazy { RecycleListAdapter() }
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root if the view is
     * created again.
     */
    internal val binding: RefreshLayoutBinding by lazy {
        RefreshLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRecordList.layoutManager = LinearLayoutManager(context)
        binding.rvRecordList.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        // Holds the first request until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            loadData(true)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val list: ProductList? =
                RequestClient.get().getService(OrderApi::class.java).queryOrderList(5).requestSimple()
            if (isRefresh) {
                mAdapter.dataList.clear()
            }
            // A null result or an empty list adds nothing, so after a refresh the adapter is left
            // empty.
            if (!list?.list.isNullOrEmpty()) {
                mAdapter.dataList.addAll(list!!.list!!)
            }
            mAdapter.notifyDataSetChanged()
            mAdapter.showEmptyView(true)
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBusHelper.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventObject) {
        // Events with any other code are ignored.
        if (event.eventCode == EventBusHelper.EVENT_RECYCLE_CART) {
            loadData(true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }
}
