package com.evvalor.base.ktx

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 1元对应的分数
 */
const val _1_YUAN = 100


/**
 * Division by 100 is always exact: 150 gives "1.5", 100 gives "1".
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
 * Rounds half to even at the input's scale: 150.0 gives 2.0, 250.0 gives 2.0.
 */
val Double.centToYuan: Double
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN), RoundingMode.HALF_EVEN).toDouble()

/**
 * 分转元
 */
val Long.centToYuan: Long
    get() = BigDecimal(this).divide(BigDecimal(_1_YUAN), RoundingMode.HALF_EVEN).toLong()

val Int.priceTag: String
    get() = "¥ $toYuan"
