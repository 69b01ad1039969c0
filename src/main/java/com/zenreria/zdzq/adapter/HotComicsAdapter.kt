/*
 * Fills a list whose first row is a header of three random hashtags and whose remaining rows are
 * comic cards. getItemViewType marks position 0 as the header, getItemCount adds one row for it,
 * and onBindViewHolder shifts later positions back by one to index the comic list. Tapping a card
 * opens ComicDetailActivity for that comic's id, so no click listener has to be supplied from
 * outside.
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
import com.zenreria.zdzq.activty.ComicDetailActivity
import com.zenreria.zdzq.entity.Manhua

class HotComicsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    private val comics = mutableListOf<Manhua>()

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tag1: TextView = itemView.findViewById(R.id.tv_tag1)
        val tag2: TextView = itemView.findViewById(R.id.tv_tag2)
        val tag3: TextView = itemView.findViewById(R.id.tv_tag3)
    }

    class ComicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_cover)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val author: TextView = itemView.findViewById(R.id.tv_author)
        val score: TextView = itemView.findViewById(R.id.tv_score)
        val updateInfo: TextView = itemView.findViewById(R.id.tv_update)
        val hotLevel: TextView = itemView.findViewById(R.id.tv_hot_level)
        val status: TextView = itemView.findViewById(R.id.tv_status)
        val cardView: CardView = itemView.findViewById(R.id.card_view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // With no comics the header is hidden too; with 4 comics there are 5 rows, the header at 0
        // and the comics at 1 to 4.
        return if (comics.isEmpty()) 0 else 1 + comics.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_hot_comics_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_hot_comics, parent, false)
                ComicViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder)
            is ComicViewHolder -> {
                // Subtract one for the header, so position 1 reads the first comic and position 3
                // reads comics[2].
                val comicIndex = position - 1
                val comic = comics[comicIndex]
                bindComic(holder, comic)
            }
        }
    }

    private fun bindHeader(holder: HeaderViewHolder) {
        // The tag array is reshuffled on every header bind, so the three tags can change whenever
        // the header is rebound; the array needs at least three entries because indices 0 to 2 are
        // read below.
        val tags = context.resources.getStringArray(R.array.hot_tags).toList()
            .shuffled()  // 随机排序
            .take(3)     // 取前三个
        
        holder.tag1.text = "#${tags[0]}"
        holder.tag2.text = "#${tags[1]}"
        holder.tag3.text = "#${tags[2]}"

        // 添加点击事件
        holder.tag1.setOnClickListener {
        }
        
        holder.tag2.setOnClickListener {
        }
        
        holder.tag3.setOnClickListener {
        }
    }

    private fun bindComic(holder: ComicViewHolder, comic: Manhua) {
        holder.title.text = comic.title
        holder.author.text = comic.author
        holder.score.text = comic.score
        holder.updateInfo.text = comic.updateInfo
        
        // 设置热度等级
        val hotLevel = (1 until 6).random()
        // The level is a random number from 1 to 5, drawn on each bind rather than taken from the
        // comic, so it can change when a row is rebound.
        holder.hotLevel.text = "${hotLevel}级"
        
        // 设置状态
        holder.status.text = comic.status
        // Only the exact status "已完结" gets the completed background; any other value, including
        // null, gets the ongoing one.
        holder.status.setBackgroundResource(
            if (comic.status == "已完结") R.drawable.bg_tag_completed 
            else R.drawable.bg_tag_ongoing
        )
        
        Glide.with(context)
            .load(comic.cover)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.error_image)
            .into(holder.cover)

        holder.cardView.setOnClickListener {
            // Only the card takes the tap, not the whole row, and the adapter's context is used to
            // start the detail screen.
            ComicDetailActivity.start(context, comic.id)
        }
    }

    fun setComics(comics: List<Manhua>) {
        this.comics.clear()
        this.comics.addAll(comics)
        notifyDataSetChanged()
    }
}
