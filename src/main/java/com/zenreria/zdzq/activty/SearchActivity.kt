/*
 * Searches the stored comics on every change of the typed text and shows the matches in a list
 * whose taps open the comic's detail screen by id. Clearing the text goes through the same
 * text-change path as typing.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.adapter.ComicListAdapter
import com.zenreria.zdzq.databinding.ActivitySearchBinding
import com.zenreria.zdzq.entity.Manhua
import org.litepal.LitePal

/**
 * Finds comics whose title or author holds the typed words, as the user types.
 */
class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var adapter: ComicListAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ComicListAdapter(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ComicListAdapter.OnItemClickListener {
            override fun onItemClick(comic: Manhua, position: Int) {
                ComicDetailActivity.start(this@SearchActivity, comic.id)
            }
        })

        // Trimmed first, so text of only spaces counts as blank.
        binding.etSearch.doAfterTextChanged { search(it.toString().trim()) }
        // Setting empty text fires doAfterTextChanged, so search("") empties the list and hides
        // the no-results note.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener { finish() }
    }

    /**
     * Blank words empty the list; words that match nothing show tv_no_results.
     */
    private fun search(words: String) {
        val comics = if (words.isEmpty()) emptyList<Manhua>()
        else LitePal.where("title LIKE ? OR author LIKE ?", "%$words%", "%$words%").find(Manhua::class.java)
        adapter.setComics(comics)
        // Shown only for non-blank words with no matches, so an empty box never shows it.
        binding.tvNoResults.visibility = if (words.isNotEmpty() && comics.isEmpty()) View.VISIBLE else View.GONE
    }
}
