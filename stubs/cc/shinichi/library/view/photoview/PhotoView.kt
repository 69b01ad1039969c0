/*
 * Stand-in for the big-picture viewer library's PhotoView, which the registries here do not
 * serve: a plain ImageView that shows the whole picture.
 */
package cc.shinichi.library.view.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
