/*
 * A FrameLayout subclass that adds no behavior of its own. Each of its four constructors passes
 * its arguments unchanged to the matching FrameLayout constructor, so it lays out children exactly
 * as FrameLayout does.
 */
package com.evvalor.module.merchandise.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CoordinatedListView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )
}
