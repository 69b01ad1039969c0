package com.zenreria.zdzq.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jlardwif.xkvevef.ugdicxl.R
import com.zero.magicshow.core.filter.utils.MagicFilterType
import filter.FilterTypeUtils

/** The camera filters (all but NONE), each with its name over a swatch of grey in its colours. */
class Tab2Adapter : BaseQuickAdapter<MagicFilterType, BaseViewHolder>(
    R.layout.item_camera_filter,
    MagicFilterType.values().filter { it != MagicFilterType.NONE }.toMutableList()
) {
    private val grey = Bitmap.createBitmap(intArrayOf(0xFFB4B4B4.toInt()), 1, 1, Bitmap.Config.ARGB_8888)

    override fun convert(holder: BaseViewHolder, item: MagicFilterType) {
        holder.setText(R.id.tv_name, FilterTypeUtils.getNameRes(item))
        holder.setBackgroundColor(R.id.v_swatch, item.filter(grey).getPixel(0, 0))
    }
}
