/*
 * Holds the page keys for merchandise click events and sends each click to Reporter on a
 * background coroutine.
 */
package com.evvalor.module.merchandise

import com.evvalor.base.report.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val ENTRY_BOX = "header_box"
const val ENTRY_COIN = "header_coin"
const val ENTRY_DIAMOND = "header_diamond"
const val ENTRY_PRODUCT_LIST_HEADER = "header_product_list"
const val ENTRY_PLAY_RULE = "header_play_rules"
const val ENTRY_REFUND = "header_refund_card"
const val CLASSIFY_ITEM = "classify_item"
const val GOOD_ITEM = "good_item"

const val ENTRY_RECOMMEND_ITEM_CLICK = "recommend_box"

/**
 * Runs in GlobalScope, so the report is tied to no screen lifecycle, and the returned Job may be
 * ignored or cancelled.
 */
fun reportClick(entry: String): Job = GlobalScope.launch {
    Reporter.onEvent("click", mutableMapOf("page" to entry))
}
