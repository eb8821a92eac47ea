package com.evvalor.base.report

import android.util.Log

/**
 * The app's own event sink beside TalkingData: every event goes to the log under the tag
 * "EventReporter", with its parameters when there are any.
 */
object EventReporter {

    private const val TAG = "EventReporter"

    fun report(event: String) {
        Log.i(TAG, event)
    }

    fun report(event: String, map: Map<String, Any>?) {
        Log.i(TAG, if (map.isNullOrEmpty()) event else "$event $map")
    }
}
