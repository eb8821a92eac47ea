/*
 * Shows a share prompt as a transparent dialog 80% of the screen wide. Two buttons pass the same
 * payload to WXHelper.share, differing only in the first boolean: the app icon as a bitmap,
 * configManager's share URL, the app label as title and a fixed content string. A close button
 * dismisses the dialog.
 */
package com.evvalor.wallet.share

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.evvalor.base.helper.WXHelper
import com.evvalor.base.ktx.configManager
import com.evvalor.base.utils.UIUtil
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.MerchandiseDialogShareGuideBinding

/**
 *  Share Guide Dialog
 *
 **/
class ShareGuideDialog : DialogFragment(R.layout.merchandise_dialog_share_guide) {
    private lateinit var binding: MerchandiseDialogShareGuideBinding

    /**
     * Adds nothing; the default dialog hosts the layout given to the constructor.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window attributes are edited in place and assigned back, because the window only
        // applies them on assignment.
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        dialog?.window?.let { dialogWindow ->
            layoutParams?.apply {
                // For example, a 1080 px wide screen gives a dialog 864 px wide.
                width = (UIUtil.getScreenWidth(context) * 0.8f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialogWindow.attributes = layoutParams
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Binds to the view already inflated from the layout passed to the constructor.
        binding = MerchandiseDialogShareGuideBinding.bind(view)
        binding.icContacts.setOnClickListener {
            val bitmap = BitmapFactory.decodeResource(resources, requireContext().applicationInfo.icon)
            // Throws a NullPointerException when configManager is null.
            val url = configManager!!.shareUrl
            val title = requireContext().getString(requireContext().applicationInfo.labelRes)
            WXHelper.share(true, bitmap, url, title, getString(R.string.card_share_content))
        }
        binding.icFeed.setOnClickListener {
            val bitmap = BitmapFactory.decodeResource(resources, requireContext().applicationInfo.icon)
            val url = configManager!!.shareUrl
            val title = requireContext().getString(requireContext().applicationInfo.labelRes)
            // Identical to the handler above except for the false flag passed first.
            WXHelper.share(false, bitmap, url, title, getString(R.string.card_share_content))
        }
        binding.btnClose.setOnClickListener {
            // Unlike dismiss, this does not throw if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

}
