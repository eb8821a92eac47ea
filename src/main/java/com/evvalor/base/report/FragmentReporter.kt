package com.evvalor.base.report

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evvalor.base.ui.BaseFragment

/**
 * Reports page start and end for the fragments of an activity, as BaseFragment does for itself.
 * BaseFragment subclasses are skipped so their pages are not counted twice. Activities that are
 * not FragmentActivity have no fragments to watch.
 */
object FragmentReporter {

    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f !is BaseFragment) Reporter.onPageStart(f.requireContext().applicationContext, f.javaClass.name)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (f !is BaseFragment) Reporter.onPageEnd(f.requireContext().applicationContext, f.javaClass.name)
        }
    }

    fun bind(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(callbacks, true)
    }

    fun unbind(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(callbacks)
    }
}
