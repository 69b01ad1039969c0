/*
 * Binds a vertical list of comic rows showing the cover, title, author, status, score and update
 * text straight from each Manhua. setComics copies the given list into the adapter and redraws
 * everything. Taps call the listener registered through setOnItemClickListener; it is checked at
 * tap time, so with no listener a tap does nothing.
 */
package com.zenreria.zdzq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Manhua

class ComicListAdapter(private val context: Context) :
    RecyclerView.Adapter<ComicListAdapter.ViewHolder>() {

    private val comics = mutableListOf<Manhua>()
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(comic: Manhua, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_comic_cover)
        val title: TextView = itemView.findViewById(R.id.tv_comic_title)
        val author: TextView = itemView.findViewById(R.id.tv_comic_author)
        val status: TextView = itemView.findViewById(R.id.tv_comic_status)
        val score: TextView = itemView.findViewById(R.id.tv_comic_score)
        val updateInfo: TextView = itemView.findViewById(R.id.tv_comic_update)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_comic_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comic = comics[position]
        
        // Unlike the grid adapter, no centerCrop is applied here, so the cover is scaled according
        // to the ImageView's own scaleType.
        Glide.with(context)
            .load(comic.cover)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.error_image)
            .into(holder.cover)

        holder.title.text = comic.title
        // The author is shown after a fixed Chinese label, while the other fields are shown
        // exactly as given.
        holder.author.text = "作者：${comic.author}"
        holder.status.text = comic.status
        holder.score.text = comic.score
        holder.updateInfo.text = comic.updateInfo

        // 点击事件
        holder.itemView.setOnClickListener {
            // The position passed is the one captured when this row was bound.
            listener?.onItemClick(comic, position)
        }
    }

    override fun getItemCount(): Int = comics.size

    fun setComics(comics: List<Manhua>) {
        // Clearing and refilling keeps the same list instance that getItemCount and
        // onBindViewHolder read.
        this.comics.clear()
        this.comics.addAll(comics)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
