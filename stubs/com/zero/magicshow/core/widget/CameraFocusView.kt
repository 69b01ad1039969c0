/*
 * Stand-in for the MagicShow camera library's focus view, which the registries here do not serve:
 * a ring at the touched point while the camera focuses.
 */
package com.zero.magicshow.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CameraFocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.YELLOW
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var focusX = 0f
    private var focusY = 0f
    private var focusing = false

    /** Shows the ring around (x, y). */
    fun startFocus(x: Float, y: Float) {
        focusX = x
        focusY = y
        focusing = true
        invalidate()
    }

    /** Hides the ring. */
    fun finishFocus() {
        focusing = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (focusing) canvas.drawCircle(focusX, focusY, 36 * resources.displayMetrics.density, paint)
    }
}
