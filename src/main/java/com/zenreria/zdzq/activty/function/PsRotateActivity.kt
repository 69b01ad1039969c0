package com.zenreria.zdzq.activty.function

import android.content.Context
import android.content.Intent
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsBinding

/** Turns the picture at the given path left or right, or flips it, with undo, redo and save. */
class PsRotateActivity : AdActivity<ActivityPsBinding>() {
    companion object {
        fun start(context: Context, path: String) =
            context.startActivity(Intent(context, PsRotateActivity::class.java).putExtra("path", path))
    }

    override fun initContent() {
        initToolbar(mBinding.topBar.root)
        val edits = PsEdits(mBinding, decodePicture(intent.getStringExtra("path")!!))
        edits.tools(TURNS) { edits.add(turned(edits.current, it)) }
    }
}
