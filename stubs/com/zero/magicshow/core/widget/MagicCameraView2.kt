/*
 * Stand-in for the MagicShow camera library's camera view, which the registries here do not serve.
 * There is no camera device: the view shows a frame it makes itself (coloured bands, upright for
 * the back camera, across for the front one) with the chosen filter, and a photo is that frame.
 */
package com.zero.magicshow.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView
import com.zero.magicshow.core.filter.utils.MagicFilterType

class MagicCameraView2(context: Context) : AppCompatImageView(context) {
    private var ratio = 0f
    private var isBackCamera = true
    private var filter = MagicFilterType.NONE
    private var takePhotoListener: ((Bitmap) -> Unit)? = null

    /** Focus and shutter of this view's (made-up) camera. */
    val cameraEngine2: CameraEngine2? = CameraEngine2()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** A plain view has no surface to put on top: nothing to do. */
    fun setZOrderOnTop(onTop: Boolean) {}

    /** Frame height over width; a ratio that is not above 0 gives 720 x 1280 frames. */
    fun setRatio(ratio: Float) {
        this.ratio = ratio
        showFrame()
    }

    fun setIsBackCamera(isBack: Boolean) {
        isBackCamera = isBack
        showFrame()
    }

    fun setFilter(type: MagicFilterType) {
        filter = type
        showFrame()
    }

    fun setTakePhotoListener(listener: (Bitmap) -> Unit) {
        takePhotoListener = listener
    }

    /** Switches between the back and the front camera. */
    fun p() = setIsBackCamera(!isBackCamera)

    private fun showFrame() = setImageBitmap(frame())

    /** The current camera's frame with the filter applied. */
    private fun frame(): Bitmap {
        val width = 720
        val height = if (ratio > 0) (width * ratio).toInt() else 1280
        val bands = if (isBackCamera) BACK_BANDS else FRONT_BANDS
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        bands.forEachIndexed { i, color ->
            paint.color = color
            if (isBackCamera) {
                canvas.drawRect(width * i / bands.size.toFloat(), 0f, width * (i + 1) / bands.size.toFloat(), height.toFloat(), paint)
            } else {
                canvas.drawRect(0f, height * i / bands.size.toFloat(), width.toFloat(), height * (i + 1) / bands.size.toFloat(), paint)
            }
        }
        return filter.filter(bitmap)
    }

    inner class CameraEngine2 {
        /** Focuses on (x, y) of a width x height area; callback runs when done. */
        fun l(width: Int, height: Int, x: Float, y: Float, callback: () -> Unit) {
            postDelayed({ callback() }, 300)
        }

        /** Takes a photo: the current frame goes to the take-photo listener. */
        fun x() {
            takePhotoListener?.invoke(frame())
        }
    }

    private companion object {
        val BACK_BANDS = intArrayOf(0xFFE53935.toInt(), 0xFFFDD835.toInt(), 0xFF43A047.toInt(), 0xFF1E88E5.toInt(), 0xFF8E24AA.toInt())
        val FRONT_BANDS = intArrayOf(0xFFFFCCBC.toInt(), 0xFF80CBC4.toInt(), 0xFF5C6BC0.toInt())
    }
}
