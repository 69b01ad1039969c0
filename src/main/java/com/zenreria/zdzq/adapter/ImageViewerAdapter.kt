package com.zenreria.zdzq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Images

/**
 * Full-screen pages of a ViewPager2, one picture each. A tap calls tapCallback; a long press calls
 * longPressCallback, whose result tells whether it was handled.
 */
class ImageViewerAdapter(
    private val context: Context,
    private val tapCallback: () -> Unit,
    private val longPressCallback: (Images, Int) -> Boolean
) : RecyclerView.Adapter<ImageViewerAdapter.ViewHolder>() {

    private val images = mutableListOf<Images>()

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_image_viewer, parent, false) as ImageView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        Glide.with(context).load(image.url).into(holder.imageView)
        holder.imageView.setOnClickListener { tapCallback() }
        holder.imageView.setOnLongClickListener { longPressCallback(image, position) }
    }

    override fun getItemCount(): Int = images.size

    /** Replaces the pages with a copy of the given list. */
    fun updateImages(list: List<Images>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    /** The picture at position, or null outside the list. */
    fun getImageAt(position: Int): Images? = images.getOrNull(position)
}
