/*
 * Adds a debounced click listener to views and chainable layout-manager setters to RecyclerView.
 */
package util

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shared by every view using setOnDebouncedClick, so a click on one view blocks clicks on all
 * views within the interval. With 500 ms, clicks at t and t+300 drop the second, while one at
 * t+600 passes.
 */
private var lastClickTime = 0L

fun View.setOnDebouncedClick(interval: Long = 500L, block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && (now - lastClickTime) < interval) return@setOnClickListener
        lastClickTime = now
        block(it)
    }
}

/**
 * Both setters replace any existing layout manager and return the view for chaining.
 */
fun RecyclerView.setGridSpan(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.setHorizontalLinear(): RecyclerView {
    layoutManager = LinearLayoutManager(context).apply {
        orientation = RecyclerView.HORIZONTAL
    }
    return this
}
