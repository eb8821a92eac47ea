/*
 * Coupon status codes, plus a filter that keeps coupons the given price qualifies for.
 */
@file:JvmName("CouponModelKt")

package com.evvalor.base.entity

const val USABLE = 0
const val USED = 1
const val EXPIRED = 2

/**
 * For example, price 100 keeps coupons whose requireAmount is 100 or less, including exactly 100.
 */
fun List<CouponModel>.filterWithBoxPrice(price: Int) = this.filter { it.requireAmount <= price }.toList()
