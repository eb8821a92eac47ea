package com.evvalor.base.ui

import androidx.fragment.app.Fragment

import com.evvalor.base.report.Reporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

open class BaseFragment : Fragment(), CoroutineScope by MainScope() {
    /**
     * The scope's coroutines are cancelled with the view; the scope stays open, so a recreated view
     * launches again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        coroutineContext.cancelChildren()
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
