/*
 * Shows wallpapers as grid cells, each with its large picture loaded by Glide and its title. The
 * list is held by the adapter and replaced whole; a tap passes only the wallpaper's id on to the
 * preview screen.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.activty.MaterialPreviewActivity
import com.zenreria.zdzq.entity.Bizhi

/**
 * Wallpaper grid cells with picture and title. A tap opens the wallpaper's preview.
 */
class MaterialAdapter : RecyclerView.Adapter<MaterialAdapter.ViewHolder>() {

    private val items = mutableListOf<Bizhi>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Both views are looked up once when the holder is made, not at every bind.
        val picture: ImageView = itemView.findViewById(R.id.iv_material)
        val title: TextView = itemView.findViewById(R.id.tv_material_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_material, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bizhi = items[position]
        // The cell shows bigpicture, the same field for every cell.
        Glide.with(holder.itemView.context).load(bizhi.bigpicture).into(holder.picture)
        holder.title.text = bizhi.title
        holder.itemView.setOnClickListener {
            // Only the id travels, so the preview screen has to find the wallpaper again from it.
            MaterialPreviewActivity.start(it.context, bizhi.id)
        }
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the shown wallpapers with a copy of the given list. */
    fun updateImages(list: List<Bizhi>) {
        items.clear()
        items.addAll(list)
        // Redraws every cell, since the whole list may have changed.
        notifyDataSetChanged()
    }
}
