/*
 * Builds the puzzle editor from the layout and picture paths in its intent, then wires the
 * controls to the puzzle view. The degree bar and the puzzle view are kept in step both ways:
 * selecting a piece moves the bar, moving the bar turns the piece, and the turn and reset actions
 * update both.
 */
package com.zenreria.zdzq.activty.function

import android.content.Context
import android.content.Intent
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityJigsawBinding
import util.setOnDebouncedClick

/**
 * The puzzle: the pictures in the layout's pieces, the frame and border colours, the selected
 * piece turned by the degree bar or the actions, and save.
 */
class JigsawActivity : AdActivity<ActivityJigsawBinding>() {
    companion object {
        /**
         * layout holds four fractions per piece; paths travel as a String array and are read back
         * in initContent.
         */
        fun start(context: Context, layout: FloatArray, paths: List<String>) = context.startActivity(
            Intent(context, JigsawActivity::class.java).putExtra("layout", layout).putExtra("paths", paths.toTypedArray())
        )
    }

    /**
     * The picked picture, decoded to at most 1280 pixels on its longer side, goes to the puzzle
     * view's replace.
     */
    private val picker = registerForActivityResult(MediaPickerContract()) { result ->
        if (result.isPicker) mBinding.puzzleView.replace(decodePicture(result.firstPath))
    }

    override fun initContent() = with(mBinding) {
        initToolbar(topbar.root)
        topbar.root.addSaveButton { puzzleView.createBitmap() }
        puzzleView.setPuzzleLayout(intent.getFloatArrayExtra("layout")!!)
        puzzleView.addPieces(intent.getStringArrayExtra("paths")!!.map { decodePicture(it) })
        puzzleView.onPieceSelected = { degreeSeekBar.degree = it }
        degreeSeekBar.setOnDegreeChangeListener { puzzleView.rotate(it) }
        colorList.setOnColorPickerListener { puzzleView.setBackgroundColor(it) }
        // Choosing a line colour also turns the border on, so that the new colour is visible.
        colorPicker.setOnColorPickerListener {
            puzzleView.lineColor = it
            puzzleView.borderEnabled = true
        }
        qtvPuzzle1.setOnDebouncedClick { pickPictures(picker, MediaPickerParameter().image()) }
        qtvPuzzle2.setOnClickListener {
            // Adds 90 degrees and wraps the result into -180..179: 0 gives 90, 90 gives -180, -180
            // gives -90.
            degreeSeekBar.degree = (degreeSeekBar.degree + 270) % 360 - 180
            puzzleView.rotate(degreeSeekBar.degree)
        }
        qtvPuzzle3.setOnClickListener { puzzleView.flipHorizontally() }
        qtvPuzzle4.setOnClickListener { puzzleView.flipVertically() }
        qtvPuzzle5.setOnClickListener { puzzleView.borderEnabled = !puzzleView.borderEnabled }
        qtvPuzzle6.setOnClickListener { puzzleView.roundCorners = !puzzleView.roundCorners }
        qtvPuzzle7.setOnClickListener {
            puzzleView.reset()
            // Puts the bar back at 0 to match the reset view.
            degreeSeekBar.degree = 0
        }
    }
}
