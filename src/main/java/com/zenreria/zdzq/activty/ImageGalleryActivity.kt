/*
 * Shows the comic images stored in the local database as a two-column staggered grid under a
 * collapsing toolbar. The toolbar title comes from the launch intent. onCreate binds the views,
 * builds the adapter, then starts the load and attaches the listeners. The load runs the LitePal
 * query on a worker thread, then fills the adapter, picks a random header image or shows the empty
 * view on the main thread. A loading view fades in and out around each load. Tapping an item opens
 * ImageViewerActivity at that index.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenreria.zdzq.adapter.ImageGalleryAdapter
import com.zenreria.zdzq.databinding.ActivityImageGalleryBinding
import com.zenreria.zdzq.entity.Images
import org.litepal.LitePal
import kotlin.random.Random

class ImageGalleryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageGalleryBinding
    private lateinit var adapter: ImageGalleryAdapter
    private var title = "漫画图库"

    companion object {
        /**
         * The title travels under the "extra_title" key, which onCreate reads back, so both keys
         * must stay identical.
         */
        fun start(context: Context, title: String) {
            val intent = Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra("extra_title", title)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extra, the title falls back to the field's own default.
        title = intent.getStringExtra("extra_title") ?: "漫画图库"

        // setupViews must run first: it assigns the lateinit adapter that the load result and the
        // item clicks both use.
        setupViews()
        loadImages()
        setupListeners()
    }

    private fun setupViews() {
        binding.collapsingToolbar.title = title
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 自适应网格布局（2列）
        binding.rvImages.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // 初始化适配器
        adapter = ImageGalleryAdapter(this) { _, position ->
            // 跳转到图片查看器
            ImageViewerActivity.start(this, adapter.getImages(), position)
        }
        binding.rvImages.adapter = adapter

        binding.rvImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dy means the content moved toward its end. The visibility checks stop
                // hide and show from being called again on every scroll frame.
                if (dy > 0 && binding.fabTop.visibility == View.VISIBLE) {
                    binding.fabTop.hide()
                } else if (dy < 0 && binding.fabTop.visibility != View.VISIBLE) {
                    binding.fabTop.show()
                }
            }
        })
    }

    private fun loadImages() {
        showLoading(true)
        // The database query runs off the main thread. Views are touched only inside
        // runOnUiThread, and not once the screen is destroyed.
        Thread {
            // 从数据库加载漫画类型的图片
            val images = LitePal.where("type = ?", "漫画").find(Images::class.java)
            runOnUiThread {
                if (isDestroyed) return@runOnUiThread
                showLoading(false)
                if (images.isNotEmpty()) {
                    adapter.updateImages(images)
                    // nextInt(size) yields 0 to size minus 1. With 5 images, for example, any
                    // index from 0 to 4 can be chosen, so the header changes between loads.
                    val randomImage = images[Random.nextInt(images.size)]
                    Glide.with(this).load(randomImage.url).centerCrop().into(binding.ivHeader)
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                    // Passing an empty list clears items left over from an earlier load, such as
                    // before a refresh.
                    adapter.updateImages(emptyList())
                }
            }
        }.start()
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.swipeRefresh.setOnRefreshListener {
            loadImages()
            // The pull-to-refresh spinner is stopped right after the load starts. From then on,
            // the fading loadingView is the only progress indicator.
            binding.swipeRefresh.isRefreshing = false
        }
        binding.fabTop.setOnClickListener {
            binding.rvImages.smoothScrollToPosition(0)
        }
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            // The view fades in from alpha 0 to 1 over 200 ms and is made visible at once.
            val anim = AlphaAnimation(0f, 1f).apply { duration = 200 }
            binding.loadingView.startAnimation(anim)
            binding.loadingView.visibility = View.VISIBLE
        } else {
            val anim = AlphaAnimation(1f, 0f).apply {
                duration = 200
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    // GONE is set only when the 200 ms fade-out ends, so the view stays drawn
                    // while it fades.
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.loadingView.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            binding.loadingView.startAnimation(anim)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
