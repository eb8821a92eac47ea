/*
 * Test helpers that read posted notifications from Robolectric's NotificationManager shadow and
 * collect the visible texts of a notification's custom content view.
 */
package com.evvalor.push

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun notifications(): List<Notification> {
    val app = RuntimeEnvironment.getApplication()
    // allNotifications lists every notification the shadow has recorded as posted.
    return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
}

/** The texts a person reads on a posted custom notification. */
fun Notification.texts(): List<String> {
    val view = contentView.apply(RuntimeEnvironment.getApplication(), null)
    // Walks the view tree depth first, each parent before its children, so texts come in layout
    // order.
    fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    // Only VISIBLE views count; GONE and INVISIBLE text views are skipped.
    return all(view).filterIsInstance<TextView>().filter { it.visibility == android.view.View.VISIBLE }.map { it.text.toString() }
}
