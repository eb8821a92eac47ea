/*
 * Context, Activity and Fragment helpers for toasts, screen width, status bar height and
 * RecyclerView layout managers. The String toast switches to the main thread when called from
 * elsewhere, while the resource-id toasts call Toast.show on whatever thread they are called from.
 */
package com.evvalor.base.ktx

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.base.utils.UIUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Context.toast(content: String, length: Int = Toast.LENGTH_SHORT) {
    // Compares the current thread with the main looper's thread to decide whether the toast can be
    // shown immediately.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        Toast.makeText(this@toast, content, length).show()
    } else {
        // Toasts must be shown from the main thread
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(this@toast, content, length).show()
        }
    }
}

fun Context.toast(@StringRes strId: Int, length: Int = Toast.LENGTH_SHORT) {
    // Uses the application context rather than this context.
    Toast.makeText(applicationContext, strId, length).show()
}

fun Fragment.toast(@StringRes strId: Int, length: Int = Toast.LENGTH_SHORT) {
    // requireActivity throws IllegalStateException if the fragment is not attached to an activity.
    Toast.makeText(requireActivity(), strId, length).show()
}

val Context.screenWidth: Int
    get() = UIUtil.getScreenWidth(this)

fun Activity.getStatusBarHeight(): Int {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    // The top edge of the window's visible display frame is the height taken above it, such as by
    // the status bar.
    return rect.top
}


/**
 * reverse becomes reverseLayout, so true lays items out starting from the end.
 */
fun Context.VerticalLinearLayoutManager(reverse: Boolean = false): LinearLayoutManager =
    LinearLayoutManager(
        this,
        RecyclerView.VERTICAL,
        reverse
    )

fun Context.HorizontalLinearLayoutManager(reverse: Boolean = false): LinearLayoutManager =
    LinearLayoutManager(
        this,
        RecyclerView.HORIZONTAL,
        reverse
    )
