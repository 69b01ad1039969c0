/*
 * Stand-in for the MagicShow camera and filter library, which the registries here do not serve:
 * its filter types, each a colour matrix that filter() applies to a picture.
 */
package com.zero.magicshow.core.filter.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

enum class MagicFilterType(private val matrix: FloatArray?) {
    NONE(null),
    WARM(scale(1.15f, 1.0f, 0.8f)),
    COOL(scale(0.8f, 1.0f, 1.2f)),
    ROMANCE(scale(1.1f, 0.9f, 1.05f)),
    SUNSET(scale(1.2f, 0.9f, 0.7f)),
    WHITECAT(floatArrayOf(
        0.8f, 0.2f, 0.2f, 0f, 30f,
        0.2f, 0.8f, 0.2f, 0f, 30f,
        0.2f, 0.2f, 0.8f, 0f, 30f,
        0f, 0f, 0f, 1f, 0f)),
    BLACKCAT(floatArrayOf(
        0.36f, 0.72f, 0.12f, 0f, -20f,
        0.36f, 0.72f, 0.12f, 0f, -20f,
        0.36f, 0.72f, 0.12f, 0f, -20f,
        0f, 0f, 0f, 1f, 0f)),
    ANTIQUE(floatArrayOf(
        0.393f, 0.769f, 0.189f, 0f, 0f,
        0.349f, 0.686f, 0.168f, 0f, 0f,
        0.272f, 0.534f, 0.131f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f)),
    CALM(floatArrayOf(
        0.6f, 0.3f, 0.1f, 0f, 0f,
        0.2f, 0.7f, 0.1f, 0f, 0f,
        0.2f, 0.3f, 0.7f, 0f, 20f,
        0f, 0f, 0f, 1f, 0f));

    /** A new picture: source with this filter's colours (NONE: an unchanged copy). */
    fun filter(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        if (matrix != null) paint.colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        return result
    }
}

private fun scale(red: Float, green: Float, blue: Float) = floatArrayOf(
    red, 0f, 0f, 0f, 0f,
    0f, green, 0f, 0f, 0f,
    0f, 0f, blue, 0f, 0f,
    0f, 0f, 0f, 1f, 0f)
