/*
 * Shows a bottom-sheet dialog that lists every page of a document in a grid, highlights the
 * current page, and reports a tapped page through the callback before closing. When a cell is
 * bound, it shows a cached bitmap or queues a render on the executor. The result is posted back to
 * the main thread, stored in the size-bounded cache, and placed in whichever attached holder still
 * shows that page. The pending set keeps at most one job per page in flight. Dismissal tears down
 * the executor, queued posts, adapter, cache and set, and the null adapter tells late jobs to drop
 * their results.
 */
package com.nordeza.preview.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.R
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Page navigation sheet.
 *
 * Documents up to [THUMBNAIL_LIMIT] pages show rendered thumbnails; larger documents
 * fall back to text-only cells.
 *
 * All render work is done while holding the caller's [renderLock], on a small
 * background executor.
 */
class PageGridDialog(
    context: Context,
    private val pageCount: Int,
    private val currentPage: Int,
    private val document: PreviewDocument,
    private val renderLock: Any,
    private val onPageSelected: (Int) -> Unit
) : Dialog(context) {

    /**
     * Decided once per dialog: a 5000-page document still gets thumbnails, while 5001 pages gets
     * text-only cells.
     */
    private val thumbnails: Boolean = pageCount <= THUMBNAIL_LIMIT
    private val density = context.resources.displayMetrics.density
    /**
     * Daemon threads, so renders never keep the process alive; because each render holds
     * renderLock, at most one render from this dialog runs at a time.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(2) { r ->
        Thread(r, "gk-preview-thumb").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Capacity is counted in bytes through sizeOf, so least recently used pages are evicted once
     * stored bitmaps exceed 20 MiB.
     */
    private val thumbCache = object : LruCache<Int, Bitmap>(20 * 1024 * 1024) {
        override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount
    }

    /** Pages with a render already submitted, so scrolling cannot pile up duplicate jobs. */
    private val pending = Collections.synchronizedSet(HashSet<Int>())

    /**
     * Nullable so dismiss can clear it; background jobs and posted callbacks read null as a closed
     * dialog.
     */
    private var adapter: GridAdapter? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.gk_preview_grid_sheet)

        findViewById<TextView>(R.id.gk_grid_sheet_count).text =
            context.getString(R.string.gk_preview_pages_total, pageCount)

        val list = findViewById<RecyclerView>(R.id.gk_grid_sheet_list)
        list.layoutManager = GridLayoutManager(context, spanCount(context, thumbnails))
        list.overScrollMode = View.OVER_SCROLL_NEVER
        adapter = GridAdapter().also { list.adapter = it }

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.35f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.GkPreviewSheetAnimation)
            setLayout(
                context.resources.displayMetrics.widthPixels,
                (context.resources.displayMetrics.heightPixels * 0.82f).toInt()
            )
        }

        // Posted so the scroll runs after the list has been attached and laid out, bringing the
        // current page into view.
        list.post { list.scrollToPosition(currentPage) }
    }

    override fun dismiss() {
        super.dismiss()
        // Stop queued render jobs immediately (one may still be mid-render, but its result
        // is dropped because submitThumbnail checks for a null adapter).
        executor.shutdownNow()
        // Drops thumbnail callbacks that were posted but have not yet run.
        mainHandler.removeCallbacksAndMessages(null)
        adapter = null
        thumbCache.evictAll()
        pending.clear()
    }

    private fun submitThumbnail(page: Int) {
        // add returns false for a page already queued, so rebinding it during a render adds no
        // second job.
        if (!pending.add(page)) return
        executor.execute {
            val bmp = runCatching {
                // A throwing render becomes null through runCatching; the page is still removed
                // from pending below.
                synchronized(renderLock) { document.renderPage(page, 220) }
            }.getOrNull()
            if (adapter == null) return@execute // dialog already dismissed
            // Views, the cache and the pending set's clearing are touched only on the main thread.
            mainHandler.post {
                if (adapter == null) return@post // dialog already dismissed
                if (bmp != null) thumbCache.put(page, bmp)
                // Removing here lets a page whose render failed, or whose bitmap was later
                // evicted, be submitted again on its next bind.
                pending.remove(page)
                // Only an attached child is updated; pages bound later pick up the bitmap from the
                // cache instead.
                val holder = findHolder(page) ?: return@post
                if (holder.page == page && bmp != null) holder.thumb.setImageBitmap(bmp)
            }
        }
    }

    /** Find the live ViewHolder for [page] by walking the window's view tree. */
    private fun findHolder(page: Int): GridHolder? {
        // Searches from the decor view rather than holding a reference to the list.
        val root = window?.decorView ?: return null
        val list = findRecyclerView(root) ?: return null
        for (i in 0 until list.childCount) {
            val holder = list.getChildViewHolder(list.getChildAt(i)) as? GridHolder ?: continue
            if (holder.page == page) return holder
        }
        return null
    }

    /**
     * Depth-first; returns the first RecyclerView met in child order.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private inner class GridAdapter : RecyclerView.Adapter<GridHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridHolder =
            GridHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gk_preview_grid_item, parent, false)
            )

        override fun getItemCount(): Int = pageCount

        override fun onBindViewHolder(holder: GridHolder, position: Int) {
            // Recorded so findHolder and the posted thumbnail callback can match a holder to its
            // page.
            holder.page = position
            val isCurrent = position == currentPage
            holder.label.text = (position + 1).toString()
            holder.label.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isCurrent) R.color.gk_preview_accent else R.color.gk_preview_sub
                )
            )
            holder.card.background = context.getDrawable(
                if (isCurrent) R.drawable.gk_preview_thumb_selected_bg
                else R.drawable.gk_preview_thumb_card_bg
            )
            // The current page sits lower, at 2 dp against 4 dp for the others.
            holder.card.elevation = dp(if (isCurrent) 2 else 4).toFloat()

            // Thumbnail cells wrap their content; text-only cells get a fixed height.
            holder.card.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (thumbnails) FrameLayout.LayoutParams.WRAP_CONTENT else dp(58)
            )

            // The callback runs before dismiss, so it receives the position while the dialog is
            // still showing.
            holder.card.setOnClickListener { onPageSelected(position); dismiss() }

            if (!thumbnails) {
                holder.thumb.visibility = View.GONE
                holder.label.textSize = 16f
                return
            }
            holder.thumb.visibility = View.VISIBLE
            holder.label.textSize = 15f
            val cached = thumbCache[position]
            if (cached != null) {
                holder.thumb.setImageBitmap(cached)
            } else {
                // Clears a reused holder's previous image so it does not show while this page
                // renders.
                holder.thumb.setImageDrawable(null)
                submitThumbnail(position)
            }
        }

        /**
         * Releases the bitmap reference from detached views; the bitmap itself stays in the cache.
         */
        override fun onViewRecycled(holder: GridHolder) {
            holder.thumb.setImageDrawable(null)
        }
    }

    private inner class GridHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: View = view.findViewById(R.id.gk_grid_card)
        val thumb: ImageView = view.findViewById(R.id.gk_grid_thumb)
        val label: TextView = view.findViewById(R.id.gk_grid_label)
        /**
         * -1 until first bound, so it matches no page.
         */
        var page: Int = -1
    }

    /**
     * Rounds to the nearest pixel: 58 dp at density 2.75 gives 159.5 + 0.5, so 160 px.
     */
    private fun dp(value: Int): Int = (value * density + 0.5f).toInt()

    private companion object {
        const val THUMBNAIL_LIMIT = 5000

        // For example, 1080 px at density 2.625 is about 411 dp, which gives 2 thumbnail columns,
        // or 411 / 70 = 5 text columns; the text count is clamped to 5–10.
        fun spanCount(context: Context, thumbnails: Boolean): Int {
            val widthDp = context.resources.displayMetrics.widthPixels /
                context.resources.displayMetrics.density
            return if (thumbnails) {
                when {
                    widthDp >= 900f -> 4
                    widthDp >= 600f -> 3
                    else -> 2
                }
            } else {
                (widthDp / 70f).toInt().coerceIn(5, 10)
            }
        }
    }
}
