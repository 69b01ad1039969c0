package com.zenreria.zdzq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (surefire's default names skip it): starts the app from its launcher intent, taps the
 * entries given in -Dtaps (words, comma-separated) and writes the screen shown to -Dpng.
 * mvn test -Dtest=LauncherRun -Dtaps=热门漫画 -Dpng=target/screen.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LauncherRun {
    @Test
    fun run() {
        var screen: Activity = Screens.launch()
        for (word in System.getProperty("taps", "").split(",").filter { it.isNotBlank() }) {
            settle()
            Screens.tap(screen.window.decorView, word.trim())
            screen = Screens.next(screen) ?: screen
        }
        settle()
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("png", "target/screen.png")).absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }

    /** Lets delayed loads and Glide's background work finish. */
    private fun settle() {
        repeat(6) {
            Thread.sleep(250)
            Screens.idle(500)
        }
    }
}
