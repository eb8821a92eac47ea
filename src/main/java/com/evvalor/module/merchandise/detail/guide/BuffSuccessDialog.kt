/*
 * Full-screen dialog showing the enable-buff success layout, whose OK button closes it through
 * dismissAllowingStateLoss, which does not throw after the host has saved its state.
 */
package com.evvalor.module.merchandise.detail.guide

import android.os.Bundle
import android.view.View
import com.evvalor.module.merchandise.databinding.MerchandiseDialogEnableBuffSuccessBinding
import com.evvalor.module.merchandise.R

class BuffSuccessDialog : FullscreenDialog(R.layout.merchandise_dialog_enable_buff_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MerchandiseDialogEnableBuffSuccessBinding.bind(view).btnOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
