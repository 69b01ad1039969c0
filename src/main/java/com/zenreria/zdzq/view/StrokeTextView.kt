package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text is outlined: a white stroke drawn under the text's own fill. */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 3 * resources.displayMetrics.density
            paint.color = Color.WHITE
            canvas.save()
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            layout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
        }
        // The fill: TextView sets the paint back to the text colour.
        super.onDraw(canvas)
    }
}
