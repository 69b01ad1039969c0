/*
 * Lists the comics of one category passed in through start, under a header whose color and title
 * come from that category. onCreate runs four steps in order. resolveCategory sets colorRes and
 * title, then setupViews reads them and creates the adapter. bindListeners attaches a listener to
 * that adapter, and loadComics fills it and chooses between the list and the empty layout. Tapping
 * a comic opens its detail screen by id.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.adapter.ComicListAdapter
import com.zenreria.zdzq.databinding.ActivityCategoryListBinding
import com.zenreria.zdzq.entity.Manhua
import repository.ComicRepository

class CategoryListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCategoryListBinding
    private lateinit var adapter: ComicListAdapter
    /**
     * Set in onCreate from the intent; it falls back to "热门" when no category extra is present.
     */
    private var category: String = ""

    private var colorRes: Int = 0
    private var title: String = ""

    companion object {
        private const val EXTRA_CATEGORY = "extra_category"

        fun start(context: Context, category: String) {
            val intent = Intent(context, CategoryListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY, category)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取分类数据
        category = intent.getStringExtra(EXTRA_CATEGORY) ?: "热门"
        
        // 根据分类设置颜色和标题
        resolveCategory()

        setupViews()
        bindListeners()
        loadComics()
    }
    
    private fun resolveCategory() {
        // Only three names get their own color and title. Any other value, including the default,
        // falls to the hot category's pair.
        when (category) {
            "冒险" -> {
                colorRes = R.color.home_category_adventure
                title = "冒险漫画"
            }
            "校园" -> {
                colorRes = R.color.home_category_school
                title = "校园漫画"
            }
            "科幻" -> {
                colorRes = R.color.home_category_scifi
                title = "科幻漫画"
            }
            else -> {
                colorRes = R.color.home_category_hot
                title = "热门漫画"
            }
        }
    }

    private fun setupViews() {
        // 设置标题
        binding.tvTitle.text = title

        // 设置分类卡片颜色
        binding.cardCategory.setCardBackgroundColor(resources.getColor(colorRes))
        binding.tvCategoryName.text = title

        // 配置RecyclerView
        binding.recyclerComics.layoutManager = LinearLayoutManager(this)
        // The adapter must be created here, before bindListeners reads this lateinit field.
        adapter = ComicListAdapter(this)
        binding.recyclerComics.adapter = adapter

        // 初始空态放在加载完成后决定
        setEmptyState(true)
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { finish() }
        adapter.setOnItemClickListener(object : ComicListAdapter.OnItemClickListener {
            override fun onItemClick(comic: Manhua, position: Int) {
                ComicDetailActivity.start(this@CategoryListActivity, comic.id)
            }
        })
    }

    /**
     * Runs synchronously in onCreate. An empty result keeps the empty layout that setupViews
     * already showed.
     */
    private fun loadComics() {
        // Up to 100 comics of the category, in random order.
        val comics = ComicRepository.getComics(category, 100)
        if (comics.isNotEmpty()) {
            adapter.setComics(comics)
            setEmptyState(false)
        } else {
            setEmptyState(true)
        }
    }

    /**
     * The list and the empty layout are always opposite, so exactly one of them is visible.
     */
    private fun setEmptyState(empty: Boolean) {
        binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerComics.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
