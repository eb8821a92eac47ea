package com.evvalor.ui

import android.view.View
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.ui.dialog.TDialog

/**
 * "Use" on the new-user coupon dialog: closes it and jumps to the box list (classify tab), where the
 * coupon can be spent.
 */
class NewUserDiscountClickListener : TDialog.OnViewClickListener {
    override fun onViewClick(viewHolder: BaseViewHolder, view: View, tDialog: TDialog) {
        tDialog.dismiss()
        EventBusHelper.post(EventBusHelper.EVENT_JUMP_CLASSIFY_TAB)
    }
}
