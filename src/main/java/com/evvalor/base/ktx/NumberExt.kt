/*
 * Converts amounts in fen (100 per yuan) to yuan using BigDecimal division.
 */
package com.evvalor.base.ktx

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 1元对应的分数
 */
const val _1_YUAN = 100


/**
 * Dividing an integer by 100 is always exact, so no rounding mode is needed: 150 gives "1.5".
 */
val Int.toYuan: String
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN)).toString()

val Long.toYuan: String
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN)).toString()

/**
 * 分转元
 */
val Int.centToYuan: Int
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN)).toInt()

/**
 * Division by 100 is exact: 150.0 gives 1.5.
 */
val Double.centToYuan: Double
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN)).toDouble()

/**
 * 分转元
 */
val Long.centToYuan: Long
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN), RoundingMode.HALF_EVEN).toLong()

/**
 * 250 gives "¥ 2.5".
 */
val Int.priceTag: String
    get() = "¥ $toYuan"
