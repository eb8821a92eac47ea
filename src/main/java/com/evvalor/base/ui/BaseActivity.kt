/*
 * Base activity that sets the subclass's binding root as the content view, makes the status bar
 * transparent with light mode, and pads the root's top by the status bar height. It also runs a
 * main-dispatcher coroutine scope that is cancelled in onDestroy, and exposes a loading dialog
 * that is built on first use.
 */
package com.evvalor.base.ui

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.evvalor.base.ui.dialog.LoadingDialog
import com.blankj.utilcode.util.BarUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * activity基类
 */
abstract class BaseActivity<T : ViewBinding> : BaseReportActivity(), CoroutineScope by MainScope() {

    /**
     * 子类需要返回ViewBinding对象
     */
    abstract val mViewBinding: T

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    private var isStatusBarTopPaddingAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, true)
        setContentView(mViewBinding.root)
        setStatusBarTopPadding(true)
    }

    /**
     * The flag records whether the status bar height is currently part of the top padding, so a
     * repeated call with the same value does nothing and the height is never added or removed
     * twice.
     */
    fun setStatusBarTopPadding(shouldPad: Boolean) {
        if (shouldPad == isStatusBarTopPaddingAdded) {
            return
        }
        if (isStatusBarTopPaddingAdded) {
            mViewBinding.root.setPadding(mViewBinding.root.paddingLeft, mViewBinding.root.paddingTop - BarUtils.getStatusBarHeight(), mViewBinding.root.paddingRight, mViewBinding.root.paddingBottom)
        } else {
            mViewBinding.root.setPadding(mViewBinding.root.paddingLeft, mViewBinding.root.paddingTop + BarUtils.getStatusBarHeight(), mViewBinding.root.paddingRight, mViewBinding.root.paddingBottom)
        }
        isStatusBarTopPaddingAdded = !isStatusBarTopPaddingAdded
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    fun showLoading() {
        loadingDialog.showDialog()
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }
}
