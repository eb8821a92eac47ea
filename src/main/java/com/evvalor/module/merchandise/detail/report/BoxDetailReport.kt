/*
 * Builds analytics events for a box detail page and its unbox results, then hands them to
 * Reporter.onEvent. The other BoxDetail extensions pass an event prefix to reportClick or
 * reportShow. Those two add the suffix, put the detail's box id first and let a callback add
 * fields, then report from a GlobalScope coroutine. The functions outside BoxDetail that send
 * events take the box id as an argument and call Reporter directly on the caller's thread.
 */
package com.evvalor.module.merchandise.detail.report

import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.report.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun BoxDetail.reportProductListDialogShow() {
    // Goes out as "all_product_dialog_show" with only box_id.
    reportShow("all_product_dialog")
}

fun BoxDetail.reportAllProductHorizontalItemClick(data: BoxDetail.Product) {
    reportClick("all_product_item") {
        // Reported as "all_product_item_click", with the product id stored as text.
        it["product_id"] = data.id.toString()
    }
}

fun BoxDetail.reportProductListDialogItemClick(data: BoxDetail.Product) {
    reportClick("all_product_dialog_item") {
        it["product_id"] = data.id.toString()
    }
}

fun reportBoxListEntryClick() {

}

fun BoxDetail.reportRecommendBoxShow(info: BoxInfo) {
    reportShow("detail_recommend_item") {
        // The recommended box's own id is sent under the product_id key, as in the matching click
        // below.
        it["product_id"] = info.id.toString()
    }
}

fun BoxDetail.reportRecommendBoxClick(info: BoxInfo) {
    reportClick("detail_recommend_item") {
        it["product_id"] = info.id.toString()
    }
}

fun BoxDetail.reportClickOneShot() {
    reportClick("one_shot")
}

fun BoxDetail.reportClickFiveCombo() {
    reportClick("five_combo")
}

fun reportUnboxResultFailDialogShow(boxId: String, target: String) {
    Reporter.onEvent(
        "unbox_fail_dialog_show", mutableMapOf(
            "box_id" to boxId,
            "type" to if (target == "/m/unbox_result/one_shot") "one_shot" else "five_combo"
        )
    )
}

fun reportUnboxResultFailDialogClickRetry(boxId: String, target: String) {
    Reporter.onEvent(
        "unbox_fail_dialog_retry_click", mutableMapOf(
            "box_id" to boxId,
            "type" to if (target == "/m/unbox_result/one_shot") "one_shot" else "five_combo"
        )
    )
}

fun reportOneShotUnboxResultShow(id: Long, boxId: String) {
    Reporter.onEvent(
        "one_shot_result_show", mutableMapOf(
            "box_id" to boxId,
            "product" to id.toString(),
        )
    )
}

fun reportOneShotUnboxResultRefundClick(boxId: String, openBoxId: String) {
    Reporter.onEvent(
        "one_shot_refund_click", mutableMapOf(
            "box_id" to boxId,
            "open_box_id" to openBoxId,
        )
    )
}

fun reportOneShotUnboxResultOneMoreTimeClick(boxId: String) {
    Reporter.onEvent(
        "one_shot_one_more_time_click", mutableMapOf(
            "box_id" to boxId
        )
    )
}

fun reportFiveComboUnboxResultOneMoreTimeClick() {

}

fun reportFiveComboUnboxResultShow(unboxResult: ArrayList<UnboxResult>, boxId: String) {
    Reporter.onEvent(
        "five_combo_result_show", mutableMapOf(
            "box_id" to boxId,
            "product" to unboxResult.map { it.id.toString() }.joinToString()
        )
    )
}

fun reportFiveComboUnboxResultRefundClick() {

}

// Reports "<prefix>_click" with the box id plus any extra fields added by append.
fun BoxDetail.reportClick(
    prefix: String,
    append: ((MutableMap<String, String>) -> Unit)? = null
) {
    // The event is sent from a coroutine, so the caller returns before Reporter runs.
    GlobalScope.launch {
        // boxId is read when the coroutine runs, not when reportClick is called.
        val boxId = this@reportClick.boxId
        Reporter.onEvent("${prefix}_click", mutableMapOf<String, String>().apply {
            put("box_id", boxId)
            // append runs after box_id is put, so it can replace that entry.
            if (append != null) {
                append(this)
            }
        })
    }
}

// Reports "<prefix>_show" with the box id plus any extra fields added by append.
fun BoxDetail.reportShow(
    prefix: String,
    append: ((MutableMap<String, String>) -> Unit)? = null
) {
    GlobalScope.launch {
        val boxId = this@reportShow.boxId
        Reporter.onEvent("${prefix}_show", mutableMapOf<String, String>().apply {
            put("box_id", boxId)
            // As in reportClick, the callback runs last and can overwrite box_id.
            if (append != null) {
                append(this)
            }
        })
    }
}
