/*
 * Shows a tab of tool cards: some open their screens directly, while the sticker, rotate and
 * filter cards first ask for image-storage permission and then open a media picker tagged with a
 * request code. The picker launcher is registered in onAttach, and its callback sends the request
 * code and first picked path back through onPickerResult, which starts the matching editor.
 * Request codes are the only state linking a click to its result.
 */
package com.zenreria.zdzq.fragment

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.MediaPickerResult
import com.doris.media.picker.result.contract.MediaPickerContract
import com.zenreria.zdzq.activty.ColorHelperActivity
import com.zenreria.zdzq.activty.MaterialLibraryActivity
import com.zenreria.zdzq.activty.function.JigsawModelActivity
import com.zenreria.zdzq.activty.function.PsFilterActivity
import com.zenreria.zdzq.activty.function.PsRotateActivity
import com.zenreria.zdzq.activty.function.PsStickerActivity
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.databinding.FragmentTab4Binding
import org.jetbrains.anko.support.v4.startActivity
import util.PermissionUtils
import util.setOnDebouncedClick

class Tab4Fragment : AdFragment<FragmentTab4Binding>() {

    private var pendingRequestCode = -1
    private lateinit var pickerLauncher: ActivityResultLauncher<MediaPickerParameter>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // registerForActivityResult must be called before the fragment is created, and registering
        // here also sets the lateinit launcher before any card click can use it.
        pickerLauncher = registerForActivityResult(MediaPickerContract()) { result ->
            onPickerResult(result)
        }
    }

    // Request codes: 1 = sticker, 2 = rotate, 3 = filter
    private fun onPickerResult(result: MediaPickerResult) {
        // A result with isPicker false is ignored, and a code outside 1 to 3 starts nothing. For
        // example, the rotate card calls requestImagePermission(2), the picker returns requestCode
        // 2, and PsRotateActivity opens with the first path.
        if (result.isPicker) {
            when (result.requestCode) {
                1 -> PsStickerActivity.start(mActivity, result.firstPath, 0)
                2 -> PsRotateActivity.start(mContext, result.firstPath)
                3 -> PsFilterActivity.start(mActivity, result.firstPath)
            }
        }
    }

    /**
     * max and min both default to 1, and every caller keeps those defaults, so exactly one image
     * is picked and only firstPath matters. The picker runs only from the permission callback.
     */
    private fun requestImagePermission(requestCode: Int, max: Int = 1, min: Int = 1) {
        PermissionUtils.request(
            mActivity,
            "是否授权存储权限，用于展示手机图片",
            { launchImagePicker(max, min, requestCode) },
            Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    private fun launchImagePicker(max: Int, min: Int, requestCode: Int) {
        // The request code travels inside the picker parameter and comes back as
        // result.requestCode, so onPickerResult needs no other record of which card was tapped.
        pickerLauncher.launch(
            MediaPickerParameter()
                .image()
                .max(max)
                .min(min)
                .requestCode(requestCode)
        )
    }

    /**
     * The storyboard and dialog features each have a card and a button bound to the same action,
     * so either one starts it.
     */
    private fun bindCardClicks() {
        binding.storyboardCard.setOnDebouncedClick { startActivity<JigsawModelActivity>() }
        binding.storyboardButton.setOnDebouncedClick { startActivity<JigsawModelActivity>() }
        binding.dialogCard.setOnDebouncedClick { requestImagePermission(1) }
        binding.dialogButton.setOnDebouncedClick { requestImagePermission(1) }
        binding.colorCard.setOnDebouncedClick { startActivity<ColorHelperActivity>() }
        binding.rotateCard.setOnDebouncedClick { requestImagePermission(2) }
        binding.materialCard.setOnDebouncedClick { MaterialLibraryActivity.start(mActivity) }
        binding.effectCard.setOnDebouncedClick { requestImagePermission(3) }
    }

    override fun initView() {
        initToolbar(binding.topBar)
        bindCardClicks()
    }

}
