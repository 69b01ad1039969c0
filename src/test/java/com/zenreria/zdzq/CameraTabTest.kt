/*
 * Robolectric tests that drive the camera tab of the main screen: filter list items open
 * CameraActivity, the avatar list opens PsActivity, and results are checked down to single pixels.
 * The helpers chain together: cameraTab launches the main screen and taps 相机, click scrolls a list
 * so its holder exists before clicking it, and the activity returned by Screens.next is cast to
 * the screen each test expects. filtered runs one pixel through a filter to get an expected
 * colour, and assertNear compares it with a tolerance. The tests with GraphicsMode NATIVE compare
 * real bitmap pixels.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.activty.CameraActivity
import com.zenreria.zdzq.activty.function.PsActivity
import com.zenreria.zdzq.entity.Images
import com.zero.magicshow.core.filter.utils.MagicFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class CameraTabTest {
    /**
     * Requested together; the permission test answers with one result for each of these, in this
     * order.
     */
    private val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * The camera preview shows this colour at (10, 10) with the filter off, so filtered
     * expectations start from it.
     */
    private val red = 0xFFE53935.toInt()

    private fun cameraTab(): Activity = Screens.launch().also { Screens.tap(it.window.decorView, "相机") }

    /** With both permissions given, opens the camera from the filter list item at position and lets it settle. */
    private fun openCamera(position: Int): CameraActivity {
        // Granted up front, so the camera opens without the permission dialog that
        // cameraOpensOnlyWhenBothPermissionsAreGiven exercises.
        shadowOf(Screens.app()).grantPermissions(*perms)
        val main = cameraTab()
        click(main.findViewById(R.id.rv), position)
        // Lets the camera screen run its pending work before the caller inspects it.
        return (Screens.next(main) as CameraActivity).also { Screens.idle(500) }
    }

    private fun click(list: RecyclerView, position: Int) {
        // Scrolling first makes the adapter lay out the row, since
        // findViewHolderForAdapterPosition returns null for a position not laid out.
        list.scrollToPosition(position)
        Screens.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screens.idle()
    }

    /**
     * Builds a 1x1 bitmap of color and runs it through type's filter, giving the colour one pixel
     * of that shade should become.
     */
    private fun filtered(type: MagicFilterType, color: Int) =
        type.filter(Bitmap.createBitmap(intArrayOf(color), 1, 1, Bitmap.Config.ARGB_8888)).getPixel(0, 0)

    private fun shown(view: ImageView): Bitmap = (view.drawable as BitmapDrawable).bitmap

    private fun frame(camera: Activity) = shown(camera.findViewById<FrameLayout>(R.id.fl_camera).getChildAt(0) as ImageView)

    /**
     * Passes when red, green and blue each differ by at most 6, alpha ignored; e.g. 0xFF102030
     * against 0xFF162430 differs by 6, 4 and 0 and passes.
     */
    private fun assertNear(expected: Int, actual: Int) = assertTrue("%x ~ %x".format(expected, actual),
        listOf(Color::red, Color::green, Color::blue).all { abs(it(expected) - it(actual)) <= 6 })

    private fun openEditor(): PsActivity {
        val main = cameraTab()
        click(main.findViewById(R.id.rv1), 0)
        val ps = Screens.next(main) as PsActivity
        // Item 0 of rv1 must pass the url of the first stored image of type 卡通头像 to the editor.
        val first = LitePal.where("type = ?", "卡通头像").find(Images::class.java).first()
        assertEquals(first.url, ps.intent.getStringExtra("url"))
        val image = ps.findViewById<ImageView>(R.id.image_update)
        // Polls up to 50 times, sleeping 100 ms and idling each time, until the image has a
        // drawable.
        repeat(50) { if (image.drawable == null) { Thread.sleep(100); Screens.idle() } }
        return ps
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filterItemOpensTheCameraAndSavesAFilteredPhoto() {
        // The title and the saved pixel both tie position 5 of the filter list to BLACKCAT.
        val camera = openCamera(5)
        assertEquals("黑猫", camera.findViewById<TextView>(R.id.tv_title).text.toString())
        camera.findViewById<View>(R.id.qib_take_photo).performClick()
        assertEquals("拍照成功，已保存到相册", ShadowToast.getTextOfLatestToast())
        assertNear(filtered(MagicFilterType.BLACKCAT, red), Screens.saved().getPixel(10, 10))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraControlsFilterSwitchCameraAndFocus() {
        val camera = openCamera(0)
        val options = camera.findViewById<View>(R.id.iv_camera_option)
        val top = camera.findViewById<View>(R.id.qib_top)
        // qib_top toggles the option panel between VISIBLE and GONE.
        top.performClick()
        assertEquals(View.VISIBLE, options.visibility)
        top.performClick()
        assertEquals(View.GONE, options.visibility)

        val switch = camera.findViewById<View>(R.id.ic_filter_switch)
        val label = camera.findViewById<TextView>(R.id.tv_filter_switch)
        // Position 0 opens with WARM applied: the first press shows 关闭 and the raw red frame, the
        // second shows 开启 and the WARM result again.
        switch.performClick()
        assertEquals("关闭", label.text.toString())
        assertEquals(red, frame(camera).getPixel(10, 10))
        switch.performClick()
        assertEquals("开启", label.text.toString())
        assertEquals(filtered(MagicFilterType.WARM, red), frame(camera).getPixel(10, 10))
        // After switching cameras, the pixel at (700, 10) must be 0xFFFFCCBC through WARM, so the
        // filter stays on across the switch.
        camera.findViewById<View>(R.id.qib_switch).performClick()
        assertEquals(filtered(MagicFilterType.WARM, 0xFFFFCCBC.toInt()), frame(camera).getPixel(700, 10))

        val focus = camera.findViewById<View>(R.id.camera_focus_view)
        // ring draws the focus view into a bitmap and samples 36 dp to the right of the touch
        // point (100, 200), where the ring must be drawn.
        val ring = { Bitmap.createBitmap(focus.width, focus.height, Bitmap.Config.ARGB_8888)
            .also { focus.draw(Canvas(it)) }.getPixel(100 + (36 * focus.resources.displayMetrics.density).toInt(), 200) }
        camera.findViewById<View>(R.id.fl_camera).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        assertTrue(Color.alpha(ring()) > 0)
        // After idling 300 the sampled point must be fully transparent again, so the ring
        // disappears on its own.
        Screens.idle(300)
        assertEquals(0, Color.alpha(ring()))
    }

    @Test
    fun cameraOpensOnlyWhenBothPermissionsAreGiven() {
        val main = cameraTab()
        val grid = main.findViewById<RecyclerView>(R.id.rv)
        // answer taps filter item 1, presses the given dialog button, feeds back a permission
        // result for perms when results is given, and returns the next started activity, or null
        // if none.
        val answer = { button: Int, results: IntArray? ->
            click(grid, 1)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            Screens.idle()
            if (results != null) shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
            Screens.idle()
            shadowOf(main).nextStartedActivity
        }
        // Cancelling the dialog starts nothing.
        assertNull(answer(AlertDialog.BUTTON_NEGATIVE, null))
        // Camera granted but storage denied still starts nothing, since both are required.
        assertNull(answer(AlertDialog.BUTTON_POSITIVE, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)))
        // Only with both granted does CameraActivity start, carrying item 1's COOL filter and its
        // 清凉 title.
        val started = answer(AlertDialog.BUTTON_POSITIVE, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        assertEquals(MagicFilterType.COOL, started.getSerializableExtra("type"))
        assertEquals("清凉", started.getStringExtra("title"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarOpensTheEditorAndTheEditIsSaved() {
        val ps = openEditor()
        val original = shown(ps.findViewById(R.id.image_update))
        // Tool 9 must apply BLACKCAT, which the final pixel comparison checks.
        click(ps.findViewById(R.id.recycler_ps), 9)
        Thread.sleep(600)
        Screens.tap(ps.window.decorView, "保存")
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // Samples the centre of the unedited image and compares it, after BLACKCAT, with the same
        // point of the saved picture.
        val (x, y) = original.width / 2 to original.height / 2
        assertNear(filtered(MagicFilterType.BLACKCAT, original.getPixel(x, y)), Screens.saved().getPixel(x, y))
    }

    @Test
    fun editorUndoRedoAndCompare() {
        val ps = openEditor()
        val image = ps.findViewById<ImageView>(R.id.image_update)
        val tools = ps.findViewById<RecyclerView>(R.id.recycler_ps)
        // steps[0] is the loaded image and steps[1] and steps[2] the results of tools 0 and 1;
        // assertSame checks bitmap identity, so undo and redo must restore the stored objects, not
        // recomputed copies.
        val steps = mutableListOf(shown(image))
        for (tool in 0..1) { click(tools, tool); steps += shown(image) }
        val undo = ps.findViewById<View>(R.id.qib_undo)
        val redo = ps.findViewById<View>(R.id.qib_redo)
        // Undo walks back to 1 then 0, and a third undo stays at 0; redo climbs to 1 then 2 and
        // stays at 2.
        for (i in listOf(1, 0, 0)) { undo.performClick(); assertSame(steps[i], shown(image)) }
        for (i in listOf(1, 2, 2)) { redo.performClick(); assertSame(steps[i], shown(image)) }
        undo.performClick()
        // A new edit after an undo drops the redo step: redo keeps the latest image, and undo
        // returns to steps[1].
        click(tools, 2)
        val last = shown(image)
        redo.performClick()
        assertSame(last, shown(image))
        undo.performClick()
        assertSame(steps[1], shown(image))

        val original = ps.findViewById<ImageView>(R.id.image_original)
        val contrast = ps.findViewById<View>(R.id.qib_contrast)
        // Pressing qib_contrast shows the original bitmap object and hides the edit; releasing
        // swaps them back.
        contrast.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertSame(steps[0], shown(original))
        assertEquals(View.VISIBLE to View.INVISIBLE, original.visibility to image.visibility)
        contrast.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(View.INVISIBLE to View.VISIBLE, original.visibility to image.visibility)
    }
}
