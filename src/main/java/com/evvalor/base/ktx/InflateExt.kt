package com.evvalor.base.ktx

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.evvalor.base.ui.inflate as uiInflate

/**
 * The same binding delegates as com.evvalor.base.ui.inflate, reachable from base.ktx as well.
 */
inline fun <reified T: ViewBinding> Fragment.inflate(): Lazy<T> = uiInflate()

inline fun <reified T: ViewBinding> Activity.inflate(
    isNeedSetContentView: Boolean = false
): Lazy<T> = uiInflate(isNeedSetContentView)
