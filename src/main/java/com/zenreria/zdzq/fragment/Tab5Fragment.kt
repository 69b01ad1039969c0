/*
 * Shows a four-column grid from Tab2Adapter and a horizontal list of images loaded from LitePal. A
 * tap records an action code and position in shared fields, then runPendingAction reads them. A
 * grid tap asks for camera and storage permission, then opens the camera with that item and its
 * name. An image tap opens the editor with the image's url. initData also posts a call to
 * runPendingAction.
 */
package com.zenreria.zdzq.fragment

import android.Manifest
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.activty.CameraActivity
import com.zenreria.zdzq.activty.function.PsActivity
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.adapter.ImageAdapter
import com.zenreria.zdzq.adapter.Tab2Adapter
import com.zenreria.zdzq.databinding.FragmentTab5Binding
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import display.DensityUtils
import filter.FilterTypeUtils
import org.litepal.LitePal
import util.PermissionUtils
import util.setGridSpan
import util.setHorizontalLinear

class Tab5Fragment : AdFragment<FragmentTab5Binding>() {

    private lateinit var gridAdapter: Tab2Adapter
    private lateinit var imageAdapter: ImageAdapter

    // 1 = open the camera for a grid item, 2 = open the editor with an image
    private var pendingAction = -1
    /**
     * Index into gridAdapter when pendingAction is 1 and into imageAdapter when it is 2. It stays
     * -1 until the first tap.
     */
    private var selectedPosition = -1

    private fun onGridItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        pendingAction = 1
        selectedPosition = position
        runPendingAction()
    }

    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        pendingAction = 2
        selectedPosition = position
        runPendingAction()
    }

    /**
     * If pendingAction is still -1, no branch matches, so nothing runs.
     */
    private fun runPendingAction() {
        when (pendingAction) {
            1 -> PermissionUtils.request(
                mContext,
                "请求相机和存储权限:用于拍照和保存照片",
                { openCamera() },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            2 -> PsActivity.start(mActivity, imageAdapter.getItem(selectedPosition).url)
        }
    }

    private fun openCamera() {
        // The same grid item is passed to the camera and also mapped through
        // FilterTypeUtils.getNameRes to a string resource that supplies its display name.
        CameraActivity.start(mContext, gridAdapter.getItem(selectedPosition), mActivity.getString(FilterTypeUtils.getNameRes(gridAdapter.getItem(selectedPosition))))
    }

    override fun initView() {
        initToolbar(binding.topBar)

        gridAdapter = Tab2Adapter()
        binding.recyclerView.apply {
            adapter = gridAdapter
            setGridSpan(4)
            // Uses four columns to match setGridSpan(4). The 8 dp gaps are converted to pixels for
            // this device.
            addItemDecoration(GridSpaceItemDecoration(4, DensityUtils.dp2px(mActivity, 8), DensityUtils.dp2px(mActivity, 8)))
        }
        gridAdapter.setOnItemClickListener { adapter, view, position -> onGridItemClick(adapter, view, position) }

        imageAdapter = ImageAdapter()
        binding.recyclerView1.apply {
            adapter = imageAdapter
            setHorizontalLinear()
        }
        // Loads only the rows whose type column equals this value. If no rows match, the list is
        // empty and nothing shows.
        val imagesList = LitePal.where("type = ?", "卡通头像").find(Images::class.java)
        imageAdapter.setList(imagesList)
        imageAdapter.setOnItemClickListener { adapter, view, position -> onImageItemClick(adapter, view, position) }
    }

    override fun initData() {
        super.initData()
        // The posted call runs after the current main-thread work. After a tap it repeats the last
        // recorded action for the same position; before any tap it does nothing.
        binding.topBar.post { runPendingAction() }
    }


}
