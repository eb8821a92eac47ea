/*
 * Extension functions on BoxDetail, named for purchase-dialog and payment success or failure
 * events. As shown, each body is empty, so calling any of them has no effect.
 */
package com.evvalor.wallet.purchase.report

import com.evvalor.base.entity.BoxDetail

/**
 * 点击/show购买弹窗
 */
fun BoxDetail.reportPurchaseDialogClick() {
}

fun BoxDetail.reportPurchaseDialogShow() {
}

/**
 * 5连支付成功
 */
fun BoxDetail.reportFiveComboPaySuccess() {
}

/**
 * 5连支付失败
 */
fun BoxDetail.reportFiveComboPayFail(failInfo: String) {
}

fun BoxDetail.reportOneShotPaySuccess() {
}

fun BoxDetail.reportOneShotPayFail(failInfo: String) {
}

fun BoxDetail.reportBuyBoxFail(e: Throwable?) {
}

fun BoxDetail.reportBuyBoxSuccess() {

}
