package com.evvalor.ui

import com.evvalor.base.ktx.configManager

/**
 * Home's customer-service icon: opens the customer-service introduction page, whose button then
 * starts the chat.
 */
class CustomerServiceAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        configManager.routeToCustomServiceIntroduce(fragment.requireActivity())
    }
}
