/*
 * Shows a list of at most 30 image records of type "漫画", loaded from the LitePal database when the
 * screen is created. onCreate inflates the view binding first, then setupViews connects the back
 * button and the list's layout manager and adapter, and only then does loadImages give the adapter
 * its data.
 */
package com.zenreria.zdzq.activty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import util.setOnDebouncedClick
import com.zenreria.zdzq.adapter.ColorSchemeAdapter
import com.zenreria.zdzq.databinding.ActivityColorHelperBinding
import com.zenreria.zdzq.entity.Images
import org.litepal.LitePal

class ColorHelperActivity : AppCompatActivity() {

    private lateinit var binding: ActivityColorHelperBinding
    /**
     * The adapter is created with the activity, so setupViews can attach it and loadImages can
     * fill it without any null checks.
     */
    private val adapter = ColorSchemeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityColorHelperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        loadImages()
    }

    private fun setupViews() {
        binding.btnBack.setOnDebouncedClick {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun loadImages() {
        var images = LitePal.where("type = ?", "漫画")
            .find(Images::class.java)
        // This caps the list at 30 random picks. For example, 45 matching rows become 30 rows in
        // shuffled order, while 30 or fewer rows are kept as queried.
        if (images.size > 30) {
            images = images.shuffled().take(30)
        }
        adapter.setImages(images)
    }
}
