/*
 * Shows a list of categories and the goods of the selected category, both fed by LiveData from
 * ClassifyViewModel. onCreate registers the observers, and onViewCreated builds the binding, both
 * adapters and the refresh layout, then requests the category list. When categories arrive, the
 * category adapter re-marks the stored selected position and that category's goods are fetched.
 * Goods pages replace or extend the goods list depending on the view model's page index, and
 * pull-to-refresh and load-more call back into the view model.
 */
package com.evvalor.module.merchandise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.evvalor.base.adapter.BaseAdapterWithBinding
import com.evvalor.base.databinding.HeaderTitleBinding
import com.evvalor.base.ktx.launchGoodsInBoxActivity
import com.evvalor.base.ktx.toast
import com.evvalor.base.report.Reporter
import com.evvalor.module.merchandise.classify.ClassifyViewModel
import com.evvalor.module.merchandise.classify.ItemClassifyBean
import com.evvalor.module.merchandise.classify.ProductBean
import com.evvalor.module.merchandise.databinding.FragmentClassifyBinding
import com.evvalor.module.merchandise.databinding.ItemClassifyLayoutBinding
import com.evvalor.module.merchandise.databinding.ItemGoodLayoutBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

//分类Fragment
class ClassifyFragment : Fragment(R.layout.fragment_classify) {

    private val viewModel: ClassifyViewModel by viewModels()
    private lateinit var binding: FragmentClassifyBinding

    private lateinit var classifyAdapter: ClassifyAdapter
    private lateinit var goodAdapter: GoodAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null list stands for a failed request: the user gets a toast and the old categories
        // stay. After replacing the data, the goods of the stored selected position are fetched,
        // and getOrNull skips this when the list is shorter.
        viewModel.classifyList.observe(this) {
            if (it == null) {
                toast(R.string.net_error)
                return@observe
            }
            classifyAdapter.setDatas(it)
            it.getOrNull(classifyAdapter.curSelectedPos)?.also { bean ->
                viewModel.fetchGoodForClassify(bean)
            }
        }

        viewModel.ldGoodList.observe(this) {
            // Both indicators are stopped before anything else, so the spinner also ends when the
            // request failed.
            binding.boxRefreshLayout.finishRefresh()
            binding.boxRefreshLayout.finishLoadMore()
            when {
                //空数据
                it == null -> {
                    toast(R.string.net_error)
                    return@observe
                }
                //有数据
                else -> {
                    // A page index above 1 means a load-more result, which is appended. For
                    // example, after loadMore moves to page 2, those items follow page 1. Page 1
                    // replaces the list.
                    if (viewModel.curSkuPageIndex > 1) {
                        goodAdapter.appendDatas(it)
                    } else {
                        goodAdapter.setDatas(it)
                    }
                }
            }
            // A first page clears any earlier no-more-data state, so load-more works again after a
            // refresh or category change.
            if (viewModel.curSkuPageIndex == 1) {
                binding.boxRefreshLayout.setEnableLoadMore(true)
                binding.boxRefreshLayout.setNoMoreData(false)
            }
            // An empty page marks the end of the data. For example, page 3 returning nothing makes
            // the footer stop loading.
            if (it.isEmpty()){
                binding.boxRefreshLayout.setNoMoreData(true)
            }
            // The empty hint depends on the whole adapter count, not the last page, so an empty
            // page 2 keeps page 1 visible.
            binding.tvEmpty.setVisibility(if (0 == goodAdapter.itemCount) View.VISIBLE else View.GONE);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentClassifyBinding.bind(view)

        classifyAdapter = ClassifyAdapter(
            mutableListOf<ItemClassifyBean>(),
            ItemClassifyLayoutBinding::class.java
        ).also {
            it.onItemClickListener = object : BaseAdapterWithBinding.OnItemClickListener<ItemClassifyBean> {
                override fun onItemClick(bean: ItemClassifyBean, pos: Int) {
                    // Besides fetching the tapped category's goods, the title bar shows its name.
                    // initSelectedBean also calls this listener when new data arrives.
                    viewModel.fetchGoodForClassify(bean)
                    binding.tvBarTitle.text = bean.name
                    Reporter.onEvent("classify_item_click")
                }
            }
        }
        binding.rclistClassify.adapter = classifyAdapter
        binding.rclistClassify.layoutManager = LinearLayoutManager(requireContext())


        binding.boxRefreshLayout.setEnableRefresh(true)
        binding.boxRefreshLayout.setEnableLoadMore(true)
        binding.boxRefreshLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        val refreshFooter = ClassicsFooter(requireActivity())
        // The footer closes 100 ms after a load finishes.
        refreshFooter.setFinishDuration(100)
        binding.boxRefreshLayout.setRefreshFooter(refreshFooter)

        binding.boxRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.boxRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // autoRefresh runs the refresh listener above, which starts the first goods request.
        binding.boxRefreshLayout.autoRefresh()

        goodAdapter = GoodAdapter(mutableListOf<ProductBean>(), ItemGoodLayoutBinding::class.java).also {
            it.onItemClickListener = object : BaseAdapterWithBinding.OnItemClickListener<ProductBean> {
                override fun onItemClick(bean: ProductBean, pos: Int) {
                    // The price is cut to an Int here, so any fractional part is dropped.
                    launchGoodsInBoxActivity(
                        bean.skuid,
                        bean.name,
                        bean.price.toInt(),
                        bean.picUrl)
                    Reporter.onEvent("good_item_click")
                }
            }
        }
        binding.rclistGoods.adapter = goodAdapter
        binding.rclistGoods.layoutManager = LinearLayoutManager(requireContext())

        viewModel.fetchClassifyList()

    }

    private var headerBinding: HeaderTitleBinding? = null


    //分类Adapter
    class ClassifyAdapter(itemList: MutableList<ItemClassifyBean>, vbClass: Class<ItemClassifyLayoutBinding>) :
        BaseAdapterWithBinding<ItemClassifyBean, ItemClassifyLayoutBinding>(itemList, vbClass) {

        /**
         * With the empty starting list, itemCount is 0, the range 0..-1 is empty, and nothing
         * happens.
         */
        init {
            initSelectedBean()
        }

        override fun setDatas(data: List<ItemClassifyBean>) {
            super.setDatas(data)
            initSelectedBean()
        }

        fun initSelectedBean() {
            // Re-applies the stored selection to freshly set data and fires the click listener for
            // it. For example, with curSelectedPos 2, a list of 5 marks item 2, and a list of 2
            // does nothing.
            val maxIndex = itemCount - 1
            if (curSelectedPos in 0..maxIndex) {
                list[curSelectedPos].isSelected = true
                onItemClickListener?.onItemClick(list[curSelectedPos], curSelectedPos)
            }
        }

        /**
         * Starts at 0, so the first category is selected by default. Replacing the data does not
         * reset it.
         */
        var curSelectedPos: Int = 0

        //更改当前Pos
        fun setSelectedPos(selPos: Int) {
            // Re-selecting the current item and positions outside the list are ignored. Otherwise
            // the old row is unflagged, the new row flagged, and both rows redrawn.
            if (selPos == curSelectedPos) {
                return
            }
            if (selPos in 0..itemCount - 1) {
                list[curSelectedPos].isSelected = false
                notifyItemChanged(curSelectedPos)
                list[selPos].isSelected = true
                notifyItemChanged(selPos)
                curSelectedPos = selPos
            }
        }

        override fun onClickItem(position: Int, bean: ItemClassifyBean) {
            super.onClickItem(position, bean)
            // The selection highlight moves after the base class has handled the click.
            setSelectedPos(position)

        }

        override fun onBindData(viewBinding: ItemClassifyLayoutBinding, pos: Int, bean: ItemClassifyBean) {
            viewBinding.itemName.isSelected = bean.isSelected
            viewBinding.itemName.text = bean.name
            // Selected categories are drawn at 16 sp and others at 14 sp, alongside the selected
            // state of the view.
            viewBinding.itemName.textSize = if (bean.isSelected) 16F else 14F
        }

    }

    //分类商品 Adapter
    class GoodAdapter(list: MutableList<ProductBean>, vbClass: Class<ItemGoodLayoutBinding>) :
        BaseAdapterWithBinding<ProductBean, ItemGoodLayoutBinding>(list, vbClass) {

        override fun onBindData(viewBinding: ItemGoodLayoutBinding, pos: Int, bean: ProductBean) {
            viewBinding.itemName.text = bean.name
            // The price shown is the priceCentToYuan value, while the click handler passes the raw
            // price.
            viewBinding.tvPrice.text = bean.priceCentToYuan.toString()
            with(viewBinding.imvPic) {
                load(bean.picUrl)
            }

        }

    }

}
