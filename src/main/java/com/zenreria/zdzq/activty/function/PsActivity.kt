package com.zenreria.zdzq.activty.function

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.App
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsBinding
import com.zero.magicshow.core.filter.utils.MagicFilterType
import common.ToastUtil
import filter.FilterTypeUtils
import util.BitmapSaver
import util.setHorizontalLinear

/** Edits a picture with the tools of the list, with undo, redo, compare with the original and save. */
class PsActivity : AdActivity<ActivityPsBinding>() {
    companion object {
        private const val URL_KEY = "url"

        fun start(activity: Activity, url: String?) =
            activity.startActivity(Intent(activity, PsActivity::class.java).putExtra(URL_KEY, url))
    }

    /** The picture shown; the stacks hold the pictures before (undo) and after (redo) it. */
    private var current: Bitmap? = null
    private val undoStack = ArrayDeque<Bitmap>()
    private val redoStack = ArrayDeque<Bitmap>()

    @SuppressLint("ClickableViewAccessibility")
    override fun initContent() = with(mBinding) {
        initToolbar(topBar.root)
        topBar.root.addRightTextButton("保存", View.generateViewId()).setOnClickListener { save() }
        Glide.with(this@PsActivity).asBitmap().load(intent.getStringExtra(URL_KEY))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageOriginal.setImageBitmap(resource)
                    show(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        val tools: List<Pair<String, (Bitmap) -> Bitmap>> = listOf(
            "旋转" to transform { postRotate(90f) },
            "左右翻转" to transform { postScale(-1f, 1f) },
            "上下翻转" to transform { postScale(1f, -1f) }
        ) + MagicFilterType.values().filter { it != MagicFilterType.NONE }
            .map { type -> getString(FilterTypeUtils.getNameRes(type)) to { b: Bitmap -> type.filter(b) } }
        recyclerPs.setHorizontalLinear()
        recyclerPs.adapter = object : BaseQuickAdapter<Pair<String, (Bitmap) -> Bitmap>, BaseViewHolder>(
            R.layout.item_ps_tool, tools.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: Pair<String, (Bitmap) -> Bitmap>) {
                holder.setText(R.id.tv_tool, item.first)
            }
        }.apply { setOnItemClickListener { _, _, position -> edit(getItem(position).second) } }
        qibUndo.setOnClickListener { step(undoStack, redoStack) }
        qibRedo.setOnClickListener { step(redoStack, undoStack) }
        // The original shows while the button is held.
        qibContrast.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> compare(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> compare(false)
            }
            true
        }
    }

    private fun transform(change: Matrix.() -> Unit): (Bitmap) -> Bitmap =
        { Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply(change), true) }

    /** Applies tool to the shown picture, which goes on the undo stack; redo is emptied. */
    private fun edit(tool: (Bitmap) -> Bitmap) {
        val bitmap = current ?: return
        undoStack.addLast(bitmap)
        redoStack.clear()
        show(tool(bitmap))
    }

    /** Undo (from the undo stack to the redo stack) or redo (the other way). */
    private fun step(from: ArrayDeque<Bitmap>, to: ArrayDeque<Bitmap>) {
        val bitmap = from.removeLastOrNull() ?: return
        current?.let { to.addLast(it) }
        show(bitmap)
    }

    private fun show(bitmap: Bitmap) {
        current = bitmap
        mBinding.imageUpdate.setImageBitmap(bitmap)
    }

    private fun compare(original: Boolean) {
        mBinding.imageOriginal.visibility = if (original) View.VISIBLE else View.INVISIBLE
        mBinding.imageUpdate.visibility = if (original) View.INVISIBLE else View.VISIBLE
    }

    private fun save() {
        val bitmap = current ?: return
        BitmapSaver.saveBitmap(this, bitmap, App.getInstance().getImagePath())
        ToastUtil.show("已保存到相册")
    }
}
