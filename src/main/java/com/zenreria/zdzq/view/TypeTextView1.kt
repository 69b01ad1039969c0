/*
 * A TextView that switches its current typeface to the bold style in init, after the super
 * constructor has applied the XML attributes.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The title text: a bold TextView. */
class TypeTextView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
