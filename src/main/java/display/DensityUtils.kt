package display

import android.content.Context

object DensityUtils {
    /** dp in pixels on the context's screen, rounded. */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
