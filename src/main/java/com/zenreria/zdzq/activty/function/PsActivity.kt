/*
 * Loads the picture at the url with Glide and, once it arrives, hands it to PsEdits with one tool
 * list: the turns first, then every filter but NONE. Each tool works on the result currently
 * shown, so the edits stack and take part in undo and redo.
 */
package com.zenreria.zdzq.activty.function

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsBinding
import com.zero.magicshow.core.filter.utils.MagicFilterType
import filter.FilterTypeUtils

/** Edits the picture at url with turns and filters, with undo, redo, compare with the original and save. */
class PsActivity : AdActivity<ActivityPsBinding>() {
    companion object {
        fun start(activity: Activity, url: String?) =
            activity.startActivity(Intent(activity, PsActivity::class.java).putExtra("url", url))
    }

    override fun initContent() {
        initToolbar(mBinding.topBar.root)
        // The load is asynchronous; the tools appear only after onResourceReady calls edit.
        Glide.with(this).asBitmap().load(intent.getStringExtra("url")).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = edit(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Each tool is applied to the picture shown. */
    private fun edit(original: Bitmap) {
        val edits = PsEdits(mBinding, original)
        val filters = MagicFilterType.values().filter { it != MagicFilterType.NONE }
        edits.tools(TURNS + filters.map { getString(FilterTypeUtils.getNameRes(it)) }) { tool ->
            val bitmap = edits.current
            // The first TURNS.size positions are turns and the rest are filters shifted by that
            // count, so with four turns, tool 5 applies filters[1].
            edits.add(if (tool < TURNS.size) turned(bitmap, tool) else filters[tool - TURNS.size].filter(bitmap))
        }
    }
}
