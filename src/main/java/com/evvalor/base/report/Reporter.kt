/*
 * Wraps the TCAgent analytics SDK. init turns SDK logging off and enables uncaught-exception
 * reporting. Page start and end calls pass straight through. Each onEvent logs the event, sends it
 * to TCAgent with the app context from Utils, and also forwards it to EventReporter.
 */
package com.evvalor.base.report

import android.app.Application
import android.content.Context
import com.evvalor.base.utils.LogHelper
import com.blankj.utilcode.util.Utils
import com.tendcloud.tenddata.TCAgent

object Reporter {

    fun init(application: Application) {
        TCAgent.LOG_ON = false
        TCAgent.init(application)
        TCAgent.setReportUncaughtExceptions(true)
    }

    fun onPageStart(context: Context?, pageName: String) {
        TCAgent.onPageStart(context, pageName)
    }

    fun onPageEnd(context: Context?, pageName: String) {
        TCAgent.onPageEnd(context, pageName)
    }

    fun onEvent(event: String) {
        LogHelper.i("Reporter","onEvent : $event")
        TCAgent.onEvent(Utils.getApp(), event)
        EventReporter.report(event)
    }

    /**
     * map may be null and is passed to both TCAgent and EventReporter as given.
     */
    fun onEvent(event: String, map: Map<String, Any>?) {
        LogHelper.i("Reporter","onEvent : $event $map")
        TCAgent.onEvent(Utils.getApp(), event, "", map)
        EventReporter.report(event, map)
    }
}
