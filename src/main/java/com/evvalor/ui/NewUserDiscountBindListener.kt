/*
 * Fills the new-user coupon dialog: the coupon's reduction and minimum spend go through toYuan,
 * next to its name and a fixed validity note.
 */
package com.evvalor.ui

import com.evvalor.R
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ui.dialog.TDialog

/**
 * Fills dialog_new_user_discount from the new-user coupon; amounts are in cents.
 */
class NewUserDiscountBindListener(private val coupon: CouponModel) : TDialog.OnBindViewListener {
    override fun bindView(baseViewHolder: BaseViewHolder) {
        baseViewHolder.setText(R.id.tv_discount, coupon.reduceAmount.toYuan)
        baseViewHolder.setText(R.id.tv_discount_name, coupon.name)
        // The text means "valid for 24 hours after claiming". It is fixed text and is not read
        // from the coupon.
        baseViewHolder.setText(R.id.tv_discount_time, "有效期 领取后24小时内有效")
        baseViewHolder.setText(R.id.tv_tip, "满${coupon.requireAmount.toYuan}可用")
    }
}
