/*
 * Shows a two-column grid of Bizhi records from LitePal, narrowed by a category chip and by search
 * text. onCreate builds the grid and its chips, attaches the listeners and then runs one load.
 * After that, each chip change, text edit or swipe refresh updates selectedCategory or keyword and
 * calls loadMaterials again. loadMaterials runs the query on a background thread and hands the
 * rows to the adapter on the UI thread, using the loads counter so that an older query never
 * overwrites a newer one. showLoading fades the loading overlay in before each query and fades it
 * out when the latest query returns.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.adapter.MaterialAdapter
import com.zenreria.zdzq.databinding.ActivityMaterialLibraryBinding
import com.zenreria.zdzq.entity.Bizhi
import org.litepal.LitePal
import util.setOnDebouncedClick

class MaterialLibraryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaterialLibraryBinding
    private lateinit var adapter: MaterialAdapter
    /**
     * "全部" means no category filter. It matches the chip that starts checked, and the chip
     * listener falls back to it when no chip is found.
     */
    private var selectedCategory = "全部"
    private var keyword = ""
    /** Counts loadMaterials calls, so only the latest one's result is shown. */
    private var loads = 0
    /**
     * Chips are added in this order. The first entry equals selectedCategory's starting value, so
     * the pre-checked chip agrees with the first query.
     */
    private val categories = listOf("全部", "清纯", "萝莉", "御姐", "萌系", "性感", "可爱", "治愈", "校园", "古风")

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MaterialLibraryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()
        setupListeners()
        // The first load uses "全部" and an empty keyword, so only the two fixed conditions apply.
        loadMaterials()

    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = MaterialAdapter()
        binding.recyclerView.adapter = adapter
        // Chips are checked here, before setupListeners attaches the chip listener, so the initial
        // check of "全部" does not start a second load.
        addCategoryChips()
    }

    private fun addCategoryChips() {
        categories.forEach { category ->
            val chip = Chip(this).apply {
                text = category
                isCheckable = true
                isChecked = category == "全部"
                setChipBackgroundColorResource(R.color.white)
                setTextColor(
                    this@MaterialLibraryActivity.resources.getColorStateList(
                        R.color.chip_text_color,
                        this@MaterialLibraryActivity.theme
                    )
                )
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun loadMaterials() {
        showLoading(true)
        // The query runs off the main thread and results are applied through runOnUiThread. Every
        // call starts its own thread; a result is dropped once a later call has started.
        val load = ++loads
        Thread {
            // One where call holds every condition, since each where replaces the earlier one.
            var conditions = "type2 = ? AND dynamic = ?"
            val args = mutableListOf("动漫", "2")

            if (selectedCategory != "全部") {
                // The category is matched as a substring of tags. Choosing "校园" adds the argument
                // "%校园%".
                conditions += " AND tags LIKE ?"
                args += "%$selectedCategory%"
            }
            if (keyword.isNotEmpty()) {
                // The parentheses keep the OR inside the AND chain. The keyword is added twice,
                // once for each placeholder. With category "古风" and keyword "猫", the args are
                // "动漫", "2", "%古风%", "%猫%", "%猫%", one for each of the five placeholders.
                conditions += " AND (title LIKE ? OR tags LIKE ?)"
                args += listOf(
                    "%$keyword%",
                    "%$keyword%"
                )
            }

            // The condition string is followed by its arguments in placeholder order.
            val images = LitePal.where(conditions, *args.toTypedArray()).find(Bizhi::class.java)
            runOnUiThread {
                // A stale result also skips showLoading(false), so the overlay stays up until the
                // newest query finishes.
                if (load != loads) return@runOnUiThread
                showLoading(false)
                if (images.isNotEmpty()) {
                    adapter.updateImages(images)
                    binding.emptyView.visibility = View.GONE
                } else {
                    // An empty result also clears the adapter, so rows from an earlier filter do
                    // not stay on screen.
                    binding.emptyView.visibility = View.VISIBLE
                    adapter.updateImages(emptyList())
                }
            }
        }.start()
    }

    private fun setupListeners() {
        binding.btnBack.setOnDebouncedClick {
            finish()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every keystroke starts a new query. Clearing the field sets keyword to "", which
                // drops the keyword condition.
                keyword = editable.toString()
                loadMaterials()
            }
        })

        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            selectedCategory = group.findViewById<Chip>(checkedId)?.text?.toString() ?: "全部"
            loadMaterials()
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadMaterials()
            // The pull spinner is hidden at once without waiting for the query, because the
            // loading overlay shows progress instead.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            AlphaAnimation(0f, 1f).apply {
                duration = 200 // 设置200ms的淡入动画
            }.let { animation ->
                binding.loadingView.startAnimation(animation)
                // When fading in, the overlay becomes visible right away.
                binding.loadingView.visibility = View.VISIBLE
            }
        } else {
            AlphaAnimation(1f, 0f).apply {
                duration = 200 // 设置200ms的淡出动画
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // When fading out, the overlay is set to GONE only after the fade ends, so
                        // it stays visible while it fades.
                        binding.loadingView.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }.let { animation ->
                binding.loadingView.startAnimation(animation)
            }
        }
    }
}
