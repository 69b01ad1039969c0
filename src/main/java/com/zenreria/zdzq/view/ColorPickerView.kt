/*
 * Draws nine fixed colours as evenly spaced circles across the view's width and lets a tap pick
 * one. onTouchEvent maps the lift position to a column, stores it in chosen, redraws, and passes
 * that colour to the listener. onDraw reads chosen to give the picked circle a thicker, darker
 * ring set further out. Until the first tap chosen is -1, so no circle is ringed.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/** A row of colour dots; the one tapped is ringed and its colour goes to the listener. */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val colors = intArrayOf(
        Color.WHITE, 0xFF222222.toInt(), 0xFF9E9E9E.toInt(), 0xFFFF6B81.toInt(), 0xFFFF8C00.toInt(),
        0xFFFFD600.toInt(), 0xFF43A047.toInt(), 0xFF1E88E5.toInt(), 0xFF8E24AA.toInt()
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var chosen = -1
    private var listener: ((Int) -> Unit)? = null

    fun setOnColorPickerListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the whole width offered and prefers a height of 40 dp, limited by the parent's
        // height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((40 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / colors.size.toFloat()
        // At 360 px wide, 120 px tall and density 3: cell 40, min(40, 120) / 2 = 20, minus 15
        // gives a 5 px radius.
        val radius = min(cell, height.toFloat()) / 2 - 5 * density
        colors.forEachIndexed { i, color ->
            val x = cell * (i + 0.5f)
            paint.style = Paint.Style.FILL
            paint.color = color
            canvas.drawCircle(x, height / 2f, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = (if (i == chosen) 3 else 1) * density
            paint.color = if (i == chosen) Color.DKGRAY else Color.LTGRAY
            // The chosen ring sits 3 dp outside the fill; the others trace its edge.
            canvas.drawCircle(x, height / 2f, if (i == chosen) radius + 3 * density else radius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // At width 360 a lift at x 100 gives 100 * 9 / 360 = 2.5, truncated to index 2;
            // coerceIn maps a lift past either edge to the first or last dot.
            chosen = (event.x * colors.size / width).toInt().coerceIn(0, colors.lastIndex)
            invalidate()
            listener?.invoke(colors[chosen])
            performClick()
        }
        // Returning true for every event, ACTION_DOWN included, is what keeps the later ACTION_UP
        // coming to this view.
        return true
    }
}
