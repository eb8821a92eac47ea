/*
 * Binds each SearchResult to a product row, showing its name, price and image; list handling comes
 * from BaseAdapterWithBinding.
 */
package com.evvalor.module.merchandise.search

import coil.load
import com.evvalor.base.adapter.BaseAdapterWithBinding
import com.evvalor.module.merchandise.databinding.ItemSearchGoodLayoutBinding
import com.evvalor.module.merchandise.search.bean.SearchResult

class SearchResultAdapter(list: MutableList<SearchResult>, vbClass: Class<ItemSearchGoodLayoutBinding>) :
    BaseAdapterWithBinding<SearchResult, ItemSearchGoodLayoutBinding>(list, vbClass) {
    override fun onBindData(viewBinding: ItemSearchGoodLayoutBinding, pos: Int, bean: SearchResult) {
        viewBinding.itemName.text = bean.skuName
        // The price text is the plain toString of skuPriceYuan, with no currency format.
        viewBinding.tvPrice.text = bean.skuPriceYuan.toString()
        viewBinding.imvPic.load(bean.skuImg)
    }
}
