/*
 * Shows a live camera preview using the filter and title passed in through start, saves the
 * captured picture to the app's image path, and then closes. initContent builds the preview view
 * inside flCamera and wires touch focus, the buttons and the photo listener. onResume reapplies
 * the filter on each resume. The click handlers flip isExpanded and isFilterOn, and onResume reads
 * isFilterOn, so a filter turned off stays off after returning to the screen.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityCameraBinding
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.MagicCameraView2
import org.jetbrains.anko.internals.AnkoInternals
import util.BitmapSaver

class CameraActivity : AdActivity<ActivityCameraBinding>() {
    /**
     * 实时显示的相机view
     */
    private lateinit var mCameraView2: MagicCameraView2

    /**
     * 当前是否为展开状态
     */
    private var isExpanded: Boolean = false

    /**
     * 是否需要滤镜
     */
    private var isFilterOn: Boolean = true


    /**
     * start stores the filter type and title under these keys. The code below casts the type extra
     * straight to MagicFilterType, so every launch must supply it.
     */
    companion object {
        val typeKey: String = "type"

        /**
         * 开始
         */
        fun start(
            mContext: Context,
            type: MagicFilterType,
            title: String,
        ) {
            AnkoInternals.internalStartActivity(
                mContext,
                CameraActivity::class.java,
                arrayOf(
                    typeKey to type,
                    titleKey to title
                )
            )
        }

        val titleKey: String = "title"
    }

    private fun hideControls() = with(mBinding) {
        ivCameraOption.isGone = true
        tvFilterSwitch.isGone = true
        tvFilter.isGone = true
        icFilterSwitch.isGone = true
    }

    private fun showControls() = with(mBinding) {
        ivCameraOption.isVisible = true
        tvFilterSwitch.isVisible = true
        tvFilter.isVisible = true
        icFilterSwitch.isVisible = true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCamera() = with(mBinding) {
        mCameraView2 = MagicCameraView2(this@CameraActivity)
        intent.getStringExtra(titleKey).also { tvTitle.text = it }
        mCameraView2.setZOrderOnTop(false)
        // The preview ratio is the container's height divided by its width; for example, 1600 /
        // 900 gives about 1.78.
        mCameraView2.setRatio(flCamera.height.toFloat() / flCamera.width)
        mCameraView2.setIsBackCamera(true)
        flCamera.addView(mCameraView2)

        // Only ACTION_DOWN is handled: the focus indicator starts at the touch point, and
        // finishFocus runs when the engine invokes the trailing callback. Returning false leaves
        // the event unconsumed.
        flCamera.setOnTouchListener { view, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    cameraFocusView.startFocus(ev.x, ev.y)
                    mCameraView2.cameraEngine2
                        ?.l(
                            cameraFocusView.width,
                            cameraFocusView.height,
                            ev.x,
                            ev.y
                        ) { cameraFocusView.finishFocus() }
                }
            }
            false
        }
        qibTakePhoto.setOnClickListener { mCameraView2.cameraEngine2?.x() }
        qibSwitch.setOnClickListener { mCameraView2.p() }
        icBack.setOnClickListener { this@CameraActivity.finish() }
        // Each tap toggles the extra controls: when expanded it hides them and sets the top icon,
        // otherwise it shows them. isExpanded flips after either branch and starts as false, so
        // the first tap shows the controls.
        qibTop.setOnClickListener {
            (if (isExpanded) {
                qibTop.setImageResource(R.mipmap.ic_camera_top)
                hideControls()
            } else {
                qibTop.setImageResource(R.mipmap.ic_camera_bottom)
                showControls()
            }).also { isExpanded = !isExpanded }
        }
        // Turning the filter off applies NONE. Turning it on reads the type from the intent again,
        // because the active filter is not kept in a field.
        icFilterSwitch.setOnClickListener {
            (if (isFilterOn) {
                icFilterSwitch.setImageResource(R.mipmap.ic_filter_close)
                tvFilterSwitch.text = "关闭"
                MagicFilterType.NONE
            } else {
                icFilterSwitch.setImageResource(R.mipmap.ic_filter_open)
                tvFilterSwitch.text = "开启"
                intent.getSerializableExtra(typeKey) as MagicFilterType
            }).also { filter ->
                mCameraView2.setFilter(filter)
                isFilterOn = !isFilterOn
            }
        }
        // runOnUiThread makes the button, Toast and finish calls run on the main thread, whichever
        // thread delivers the picture. The activity closes right after saving.
        mCameraView2.setTakePhotoListener { pic ->
            runOnUiThread {
                qibTakePhoto.isClickable = true
                Toast.makeText(this@CameraActivity, "拍照成功，已保存到相册", Toast.LENGTH_SHORT).show()
                BitmapSaver.saveBitmap(this@CameraActivity, pic, App.getInstance().getImagePath())
                finish()
            }
        }
    }

    /**
     * mCameraView2 is created only in setupCamera, so this must run before any handler or the
     * onResume task touches it.
     */
    override fun initContent() = setupCamera()

    override fun onResume() {
        super.onResume()
        // Applied 500 ms after every resume: the intent's filter type, or NONE while the switch
        // is off.
        mBinding.qibTakePhoto.postDelayed({
            val type: MagicFilterType =
                intent.getSerializableExtra(typeKey) as MagicFilterType
            mCameraView2.setFilter(if (isFilterOn) type else MagicFilterType.NONE)
        }, 500)
    }
}
