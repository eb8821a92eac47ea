package com.evvalor.host

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import cn.jpush.android.service.JPushMessageReceiver
import com.evvalor.push.PushReceiver
import gboxserver.BoxServer
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Host side, not app code: plays the device for the app under Robolectric. It starts the
 * replacement server and points the app at it (system property gbox.server), installs the
 * manifest's startup provider as the system would, launches the launcher activity, starts the
 * activities the app asks for (a task stack, with results), lets time pass, and drives the screen
 * like a person: tap, type, back, home, wait, push, notification, ship, shot.
 */
class AppHost {
    val app: Context = RuntimeEnvironment.getApplication()
    val server: BoxServer = BoxServer.start(0)
    private val stack = ArrayList<Entry>()
    private var toastsSeen = 0
    // Notifications in the order they were posted (Robolectric keeps them in a hash map), so an
    // index printed by screen() names the same one in `notification <index>`.
    private val posted = ArrayList<Notification>()

    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val intent: Intent)

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    fun boot(): AppHost {
        System.setProperty("gbox.server", server.baseUrl())
        // A device plays the app's raw audio; Robolectric's MediaPlayer needs to be told it can.
        // Its looping doubles the pending playback events at each loop, so the media lasts a day:
        // a box page's looping music then plays on without flooding the main looper.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(86_400_000, 0) }
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*info.requestedPermissions.orEmpty())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle()
        return this
    }

    fun stop() {
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
        server.stop()
    }

    private fun start(intent: Intent, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val existing = stack.indexOfFirst { it.controller.get().javaClass == cls }
        val singleTask = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == 2
        if (existing >= 0 && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            // As on a device: the top pauses, the kept one comes back, then the cleared ones stop.
            val cleared = stack.subList(existing + 1, stack.size).toList().also { stack.removeAll(it) }
            cleared.lastOrNull()?.controller?.pause()
            stack[existing].controller.newIntent(intent).restart().resume()
            cleared.asReversed().forEach { it.controller.pause().stop().destroy() }
            return
        }
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.controller?.stop()
        stack.add(Entry(controller, requestCode, intent))
    }

    /** Runs the app for [ms] of real time, the clock moving with it, and follows its navigation. */
    fun settle(ms: Long = 800) {
        val end = System.currentTimeMillis() + ms
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            followActivities()
        } while (System.currentTimeMillis() < end)
    }

    private fun followActivities() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (intent != null) {
                val forResult = stack.lastOrNull()?.let { shadowOf(it.controller.get()).nextStartedActivityForResult }
                start(intent, forResult?.takeIf { it.intent.filterEquals(intent) }?.requestCode ?: -1)
                continue
            }
            val finished = stack.indexOfLast { it.controller.get().isFinishing }
            if (finished < 0) return
            val entry = stack.removeAt(finished)
            val activity = entry.controller.get()
            // As on a device, the one below is back before the finished one stops (else the app
            // sees no activity started and takes it for a trip to the background).
            entry.controller.pause()
            if (finished == stack.size) stack.lastOrNull()?.let { below ->
                if (entry.requestCode >= 0) shadowOf(below.controller.get()).receiveResult(
                    entry.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                below.controller.restart().resume()
            }
            entry.controller.stop().destroy()
        }
    }

    // A dialog of an activity below the top one is covered by it (back and taps go to the top).
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && owner(it).let { a -> a == null || a === top }
    }

    private fun owner(d: Dialog): Activity? {
        var c: Context? = d.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    private fun roots(): List<View> = listOfNotNull(dialog?.window?.decorView, top?.window?.decorView)

    fun find(target: String): View? {
        for (root in roots()) {
            val views = all(root).filter { it.isShown }
            views.firstOrNull { idName(it) == target }?.let { return it }
            views.firstOrNull { it is TextView && it.text.toString() == target }?.let { return it }
        }
        return null
    }

    fun tap(target: String) {
        var v: View? = find(target) ?: error("no view '$target' on screen")
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("'$target' is not clickable")).performClick()
    }

    fun type(target: String, text: String) {
        (find(target) as? EditText ?: error("no field '$target' on screen")).setText(text)
    }

    fun back() {
        val d = dialog
        if (d != null) d.onBackPressed() else top?.onBackPressed()
    }

    fun push(type: String, extras: String) {
        val json = JSONObject(extras.ifBlank { "{}" }).put("type", type)
        JPushMessageReceiver.deliver(app, PushReceiver::class.java, "", "", json.toString())
    }

    fun openNotification(index: Int) {
        newNotifications()
        posted[index].contentIntent.send()
    }

    /** Home, then the app reopened from recents: the top activity stops, then restarts. */
    fun home() {
        val controller = stack.lastOrNull()?.controller ?: error("no activity on screen")
        controller.pause().saveInstanceState(android.os.Bundle()).stop()
        settle()
        controller.restart().resume()
    }

    fun shot(file: String) {
        val root = dialog?.window?.decorView ?: top!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(file).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs one line of a steps file. */
    fun step(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(line.trim().substringAfter(' '))
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "back" -> back()
            "home" -> home()
            "wait" -> settle(words[1].toLong())
            "push" -> push(words[1], words.getOrElse(2) { "{}" })
            "notification" -> openNotification(words.getOrElse(1) { "0" }.toInt())
            "ship" -> server.ship(words.getOrNull(1)?.toLong())
            "shot" -> shot(words[1])
            else -> error("unknown step '$line'")
        }
        settle()
    }

    fun screen(): String = buildString {
        appendLine("activity: ${top?.javaClass?.name ?: "none"}")
        appendLine("dialog: ${dialog?.javaClass?.name ?: "none"}")
        for (root in roots()) for (v in all(root)) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) {
                appendLine("  ${idName(v)?.let { "#$it " } ?: ""}\"${v.text.toString().replace('\n', ' ')}\"")
            }
        }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        if (toasts.size > toastsSeen) appendLine("toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = toasts.size
        for (n in newNotifications()) {
            val i = posted.indexOf(n)
            val texts = n.contentView?.let { rv -> all(rv.apply(app, null)).filterIsInstance<TextView>().map { it.text } }
            appendLine("notification $i on ${n.channelId}: ${texts ?: n.extras.getCharSequence("android.title")}")
        }
    }

    private fun newNotifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it !in posted }.sortedBy { it.`when` }.also { posted.addAll(it) }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
