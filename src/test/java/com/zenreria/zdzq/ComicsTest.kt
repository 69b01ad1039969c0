/*
 * Drives the comic screens under Robolectric against the LitePal rows the app stores, covering the
 * hot list, search, category list, grid, detail, reader and the reading record. Each test reaches
 * its screen the way a user would: it taps a visible word with Screens.tap, takes the activity
 * that tap started from Screens.next, then reads views by id and compares them with Manhua rows
 * queried from LitePal. Screens.idle is called after actions whose result the screen shows later,
 * so the asserted views hold the new state. Tests that add or clear rows do so before opening the
 * screen they check, since screens read the database when they load.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.activty.ComicDetailActivity
import com.zenreria.zdzq.activty.ComicGridActivity
import com.zenreria.zdzq.activty.ComicReaderActivity
import com.zenreria.zdzq.activty.HotComicsActivity
import com.zenreria.zdzq.activty.SearchActivity
import com.zenreria.zdzq.entity.LastReadManga
import com.zenreria.zdzq.entity.Manhua
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ComicsTest {
    /**
     * Ordered by id so repeated reads list the rows in the same order.
     */
    private fun comics() = LitePal.order("id").find(Manhua::class.java)
    private fun comic(id: Long) = LitePal.find(Manhua::class.java, id)!!
    /**
     * Counts only comics whose space-separated type has "冒险" as a whole word: "冒险 热门" counts,
     * while "异世界冒险" holds the text but does not.
     */
    private fun adventures() = comics().count { "冒险" in it.type!!.split(" ") }
    /**
     * Returns the saved row, so callers can use the id LitePal gives it on save.
     */
    private fun save(title: String, type: String) = Manhua().apply { this.title = title; this.type = type }.also { it.save() }
    /**
     * Removes every manhua row straight through SQLite on litepal.db; a null where clause deletes
     * all rows.
     */
    private fun clearComics() = Screens.app().openOrCreateDatabase("litepal.db", 0, null).use { it.delete("manhua", null, null) }

    /**
     * Fails with a NullPointerException if the tap started no activity.
     */
    private fun open(from: Activity, word: String): Activity {
        Screens.tap(from.window.decorView, word)
        return Screens.next(from)!!
    }

    /**
     * The hot screen loads with a delay, so 1100 ms of idling comes before any view is read.
     */
    private fun hot(): HotComicsActivity = (open(Screens.launch(), "热门漫画") as HotComicsActivity).also { Screens.idle(1100) }

    /**
     * Idles after the click so work the click posts has run before the next assertion.
     */
    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        Screens.idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)
    private fun color(id: Int) = Screens.app().getColor(id)
    /**
     * Gives the resource id the favourite icon's drawable was made from, which tests compare with
     * ic_star_filled and ic_star_outline.
     */
    private fun icon(a: Activity) = shadowOf(a.findViewById<ImageView>(R.id.iv_favorite_icon).drawable).createdFromResId
    /**
     * Each call takes the next started intent off the shadow's queue, so a second call returns a
     * later intent, not the same one.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    /**
     * Tabs are chosen by their visible name; 800 ms of idling lets the tab's rows reload.
     */
    private fun tab(hot: Activity, name: String) {
        Screens.tap(hot.window.decorView, name)
        Screens.idle(800)
    }

    /** The shown hot rows' comics (row 0 is the tag header). */
    private fun hotRows(hot: Activity): List<Manhua> {
        // Only laid-out children are read, not every adapter item; single fails if a shown title
        // matches no comic or more than one.
        val rv = list(hot, R.id.rv_hot_comics)
        return (1 until rv.childCount).map { i -> comics().single { it.title == text(rv.getChildAt(i), R.id.tv_title) } }
    }

    /**
     * Reaches a detail screen as a user does: category entry, then its first row.
     */
    private fun detailOfFirstAdventureRow(): Activity {
        val list = open(Screens.launch(), "冒险分类")
        list(list, R.id.recycler_comics).getChildAt(0).performClick()
        return Screens.next(list)!!
    }

    /**
     * Polls up to 50 times with 100 ms sleeps, about 5 s, idling between tries, then fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            Screens.idle()
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun hotComicsShowTabsHeaderBannerAndOpenTheirScreens() {
        // Six more adventure comics are saved before the screen opens, so its first load includes
        // them.
        repeat(6) { save("冒险$it", "冒险") }
        val hot = hot()
        assertEquals(8, hot.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        val rv = list(hot, R.id.rv_hot_comics)
        // The count includes the tag header at position 0 as well as the comic rows.
        assertEquals(21, rv.adapter!!.itemCount)
        // The header row shows three tags that must all differ and each be "#" plus an entry of
        // hot_tags.
        val tags = (listOf(R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3)).map { text(rv.getChildAt(0), it) }
        assertEquals(3, tags.toSet().size)
        val hotTags = hot.resources.getStringArray(R.array.hot_tags).map { "#$it" }
        assertTrue(tags.toString(), hotTags.containsAll(tags))

        val banner = hot.findViewById<ViewPager2>(R.id.view_pager_banner)
        val indicators = hot.findViewById<LinearLayout>(R.id.ll_indicators)
        assertEquals(3, indicators.childCount)
        // Each indicator must have been laid out with a width, not just added.
        assertTrue((0 until 3).all { indicators.getChildAt(it).width > 0 })
        // After 3000 ms of idling the banner must have moved to item 1 on its own.
        Screens.idle(3000)
        assertEquals(1, banner.currentItem)
        (banner.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(ComicDetailActivity::class.java.name, started(hot).component!!.className)

        tab(hot, "冒险")
        // isNotEmpty is checked too, since all on an empty list would pass with nothing shown.
        assertTrue(hotRows(hot).isNotEmpty() && hotRows(hot).all { it.type!!.split(" ").contains("冒险") })
        Screens.tap(hot.window.decorView, "更多 >")
        // "更多 >" passes the selected tab's name as extra_category.
        assertEquals("冒险", started(hot).getStringExtra("extra_category"))
        click(hot, R.id.iv_search)
        assertEquals(SearchActivity::class.java.name, started(hot).component!!.className)
        // Child 0 is the tag header, so child 1 is the first comic row, the one hotRows lists
        // first.
        val row = list(hot, R.id.rv_hot_comics).getChildAt(1)
        row.findViewById<View>(R.id.card_view).performClick()
        assertEquals(hotRows(hot)[0].id, started(hot).getLongExtra("extra_comic_id", 0))

        // The new comic is saved after the first load, so only the refresh can add its row.
        val before = list(hot, R.id.rv_hot_comics).adapter!!.itemCount
        save("新冒险", "冒险")
        val swipe = hot.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        val t = SystemClock.uptimeMillis()
        // One drag at x 100: down at y 100, moves to 200 and 900, up at 900, 800 px in all, which
        // must be far enough to start a refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 200f,
            MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            // All four events share the time t.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        assertTrue(swipe.isRefreshing)
        // On a device the spinner's end animation calls the listener; that needs frames drawn.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screens.idle(1100)
        assertFalse(swipe.isRefreshing)
        // The refresh must show exactly one more row: the comic saved at the start of this step.
        assertEquals(before + 1, list(hot, R.id.rv_hot_comics).adapter!!.itemCount)
    }

    @Test
    fun searchFindsByTypedWordsShowsNoResultsClearsAndCancels() {
        val hot = hot()
        click(hot, R.id.iv_search)
        val search = Screens.next(hot)!!
        val box = search.findViewById<EditText>(R.id.et_search)
        val results = list(search, R.id.recycler_view)
        // Results follow the typed text; no search key is pressed.
        box.setText("星海")
        Screens.idle()
        // Only one comic must match "星海".
        assertEquals(1, results.adapter!!.itemCount)
        box.setText("没有这部")
        // A text with no match must show the no-results notice and an empty list.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.tv_no_results).visibility)
        assertEquals(0, results.adapter!!.itemCount)
        click(search, R.id.iv_clear)
        assertEquals("", box.text.toString())
        // Clearing must also hide the no-results notice.
        assertEquals(View.GONE, search.findViewById<View>(R.id.tv_no_results).visibility)
        // An author's name is typed here, so search must match authors as well as titles.
        box.setText("林远")
        Screens.idle()
        results.getChildAt(0).performClick()
        // single also asserts that exactly one comic has this author.
        assertEquals(comics().single { it.author == "林远" }.id, started(search).getLongExtra("extra_comic_id", 0))
        Screens.tap(search.window.decorView, "取消")
        assertTrue(search.isFinishing)
    }

    @Test
    fun categoryListShowsTitleColourAndComics() {
        val list = open(Screens.launch(), "冒险分类")
        // Both the toolbar title and the card name are the category followed by "漫画".
        assertEquals("冒险漫画", text(list, R.id.tv_title))
        assertEquals("冒险漫画", text(list, R.id.tv_category_name))
        val card = list.findViewById<CardView>(R.id.card_category)
        assertEquals(color(R.color.home_category_adventure), card.cardBackgroundColor.defaultColor)
        // The list must hold every comic whose type words include the category, per adventures().
        assertEquals(adventures(), list(list, R.id.recycler_comics).adapter!!.itemCount)
        assertEquals(View.GONE, list.findViewById<View>(R.id.layout_empty).visibility)
    }

    @Test
    fun comicGridShowsTitleSubtitleColourInTwoColumns() {
        val hot = hot()
        tab(hot, "冒险")
        // The grid opened from the adventure tab's "更多 >" shows that tab's category.
        val grid = open(hot, "更多 >")
        assertEquals("冒险故事", text(grid, R.id.tv_page_title))
        assertEquals("刺激的冒险类漫画", text(grid, R.id.tv_category_description))
        val header = grid.findViewById<View>(R.id.header_background).background as ColorDrawable
        assertEquals(color(R.color.home_category_adventure), header.color)
        val rv = list(grid, R.id.recycler_comics)
        // Two columns.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        // The grid must hold every adventure comic, not only those on the hot tab.
        assertEquals(adventures(), rv.adapter!!.itemCount)
        assertEquals(View.GONE, grid.findViewById<View>(R.id.layout_empty).visibility)
    }

    @Test
    fun eachCategoryGetsItsTitleAndColour() {
        val main = Screens.launch()
        for ((entry, colour) in listOf("热门" to R.color.home_category_hot, "校园" to R.color.home_category_school,
            "科幻" to R.color.home_category_scifi)) {
            // Each category entry on the main screen opens its own list; the title is the category
            // followed by "漫画".
            val list = open(main, "${entry}分类")
            assertEquals("${entry}漫画", text(list, R.id.tv_title))
            assertEquals(color(colour), list.findViewById<CardView>(R.id.card_category).cardBackgroundColor.defaultColor)
        }
        val hot = hot()
        // Each expected list holds title, description and colour resource, which is why the third
        // item is cast to Int.
        for ((tab, expected) in listOf("全部" to listOf("漫画", "精选优质漫画", R.color.home_category_hot),
            "奇幻" to listOf("奇幻世界", "精彩奇幻类漫画", R.color.discover_bg_pink),
            "科幻" to listOf("科幻探索", "探索未知的科幻世界", R.color.home_category_scifi),
            "恋爱" to listOf("恋爱物语", "甜蜜恋爱漫画合集", R.color.discover_bg_cyan))) {
            tab(hot, tab)
            val grid = open(hot, "更多 >")
            assertEquals(expected[0], text(grid, R.id.tv_page_title))
            assertEquals(expected[1], text(grid, R.id.tv_category_description))
            val header = grid.findViewById<View>(R.id.header_background).background as ColorDrawable
            assertEquals(color(expected[2] as Int), header.color)
        }
    }

    @Test
    fun withNoComicsEachListShowsItsEmptyState() {
        // Rows are cleared before any screen opens, so every screen loads with no comics.
        clearComics()
        val list = open(Screens.launch(), "冒险分类")
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.layout_empty).visibility)
        // With no comics the list is hidden and the empty layout shown instead.
        assertEquals(View.GONE, list(list, R.id.recycler_comics).visibility)
        val hot = hot()
        // Zero items: the tag header row is not shown either when there are no comics.
        assertEquals(0, list(hot, R.id.rv_hot_comics).adapter!!.itemCount)
        // No banner pages means no indicators.
        assertEquals(0, hot.findViewById<LinearLayout>(R.id.ll_indicators).childCount)
        // "更多 >" still opens the grid with no comics.
        val grid = open(hot, "更多 >")
        assertEquals(View.VISIBLE, grid.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals(View.GONE, list(grid, R.id.recycler_comics).visibility)
    }

    @Test
    fun comicDetailShowsTheComicSavesFavouriteListsRelatedAndStartsReading() {
        val detail = detailOfFirstAdventureRow()
        // The comic is read back by the id the detail screen was started with.
        val comic = comic(detail.intent.getLongExtra("extra_comic_id", 0))
        assertEquals(comic.title, text(detail, R.id.tv_title))
        assertEquals(comic.author, text(detail, R.id.tv_author))
        assertEquals(comic.score, text(detail, R.id.tv_score))
        assertEquals(comic.status, text(detail, R.id.tv_status))
        val tags = listOf(R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3).map { text(detail, it) }
        // The tags are the first three words of type; the lists are equal only if the comic has at
        // least three type words.
        assertEquals(comic.type!!.split(" ").take(3), tags)
        val cover = detail.findViewById<ImageView>(R.id.iv_cover)
        // Waits until the cover shows a loaded image, not the placeholder or error drawable.
        waitFor { cover.drawable != null && shadowOf(cover.drawable).createdFromResId !in setOf(R.drawable.ic_placeholder, R.drawable.ic_error) }

        Screens.tap(detail.window.decorView, "收藏")
        // isCollected is stored as the string "1", not a boolean.
        assertEquals("1", comic(comic.id).isCollected)
        assertEquals(R.drawable.ic_star_filled, icon(detail))

        val related = listOf(R.id.tv_related1, R.id.tv_related2, R.id.tv_related3, R.id.tv_related4).map { text(detail, it) }
        // Each related title must be a real comic and never the shown comic itself.
        assertTrue(related.toString(), related.all { t -> t != comic.title && comics().any { it.title == t } })
        Screens.tap(detail.window.decorView, "开始阅读")
        val reader = started(detail)
        assertEquals(ComicReaderActivity::class.java.name, reader.component!!.className)
        // Reading starts with the same comic id the detail screen shows.
        assertEquals(comic.id, reader.getLongExtra("extra_comic_id", 0))
    }

    @Test
    fun relatedComicsPutTheSameTypeFirstAndNeverTheComicItself() {
        // Only three comics exist here, so the related choice is fully known.
        clearComics()
        val self = save("本作", "甲类")
        val same = save("同类", "甲类")
        save("别类", "乙类")
        repeat(3) {
            // Opened three times; each opening must keep the rule.
            val detail = Screens.start(Intent(Screens.app(), ComicDetailActivity::class.java).putExtra("extra_comic_id", self.id))
            val related = listOf(R.id.tv_related1, R.id.tv_related2, R.id.tv_related3).map { text(detail, it) }
            // With the comic itself excluded only 同类 and 别类 remain, and the one of the same type
            // must come first.
            assertEquals(same.title, related[0])
            assertFalse(related.toString(), related.contains(self.title))
        }
    }

    @Test
    fun favouriteToggleIsStoredAndShownOnReopening() {
        val detail = detailOfFirstAdventureRow()
        val id = detail.intent.getLongExtra("extra_comic_id", 0)
        Screens.tap(detail.window.decorView, "收藏")
        // Tapping twice must return the stored value to "0".
        Screens.tap(detail.window.decorView, "收藏")
        assertEquals("0", comic(id).isCollected)
        // The stored value is changed directly, so reopening shows whether the icon is read from
        // the database.
        comic(id).apply { isCollected = "1" }.save()
        // Reopened with the same intent, hence the same comic id.
        val again = Screens.start(detail.intent)
        assertEquals(R.drawable.ic_star_filled, icon(again))
        Screens.tap(again.window.decorView, "收藏")
        assertEquals("0", comic(id).isCollected)
        assertEquals(R.drawable.ic_star_outline, icon(again))
    }

    @Test
    fun readerShowsTheComicAndTogglesFavouriteWithItsNotice() {
        val detail = detailOfFirstAdventureRow()
        val reader = open(detail, "开始阅读")
        val comic = comic(reader.intent.getLongExtra("extra_comic_id", 0))
        assertEquals(comic.title, text(reader, R.id.tv_title))
        // The reader's WebView gets its page through loadDataWithBaseURL; the shadow keeps the
        // last data passed.
        val html = shadowOf(reader.findViewById<WebView>(R.id.webview_content)).lastLoadDataWithBaseURL.data
        // The page must contain both the comic's miaoshu and its content.
        assertTrue(html.contains(comic.miaoshu!!) && html.contains(comic.content!!))

        click(reader, R.id.iv_favorite)
        assertEquals("1", comic(comic.id).isCollected)
        assertEquals("已加入收藏", text(reader, R.id.tv_favorite_message))
        // Each toggle shows a notice card with a message that tells the new state.
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.card_favorite_toast).visibility)
        click(reader, R.id.iv_favorite)
        assertEquals("0", comic(comic.id).isCollected)
        assertEquals("已取消收藏", text(reader, R.id.tv_favorite_message))
        click(reader, R.id.iv_back)
        // The back icon finishes the reader.
        assertTrue(reader.isFinishing)
    }

    @Test
    fun readingRecordIsMadeOnOpenAndUpdatedOnClose() {
        val detail = detailOfFirstAdventureRow()
        val id = detail.intent.getLongExtra("extra_comic_id", 0)
        Screens.tap(detail.window.decorView, "开始阅读")
        // Built with Robolectric's controller from the intent the detail started, so the test can
        // drive the pause, stop and destroy steps itself.
        val reader = Robolectric.buildActivity(ComicReaderActivity::class.java, started(detail)).setup()
        // single also asserts there is exactly one record for the comic.
        fun record() = LitePal.where("mangaId = ?", id.toString()).find(LastReadManga::class.java).single()
        val made = record()
        assertEquals(comic(id).title, made.title)
        assertEquals("第1话", made.lastChapter)
        // A new record starts at "第1话" with progress 0.
        assertEquals(0, made.readProgress)
        // readTime is set to the epoch, so a later value shows that closing rewrote it.
        made.readTime = Date(0)
        made.save()
        reader.get().finish()
        reader.pause().stop().destroy()
        // Closing must update the same row, not add a second record.
        assertEquals(made.id, record().id)
        assertTrue(record().readTime!!.time > 0)
    }

    @Test
    fun readerOfAnUnknownComicShowsANoticeAndCloses() {
        // No comic has id 99999.
        val reader = Screens.start(Intent(Screens.app(), ComicReaderActivity::class.java).putExtra("extra_comic_id", 99999L))
        assertTrue(reader.isFinishing)
        // The notice is looked up as a TextView in the reader's window with that exact text.
        assertNotNull(Screens.find(reader.window.decorView) { it is TextView && it.text == "无法加载漫画信息" })
        // A failed load must not create a reading record.
        assertTrue(LitePal.order("id").find(LastReadManga::class.java).isEmpty())
    }
}
