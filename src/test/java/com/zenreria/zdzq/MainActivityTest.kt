/*
 * Launches the app's main screen and checks that each entry word starts the right screen and that
 * the bottom tabs swap which fragment is visible.
 */
package com.zenreria.zdzq

import android.widget.TextView
import com.zenreria.zdzq.activty.CategoryListActivity
import com.zenreria.zdzq.activty.HotComicsActivity
import com.zenreria.zdzq.activty.ImageGalleryActivity
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.fragment.Tab4Fragment
import com.zenreria.zdzq.fragment.Tab5Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherOpensMainActivityAndEachTabShowsItsPage() {
        val main = Screens.launch() as MainActivity
        val root = main.window.decorView
        val entries = listOf("热门漫画" to HotComicsActivity::class.java, "冒险分类" to CategoryListActivity::class.java,
            "校园分类" to CategoryListActivity::class.java, "漫画图库" to ImageGalleryActivity::class.java)
        for ((entry, screen) in entries) {
            Screens.tap(root, entry)
            // Each tap starts one activity, which is taken off the shadow's queue before the next
            // tap.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // Category entries pass their first two characters as extra_category: "冒险分类" gives
            // "冒险".
            if (screen == CategoryListActivity::class.java) assertEquals(entry.take(2), started.getStringExtra("extra_category"))
        }

        Screens.tap(root, "工具")
        // Tab fragments are found by a tag equal to the tab's word.
        val tools = main.supportFragmentManager.findFragmentByTag("工具")
        assertTrue(tools is Tab4Fragment && tools.isVisible)
        Screens.tap(root, "相机")
        val camera = main.supportFragmentManager.findFragmentByTag("相机")
        // Switching to the camera tab must hide the tools fragment.
        assertTrue(camera is Tab5Fragment && camera.isVisible && !tools!!.isVisible)
        Screens.tap(root, "首页")
        assertTrue(!camera!!.isVisible)
        // Going back home hides the camera tab and shows the home page's "热门漫画" entry again.
        assertNotNull(Screens.find(root) { it is TextView && it.isShown && it.text == "热门漫画" })
    }
}
