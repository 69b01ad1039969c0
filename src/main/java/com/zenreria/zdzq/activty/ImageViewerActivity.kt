/*
 * Full-screen pager for a set of images that reaches this screen only as database ids. onCreate
 * reads the ids and starting index from the intent. It queries the matching rows on a worker
 * thread and then fills the ViewPager2 adapter on the main thread. It jumps to the index, or shows
 * a toast and closes if nothing matched. Page changes keep the counter, title and position in step
 * and restart the auto-hide timer. Taps toggle the top controls, which also hide themselves 3000
 * ms after the last reset, through a main-looper handler.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.zenreria.zdzq.adapter.ImageViewerAdapter
import com.zenreria.zdzq.databinding.ActivityImageViewerBinding
import com.zenreria.zdzq.entity.Images
import org.litepal.LitePal
import common.ToastUtil

/**
 * 全屏图片查看器
 * - 控制栏自动隐藏（点击切换显隐）
 */
class ImageViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageViewerBinding
    private lateinit var adapter: ImageViewerAdapter
    /**
     * Index of the shown page. It starts from the intent extra and is then kept current by
     * onPageSelected.
     */
    private var position = 0
    private var images: List<Images> = emptyList()
    private var isChromeVisible = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel the pending
     * hide.
     */
    private val hideRunnable = Runnable { hideChrome() }
    private val hideDelayMillis = 3000L

    companion object {
        fun start(context: Context, images: List<Images>, position: Int) {
            val intent = Intent(context, ImageViewerActivity::class.java).apply {
                putExtra("extra_position", position)
                // Only the ids are sent, and the viewer reloads the entities from the database
                // itself.
                val imageIds = images.map { it.id }.toLongArray()
                putExtra("extra_images", imageIds)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        position = intent.getIntExtra("extra_position", 0)
        // A missing extra gives an empty array. No query then runs, images stays empty, and the
        // screen shows the toast and finishes.
        val imageIds = intent.getLongArrayExtra("extra_images") ?: longArrayOf()

        // The result block is posted to the main thread, which runs it only after onCreate
        // returns. By then setupPager has assigned the adapter.
        loadImages(imageIds)
        setupPager()
        setupClicks()
        scheduleAutoHide()
    }

    private fun loadImages(ids: LongArray) {
        binding.progressBar.visibility = View.VISIBLE
        Thread {
            // 通过 ids 查询图片
            val builder = StringBuilder()
            val args = mutableListOf<String>()
            if (ids.isNotEmpty()) {
                // One placeholder per id. For example, ids 4, 9 and 12 give "id IN (?,?,?)" with
                // arguments "4", "9" and "12". The comma is skipped after the last index, so there
                // is no trailing comma.
                builder.append("id IN (")
                ids.forEachIndexed { index, id ->
                    builder.append("?")
                    if (index < ids.size - 1) builder.append(",")
                    args.add(id.toString())
                }
                builder.append(")")
                images = LitePal.where(builder.toString(), *args.toTypedArray()).find(Images::class.java)
            }
            runOnUiThread {
                binding.progressBar.visibility = View.GONE
                if (images.isNotEmpty()) {
                    adapter.updateImages(images)
                    // Passing false jumps straight to the page without a smooth-scroll animation.
                    binding.viewPager.setCurrentItem(position, false)
                    updateCounter()
                    updateTitle()
                } else {
                    ToastUtil.show("未找到图片数据")
                    finish()
                }
            }
        }.start()
    }

    private fun setupPager() {
        adapter = ImageViewerAdapter(
            this,
            tapCallback = { toggleChrome() },
            longPressCallback = { _, _ -> true }
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Qualified to write the activity field rather than the callback's own position
                // parameter.
                this@ImageViewerActivity.position = position
                updateCounter()
                updateTitle()
                // 切换图片时自动隐藏延时重置
                scheduleAutoHide()
            }
        })
    }

    private fun setupClicks() {
        binding.btnBack.setOnClickListener { finish() }
        binding.overlayView.setOnClickListener { toggleChrome() }
    }

    private fun updateCounter() {
        val total = adapter.itemCount
        if (total > 0) {
            // Shown 1-based: index 0 of 5 reads "1/5".
            binding.tvCounter.text = "${position + 1}/$total"
        } else {
            binding.tvCounter.text = "0/0"
        }
    }

    private fun updateTitle() {
        // Only whether an image exists at this index picks between the two titles.
        val currentImage = adapter.getImageAt(position)
        binding.tvTitle.text = if (currentImage != null) "漫画" else "漫画查看器"
    }

    /** 显示控制栏，并安排自动隐藏 */
    private fun showChrome() {
        // Cancelling first keeps an earlier pending hide from firing while the controls fade in.
        handler.removeCallbacks(hideRunnable)
        if (isChromeVisible) return
        val anim = AlphaAnimation(0f, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        // The view is made visible before the 300 ms fade-in starts so the animation is drawn.
        binding.topControls.visibility = View.VISIBLE
        binding.topControls.startAnimation(anim)
        isChromeVisible = true
        scheduleAutoHide()
    }

    /** 隐藏控制栏 */
    private fun hideChrome() {
        if (!isChromeVisible) return
        val anim = AlphaAnimation(1f, 0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.topControls.visibility = View.GONE
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        binding.topControls.startAnimation(anim)
        // The flag flips at once, so a tap during the fade-out already counts as hidden and shows
        // the controls again.
        isChromeVisible = false
    }

    /** 点击切换控制栏显隐 */
    private fun toggleChrome() {
        if (isChromeVisible) hideChrome() else showChrome()
    }

    /** 安排自动隐藏 */
    private fun scheduleAutoHide() {
        // Removing before posting keeps at most one pending hide, and each call restarts the full
        // 3000 ms countdown.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, hideDelayMillis)
    }

}
