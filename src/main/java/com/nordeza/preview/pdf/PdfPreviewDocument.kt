/*
 * Renders PDF pages through the platform PdfRenderer and separately loads the same file into
 * PDFBox, on demand, for text search and match rectangles. Rendering is serialized on one monitor.
 * Search, highlighting, cache clearing and close coordinate through a ReentrantLock and an atomic
 * generation counter: each search, cancel, clear and close bumps the generation, and a running
 * scan drops its results once it sees a newer value. Page texts, the last hits and per-page
 * highlight groups are cached under the search lock, and releasePdfBox discards them together.
 * Construction throws UnsupportedFormatException only when the descriptor or renderer cannot be
 * opened.
 */
package com.nordeza.preview.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.SearchHit
import com.nordeza.preview.SearchableDocument
import com.nordeza.preview.UnsupportedFormatException
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import com.tom_roush.pdfbox.text.TextPosition
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.sqrt

/**
 * PDF 预览文档：
 * - 渲染：使用 Android 系统 [PdfRenderer] 生成位图。
 * - 搜索：使用 PDFBox-Android 负责文本提取，并维护文档级命中列表，
 *   按 页序→页内位置 排列。
 * - 高亮：复用同一份 PDFBox 文档，按需算出页内 RectF（归一化坐标），按页缓存，
 *   缓存超过 16 页时整体清空。
 * - 线程：[renderPage] 内部同步；[cancelSearch] 只增加世代号而不等待正在解析 PDF 的旧线程；
 *   [clearSearchCache] 只延迟释放 PDFBox，真正释放仅发生在搜索锁空闲后。
 * - 容错：加密/损坏 PDF 在文本层只影响搜索。
 */
class PdfPreviewDocument(
    private val file: File,
) : PreviewDocument, SearchableDocument {

    override val kind = PreviewKind.PDF

    /**
     * Monitor shared by renderPage and the renderer/descriptor shutdown in close, so a page render
     * never overlaps closing or another render; PdfRenderer allows only one open page at a time.
     */
    private val lock = Any()
    /**
     * Set once by close and read without locking by every entry point.
     */
    private val closed = AtomicBoolean(false)

    private val descriptor: ParcelFileDescriptor
    private val renderer: PdfRenderer

    /**
     * Both values are computed once in init, so pageCount and aspectRatio never touch the renderer
     * afterwards.
     */
    private val pageCountValue: Int
    private val pageAspects: FloatArray

    init {
        // Any open failure is rethrown as UnsupportedFormatException, and the original cause is
        // not kept.
        descriptor = try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: Exception) {
            throw UnsupportedFormatException("无法打开该 PDF 文件")
        }
        renderer = try {
            PdfRenderer(descriptor)
        } catch (e: Throwable) {
            // The renderer never took the descriptor here, so it is closed before rethrowing.
            runCatching { descriptor.close() }
            throw UnsupportedFormatException("PDF 已加密或已损坏，无法打开")
        }
        // renderer 调用失败不向构造侧抛出，拿不到信息一律降级为默认值。
        pageCountValue = runCatching { renderer.pageCount }.getOrDefault(0)
        pageAspects = runCatching {
            // Each page is opened and closed once during construction to measure it.
            FloatArray(pageCountValue) { i -> pageAspect(i) }
        }.getOrDefault(FloatArray(0))
    }

    override val pageCount: Int get() = if (closed.get()) 0 else pageCountValue

    /**
     * Example: a 612x792 page gives 612/792 ≈ 0.773; a failed open or a non-positive size gives
     * DEFAULT_ASPECT.
     */
    private fun pageAspect(index: Int): Float =
        runCatching {
            renderer.openPage(index).use { page ->
                if (page.width > 0 && page.height > 0) {
                    page.width.toFloat() / page.height.toFloat()
                } else {
                    DEFAULT_ASPECT
                }
            }
        }.getOrDefault(DEFAULT_ASPECT)

    // 关闭后或索引越界时返回默认值。
    override fun aspectRatio(pageIndex: Int): Float {
        if (closed.get()) return DEFAULT_ASPECT
        return pageAspects.getOrNull(pageIndex) ?: DEFAULT_ASPECT
    }

    // —— 渲染 ——

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap = synchronized(lock) {
        // After close this throws IllegalStateException instead of touching the closed renderer.
        check(!closed.get()) { "PDF 已关闭" }
        renderer.openPage(pageIndex).use { page ->
            if (page.width <= 0 || page.height <= 0) error("PDF 页面尺寸无效")
            // Example: targetWidth 1080 on a 612x792 page gives height 792*1080/612 = 1397.6,
            // truncated to 1397.
            var width = targetWidth.coerceIn(320, 4096)
            var height = ((page.height * width).toFloat() / page.width).toInt().coerceAtLeast(1)
            // A very tall page, e.g. 100x10000 at width 1080, needs height 108000; it is capped at
            // 8192 and width recomputed to 81, so width can end below 320.
            if (height > MAX_RENDER_HEIGHT) {
                height = MAX_RENDER_HEIGHT
                width = ((page.width * height).toFloat() / page.height).toInt().coerceAtLeast(1)
            }
            val pixels = width.toLong() * height.toLong()
            // Example: width 4096 on a 1:2 page gives 4096x8192 = 33,554,432 pixels; factor
            // sqrt(12e6/33554432) ≈ 0.598 gives 2449x4898, about 11.99M pixels (about 48 MB at 4
            // bytes each).
            if (pixels > MAX_RENDER_PIXELS) {
                val factor = sqrt(MAX_RENDER_PIXELS / pixels.toDouble())
                width = (width * factor).toInt().coerceIn(1, 4096)
                height = (height * factor).toInt().coerceIn(1, MAX_RENDER_HEIGHT)
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A new ARGB_8888 bitmap is transparent, so it is filled white to show pages that draw
            // no background on white.
            bitmap.eraseColor(Color.WHITE)
            // One scale from the width keeps the page's aspect; the height was derived from the
            // same ratio, so they agree up to truncation.
            val scale = width.toFloat() / page.width.toFloat()
            val matrix = Matrix().apply { setScale(scale, scale) }
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }

    // —— 搜索（PDFBox，门控以安全） ——
    //
    // 同一文档的搜索锁保护 PDFBox 与结果缓存；取消只推进世代，不能中断已进入 PDFBox 的
    // 阻塞文本提取。清理入口因此只做标记，实际释放 PDFBox 在搜索锁空闲时进行。
    private val searchLock = ReentrantLock()
    /**
     * Bumped by search, cancelSearch, clearSearchCache and close; a scan compares its captured
     * value against this field to detect that it is stale.
     */
    private val searchGeneration = AtomicInteger(0)
    private var pdfBoxDocument: PDDocument? = null
    private var pageTexts: ArrayList<String?>? = null // null = 尚未提取
    private var lastQuery: String? = null
    private var lastHits: List<SearchHit> = emptyList()
    /**
     * Sum of the lengths of the texts stored in pageTexts, held at or below MAX_CACHED_TEXT_CHARS.
     */
    private var cachedChars = 0L
    /**
     * Volatile because clearSearchCache and close set it without the lock, while the lock holder
     * reads and clears it in a finally block.
     */
    @Volatile
    private var releaseWhenIdle = false

    // 高亮惰性缓存（页索引 → 矩形组），与搜索缓存分离。
    private var highlightCacheQuery: String? = null
    /**
     * Entries are valid only for highlightCacheQuery, which holds the normalized needle, not the
     * raw query.
     */
    private val highlightCache = HashMap<Int, List<List<RectF>>>()

    override fun search(query: String): List<SearchHit> {
        val q = query.trim()
        // The bump happens before the empty-query check, so even an empty query invalidates a scan
        // in progress; the local shadows the field, which is read as this.searchGeneration.
        val searchGeneration = searchGeneration.incrementAndGet()
        if (q.isEmpty() || closed.get()) return emptyList()
        val needle = normalizedNeedle(q) ?: return emptyList()
        return searchLock.withLock {
            // A newer search, cancel or clear that arrived while this call waited for the lock
            // makes it stale before any work.
            if (closed.get() || searchGeneration != this.searchGeneration.get()) return emptyList()
            // The cache is keyed by the trimmed query, and the same list instance is returned.
            if (lastQuery == q) return lastHits
            try {
                collectHits(q, needle, searchGeneration)
            } catch (e: UnsupportedFormatException) {
                throw e
            } catch (e: Throwable) {
                // 加密/损坏等其余失败统一转为 UnsupportedFormatException，只影响搜索。
                throw UnsupportedFormatException("PDF 文本搜索不可用（文档可能已加密或损坏）")
            } finally {
                // A clear or close requested while this call held the lock is carried out here,
                // since the requester could not take the lock.
                if (closed.get() || releaseWhenIdle) {
                    releaseWhenIdle = false
                    releasePdfBox()
                }
            }
        }
    }

    /**
     * A stale scan returns an empty list without writing lastQuery/lastHits, so only scans that
     * were not cancelled are cached.
     */
    private fun collectHits(q: String, needle: String, searchGeneration: Int): List<SearchHit> {
        val doc = ensurePdfBox()
        val texts = pageTexts ?: ArrayList<String?>(doc.numberOfPages).also { pageTexts = it }
        val hits = ArrayList<SearchHit>()
        val normalizer = PageNormalizer()
        val pages = minOf(doc.numberOfPages, MAX_SEARCH_PAGES)

        scan@ for (i in 0 until pages) {
            if (closed.get() || searchGeneration != this.searchGeneration.get()) {
                return emptyList()
            }
            val text = pageText(doc, texts, i)
            if (text.isEmpty()) continue
            // len is the count of kept characters; normalizer.map[k] is the offset in text of
            // normalized character k.
            val len = normalizer.normalize(text)
            if (len < needle.length) continue
            var occurrence = 0
            var from = 0
            while (hits.size < MAX_HITS) {
                val at = normalizer.text.indexOf(needle, from)
                if (at < 0) break
                // Example: text "a b" normalizes to "ab" with map [0, 2]; a 2-character match at 0
                // gives s = 0 and e = map[1] + 1 = 3.
                val s = normalizer.map[at] // 原文起点
                val e = normalizer.map[at + needle.length - 1] + 1 // 原文终点（不含）
                // The window is 28 characters each side, then grows by at most 12 more per side
                // until isSearchSpace holds for the neighbouring character.
                var left = (s - SNIPPET_CONTEXT).coerceAtLeast(0)
                var right = (e + SNIPPET_CONTEXT).coerceAtMost(text.length)
                // 向外扩到单词边界，避免片段从词中间切断。
                var expanded = 0
                while (left > 0 && expanded < MAX_SNIPPET_WORD_EXPAND &&
                    !isSearchSpace(text[left - 1])
                ) {
                    left--
                    expanded++
                }
                expanded = 0
                while (right < text.length && expanded < MAX_SNIPPET_WORD_EXPAND &&
                    !isSearchSpace(text[right])
                ) {
                    right++
                    expanded++
                }
                // s and e index the raw page text; pageMatchIndex numbers matches within the page
                // from 0.
                hits += SearchHit(i, buildSnippet(text, left, right), s, e, pageMatchIndex = occurrence++)
                // Matching resumes after the match, so overlapping occurrences are not counted.
                from = at + needle.length
            }
            // Once 300 hits are reached the scan stops, even mid-page, and that truncated list is
            // still cached.
            if (hits.size >= MAX_HITS) break@scan
        }

        lastQuery = q
        lastHits = hits
        return hits
    }

    // —— 高亮计算（页内矩形，惰性+按页缓存） ——

    override fun matchHighlights(query: String, pageIndex: Int): List<List<RectF>> {
        val q = query.trim()
        val needle = normalizedNeedle(q) ?: return emptyList()
        if (closed.get()) return emptyList()
        return searchLock.withLock {
          try {
            // 等锁期间可能已 close：此时不能再经 ensurePdfBox 重新打开 PDFBox。
            if (closed.get()) return emptyList()
            // Switching to a different needle discards all cached pages.
            if (highlightCacheQuery != needle) {
                highlightCache.clear()
                highlightCacheQuery = needle
            }
            // Cached empty lists are returned as well, so a failed page is not retried until the
            // cache is cleared.
            highlightCache[pageIndex]?.let { return it }
            // Any failure, including UnsupportedFormatException from ensurePdfBox, becomes an
            // empty list, and that empty result is cached.
            val rects = runCatching {
                val doc = ensurePdfBox()
                // The same 2000-page limit as search, so pages beyond it never get highlights.
                if (pageIndex < 0 || pageIndex >= minOf(doc.numberOfPages, MAX_SEARCH_PAGES)) {
                    emptyList()
                } else {
                    computeHighlights(doc, pageIndex, needle)
                }
            }.getOrDefault(emptyList())
            // The cache is cleared whole when it holds 16 pages, so it never exceeds 16 entries.
            if (highlightCache.size >= MAX_HIGHLIGHT_PAGES_CACHED) highlightCache.clear()
            highlightCache[pageIndex] = rects
            rects
          } finally {
            if (closed.get() || releaseWhenIdle) {
                releaseWhenIdle = false
                releasePdfBox()
            }
          }
        }
    }

    /**
     * Only the counter moves; the page currently in PDFBox extraction finishes, and the scan stops
     * at the next page boundary.
     */
    override fun cancelSearch() {
        if (!closed.get()) {
            searchGeneration.incrementAndGet()
        }
    }

    override fun clearSearchCache() {
        if (closed.get()) return
        searchGeneration.incrementAndGet()
        releaseWhenIdle = true
        // If a search or highlight call holds the lock, the flag stays set and that holder's
        // finally releases PDFBox.
        if (searchLock.tryLock()) {
            try {
                releaseWhenIdle = false
                releasePdfBox()
            } finally {
                searchLock.unlock()
            }
        }
    }

    /**
     * A failed load is not remembered, so the next call tries again.
     */
    private fun ensurePdfBox(): PDDocument {
        pdfBoxDocument?.let { return it }
        val doc = try {
            // The temp-file-only setting keeps parsed PDF buffers out of heap memory.
            PDDocument.load(file, MemoryUsageSetting.setupTempFileOnly())
        } catch (e: Throwable) {
            throw UnsupportedFormatException("PDF 文本搜索不可用（文档可能已加密或损坏）")
        }
        pdfBoxDocument = doc
        return doc
    }

    private fun pageText(doc: PDDocument, texts: ArrayList<String?>, pageIndex: Int): String {
        texts.getOrNull(pageIndex)?.let { return it }
        // PDFBox pages are 1-based, hence pageIndex + 1; text beyond 120,000 characters is
        // dropped.
        val text = try {
            PDFTextStripper().also {
                it.startPage = pageIndex + 1
                it.endPage = pageIndex + 1
            }.getText(doc).take(MAX_PAGE_TEXT_CHARS)
        } catch (e: Throwable) {
            ""
        }
        // When storing would pass the 4,000,000-character budget, the text is returned but not
        // stored and is extracted again on the next search.
        if (cachedChars + text.length <= MAX_CACHED_TEXT_CHARS) {
            // The list is padded with nulls so set works at pageIndex.
            while (texts.size <= pageIndex) texts.add(null)
            texts[pageIndex] = text
            cachedChars += text.length
        }
        return text
    }

    /**
     * 单页内逐位置比对，把每个命中字符的 PDFBox 位置归一化为矩形，每处命中为一组。
     */
    private fun computeHighlights(doc: PDDocument, pageIndex: Int, needle: String): List<List<RectF>> {
        // The media box is in PDF points; dividing by its size turns positions into 0..1 fractions
        // of the page.
        val page = try { doc.getPage(pageIndex) } catch (e: Throwable) { return emptyList() }
        val pw = page.mediaBox.width
        val ph = page.mediaBox.height
        if (pw <= 0f || ph <= 0f) return emptyList()

        val stripper = PositionStripper()
        stripper.startPage = pageIndex + 1
        stripper.endPage = pageIndex + 1
        try { stripper.getText(doc) } catch (e: Throwable) { /* 忽略局部失败，已收集的部分仍给高亮 */ }
        val positions = stripper.positions
        if (positions.isEmpty()) return emptyList()

        // 把整页文本中每个字符映射到其所属 TextPosition（与 strip 同序）。
        val sb = StringBuilder()
        // Parallel to sb: each character of a TextPosition's unicode maps to that position, so a
        // two-character glyph string yields two entries with the same position.
        val posOf = ArrayList<TextPosition>(positions.size)
        for (tp in positions) {
            val uni = tp.unicode ?: continue
            for (c in uni) {
                sb.append(c)
                posOf.add(tp)
            }
        }
        val text = sb
        if (text.isEmpty()) return emptyList()

        val normalizer = PageNormalizer()
        // Because sb and posOf are built in step, normalizer.map yields indices that are valid in
        // posOf.
        val len = normalizer.normalize(text)
        if (len < needle.length) return emptyList()

        val groups = ArrayList<List<RectF>>()
        var from = 0
        while (groups.size < MAX_HIGHLIGHTS_PER_PAGE) {
            val at = normalizer.text.indexOf(needle, from)
            if (at < 0) break
            val s = normalizer.map[at]
            // Unlike search, e here is inclusive, matching the s..e loop.
            val e = normalizer.map[at + needle.length - 1]

            // 每个字符生成一个归一化矩形，相同矩形只保留一次。
            val lines = HashSet<Int>()
            val rects = ArrayList<RectF>()
            for (i in s..e) {
                val tp = posOf.getOrNull(i) ?: continue
                val x0 = tp.xDirAdj
                // PDFBox's DirAdj y is measured from the page top, so subtracting heightDir gives
                // the glyph's top edge.
                val y0 = tp.yDirAdj - tp.heightDir
                val x1 = tp.xDirAdj + tp.widthDirAdj
                val y1 = tp.yDirAdj
                val n = RectF(
                    (x0 / pw).coerceIn(0f, 1f),
                    (y0 / ph).coerceIn(0f, 1f),
                    (x1 / pw).coerceIn(0f, 1f),
                    (y1 / ph).coerceIn(0f, 1f),
                )
                // Characters sharing one TextPosition produce identical rectangles; this key keeps
                // one of them in the set named lines.
                val key = ((n.left.toRawBits() * 31 + n.top.toRawBits()) * 31 + n.right.toRawBits()) * 31 + n.bottom.toRawBits()
                // Rectangles with zero width or height, such as clamped or empty glyph boxes, are
                // dropped.
                if (n.width() > 0f && n.height() > 0f && lines.add(key)) {
                    rects += n
                }
            }
            // A match whose characters all yield no rectangle adds no group, so group order can
            // differ from pageMatchIndex.
            if (rects.isNotEmpty()) groups += rects
            from = at + needle.length
        }
        return groups
    }

    /**
     * One instance is reused across pages; map only grows by doubling (4096 to 8192 at the 4097th
     * kept character) and never shrinks, and entries past the returned length are stale.
     */
    private class PageNormalizer {
        val text = StringBuilder()
        var map = IntArray(INITIAL_NORMALIZED_CAPACITY)

        fun normalize(source: CharSequence): Int {
            text.setLength(0)
            var used = 0
            var offset = 0
            while (offset < source.length) {
                val char = source[offset]
                val sourceOffset = offset++
                if (isSearchSpace(char)) continue
                if (used == map.size) map = map.copyOf(map.size * 2)
                map[used++] = sourceOffset
                // Lowercasing keeps one char per source char, so map stays aligned with text.
                text.append(char.lowercaseChar())
            }
            return used
        }
    }

    /** 收集每个字符的 TextPosition。 */
    private class PositionStripper : PDFTextStripper() {
        val positions = ArrayList<TextPosition>()
        override fun processTextPosition(text: TextPosition?) {
            // Each TextPosition is recorded after PDFBox's own processing, in the order the
            // stripper emits it.
            super.processTextPosition(text)
            text?.let { positions += it }
        }
    }

    /**
     * Callers hold searchLock; this also resets every search and highlight cache so nothing
     * outlives the PDFBox document.
     */
    private fun releasePdfBox() {
        runCatching { pdfBoxDocument?.close() } // 关闭失败时忽略
        pdfBoxDocument = null
        pageTexts = null
        cachedChars = 0
        lastQuery = null
        lastHits = emptyList()
        highlightCacheQuery = null
        highlightCache.clear()
    }

    override fun close() {
        // compareAndSet lets only the first close proceed.
        if (!closed.compareAndSet(false, true)) return
        searchGeneration.incrementAndGet()
        releaseWhenIdle = true
        // Taking the render monitor waits for an in-flight renderPage before the renderer is
        // closed.
        synchronized(lock) {
            runCatching { renderer.close() }
            runCatching { descriptor.close() }
        }
        // If a search holds the lock, its finally block sees closed and releases PDFBox.
        if (searchLock.tryLock()) {
            try {
                releasePdfBox()
            } finally {
                searchLock.unlock()
            }
        }
    }

    private companion object {
        const val DEFAULT_ASPECT = 0.707f
        /**
         * 12,000,000 ARGB_8888 pixels is 48,000,000 bytes per bitmap.
         */
        const val MAX_RENDER_PIXELS = 12_000_000L
        const val MAX_RENDER_HEIGHT = 8192
        const val MAX_SEARCH_PAGES = 2000
        const val MAX_PAGE_TEXT_CHARS = 120_000
        const val MAX_CACHED_TEXT_CHARS = 4_000_000L
        const val MAX_HITS = 300           // 文档级总命中上限
        const val SNIPPET_CONTEXT = 28     // 片段前后各留的原文字符数
        const val MAX_SNIPPET_WORD_EXPAND = 12 // 向外扩词边界的最大步数
        const val MAX_HIGHLIGHTS_PER_PAGE = 200 // 单页高亮矩形组上限
        // 归一化映射表初始容量，不足时翻倍扩容。
        const val INITIAL_NORMALIZED_CAPACITY = 4096
        const val MAX_HIGHLIGHT_PAGES_CACHED = 16 // 高亮缓存页数上限
    }
}
