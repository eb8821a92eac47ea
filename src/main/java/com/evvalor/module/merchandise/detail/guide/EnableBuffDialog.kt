/*
 * Fullscreen dialog whose button turns the buff on through the merchandise service, shows the
 * success dialog on the activity's fragment manager, and then closes itself.
 */
package com.evvalor.module.merchandise.detail.guide

import android.os.Bundle
import android.view.View
import com.evvalor.base.ktx.merchandiseService
import com.evvalor.module.merchandise.R

class EnableBuffDialog : FullscreenDialog(R.layout.merchandise_dialog_enable_buff) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_enable).setOnClickListener {
            merchandiseService.enableBuff()

            BuffSuccessDialog().show(
                requireActivity().supportFragmentManager,
                "BuffEnabledDialog"
            )
            dismissAllowingStateLoss()
        }
    }
}
