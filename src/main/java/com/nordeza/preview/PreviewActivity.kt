/*
 * Shows a previewed document as a paged RecyclerView, with a search bar, a scale menu, a page grid
 * and a slideshow mode. Loading runs on one background thread. The intent's file, URI or asset is
 * prepared by PreviewEngine; archives are handed to another screen, and other kinds are opened
 * into a PreviewSession. That session is passed back to the main thread through pendingSession and
 * installed by onDocumentLoaded, after which rebuildPager builds the pager, adapter and snap
 * helper. Every page change funnels through currentPage and updateUi, and chrome visibility is
 * derived from isFullscreen, slideshowActive and searchVisible in applyChromeVisibility. Slideshow
 * timing uses two Runnables on mainHandler, and renderLock is shared with the adapter and page
 * grid so onDestroy can close the session while holding it.
 */
package com.nordeza.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordeza.preview.ui.PageAdapter
import com.nordeza.preview.ui.PageGridDialog
import com.nordeza.preview.ui.PageScaleMode
import com.nordeza.preview.ui.ZoomPageView
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * 内置预览页。
 */
class PreviewActivity : Activity() {

    /**
     * The session being shown. It is set only on the main thread in onDocumentLoaded, closed at
     * once there if the document has no pages, and otherwise closed in onDestroy while renderLock
     * is held.
     */
    private var session: PreviewSession? = null
    /**
     * Hand-off slot between the loader thread and the main thread. The loader stores the opened
     * session here before posting, and both the posted callback and onDestroy take it with
     * getAndSet(null), so only one of them gets the session: installing it or closing it, never
     * both.
     */
    private val pendingSession = AtomicReference<PreviewSession?>(null)
    /**
     * Null means nothing is loaded; navigation, updateUi, the scale menu and the page grid all
     * return early while it is null.
     */
    private var document: PreviewDocument? = null
    /**
     * Built by rebuildPager and released before each rebuild and in onDestroy.
     */
    private var adapter: PageAdapter? = null

    private lateinit var root: View
    private lateinit var toolbar: View
    private lateinit var toolbarDivider: View
    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvPage: TextView
    private lateinit var btnBack: ImageButton
    private lateinit var btnSearch: ImageButton
    private lateinit var btnPlay: ImageButton
    private lateinit var btnSize: ImageButton
    private lateinit var btnRotate: ImageButton
    private lateinit var pager: RecyclerView
    private lateinit var loading: ProgressBar
    private lateinit var errorPanel: View
    private lateinit var errorText: TextView
    private lateinit var btnRetry: Button

    private lateinit var searchBar: View
    private lateinit var etSearch: EditText
    private lateinit var tvSearchCount: TextView
    private lateinit var btnSearchPrev: ImageButton
    private lateinit var btnSearchNext: ImageButton
    private lateinit var btnSearchClose: ImageButton

    private lateinit var pageControls: View
    private lateinit var btnPrev: ImageButton
    private lateinit var btnNext: ImageButton
    private lateinit var tvPagePill: TextView
    private lateinit var btnThumbnails: View
    private lateinit var slideshowControls: View
    private lateinit var btnPagePrev: ImageButton
    private lateinit var btnPageNext: ImageButton
    private lateinit var btnSlidePlay: ImageButton
    private lateinit var btnSlidePrev: ImageButton
    private lateinit var btnSlideNext: ImageButton
    private lateinit var btnSlideLoop: ImageButton
    private lateinit var btnSlideExit: ImageButton

    /**
     * A single thread runs document loads and searches in submission order, so a search submitted
     * while a load is running waits for it; onDestroy stops it with shutdownNow.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "gk-preview-load").apply { isDaemon = true }
    }
    /**
     * Results from ioExecutor, slideshow timers and the delayed keyboard request are all posted
     * here; onDestroy drops every pending one with removeCallbacksAndMessages(null).
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Copied from the document on load; onDocumentLoaded refuses documents with zero pages, so it
     * is at least 1 whenever document is non-null.
     */
    private var pageCount = 0
    /**
     * 0-based page index. goToPage and rebuildPager clamp it to 0..pageCount-1,
     * updatePageFromPager takes the pager's position, and jumpToSearchHit takes the hit's page
     * index as given.
     */
    private var currentPage = 0
    /**
     * Reading mode with toolbar and system bars hidden: page taps toggle it, a drag can switch it
     * on through requestReadingFullscreen, and back switches it off.
     */
    private var isFullscreen = false
    private var searchVisible = false
    /**
     * compactChromeApplied lets the first applyCompactChrome call run even when the requested
     * value equals the initial false, so the wide layout is also applied once at start.
     */
    private var compactChrome = false
    private var compactChromeApplied = false
    private var isImage = false
    /**
     * Blocks overlapping loads, for example a second retry tap; every posted outcome of
     * loadDocument clears it on the main thread.
     */
    private var loadingInProgress = false
    /**
     * Both flags come from intent extras, falling back to the GkPreview defaults when the extra is
     * absent.
     */
    private var allowExternalLinks = true
    private var autoFullscreenOnScroll = true
    /**
     * Reloaded per document kind from preferences in onDocumentLoaded and saved per kind by
     * applyScaleMode.
     */
    private var scaleMode = PageScaleMode.FIT_SCREEN
    /**
     * Kept so rebuildPager can detach the previous listener and snap helper before attaching new
     * ones.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var snapHelper: PagerSnapHelper? = null
    /**
     * Held so onDestroy can dismiss a grid that is still showing.
     */
    private var pageGridDialog: PageGridDialog? = null

    /**
     * Non-null only when the loaded document implements SearchableDocument; the search button and
     * saved-query restore are gated on that.
     */
    private var searchableDocument: SearchableDocument? = null
    private var searchQuery = ""
    private var searchHits: List<SearchHit> = emptyList()
    /**
     * Index into searchHits of the selected hit, or -1 when there is none.
     */
    private var searchIndex = -1
    private var searching = false
    /**
     * Bumped by every performSearch and closeSearch. A search result is applied only if the
     * generation it captured still matches, so results of a replaced or closed search are dropped.
     */
    private var searchGeneration = 0
    /**
     * Query from saved state, consumed once by onDocumentLoaded after the pager exists.
     */
    private var savedQueryToRestore: String? = null

    /**
     * slideshowActive is the mode itself; slideshowPlaying is whether auto-advance runs;
     * slideshowLoop makes the last page wrap to page 0; controlsVisible is the overlay's intended
     * state.
     */
    private var slideshowActive = false
    private var slideshowPlaying = false
    private var slideshowLoop = true
    private var controlsVisible = true
    /**
     * Slot and layout params of pageControls inside the toolbar as inflated, recorded in bindViews
     * so the wide layout can put the chip back into the same position after compact mode moved it
     * out.
     */
    private var chipToolbarIndex = -1
    private var chipToolbarParams: LinearLayout.LayoutParams? = null
    /**
     * Pager padding as inflated, in left, top, right, bottom order; compact mode replaces only the
     * bottom value.
     */
    private val originalPagerPadding = IntArray(4)

    /**
     * Shared monitor passed to PageAdapter and PageGridDialog; onDestroy closes the session while
     * holding it.
     */
    private val renderLock = Any()

    /**
     * Order matters: extras are read first, views are bound before applyCompactChrome moves them
     * and before listeners are set, and the saved query is stored before loadDocument so
     * onDocumentLoaded can pick it up; the saved page defaults to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allowExternalLinks = intent.getBooleanExtra(
            "com.nordeza.preview.extra.ALLOW_EXTERNAL_LINKS",
            GkPreview.allowExternalLinks
        )
        autoFullscreenOnScroll = intent.getBooleanExtra(
            "com.nordeza.preview.extra.AUTO_FULLSCREEN",
            GkPreview.autoFullscreenOnScroll
        )
        setContentView(R.layout.gk_preview_activity)
        bindViews()
        setupCompactChrome()
        setupWindow()
        setupClickListeners()
        savedQueryToRestore = savedInstanceState?.getString(STATE_QUERY)
        loadDocument(savedInstanceState?.getInt(STATE_PAGE, 0) ?: 0)
    }

    private fun bindViews() {
        root = findViewById(R.id.gk_root)
        toolbar = findViewById(R.id.gk_toolbar)
        toolbarDivider = findViewById(R.id.gk_toolbar_divider)
        tvTitle = findViewById(R.id.gk_tv_title)
        tvSubtitle = findViewById(R.id.gk_tv_subtitle)
        tvPage = findViewById(R.id.gk_tv_page)
        btnBack = findViewById(R.id.gk_btn_back)
        btnSearch = findViewById(R.id.gk_btn_search)
        btnPlay = findViewById(R.id.gk_btn_play)
        btnSize = findViewById(R.id.gk_btn_size)
        btnRotate = findViewById(R.id.gk_btn_rotate)
        pager = findViewById(R.id.gk_rv_pages)
        loading = findViewById(R.id.gk_loading)
        errorPanel = findViewById(R.id.gk_error_panel)
        errorText = findViewById(R.id.gk_error_text)
        btnRetry = findViewById(R.id.gk_btn_retry)
        searchBar = findViewById(R.id.gk_search_bar)
        etSearch = findViewById(R.id.gk_et_search)
        tvSearchCount = findViewById(R.id.gk_tv_search_count)
        btnSearchPrev = findViewById(R.id.gk_btn_search_prev)
        btnSearchNext = findViewById(R.id.gk_btn_search_next)
        btnSearchClose = findViewById(R.id.gk_btn_search_close)
        pageControls = findViewById(R.id.gk_page_controls)
        btnPrev = findViewById(R.id.gk_btn_prev)
        btnNext = findViewById(R.id.gk_btn_next)
        tvPagePill = findViewById(R.id.gk_tv_page_pill)
        btnThumbnails = findViewById(R.id.gk_btn_thumbnails)
        slideshowControls = findViewById(R.id.gk_slideshow_controls)
        btnPagePrev = findViewById(R.id.gk_btn_page_prev)
        btnPageNext = findViewById(R.id.gk_btn_page_next)
        btnSlidePlay = findViewById(R.id.gk_btn_slide_play)
        btnSlidePrev = findViewById(R.id.gk_btn_slide_prev)
        btnSlideNext = findViewById(R.id.gk_btn_slide_next)
        btnSlideLoop = findViewById(R.id.gk_btn_slide_loop)
        btnSlideExit = findViewById(R.id.gk_btn_slide_exit)

        // The toolbar is cast to LinearLayout, so a different root type in the layout throws here.
        // indexOfChild returns -1 when pageControls is not a direct child, and applyCompactChrome
        // then appends the chip at the end.
        chipToolbarIndex = (toolbar as LinearLayout).indexOfChild(pageControls)
        chipToolbarParams = pageControls.layoutParams as? LinearLayout.LayoutParams
        originalPagerPadding[0] = pager.paddingLeft
        originalPagerPadding[1] = pager.paddingTop
        originalPagerPadding[2] = pager.paddingRight
        originalPagerPadding[3] = pager.paddingBottom
    }

    /**
     * Compact layout applies below 600dp of width: a 411dp-wide phone gets it, an 800dp-wide
     * tablet keeps the chip in the toolbar.
     */
    private fun setupCompactChrome() {
        applyCompactChrome(resources.configuration.screenWidthDp < COMPACT_WIDTH_DP)
    }

    /**
     * Returns early when the layout for this value is already applied, so repeated configuration
     * changes don't move views for nothing. Compact hides the page total, shrinks the title to
     * 16sp, floats the page chip 12dp above the bottom of the page container at 36dp high and pads
     * the pager bottom by 56dp so the last page can scroll past the chip; wide restores the 18sp
     * title, the toolbar slot and the inflated padding.
     */
    private fun applyCompactChrome(compact: Boolean) {
        if (compactChromeApplied && compactChrome == compact) return
        compactChrome = compact
        compactChromeApplied = true

        if (compact) {
            tvPage.visibility = View.GONE
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            (pageControls.parent as? ViewGroup)?.removeView(pageControls)
            val container = findViewById<FrameLayout>(R.id.gk_page_container)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dp(36)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = dp(12)
            }
            container.addView(pageControls, params)
            pager.setPadding(
                originalPagerPadding[0],
                originalPagerPadding[1],
                originalPagerPadding[2],
                dp(56)
            )
        } else {
            tvPage.visibility = View.VISIBLE
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            (pageControls.parent as? ViewGroup)?.removeView(pageControls)
            // Falls back to new 32dp-high params with 4dp margins when the inflated params were
            // not LinearLayout params.
            val params = chipToolbarParams ?: LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dp(32)
            ).apply {
                marginStart = dp(4)
                marginEnd = dp(4)
            }
            // Uses the recorded slot, or the end of the toolbar when none was recorded.
            val index = if (chipToolbarIndex >= 0) chipToolbarIndex else (toolbar as LinearLayout).childCount
            (toolbar as LinearLayout).addView(pageControls, index, params)
            pager.setPadding(
                originalPagerPadding[0],
                originalPagerPadding[1],
                originalPagerPadding[2],
                originalPagerPadding[3]
            )
        }
    }

    /**
     * Initial bar colours with dark icons; applyTheme switches them for images once the kind is
     * known.
     */
    private fun setupWindow() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.gk_preview_toolbar)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.gk_preview_bg)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.isAppearanceLightStatusBars = true
        controller?.isAppearanceLightNavigationBars = true
    }

    /**
     * The toolbar back button goes through onBackPressed so it unwinds slideshow, search and
     * fullscreen in the same order as the system back key.
     */
    private fun handleBack() {
        onBackPressed()
    }

    private fun setupClickListeners() {
        btnBack.setOnClickListener { handleBack() }
        // Retry restarts at page 0, not at the saved page.
        btnRetry.setOnClickListener { loadDocument(0) }
        btnSearch.setOnClickListener { toggleSearchBar() }
        btnPlay.setOnClickListener { startSlideshow() }
        btnSize.setOnClickListener { showPageScaleMenu() }
        btnRotate.setOnClickListener { toggleOrientation() }

        // Three pairs of prev/next buttons share goToPage, which clamps, so a step past either end
        // stays on the first or last page.
        btnPagePrev.setOnClickListener { goToPage(currentPage - 1, true) }
        btnPageNext.setOnClickListener { goToPage(currentPage + 1, true) }
        btnPrev.setOnClickListener { goToPage(currentPage - 1, true) }
        btnNext.setOnClickListener { goToPage(currentPage + 1, true) }
        tvPagePill.setOnClickListener { showPageGrid() }
        btnThumbnails.setOnClickListener { showPageGrid() }

        btnSearchClose.setOnClickListener { closeSearch() }
        btnSearchPrev.setOnClickListener { moveSearchHit(-1) }
        btnSearchNext.setOnClickListener { moveSearchHit(1) }
        // Only the keyboard's search action submits; returning false for other actions leaves them
        // to default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else false
        }

        btnSlidePlay.setOnClickListener { toggleSlideshowPlaying() }
        // A manual step in a slideshow pauses auto-play first; play must be pressed again to
        // resume.
        btnSlidePrev.setOnClickListener {
            pauseSlideshowForManualNavigation()
            goToPage(currentPage - 1, true)
            scheduleSlideshowIfNeeded()
        }
        btnSlideNext.setOnClickListener {
            pauseSlideshowForManualNavigation()
            goToPage(currentPage + 1, true)
            scheduleSlideshowIfNeeded()
        }
        // Only the icon tint changes here; the flag is read the next time scheduleSlideshow or
        // advanceSlideshow runs.
        btnSlideLoop.setOnClickListener {
            slideshowLoop = !slideshowLoop
            updateSlideshowLoopIcon()
        }
        btnSlideExit.setOnClickListener { exitSlideshow() }
    }

    /**
     * Picks the first non-empty of the FILE, URI and ASSET extras in that priority, prepares and
     * opens it on ioExecutor, and reports back on the main thread; with none set,
     * UnsupportedFormatException is thrown and its message becomes the error text.
     */
    private fun loadDocument(startPage: Int) {
        if (loadingInProgress) return
        loadingInProgress = true
        showLoadingState()

        val fileExtra = intent.getStringExtra("com.nordeza.preview.extra.FILE")
        val uriExtra = intent.getStringExtra("com.nordeza.preview.extra.URI")
        val assetExtra = intent.getStringExtra("com.nordeza.preview.extra.ASSET")
        val titleExtra = intent.getStringExtra("com.nordeza.preview.extra.TITLE")

        ioExecutor.execute {
            try {
                val plan = when {
                    !fileExtra.isNullOrEmpty() -> PreviewEngine.prepareFile(File(fileExtra), titleExtra)
                    !uriExtra.isNullOrEmpty() -> PreviewEngine.prepareUri(this, Uri.parse(uriExtra))
                    !assetExtra.isNullOrEmpty() -> PreviewEngine.prepareAsset(this, assetExtra, titleExtra)
                    else -> throw UnsupportedFormatException("缺少要预览的文件")
                }
                // Archives are handed off to the archive browser instead of being paged here
                if (plan.kind == PreviewKind.ARCHIVE) {
                    // loadingInProgress is cleared before openArchive finishes this activity.
                    mainHandler.post {
                        loadingInProgress = false
                        openArchive(plan.file, plan.title)
                    }
                    return@execute
                }
                // The opened session is parked in pendingSession before posting, so onDestroy can
                // still close it if the posted callback is dropped.
                val opened = PreviewEngine.openPrepared(this, plan)
                pendingSession.set(opened)
                mainHandler.post {
                    loadingInProgress = false
                    // getAndSet(null) means only one of this callback or onDestroy gets the
                    // session.
                    pendingSession.getAndSet(null)?.let { onDocumentLoaded(it, startPage) }
                }
            } catch (t: Throwable) {
                // Any Throwable from preparing or opening, errors included, ends in the error
                // panel with text from friendlyMessage.
                mainHandler.post {
                    loadingInProgress = false
                    showErrorState(friendlyMessage(t))
                }
            }
        }
    }

    /**
     * Starts the archive screen with the same title and external-link setting, then finishes this
     * activity so back does not return to an empty preview.
     */
    private fun openArchive(file: File, title: String) {
        val intent = GkPreview.archiveIntent(
            this,
            file,
            title,
            1,
            emptyList(),
            allowExternalLinks
        )
        startActivity(intent)
        finish()
    }

    /**
     * Closes the session when the activity is already finishing or destroyed, and refuses
     * documents with zero pages. Otherwise it copies the session state, applies the theme, shows
     * the pager at the clamped start page and, once the pager exists, restores any saved search.
     */
    private fun onDocumentLoaded(opened: PreviewSession, startPage: Int) {
        if (isFinishing || isDestroyed) {
            opened.close()
            return
        }
        session = opened
        document = opened.document
        pageCount = opened.document.pageCount
        if (pageCount <= 0) {
            opened.close()
            session = null
            document = null
            showErrorState("文档没有可显示的页面")
            return
        }
        // isImage must be set before applyTheme and rebuildPager, which both read it.
        isImage = opened.kind == PreviewKind.IMAGE
        scaleMode = loadScaleMode(opened.kind)
        searchableDocument = opened.document as? SearchableDocument
        tvTitle.text = opened.title
        tvSubtitle.text = opened.kind.displayName
        tvSubtitle.visibility = View.VISIBLE
        btnSearch.visibility = if (opened.document is SearchableDocument) View.VISIBLE else View.GONE
        btnPlay.visibility = if (opened.document is PlayableDocument) View.VISIBLE else View.GONE

        applyTheme(opened.kind)
        loading.visibility = View.GONE
        errorPanel.visibility = View.GONE
        pager.visibility = View.VISIBLE

        // A saved page past the end is pulled back: page 12 of a 5-page document opens on index 4.
        currentPage = startPage.coerceIn(0, pageCount - 1)
        rebuildPager(currentPage)
        updateUi()

        // The saved query is consumed once and is restored only when the new document is
        // searchable.
        val restoredQuery = savedQueryToRestore
        savedQueryToRestore = null
        if (!restoredQuery.isNullOrBlank() && searchableDocument != null) {
            searchVisible = true
            searchBar.visibility = View.VISIBLE
            etSearch.setText(restoredQuery)
            etSearch.setSelection(etSearch.text.length)
            performSearch(restoredQuery)
        }
    }

    /**
     * A null or blank exception message is replaced by a fixed fallback text.
     */
    private fun friendlyMessage(t: Throwable): String {
        return t.message?.takeIf { it.isNotBlank() } ?: "无法打开该文件，请确认文件完整"
    }

    /**
     * Keeps the toolbar visible so title and back stay usable; INVISIBLE keeps the pager's layout
     * size, unlike GONE.
     */
    private fun showLoadingState() {
        loading.visibility = View.VISIBLE
        errorPanel.visibility = View.GONE
        pager.visibility = View.INVISIBLE
        toolbar.visibility = View.VISIBLE
        toolbarDivider.visibility = View.VISIBLE
        pageControls.visibility = View.GONE
    }

    /**
     * The toolbar is left as it is; only the content area switches to the error panel with its
     * retry button.
     */
    private fun showErrorState(message: String) {
        loading.visibility = View.GONE
        pager.visibility = View.INVISIBLE
        errorPanel.visibility = View.VISIBLE
        errorText.text = message
        pageControls.visibility = View.GONE
    }

    /**
     * Tears down in order: detaches the snap helper, removes the old listener, unsets the adapter
     * before releasing it so the pager stops binding to a released adapter, and drops the layout
     * manager. It then builds new ones, so each rebuild picks up the current kind, render width
     * and scale mode. It runs on load and after each configuration change.
     */
    private fun rebuildPager(initialPage: Int) {
        val doc = document ?: return
        val oldAdapter = adapter
        val oldScrollListener = scrollListener
        snapHelper?.attachToRecyclerView(null)
        if (oldScrollListener != null) {
            pager.removeOnScrollListener(oldScrollListener)
        }
        pager.adapter = null
        oldAdapter?.release()
        adapter = null
        pager.layoutManager = null

        // PPTX slides run sideways; every other kind scrolls vertically. PagerSnapHelper snaps to
        // one page at a time in either direction.
        val orientation = if (doc.kind == PreviewKind.PPTX) {
            LinearLayoutManager.HORIZONTAL
        } else {
            LinearLayoutManager.VERTICAL
        }
        pager.layoutManager = LinearLayoutManager(
            this,
            orientation,
            false
        )
        pager.setHasFixedSize(true)
        // Keeps up to two off-screen page views bound so a quick step back does not rebind them.
        pager.setItemViewCacheSize(2)
        // The second argument is false for images. Taps go to handlePageTap, the step callback is
        // ignored during a slideshow so only the slideshow controls move pages, and the last
        // callback asks for reading fullscreen.
        val newAdapter = PageAdapter(
            doc,
            !isImage,
            renderWidthForMode(scaleMode),
            scaleMode,
            renderLock,
            { view, page, x, y -> handlePageTap(view, page, x, y) },
            { next ->
                if (!slideshowActive) goToPage(currentPage + next, true)
            },
            { requestReadingFullscreen() }
        )
        pager.adapter = newAdapter
        adapter = newAdapter

        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(pager)

        // The start of a drag asks for reading fullscreen; settling to idle reads the page the
        // pager landed on.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    requestReadingFullscreen()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePageFromPager()
                }
            }
        }
        scrollListener = listener
        pager.addOnScrollListener(listener)

        // Both the scroll and currentPage use the clamped index, and the jump is instant rather
        // than smooth.
        pager.scrollToPosition(initialPage.coerceIn(0, pageCount - 1))
        currentPage = initialPage.coerceIn(0, pageCount - 1)
        updateUi()
    }

    /**
     * Prefers the view the snap helper would settle on and falls back to the first visible item;
     * updateUi runs only when the position is valid and differs from currentPage.
     */
    private fun updatePageFromPager() {
        val lm = pager.layoutManager as? LinearLayoutManager ?: return
        val center = snapHelper?.findSnapView(lm)
        val position = if (center != null) {
            lm.getPosition(center)
        } else {
            lm.findFirstVisibleItemPosition()
        }
        if (position != RecyclerView.NO_POSITION && position != currentPage) {
            currentPage = position
            updateUi()
        }
    }

    /**
     * Base width is the larger of the screen width and 720dp in pixels, clamped to 720..1800px,
     * then multiplied by the mode and clamped to 720..2600px. At 1080px wide and density 2.75,
     * 720dp is 1980px, so the base clamps to 1800; FIT_WIDTH gives 1800 and ZOOM_200 gives 3600,
     * cut to 2600. At density 1 and 600px wide the base is 720, and ZOOM_150 gives 1080.
     */
    private fun renderWidthForMode(mode: PageScaleMode): Int {
        val screenWidth = maxOf(resources.displayMetrics.widthPixels, (720 * resources.displayMetrics.density).toInt())
            .coerceIn(720, 1800)
        val multiplier = when (mode) {
            PageScaleMode.ZOOM_125 -> 1.25f
            PageScaleMode.ZOOM_150 -> 1.5f
            PageScaleMode.ZOOM_200 -> 2f
            PageScaleMode.FIT_SCREEN, PageScaleMode.FIT_WIDTH -> 1f
        }
        return (screenWidth * multiplier).toInt().coerceIn(720, 2600)
    }

    /**
     * Reads the mode stored under the prefix plus the kind's name, for example page_scale_PDF. A
     * missing value, or a name valueOf rejects, falls back to FIT_SCREEN for PPTX and IMAGE and
     * FIT_WIDTH for all other kinds.
     */
    private fun loadScaleMode(kind: PreviewKind): PageScaleMode {
        val stored = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
            .getString(KEY_SCALE_PREFIX + kind.name, null)
        val parsed = stored?.let { runCatching { PageScaleMode.valueOf(it) }.getOrNull() }
        if (parsed != null) return parsed
        return if (kind == PreviewKind.PPTX || kind == PreviewKind.IMAGE) {
            PageScaleMode.FIT_SCREEN
        } else {
            PageScaleMode.FIT_WIDTH
        }
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it saves the mode for the document's kind
     * and pushes mode and render width into the existing adapter without rebuilding the pager.
     */
    private fun applyScaleMode(mode: PageScaleMode) {
        if (scaleMode == mode) return
        scaleMode = mode
        document?.kind?.let { kind ->
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(KEY_SCALE_PREFIX + kind.name, mode.name)
                .apply()
        }
        adapter?.setScaleMode(mode)
        adapter?.setRenderWidth(renderWidthForMode(mode))
    }

    /**
     * Builds five checkable items in group 0. setGroupCheckable with exclusive true makes them act
     * as one choice; the current mode is pre-checked and a click maps the item id back to a mode.
     */
    private fun showPageScaleMenu() {
        if (document == null) return
        val popup = PopupMenu(this, btnSize)
        popup.menu.add(0, MENU_FIT_SCREEN, 0, getString(R.string.gk_preview_fit_screen)).setCheckable(true)
        popup.menu.add(0, MENU_FIT_WIDTH, 1, getString(R.string.gk_preview_fit_width)).setCheckable(true)
        popup.menu.add(0, MENU_ZOOM_125, 2, getString(R.string.gk_preview_zoom_125)).setCheckable(true)
        popup.menu.add(0, MENU_ZOOM_150, 3, getString(R.string.gk_preview_zoom_150)).setCheckable(true)
        popup.menu.add(0, MENU_ZOOM_200, 4, getString(R.string.gk_preview_zoom_200)).setCheckable(true)
        popup.menu.setGroupCheckable(0, true, true)
        val checked = when (scaleMode) {
            PageScaleMode.FIT_SCREEN -> MENU_FIT_SCREEN
            PageScaleMode.FIT_WIDTH -> MENU_FIT_WIDTH
            PageScaleMode.ZOOM_125 -> MENU_ZOOM_125
            PageScaleMode.ZOOM_150 -> MENU_ZOOM_150
            PageScaleMode.ZOOM_200 -> MENU_ZOOM_200
        }
        popup.menu.findItem(checked)?.isChecked = true
        popup.setOnMenuItemClickListener { item ->
            val mode = when (item.itemId) {
                MENU_FIT_SCREEN -> PageScaleMode.FIT_SCREEN
                MENU_FIT_WIDTH -> PageScaleMode.FIT_WIDTH
                MENU_ZOOM_125 -> PageScaleMode.ZOOM_125
                MENU_ZOOM_150 -> PageScaleMode.ZOOM_150
                MENU_ZOOM_200 -> PageScaleMode.ZOOM_200
                else -> null
            }
            if (mode != null) applyScaleMode(mode)
            true
        }
        popup.show()
    }

    /**
     * Clamps the target, so a step past the last page stays there. currentPage is set at once,
     * before a smooth scroll has finished; the scroll listener later reconciles it with where the
     * snap lands.
     */
    private fun goToPage(page: Int, smooth: Boolean) {
        if (document == null) return
        val target = page.coerceIn(0, pageCount - 1)
        if (smooth) {
            pager.smoothScrollToPosition(target)
        } else {
            pager.scrollToPosition(target)
        }
        currentPage = target
        updateUi()
    }

    /**
     * Refreshes the page labels, the enabled state and alpha of both prev/next pairs and the
     * chip's visibility. It passes the query to the adapter only while there are hits, with the
     * current page and its highlight, and asks the adapter to preload the pages on either side.
     */
    private fun updateUi() {
        if (document == null) return
        tvPage.text = getString(R.string.gk_preview_pages_total, pageCount)
        tvPagePill.text = getString(R.string.gk_preview_page_format, currentPage + 1, pageCount)
        val hasPrev = currentPage > 0
        val hasNext = currentPage < pageCount - 1
        btnPrev.isEnabled = hasPrev
        btnPrev.alpha = if (hasPrev) 1f else 0.4f
        btnNext.isEnabled = hasNext
        btnNext.alpha = if (hasNext) 1f else 0.4f

        // Floating page buttons hide for single-page documents and in a slideshow; disabled ones
        // dim to 0.35 alpha instead of hiding.
        val showPaging = pageCount > 1 && !slideshowActive
        btnPagePrev.visibility = if (showPaging) View.VISIBLE else View.GONE
        btnPageNext.visibility = if (showPaging) View.VISIBLE else View.GONE
        btnPagePrev.isEnabled = hasPrev
        btnPagePrev.alpha = if (hasPrev) 0.92f else 0.35f
        btnPageNext.isEnabled = hasNext
        btnPageNext.alpha = if (hasNext) 0.92f else 0.35f

        // Same rule as applyChromeVisibility: no chip for images, single pages, fullscreen or
        // slideshow.
        val showPageControls = !isImage && pageCount > 1 && !isFullscreen && !slideshowActive
        pageControls.visibility = if (showPageControls) View.VISIBLE else View.GONE

        adapter?.setSearchState(
            if (searchHits.isNotEmpty()) searchQuery else null,
            currentPage,
            currentHighlightOnPage()
        )
        adapter?.preload(currentPage - 1)
        adapter?.preload(currentPage + 1)
    }

    /**
     * For a selected hit with pageIndex 3 and pageMatchIndex 2, this returns 2 while page 3 is
     * current and -1 on any other page or with no hit selected.
     */
    private fun currentHighlightOnPage(): Int {
        val hit = searchHits.getOrNull(searchIndex) ?: return -1
        return if (hit.pageIndex == currentPage) hit.pageMatchIndex else -1
    }

    /**
     * Only ever enters fullscreen, never leaves it. It is skipped when the extra turned it off,
     * during a slideshow, or before a document is loaded.
     */
    private fun requestReadingFullscreen() {
        if (!autoFullscreenOnScroll || isFullscreen || slideshowActive || document == null) return
        isFullscreen = true
        applyChromeVisibility()
    }

    /**
     * Taps on a page other than the current one are ignored. In a slideshow a tap first tries a
     * link: a handled link keeps the controls shown, any other tap toggles them. Outside a
     * slideshow a tap toggles reading fullscreen.
     */
    private fun handlePageTap(view: ZoomPageView, page: Int, x: Float, y: Float) {
        if (page != currentPage) return
        if (slideshowActive) {
            val handledLink = handleDocumentLink(view, page, x, y)
            setControlsVisible(if (handledLink) true else !controlsVisible)
            return
        }
        isFullscreen = !isFullscreen
        applyChromeVisibility()
    }

    /**
     * Returns true when the tap was consumed: an internal jump, or any handling of a URL, even a
     * refused one. It returns false when the document is not playable, the page rect is missing or
     * empty, the tap is outside the page, or there is no usable link.
     */
    private fun handleDocumentLink(view: ZoomPageView, page: Int, x: Float, y: Float): Boolean {
        val playable = document as? PlayableDocument ?: return false
        val pageRect = RectF()
        if (!view.pageRect(pageRect) || pageRect.width() <= 0f || pageRect.height() <= 0f) return false
        if (x < pageRect.left || x > pageRect.right || y < pageRect.top || y > pageRect.bottom) return false

        // Tap position relative to the page, in 0..1
        val normalizedX = (x - pageRect.left) / pageRect.width()
        // With a page rect whose left is 100 and width 800, a tap at x 500 maps to 0.5.
        val normalizedY = (y - pageRect.top) / pageRect.height()
        // An exception from findLink is treated as no link at the tap position.
        val link = runCatching { playable.findLink(page, normalizedX, normalizedY) }.getOrNull() ?: return false

        // An internal link outside 0 until pageCount counts as unhandled; a valid one jumps
        // without animation.
        link.pageIndex?.let { target ->
            if (target !in 0 until pageCount) return false
            goToPage(target, false)
            return true
        }

        val rawUrl = link.url
        if (rawUrl.isNullOrBlank()) return false
        // With external links off, a toast explains it and the tap still counts as handled.
        if (!allowExternalLinks) {
            Toast.makeText(this, R.string.gk_preview_external_disabled, Toast.LENGTH_SHORT).show()
            return true
        }
        val uri = runCatching { Uri.parse(rawUrl) }.getOrNull()
        // Only http and https URIs are opened; any other scheme, or a parse failure, shows the
        // invalid-link toast.
        if (uri == null || (uri.scheme != "http" && uri.scheme != "https")) {
            Toast.makeText(this, R.string.gk_preview_link_invalid, Toast.LENGTH_SHORT).show()
            return true
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity is checked first so a URI no installed app handles shows a toast instead
        // of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, R.string.gk_preview_link_invalid, Toast.LENGTH_SHORT).show()
        }
        return true
    }

    /**
     * Locks the opposite of the current orientation, and the lock then stays in place for this
     * activity.
     */
    private fun toggleOrientation() {
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Re-applies compact chrome for the new width, then rebuilds the pager on a later main-loop
     * turn at the page captured now, so the new size and display metrics are used. The search bar
     * is shown again after the rebuild if it was open.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyCompactChrome(newConfig.screenWidthDp < COMPACT_WIDTH_DP)
        if (document != null) {
            val page = currentPage
            mainHandler.post {
                rebuildPager(page)
                if (searchVisible) searchBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing for non-searchable documents. Opening refills the field with the last query,
     * puts the cursor at the end and requests the keyboard; closing only hides the bar and
     * keyboard and keeps hits and highlights, unlike closeSearch.
     */
    private fun toggleSearchBar() {
        if (searchableDocument == null) return
        searchVisible = !searchVisible
        searchBar.visibility = if (searchVisible) View.VISIBLE else View.GONE
        if (searchVisible) {
            etSearch.setText(searchQuery)
            etSearch.setSelection(etSearch.text.length)
            etSearch.requestFocus()
            showKeyboard()
        } else {
            hideKeyboard()
        }
    }

    /**
     * A query that trims to empty closes search completely instead of searching.
     */
    private fun submitSearch() {
        val query = etSearch.text.toString().trim()
        if (query.isEmpty()) {
            closeSearch()
            return
        }
        performSearch(query)
    }

    /**
     * Asks the document to cancel any search still running, bumps the generation and clears hits
     * and highlights before running the new search on ioExecutor. An exception counts as no hits.
     * The result is applied only if the activity is alive and no newer search or close happened;
     * it shows 0 of 0 with a toast, or jumps to the first hit.
     */
    private fun performSearch(query: String) {
        val searchable = searchableDocument ?: return
        searchable.cancelSearch()
        val generation = ++searchGeneration
        searchQuery = query
        searching = true
        searchHits = emptyList()
        searchIndex = -1
        adapter?.setSearchState(null, currentPage, -1)
        tvSearchCount.visibility = View.VISIBLE
        tvSearchCount.text = getString(R.string.gk_preview_searching)
        btnSearchPrev.visibility = View.GONE
        btnSearchNext.visibility = View.GONE
        hideKeyboard()
        ioExecutor.execute {
            val hits = try {
                searchable.search(query)
            } catch (e: Throwable) {
                emptyList()
            }
            mainHandler.post {
                if (isFinishing || isDestroyed || generation != searchGeneration) return@post
                searching = false
                searchHits = hits
                if (hits.isEmpty()) {
                    searchIndex = -1
                    tvSearchCount.text = getString(R.string.gk_preview_search_result, 0, 0)
                    btnSearchPrev.visibility = View.GONE
                    btnSearchNext.visibility = View.GONE
                    adapter?.setSearchState(null, currentPage, -1)
                    Toast.makeText(this, R.string.gk_preview_no_result, Toast.LENGTH_SHORT).show()
                } else {
                    searchIndex = 0
                    btnSearchPrev.visibility = View.VISIBLE
                    btnSearchNext.visibility = View.VISIBLE
                    jumpToSearchHit(0)
                }
            }
        }
    }

    /**
     * Ignored while a search is pending or has no hits. Kotlin's % keeps the sign of the dividend,
     * so size is added back: with 5 hits, index 0 and direction -1 gives (-1 + 5) % 5 = 4, and
     * index 4 with direction +1 gives 0.
     */
    private fun moveSearchHit(direction: Int) {
        if (searchHits.isEmpty() || searching) return
        val size = searchHits.size
        // Wraps around in both directions
        val next = ((searchIndex + direction) % size + size) % size
        jumpToSearchHit(next)
    }

    /**
     * Moves to the hit's page without animation, refreshes the UI, then overrides the adapter's
     * search state with this hit and redraws that page so the highlight is shown.
     */
    private fun jumpToSearchHit(index: Int) {
        if (index !in searchHits.indices) return
        searchIndex = index
        val hit = searchHits[index]
        tvSearchCount.visibility = View.VISIBLE
        tvSearchCount.text = getString(R.string.gk_preview_search_result, index + 1, searchHits.size)
        currentPage = hit.pageIndex
        pager.scrollToPosition(hit.pageIndex)
        updateUi()
        adapter?.setSearchState(searchQuery, hit.pageIndex, hit.pageMatchIndex)
        adapter?.refreshPage(hit.pageIndex)
    }

    /**
     * Full reset of query, hits and field. Bumping the generation drops any result still on its
     * way, and the document is asked to clear its search cache.
     */
    private fun closeSearch() {
        searchVisible = false
        searchBar.visibility = View.GONE
        etSearch.setText("")
        searchQuery = ""
        searchHits = emptyList()
        searchIndex = -1
        searching = false
        searchGeneration++
        tvSearchCount.visibility = View.GONE
        btnSearchPrev.visibility = View.GONE
        btnSearchNext.visibility = View.GONE
        adapter?.setSearchState(null, currentPage, -1)
        searchableDocument?.clearSearchCache()
        hideKeyboard()
    }

    /**
     * Delayed 120ms so the field has focus first; searchVisible is checked when the delay ends, so
     * a bar closed in the meantime does not open the keyboard.
     */
    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mainHandler.postDelayed({ if (searchVisible) imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT) }, 120)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
        etSearch.clearFocus()
    }

    /**
     * Needs a document with at least two pages. A picked page is shown without animation, and the
     * dismiss listener clears the field only while it still points to this dialog, so an older
     * dialog's dismissal cannot clear a newer one.
     */
    private fun showPageGrid() {
        val doc = document ?: return
        if (pageCount <= 1) return
        val dialog = PageGridDialog(
            this,
            pageCount,
            currentPage,
            doc,
            renderLock,
            { page -> goToPage(page, false) }
        )
        dialog.setOnDismissListener {
            if (pageGridDialog === dialog) pageGridDialog = null
        }
        pageGridDialog = dialog
        dialog.show()
    }

    /**
     * Derives all chrome from the flags: toolbar, divider and search bar appear only outside
     * fullscreen and slideshow, and the slideshow overlay only during a slideshow with controls
     * shown. System bars hide in either mode. It ends with updateUi so labels and buttons match.
     */
    private fun applyChromeVisibility() {
        val chromeVisible = !isFullscreen && !slideshowActive
        toolbar.visibility = if (chromeVisible) View.VISIBLE else View.GONE
        toolbarDivider.visibility = if (chromeVisible) View.VISIBLE else View.GONE
        pageControls.visibility = if (chromeVisible && !isImage && pageCount > 1) View.VISIBLE else View.GONE
        searchBar.visibility = if (chromeVisible && searchVisible) View.VISIBLE else View.GONE
        slideshowControls.visibility = if (slideshowActive) {
            if (controlsVisible) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }

        val hideSystemBars = isFullscreen || slideshowActive
        setSystemBarsHidden(hideSystemBars)
        updateStatusBarColor()
        updateUi()
    }

    /**
     * Hidden bars can be revealed briefly with a swipe. When bars are shown again, dark icons are
     * used for documents and light icons on the image background.
     */
    private fun setSystemBarsHidden(hidden: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView) ?: return
        if (hidden) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
            controller.isAppearanceLightStatusBars = !isImage
            controller.isAppearanceLightNavigationBars = !isImage
        }
    }

    /**
     * Skipped while system bars are hidden; images use the image background for both bars.
     */
    private fun updateStatusBarColor() {
        if (isFullscreen || slideshowActive) return
        window.statusBarColor = if (isImage) {
            ContextCompat.getColor(this, R.color.gk_preview_image_bg)
        } else {
            ContextCompat.getColor(this, R.color.gk_preview_toolbar)
        }
        window.navigationBarColor = if (isImage) {
            ContextCompat.getColor(this, R.color.gk_preview_image_bg)
        } else {
            ContextCompat.getColor(this, R.color.gk_preview_bg)
        }
    }

    /**
     * Images get the dark theme with white title and icons and no page chip; other kinds get the
     * light toolbar theme. Both then colour the kind badge and the bars.
     */
    private fun applyTheme(kind: PreviewKind) {
        if (isImage) {
            root.setBackgroundColor(ContextCompat.getColor(this, R.color.gk_preview_image_bg))
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.gk_preview_image_bg))
            toolbarDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gk_preview_image_bg))
            tvTitle.setTextColor(Color.WHITE)
            tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.gk_preview_sub))
            tvPage.setTextColor(ContextCompat.getColor(this, R.color.gk_preview_sub))
            tintToolbar(Color.WHITE)
            window.let {
                WindowCompat.getInsetsController(it, it.decorView)?.apply {
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = false
                }
            }
            pageControls.visibility = View.GONE
        } else {
            root.setBackgroundColor(ContextCompat.getColor(this, R.color.gk_preview_bg))
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.gk_preview_toolbar))
            toolbarDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gk_preview_divider))
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.gk_preview_text))
            tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.gk_preview_sub))
            tvPage.setTextColor(ContextCompat.getColor(this, R.color.gk_preview_sub))
            tintToolbar(ContextCompat.getColor(this, R.color.gk_preview_text))
            window.let {
                WindowCompat.getInsetsController(it, it.decorView)?.apply {
                    isAppearanceLightStatusBars = true
                    isAppearanceLightNavigationBars = true
                }
            }
        }
        applyKindBadge(kind)
        updateStatusBarColor()
    }

    /**
     * Colours the subtitle, which shows the kind's name, as a pill with 8dp corners. DOC shares
     * the Word background with its own text colour; MARKDOWN, CSV and XLSX share one style, XML
     * and ARCHIVE share another, and any kind not listed gets the plain text style.
     */
    private fun applyKindBadge(kind: PreviewKind) {
        val background: Int
        val textColor: Int
        when (kind) {
            PreviewKind.PDF -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_pdf_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_badge_pdf_text)
            }
            PreviewKind.DOCX -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_word_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_badge_word_text)
            }
            PreviewKind.DOC -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_word_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_badge_doc_text)
            }
            PreviewKind.PPTX -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_ppt_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_badge_ppt_text)
            }
            PreviewKind.MARKDOWN, PreviewKind.CSV, PreviewKind.XLSX -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_md_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_badge_md_text)
            }
            PreviewKind.HTML -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_html_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_accent)
            }
            PreviewKind.XML, PreviewKind.ARCHIVE -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_purple_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_purple)
            }
            PreviewKind.IMAGE -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_image_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_teal)
            }
            else -> {
                background = ContextCompat.getColor(this, R.color.gk_preview_badge_text_bg)
                textColor = ContextCompat.getColor(this, R.color.gk_preview_badge_text_text)
            }
        }
        val drawable = GradientDrawable().apply {
            cornerRadius = dp(8).toFloat()
            setColor(background)
        }
        tvSubtitle.background = drawable
        tvSubtitle.setTextColor(textColor)
    }

    /**
     * Adds 0.5 before truncating so it rounds to nearest: 36dp at density 2.625 is 94.5, which
     * becomes 95.
     */
    private fun dp(value: Int): Int {
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Tints only the five toolbar icon buttons.
     */
    private fun tintToolbar(color: Int) {
        btnBack.setColorFilter(color)
        btnSearch.setColorFilter(color)
        btnPlay.setColorFilter(color)
        btnSize.setColorFilter(color)
        btnRotate.setColorFilter(color)
    }

    /**
     * Only playable documents can start. The search bar is hidden without clearing the query or
     * hits, the screen is kept on, chrome gives way to the overlay, and the first auto-advance is
     * scheduled.
     */
    private fun startSlideshow() {
        if (document !is PlayableDocument) return
        if (pageCount <= 0) return
        slideshowActive = true
        slideshowPlaying = true
        controlsVisible = true
        searchVisible = false
        searchBar.visibility = View.GONE
        hideKeyboard()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        applyChromeVisibility()
        updateSlideshowPlayIcon()
        updateSlideshowLoopIcon()
        setControlsVisible(true)
        scheduleSlideshow()
    }

    /**
     * Cancels both timers and any running transition and resets alpha and translation so the pager
     * is not left mid-animation. isFullscreen is left as it was, so the earlier reading state
     * comes back.
     */
    private fun exitSlideshow() {
        slideshowActive = false
        slideshowPlaying = false
        mainHandler.removeCallbacks(slideshowRunnable)
        mainHandler.removeCallbacks(hideControlsRunnable)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        pager.animate().cancel()
        pager.alpha = 1f
        pager.translationX = 0f
        pager.translationY = 0f
        slideshowControls.visibility = View.GONE
        applyChromeVisibility()
    }

    /**
     * Removes any queued advance first, so at most one is pending. Without loop, playback stops on
     * the last page. The delay is the document's value for the page or 5000ms when it returns
     * null, with a floor of 700ms: a value of 300 becomes 700.
     */
    private fun scheduleSlideshow() {
        mainHandler.removeCallbacks(slideshowRunnable)
        if (!slideshowActive || !slideshowPlaying) return
        val playable = document as? PlayableDocument ?: return
        if (!slideshowLoop && currentPage >= pageCount - 1) {
            slideshowPlaying = false
            updateSlideshowPlayIcon()
            return
        }
        val delay = playable.autoAdvanceMillis(currentPage) ?: DEFAULT_SLIDE_MILLIS
        mainHandler.postDelayed(slideshowRunnable, delay.coerceAtLeast(700L))
    }

    private fun scheduleSlideshowIfNeeded() {
        if (slideshowActive && slideshowPlaying) scheduleSlideshow()
    }

    /**
     * Moves to the next page, or to page 0 when looping, or stops on the last page otherwise. The
     * transition is read for the page being left before the jump; the jump is instant, then the
     * transition animates and the next advance is scheduled.
     */
    private fun advanceSlideshow() {
        if (!slideshowActive || !slideshowPlaying) return
        val playable = document as? PlayableDocument ?: return
        val next = if (currentPage < pageCount - 1) {
            currentPage + 1
        } else if (slideshowLoop) {
            0
        } else {
            slideshowPlaying = false
            updateSlideshowPlayIcon()
            return
        }
        val transition = runCatching { playable.transition(currentPage) }.getOrNull()
        goToPage(next, false)
        applySlideTransition(transition)
        scheduleSlideshow()
    }

    /**
     * A null transition is a CUT, and the duration is clamped to 120..900ms, so a missing duration
     * becomes 120. FADE starts fully transparent. PUSH starts offset and slides to zero: direction
     * 1 from the left, 2 from below, 3 from above, anything else from the right. Other types do
     * not animate.
     */
    private fun applySlideTransition(transition: SlideTransition?) {
        val type = transition?.type ?: SlideTransitionType.CUT
        val duration = (transition?.durationMs ?: 0L).coerceIn(120L, 900L)
        when (type) {
            SlideTransitionType.CUT -> Unit
            SlideTransitionType.FADE -> {
                pager.alpha = 0f
                pager.animate().alpha(1f).setDuration(duration).start()
            }
            SlideTransitionType.PUSH -> {
                when (transition?.direction ?: 0) {
                    1 -> pager.translationX = -pager.width.toFloat()
                    2, 3 -> pager.translationX = 0f
                    else -> pager.translationX = pager.width.toFloat()
                }
                when (transition?.direction ?: 0) {
                    2 -> pager.translationY = pager.height.toFloat()
                    3 -> pager.translationY = -pager.height.toFloat()
                    else -> pager.translationY = 0f
                }
                pager.animate().translationX(0f).translationY(0f).setDuration(duration).start()
            }
            else -> Unit
        }
    }

    /**
     * Ignored outside a slideshow. Resuming reschedules the advance and shows the controls, which
     * restarts their auto-hide timer; pausing only cancels the pending advance.
     */
    private fun toggleSlideshowPlaying() {
        if (!slideshowActive) return
        slideshowPlaying = !slideshowPlaying
        updateSlideshowPlayIcon()
        if (slideshowPlaying) {
            scheduleSlideshow()
            setControlsVisible(true)
        } else {
            mainHandler.removeCallbacks(slideshowRunnable)
        }
    }

    /**
     * Stops auto-play and cancels the pending advance, so a manual step is not followed by an
     * automatic one.
     */
    private fun pauseSlideshowForManualNavigation() {
        if (!slideshowActive) return
        slideshowPlaying = false
        mainHandler.removeCallbacks(slideshowRunnable)
        updateSlideshowPlayIcon()
    }

    private fun updateSlideshowPlayIcon() {
        btnSlidePlay.setImageResource(
            if (slideshowPlaying) R.drawable.gk_preview_ic_pause else R.drawable.gk_preview_ic_play
        )
    }

    private fun updateSlideshowLoopIcon() {
        btnSlideLoop.setColorFilter(
            if (slideshowLoop) ContextCompat.getColor(this, R.color.gk_preview_accent) else Color.WHITE
        )
    }

    /**
     * Ignored outside a slideshow. Showing cancels any fade and queues an auto-hide after 3200ms,
     * but only while playing. Hiding fades out over 180ms and sets GONE at the end only if the
     * controls were not shown again in the meantime.
     */
    private fun setControlsVisible(visible: Boolean) {
        if (!slideshowActive) return
        controlsVisible = visible
        mainHandler.removeCallbacks(hideControlsRunnable)
        slideshowControls.animate().cancel()
        if (visible) {
            slideshowControls.visibility = View.VISIBLE
            slideshowControls.alpha = 1f
            if (slideshowPlaying) {
                mainHandler.postDelayed(hideControlsRunnable, 3200L)
            }
        } else {
            slideshowControls.animate()
                .alpha(0f)
                .setDuration(180L)
                .withEndAction {
                    if (!controlsVisible) slideshowControls.visibility = View.GONE
                }
                .start()
        }
    }

    /**
     * Back unwinds one layer at a time: slideshow first, then search, then fullscreen, and only
     * then the default behaviour.
     */
    override fun onBackPressed() {
        when {
            slideshowActive -> exitSlideshow()
            searchVisible -> closeSearch()
            isFullscreen -> {
                isFullscreen = false
                applyChromeVisibility()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Pauses slideshow auto-play when leaving the foreground; nothing here resumes it.
     */
    override fun onPause() {
        super.onPause()
        if (slideshowActive && slideshowPlaying) {
            slideshowPlaying = false
            mainHandler.removeCallbacks(slideshowRunnable)
            updateSlideshowPlayIcon()
        }
    }

    /**
     * Saves the page and any non-blank query; onCreate reads both back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_PAGE, currentPage)
        if (searchQuery.isNotBlank()) {
            outState.putString(STATE_QUERY, searchQuery)
        }
    }

    /**
     * Pending callbacks are dropped first so no loader or timer callback runs against released
     * objects. A session still waiting in pendingSession is closed, the grid dismissed and the
     * adapter released before the session is closed under renderLock. shutdownNow then interrupts
     * the load or search thread.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        pendingSession.getAndSet(null)?.close()
        pageGridDialog?.dismiss()
        pageGridDialog = null
        adapter?.release()
        adapter = null
        synchronized(renderLock) {
            session?.close()
        }
        session = null
        document = null
        ioExecutor.shutdownNow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    /**
     * Kept as fields so the same instances can be given to removeCallbacks.
     */
    private val slideshowRunnable = Runnable { advanceSlideshow() }
    private val hideControlsRunnable = Runnable { setControlsVisible(false) }

    /**
     * Menu ids are item ids inside group 0 of the scale menu; the scale key prefix is joined with
     * a kind name for each stored preference.
     */
    private companion object {
        private const val PREFS_NAME = "gk_preview_prefs"
        private const val KEY_SCALE_PREFIX = "page_scale_"
        private const val STATE_PAGE = "gk_preview.state.page"
        private const val STATE_QUERY = "gk_preview.state.query"
        private const val COMPACT_WIDTH_DP = 600
        private const val MENU_FIT_SCREEN = 1
        private const val MENU_FIT_WIDTH = 2
        private const val MENU_ZOOM_125 = 3
        private const val MENU_ZOOM_150 = 4
        private const val MENU_ZOOM_200 = 5
        private const val DEFAULT_SLIDE_MILLIS = 5000L
    }
}
