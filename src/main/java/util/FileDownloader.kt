/*
 * Streams a URL into a file on a new background thread and reports percent progress, success or
 * failure through callbacks. It also stores a per-key timestamp in preferences and tests whether
 * that timestamp is under two days old. download is the public entry point that starts the thread,
 * so every callback runs on that thread, not the main thread.
 */
package util

import android.content.Context
import android.util.Log
import com.jlardwif.xkvevef.ugdicxl.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object FileDownloader {
    private fun downloadFile(
        urlStr: String,
        saveFile: File,
        onProgress: (Int) -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        var connection: HttpURLConnection? = null
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val url = URL(urlStr)
            // Both timeouts are 15 s. A non-HTTP URL fails this cast and lands in the catch like
            // any other error.
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.connect()

            val fileLength = connection.contentLength
            input = connection.inputStream

            output = FileOutputStream(saveFile)

            val data = ByteArray(1024)
            var total = 0
            var count: Int
            // The percentage uses Long arithmetic so that total * 100 cannot overflow Int on large
            // files; for example, 512 of 2048 bytes gives 25.
            while (input.read(data).also { count = it } != -1) {
                total += count
                output.write(data, 0, count)
                // 长度未知时不报告进度
                if (fileLength > 0) onProgress((total * 100L / fileLength).toInt())
            }
            output.flush()
            output.close()
            input.close()
            connection.disconnect()
            onSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            output?.close()
            input?.close()
            connection?.disconnect()
            // Streams opened so far are closed here. onError receives the exception message, or a
            // fixed fallback text when there is none.
            onError(e.message ?: "下载失败")
        }
    }
    fun download(
        urlStr: String,
        saveFile: File,
        onProgress: (Int) -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        Thread {
            downloadFile(
                urlStr,
                saveFile,
                onProgress,
                onSuccess,
                onError
            )
        }.start()
    }

    /**
     * Returns true only when the channel resource matches one fixed value and the stored time is
     * earlier than now by less than 172,800,000 ms. With nothing stored, oldTime defaults to now
     * and the result is false. For example, a timestamp one day old gives 86,400,000 ms, so the
     * result is true.
     */
    fun isWithinTwoDays(mContext:Context,spString: String):Boolean{
        var within = false
        if ("xiaomi" == mContext.getString(R.string.channel)){
            val spHelper = SpHelper(mContext, spString)
            val now = System.currentTimeMillis()
            val oldTime = spHelper.getLong(spString + "time", now)
            Log.i("8989", "getSP: $oldTime")
            val timeRange = now - oldTime
            within = ((timeRange < 2 * 24 * 60 * 60 * 1000) && (now != oldTime))
        }
        return within
    }

    /**
     * Writes the flag under spString and the time under spString + "time", which is the key
     * isWithinTwoDays reads.
     */
    fun saveTimestamp(mContext: Context,spString: String){
        val spHelper = SpHelper(mContext, spString)
        spHelper.putBoolean(spString, true)
        val now = System.currentTimeMillis()
        spHelper.putLong(spString + "time", now)
        Log.i("8989", "setSp: $now")
    }
}
