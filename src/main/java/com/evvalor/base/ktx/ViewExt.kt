/*
 * Kotlin extension helpers for Android views. They cover visibility switching, click wiring, a
 * suspending wait for the next global layout pass, and unit conversion against the system display
 * metrics. They also cover circle-cropped image loading with Coil, gradient and clickable text,
 * and RecyclerView decorations that split margins between neighbouring items. Each helper works
 * alone and shares no state. The divider helpers convert their dp margins once, when called, and
 * add a new decoration on every call.
 */
package com.evvalor.base.ktx

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.evvalor.base.databinding.CommonTitleBinding
import com.evvalor.base.utils.AntiShakeClickListener
import com.evvalor.base.utils.UIUtil

import kotlin.coroutines.resume
import kotlin.random.Random

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * INVISIBLE keeps the view's layout space, unlike gone(), which frees it.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * False maps to GONE, not INVISIBLE, so the view also gives up its space.
 */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The lambda is evaluated once, at call time; later changes to what it reads do not update the
 * view.
 */
fun View.toggleVisibility(isVisible: () -> Boolean) {
    visibility = if (isVisible()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Ids with no matching view under this one are skipped silently, and all found views share the
 * same listener.
 */
fun View.setOnClickListeners(ids: IntArray, listener: (View) -> Unit) {
    ids.forEach { id ->
        findViewById<View>(id)?.setOnClickListener(listener)
    }
}

/**
 * Null entries are skipped, so the array can hold views that were not inflated.
 */
fun Array<View?>.setOnClickListeners(listener: (View) -> Unit) {
    this.forEach {
        it?.setOnClickListener(listener)
    }
}

/**
 * Suspends until the next global layout pass of this view's tree, then resumes exactly once with
 * Unit.
 */
suspend fun View.awaitOnGlobalLayout() =
    suspendCancellableCoroutine<Unit> {cont ->
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener before resuming stops later layout passes from resuming an
                // already completed continuation, which would throw.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                cont.resume(Unit)
            }
        }
        // If the waiting coroutine is cancelled first, the listener is detached so it never fires
        // into a dead continuation.
        cont.invokeOnCancellation {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

/**
 * Null clears any listener; otherwise the given listener is called only when
 * AntiShakeClickListener reaches onViewRealClicked.
 */
fun View.setAntiShakeClickListener(onClickListener: View.OnClickListener?) {
    if (onClickListener == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener(object : AntiShakeClickListener() {
            override fun onViewRealClicked(view: View) {
                onClickListener.onClick(view)
            }
        })
    }
}

/**
 * Uses the system display metrics rather than a view's context, so per-context density overrides
 * are ignored; at density 2.0, 16f.dp gives 32f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
    )

/**
 * With the pixel unit, applyDimension returns the value unchanged, so 10f.px is 10f.
 */
val Float.px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, this, Resources.getSystem().displayMetrics
    )

/**
 * Scales by density and the user's font scale, so the result grows with the system text size
 * setting.
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )

/**
 * Same conversion as Float.dp after widening the Int; the result stays a Float and may be
 * fractional.
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

val Int.px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics
    )

val Int.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * Each channel is drawn from 0 to 255 and alpha is fixed at 255, so the colour is always opaque.
 */
fun getRandomColor(): Int {
    val red = Random.nextInt(256)
    val green = Random.nextInt(256)
    val blue = Random.nextInt(256)
    return Color.argb(255, red, green, blue)
}

/**
 * The request is queued asynchronously with crossfade and a circle crop; the image is set on this
 * view when loading finishes.
 */
fun ImageView.loadCircle(path: String?) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(path)
        .target(this)
        .apply {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        .build()
    imageLoader.enqueue(request)
}

fun TextView.setGradientTextColor(vararg colors: Int) {
    // The width is measured from the text present now, so set the text before calling this.
    val textWidth = paint.measureText(text.toString())
    // Runs diagonally from the top-left to (text width, text size); a null positions array spaces
    // the colours evenly, and CLAMP repeats the edge colours beyond that. LinearGradient needs at
    // least two colours.
    val gradient = LinearGradient(0F, 0F, textWidth, textSize, colors, null, Shader.TileMode.CLAMP)
    paint.shader = gradient
    // The plain colour is set to the first gradient colour; while the shader is set, the shader
    // decides the drawn colour.
    setTextColor(colors[0])
}

/**
 * The defaults are computed from the old text. For example, with text "Agree " (6 chars) and
 * content "terms", the span covers 6 to 11. The span only reacts to taps if the TextView has a
 * movement method such as LinkMovementMethod.
 */
fun TextView.setClickableSpan(content: String, start: Int = text.length, end: Int = text.length + content.length, onClick: () -> Unit) {
    // The new content is added after the current text, so start and end are offsets into the whole
    // combined string; by default the span covers the added content.
    val text = SpannableString("${text}$content")
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(text)
}

/**
 * Because orientation comes before the vararg, colours must be passed by name to keep the default
 * orientation. The call replaces any existing background with square corners.
 */
fun View.setGradientBackgroundColor(orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, vararg colors: Int) {
    background = GradientDrawable(orientation, colors).apply {
        cornerRadius = 0f
    }
}

/**
 * In a horizontal list, the first item gets the full left margin and the last gets the full right
 * margin. Each gap gets halfRight plus halfLeft; with 16 px on both sides, edges are 16 and gaps
 * are 8+8=16.
 */
fun RecyclerView.setHorizontalDivider(marginLeft: Float = 0f, marginRight: Float = 0f, marginTop: Float = 0f, marginBottom: Float = 0f) {
    val left = UIUtil.dip2px(context, marginLeft)
    val right = UIUtil.dip2px(context, marginRight)
    val top = UIUtil.dip2px(context, marginTop)
    val bottom = UIUtil.dip2px(context, marginBottom)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // Integer halving drops a pixel on odd values: 15 gives 7, so the gap is 14.
        val halfLeft = left / 2
        val halfRight = right / 2
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Branches are checked in order, so a single item (itemCount 1) matches 0 first and
            // gets only half the right margin.
            val position = parent.getChildLayoutPosition(view)
            when (position) {
                0 -> {
                    // 第一个
                    outRect.left = left
                    outRect.right = halfRight
                }
                state.itemCount - 1 -> {
                    // 最后一个
                    outRect.left = halfLeft
                    outRect.right = right
                }
                else -> {
                    outRect.left = halfLeft
                    outRect.right = halfRight
                }
            }
            // Top and bottom do not depend on position; every item gets the full values.
            outRect.top = top
            outRect.bottom = bottom
        }
    })
}

/**
 * The vertical version of setHorizontalDivider. Top and bottom are split between neighbours, while
 * left and right are applied in full to every item.
 */
fun RecyclerView.setVerticalDivider(marginLeft: Float = 0f, marginRight: Float = 0f, marginTop: Float = 0f, marginBottom: Float = 0f) {
    val left = UIUtil.dip2px(context, marginLeft)
    val right = UIUtil.dip2px(context, marginRight)
    val top = UIUtil.dip2px(context, marginTop)
    val bottom = UIUtil.dip2px(context, marginBottom)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        val halfTop = top / 2
        val halfBottom = bottom / 2
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildLayoutPosition(view)
            when (position) {
                0 -> {
                    // 第一个
                    outRect.top = top
                    outRect.bottom = halfBottom
                }
                state.itemCount - 1 -> {
                    // 最后一个
                    outRect.top = halfTop
                    outRect.bottom = bottom
                }
                else -> {
                    outRect.top = halfTop
                    outRect.bottom = halfBottom
                }
            }
            outRect.left = left
            outRect.right = right
        }
    })
}

/**
 * Does nothing unless a GridLayoutManager is already set. The span count is read once here, so
 * later changes to it are not seen.
 */
fun RecyclerView.setGridDivider(marginLeft: Float = 0f, marginRight: Float = 0f, marginTop: Float = 0f, marginBottom: Float = 0f) {
    val layoutManager = layoutManager
    if (layoutManager !is GridLayoutManager) return
    val left = UIUtil.dip2px(context, marginLeft)
    val right = UIUtil.dip2px(context, marginRight)
    val top = UIUtil.dip2px(context, marginTop)
    val bottom = UIUtil.dip2px(context, marginBottom)
    val span = layoutManager.spanCount
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        val halfLeft = left / 2
        val halfRight = right / 2
        val halfTop = top / 2
        val halfBottom = bottom / 2

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Assumes the item's layout params are RecyclerView.LayoutParams, as the cast throws
            // otherwise.
            val itemParams = view.layoutParams as RecyclerView.LayoutParams
            val position = itemParams.viewLayoutPosition
            // The column is the position modulo the span, assuming each item takes one cell. With
            // span 3, position 4 is column 1 (middle) and position 5 is column 2 (last). With span
            // 1, every item takes the first branch.
            when (position % span) {
                0 -> {
                    // 第一个
                    outRect.left = left
                    outRect.right = halfRight
                    // Every row, including the last, gets only half the bottom margin.
                    outRect.bottom = halfBottom
                    // Positions below the span count form the first row and get the full top
                    // margin; later rows share halves with the row above.
                    outRect.top = if (position < span) { // 第一行
                        top
                    } else {
                        halfTop
                    }
                }
                span - 1 -> {
                    // 最后一个
                    outRect.left = halfLeft
                    outRect.right = right
                    outRect.bottom = halfBottom
                    outRect.top = if (position < span) { // 第一行
                        top
                    } else {
                        halfTop
                    }
                }
                else -> {
                    // 中间的
                    outRect.left = halfLeft
                    outRect.right = halfRight
                    outRect.top = if (position < span) { // 第一行
                        top
                    } else {
                        halfTop
                    }
                    outRect.bottom = halfBottom
                }
            }
        }
    })
}

/**
 * The back arrow calls onBackPressed on the given activity. The title text and the root background
 * (white by default) are set directly.
 */
fun CommonTitleBinding.applySet(activity: Activity, title :String, bgColor: Int = Color.WHITE) {
    ivArrowBack.setOnClickListener {
        activity.onBackPressed()
    }
    tvBarTitle.text = title
    root.setBackgroundColor(bgColor)
}
