/*
 * Stand-in for the puzzle library's square puzzle view, which the registries here do not serve: a
 * square split into pieces by a layout, each showing a picture (covering it, turned and flipped),
 * with a frame (the view's background) between them, optional borders and round corners.
 */
package com.xiaopo.flying.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class SquarePuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private class Piece(val area: RectF) {
        var bitmap: Bitmap? = null
        var degree = 0
        var flipH = false
        var flipV = false
    }

    private val pieces = ArrayList<Piece>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val density = resources.displayMetrics.density
    private val rect = RectF()
    private val path = Path()
    private val drawMatrix = Matrix()
    private var chosen = -1

    /** Gets the degree of the piece the user selects. */
    var onPieceSelected: ((Int) -> Unit)? = null

    var lineColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var borderEnabled = false
        set(value) { field = value; invalidate() }
    var roundCorners = false
        set(value) { field = value; invalidate() }

    init {
        setBackgroundColor(Color.WHITE)
    }

    /** Splits the square into pieces: left, top, right, bottom of each, as fractions of the side. */
    fun setPuzzleLayout(layout: FloatArray) {
        pieces.clear()
        for (i in layout.indices step 4) pieces.add(Piece(RectF(layout[i], layout[i + 1], layout[i + 2], layout[i + 3])))
        chosen = 0
        invalidate()
    }

    /** Puts the pictures into the pieces in order. */
    fun addPieces(bitmaps: List<Bitmap>) {
        bitmaps.forEachIndexed { i, bitmap -> pieces.getOrNull(i)?.bitmap = bitmap }
        invalidate()
    }

    /** Sets the chosen piece's picture. */
    fun replace(bitmap: Bitmap) = edit { it.bitmap = bitmap }

    /** Turns the chosen piece's picture to degree. */
    fun rotate(degree: Int) = edit { it.degree = degree }

    fun flipHorizontally() = edit { it.flipH = !it.flipH }

    fun flipVertically() = edit { it.flipV = !it.flipV }

    /** Every picture unturned and unflipped. */
    fun reset() {
        for (piece in pieces) piece.apply { degree = 0; flipH = false; flipV = false }
        invalidate()
    }

    /** The puzzle as drawn, without the selection mark. */
    fun createBitmap(): Bitmap {
        val keep = chosen
        chosen = -1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        chosen = keep
        return bitmap
    }

    private fun edit(change: (Piece) -> Unit) {
        pieces.getOrNull(chosen)?.let(change)
        invalidate()
    }

    /** The piece's place in the view: inside a frame of gap around and between the pieces. */
    private fun bounds(piece: Piece): RectF {
        val gap = 6 * density
        val side = width - gap
        rect.set(piece.area.left * side, piece.area.top * side, piece.area.right * side, piece.area.bottom * side)
        rect.offset(gap / 2, gap / 2)
        rect.inset(gap / 2, gap / 2)
        return rect
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val size = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) width
        else min(width, MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = if (roundCorners) 12 * density else 0f
        pieces.forEachIndexed { i, piece ->
            val r = bounds(piece)
            path.reset()
            path.addRoundRect(r, radius, radius, Path.Direction.CW)
            canvas.save()
            canvas.clipPath(path)
            val bitmap = piece.bitmap
            if (bitmap == null) {
                canvas.drawColor(Color.LTGRAY)
            } else {
                // The least scale at which the turned picture still covers the whole piece.
                val angle = Math.toRadians(piece.degree.toDouble())
                val c = abs(cos(angle)).toFloat()
                val s = abs(sin(angle)).toFloat()
                val scale = max((r.width() * c + r.height() * s) / bitmap.width, (r.width() * s + r.height() * c) / bitmap.height)
                drawMatrix.setTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
                drawMatrix.postScale(if (piece.flipH) -scale else scale, if (piece.flipV) -scale else scale)
                drawMatrix.postRotate(piece.degree.toFloat())
                drawMatrix.postTranslate(r.centerX(), r.centerY())
                canvas.drawBitmap(bitmap, drawMatrix, paint)
            }
            canvas.restore()
            if (borderEnabled || (i == chosen && isEnabled)) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 3 * density
                paint.color = if (i == chosen && isEnabled) Color.rgb(255, 140, 0) else lineColor
                canvas.drawPath(path, paint)
                paint.style = Paint.Style.FILL
            }
        }
    }

    /** A touch selects the piece under it; a disabled view (a preview) leaves touches to its parent. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val i = pieces.indexOfFirst { bounds(it).contains(event.x, event.y) }
            if (i >= 0) {
                chosen = i
                invalidate()
                onPieceSelected?.invoke(pieces[i].degree)
            }
        }
        return true
    }
}
