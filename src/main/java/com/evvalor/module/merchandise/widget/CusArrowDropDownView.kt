/*
 * Draws a filled triangle that points down. Its top edge spans the full width of the view and its
 * tip sits at the bottom centre. The fill colour is held in a Paint, which the fillColor setter
 * keeps in step and then redraws. The horizontal midpoint is cached on measure and resize so that
 * onDraw can use it.
 */
package com.evvalor.module.merchandise.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class CusArrowDropDownView: View {
    private var midX = 0f;
    var fillColor: Int = Color.parseColor("#BA381E")
        set(value) {
            field = value
            painter.setColor(value)
            invalidate()
        }
    /**
     * This must be declared after fillColor, because property initializers run in order and this
     * one reads fillColor's default value.
     */
    private val painter: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.setStyle(Paint.Style.FILL)
        this.setColor(fillColor)
    }
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    val path = Path()
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Integer division drops the half pixel, so a 101-pixel width gives midX 50.
        midX = (measuredWidth/2).toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        midX = (measuredWidth/2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(midX,measuredHeight.toFloat())
        path.lineTo(measuredWidth.toFloat(), 0f)

        canvas.drawPath(path, painter)
    }
}
