/*
 * Shows the cart's not-yet-picked products as a checkable list and lets the user send the checked
 * ones either to a pick-up screen or to a wallet refund. loadData fetches the list through
 * OrderApi, pre-checks items whose ids arrived in selectedIds, and stores the freight in fee. The
 * adapter's dataList is the shared state: every click handler reads and changes it through each
 * item's isChecked flag. onItemClick, selectAllProduct and loadData each keep the select-all icon,
 * the selected-count label and the two action buttons in step with that list. EventBus pick-up and
 * recycle events trigger a reload, and the subscription lasts from onAttach to onDetach.
 */
package com.evvalor.cart.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.CartModel
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.report.Reporter
import com.evvalor.base.utils.LogHelper
import com.evvalor.cart.adapter.CartAdapter
import com.evvalor.cart.entity.ProductList
import com.evvalor.cart.net.OrderApi
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.FragmentUnpickBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnpickedFragment : Fragment(R.layout.fragment_unpick), OnItemClickListener {

    private lateinit var binding: FragmentUnpickBinding

    // Filled from the "obj" argument by the ARouter injector
    @JvmField
    var selectedIds: ArrayList<String>? = null

    /**
     * Number of checked items, counted again from zero on every item click.
     */
    private var selectCount = 0
    private val mAdapter: CartAdapter by lazy { CartAdapter() }
    /**
     * Freight from the last successful load, passed to the pick-up screen as logistic_fee; it
     * stays 0 until a load returns data.
     */
    private var fee = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before loadData, so selectedIds is already filled when the first load
        // pre-checks items.
        ARouter.getInstance().inject(this)
        binding = FragmentUnpickBinding.bind(view)
        initView()
        loadData(true)
    }

    private fun initView() {
        binding.rvMerchandise.layoutManager = LinearLayoutManager(context)
        binding.rvMerchandise.adapter = mAdapter
        mAdapter.isSelectStyle = true
        mAdapter.onItemClickListener = this
        binding.srlRefresh.setEnableRefresh(true)
        binding.srlRefresh.setOnRefreshListener { loadData(true) }
        binding.tsTips.setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                textSize = 10f
                setTextColor(ContextCompat.getColor(context, R.color.black_40))
            }
        }
        // Starts the endless tip rotation; see switchText.
        switchText(0)
        binding.btnPickUp.setOnClickListener {
            pickUp()
        }
        binding.viewSelectAll.setOnClickListener {
            selectAllProduct()
        }
        binding.btnRecycle.setOnClickListener {
            // Collects every checked item for the refund; with none checked, the click does
            // nothing.
            val refundList: ArrayList<CartModel> = ArrayList()
            val boxOpenIds:ArrayList<String> = ArrayList()
            for (item in mAdapter.dataList) {
                if (item.isChecked) {
                    refundList.add(item)
                    boxOpenIds.add(item.boxOpenProductId.toString())
                }
            }
            if (refundList.isNotEmpty()) {
                Reporter.onEvent("recycle_btn_click",
                    mapOf("boxOpenProductId" to TextUtils.join(",",boxOpenIds)))
                walletManager.refund(requireActivity(),refundList)
            }
        }
    }

    /**
     * Toggles every item based on the select-all icon's current state, not on the items
     * themselves. If the icon is off, all items become checked, the buttons are enabled and the
     * label shows the list size (for 4 items, 4). If it is on, everything is unchecked and the
     * label shows 0.
     */
    private fun selectAllProduct() {
        val selected = binding.ivSelectAll.isSelected
        for (item in mAdapter.dataList) {
            item.isChecked = !selected
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        binding.ivSelectAll.isSelected = !selected
        setPickEnable(!selected)
        binding.tvSelectNum.text = "已选: ${if (!selected) mAdapter.dataList.size else 0}"
    }

    /**
     * Opens the pick-up screen. With select-all on, a copy of the whole list goes under
     * select_product and no unselect_product is sent. Otherwise checked and unchecked items are
     * sent separately and the click is reported. The freight is passed in both cases.
     */
    private fun pickUp() {
        routeTo("/c/pick_up") {
            if (binding.ivSelectAll.isSelected) {
                withParcelableArrayList(
                    "select_product", ArrayList(mAdapter.dataList)
                )
            } else {
                val selectedList: ArrayList<CartModel> = ArrayList()
                val unselectedList: ArrayList<CartModel> = ArrayList()
                val boxIds :ArrayList<String> = ArrayList()
                for (item in mAdapter.dataList) {
                    if (item.isChecked) {
                        selectedList.add(item)
                        boxIds.add(item.boxOpenProductId.toString())
                    } else unselectedList.add(item)
                }
                Reporter.onEvent("pick_up_btn_click",
                    mapOf("boxOpenProductId" to TextUtils.join(",",boxIds)))
                withParcelableArrayList("select_product", selectedList)
                withParcelableArrayList("unselect_product", unselectedList)

            }
            withInt("logistic_fee", fee)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBusHelper.register(this)
    }

    /**
     * Fetches the order list with argument 1 on the main dispatcher. The callers shown always pass
     * isRefresh true, which empties the list before the new items are added.
     */
    private fun loadData(isRefresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val response = RequestClient.get().getService(OrderApi::class.java)
                    .queryOrderList(1)
                // A null result leaves the list and fee unchanged, but the adapter is still
                // notified and the refresh is still finished below.
                val productList: ProductList? = response.requestSimple()
                productList?.let {
                    fee = it.freight
                    if (isRefresh) mAdapter.dataList.clear()
                    if (it.list != null) {
                        var autoSelect = false
                        // Ids passed in by the router pre-check matching items once; clearing them
                        // afterwards stops later refreshes from checking those items again.
                        if (!selectedIds.isNullOrEmpty()) {
                            it.list?.forEach { p ->
                                if (selectedIds!!.contains(p.boxOpenProductId)) {
                                    p.isChecked = true
                                    autoSelect = true
                                }
                            }
                            selectedIds?.clear()
                        }
                        mAdapter.dataList.addAll(it.list!!)
                        // Select-all starts off after each load, and the buttons are enabled only
                        // if at least one item was pre-checked.
                        binding.ivSelectAll.isSelected = false
                        setPickEnable(autoSelect)
                        binding.tvSelectNum.text = "已选: ${mAdapter.dataList.count { p -> p.isChecked }}"
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, so the steps after the try still run and the refresh
                // indicator always stops.
                LogHelper.d("inshy", "queryOrderList", e)
            }
            mAdapter.notifyDataSetChanged()
            mAdapter.showEmptyView(true)
            binding.srlRefresh.finishRefresh()
        }
    }

    /**
     * Both action buttons always share one enabled state; disabled buttons are tinted black_60 and
     * enabled ones black.
     */
    private fun setPickEnable(enable: Boolean) {
        binding.btnPickUp.isEnabled = enable
        binding.btnPickUp.setSolidColor(if (enable) Color.BLACK else ContextCompat.getColor(requireContext(),R.color.black_60))
        binding.btnRecycle.isEnabled  = enable
        binding.btnRecycle.setSolidColor(if (!enable) ContextCompat.getColor(requireContext(),R.color.black_60) else Color.BLACK)
    }

    /**
     * Shows tip 0 or 1 and posts a switch to the other tip 2000 ms later, so each call schedules
     * the next and the two tips alternate.
     */
    private fun switchText(index: Int) {
        if (index == 0) {
            binding.tsTips.setText("抽中实物后3-5个工作日内发货")
            binding.tsTips.postDelayed({
                switchText(1)
            }, 2000)
        } else {
            binding.tsTips.setText("满三件包邮哦，再开大奖凑免邮!")
            binding.tsTips.postDelayed({
                switchText(0)
            }, 2000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventObject: EventObject) {
        when (eventObject.eventCode) {
            // Pick-up and recycle trigger a pull-to-refresh, posted to the refresh layout's queue.
            EventBusHelper.EVENT_PICK_UP, EventBusHelper.EVENT_RECYCLE_CART -> {
                binding.srlRefresh.post { binding.srlRefresh.autoRefresh() }
            }

        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }

    /**
     * Recounts checked items after any item click. With 5 items and 5 checked, the select-all icon
     * turns on; with 0 checked, both buttons are disabled.
     */
    override fun onItemClick(adapter: RecyclerView.Adapter<BaseViewHolder>, view: View, position: Int) {
        selectCount = 0
        for (item in mAdapter.dataList) {
            if (item.isChecked) {
                selectCount++
            }
        }
        if (selectCount == 0) {
            setPickEnable(false)
        } else {
            setPickEnable(true)
        }
        binding.ivSelectAll.isSelected = selectCount == mAdapter.dataList.size
        binding.tvSelectNum.text = "已选: $selectCount"
    }
}
