/*
 * Turns a PPTX archive into a PptxModel of slides holding positioned shapes, pictures, tables,
 * backgrounds, transitions and hyperlinks. parse opens the zip, loads theme colors, then reads
 * presentation.xml for the slide size and order, and parses each slide with a pull parser. Every
 * sub-parser is entered on its START_TAG and reads events up to its matching END_TAG, so the
 * caller's loop resumes just past that element. parseSlide sets per-slide state first (the slide
 * path, its relationships and the placeholder defaults), and parseShape and resolveHyperlink then
 * read it. Decoded bitmaps pass a size budget and a path-keyed cache, and are collected into a
 * list that goes to the model or is recycled on failure.
 */
package com.nordeza.preview.pptx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.util.Xml
import com.nordeza.preview.ImageBudget
import com.nordeza.preview.readBytesLimited
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile
import org.xmlpull.v1.XmlPullParser

internal class PptxParser {
    private companion object {
        /**
         * decodeSampled doubles the sample size until both sides fit this bound, so a 5000x3000
         * image gets sample 4 and decodes near 1250x750.
         */
        const val MAX_IMAGE_DIM = 1280
        /**
         * Slides after the first 500 in presentation order are dropped before any of them is
         * parsed.
         */
        const val MAX_SLIDES = 500
        /**
         * Rows past this count are still read, so the parser moves past their XML, but they are
         * discarded. Cells past MAX_TABLE_CELLS in one row are handled the same way.
         */
        const val MAX_TABLE_ROWS = 100
        const val MAX_TABLE_CELLS = 20
    }

    /**
     * Assigned at the start of parse and usable only inside its use block. Every helper that reads
     * parts depends on it, so calling any of them before parse throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zip: ZipFile
    /**
     * Holds every bitmap the budget accepted, once per path, in first-load order. It is handed to
     * PptxModel on success and recycled and cleared when parse fails.
     */
    private val images = mutableListOf<Bitmap>()
    /**
     * Maps a theme slot name such as dk1 or accent3 to an opaque ARGB color. loadTheme fills it
     * and schemeColor reads it.
     */
    private val themeColors = HashMap<String, Int>()
    /**
     * fallbackPlaceholderRect reads these defaults. parse overwrites them with the presentation's
     * sldSz before any slide is parsed.
     */
    private var slideWidthEmu = 12192000L
    private var slideHeightEmu = 6858000L

    // 当前幻灯片的占位符默认位置（slideLayout + slideMaster）
    private var placeholderMap: Map<String, RectF> = emptyMap()

    // 超链接解析上下文：slide 路径 → index、当前正在解析的 slide 的 rels
    private var slideIndexByPath: Map<String, Int> = emptyMap()
    /**
     * The base directory used to resolve internal hyperlink targets. parseSlide resets it before
     * each slide.
     */
    private var currentSlidePath = ""
    /**
     * Keeps external relationships as well, so hyperlinks can return URLs. Shapes and pictures
     * only ever get the internal-only view built in parseSlide.
     */
    private var currentRelDetails: Map<String, RelInfo> = emptyMap()

    // 关系 / 占位符 / 背景 / 关联部件 / 位图的内存级缓存，避免重复解析同一 XML 部件与解码同一张图
    private val relationshipsCache = HashMap<String, Map<String, String>>()
    private val placeholdersCache = HashMap<String, Map<String, RectF>>()
    /**
     * Keyed by part path and filled lazily by backgroundPart when slides fall back to a layout or
     * master background.
     */
    private val backgroundCache = HashMap<String, Pair<Int?, Bitmap?>?>()
    /**
     * Keyed by "path|typeHint". relatedPart stores null results here and checks containsKey, so a
     * missing relationship is not read again.
     */
    private val relatedPartCache = HashMap<String, String?>()
    /**
     * Also stores null for missing, oversized or undecodable images, so loadBitmap does not retry
     * a failed path on later slides or on the second parsing pass.
     */
    private val bitmapCache = HashMap<String, Bitmap?>()
    /**
     * loadBitmap asks it to reserve each decoded bitmap and marks it exhausted when an entry is
     * too large or cannot be read.
     */
    private val imageBudget = ImageBudget()

    /**
     * The zip stays open only for this call. If any step throws, the catch recycles every bitmap
     * loaded so far before rethrowing, and a slide whose own parse throws is skipped rather than
     * failing the whole deck.
     */
    fun parse(file: File): PptxModel = ZipFile(file).use { zipFile ->
        zip = zipFile
        try {
            loadTheme()
            val info = parsePresentation()
            slideWidthEmu = info.widthEmu
            slideHeightEmu = info.heightEmu

            // Slide order comes from parsePresentation, either sldId order or the numeric file
            // scan.
            val slidePaths = info.slidePaths.take(MAX_SLIDES)
            // The index map is built before any slide is parsed, so a link to a later slide
            // already resolves while earlier slides are parsed.
            slideIndexByPath = slidePaths.withIndex().associate { (i, path) -> path to i }
            // runCatching turns any failure inside one slide into null, and parsed keeps the same
            // positions as slidePaths.
            val parsed = slidePaths.map { path -> runCatching { parseSlide(path) }.getOrNull() }
            // Filters by index so that keptPaths[i] is the path that produced slides[i].
            val keptPaths = slidePaths.filterIndexed { i, _ -> parsed[i] != null }
            var slides = parsed.filterNotNull()
            // When some slides were skipped, the kept slides are parsed again so that link
            // indices match their positions in the shorter list.
            if (keptPaths.size < slidePaths.size && keptPaths.isNotEmpty()) {
                // For example, with three slides where the second fails, the third slide's index
                // changes from 2 to 1 and links to it are rebuilt. Bitmaps come from bitmapCache
                // on this pass, so images gets no duplicates.
                slideIndexByPath = keptPaths.withIndex().associate { (i, path) -> path to i }
                slides = keptPaths.mapNotNull { path -> runCatching { parseSlide(path) }.getOrNull() }
            }

            // The exception is thrown only when slide paths existed and none of them parsed. A
            // deck with no slide paths yields a model with an empty slide list.
            if (slides.isEmpty() && slidePaths.isNotEmpty()) {
                throw IllegalArgumentException("演示文稿中没有可渲染的幻灯片")
            }

            PptxModel(
                slides = slides,
                widthEmu = info.widthEmu,
                heightEmu = info.heightEmu,
                images = images
            )
        } catch (throwable: Throwable) {
            // Recycling happens before clearing bitmapCache, so no recycled bitmap stays reachable
            // through the cache. The original throwable is then rethrown unchanged.
            images.forEach { if (!it.isRecycled) it.recycle() }
            images.clear()
            bitmapCache.clear()
            throw throwable
        }
    }

    /**
     * Missing or non-numeric sldSz attributes keep the defaults below. A missing presentation.xml
     * leaves sldId order empty and forces the file-name scan.
     */
    private fun parsePresentation(): PresentationInfo {
        var widthEmu = 12192000L
        var heightEmu = 6858000L
        val slideRelIds = mutableListOf<String>()

        zip.getEntry("ppt/presentation.xml")?.let { entry ->
            zip.getInputStream(entry).use { input ->
                val parser = newParser(input)
                while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        when (parser.localName()) {
                            "sldSz" -> {
                                parser.attr("cx")?.toLongOrNull()?.let { widthEmu = it }
                                parser.attr("cy")?.toLongOrNull()?.let { heightEmu = it }
                            }
                            "sldId" -> {
                                // attr also matches on the part after a colon, so "r:id" matches
                                // the prefixed attribute. The fallback takes any attribute whose
                                // local name is id.
                                parser.attr("r:id")?.let { slideRelIds += it }
                                    ?: parser.attr("id")?.let { slideRelIds += it }
                            }
                        }
                    }
                    parser.next()
                }
            }
        }

        // Internal relationships only, mapping Id to raw Target.
        val rels = parseRelationships("ppt/_rels/presentation.xml.rels")
        // Keeps sldId order. An id with no matching relationship is dropped, and targets are
        // resolved against "ppt", so "slides/slide1.xml" becomes "ppt/slides/slide1.xml".
        var slidePaths = slideRelIds
            .mapNotNull { rels[it]?.let { target -> resolve("ppt", target) } }

        // Sorting uses the parsed number, so slide10 comes after slide9 rather than after slide1.
        // Names with a non-numeric suffix, such as slide2a.xml, fail toIntOrNull and are excluded.
        if (slidePaths.isEmpty()) {
            // 没有可用的关系时，按编号扫描 ppt/slides/slideN.xml
            slidePaths = zip.entries().asSequence()
                .map { it.name }
                .mapNotNull { name ->
                    if (name.startsWith("ppt/slides/slide") && name.endsWith(".xml")) {
                        name.removePrefix("ppt/slides/slide").removeSuffix(".xml").toIntOrNull()?.let { name to it }
                    } else null
                }
                .sortedWith(compareBy { it.second })
                .map { it.first }
                .toList()
        }

        return PresentationInfo(widthEmu, heightEmu, slidePaths)
    }

    /**
     * The per-slide fields are assigned first because parseShape, parsePicture and
     * resolveHyperlink read them while the slide XML is parsed. Throws when the slide part is
     * missing.
     */
    private fun parseSlide(path: String): PptxSlide {
        currentSlidePath = path
        currentRelDetails = parseRelationshipsDetailed(relsPathFor(path))
        // Only non-external targets can name images or parts inside the archive, so pictures and
        // backgrounds get this filtered map.
        val rels = currentRelDetails.filterValues { !it.external }.mapValues { it.value.target }
        val shapes = mutableListOf<PptxElement>()
        var background: Pair<Int?, Bitmap?>? = null
        var transitionMs: Long? = null
        var transition: PptxTransition? = null

        // 开始解析之前，计算当前幻灯片的布局/母版的占位符默认位置
        val layoutPath = relatedPart(path, "slideLayout")
        val masterPath = layoutPath?.let { relatedPart(it, "slideMaster") }
        // Keys are "idx:N" and "type:T", as built by parsePlaceholders. The later putAll wins for
        // equal keys.
        placeholderMap = buildMap {
            masterPath?.let { putAll(placeholdersFor(it)) }   // 母版作为基础
            layoutPath?.let { putAll(placeholdersFor(it)) }   // 版式覆盖母版
        }

        // parse's runCatching turns this exception into a skipped slide.
        val slideEntry = zip.getEntry(path) ?: throw IllegalArgumentException("缺少幻灯片 $path")
        zip.getInputStream(slideEntry).use { input ->
            val parser = newParser(input)
            // Each handled element is consumed by its sub-parser up to its end tag, so this loop's
            // next() continues after it. Several spTree elements would all append to shapes.
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.localName()) {
                        "bg" -> background = parseBackground(parser, rels)
                        "spTree" -> shapes += parseShapeTree(parser, rels, Transform())
                        "transition" -> parseTransition(parser).let {
                            transitionMs = it.first
                            transition = it.second
                        }
                    }
                }
                parser.next()
            }
        }

        // 幻灯片自身没有背景时，依次回退到版式、母版的背景
        if (background?.first == null && background?.second == null) {
            background = layoutPath?.let { backgroundPart(it) }
                ?: masterPath?.let { backgroundPart(it) }
        }

        return PptxSlide(background?.first, background?.second, shapes, transitionMs, transition)
    }

    /**
     * Memoizes parseBackgroundPart per part path.
     */
    private fun backgroundPart(path: String): Pair<Int?, Bitmap?>? =
        backgroundCache.getOrPut(path) { parseBackgroundPart(path) }

    /**
     * Memoizes parseRelationships per rels path.
     */
    private fun relationshipsFor(path: String): Map<String, String> =
        relationshipsCache.getOrPut(path) { parseRelationships(path) }

    /**
     * Memoizes parsePlaceholders per layout or master path.
     */
    private fun placeholdersFor(path: String): Map<String, RectF> =
        placeholdersCache.getOrPut(path) { parsePlaceholders(path) }

    /**
     * A missing rels part gives an empty map. Relationships lacking Id or Target are skipped, and
     * a repeated Id keeps the later entry. TargetMode="External" marks URLs that are not resolved
     * against the archive.
     */
    private fun parseRelationshipsDetailed(entryPath: String): Map<String, RelInfo> {
        val entry = zip.getEntry(entryPath) ?: return emptyMap()
        val rels = HashMap<String, RelInfo>()
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.localName() == "Relationship") {
                    val id = parser.attr("Id")
                    val target = parser.attr("Target")
                    val external = parser.attr("TargetMode") == "External"
                    if (id != null && target != null) rels[id] = RelInfo(target, external)
                }
                parser.next()
            }
        }
        return rels
    }

    /**
     * Attributes are read while the parser is still on the transition start tag, before next()
     * moves it. A missing or unknown spd gives 500 ms.
     */
    private fun parseTransition(parser: XmlPullParser): Pair<Long?, PptxTransition?> {
        val advTm = parser.attr("advTm")?.toLongOrNull()
        val durMs = when (parser.attr("spd")) {
            "fast" -> 250L
            "slow" -> 1000L
            else -> 500L
        }
        var type = PptxTransitionType.CUT
        var hasType = false
        var dir = 0
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "transition")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "fade" -> { type = PptxTransitionType.FADE; hasType = true }
                    "push" -> {
                        type = PptxTransitionType.PUSH; hasType = true
                        // r→1, u→2, d→3, and any other dir, including l or none, →0.
                        dir = when (parser.attr("dir")) { "r" -> 1; "d" -> 3; "u" -> 2; else -> 0 }
                    }
                    "cut" -> { type = PptxTransitionType.CUT; hasType = true }
                }
            }
            event = parser.next()
        }
        // A transition exists if a fade, push or cut child was seen or advTm is set. For example,
        // spd="slow" with a fade child gives FADE/1000/0, and advTm="3000" alone gives CUT with 0
        // ms and auto-advance 3000.
        val transition = if (hasType || advTm != null) {
            PptxTransition(type, if (type == PptxTransitionType.CUT) 0L else durMs, dir)
        } else null
        return advTm to transition
    }

    /**
     * An external target is returned as a URL. An internal target is resolved against the current
     * slide's directory after dropping any #fragment, so "slide3.xml" from ppt/slides/slide1.xml
     * becomes ppt/slides/slide3.xml. It yields an index only if that slide is in the kept list.
     */
    private fun resolveHyperlink(relId: String?): PptxHyperlink? {
        val key = relId ?: return null
        val info = currentRelDetails[key] ?: return null
        if (info.external) return PptxHyperlink(null, info.target)
        val slide = resolve(currentSlidePath.substringBeforeLast('/', ""), info.target.substringBefore('#'))
        val idx = slideIndexByPath[slide] ?: return null
        return PptxHyperlink(idx, null)
    }

    /**
     * Returns the first bg of a layout or master, read with that part's own relationships, or null
     * when the part or its bg is absent.
     */
    private fun parseBackgroundPart(path: String): Pair<Int?, Bitmap?>? {
        val entry = zip.getEntry(path) ?: return null
        val rels = relationshipsFor(path)
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.localName() == "bg") {
                    return parseBackground(parser, rels)
                }
                parser.next()
            }
        }
        return null
    }

    // 定位与某 slide 部件相关的部件路径（如 slideLayout / slideMaster），读取其 _rels 关系
    private fun relatedPart(partPath: String, typeHint: String): String? {
        val cacheKey = "$partPath|$typeHint"
        // The first check returns cached hits that are non-null, and the containsKey check then
        // returns a cached null.
        relatedPartCache[cacheKey]?.let { return it }
        if (relatedPartCache.containsKey(cacheKey)) return relatedPartCache[cacheKey]
        val relsPath = relsPathFor(partPath)
        val entry = zip.getEntry(relsPath) ?: run {
            relatedPartCache[cacheKey] = null
            return null
        }
        val baseDir = partPath.substringBeforeLast('/', "")
        val result = zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            var found: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.localName() == "Relationship") {
                    val type = parser.attr("Type").orEmpty()
                    if (type.contains(typeHint, ignoreCase = true)) {
                        found = parser.attr("Target")?.let { resolve(baseDir, it) }
                        break
                    }
                }
                parser.next()
            }
            found
        }
        relatedPartCache[cacheKey] = result
        return result
    }

    // 从 slideMaster / slideLayout 中解析命名的占位符（ph），建立 type/idx → 默认矩形 的映射
    private fun parsePlaceholders(path: String): Map<String, RectF> {
        val entry = zip.getEntry(path) ?: return emptyMap()
        val map = HashMap<String, RectF>()
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.localName() == "sp") {
                    val (key, rect) = parsePlaceholderShape(parser)
                    if (key != null && rect.width() > 0 && rect.height() > 0) {
                        key.idx?.let { map["idx:$it"] = rect }
                        key.type?.let { map["type:$it"] = rect }
                        if (key.idx == null && key.type == null) map["type:body"] = rect
                    }
                }
                parser.next()
            }
        }
        return map
    }

    // 解析一个 p:sp 以抓取占位符键和位置，跳过文本解析
    private fun parsePlaceholderShape(parser: XmlPullParser): Pair<PlaceholderKey?, RectF> {
        var key: PlaceholderKey? = null
        var rect = RectF()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "sp")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "nvSpPr" -> key = parseNonVisual(parser, "nvSpPr").first
                    "spPr" -> rect = parseShapeProperties(parser).rect
                }
            }
            event = parser.next()
        }
        return key to rect
    }

    // 读取非可视属性：占位符键（ph）与点击超链接的关系 id
    private fun parseNonVisual(parser: XmlPullParser, endTag: String): Pair<PlaceholderKey?, String?> {
        var type: String? = null
        var idx: String? = null
        var hlinkRId: String? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == endTag)) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "ph" -> {
                        type = parser.attr("type")
                        idx = parser.attr("idx")
                    }
                    "hlinkClick" -> parser.attr("id")?.let { hlinkRId = it }
                }
            }
            event = parser.next()
        }
        val key = if (type != null || idx != null) PlaceholderKey(type, idx) else null
        return key to hlinkRId
    }

    private data class PlaceholderKey(val type: String?, val idx: String?)

    // 当幻灯片形状没有 spPr 时，根据占位符类型返回合理的位置
    private fun fallbackPlaceholderRect(type: String?): RectF {
        val w = slideWidthEmu.toFloat()
        val h = slideHeightEmu.toFloat()
        return when (type) {
            "title", "ctrTitle" -> RectF(w * 0.06f, h * 0.06f, w * 0.94f, h * 0.22f)
            "subTitle" -> RectF(w * 0.12f, h * 0.30f, w * 0.88f, h * 0.50f)
            else -> RectF(w * 0.08f, h * 0.24f, w * 0.92f, h * 0.90f)
        }
    }

    /**
     * Both a color and an image can be set. A later solidFill or blipFill inside the same bg
     * replaces an earlier one.
     */
    private fun parseBackground(parser: XmlPullParser, rels: Map<String, String>): Pair<Int?, Bitmap?> {
        var color: Int? = null
        var image: Bitmap? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "bg")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "solidFill" -> color = parseSolidFill(parser)
                    "blipFill" -> image = parseBlipFill(parser, rels)
                }
            }
            event = parser.next()
        }
        return color to image
    }

    /**
     * Tags not listed are not skipped as a whole. The loop keeps stepping through their children,
     * so a listed element nested inside an unlisted wrapper is still parsed. cxnSp uses
     * parseShape.
     */
    private fun parseShapeTree(parser: XmlPullParser, rels: Map<String, String>, transform: Transform): List<PptxElement> {
        val elements = mutableListOf<PptxElement>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "spTree")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "sp" -> parseShape(parser, rels, transform)?.let { elements += it }
                    "pic" -> parsePicture(parser, rels, transform)?.let { elements += it }
                    "cxnSp" -> parseShape(parser, rels, transform)?.let { elements += it }
                    "grpSp" -> elements += parseGroup(parser, rels, transform)
                    "graphicFrame" -> parseGraphicFrame(parser, transform)?.let { elements += it }
                }
            }
            event = parser.next()
        }
        return elements
    }

    /**
     * The group's own transform is composed with the parent's. For example, off x=1000 with ext
     * 2000 over chExt 1000 and chOff 0 gives scale 2, and a child at x=500 with width 100 maps to
     * left 2000 with width 200. Children met before grpSpPr use the parent transform.
     */
    private fun parseGroup(parser: XmlPullParser, rels: Map<String, String>, parent: Transform): List<PptxElement> {
        var groupTransform = parent
        val children = mutableListOf<PptxElement>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "grpSp")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "grpSpPr" -> groupTransform = parent * parseGroupTransform(parser)
                    "cxnSp" -> parseShape(parser, rels, groupTransform)?.let { children += it }
                    "sp" -> parseShape(parser, rels, groupTransform)?.let { children += it }
                    "pic" -> parsePicture(parser, rels, groupTransform)?.let { children += it }
                    "grpSp" -> children += parseGroup(parser, rels, groupTransform)
                    "graphicFrame" -> parseGraphicFrame(parser, groupTransform)?.let { children += it }
                }
            }
            event = parser.next()
        }
        return children
    }

    /**
     * Returns null only for a shape with no usable size and no text body. hlinkRId is resolved
     * against the current slide's relationships.
     */
    private fun parseShape(parser: XmlPullParser, rels: Map<String, String>, transform: Transform): PptxElement.Shape? {
        // sp 与 cxnSp 共用此解析，按起始标签名匹配结束标签
        val shapeTag = parser.localName()
        var rect = RectF()
        var geometry = "rect"
        var fill: Int? = null
        var stroke: Int? = null
        var strokeWidth = 0L
        var rotation = 0f
        var text: PptxText? = null
        var placeholder: PlaceholderKey? = null
        var hlinkRId: String? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == shapeTag)) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "nvSpPr" -> {
                        val (ph, rId) = parseNonVisual(parser, "nvSpPr")
                        placeholder = ph
                        hlinkRId = rId
                    }
                    "spPr" -> {
                        val props = parseShapeProperties(parser)
                        rect = props.rect
                        geometry = props.geometry
                        fill = props.fill
                        stroke = props.stroke
                        strokeWidth = props.strokeWidth
                        rotation = props.rotation
                    }
                    "txBody" -> text = parseTextBody(parser)
                }
            }
            event = parser.next()
        }
        // 若没有显式位置，则使用版式的占位符位置
        if (rect.width() <= 0 || rect.height() <= 0) {
            // The idx match is tried before the type match, and both look in the merged master and
            // layout placeholders.
            val fallback = placeholder?.idx?.let { placeholderMap["idx:$it"] }
                ?: placeholder?.type?.let { placeholderMap["type:$it"] }
            // The built-in rectangle is used only for shapes carrying text. Otherwise the empty
            // rect is kept.
            rect = fallback ?: if (text != null) fallbackPlaceholderRect(placeholder?.type) else rect
        }
        // Both sides must be empty to drop the shape, so a horizontal connector with zero height
        // but positive width is kept.
        if (rect.width() <= 0 && rect.height() <= 0 && text == null) return null
        // The group transform is applied after any placeholder fallback, so placeholder positions
        // are mapped as well.
        val current = transform.apply(rect)
        return PptxElement.Shape(current, geometry, fill, stroke, strokeWidth, text, rotation, resolveHyperlink(hlinkRId))
    }

    /**
     * Later children override earlier ones, and noFill clears a fill set before it. The ln and
     * gradFill branches consume their own children, so a solidFill inside a line never reaches the
     * fill branch here.
     */
    private fun parseShapeProperties(parser: XmlPullParser): ShapeProps {
        var rect = RectF()
        var geometry = "rect"
        var fill: Int? = null
        var stroke: Int? = null
        var strokeWidth = 0L
        var rotation = 0f
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "spPr")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "xfrm" -> parseTransform(parser).also {
                        rect = it.rect
                        rotation = it.rotation
                    }
                    "prstGeom" -> geometry = parser.attr("prst") ?: geometry
                    "solidFill" -> fill = parseSolidFill(parser)
                    "gradFill" -> fill = parseGradientFirstColor(parser)
                    "noFill" -> fill = null
                    "ln" -> parseLine(parser).also {
                        stroke = it.first
                        strokeWidth = it.second
                    }
                }
            }
            event = parser.next()
        }
        return ShapeProps(rect, geometry, fill, stroke, strokeWidth, rotation)
    }

    /**
     * rot is read from the xfrm start tag before advancing. rot=5400000 gives 90f. ext uses the
     * left and top already set by off, so off x=100 y=200 with ext cx=300 cy=50 gives
     * (100,200,400,250).
     */
    private fun parseTransform(parser: XmlPullParser): Xfrm {
        val rect = RectF()
        var rotation = 0f
        parser.attr("rot")?.toFloatOrNull()?.let { rotation = it / 60000f }
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "xfrm")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "off" -> {
                        rect.left = parser.attr("x")?.toFloatOrNull() ?: 0f
                        rect.top = parser.attr("y")?.toFloatOrNull() ?: 0f
                    }
                    "ext" -> {
                        rect.right = rect.left + (parser.attr("cx")?.toFloatOrNull() ?: 0f)
                        rect.bottom = rect.top + (parser.attr("cy")?.toFloatOrNull() ?: 0f)
                    }
                }
            }
            event = parser.next()
        }
        return Xfrm(rect, rotation)
    }

    /**
     * Only the xfrm inside grpSpPr is read. A scale stays 1 when either ext or chExt is missing or
     * zero on that axis, which avoids dividing by zero.
     */
    private fun parseGroupTransform(parser: XmlPullParser): Transform {
        var offX = 0f
        var offY = 0f
        var extCx = 0f
        var extCy = 0f
        var chOffX = 0f
        var chOffY = 0f
        var chCx = 0f
        var chCy = 0f
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "grpSpPr")) {
            if (event == XmlPullParser.START_TAG && parser.localName() == "xfrm") {
                var xf = parser.next()
                while (xf != XmlPullParser.END_DOCUMENT && !(xf == XmlPullParser.END_TAG && parser.localName() == "xfrm")) {
                    if (xf == XmlPullParser.START_TAG) {
                        when (parser.localName()) {
                            "off" -> { offX = parser.attr("x")?.toFloatOrNull() ?: 0f; offY = parser.attr("y")?.toFloatOrNull() ?: 0f }
                            "ext" -> { extCx = parser.attr("cx")?.toFloatOrNull() ?: 0f; extCy = parser.attr("cy")?.toFloatOrNull() ?: 0f }
                            "chOff" -> { chOffX = parser.attr("x")?.toFloatOrNull() ?: 0f; chOffY = parser.attr("y")?.toFloatOrNull() ?: 0f }
                            "chExt" -> { chCx = parser.attr("cx")?.toFloatOrNull() ?: 0f; chCy = parser.attr("cy")?.toFloatOrNull() ?: 0f }
                        }
                    }
                    xf = parser.next()
                }
            }
            event = parser.next()
        }
        val scaleX = if (chCx > 0 && extCx > 0) extCx / chCx else 1f
        val scaleY = if (chCy > 0 && extCy > 0) extCy / chCy else 1f
        return Transform(offX, offY, scaleX, scaleY, chOffX, chOffY)
    }

    /**
     * Insets keep their defaults unless bodyPr sets them. Anchor ctr maps to 1, b maps to 2, and
     * anything else maps to 0.
     */
    private fun parseTextBody(parser: XmlPullParser): PptxText {
        val paragraphs = mutableListOf<PptxParagraph>()
        var vertical = 0
        var left = 91440L
        var right = 91440L
        var top = 45720L
        var bottom = 45720L
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "txBody")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "bodyPr" -> {
                        vertical = when (parser.attr("anchor")) {
                            "ctr" -> 1
                            "b" -> 2
                            else -> 0
                        }
                        parser.attr("lIns")?.toLongOrNull()?.let { left = it }
                        parser.attr("rIns")?.toLongOrNull()?.let { right = it }
                        parser.attr("tIns")?.toLongOrNull()?.let { top = it }
                        parser.attr("bIns")?.toLongOrNull()?.let { bottom = it }
                    }
                    "p" -> paragraphs += parseParagraph(parser)
                }
            }
            event = parser.next()
        }
        return PptxText(paragraphs, vertical, left, right, top, bottom)
    }

    /**
     * The last pPr algn wins: ctr→1, r→2, and otherwise 0. A buChar or buAutoNum anywhere in the
     * paragraph marks a bullet, and a paragraph-level br becomes its own newline run with default
     * formatting.
     */
    private fun parseParagraph(parser: XmlPullParser): PptxParagraph {
        val runs = mutableListOf<PptxRun>()
        var alignment = 0
        var hasBullet = false
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "p")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "pPr" -> alignment = when (parser.attr("algn")) {
                        "ctr" -> 1
                        "r" -> 2
                        else -> 0
                    }
                    "r", "fld" -> parseRun(parser, runs)
                    "br" -> runs += PptxRun("\n", false, false, false, null, null)
                    "buChar", "buAutoNum" -> hasBullet = true
                }
            }
            event = parser.next()
        }
        return PptxParagraph(runs, alignment, hasBullet)
    }

    /**
     * Handles both r and fld by matching the end tag to the start tag's name. A run whose
     * collected text is empty is not added.
     */
    private fun parseRun(parser: XmlPullParser, runs: MutableList<PptxRun>) {
        val runTag = parser.localName()
        val text = StringBuilder()
        var bold = false
        var italic = false
        var underline = false
        var size: Float? = null
        var color: Int? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == runTag)) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "t" -> text.append(parser.nextText())
                    "br" -> text.append('\n')
                    "rPr" -> {
                        // isOn treats any value other than 0, false or off as on, and a missing
                        // attribute as off. u counts as underlined unless it is absent or "none".
                        bold = parser.isOn("b")
                        italic = parser.isOn("i")
                        underline = parser.attr("u") != null && parser.attr("u") != "none"
                        // Font size is stored in hundredths, so sz="1800" gives 18f.
                        size = parser.attr("sz")?.toFloatOrNull()?.let { it / 100f }
                        // The rPr attributes above must be read first, because this call advances
                        // the parser past rPr.
                        color = parseColorChild(parser)
                    }
                }
            }
            event = parser.next()
        }
        if (text.isNotEmpty()) {
            runs += PptxRun(text.toString(), bold, italic, underline, size, color)
        }
    }

    /**
     * columnWidths and rowHeights are null when the table had no gridCol or no rows.
     */
    private data class ParsedTable(
        val rows: List<List<String>>,
        val columnWidths: List<Long>?,
        val rowHeights: List<Long>?
    )

    /**
     * external is true only for TargetMode="External".
     */
    private data class RelInfo(val target: String, val external: Boolean)

    /**
     * Returns null when there is no embed id, no internal relationship for it, or no bitmap. A
     * bitmap can be missing because the entry is absent, over budget or undecodable. Any xfrm
     * inside pic gives the position, and its rotation is not used.
     */
    private fun parsePicture(parser: XmlPullParser, rels: Map<String, String>, transform: Transform): PptxElement.Picture? {
        var rect = RectF()
        var embed: String? = null
        var crop: RectF? = null
        var hlinkRId: String? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "pic")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "nvPicPr" -> hlinkRId = parseNonVisual(parser, "nvPicPr").second
                    "xfrm" -> rect = parseTransform(parser).rect
                    "blip" -> embed = parser.attr("embed") ?: embed
                    "srcRect" -> {
                        val l = parser.attr("l")?.toFloatOrNull() ?: 0f
                        val t = parser.attr("t")?.toFloatOrNull() ?: 0f
                        val r = parser.attr("r")?.toFloatOrNull() ?: 0f
                        val b = parser.attr("b")?.toFloatOrNull() ?: 0f
                        if (l + t + r + b > 0f) {
                            // The insets are stored in hundred-thousandths, so l=10000 and r=20000
                            // give a crop from 0.1 to 0.8 of the width.
                            crop = RectF(l / 100000f, t / 100000f, 1f - r / 100000f, 1f - b / 100000f)
                        }
                    }
                }
            }
            event = parser.next()
        }
        val target = embed?.let { rels[it] } ?: return null
        val bitmap = loadBitmap(resolve("ppt/slides", target)) ?: return null
        return PptxElement.Picture(transform.apply(rect), bitmap, crop, resolveHyperlink(hlinkRId))
    }

    /**
     * Only frames holding a tbl with at least one row become an element, and any other frame
     * returns null.
     */
    private fun parseGraphicFrame(parser: XmlPullParser, transform: Transform): PptxElement.Table? {
        var rect = RectF()
        var model = ParsedTable(emptyList(), null, null)
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "graphicFrame")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "xfrm" -> rect = parseTransform(parser).rect
                    "tbl" -> model = parseTable(parser)
                }
            }
            event = parser.next()
        }
        if (model.rows.isEmpty()) return null
        return PptxElement.Table(transform.apply(rect), model.rows, model.columnWidths, model.rowHeights)
    }

    /**
     * A row's height is added only when the row itself is kept, so rowHeights stays the same
     * length as rows. columnWidths is not capped at MAX_TABLE_CELLS.
     */
    private fun parseTable(parser: XmlPullParser): ParsedTable {
        val rows = mutableListOf<List<String>>()
        val columnWidths = mutableListOf<Long>()
        val rowHeights = mutableListOf<Long>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "tbl")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "tblGrid" -> {
                        var g = parser.next()
                        while (g != XmlPullParser.END_DOCUMENT && !(g == XmlPullParser.END_TAG && parser.localName() == "tblGrid")) {
                            if (g == XmlPullParser.START_TAG && parser.localName() == "gridCol") {
                                columnWidths += parser.attr("w")?.toLongOrNull() ?: 0L
                            }
                            g = parser.next()
                        }
                    }
                    "tr" -> {
                        val h = parser.attr("h")?.toLongOrNull() ?: 0L
                        val cells = parseTableRow(parser)
                        if (rows.size < MAX_TABLE_ROWS) {
                            rowHeights += h
                            rows += cells
                        }
                    }
                }
            }
            event = parser.next()
        }
        return ParsedTable(rows, columnWidths.ifEmpty { null }, rowHeights.ifEmpty { null })
    }

    /**
     * Cells beyond MAX_TABLE_CELLS are still parsed so the parser passes their XML, then dropped.
     */
    private fun parseTableRow(parser: XmlPullParser): List<String> {
        val cells = mutableListOf<String>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "tr")) {
            if (event == XmlPullParser.START_TAG && parser.localName() == "tc") {
                val cell = parseTableCellText(parser)
                if (cells.size < MAX_TABLE_CELLS) {
                    cells += cell
                }
            }
            event = parser.next()
        }
        return cells
    }

    /**
     * Every t element, including separate runs in the same paragraph, is put on its own line, so
     * "Foo" and "bar" give "Foo\nbar".
     */
    private fun parseTableCellText(parser: XmlPullParser): String {
        val text = StringBuilder()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "tc")) {
            if (event == XmlPullParser.START_TAG && parser.localName() == "t") {
                if (text.isNotEmpty()) text.append('\n')
                text.append(parser.nextText())
            }
            event = parser.next()
        }
        return text.toString()
    }

    /**
     * The last srgbClr or schemeClr wins. Other color kinds and color modifiers are ignored, and
     * when no color is found the result is null.
     */
    private fun parseSolidFill(parser: XmlPullParser): Int? {
        var result: Int? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "solidFill")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "srgbClr" -> result = parseHex(parser.attr("val"))
                    "schemeClr" -> result = schemeColor(parser.attr("val"))
                }
            }
            event = parser.next()
        }
        return result
    }

    // gradFill：取第一个色标作为单一填充色（无真实渐变插值）。
    private fun parseGradientFirstColor(parser: XmlPullParser): Int? {
        var result: Int? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "gradFill")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "srgbClr" -> if (result == null) result = parseHex(parser.attr("val"))
                    "schemeClr" -> if (result == null) result = schemeColor(parser.attr("val"))
                }
            }
            event = parser.next()
        }
        return result
    }

    /**
     * Width comes from ln's w attribute and defaults to 0. Only a solidFill child sets the color,
     * so noFill leaves it null.
     */
    private fun parseLine(parser: XmlPullParser): Pair<Int?, Long> {
        var color: Int? = null
        val width = parser.attr("w")?.toLongOrNull() ?: 0L
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "ln")) {
            if (event == XmlPullParser.START_TAG && parser.localName() == "solidFill") {
                color = parseSolidFill(parser)
            }
            event = parser.next()
        }
        return color to width
    }

    /**
     * The last blip's embed id wins. The target is resolved against ppt/slides, and a missing
     * relationship returns null without loading.
     */
    private fun parseBlipFill(parser: XmlPullParser, rels: Map<String, String>): Bitmap? {
        var embed: String? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "blipFill")) {
            if (event == XmlPullParser.START_TAG && parser.localName() == "blip") {
                embed = parser.attr("embed") ?: embed
            }
            event = parser.next()
        }
        val target = embed?.let { rels[it] } ?: return null
        return loadBitmap(resolve("ppt/slides", target))
    }

    /**
     * Takes the first srgbClr or schemeClr anywhere inside rPr, whatever element wraps it.
     */
    private fun parseColorChild(parser: XmlPullParser): Int? {
        var result: Int? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.localName() == "rPr")) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.localName()) {
                    "srgbClr" -> if (result == null) result = parseHex(parser.attr("val"))
                    "schemeClr" -> if (result == null) result = schemeColor(parser.attr("val"))
                }
            }
            event = parser.next()
        }
        return result
    }

    /**
     * Uses theme1.xml if present, otherwise the first theme XML in zip entry order, and returns
     * quietly when there is none.
     */
    private fun loadTheme() {
        val entry = zip.getEntry("ppt/theme/theme1.xml") ?: run {
            val fallback = zip.entries().asSequence()
                .map { it.name }
                .firstOrNull { it.startsWith("ppt/theme/") && it.endsWith(".xml") }
            fallback?.let { zip.getEntry(it) } ?: return
        }
        val slotNames = setOf("dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink")
        zip.getInputStream(entry).use { input ->
            val parser = newParser(input)
            var currentSlot: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> {
                        val name = parser.localName()
                        // currentSlot is set on a slot's start tag and cleared on its end tag, so
                        // colors outside the twelve slots are ignored. A later color in the same
                        // slot overwrites an earlier one.
                        if (name in slotNames) currentSlot = name
                        if (name == "srgbClr" || name == "sysClr") {
                            // sysClr usually carries its resolved color in lastClr, so that is
                            // tried before val. srgbClr has no lastClr and falls through to val.
                            val color = parseHex(parser.attr("lastClr")) ?: parseHex(parser.attr("val"))
                            if (color != null) {
                                currentSlot?.let { themeColors[it] = color }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.localName() in slotNames) currentSlot = null
                    }
                }
                parser.next()
            }
        }
    }

    /**
     * Drops external relationships and keeps Id mapped to the raw, unresolved Target.
     */
    private fun parseRelationships(entryPath: String): Map<String, String> {
        return parseRelationshipsDetailed(entryPath).filterValues { !it.external }.mapValues { it.value.target }
    }

    /**
     * Every outcome is cached per path. A declared size over 16 MiB, or a null result from
     * readBytesLimited, marks the budget exhausted. ZipEntry.size is -1 when unknown, which passes
     * the size check.
     */
    private fun loadBitmap(path: String): Bitmap? {
        if (bitmapCache.containsKey(path)) return bitmapCache[path]
        val entry = zip.getEntry(path) ?: run {
            bitmapCache[path] = null
            return null
        }
        if (entry.size > 16 * 1024 * 1024L) {
            imageBudget.markExhausted()
            bitmapCache[path] = null
            return null
        }
        val bytes = zip.getInputStream(entry).use { it.readBytesLimited() } ?: run {
            imageBudget.markExhausted()
            bitmapCache[path] = null
            return null
        }
        // A decode failure becomes null. A bitmap the budget refuses is recycled at once and
        // cached as null.
        val decoded = runCatching { decodeSampled(bytes, MAX_IMAGE_DIM) }.getOrNull()
        val reserved = decoded != null && imageBudget.reserve(decoded)
        // 超出预算的位图立即回收
        if (decoded != null && !reserved && !decoded.isRecycled) decoded.recycle()
        val bitmap = if (reserved) decoded else null
        bitmapCache[path] = bitmap
        // Only bitmaps the budget accepts are added to images, and the cache keeps each path from
        // being added twice.
        if (bitmap != null) images += bitmap
        return bitmap
    }

    /**
     * The first pass reads bounds only. If the bounds are unreadable, outWidth is -1, sample stays
     * 1, and the full decode returns null and throws.
     */
    private fun decodeSampled(bytes: ByteArray, maxDim: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        while (bounds.outWidth / sample > maxDim || bounds.outHeight / sample > maxDim) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IllegalArgumentException("无法解码图片")
    }

    /**
     * With namespaces off, names keep prefixes such as "p:sp", which localName and attr strip. A
     * null encoding lets the parser detect it from the input.
     */
    private fun newParser(input: InputStream): XmlPullParser = Xml.newPullParser().apply {
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        setInput(input, null)
    }

    /**
     * ppt/slides/slide1.xml maps to ppt/slides/_rels/slide1.xml.rels.
     */
    private fun relsPathFor(partPath: String): String {
        val slash = partPath.lastIndexOf('/')
        val dir = if (slash >= 0) partPath.substring(0, slash) else ""
        val name = if (slash >= 0) partPath.substring(slash + 1) else partPath
        return "$dir/_rels/$name.rels"
    }

    /**
     * A leading slash resolves from the archive root. A ".." pops one segment and is ignored at
     * the root, and empty or "." segments are dropped, so "ppt/slides" + "../media/image1.png"
     * becomes "ppt/media/image1.png".
     */
    private fun resolve(baseDir: String, target: String): String {
        val raw = if (target.startsWith("/")) target.removePrefix("/") else "$baseDir/$target"
        val parts = ArrayDeque<String>()
        raw.split('/').forEach { part ->
            when (part) {
                "", "." -> Unit
                ".." -> if (parts.isNotEmpty()) parts.removeLast()
                else -> parts.addLast(part)
            }
        }
        return parts.joinToString("/")
    }

    /**
     * A name without a colon is returned unchanged.
     */
    private fun XmlPullParser.localName(): String = name.substringAfter(':')

    /**
     * Matches the full name or the part after the colon. The first match in attribute order wins,
     * so "id" can match "r:id".
     */
    private fun XmlPullParser.attr(name: String): String? {
        for (i in 0 until attributeCount) {
            val attrName = getAttributeName(i)
            if (attrName == name || attrName.substringAfter(':') == name) return getAttributeValue(i)
        }
        return null
    }

    private fun XmlPullParser.isOn(name: String): Boolean {
        val value = attr(name) ?: return false
        return value != "0" && value != "false" && value != "off"
    }

    /**
     * Accepts exactly six hex digits with an optional #, and forces full alpha, so "FF0000" gives
     * 0xFFFF0000. Eight-digit or malformed values return null.
     */
    private fun parseHex(value: String?): Int? {
        val clean = value?.trim()?.removePrefix("#") ?: return null
        if (clean.length != 6) return null
        return runCatching { (0xFF000000 or clean.toLong(16)).toInt() }.getOrNull()
    }

    /**
     * tx1, tx2, bg1 and bg2 are aliased to the dk and lt slots before the theme lookup. The fixed
     * colors apply only when the theme lacks the slot, and names with no default, such as phClr,
     * return null.
     */
    private fun schemeColor(scheme: String?): Int? {
        val key = when (scheme) {
            "tx1" -> "dk1"
            "tx2" -> "dk2"
            "bg1" -> "lt1"
            "bg2" -> "lt2"
            else -> scheme
        }
        return key?.let { themeColors[it] } ?: when (scheme) {
            "tx1", "dk1" -> 0xFF000000.toInt()
            "bg1", "lt1" -> 0xFFFFFFFF.toInt()
            "tx2", "dk2" -> 0xFF44546A.toInt()
            "bg2", "lt2" -> 0xFFE7E6E6.toInt()
            "accent1" -> 0xFF4472C4.toInt()
            "accent2" -> 0xFFED7D31.toInt()
            "accent3" -> 0xFFA5A5A5.toInt()
            "accent4" -> 0xFFFFC000.toInt()
            "accent5" -> 0xFF5B9BD5.toInt()
            "accent6" -> 0xFF70AD47.toInt()
            else -> null
        }
    }

    /**
     * Built by parsePresentation. slidePaths are archive entry names.
     */
    private data class PresentationInfo(
        val widthEmu: Long,
        val heightEmu: Long,
        val slidePaths: List<String>
    )

    /**
     * Returned by parseShapeProperties. Fields absent from spPr keep their defaults.
     */
    private data class ShapeProps(
        val rect: RectF,
        val geometry: String,
        val fill: Int?,
        val stroke: Int?,
        val strokeWidth: Long,
        val rotation: Float
    )

    /**
     * Holds the position from xfrm, with rotation in the divided rot value.
     */
    private data class Xfrm(val rect: RectF, val rotation: Float)

    /**
     * The defaults are the identity, so Transform() leaves slide-level coordinates unchanged.
     * Nested groups are combined with times.
     */
    private data class Transform(
        val offX: Float = 0f,
        val offY: Float = 0f,
        val scaleX: Float = 1f,
        val scaleY: Float = 1f,
        val childOffX: Float = 0f,
        val childOffY: Float = 0f
    ) {
        /**
         * Maps a child rect into parent space. With offX=1000, childOffX=0 and scaleX=2, a rect at
         * left 500 and width 100 becomes left 2000 and width 200.
         */
        fun apply(rect: RectF): RectF {
            val left = offX + (rect.left - childOffX) * scaleX
            val top = offY + (rect.top - childOffY) * scaleY
            val width = rect.width() * scaleX
            val height = rect.height() * scaleY
            return RectF(left, top, left + width, top + height)
        }

        /**
         * Builds the transform for a nested group. The offsets of the child, less the parent's
         * chOff, are scaled by the parent's scale, the two scales multiply, and the result keeps
         * only the child's own chOff values.
         */
        operator fun times(child: Transform): Transform = Transform(
            offX = offX + (child.offX - childOffX) * scaleX,
            offY = offY + (child.offY - childOffY) * scaleY,
            scaleX = scaleX * child.scaleX,
            scaleY = scaleY * child.scaleY,
            childOffX = child.childOffX,
            childOffY = child.childOffY
        )
    }

}
