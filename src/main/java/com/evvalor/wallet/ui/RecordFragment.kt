/*
 * Loads coin or diamond records page by page into a RecyclerView inside a refresh layout, with
 * dataType choosing the API. ARouter sets dataType from the fragment arguments' "t" value, so
 * arguments must be set. onResume fetches the first page while the list is empty. Pull-to-refresh
 * restarts from page 1, and load-more appends the next page. Both paths share pageIndex, which
 * advances only when a response carries data.
 */
package com.evvalor.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.databinding.RefreshLayoutBinding
import com.evvalor.base.internet.RequestClient
import com.evvalor.module.wallet.R
import com.evvalor.wallet.adapter.RecordAdapter
import com.evvalor.wallet.net.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordFragment : Fragment(R.layout.refresh_layout) {

    @JvmField
    var dataType: Int = 0

    private lateinit var binding: RefreshLayoutBinding

    private val mAdapter = RecordAdapter()

    /**
     * Holds the 1-based page number to request next.
     */
    private var pageIndex = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here so dataType is set before the listeners or onResume can start a
        // request.
        ARouter.getInstance().inject(this)

        binding = RefreshLayoutBinding.bind(view)

        binding.rvRecordList.layoutManager = LinearLayoutManager(context)
        binding.rvRecordList.adapter = mAdapter

        binding.root.setOnRefreshListener { requestRecordList(true) }
        binding.root.setOnLoadMoreListener { requestRecordList(false) }
    }

    override fun onResume() {
        super.onResume()
        // This skips a refetch when the fragment returns with records already shown. It fetches
        // again if earlier loads left the list empty.
        if (mAdapter.dataList.isEmpty()) {
            requestRecordList(true)
        }
    }

    private fun requestRecordList(isRefresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = try {
                if (isRefresh) {
                    pageIndex = 1
                }
                if (dataType == 0) {
                    RequestClient.get().getService(WalletApi::class.java)
                        .queryCoinRecordList(pageIndex)
                } else {
                    RequestClient.get().getService(WalletApi::class.java)
                        .queryDiamondRecordList(pageIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // With a null response or null data, the list and pageIndex stay unchanged. Example: a
            // refresh sets page 1, success moves pageIndex to 2, and the next load-more asks for
            // page 2.
            response?.data?.let {
                if (isRefresh)
                    mAdapter.dataList.clear()
                it.forEach { model ->
                    model.isCoin = dataType == 0
                }
                mAdapter.dataList.addAll(it)
                mAdapter.notifyDataSetChanged()
                pageIndex++
            }

            mAdapter.showEmptyView(true)

            if (isRefresh) {
                binding.root.finishRefresh()
            } else {
                // A failed or empty load-more marks the end of the data. A refresh never sets that
                // state.
                if (response?.data.isNullOrEmpty()) {
                    binding.root.finishLoadMoreWithNoMoreData()
                } else {
                    binding.root.finishLoadMore()
                }
            }
        }
    }

}
