/*
 * Keeps its own list of pictures and draws each as one image view filled by Glide from its url.
 * Taps report the picture together with the position it had when bound.
 */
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
 * Gallery cells, one picture each. A tap hands the picture and its position to onClick.
 */
class ImageGalleryAdapter(
    private val context: Context,
    private val onClick: (Images, Int) -> Unit
) : RecyclerView.Adapter<ImageGalleryAdapter.ViewHolder>() {

    /**
     * Filled only by updateImages.
     */
    private val images = mutableListOf<Images>()

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_image_gallery, parent, false) as ImageView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        Glide.with(context).load(image.url).into(holder.imageView)
        // Set again at every bind, so the position passed is the one this holder was last bound
        // to.
        holder.imageView.setOnClickListener { onClick(image, position) }
    }

    override fun getItemCount(): Int = images.size

    /** Replaces the shown pictures with a copy of the given list. */
    fun updateImages(list: List<Images>) {
        // Clearing and then adding copies the entries, so later changes to the caller's list do
        // not show until the next update.
        images.clear()
        images.addAll(list)
        // Redraws every cell, which also refreshes the positions captured by the click listeners.
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects the next updateImages.
     */
    fun getImages(): List<Images> = images
}
