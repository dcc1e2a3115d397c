/*
 * Renders each page of a PreviewDocument into a RecyclerView item that holds a ZoomPageView, with
 * bitmaps drawn on one background thread and kept in an LRU cache sized in bytes. Binding shows a
 * cached bitmap or queues a draw. The result is posted back to the main thread, where it is
 * cached, then pushed into the holder only if the render generation is unchanged and the same
 * holder still owns that position. Search highlights take the same route: the render thread
 * computes the match rectangles, the main thread caches them per page, and they are flattened into
 * one list with a current index. setRenderWidth bumps the generation and clears caches so stale
 * results are dropped, and release shuts everything down for good.
 */
package com.nordeza.preview.ui

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.R
import com.nordeza.preview.SearchableDocument
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * [PreviewDocument] の各ページを描画する共通アダプタ。
 *
 * - [ZoomPageView] にページビットマップを乗せる。[showPageBackground] で
 *   ページ背景の有無を切り分け、[initialScaleMode] で既定のスケールモードを決める。
 * - 先読み ([preload]) に対応する
 * - 幅が変われば [setRenderWidth] で [renderWidth] を更新して再生成に切り替える
 * - 描画は単一のデーモンスレッドで直列化する
 * - 描画結果は [LruCache] に保持 (ヒープ上限の 1/6、16〜64MB にクランプ)
 * - 検索語 ([query]) の全マッチ矩形を [ZoomPageView] に重ね描く
 *   ([SearchableDocument]対応時。マッチ列挙は描画と同じ直列スレッドで行う)
 *
 * [release] を呼ぶと実行中の描画は中断され、以降の結果は破棄される。
 */
internal class PageAdapter(
    private val document: PreviewDocument,
    private val showPageBackground: Boolean,
    private var renderWidth: Int,
    initialScaleMode: PageScaleMode,
    /**
     * 描画時に取得するロック。同じ [document] を複数のアダプタが共有する場合、
     * 同一ロックを渡すことで描画を直列化する。
     */
    private val renderLock: Any,
    private val onPageTap: (ZoomPageView, position: Int, x: Float, y: Float) -> Unit,
    private val onPageSwipe: (direction: Int) -> Unit,
    private val onContentGesture: () -> Unit,
) : RecyclerView.Adapter<PageAdapter.PageHolder>() {

    /**
     * Applied to each holder when it is bound, and to holders already bound through setScaleMode.
     */
    private var scaleMode: PageScaleMode = initialScaleMode
    /**
     * Together with currentHighlightOnPage, this picks the one match that gets the current index;
     * every other page gets -1.
     */
    private var currentPage = 0

    /** 現在の検索語。変わったらページごとのマッチ矩形キャッシュをクリア */
    private var query: String? = null

    /**
     * 描画スレッドと UI スレッドの双方から触るシャットダウンフラグ。
     * [release] 時に true。
     */
    @Volatile private var released = false

    /**
     * 描画世代。[setRenderWidth] で描画幅を変えたら進め、世代の古い進行中結果は
     * キャッシュに入れず破棄する。
     */
    @Volatile private var renderGeneration = 0

    /**
     * One worker thread serializes rendering and match enumeration, so a highlight task waits
     * behind draws queued before it; daemon so it does not keep the process alive.
     */
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor { Thread(it, "gk-preview-render").apply { isDaemon = true } }
    /**
     * All results are posted through this handler, so cache, boundHolders, pending removal and
     * highlightCache change only on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Sized by byteCount, so the limit is a byte budget. Example: a 512MB heap gives 85MB, clamped
     * to 64MB; a 64MB heap gives about 10.7MB, raised to 16MB.
     */
    private val cache = object : LruCache<Int, Bitmap>(maxCacheBytes()) {
        override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount
    }

    /** 描画待ちのページ。同じページを二重に積まないために使う。 */
    private val pending: MutableSet<Int> =
        java.util.Collections.synchronizedSet(HashSet<Int>())

    /** UI スレッド専用。adapter ポジション → 現在その位置に結び付く Holder。 */
    private val boundHolders = HashMap<Int, PageHolder>()

    /** 現在ヒットのページ内マッチ番号 (-1 でなし)。 */
    private var currentHighlightOnPage = -1

    /** ページ → 全マッチ矩形。`query` が変わったらクリア。UI スレッドでのみ触る。 */
    private val highlightCache = HashMap<Int, List<List<RectF>>>()

    /**
     * The id equals the position, so notifyDataSetChanged in setRenderWidth rebinds the same
     * positions.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = document.pageCount
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gk_preview_page_item, parent, false)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Set before anything else, because the tap listener and the async results compare against
        // this value.
        holder.boundPage = position
        boundHolders[position] = holder
        // Captures the holder rather than the position, so a tap reports whatever page the holder
        // shows at tap time.
        holder.pageView.listener = object : ZoomPageView.Listener {
            override fun onPageTapped(view: ZoomPageView, x: Float, y: Float) =
                onPageTap(view, holder.boundPage, x, y)
            override fun onPageEdgeSwipe(direction: Int) = onPageSwipe(direction)
            override fun onContentGestureStarted() = onContentGesture()
        }
        val pageView = holder.pageView
        // PPTX はスワイプでページ送り
        pageView.horizontalPaging = document.kind == PreviewKind.PPTX
        // A failing aspect ratio falls back to 1 so the page can still be laid out as a square
        // placeholder.
        val ar = try { document.aspectRatio(position) } catch (_: Throwable) { 1f }
        val bitmap = cache.get(position)
        holder.pageView.scaleMode = scaleMode
        // With a null bitmap this lays out an empty page at the given ratio while the spinner
        // shows.
        holder.pageView.setPage(bitmap, ar, showPageBackground)
        holder.loading.visibility = if (bitmap == null) View.VISIBLE else View.GONE
        if (bitmap == null) enqueueDraw(position)
        applyHighlights(holder, position)
    }

    /**
     * リサイクル時に [boundHolders] からこの holder を外し、
     * ページ画像とリスナーを解放する。
     */
    override fun onViewRecycled(holder: PageHolder) {
        val prev = holder.boundPage
        // Identity check: the position may already belong to a newer holder, whose entry must
        // stay.
        if (boundHolders[prev] === holder) boundHolders.remove(prev)
        holder.pageView.clearPage()
        holder.pageView.listener = null
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        release()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** 先読み: キャッシュ済みなら no-op、未描画なら描画を積む */
    fun preload(page: Int) {
        if (page !in 0 until itemCount || released) return
        // A cache hit also moves the page to most recently used.
        if (cache.get(page) != null) return
        enqueueDraw(page)
    }

    /** バインド中の全ページにスケールモードを適用 */
    fun setScaleMode(mode: PageScaleMode) {
        if (scaleMode == mode) return
        scaleMode = mode
        // Holders bound later pick the mode up in onBindViewHolder.
        boundHolders.values.forEach { it.pageView.scaleMode = mode }
    }

    /**
     * 描画幅を変更し、キャッシュを破棄して再描画する。下限 320px。
     */
    fun setRenderWidth(width: Int) {
        // Example: 200 becomes 320, and asking for 320 again returns without invalidating
        // anything.
        val w = width.coerceAtLeast(320)
        if (renderWidth == w) return
        renderWidth = w
        // Tasks already queued captured the old generation, so their results are discarded.
        renderGeneration++
        pending.clear()
        cache.evictAll()
        // The cache is now empty, so each rebind queues a fresh draw at the new width.
        notifyDataSetChanged()
    }

    /**
     * [page] が現在バインド中なら検索ハイライトを再適用する。
     */
    fun refreshPage(page: Int) {
        val holder = boundHolders[page] ?: return
        applyHighlights(holder, page)
    }

    /** [page] が現在バインド中なら ZoomPageView のズームを戻す ([ZoomPageView.resetZoom]) */
    fun resetPageZoom(page: Int) {
        boundHolders[page]?.pageView?.resetZoom()
    }

    /** 検索語と現在ヒット ([page] のページ内 [highlightOnPage] 番目) を設定し、ハイライトを更新する */
    fun setSearchState(newQuery: String?, page: Int, highlightOnPage: Int) {
        // A null or whitespace-only term both mean no search.
        val q = if (newQuery.isNullOrBlank()) null else newQuery
        val changed = q != query
        query = q
        currentPage = page
        currentHighlightOnPage = highlightOnPage
        // Rectangles are keyed only by page, so they are dropped when the term changes; moving the
        // current hit under the same term reuses them.
        if (changed) highlightCache.clear()
        if (q == null) {
            boundHolders.values.forEach { it.pageView.setHighlights(emptyList(), -1) }
            return
        }
        // Re-applies highlights to every bound page so the current-hit index moves to the new
        // page.
        for ((boundPage, holder) in boundHolders.toMap()) {
            applyHighlights(holder, boundPage)
        }
    }

    /** 描画スレッドを停止し、キャッシュを破棄する */
    fun release() {
        // Guards repeated calls; once set, the flag stays true, so the adapter cannot be reused.
        if (released) return
        released = true
        // Interrupts the running task and drops queued ones; removing callbacks discards results
        // that were posted but have not yet run.
        executor.shutdownNow()
        mainHandler.removeCallbacksAndMessages(null)
        boundHolders.clear()
        highlightCache.clear()
        cache.evictAll()
    }

    /**
     * [page] を描画スレッドへ積む。既に pending なら no-op。完了で pending から外し、
     * キャッシュに残し、同一 position に結び付いた holder が残るときだけ
     * bitmap を差し込む。
     */
    private fun enqueueDraw(page: Int) {
        // add returns false when the page is already queued, so one page never has two draws in
        // flight.
        if (!pending.add(page)) return
        // Width and generation are read on the main thread at enqueue time, so the task can later
        // tell whether its result is stale.
        val w = renderWidth
        val gen = renderGeneration
        executor.execute {
            // A failure yields null; below, that hides the spinner without caching, so a later
            // bind retries the page.
            val bitmap = try { synchronized(renderLock) { document.renderPage(page, w) } } catch (_: Throwable) { null }
            if (released) return@execute
            // An early check on the worker skips the full post, but pending must still be cleared
            // on the main thread.
            if (gen != renderGeneration) {
                // 古い幅で焼いた結果は捨てる
                mainHandler.post { pending.remove(page) }
                return@execute
            }
            mainHandler.post {
                pending.remove(page)
                // Checked again because release or setRenderWidth can run between the post and its
                // execution.
                if (released) return@post
                // 古い幅で焼いた結果は捨てる
                if (gen != renderGeneration) return@post
                if (bitmap != null) cache.put(page, bitmap)
                // 同じ position にまだこの holder が結び付いているときだけ UI 側を更新。
                val holder = boundHolders[page] ?: return@post
                // The holder may have been rebound to another page since the draw was queued.
                if (holder.boundPage != page) return@post
                if (bitmap != null) {
                    val ar = try { document.aspectRatio(page) } catch (_: Throwable) { 1f }
                    holder.pageView.setPage(bitmap, ar, showPageBackground)
                }
                holder.loading.visibility = View.GONE
                // Re-applied after the bitmap arrives so the overlay sits on the new image.
                applyHighlights(holder, page)
            }
        }
    }

    /** ページの全マッチをキャッシュから適用 (未計算なら描画スレッドで列挙)。 */
    private fun applyHighlights(holder: PageHolder, page: Int) {
        // Documents without search support, or no active term, get an empty overlay.
        val searchable = document as? SearchableDocument
        val q = query
        if (searchable == null || q == null) {
            holder.pageView.setHighlights(emptyList(), -1)
            return
        }
        // A cache hit is applied synchronously without touching the executor.
        highlightCache[page]?.let { setPageHighlights(holder, page, it); return }
        executor.execute {
            val rects = try { searchable.matchHighlights(q, page) } catch (_: Throwable) { emptyList<List<RectF>>() }
            if (released) return@execute
            mainHandler.post {
                // A result for an older term is dropped, so it cannot fill the cache under the new
                // one.
                if (released || query != q) return@post
                highlightCache[page] = rects
                val h = boundHolders[page] ?: return@post; if (h.boundPage != page) return@post
                setPageHighlights(h, page, rects)
            }
        }
    }

    /** マッチ矩形列を平坦化し、[ZoomPageView.setHighlights] の単一インデックスに変換 */
    private fun setPageHighlights(holder: PageHolder, page: Int, pageMatches: List<List<RectF>>) {
        // Example: matches [[a],[b,c]] on the current page with hit 1 give all=[a,b,c] and
        // current=2, because current is reassigned for every rect of the hit and ends on its last
        // one. A hit with no rects leaves -1.
        val all = ArrayList<RectF>()
        var current = -1
        pageMatches.forEachIndexed { i, rects ->
            for (r in rects) {
                if (page == currentPage && i == currentHighlightOnPage) current = all.size
                all.add(r)
            }
        }
        holder.pageView.setHighlights(all, current)
    }

    // ヒープの 1/6 を 16..64MB の範囲に丸める。
    private fun maxCacheBytes(): Int =
        (Runtime.getRuntime().maxMemory() / 6).coerceIn(16L * 1024 * 1024, 64L * 1024 * 1024).toInt()

    /**
     * boundPage stays -1 until the first bind, so it never equals a real page before then.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pageView: ZoomPageView = view.findViewById(R.id.gk_page_view)
        val loading: ProgressBar = view.findViewById(R.id.gk_page_loading)
        var boundPage: Int = -1
    }
}
