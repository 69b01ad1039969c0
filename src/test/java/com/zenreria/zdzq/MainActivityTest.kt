package com.zenreria.zdzq

import com.zenreria.zdzq.activty.CategoryListActivity
import com.zenreria.zdzq.activty.HotComicsActivity
import com.zenreria.zdzq.activty.ImageGalleryActivity
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.fragment.Tab4Fragment
import com.zenreria.zdzq.fragment.Tab5Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherOpensMainActivityAndEachTabShowsItsPage() {
        val main = Screens.launch() as MainActivity
        val root = main.window.decorView
        // Home page entries open their screens.
        for ((entry, screen) in listOf("热门漫画" to HotComicsActivity::class.java, "冒险漫画" to CategoryListActivity::class.java,
                "漫画图库" to ImageGalleryActivity::class.java)) {
            Screens.tap(root, entry)
            val started = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
        }
        assertEquals("冒险", org.robolectric.Shadows.shadowOf(main).let {
            Screens.tap(root, "冒险漫画"); it.nextStartedActivity.getStringExtra("extra_category") })

        Screens.tap(root, "工具")
        val tools = main.supportFragmentManager.findFragmentByTag("工具")
        assertTrue(tools is Tab4Fragment && tools.isVisible)
        Screens.tap(root, "相机")
        val camera = main.supportFragmentManager.findFragmentByTag("相机")
        assertTrue(camera is Tab5Fragment && camera.isVisible && !tools!!.isVisible)
        Screens.tap(root, "首页")
        assertTrue(Screens.find(root) { it.isShown && it is android.widget.TextView && it.text == "热门漫画" } != null)
    }
}
