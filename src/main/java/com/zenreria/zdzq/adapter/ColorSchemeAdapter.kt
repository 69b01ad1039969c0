/*
 * Shows a list of images, each paired with four colour swatches taken from that image's own
 * pixels. setImages copies the given list into the adapter's list and redraws all rows. On bind,
 * Glide loads the image URL as a Bitmap, and its listener hands the decoded bitmap to
 * sampleColors, whose results paintCircles applies as background colours on the four circle views.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Images

import kotlin.random.Random

class ColorSchemeAdapter : RecyclerView.Adapter<ColorSchemeAdapter.ViewHolder>() {

    private val images = mutableListOf<Images>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_color_scheme, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindImage(images[position])
    }

    override fun getItemCount() = images.size

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list do
     * not reach the adapter until setImages is called again.
     */
    fun setImages(images: List<Images>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.image_view)
        private val colorCircle1: View = itemView.findViewById(R.id.color_circle_1)
        private val colorCircle2: View = itemView.findViewById(R.id.color_circle_2)
        private val colorCircle3: View = itemView.findViewById(R.id.color_circle_3)
        private val colorCircle4: View = itemView.findViewById(R.id.color_circle_4)

        fun bindImage(image: Images) {
            Glide.with(itemView.context)
                .asBitmap()
                .load(image.url)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's normal handling, and the
                        // circles keep whatever colours a recycled row already had.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The swatches are painted from the decoded bitmap before it reaches
                        // imageView, and returning false lets Glide still set the image into the
                        // view.
                        resource?.let { bitmap ->
                            val colors = sampleColors(bitmap, 4)
                            paintCircles(colors)
                        }
                        return false
                    }
                })
                .into(imageView)
        }

        /**
         * Only indices 0 to 3 map to a circle, so colours past the fourth are ignored, and fewer
         * than four colours leave the remaining circles unchanged.
         */
        private fun paintCircles(colors: List<Int>) {
            colors.forEachIndexed { index, color ->
                when (index) {
                    0 -> colorCircle1.setBackgroundColor(color)
                    1 -> colorCircle2.setBackgroundColor(color)
                    2 -> colorCircle3.setBackgroundColor(color)
                    3 -> colorCircle4.setBackgroundColor(color)
                }
            }
        }

        // Picks the colours of randomly chosen pixels
        private fun sampleColors(bitmap: Bitmap, count: Int): List<Int> {
            val colors = mutableListOf<Int>()
            val width = bitmap.width
            val height = bitmap.height
            
            repeat(count) {
                // Coordinates are drawn independently in [0, width) and [0, height), so the same
                // pixel can be picked twice and swatches may repeat; a zero-sized bitmap would
                // make nextInt throw.
                val x = Random.nextInt(width)
                val y = Random.nextInt(height)
                colors.add(bitmap.getPixel(x, y))
            }
            
            return colors
        }
    }
}
