/*
 * Shows comics as ranked cards in a RecyclerView and opens the detail screen for a tapped card.
 * ViewHolder looks up each card's child views once, and onBindViewHolder fills them from the comic
 * at that position, loading the cover through Glide.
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

class TrendingComicsAdapter(
    private val context: Context,
    private val comics: List<Manhua>
) : RecyclerView.Adapter<TrendingComicsAdapter.ViewHolder>() {

    /**
     * Starts the detail screen with only the comic's id, using the context given to the adapter.
     */
    private fun openComicDetail(manhua: Manhua, view: View) {
        ComicDetailActivity.start(context, manhua.id)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comic = comics[position]
        // The rank shown starts at one, so position 0 displays "1".
        holder.rankingView.text = (position + 1).toString()
        holder.titleView.text = comic.title
        // The placeholder shows while the cover loads, and the error drawable replaces it if
        // loading fails.
        Glide.with(context)
            .load(comic.cover)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.error_image)
            .into(holder.coverView)
        holder.statusView.text = comic.status
        holder.scoreView.text = comic.score
        // The listener holds this position's comic, so rebinding a recycled card replaces it with
        // the new comic.
        holder.cardView.setOnClickListener {
            openComicDetail(comic, it)
        }
        // Every branch sets a background because cards are recycled. Without the else branch, a
        // card reused at position 7 could keep a first-place background.
        when (position) {
            0 -> holder.rankingView.setBackgroundResource(R.drawable.bg_ranking_first)
            1 -> holder.rankingView.setBackgroundResource(R.drawable.bg_ranking_second)
            2 -> holder.rankingView.setBackgroundResource(R.drawable.bg_ranking_third)
            else -> holder.rankingView.setBackgroundResource(R.drawable.bg_ranking_normal)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself. The parent is still
        // passed so its layout params apply.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_trending_comic, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return comics.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val rankingView: TextView = itemView.findViewById(R.id.tv_ranking)
        val coverView: ImageView = itemView.findViewById(R.id.iv_cover)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val statusView: TextView = itemView.findViewById(R.id.tv_status)
        val scoreView: TextView = itemView.findViewById(R.id.tv_score)
    }
}
