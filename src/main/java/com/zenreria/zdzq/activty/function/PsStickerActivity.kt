/*
 * Shows a picture with a sticker view on it, a grid of the stickers of one type and a row of the
 * sticker types. Tapping a type swaps the sticker grid's list and moves the highlight; tapping a
 * sticker adds it to the picture; save writes the view's composed bitmap to the app's picture
 * folder.
 */
package com.zenreria.zdzq.activty.function

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.StickerModel
import com.zero.magicshow.stickers.StickerView
import util.setGridSpan

/** The picture at the given path with stickers of the four types put on it, and save. */
class PsStickerActivity : AppCompatActivity() {
    companion object {
        /**
         * type selects which sticker set is shown first and is read back with a default of 0.
         */
        fun start(context: Context, path: String, type: Int) = context.startActivity(
            Intent(context, PsStickerActivity::class.java).putExtra("path", path).putExtra("type", type)
        )
    }

    /** The sticker type shown. */
    private var type = 0

    /** Shows each model's icon, or its checkIcon at the position chosen() gives. */
    private class StickerAdapter(private val chosen: () -> Int) :
        BaseQuickAdapter<StickerModel, BaseViewHolder>(R.layout.item_tool_sticker) {
        override fun convert(holder: BaseViewHolder, item: StickerModel) {
            // chosen() is read at each bind, so the highlight follows whatever it returns when the
            // row is redrawn.
            holder.setImageResource(R.id.iv_sticker, if (holder.layoutPosition == chosen()) item.checkIcon else item.icon)
        }
    }

    /**
     * Types 0 to 2 have their own set; any other value, including a bad extra, falls to the fourth
     * set.
     */
    private fun stickers(type: Int) = when (type) {
        0 -> StickerModel.getStickerModel1()
        1 -> StickerModel.getStickerModel2()
        2 -> StickerModel.getStickerModel3()
        else -> StickerModel.getStickerModel4()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ps_sticker)
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle(title.toString())
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val sticker = findViewById<StickerView>(R.id.sticker)
        sticker.picture = decodePicture(intent.getStringExtra("path")!!)
        // Saves sticker.createBitmap(), so the saved picture includes the stickers placed on it.
        topBar.addSaveButton { sticker.createBitmap() }

        type = intent.getIntExtra("type", 0)
        // -1 matches no position, so the sticker grid always shows the plain icons.
        val stickerAdapter = StickerAdapter { -1 }
        stickerAdapter.setList(stickers(type))
        stickerAdapter.setOnItemClickListener { _, _, position ->
            sticker.addSticker(BitmapFactory.decodeResource(resources, stickerAdapter.getItem(position).checkIcon))
        }
        findViewById<RecyclerView>(R.id.recycler_sticker).setGridSpan(6).adapter = stickerAdapter

        // Reads the field type, so the type whose index equals it is drawn with its checkIcon.
        val typeAdapter = StickerAdapter { type }
        typeAdapter.setList(StickerModel.getStickerTypeModel())
        typeAdapter.setOnItemClickListener { _, _, position ->
            type = position
            // The redraw makes every row call chosen() again, moving the highlight to the new
            // type.
            typeAdapter.notifyDataSetChanged()
            stickerAdapter.setList(stickers(position))
        }
        findViewById<RecyclerView>(R.id.recycler_type).setGridSpan(4).adapter = typeAdapter
    }
}
