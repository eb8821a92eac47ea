package com.evvalor.base.ui

import androidx.fragment.app.Fragment

import com.evvalor.base.report.Reporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseFragment : Fragment(), CoroutineScope by MainScope() {
    /**
     * The scope is cancelled with the view, not the fragment, and is not recreated afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancel()
    }

    override fun onResume() {
        super.onResume()
        Reporter.onPageStart(requireActivity().applicationContext, pageName)
    }

    override fun onPause() {
        super.onPause()
        Reporter.onPageEnd(requireActivity().applicationContext, pageName)
    }

    /**
     * Fragments report the fully qualified class name.
     */
    open val pageName: String
        get() = this::class.java.name
}
