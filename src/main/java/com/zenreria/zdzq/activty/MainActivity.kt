/*
 * Builds the launcher screen: the home page's buttons are made in code, and a tab bar switches
 * between that home page and fragments that are created the first time their tab is picked and
 * afterwards only shown or hidden. The tab name at each index doubles as the fragment's tag, which
 * is how showTab finds a fragment again.
 */
package com.zenreria.zdzq.activty

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.fragment.Tab4Fragment
import com.zenreria.zdzq.fragment.Tab5Fragment

/**
 * The launcher: tabs for the home page (entries for the comic and picture screens), the tools
 * page and the camera page.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Index 0 has no fragment; indices 1 and 2 name both the tab and the tag of its fragment.
     */
    private val tabs = arrayOf("首页", "工具", "相机")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val home = findViewById<LinearLayout>(R.id.ll_home)
        addEntry(home, "热门漫画") { HotComicsActivity.start(this) }
        for (category in arrayOf("热门", "冒险", "校园", "科幻")) {
            addEntry(home, "${category}分类") { CategoryListActivity.start(this, category) }
        }
        addEntry(home, "漫画图库") { ImageGalleryActivity.start(this, "漫画图库") }

        val tabLayout = findViewById<TabLayout>(R.id.tab_main)
        // The listener is registered before any tab is added, since adding the first tab to an
        // empty TabLayout selects it and so runs showTab(0).
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        for (name in tabs) tabLayout.addTab(tabLayout.newTab().setText(name))
    }

    private fun addEntry(home: LinearLayout, text: String, open: () -> Unit) {
        home.addView(MaterialButton(this).apply {
            this.text = text
            setOnClickListener { open() }
        })
    }

    /** Tab 0 is the home page; the others show their fragment, made once and kept. */
    private fun showTab(position: Int) {
        findViewById<View>(R.id.sv_home).visibility = if (position == 0) View.VISIBLE else View.GONE
        val transaction = supportFragmentManager.beginTransaction()
        // Starts at 1 because the home page is a view, not a fragment; picking tab 2 the first
        // time adds a new fragment tagged tabs[2] and hides tab 1's fragment if it exists.
        for (i in 1 until tabs.size) {
            val fragment = supportFragmentManager.findFragmentByTag(tabs[i])
            if (i == position) {
                if (fragment == null) transaction.add(R.id.fl_container, newTab(i), tabs[i]) else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }

    /**
     * Position 1 gives Tab4Fragment; any other position gives Tab5Fragment.
     */
    private fun newTab(position: Int): Fragment = if (position == 1) Tab4Fragment() else Tab5Fragment()
}
