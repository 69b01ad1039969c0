/*
 * Shows one stored comic in a full-screen WebView, lets the user toggle its favorite flag, and
 * keeps a last-read record for it. The companion's start builds the Intent with a comic id and a
 * chapter label; onCreate reads them, binds the views (which also configures the WebView), loads
 * the Manhua row through LitePal and renders its description and HTML content into a generated
 * page. The loaded row is held in manhua, which toggleFavorite and saveReadProgress both read, and
 * both do nothing while it is null. Reading progress is saved once in onCreate and again in
 * onDestroy, before the WebView is destroyed, because the progress value comes from the WebView's
 * scroll position.
 */
package com.zenreria.zdzq.activty

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.entity.LastReadManga
import com.zenreria.zdzq.entity.Manhua
import java.util.Date
import org.litepal.LitePal

class ComicReaderActivity : AppCompatActivity() {

    // 伴生对象
    companion object Launcher {
        /**
         * Extra keys shared by start and onCreate; changing one side without the other makes
         * onCreate fall back to its defaults.
         */
        private const val EXTRA_COMIC_ID = "extra_comic_id"
        private const val EXTRA_CHAPTER = "extra_chapter"

        /**
         * 启动阅读器活动
         * @param context 上下文
         * @param comicId 漫画ID
         */
        fun start(context: Context, comicId: Long) {
            // start always passes the same fixed chapter label, so the default in onCreate is used
            // only when the activity is launched by some other Intent.
            val intent = Intent(context, ComicReaderActivity::class.java).apply {
                putExtra(EXTRA_COMIC_ID, comicId)
                putExtra(EXTRA_CHAPTER, "第1话")
            }
            context.startActivity(intent)
        }
    }

    // 视图组件
    private lateinit var webView: WebView             // 漫画内容WebView
    private lateinit var progressBar: ProgressBar     // 加载进度条
    private lateinit var titleTextView: TextView      // 标题文本
    private lateinit var favoriteIcon: ImageView      // 收藏图标
    private lateinit var favoriteToast: MaterialCardView  // 收藏提示卡片
    private lateinit var favoriteMessage: TextView    // 收藏提示消息

    // 状态变量
    private var comicId: Long = 0L
    /**
     * Null until loadComic finds the row, and stays null if no row matches comicId.
     */
    private var manhua: Manhua? = null
    /**
     * Uses the same string flags as Manhua.isCollected, and any stored value other than "1" is
     * normalised to "0" in loadComic.
     */
    private var favoriteState = "0"
    private var chapterTitle: String = "第1话"

    /**
     * 获取阅读进度百分比
     * @return 进度百分比(0-100)
     */
    private fun getReadProgress(): Int {
        // Any exception, such as reading the views before bindViews has run, yields 0 instead of
        // failing the save.
        return try {
            val contentHeight = webView.contentHeight
            val currentY = webView.scrollY
            val viewHeight = webView.height
            // A contentHeight of 0 means the page has not been laid out yet. In that case, and on
            // any exception, 0 is returned instead.
            if (contentHeight > 0) {
                // Example: contentHeight 2000, height 800, scrollY 600 gives 600 / 1200 * 100 =
                // 50. If the content is no taller than the view, the divisor is zero or negative,
                // and the Float result (NaN, Infinity or a negative number) ends up as 0 or 100
                // after toInt and coerceIn.
                val progress = (currentY.toFloat() / (contentHeight - viewHeight) * 100).toInt()
                progress.coerceIn(0, 100)
            } else {
                // 如果无法计算，记为0
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 绑定视图组件
     */
    private fun bindViews() {
        webView = findViewById(R.id.webview_content)
        progressBar = findViewById(R.id.progress_bar)
        titleTextView = findViewById(R.id.tv_title)
        favoriteIcon = findViewById(R.id.iv_favorite)
        favoriteToast = findViewById(R.id.card_favorite_toast)
        favoriteMessage = findViewById(R.id.tv_favorite_message)
        // setupWebView runs here, so the WebView is configured before loadComic loads anything
        // into it.
        setupWebView()
    }

    /**
     * 加载漫画内容
     */
    private fun loadComic() {
        progressBar.visibility = View.VISIBLE
        // LitePal.find returns null when no row has this id, which sends control to the run block
        // below.
        manhua = LitePal.find(Manhua::class.java, comicId)
        
        manhua?.apply {
            titleTextView.text = title
            // Copies the stored flag into favoriteState so toggleFavorite starts from the
            // persisted value.
            favoriteState = if (isCollected == "1") "1" else "0"
            updateFavoriteIcon()
            loadContent()
        } ?: run {
            // The Snackbar is anchored to the WebView and the activity then finishes, but onCreate
            // still goes on to bindClickListeners and saveReadProgress, and the latter does
            // nothing because manhua is null.
            Snackbar.make(webView, "无法加载漫画信息", Snackbar.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * 加载漫画内容到WebView
     */
    private fun loadContent() {
            // Falls back to placeholder text when either field is null, so the page always has
            // both blocks.
            val content = manhua?.content ?: "<p>无法加载内容</p>"
            val description = manhua?.miaoshu ?: "暂无描述"
            
            // The description and content are inserted into the template unescaped, so any HTML
            // they contain is rendered as markup; the CSS also turns off pointer events on every
            // link.
            val html = """
        <!DOCTYPE html>
        <html>
        <head>
            <meta charset="UTF-8">
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
                body {
                    font-family: 'PingFang SC', 'Helvetica Neue', Arial, sans-serif;
                    line-height: 1.6;
                    color: #333333;
                    background-color: #ffffff;
                    padding: 16px;
                    margin: 0;
                }
                img {
                    max-width: 100%;
                    height: auto;
                    display: block;
                    margin: 16px auto;
                }
                p {
                    margin: 16px 0;
                    font-size: 16px;
                }
                .banner_detail {
                    background-color: #f5f5f5;
                    border-radius: 8px;
                    padding: 15px;
                    margin-bottom: 20px;
                }
                .banner_detail_form {
                    display: flex;
                    flex-direction: row;
                }
                .cover {
                    margin-right: 15px;
                }
                .cover img {
                    width: 120px;
                    height: auto;
                    border-radius: 5px;
                    margin: 0;
                }
                .info {
                    flex: 1;
                }
                .title {
                    font-size: 18px;
                    font-weight: bold;
                    margin-bottom: 8px;
                    display: flex;
                    justify-content: space-between;
                }
                .subtitle, .tip, .content {
                    margin: 8px 0;
                    font-size: 14px;
                }
                .score {
                    color: #ff6b00;
                    font-weight: bold;
                }
                .star {
                    display: inline-block;
                    width: 16px;
                    height: 16px;
                    background-color: #ccc;
                    mask-image: url('data:image/svg+xml;utf8,<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 24 24"><path d="M12 17.27L18.18 21l-1.64-7.03L22 9.24l-7.19-.61L12 2 9.19 8.63 2 9.24l5.46 4.73L5.82 21z"/></svg>');
                    -webkit-mask-image: url('data:image/svg+xml;utf8,<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 24 24"><path d="M12 17.27L18.18 21l-1.64-7.03L22 9.24l-7.19-.61L12 2 9.19 8.63 2 9.24l5.46 4.73L5.82 21z"/></svg>');
                    mask-size: cover;
                    -webkit-mask-size: cover;
                }
                .star.active {
                    background-color: #ff6b00;
                }
                .block {
                    display: inline-block;
                    margin-right: 10px;
                }
                .tip {
                    margin: 8px 0;
                    font-size: 14px;
                }
                .tip a {
                    text-decoration: none;
                    color: inherit;
                    pointer-events: none;
                }
                a {
                    text-decoration: none;
                    color: inherit;
                    pointer-events: none;
                }
                .description {
                    background-color: #f9f9f9;
                    border-radius: 8px;
                    padding: 15px;
                    margin-bottom: 20px;
                    font-size: 16px;
                    line-height: 1.6;
                    color: #333;
                }
                .content-container {
                    margin-top: 20px;
                }
            </style>
        </head>
        <body>
            <div class="description">
                <p>$description</p>
            </div>
            <div class="content-container">
                $content
            </div>
        </body>
        </html>
        """.trimIndent()

            // Loaded with no base URL and no history URL, as inline data rather than from a
            // network address.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * 保存阅读进度
     */
    private fun saveReadProgress() {
        // Does nothing when no comic was loaded; all database errors are printed and swallowed.
        manhua?.let { manhua ->
            try {
                // 查找是否已有阅读记录
                var readManga = LitePal.where("mangaId = ?", manhua.id.toString())
                    .findFirst(LastReadManga::class.java)
                    
                if (readManga != null) {
                    // 更新现有记录
                    readManga.apply {
                        title = manhua.title
                        coverUrl = manhua.image
                        lastChapter = chapterTitle
                        readTime = Date()
                        // In onCreate the page is usually not laid out yet, so this first save
                        // normally stores 0.
                        readProgress = getReadProgress()
                    }
                } else {
                    // 创建新记录
                    readManga = LastReadManga().apply {
                        mangaId = manhua.id
                        title = manhua.title
                        coverUrl = manhua.image
                        lastChapter = chapterTitle
                        readTime = Date()
                        readProgress = getReadProgress()
                    }
                }
                // A single save call either updates the found row or inserts the new one.
                readManga.save()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // The back view is looked up here only, because nothing else in the activity uses it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this::closeActivity)
        favoriteIcon.setOnClickListener(this::onFavoriteClick)
    }

    /**
     * 关闭活动
     */
    private fun closeActivity(view: View) {
        finish()
    }

    /**
     * 收藏按钮点击处理
     */
    private fun onFavoriteClick(view: View) {
        toggleFavorite()
    }

    /**
     * 设置WebView配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.apply {
            // 基本设置
            settings.apply {
                // JavaScript must stay enabled for the two evaluateJavascript calls in
                // onPageFinished to run.
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                loadsImagesAutomatically = true
                
                // 缩放设置
                setSupportZoom(true)
                builtInZoomControls = true  // 启用内置缩放控件
                // Pinch zoom still works through the built-in controls, but the on-screen zoom
                // buttons are not drawn.
                displayZoomControls = false  // 隐藏缩放控件
            }
            
            // 设置Touch事件监听
            setOnLongClickListener { true }  // 禁用长按
            setOnCreateContextMenuListener { menu, _, _ -> menu.clear() }  // 禁用上下文菜单
            
            // 设置WebViewClient
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 页面加载完成后，隐藏进度条
                    progressBar.visibility = View.GONE
                    
                    // 获取实际内容高度并应用到WebView
                    webView.evaluateJavascript(
                        "(function() { return document.body.scrollHeight; })();"
                    ) { height ->
                        try {
                            // The callback receives the script result as a string; a value that is
                            // not a plain integer, or a null result, throws, and the empty catch
                            // leaves the size unchanged.
                            val layoutParams = webView.layoutParams
                            val contentHeight = height!!.toInt()
                            // A zero height is ignored; a positive one becomes the view's layout
                            // height.
                            if (contentHeight > 0) {
                                layoutParams.height = contentHeight
                                webView.layoutParams = layoutParams
                            }
                        } catch (e: Exception) {
                        }
                    }
                    
                    // 禁用页面内所有链接
                    webView.evaluateJavascript(
                        """
                    (function() {
                        var links = document.getElementsByTagName('a');
                        for(var i=0; i<links.length; i++) {
                            links[i].onclick = function() { return false; };
                            links[i].style.textDecoration = 'none';
                            links[i].style.color = 'inherit';
                        }
                    })();
                """,
                        null
                    )
                }
                
                // 拦截所有URL跳转
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning true cancels every navigation. Together with the CSS rule and the
                    // onclick script, this keeps the reader on the generated page.
                    return true  // 阻止所有URL加载
                }
                
                // On API 24 and later the WebView calls this request-based overload; older
                // versions call the url-string one above.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true  // 阻止所有URL加载
                }
            }
            
            // 设置WebView背景色为透明
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            
            // 启用垂直滚动条
            isVerticalScrollBarEnabled = true
            
            // 禁用水平滚动条
            isHorizontalScrollBarEnabled = false
        }
    }

    /**
     * 显示收藏提示动画
     * @param isAdded 是否是添加收藏
     */
    private fun showFavoriteToast(isAdded: Boolean) {
        favoriteMessage.text = if (isAdded) "已加入收藏" else "已取消收藏"
        favoriteToast.visibility = View.VISIBLE
        // Resetting alpha to 0 makes a repeated tap restart the fade from invisible. The card
        // stays VISIBLE at alpha 0 after the fade-out.
        favoriteToast.alpha = 0f

        // 淡入淡出动画
        val fadeIn = ObjectAnimator.ofFloat(favoriteToast, "alpha", 0f, 1f).apply {
            duration = 300
        }
        val fadeOut = ObjectAnimator.ofFloat(favoriteToast, "alpha", 1f, 0f).apply {
            // Timeline: 300 ms fade-in, then 1500 ms delay and a 300 ms fade-out, about 2.1 s in
            // all.
            startDelay = 1500
            duration = 300
        }
        AnimatorSet().apply {
            playSequentially(fadeIn, fadeOut)
            start()
        }
    }

    /**
     * 切换收藏状态
     */
    private fun toggleFavorite() {
        // The in-memory flag flips even when manhua is null, but then nothing is saved and the
        // icon does not change.
        favoriteState = if (favoriteState == "1") "0" else "1"
        manhua?.let { manhua ->
            manhua.isCollected = favoriteState
            // Re-reads the row and saves only the changed flag on that fresh instance; if the row
            // is gone, the in-memory manhua is saved instead.
            LitePal.find(Manhua::class.java, manhua.id)?.apply {
                isCollected = favoriteState
                save()
            } ?: manhua.save()
            updateFavoriteIcon()
            // The toast text follows the new state, so "1" shows the added message.
            showFavoriteToast(favoriteState == "1")
        }
    }

    /**
     * 更新收藏图标
     */
    private fun updateFavoriteIcon() {
        // The filled star means "1" and the outline means anything else.
        favoriteIcon.setImageResource(if (favoriteState == "1") R.drawable.ic_star_filled else R.drawable.ic_star_outline)
    }

    // 生命周期方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 内容延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        
        setContentView(R.layout.activity_comic_reader)
        // A missing extra gives 0L, which is passed to LitePal.find unchanged in loadComic.
        comicId = intent.getLongExtra(EXTRA_COMIC_ID, 0L)
        chapterTitle = intent.getStringExtra(EXTRA_CHAPTER) ?: "第1话"
        bindViews()
        // Views must be bound before loadComic and bindClickListeners, because both use the
        // lateinit fields.
        loadComic()
        bindClickListeners()
        // Creates or refreshes the last-read record as soon as the comic opens.
        saveReadProgress()
    }

    override fun onDestroy() {
        // 在WebView销毁前保存阅读进度
        saveReadProgress()
        webView.stopLoading()
        webView.clearHistory()
        // Passing true also clears the disk cache, not only the memory cache.
        webView.clearCache(true)
        webView.destroy()
        // super.onDestroy is called last, after the WebView has been torn down.
        super.onDestroy()
    }
}
