/*
 * Helpers that create ViewBinding objects by reflectively calling the binding class's static
 * inflate(LayoutInflater), either lazily for a fragment or activity or at once, plus a check for a
 * fragment that is gone or leaving.
 */
@file:JvmName("BaseFragmentKt")

package com.evvalor.base.ui

import android.app.Activity
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The elvis binds tighter than ||, so a fragment with no activity counts as invalid.
 */
fun Fragment.isFragmentInvalid() = activity?.isFinishing ?: true || !isAdded || isRemoving

inline fun <reified T: ViewBinding> Fragment.inflate(): Lazy<T> {
    return lazy {
        val layoutInflater = this.layoutInflater
        val method = T::class.java.getMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as T
    }
}

inline fun <reified T: ViewBinding> Activity.inflate(
    isNeedSetContentView: Boolean = false
): Lazy<T> {
    return lazy {
        val layoutInflater = this.layoutInflater
        val method = T::class.java.getMethod("inflate", LayoutInflater::class.java)
        // The binding is built on first access, so the content view is set only when the lazy is
        // first read.
        val binding = method.invoke(null, layoutInflater) as T
        if(isNeedSetContentView) {
            setContentView(binding.root)
        }
        binding
    }
}

inline fun <reified T: ViewBinding> inflateBinding(layoutInflater: LayoutInflater): T {
    val method = T::class.java.getMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, layoutInflater) as T
}
