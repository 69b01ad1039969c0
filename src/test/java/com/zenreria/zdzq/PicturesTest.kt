/*
 * Tests the picture screens: comic gallery, full-screen viewer, colour helper, wallpaper library
 * with its preview and download, plus FileDownloader's two-day timestamp check. Screens are
 * reached from the launcher with openBy, and because their data loads in the background, each test
 * polls with waitFor, which idles the main looper between short real sleeps until its condition
 * holds. Downloads come from a local HttpServer started by serve, kept in servers and stopped
 * after every test by stopServers.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.jlardwif.xkvevef.ugdicxl.R
import com.sun.net.httpserver.HttpServer
import com.zenreria.zdzq.activty.ColorHelperActivity
import com.zenreria.zdzq.activty.ImageGalleryActivity
import com.zenreria.zdzq.activty.ImageViewerActivity
import com.zenreria.zdzq.activty.MaterialPreviewActivity
import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.entity.Images
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import util.FileDownloader
import util.SpHelper
import java.io.File
import java.net.InetSocketAddress

/** Opens the screen reached by tapping words from the launcher. */
private fun openBy(vararg words: String): Activity {
    // Waits 600 ms of real time before each tap.
    var screen = Screens.launch()
    for (word in words) {
        Thread.sleep(600)
        Screens.tap(screen.window.decorView, word)
        // If a tap starts no activity, the current screen is kept, so words that only switch a
        // tab, such as "工具", can come before the entry that opens a screen.
        screen = Screens.next(screen) ?: screen
    }
    return screen
}

/** Lets background loads finish until done holds, for at most about 10 s. */
private fun waitFor(what: String, done: () -> Boolean) {
    // 100 rounds of 50 ms idling and a 100 ms sleep; the sleeps add up to 10 s.
    repeat(100) {
        Screens.idle(50)
        if (done()) return
        Thread.sleep(100)
    }
    throw AssertionError("timed out waiting for $what")
}

/**
 * Null when no view is bound for that position, for instance before layout or once it is scrolled
 * off.
 */
private fun RecyclerView.cell(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

@RunWith(RobolectricTestRunner::class)
class PicturesTest {
    /**
     * Only Images whose type is "漫画" count as comic pictures.
     */
    private fun comics() = LitePal.where("type = ?", "漫画").find(Images::class.java)

    @Test
    fun galleryShowsComicPicturesWithHeaderAndBackToTopAndOpensTheViewer() {
        val total = comics().size
        val gallery = openBy("漫画图库") as ImageGalleryActivity
        val list = gallery.findViewById<RecyclerView>(R.id.rv_images)
        val header = gallery.findViewById<ImageView>(R.id.iv_header)
        // Waits for all three: every comic picture in the adapter, the header image set and the
        // first cell laid out.
        waitFor("pictures") { list.adapter!!.itemCount == total && header.drawable != null && list.cell(0) != null }
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.empty_view).visibility)

        val fab = gallery.findViewById<View>(R.id.fab_top)
        list.scrollBy(0, 400)
        Screens.idle(500)
        // Scrolling down must not show the back-to-top button.
        assertNotEquals(View.VISIBLE, fab.visibility)
        list.scrollBy(0, -100)
        Screens.idle(500)
        // Scrolling back up by 100 px shows it.
        assertEquals(View.VISIBLE, fab.visibility)
        fab.performClick()
        Screens.idle(2000)
        // After the button's scroll, the list cannot scroll up any more, so it is at the top.
        assertFalse(list.canScrollVertically(-1))

        list.cell(1)!!.performClick()
        val started = shadowOf(gallery).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, started.component!!.className)
        // The viewer gets the tapped position and the ids of all comic pictures, in the order
        // comics() reads them.
        assertEquals(1, started.getIntExtra("extra_position", -1))
        assertEquals(comics().map { it.id }, started.getLongArrayExtra("extra_images")!!.toList())

        // Left before its query lands: the late result must not start a load for the destroyed screen.
        Robolectric.buildActivity(ImageGalleryActivity::class.java).create().destroy()
        // The sleep and idle let the late result arrive; the test fails only if that throws.
        Thread.sleep(1000)
        Screens.idle()
    }

    @Test
    fun galleryWithoutComicPicturesShowsEmptyViewUntilRefreshFindsOne() {
        val all = comics()
        // Every comic picture is retyped so that none match.
        all.forEach { it.type = "其他"; it.save() }
        val gallery = openBy("漫画图库")
        val list = gallery.findViewById<RecyclerView>(R.id.rv_images)
        val empty = gallery.findViewById<View>(R.id.empty_view)
        waitFor("empty view") { empty.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)

        // One picture gets its type back before the refresh, so the refresh must find exactly one.
        all[0].apply { type = "漫画" }.save()
        pullToRefresh(gallery.findViewById(R.id.swipe_refresh))
        waitFor("refresh") { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, empty.visibility)
    }

    /** Runs the screen's refresh listener as SwipeRefreshLayout does when a pull ends (that end needs real frames). */
    private fun pullToRefresh(view: SwipeRefreshLayout) {
        // The listener is private in SwipeRefreshLayout, so reflection reads it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun viewerPagesFromTheTappedPictureAndItsControlsToggleAndHideThemselves() {
        val gallery = openBy("漫画图库")
        val list = gallery.findViewById<RecyclerView>(R.id.rv_images)
        waitFor("pictures") { list.cell(2) != null }
        val total = list.adapter!!.itemCount
        list.cell(2)!!.performClick()
        val viewer = Screens.next(gallery) as ImageViewerActivity
        val counter = viewer.findViewById<TextView>(R.id.tv_counter)
        // The counter is 1-based: position 2 shows "3/total".
        waitFor("counter") { counter.text.toString() == "3/$total" }
        val pager = viewer.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.currentItem)
        // Moving the pager to position 3 must update the counter to "4/total".
        pager.currentItem = 3
        Screens.idle(500)
        assertEquals("4/$total", counter.text.toString())

        val controls = viewer.findViewById<View>(R.id.top_controls)
        // The current page's view is found through ViewPager2's inner RecyclerView at child 0.
        val page = { (pager.getChildAt(0) as RecyclerView).cell(pager.currentItem)!! }
        page().performClick()
        Screens.idle(500)
        // One tap on the page hides the controls, the next shows them.
        assertEquals(View.GONE, controls.visibility)
        page().performClick()
        Screens.idle(500)
        assertEquals(View.VISIBLE, controls.visibility)
        Screens.idle(3000)
        // Shown controls hide on their own within 3000 ms.
        assertEquals(View.GONE, controls.visibility)
    }

    @Test
    fun viewerWithNoPicturesTellsAndCloses() {
        // Started with no extras, so the viewer has no pictures.
        val viewer = Screens.start(Intent(Screens.app(), ImageViewerActivity::class.java))
        waitFor("close") { viewer.isFinishing }
        assertEquals("未找到图片数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun colourHelperShowsAtMost30ComicPicturesEachWithFourOfItsColours() {
        val shipped = comics()
        // The inclusive range adds 31 minus the shipped count: with 5 shipped, i runs 5 to 30 and
        // adds 26, making 31, with urls reused in turn.
        for (i in shipped.size..30) Images().apply { url = shipped[i % shipped.size].url; type = "漫画" }.save()
        val helper = openBy("工具", "漫画配色") as ColorHelperActivity
        val list = helper.findViewById<RecyclerView>(R.id.recycler_view)
        // With more than 30 comic pictures stored, the list shows exactly 30.
        assertEquals(30, list.adapter!!.itemCount)
        val swatches = listOf(R.id.color_circle_1, R.id.color_circle_2, R.id.color_circle_3, R.id.color_circle_4)
        // Reads the four swatch colours from their ColorDrawable backgrounds.
        fun colours(card: View) = swatches.map { (card.findViewById<View>(it).background as ColorDrawable).color }
        // Waits until the first card's swatches are no longer all 0xFFCCCCCC.
        waitFor("colours") { list.cell(0)?.let { colours(it).toSet() != setOf(0xFFCCCCCC.toInt()) } == true }
        val card = list.cell(0)!!
        val bitmap = (card.findViewById<ImageView>(R.id.image_view).drawable as BitmapDrawable).bitmap
        val colour = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // All four swatches must equal the colour at the centre of the shown bitmap.
        assertEquals(List(4) { colour }, colours(card))
    }

    /**
     * "工具" switches tabs on the main screen; "壁纸素材" then opens the library.
     */
    private fun library(): Activity = openBy("工具", "壁纸素材")

    /**
     * Reads only laid-out rows; sorting makes the check ignore the list's order.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .map { list.getChildAt(it).findViewById<TextView>(R.id.tv_material_title).text.toString() }.sorted()

    /**
     * Saves a Bizhi with type2 "动漫"; dynamic defaults to "2" and the picture url to empty.
     */
    private fun wallpaper(title: String, tags: String, url: String = "", dynamic: String = "2") =
        Bizhi().apply { this.title = title; this.tags = tags; bigpicture = url; type2 = "动漫"; this.dynamic = dynamic }
            .also { it.save() }

    @Test
    fun libraryShowsAnimeWallpapersAndOneOpensItsPreview() {
        // A wallpaper with dynamic "1" is added, which the library must leave out.
        wallpaper("静态", "古风", dynamic = "1")
        val shown = LitePal.where("type2 = ? AND dynamic = ?", "动漫", "2").find(Bizhi::class.java)
        val library = library()
        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("wallpapers") { list.adapter!!.itemCount == shown.size && list.childCount > 0 }
        // Each shown title must be one of the "动漫" wallpapers with dynamic "2".
        assertTrue(titles(list).all { title -> shown.any { it.title == title } })
        Screens.tap(library.window.decorView, shown[0].title!!)
        val started = shadowOf(library).nextStartedActivity
        assertEquals(MaterialPreviewActivity::class.java.name, started.component!!.className)
        // The preview gets the wallpaper's id as material_id.
        assertEquals(shown[0].id, started.getLongExtra("material_id", -1))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun chipAndTypedWordsFilterTogetherAndNoMatchShowsEmptyView() {
        // "乙" holds "测试" only in its tags, "测试丙" has another tag, and "测试丁" has dynamic "1".
        wallpaper("测试甲", "古风")
        wallpaper("乙", "古风,测试")
        wallpaper("测试丙", "清纯")
        wallpaper("测试丁", "古风", dynamic = "1")
        val library = library()
        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        val search = library.findViewById<EditText>(R.id.et_search)
        val empty = library.findViewById<View>(R.id.empty_view)
        waitFor("wallpapers") { list.childCount > 0 }
        search.setText("测试")
        // Typed words match titles and tags but never the dynamic "1" wallpaper.
        waitFor("typed words") { titles(list) == listOf("乙", "测试丙", "测试甲") }
        Screens.tap(library.window.decorView, "古风")
        // The "古风" chip and the typed word filter together, which leaves out "测试丙".
        waitFor("chip") { titles(list) == listOf("乙", "测试甲") }
        search.setText("无此词")
        // No match: the list is empty and the empty view shows.
        waitFor("empty view") { empty.visibility == View.VISIBLE && list.childCount == 0 }
        search.setText("测试")
        // Tapping the chip a second time turns it off, so only the typed word filters again.
        Screens.tap(library.window.decorView, "古风")
        waitFor("chip off") { titles(list) == listOf("乙", "测试丙", "测试甲") }
        assertEquals(View.GONE, empty.visibility)
    }

    private val servers = mutableListOf<HttpServer>()

    /**
     * Stops every server the test started.
     */
    @After
    fun stopServers() = servers.forEach { it.stop(0) }

    /** Serves status and body at 127.0.0.1 for the test's run; gives the picture's address. */
    private fun serve(status: Int, body: ByteArray): String {
        // Port 0 lets the system pick a free port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        servers += server
        // The context at "/" answers every path, so the file name in the address is not checked.
        return "http://127.0.0.1:${server.address.port}/w.png"
    }

    private fun preview(title: String): Activity {
        val library = library()
        library.findViewById<EditText>(R.id.et_search).setText(title)
        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        // Typing the full title narrows the list to that one wallpaper before it is opened.
        waitFor("found") { titles(list) == listOf(title) }
        list.cell(0)!!.performClick()
        return Screens.next(library)!!
    }

    private fun download(preview: Activity) {
        // Storage write permission is granted first.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Thread.sleep(600)
        preview.findViewById<View>(R.id.btn_download).performClick()
        // Waits for the notice, which starts with "下载" whether the download worked or failed.
        waitFor("notice") { ShadowToast.getTextOfLatestToast()?.startsWith("下载") == true }
    }

    @Test
    fun previewShowsTheWallpaperTogglesItsControlsAndDownloadsIt() {
        // 5000 bytes in a fixed pattern, so the saved file can be compared byte for byte.
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        val bizhi = wallpaper("下载测试", "古风", serve(200, bytes))
        val preview = preview("下载测试") as MaterialPreviewActivity
        assertEquals("下载测试", preview.findViewById<TextView>(R.id.tv_title).text.toString())
        val bar = preview.findViewById<View>(R.id.control_bar)
        // The first tap on the picture must hide the control bar and the second show it.
        for (shown in listOf(View.GONE, View.VISIBLE)) {
            Thread.sleep(600)
            preview.findViewById<View>(R.id.image_view).performClick()
            Screens.idle(500)
            assertEquals(shown, bar.visibility)
        }
        download(preview)
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        // The file is named after the wallpaper's id with ".jpg" in the app's download folder.
        assertArrayEquals(bytes, File(App.getInstance().getDownloadPath(), "${bizhi.id}.jpg").readBytes())
        assertEquals(100, preview.findViewById<ProgressBar>(R.id.progress_bar).progress)
        // Progress ends at 100 and the loading view is hidden.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.loading_view).visibility)
    }

    @Test
    fun failedDownloadTellsOfTheFailureAndSavesNothing() {
        val bizhi = wallpaper("坏链接", "古风", serve(404, ByteArray(10)))
        val preview = preview("坏链接")
        download(preview)
        // A 404 answer must give the failure notice and leave no file.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载失败："))
        assertFalse(File(App.getInstance().getDownloadPath(), "${bizhi.id}.jpg").exists())
        assertEquals(View.GONE, preview.findViewById<View>(R.id.loading_view).visibility)
    }

    @Test
    fun isWithinTwoDaysOnlyAfterSaveTimestampAndForTwoDays() {
        val app = Screens.app()
        // Before any timestamp is saved the check is false.
        assertFalse(FileDownloader.isWithinTwoDays(app, "ad"))
        FileDownloader.saveTimestamp(app, "ad")
        Thread.sleep(5)
        assertTrue(FileDownloader.isWithinTwoDays(app, "ad"))
        // The test writes "adtime" in the "ad" store directly to 2 days and 1 s ago: 2 × 24 × 3600
        // × 1000 = 172800000 ms, plus 1000 ms.
        SpHelper(app, "ad").putLong("adtime", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L - 1000)
        // Once more than two days have passed, the check is false again.
        assertFalse(FileDownloader.isWithinTwoDays(app, "ad"))
    }
}
