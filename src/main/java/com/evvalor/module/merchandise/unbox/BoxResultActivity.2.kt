package com.evvalor.module.merchandise.unbox

/**
 * Accepts only the one-shot and five-combo result routes; any other target is rejected.
 */
private fun isValidTarget(target: String): Boolean {
    return target in setOf(
        "/m/unbox_result/one_shot",
        "/m/unbox_result/five_combo"
    )
}
