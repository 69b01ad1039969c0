package com.zenreria.zdzq.activty.function

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.xiaopo.flying.puzzle.SquarePuzzleView
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityJigsawModelBinding
import util.setGridSpan

/** Lists the puzzle layouts; the one tapped, with as many pictures picked, opens the puzzle. */
class JigsawModelActivity : AdActivity<ActivityJigsawModelBinding>() {
    companion object {
        private const val THIRD = 1f / 3
        private const val TWO_THIRDS = 2f / 3

        /** Each layout's pieces: left, top, right, bottom as fractions of the square's side. */
        val LAYOUTS = listOf(
            floatArrayOf(0f, 0f, .5f, 1f, .5f, 0f, 1f, 1f),
            floatArrayOf(0f, 0f, 1f, .5f, 0f, .5f, 1f, 1f),
            floatArrayOf(0f, 0f, 1f, THIRD, 0f, THIRD, 1f, TWO_THIRDS, 0f, TWO_THIRDS, 1f, 1f),
            floatArrayOf(0f, 0f, .5f, 1f, .5f, 0f, 1f, .5f, .5f, .5f, 1f, 1f),
            floatArrayOf(0f, 0f, 1f, .5f, 0f, .5f, .5f, 1f, .5f, .5f, 1f, 1f),
            floatArrayOf(0f, 0f, .5f, .5f, .5f, 0f, 1f, .5f, 0f, .5f, .5f, 1f, .5f, .5f, 1f, 1f),
            floatArrayOf(0f, 0f, 1f, .25f, 0f, .25f, 1f, .5f, 0f, .5f, 1f, .75f, 0f, .75f, 1f, 1f),
            floatArrayOf(0f, 0f, 1f, .6f, 0f, .6f, THIRD, 1f, THIRD, .6f, TWO_THIRDS, 1f, TWO_THIRDS, .6f, 1f, 1f)
        )
    }

    private var layout = LAYOUTS[0]
    private val picker = registerForActivityResult(MediaPickerContract()) { result ->
        if (result.isPicker) JigsawActivity.start(this, layout, result.pathList)
    }

    override fun initContent() {
        initToolbar(mBinding.topBar.root)
        val adapter = object : BaseQuickAdapter<FloatArray, BaseViewHolder>(R.layout.item_jigsaw_model, LAYOUTS.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: FloatArray) {
                // A preview: disabled, it shows no selection and leaves taps to the item.
                holder.getView<SquarePuzzleView>(R.id.puzzle_view).apply { isEnabled = false }.setPuzzleLayout(item)
            }
        }
        adapter.setOnItemClickListener { _, _, position -> pick(LAYOUTS[position]) }
        mBinding.recyclerJigsaw.setGridSpan(3).adapter = adapter
    }

    /** Asks for the storage permission, then for as many pictures as the layout has pieces. */
    private fun pick(chosen: FloatArray) {
        layout = chosen
        val count = chosen.size / 4
        pickPictures(picker, MediaPickerParameter().image().max(count).min(count))
    }
}
