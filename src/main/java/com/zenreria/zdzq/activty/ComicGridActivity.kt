/*
 * Shows a two-column grid of comics for a category string passed through start. onCreate reads the
 * category (defaulting to "热门"), and applyCategoryInfo turns it into the title, subtitle and
 * header colour fields. setupViews reads those fields and creates the adapter, so
 * setupAdapterCallbacks and loadRandomComics must run after it. loadRandomComics takes up to 100
 * comics from ComicRepository for the category and shows a random subset of 50 to 99 of them.
 * Tapping an item opens ComicDetailActivity with that comic's id.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.adapter.ComicGridAdapter
import com.zenreria.zdzq.databinding.ActivityComicGridBinding
import com.zenreria.zdzq.entity.Manhua
import kotlin.random.Random
import repository.ComicRepository

/**
 * 漫画网格展示页面
 * 用于展示各个分类的漫画列表
 */
class ComicGridActivity : AppCompatActivity() {

    private lateinit var binding: ActivityComicGridBinding
    /**
     * The adapter is created in setupViews. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ComicGridAdapter
    
    /**
     * category, title, subtitle and colorRes are set by onCreate and applyCategoryInfo before
     * setupViews reads them. colorRes is 0 until then.
     */
    private var category: String = ""
    private var title: String = ""
    private var subtitle: String = ""
    private var colorRes: Int = 0

    companion object {
        fun start(context: Context, category: String) {
            val intent = Intent(context, ComicGridActivity::class.java).apply {
                // The extra key must match the one onCreate reads, or the grid falls back to "热门".
                putExtra("extra_category", category)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComicGridBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传入的分类标识
        category = intent.getStringExtra("extra_category") ?: "热门"
        
        // 根据分类设置标题和配色
        applyCategoryInfo()
        
        // setupViews must run before setupAdapterCallbacks and loadRandomComics because it creates
        // the adapter they use.
        setupViews()
        setupAdapterCallbacks()
        loadRandomComics()
    }

    /**
     * 设置返回按钮和漫画项的点击事件
     */
    private fun setupAdapterCallbacks() {
        // 返回按钮
        binding.backIcon.setOnClickListener {
            finish()
        }
        
        // 漫画项点击事件
        adapter.setOnItemClickListener(object : ComicGridAdapter.OnItemClickListener {
            // Only comic.id is passed on, and position is not used.
            override fun onItemClick(comic: Manhua, position: Int) {
                // 跳转到漫画详情页
                ComicDetailActivity.start(this@ComicGridActivity, comic.id)
            }
        })
    }

    /**
     * 根据分类应用标题和配色
     */
    private fun applyCategoryInfo() {
        // Unknown categories use the else branch. Some categories share a colour. The category
        // also picks the comics that loadRandomComics lists.
        when (category) {
            "热门" -> {
                title = "优质漫画"
                subtitle = "精选高分热门漫画，值得一看"
                colorRes = R.color.home_category_hot
            }
            "科幻创作者" -> {
                title = "科幻创作者"
                subtitle = "科幻创作者的作品集"
                colorRes = R.color.discover_bg_blue
            }
            "都市传说" -> {
                title = "都市传说"
                subtitle = "都市中的奇妙故事"
                colorRes = R.color.comic_blue
            }
            "排行" -> {
                title = "热门排行榜"
                subtitle = "根据阅读量和评分排序"
                colorRes = R.color.home_category_school
            }
            "新作" -> {
                title = "新作大全"
                subtitle = "最新上架的精彩漫画"
                colorRes = R.color.home_category_adventure
            }
            "冒险" -> {
                title = "冒险故事"
                subtitle = "刺激的冒险类漫画"
                colorRes = R.color.home_category_adventure
            }
            "恋爱" -> {
                title = "恋爱物语"
                subtitle = "甜蜜恋爱漫画合集"
                colorRes = R.color.discover_bg_cyan
            }
            "科幻" -> {
                title = "科幻探索"
                subtitle = "探索未知的科幻世界"
                colorRes = R.color.home_category_scifi
            }
            "奇幻" -> {
                title = "奇幻世界"
                subtitle = "精彩奇幻类漫画"
                colorRes = R.color.discover_bg_pink
            }
            "异世界冒险" -> {
                title = "异世界冒险"
                subtitle = "穿越到异世界的冒险故事"
                colorRes = R.color.discover_bg_yellow
            }
            "更多" -> {
                title = "漫画大全"
                subtitle = "海量漫画任你选择"
                colorRes = R.color.home_category_scifi
            }
            "幻想大师" -> {
                title = "幻想大师"
                subtitle = "幻想大师的作品集"
                colorRes = R.color.discover_bg_green
            }
            else -> {
                title = "漫画"
                subtitle = "精选优质漫画"
                colorRes = R.color.home_category_hot
            }
        }
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        binding.apply {
            // 设置标题和描述
            pageTitle.text = title
            categoryDescription.text = subtitle

            // 设置头部背景色
            headerBackground.setBackgroundColor(resources.getColor(colorRes))

            // 初始化 RecyclerView（设置网格布局，2列）
            comicsRecycler.layoutManager = GridLayoutManager(this@ComicGridActivity, 2)
            adapter = ComicGridAdapter(this@ComicGridActivity)
            comicsRecycler.adapter = adapter

            // 先显示初始状态
            updateEmptyState(true)
        }
    }

    /**
     * 随机加载漫画（最多100条）
     */
    private fun loadRandomComics() {
        // 先获取100条漫画
        var allComics = ComicRepository.getComics(category, 100)
        
        // 如果获取到数据，随机打乱并取一个50-99之间的随机数量
        if (allComics.isNotEmpty()) {
            // 随机取50-99条（最多取全部可用的数量）
            val count = Random.nextInt(50, 100)
            // take never returns more than the list holds. With 30 comics and a count of 72, all
            // 30 are kept in shuffled order. With 100 comics and a count of 72, 72 are kept.
            allComics = allComics.shuffled().take(count)
        }
        
        // When the repository returns nothing for the category, the adapter is never given data
        // and the empty layout stays.
        if (allComics.isNotEmpty()) {
            adapter.setComics(allComics)
            updateEmptyState(false)
        } else {
            updateEmptyState(true)
        }
    }

    /**
     * 更新空状态显示
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // Exactly one of the empty layout and the grid is visible at any time.
        binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.comicsRecycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
