package com.evvalor.base.ui

import androidx.appcompat.app.AppCompatActivity

import com.evvalor.base.report.Reporter

open class BaseReportActivity : AppCompatActivity() {

    /**
     * Start and end are paired on resume and pause. Subclasses may override pageName.
     */
    override fun onResume() {
        super.onResume()
        Reporter.onPageStart(applicationContext, pageName)
    }

    override fun onPause() {
        super.onPause()
        Reporter.onPageEnd(applicationContext, pageName)
    }

    open val pageName: String
        get() = this::class.java.simpleName
}
