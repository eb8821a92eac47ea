/*
 * Shows the single product won from a box and reports that it was shown. onViewCreated reads the
 * result list and box id from the arguments, then fills the image, name and tag views from the
 * first result. It shrinks the root to zero scale and grows it with startUnboxAnim once the
 * fragment is resumed.
 */
package com.evvalor.module.merchandise.unbox

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import coil.load

import com.evvalor.base.constants.ProductTag
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.report.Reporter
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.FragUnboxResultOneShotBinding

class OneShotResultFragment : Fragment(R.layout.frag_unbox_result_one_shot) {

    private lateinit var binding: FragUnboxResultOneShotBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragUnboxResultOneShotBinding.bind(view)

        // A missing argument or an empty list ends setup early, so the views stay unfilled and no
        // event is reported.
        val results = arguments?.getParcelableArrayList<UnboxResult>("t") ?: return
        val result = results.firstOrNull() ?: return
        val id = arguments?.getString("id") ?: return

        with(binding) {
            productImg.load(result.skuImg)

            val tag = ProductTag.getProductTagFromString(result.skuTag)
            productName.text = result.skuName

            productTag.setText(tag.labelId)
            productTag.setGradientBackgroundColor(colors = tag.colors)
            // Zero scale keeps the content hidden until the animation, started once the fragment
            // is resumed, scales it to 1.
            root.apply {
                scaleX = 0f
                scaleY = 0f
            }

            lifecycleScope.launchWhenResumed {
                root.startUnboxAnim()
            }
        }

        Reporter.onEvent("one_shot_result_show", mutableMapOf<String, String>().apply {
            put("box_id", id)
            put("product", result.id.toString())
        })
    }
}
