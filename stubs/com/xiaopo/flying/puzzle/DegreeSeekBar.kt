/*
 * Stand-in for the puzzle library's degree ruler, which the registries here do not serve: a seek
 * bar from -180 to 180 degrees that shows its value (in its start padding) and hands each change
 * the user makes to a listener.
 */
package com.xiaopo.flying.puzzle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

class DegreeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * resources.displayMetrics.density
    }

    /** The value shown; setting it does not call the listener. */
    var degree: Int
        get() = progress - 180
        set(value) { progress = value + 180 }

    init {
        max = 360
        progress = 180
    }

    fun setOnDegreeChangeListener(listener: (Int) -> Unit) = setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) listener(degree)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText("$degree°", paddingStart / 8f, (height + textPaint.textSize) / 2 - 2, textPaint)
    }
}
