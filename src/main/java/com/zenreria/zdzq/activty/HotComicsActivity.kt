/*
 * Shows a category-tabbed list of comics with a banner of up to three randomly picked comics above
 * it; all data is fetched synchronously inside tasks posted to views, so it runs on the UI thread
 * after a delay. onCreate builds the views, wires the listeners, then posts the first load.
 * initialLoadTask fetches the current tab's list and, until one pass succeeds, also fills the
 * banner and starts its auto-scroll. dataLoaded and firstLoadDone record that first success and
 * decide whether tab switches reload and whether banners are fetched. onPause and onResume stop
 * and restart the scroll chain.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.adapter.BannerAdapter
import com.zenreria.zdzq.adapter.HotComicsAdapter
import com.zenreria.zdzq.databinding.ActivityHotComicsBinding
import com.zenreria.zdzq.entity.Manhua
import repository.ComicRepository

class HotComicsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHotComicsBinding
    private lateinit var hotAdapter: HotComicsAdapter
    private lateinit var bannerAdapter: BannerAdapter

    private var currentTabIndex = 0
    /**
     * Set true after a load completes without throwing; until then tab changes only record the
     * index and onResume starts no scrolling.
     */
    private var dataLoaded = false
    /**
     * Once true, later refreshes pass needBanner = false, so the banner chosen on the first
     * successful load stays.
     */
    private var firstLoadDone = false
    private var hotComics: List<Manhua> = ArrayList()
    private var bannerComics: List<Manhua> = ArrayList()
    /**
     * Kept so stopBannerAutoScroll can remove the pending self-reposting task.
     */
    private var autoScrollTask: Runnable? = null

    companion object {
        /**
         * All delays are milliseconds passed to View.postDelayed.
         */
        private const val REFRESH_DELAY = 1000L
        private const val TAB_SWITCH_DELAY = 800L
        private const val AUTO_SCROLL_DELAY = 3000L

        fun start(context: Context) {
            val intent = Intent(context, HotComicsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Array order matches tab positions, so currentTabIndex indexes straight into it for fetching
     * and for the grid screen.
     */
    private val categories = arrayOf("全部", "冒险", "奇幻", "科幻", "恋爱", "搞笑", "日常", "悬疑")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotComicsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // Must follow setupViews, because it calls setListener on the lateinit bannerAdapter
        // created there.
        bindListeners()
        scheduleInitialLoad()
    }

    override fun onResume() {
        super.onResume()
        if (dataLoaded) startBannerAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerAutoScroll()
    }

    // ========== 初始化 ==========
    private fun setupViews() {
        setupTabs()
        setupBanner()
        setupHotList()
        setLoadingVisible(true)
    }

    private fun scheduleInitialLoad() {
        binding.rvHotComics.postDelayed({ initialLoadTask() }, REFRESH_DELAY)
    }

    private fun initialLoadTask() {
        try {
            // If this throws, firstLoadDone stays false and the catch skips the flags, so the next
            // refresh asks for banners again.
            fetchComics(currentTabIndex, !firstLoadDone)
            setLoadingVisible(false)
            binding.swipeRefresh.isRefreshing = false
            dataLoaded = true
            if (!firstLoadDone) {
                startBannerAutoScroll()
                firstLoadDone = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setLoadingVisible(false)
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Replaces the list with up to 20 comics of the given category; an empty result blanks the
     * list.
     */
    private fun fetchComics(tabIndex: Int, needBanner: Boolean) {
        // A failed query is passed on to the caller, leaving the previous list on screen.
        val comics = ComicRepository.getComics(categories[tabIndex], 20)
        if (comics.isNotEmpty()) {
            // Copied so the adapter holds its own list, not the repository's.
            hotComics = ArrayList(comics)
            hotAdapter.setComics(hotComics)
            if (needBanner) loadBanners()
        } else {
            hotComics = ArrayList()
            hotAdapter.setComics(hotComics)
            // Banner is cleared only while no load has succeeded yet, so later empty tabs leave
            // the existing banner in place.
            if (needBanner && !firstLoadDone) {
                bannerComics = ArrayList()
                bannerAdapter.setComics(bannerComics)
                binding.llIndicators.removeAllViews()
            }
        }
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivSearch.setOnClickListener { onSearchClick(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentTabIndex = tab?.position ?: 0
                // Before the first load the index is only stored; initialLoadTask reads it when it
                // runs. Each switch posts its own task without cancelling earlier ones, and each
                // reads currentTabIndex at run time, so quick switches all load the last tab.
                if (dataLoaded) {
                    setLoadingVisible(true)
                    binding.rvHotComics.postDelayed({
                        try {
                            // false keeps the banner unchanged across tab switches.
                            fetchComics(currentTabIndex, false)
                            setLoadingVisible(false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            setLoadingVisible(false)
                        }
                    }, TAB_SWITCH_DELAY)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        bannerAdapter.setListener { comic -> ComicDetailActivity.start(this, comic.id) }
        binding.tvMoreHot.setOnClickListener { onMoreClick(it) }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun setupTabs() {
        for (category in categories) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category))
        }
        // Runs before bindListeners attaches the tab listener, so this selection triggers no load.
        binding.tabLayout.getTabAt(0)?.select()
    }

    private fun setupBanner() {
        bannerAdapter = BannerAdapter(this)
        binding.viewPagerBanner.apply {
            adapter = bannerAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (bannerComics.isNotEmpty()) {
                        // Modulo keeps the dot index inside bannerComics even if the pager reports
                        // a position at or past its size.
                        updateIndicators(position % bannerComics.size)
                    }
                }
            })
        }
    }

    private fun loadBanners() {
        try {
            // 每个分类获取5部漫画
            val allComics = mutableListOf<Manhua>()
            for (category in categories) {
                // Eight categories at 5 each give up to 40 candidates; a failed query for any one
                // clears the whole banner in the catch.
                allComics.addAll(ComicRepository.getComics(category, 5))
            }

            if (allComics.isEmpty()) {
                bannerComics = ArrayList()
                bannerAdapter.setComics(bannerComics)
                binding.llIndicators.removeAllViews()
                return
            }

            // 随机选3个
            bannerComics = allComics.shuffled().take(3)
            bannerAdapter.setComics(bannerComics)
            // Jumps back to the first page without animation so the highlighted dot matches.
            binding.viewPagerBanner.setCurrentItem(0, false)
            updateIndicators(0)
        } catch (e: Exception) {
            e.printStackTrace()
            bannerComics = ArrayList()
            bannerAdapter.setComics(bannerComics)
            binding.llIndicators.removeAllViews()
        }
    }

    private fun startBannerAutoScroll() {
        // Removing any earlier task first keeps only one scroll chain pending.
        stopBannerAutoScroll()
        if (bannerComics.isEmpty()) return
        val task = object : Runnable {
            override fun run() {
                // If the banner was emptied meanwhile, the task ends without reposting and the
                // chain stops.
                if (bannerComics.isNotEmpty()) {
                    try {
                        // 循环到下一页
                        val nextItem = (binding.viewPagerBanner.currentItem + 1) % bannerComics.size
                        binding.viewPagerBanner.setCurrentItem(nextItem, true)
                        // Reposts the same object, so a single removeCallbacks on autoScrollTask
                        // ends the chain; after an exception nothing is reposted.
                        binding.viewPagerBanner.postDelayed(this, AUTO_SCROLL_DELAY)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 防止崩溃后继续运行
                    }
                }
            }
        }
        autoScrollTask = task
        binding.viewPagerBanner.postDelayed(task, AUTO_SCROLL_DELAY)
    }

    private fun stopBannerAutoScroll() {
        // Removes only a pending run; the field keeps its value, so calling this again does
        // nothing harmful.
        autoScrollTask?.let { binding.viewPagerBanner.removeCallbacks(it) }
    }

    /**
     * Rebuilds all dots on every page change, one per banner, with only the dot at position using
     * the selected drawable.
     */
    private fun updateIndicators(position: Int) {
        binding.llIndicators.removeAllViews()
        if (bannerComics.isEmpty()) return
        for (i in bannerComics.indices) {
            val view = ImageView(this).apply {
                val resId = if (i == position) R.drawable.indicator_selected else R.drawable.indicator_normal
                setImageResource(resId)
                layoutParams = binding.llIndicators.layoutParams
            }
            binding.llIndicators.addView(view)
        }
    }

    private fun setupHotList() {
        binding.rvHotComics.layoutManager = LinearLayoutManager(this)
        hotAdapter = HotComicsAdapter(this)
        binding.rvHotComics.adapter = hotAdapter
    }

    private fun setLoadingVisible(visible: Boolean) {
        // Skeleton and main content are always shown inversely.
        binding.skeletonLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.mainContent.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun onBackClick(view: View) = finish()
    private fun onSearchClick(view: View) { SearchActivity.start(this) }
    private fun onMoreClick(view: View) {
        ComicGridActivity.start(this, categories[currentTabIndex])
    }
    /**
     * Refresh takes the same delayed path as the first load, which also turns off the swipe
     * spinner; after the first success it refetches only the list.
     */
    private fun onRefresh() = scheduleInitialLoad()
}
