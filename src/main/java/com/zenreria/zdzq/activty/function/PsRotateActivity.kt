package com.zenreria.zdzq.activty.function

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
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
        edits.tools(listOf("向左旋转", "向右旋转", "左右翻转", "上下翻转")) { tool ->
            val matrix = Matrix().apply {
                when (tool) {
                    0 -> postRotate(-90f)
                    1 -> postRotate(90f)
                    2 -> postScale(-1f, 1f)
                    else -> postScale(1f, -1f)
                }
            }
            val bitmap = edits.current
            edits.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
        }
    }
}
