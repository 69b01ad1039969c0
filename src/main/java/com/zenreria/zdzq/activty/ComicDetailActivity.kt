/*
 * Shows one Manhua record, chosen by the id passed through start. It fills in the title, cover,
 * author, score, up to three tags, status and favourite star, and up to four related comics.
 * onCreate reads the id and then runs showComicInfo, loadRelatedComics and setupClickListeners in
 * that order, and each of these reloads the comic from LitePal by that id. The isCollected field
 * is shared by showComicInfo, toggleFavorite and updateFavoriteIcon, so the star always reflects
 * the in-memory flag. Tapping a related comic starts a new instance of this activity on top of the
 * current one.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.Manhua
import org.litepal.LitePal

class ComicDetailActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, comicId: Long) {
            val intent = Intent(context, ComicDetailActivity::class.java).apply {
                // The extra key must match the one onCreate reads, or the screen falls back to id
                // 0.
                putExtra("extra_comic_id", comicId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This holds 0 when the extra is absent.
     */
    private var comicId: Long = 0
    /**
     * Here "1" means collected, and every other stored value is treated as "0".
     */
    private var isCollected: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 设置全屏布局
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        
        setContentView(R.layout.activity_comic_detail)

        comicId = intent.getLongExtra("extra_comic_id", 0)

        showComicInfo()
        loadRelatedComics()
        setupClickListeners()
    }

    private fun showComicInfo() {
        val comic = loadComic(comicId)
        // When no comic is found, nothing is filled in and the views keep their layout defaults,
        // including the star icon.
        if (comic != null) {
            findViewById<TextView>(R.id.tv_title).text = comic.title
            
            // 使用Glide加载网络图片
            val ivCover = findViewById<ImageView>(R.id.iv_cover)
            Glide.with(this)
                .load(comic.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_error)
                .centerCrop()
                .into(ivCover)
            
            // The `?:` fallbacks replace only null. An empty string is shown as it is.
            findViewById<TextView>(R.id.tv_author).text = comic.author ?: "未知作者"
            findViewById<TextView>(R.id.tv_score).text = comic.score ?: "9.9"
            
            // 显示动态标签
            showTypeTags(comic.type)
            
            findViewById<TextView>(R.id.tv_status).text = comic.status ?: "连载中"
            
            // 设置收藏状态
            isCollected = if (comic.isCollected == "1") "1" else "0"
            updateFavoriteIcon()
        }
    }

    private fun loadRelatedComics() {
        // Any exception from the queries or the bindings is only printed. Slots that were not
        // bound by then keep their layout defaults.
        try {
            val currentComic = loadComic(comicId)
            // 优先相同类型，但排除当前漫画
            var relatedComics = if (currentComic?.type.isNullOrEmpty()) {
                LitePal.where("id != ?", comicId.toString())
                    .limit(4)
                    .order("random()")
                    .find(Manhua::class.java)
            } else {
                LitePal.where("type = ? AND id != ?", currentComic?.type ?: "", comicId.toString())
                    .limit(4)
                    .order("random()")
                    .find(Manhua::class.java)
            }
            
            // 如果相同类型不够，补充其他类型（仍排除当前漫画）；无类型时上面已取过所有其他漫画
            if (relatedComics.size < 4 && !currentComic?.type.isNullOrEmpty()) {
                val additionalComics = LitePal
                    .where("id != ? AND (type IS NULL OR type != ?)", comicId.toString(), currentComic?.type ?: "")
                    .limit(4 - relatedComics.size)
                    .order("random()")
                    .find(Manhua::class.java)
                relatedComics = relatedComics + additionalComics
            }

            // 显示相关推荐
            if (relatedComics.isNotEmpty()) {
                bindRelatedComic(0, relatedComics[0], 
                    findViewById(R.id.iv_related1),
                    findViewById(R.id.tv_related1)
                )
            }
            
            if (relatedComics.size > 1) {
                bindRelatedComic(1, relatedComics[1], 
                    findViewById(R.id.iv_related2),
                    findViewById(R.id.tv_related2)
                )
            }
            
            if (relatedComics.size > 2) {
                bindRelatedComic(2, relatedComics[2], 
                    findViewById(R.id.iv_related3),
                    findViewById(R.id.tv_related3)
                )
            }
            
            if (relatedComics.size > 3) {
                bindRelatedComic(3, relatedComics[3], 
                    findViewById(R.id.iv_related4),
                    findViewById(R.id.tv_related4)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null both when no row matches and when LitePal throws.
     */
    private fun loadComic(id: Long): Manhua? {
        return try {
            LitePal.find(Manhua::class.java, id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showTypeTags(type: String?) {
        // For a null or empty type, the comic's stored type, if it is non-empty, leads a fixed
        // three-tag list. Otherwise "冒险" leads it.
        val tagsList = if (type.isNullOrEmpty()) {
            // 如果没有类型，尝试从当前漫画获取类型
            val currentComic = loadComic(comicId)
            val defaultType = currentComic?.type?.takeIf { it.isNotEmpty() } ?: "冒险"
            // 将类型作为主标签，其他热门标签作为补充
            listOf(defaultType, "热血", "冒险")
        } else {
            // 将空格分隔的类型转换为标签列表
            type.split(" ").filter { it.isNotEmpty() }
        }

        // 显示标签（最多显示3个）
        showTags(tagsList)
    }

    /**
     * Only the first three tags are shown. For each missing tag, its card is set to GONE so it
     * takes no space.
     */
    private fun showTags(tags: List<String>) {
        // 第一个标签
        if (tags.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_tag1).text = tags[0]
            findViewById<CardView>(R.id.cv_tag1).visibility = View.VISIBLE
        } else {
            findViewById<CardView>(R.id.cv_tag1).visibility = View.GONE
        }

        // 第二个标签
        if (tags.size > 1) {
            findViewById<TextView>(R.id.tv_tag2).text = tags[1]
            findViewById<CardView>(R.id.cv_tag2).visibility = View.VISIBLE
        } else {
            findViewById<CardView>(R.id.cv_tag2).visibility = View.GONE
        }

        // 第三个标签
        if (tags.size > 2) {
            findViewById<TextView>(R.id.tv_tag3).text = tags[2]
            findViewById<CardView>(R.id.cv_tag3).visibility = View.VISIBLE
        } else {
            findViewById<CardView>(R.id.cv_tag3).visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<CardView>(R.id.cv_start_reading).setOnClickListener {
            // The reader receives the same id this screen was opened with.
            ComicReaderActivity.start(this, comicId)
        }

        findViewById<CardView>(R.id.cv_favorite).setOnClickListener {
            toggleFavorite()
        }
    }

    private fun toggleFavorite() {
        // The flag is flipped before saving, so the icon changes even when the comic is missing or
        // the save throws.
        isCollected = if (isCollected == "1") "0" else "1"
        
        // 更新数据库
        try {
            val comic = LitePal.find(Manhua::class.java, comicId)
            comic?.let {
                it.isCollected = isCollected
                // The comic was loaded from the database, so save writes the new flag to its
                // existing row.
                it.save()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        updateFavoriteIcon()
    }

    private fun updateFavoriteIcon() {
        val ivFavorite = findViewById<ImageView>(R.id.iv_favorite_icon)
        ivFavorite.setImageResource(
            if (isCollected == "1") R.drawable.ic_star_filled
            else R.drawable.ic_star_outline
        )
    }

    /**
     * The index picks which of the four container views gets the click listener. An index outside
     * 0 to 3 still loads the cover and title but attaches no listener.
     */
    private fun bindRelatedComic(
        index: Int,
        comic: Manhua,
        ivCover: ImageView,
        tvTitle: TextView
    ) {
        // 使用Glide加载网络图片
        Glide.with(this)
            .load(comic.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_error)
            .centerCrop()
            .into(ivCover)
        
        tvTitle.text = comic.title
        
        // 设置点击事件
        when (index) {
            0 -> findViewById<View>(R.id.related_comic1).setOnClickListener {
                openRelatedComic(comic)
            }
            1 -> findViewById<View>(R.id.related_comic2).setOnClickListener {
                openRelatedComic(comic)
            }
            2 -> findViewById<View>(R.id.related_comic3).setOnClickListener {
                openRelatedComic(comic)
            }
            3 -> findViewById<View>(R.id.related_comic4).setOnClickListener {
                openRelatedComic(comic)
            }
        }
    }

    private fun openRelatedComic(comic: Manhua) {
        // This opens a fresh detail screen for the related comic, and going back returns to this
        // one.
        start(this, comic.id)
    }
}
