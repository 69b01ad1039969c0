package com.zenreria.zdzq.activty.function

import android.content.Context
import android.content.Intent
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsBinding
import com.zero.magicshow.core.filter.utils.MagicFilterType
import filter.FilterTypeUtils

/** Shows the picture at the given path with the filter chosen from the list, with undo, redo and save. */
class PsFilterActivity : AdActivity<ActivityPsBinding>() {
    companion object {
        fun start(context: Context, path: String) =
            context.startActivity(Intent(context, PsFilterActivity::class.java).putExtra("path", path))
    }

    override fun initContent() {
        initToolbar(mBinding.topBar.root)
        val original = decodePicture(intent.getStringExtra("path")!!)
        val edits = PsEdits(mBinding, original)
        val types = MagicFilterType.values()
        edits.tools(types.map { getString(FilterTypeUtils.getNameRes(it)) }) { edits.add(types[it].filter(original)) }
    }
}
