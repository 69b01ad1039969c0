package com.zenreria.zdzq.activty.function

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.doris.media.picker.model.MediaPickerParameter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zenreria.zdzq.App
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.databinding.ActivityPsBinding
import common.ToastUtil
import util.BitmapSaver
import util.PermissionUtils
import util.setHorizontalLinear
import util.setOnDebouncedClick

/** The picture at path, halved until its longer side is at most 1280 pixels. */
internal fun decodePicture(path: String): Bitmap {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    var sample = 1
    while (maxOf(options.outWidth, options.outHeight) / sample > 1280) sample *= 2
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
}

/** Asks for the storage permission, then lets the user pick pictures as parameter says. */
internal fun Activity.pickPictures(picker: ActivityResultLauncher<MediaPickerParameter>, parameter: MediaPickerParameter) =
    PermissionUtils.request(this, "是否授权存储权限，用于展示手机图片", { picker.launch(parameter) }, Manifest.permission.READ_MEDIA_IMAGES)

/** The turns that the tool lists offer. */
internal val TURNS = listOf("向左旋转", "向右旋转", "左右翻转", "上下翻转")

/** bitmap turned as TURNS[turn] names it. */
internal fun turned(bitmap: Bitmap, turn: Int): Bitmap {
    val matrix = Matrix().apply {
        when (turn) {
            0 -> postRotate(-90f)
            1 -> postRotate(90f)
            2 -> postScale(-1f, 1f)
            else -> postScale(1f, -1f)
        }
    }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Adds a save action that writes the bitmap into the app's picture folder, with a notice. */
internal fun QMUITopBarLayout.addSaveButton(bitmap: () -> Bitmap) =
    addRightTextButton("保存", View.generateViewId()).setOnDebouncedClick {
        BitmapSaver.saveBitmap(context, bitmap(), App.getInstance().getImagePath())
        ToastUtil.show("已保存到相册")
    }

/**
 * The edits of a picture on an ActivityPsBinding screen: the tool list, undo and redo of the
 * results, the original shown while compare is held, and save of the shown result.
 */
internal class PsEdits(private val binding: ActivityPsBinding, original: Bitmap) {
    private val states = arrayListOf(original)
    private var index = 0

    /** The result shown. */
    val current: Bitmap
        get() = states[index]

    init {
        binding.imageOriginal.setImageBitmap(original)
        binding.imageUpdate.setImageBitmap(original)
        binding.qibUndo.setOnClickListener { if (index > 0) show(index - 1) }
        binding.qibRedo.setOnClickListener { if (index < states.lastIndex) show(index + 1) }
        binding.qibContrast.setOnTouchListener { _, event ->
            val held = event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
            binding.imageOriginal.visibility = if (held) View.VISIBLE else View.INVISIBLE
            binding.imageUpdate.visibility = if (held) View.INVISIBLE else View.VISIBLE
            true
        }
        binding.topBar.root.addSaveButton { current }
    }

    /** Lists the tools by name; the position of the one tapped goes to onTool. */
    fun tools(names: List<String>, onTool: (Int) -> Unit) {
        binding.recyclerPs.setHorizontalLinear().adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ps_tool, names.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tv_tool, item)
                }
            }.apply { setOnItemClickListener { _, _, position -> onTool(position) } }
    }

    /** Shows bitmap as the newest result; the results undone before it are dropped. */
    fun add(bitmap: Bitmap) {
        states.subList(index + 1, states.size).clear()
        states.add(bitmap)
        show(states.lastIndex)
    }

    private fun show(i: Int) {
        index = i
        binding.imageUpdate.setImageBitmap(states[i])
    }
}
