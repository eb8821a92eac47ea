package com.evvalor.base.ui

import androidx.appcompat.app.AppCompatActivity

import com.evvalor.base.report.Reporter

open class BaseReportActivity : AppCompatActivity() {

    /**
     * Start and end are paired on resume and pause. Subclasses may override getPageName.
     */
    override fun onResume() {
        super.onResume()
        Reporter.onPageStart(applicationContext, getPageName())
    }

    override fun onPause() {
        super.onPause()
        Reporter.onPageEnd(applicationContext, getPageName())
    }

    open fun getPageName(): String {
        return this::class.java.simpleName
    }
}
