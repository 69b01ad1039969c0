/*
 * Binds each picture entry to a row whose image view Glide fills from the entry's url.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Images

/** A strip of pictures, each loaded from its url. */
class ImageAdapter : BaseQuickAdapter<Images, BaseViewHolder>(R.layout.item_camera_image) {
    override fun convert(holder: BaseViewHolder, item: Images) {
        // Glide is tied to the row's view, so the load follows that view's lifecycle.
        Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv_image))
    }
}
