/*
 * Stand-in for the MagicShow sticker view, which the registries here do not serve: a picture,
 * shown whole, with stickers on it that are dragged by touch, and the two as one bitmap.
 */
package com.zero.magicshow.stickers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** A sticker and its place, in the picture's pixels. */
    private class Sticker(val bitmap: Bitmap, val rect: RectF)

    private val stickers = ArrayList<Sticker>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val toView = Matrix()
    private val toPicture = Matrix()
    private val point = FloatArray(2)
    private var moving: Sticker? = null

    /** The picture under the stickers; setting it removes them. */
    var picture: Bitmap? = null
        set(value) { field = value; stickers.clear(); invalidate() }

    /** Puts bitmap on the middle of the picture, a third of its width wide. */
    fun addSticker(bitmap: Bitmap) {
        val picture = picture ?: return
        val w = picture.width / 3f
        val h = w * bitmap.height / bitmap.width
        val x = (picture.width - w) / 2
        val y = (picture.height - h) / 2
        stickers.add(Sticker(bitmap, RectF(x, y, x + w, y + h)))
        invalidate()
    }

    /** The picture with the stickers on it, at the picture's size. */
    fun createBitmap(): Bitmap {
        val picture = picture!!
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        drawAll(Canvas(bitmap), picture)
        return bitmap
    }

    private fun drawAll(canvas: Canvas, picture: Bitmap) {
        canvas.drawBitmap(picture, 0f, 0f, paint)
        for (sticker in stickers) canvas.drawBitmap(sticker.bitmap, null, sticker.rect, paint)
    }

    override fun onDraw(canvas: Canvas) {
        val picture = picture ?: return
        toView.setRectToRect(RectF(0f, 0f, picture.width.toFloat(), picture.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        toView.invert(toPicture)
        canvas.concat(toView)
        drawAll(canvas, picture)
    }

    /** A sticker touched comes to the top and follows the finger. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = point[0]
        val y = point[1]
        point[0] = event.x
        point[1] = event.y
        toPicture.mapPoints(point)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> moving = stickers.lastOrNull { it.rect.contains(point[0], point[1]) }
                ?.also { stickers.remove(it); stickers.add(it) }
            MotionEvent.ACTION_MOVE -> moving?.rect?.offset(point[0] - x, point[1] - y)
            else -> moving = null
        }
        invalidate()
        return moving != null
    }
}
