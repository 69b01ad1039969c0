package util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import java.io.File

object BitmapSaver {
    /** Writes bitmap as a JPEG into the folder path, tells the media scanner, and gives the file. */
    fun saveBitmap(context: Context, bitmap: Bitmap, path: String): File {
        val dir = File(path)
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return file
    }
}
