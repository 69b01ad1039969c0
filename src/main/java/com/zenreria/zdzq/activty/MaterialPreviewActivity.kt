/*
 * Shows one Bizhi record full screen, found by the "material_id" extra, and lets the user save its
 * big picture. onCreate reads the record from LitePal, Glide draws its bigpicture, and tapping the
 * image fades the control bar in or out. The download button asks for storage permission, then
 * runs FileDownloader on an IO coroutine. Progress, success and error callbacks are each passed
 * through runOnUiThread to update the progress views and show a toast. setDownloadingState(true)
 * runs before the launch, and the success, error and thrown-exception paths each call
 * setDownloadingState(false).
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zenreria.zdzq.App
import com.zenreria.zdzq.databinding.ActivityMaterialPreviewBinding
import com.zenreria.zdzq.entity.Bizhi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal
import common.ToastUtil
import util.FileDownloader
import util.PermissionUtils
import util.setOnDebouncedClick
import java.io.File

class MaterialPreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaterialPreviewBinding
    /**
     * This stays null when the extra is missing or no row has that id, and the download button
     * then does nothing.
     */
    private var bizhi: Bizhi? = null
    /**
     * Coroutines started here run on IO threads, so every view change inside them goes through
     * runOnUiThread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        // The id is stored under "material_id", the key that onCreate reads.
        fun start(context: Context, id: Long) {
            context.startActivity(Intent(context, MaterialPreviewActivity::class.java).apply {
                putExtra("material_id", id)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The default -1 marks a missing extra. Any other id goes to LitePal.find, which returns
        // null when no row matches.
        val materialId = intent.getLongExtra("material_id", -1)
        if (materialId != -1L) {
            bizhi = LitePal.find(Bizhi::class.java, materialId)
            bizhi?.let { loadImage(it) }
        }

        setupClickListeners()
    }

    private fun loadImage(bizhi: Bizhi) {
        Glide.with(this)
            .load(bizhi.bigpicture)
            .into(binding.imageView)

        binding.tvTitle.text = bizhi.title
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnDebouncedClick {
            finish()
        }

        binding.btnDownload.setOnDebouncedClick {
            // The download starts only in the granted callback, and bizhi is read at that moment.
            PermissionUtils.request(this,"请求存储权限,保存下载图片",{
                bizhi?.let { downloadMaterial(it) }

            },Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }

        binding.imageView.setOnDebouncedClick {
            toggleOverlayState()
        }
    }

    private fun toggleOverlayState() {
        // Visibility chooses the direction: VISIBLE fades out, and any other state fades in.
        if (binding.controlBar.visibility == View.VISIBLE) {
            fadeOutOverlay()
        } else {
            fadeInOverlay()
        }
    }

    private fun fadeInOverlay() {
        binding.controlBar.apply {
            visibility = View.VISIBLE
            // The bar becomes visible at alpha 0 first, so it can fade up to 1.
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(200)
                .start()
        }
    }

    private fun fadeOutOverlay() {
        binding.controlBar.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                // The bar is set to GONE only after the fade, so it disappears smoothly.
                binding.controlBar.visibility = View.GONE
            }
            .start()
    }

    private fun setDownloadingState(isDownloading: Boolean) {
        if (isDownloading) {
            binding.loadingView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // Progress is reset so a new download does not start at the last download's value.
            binding.progressBar.progress = 0
        } else {
            binding.loadingView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun downloadMaterial(bizhi: Bizhi) {
        setDownloadingState(true)

        scope.launch {
            try {
                val downloadDir = App.getInstance().getDownloadPath()
                // The file is named after the record id inside the app's download path, so one
                // record always maps to the same file name.
                FileDownloader.download(
                    urlStr = bizhi.bigpicture,
                    saveFile = File(downloadDir, "${bizhi.id}.jpg"),
                    onProgress = { progress ->
                        runOnUiThread {
                            // Progress may come from a background thread, so it is posted to the
                            // UI thread before touching the bar.
                            binding.progressBar.progress = progress
                        }
                    },
                    onSuccess = {
                        runOnUiThread {
                            setDownloadingState(false)
                            ToastUtil.show("下载成功")
                        }
                    },
                    onError = { error ->
                        runOnUiThread {
                            setDownloadingState(false)
                            ToastUtil.show("下载失败：$error")
                        }
                    }
                )
            } catch (e: Exception) {
                // This catches exceptions thrown by getDownloadPath or download itself, which are
                // separate from failures reported through onError.
                runOnUiThread {
                    setDownloadingState(false)
                    ToastUtil.show("下载失败：${e.message}")
                }
            }
        }
    }
}
