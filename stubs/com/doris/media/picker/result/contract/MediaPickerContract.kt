/*
 * Stand-in for the media picker library's contract, which the registries here do not serve: it
 * hands on to Android's own content picker and gives the picked files as paths the app can read.
 */
package com.doris.media.picker.result.contract

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.MediaPickerResult
import java.io.File

class MediaPickerContract : ActivityResultContract<MediaPickerParameter, MediaPickerResult>() {
    private lateinit var context: Context
    private var parameter = MediaPickerParameter()

    override fun createIntent(context: Context, input: MediaPickerParameter): Intent {
        this.context = context.applicationContext
        parameter = input
        return Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1)
    }

    /** Up to maxCount picked files; a file: uri gives its path, other uris a copy in the cache. */
    override fun parseResult(resultCode: Int, intent: Intent?): MediaPickerResult {
        val uris = ArrayList<Uri>()
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val clip = intent.clipData
            if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            else intent.data?.let { uris.add(it) }
        }
        val paths = uris.take(parameter.maxCount).map { path(it) }
        return MediaPickerResult(paths.isNotEmpty() && paths.size >= parameter.minCount, parameter.requestCode, paths)
    }

    private fun path(uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
        val file = File(context.cacheDir, "pick_${System.nanoTime()}")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
