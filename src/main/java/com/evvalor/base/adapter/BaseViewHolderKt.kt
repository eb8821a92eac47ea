/*
 * Returns a holder's binding as the caller's binding type, optionally running block on it, and
 * throws for holders that are not BaseViewHolderWithBinding.
 */
@file:JvmName("BaseViewHolderKt")

package com.evvalor.base.adapter

import androidx.viewbinding.ViewBinding

/**
 * ViewBinding扩展函数
 * 使用该函数可以省略if...else大量判断（由于reified只能修饰内联函数，所以函数需要添加inline）
 *
 * block函数可选，用于处理其他需要的操作
 */
inline fun <reified VB : ViewBinding> BaseViewHolder.getViewBinding(block: VB.() -> Unit = {}): VB {
    // Because VB is reified, the cast is checked at runtime, and a mismatched binding type throws
    // ClassCastException.
    return when (this) {
        is BaseViewHolderWithBinding<*> -> (this.binding as VB).apply(block)
        else -> throw IllegalStateException("The binding could not be found.")
    }
}
