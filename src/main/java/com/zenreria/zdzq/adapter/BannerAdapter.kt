/*
 * Feeds a RecyclerView of cover images that appears endless: whenever data exists, the item count
 * is pinned to Integer.MAX_VALUE, and each adapter position is folded back onto the comic list by
 * modulo. setComics swaps the list and redraws everything. The callback stored by setListener is
 * read only when a cover is tapped, so it may be set before or after data arrives.
 */
package com.zenreria.zdzq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Manhua

class BannerAdapter(private val context: Context) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    private var comics: List<Manhua> = emptyList()
    private var listener: ((Manhua) -> Unit)? = null

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Zero when empty, so nothing is laid out; otherwise the huge count lets scrolling wrap
        // around the list indefinitely.
        return if (comics.isEmpty()) 0 else Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (comics.isEmpty()) {
            Glide.with(context)
                .load(R.drawable.placeholder_image)
                .centerCrop()
                .into(holder.cover)
            return
        }

        // Maps the virtual position onto the real list: with 3 comics, position 7 gives 7 % 3 = 1,
        // the second comic.
        val realPosition = position % comics.size
        val comic = comics[realPosition]

        try {
            Glide.with(context)
                .load(comic.cover)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.error_image)
                .centerCrop()
                .into(holder.cover)

            holder.itemView.setOnClickListener {
                listener?.invoke(comic)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Glide.with(context)
                .load(R.drawable.error_image)
                .centerCrop()
                .into(holder.cover)
        }
    }

    fun setComics(data: List<Manhua>) {
        comics = data
        notifyDataSetChanged()
    }

    fun setListener(listener: (Manhua) -> Unit) {
        this.listener = listener
    }
}
