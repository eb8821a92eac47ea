/*
 * Shows the list of results from a five-combo unbox, passed in as a parcelable list under "t",
 * with the open-box id under "id". The view first scales to zero and then grows once the fragment
 * is resumed, and the results are reported when setup finishes. A private RecyclerView adapter
 * maps each result to an image, a name and a product-tag label with its gradient colors.
 */
package com.evvalor.module.merchandise.unbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.evvalor.base.constants.ProductTag
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.FragUnboxResultFiveComboBinding
import com.evvalor.module.merchandise.databinding.ItemUnboxResultBinding
import com.evvalor.module.merchandise.detail.report.reportFiveComboUnboxResultShow

class FiveComboResultFragment : Fragment(R.layout.frag_unbox_result_five_combo) {

    private lateinit var binding: FragUnboxResultFiveComboBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before the argument checks, so binding is set even when setup stops early.
        binding = FragUnboxResultFiveComboBinding.bind(view)

        // A missing results list or a missing id stops setup here, so nothing is filled in or
        // reported.
        val results = arguments?.getParcelableArrayList<UnboxResult>("t") ?: return
        val id = arguments?.getString("id") ?: return

        with(binding) {
            list.layoutManager = LinearLayoutManager(view.context)
            // An empty results list leaves the list blank, since getItemCount returns the list's
            // size.
            list.adapter = ResultAdapter(results)
            // Start at zero scale so the animation grows the list to full size.
            root.apply {
                scaleX = 0f
                scaleY = 0f
            }

            // Waits until the fragment is resumed, so the animation plays on screen.
            lifecycleScope.launchWhenResumed {
                root.startUnboxAnim()
            }
        }

        // The animation is only scheduled above, so this report runs as soon as the view is set
        // up, not when the animation plays.
        reportFiveComboUnboxResultShow(results, id)
    }

    private class ResultHolder(val binding: ItemUnboxResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ResultAdapter(val results: List<UnboxResult>) :
        RecyclerView.Adapter<ResultHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder {
            return ResultHolder(
                ItemUnboxResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ResultHolder, position: Int) {
            val result = results[position]
            // skuTag picks the ProductTag whose labelId and colors style the tag view below.
            val tag = ProductTag.getProductTagFromString(result.skuTag)
            with(holder.binding) {
                productImg.load(result.skuImg)
                productName.text = result.skuName
                productTag.setText(tag.labelId)
                productTag.setGradientBackgroundColor(colors = tag.colors)
            }
        }

        override fun getItemCount(): Int = results.size
    }
}
