package com.evvalor.base.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose solid background colour can be changed in code.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A shape background keeps its corners and stroke and only changes its fill; any other
     * background is replaced by a plain fill of this colour.
     */
    fun setSolidColor(@ColorInt color: Int) {
        val drawable = background?.mutate() as? GradientDrawable ?: GradientDrawable()
        drawable.setColor(color)
        background = drawable
    }
}
