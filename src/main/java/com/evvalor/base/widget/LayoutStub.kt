package com.evvalor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An invisible, zero-size placeholder that, like a ViewStub, puts a layout in its own place when
 * asked. The inflated root takes the stub's layout params and, when the stub has one, its id.
 * It can be inflated once: afterwards it has no parent.
 */
class LayoutStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Returns the root of the inflated layout. Runs on the main thread.
     */
    suspend fun inflate(@LayoutRes layoutId: Int): View = withContext(Dispatchers.Main) {
        val parent = parent as ViewGroup
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        if (id != NO_ID) {
            view.id = id
        }
        val index = parent.indexOfChild(this@LayoutStub)
        parent.removeViewInLayout(this@LayoutStub)
        parent.addView(view, index, layoutParams ?: view.layoutParams)
        view
    }
}
