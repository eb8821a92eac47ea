/*
 * Runs a three-step overlay guide on the box detail screen. The first area becomes clickable once
 * box info loads. Tapping it shows the one-shot tip, the one-shot button then shows the combo tip,
 * and the combo button removes the whole overlay from its parent. Each step hides the previous tip
 * and changes which side cover is visible.
 */
package com.evvalor.module.merchandise.detail

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.BarUtils
import com.evvalor.base.ktx.Constraint
import com.evvalor.base.ktx.merchandiseService
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.databinding.LayerGuideBinding

//点击“全品类引导”区域
internal fun BoxDetailActivity.initGuideLayer(
    subAdapterCallback: SubAdapterCallback,
    view: View,
    offsetY : Int
) {
    val binding = LayerGuideBinding.bind(view)

    subAdapterCallback.info.observe(this) {
        //数据加载成功后，才允许点击本引导区域
        if (it is State.Success) {
            binding.guideBg.isClickable = true
            binding.guideBg.setOnClickListener {
                subAdapterCallback.onAllProductLabelClick()
                showOneshotGuideLayer(binding)
            }
            // Set each time a Success arrives, so the guide counts as shown once data loads, even
            // before any tap.
            merchandiseService.guideLayerShown = true
        }
    }
    //禁用下边的区域的点击
    binding.root.setOnClickListener {}
    //调整“全品类引导”区域的位置
    binding.guideRoot.apply {
        // The top margin is offsetY minus the status bar height. For example, an offsetY of 300
        // with a 60px status bar gives 240.
        Constraint(this).apply {
            setMargin(
                binding.allProductLabelGuide.id,
                ConstraintSet.TOP,
                offsetY - BarUtils.getStatusBarHeight()
            )
            applyTo(binding.guideRoot)
        }
    }
}

//点击”首抽“引导区域
private fun showOneshotGuideLayer(binding: LayerGuideBinding) {
    binding.productGuideGroup.visibility = View.GONE
    binding.oneshotTip.visibility = View.VISIBLE
    binding.leftCoverLayer.visibility = View.INVISIBLE
    binding.btnOneshot.setOnClickListener {
        showComboGuideLayer(binding)
    }
}

//点击”连抽“引导区域
private fun showComboGuideLayer(binding: LayerGuideBinding) {
    binding.oneshotTip.visibility = View.GONE
    binding.comboTip.visibility = View.VISIBLE
    binding.leftCoverLayer.visibility = View.VISIBLE
    // Clears the earlier listener so the one-shot button can't restart this step.
    binding.btnOneshot.setOnClickListener {}
    binding.rightCoverLayer.visibility = View.INVISIBLE
    binding.btnCombo.setOnClickListener {
        //去除整个引导区域覆盖
        (binding.root.parent as? ViewGroup?)?.removeView(binding.root)
    }
}
