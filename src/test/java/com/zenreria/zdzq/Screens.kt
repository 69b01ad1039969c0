package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test helpers that drive the app as a user does: launch, tap by words, follow started screens. */
object Screens {
    fun app(): App = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper's due tasks, and those due within ms more. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    }

    /** Opens what the launcher intent names, as the launcher does. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().packageName)
        val info = app().packageManager.queryIntentActivities(intent, 0).single().activityInfo
        return start(Intent(intent).setClassName(info.packageName, info.name))
    }

    /** Creates, starts and shows the activity that intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The activity that from started last, opened; null if it started none. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Taps the shown view with the text (or its nearest clickable parent). */
    fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no view shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The one picture saved in the app's picture folder. */
    fun saved(): Bitmap = File(app().getImagePath()).listFiles()!!.single().readBytes()
        .let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
