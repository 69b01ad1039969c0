/*
 * Binds a grid of comic cards showing a cover loaded through Glide with placeholder and error
 * images, a title, the first tag and a score. setComics copies the new list into the adapter and
 * redraws all cards. Taps are forwarded to the listener registered with setOnItemClickListener,
 * which is looked up at tap time, so it can be registered at any point.
 */
package com.zenreria.zdzq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Manhua

class ComicGridAdapter(private val context: Context) :
    RecyclerView.Adapter<ComicGridAdapter.ViewHolder>() {

    private val comics = mutableListOf<Manhua>()
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(comic: Manhua, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_comic_cover)
        val title: TextView = itemView.findViewById(R.id.tv_comic_title)
        val tag: TextView = itemView.findViewById(R.id.tv_comic_tag)
        val score: TextView = itemView.findViewById(R.id.tv_comic_score)
        val cardView: CardView = itemView.findViewById(R.id.card_comic_cover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_comic_grid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comic = comics[position]
        
        // centerCrop fills the cover view and crops images whose aspect ratio differs from it.
        Glide.with(context)
            .load(comic.cover)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.error_image)
            .centerCrop()
            .into(holder.cover)

        holder.title.text = comic.title
        
        // 显示标签信息
        if (!comic.tags.isNullOrEmpty()) {
            // Only the text before the first comma is shown: "a,b,c" shows "a", and a string with
            // no comma is shown whole.
            val tags = comic.tags!!.split(",")
            if (tags.isNotEmpty()) {
                holder.tag.text = tags[0]
                holder.tag.visibility = View.VISIBLE
            } else {
                holder.tag.visibility = View.GONE
            }
        } else {
            // Null or empty tags hide the label with GONE, which also resets any visibility left
            // over from a recycled card.
            holder.tag.visibility = View.GONE
        }

        // 显示评分
        holder.score.text = comic.score ?: "9.0"

        // 点击事件
        holder.itemView.setOnClickListener {
            // Passes the comic together with the adapter position as captured when this card was
            // bound.
            listener?.onItemClick(comic, position)
        }
    }

    override fun getItemCount(): Int = comics.size

    fun setComics(comics: List<Manhua>) {
        this.comics.clear()
        this.comics.addAll(comics)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
