/*
 * Turns a parsed HTML element tree into a flat, ordered list of document blocks (styled
 * paragraphs, images and tables) for preview rendering. walk visits an element's children and
 * picks an output shape by tag: container tags recurse, while headings, lists, quotes, pre blocks
 * and rules become paragraphs, img goes through loadImage and table goes through parseTable.
 * Inline content is flattened by the inline extension, which passes bold, italic, underline, size
 * and color down through nested tags into runs. A decoded bitmap is added both to the blocks and
 * to the caller-owned images list, but only after the shared ImageBudget accepts it.
 */
package com.nordeza.preview.text

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.nordeza.preview.ImageBudget
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/** 将 Jsoup 文档转换为 [DocxBlock] 列表 */
internal class HtmlConverter(
    private val source: File,
    private val images: MutableList<Bitmap>,
    private val imageBudget: ImageBudget,
) {
    /**
     * The literals are Long values above Int range, so toInt keeps the same ARGB bit pattern as a
     * negative Int.
     */
    private val linkColor = 0xFF2F6BFF.toInt()
    private val codeColor = 0xFF9C3D3D.toInt()
    private val mutedColor = 0xFF5A6B88.toInt()
    private val headingColor = 0xFF102247.toInt()
    private val subHeadingColor = 0xFF1746C4.toInt()

    /**
     * Used only by the fallback branch of walk to decide whether an unrecognised element holds
     * block content.
     */
    private val blockTags = setOf(
        "address", "article", "aside", "blockquote", "div", "dl", "fieldset",
        "footer", "form", "h1", "h2", "h3", "h4", "h5", "h6", "header", "hr", "li",
        "main", "nav", "ol", "p", "pre", "section", "table", "ul",
    )

    /**
     * Appends to blocks in document order. Only element children are visited, so text sitting
     * directly inside the container is not read at this level.
     */
    fun walk(element: Element, blocks: MutableList<DocxBlock>) {
        for (child in element.children()) {
            val tag = child.tagName().lowercase()
            when (tag) {
                "body", "main", "article", "section", "header", "footer", "nav", "aside", "div" -> {
                    walk(child, blocks)
                }
                "h1", "h2", "h3", "h4", "h5", "h6" -> {
                    // The second character of the tag is the level, e.g. "h3" gives 3, which picks
                    // size 17, subHeadingColor and 8pt space before.
                    val level = tag[1].digitToInt()
                    blocks += DocxBlock.Paragraph(
                        DocxParagraph(
                            runs = child.inline(
                                bold = true,
                                size = when (level) { 1 -> 24f; 2 -> 20f; 3 -> 17f; 4 -> 15f; 5 -> 13f; else -> 12f },
                                color = if (level <= 2) headingColor else subHeadingColor,
                            ),
                            spaceBeforePt = if (level <= 2) 12f else 8f,
                            spaceAfterPt = 6f,
                        )
                    )
                }
                "p" -> {
                    val runs = child.inline()
                    // A blank paragraph is still emitted as an empty one with 5pt after, so an
                    // empty p keeps its vertical gap.
                    if (runs.any { it.text.isNotBlank() }) {
                        blocks += DocxBlock.Paragraph(DocxParagraph(runs, spaceAfterPt = 4f))
                    } else {
                        blocks += DocxBlock.Paragraph(DocxParagraph(emptyList(), spaceAfterPt = 5f))
                    }
                }
                "ul", "ol" -> {
                    // n advances only for li children, giving markers "1. ", "2. " for ol. Other
                    // children are skipped, and a nested list inside an li is flattened into that
                    // item's runs.
                    var n = 1
                    for (li in child.children()) {
                        if (!li.tagName().equals("li", ignoreCase = true)) continue
                        val bullet = if (tag == "ol") "${n++}. " else "•"
                        blocks += DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = li.inline(),
                                indentPt = 8f,
                                bullet = true, marker = bullet,
                                spaceAfterPt = 3f,
                            )
                        )
                    }
                }
                "blockquote" -> {
                    blocks += DocxBlock.Paragraph(
                        DocxParagraph(
                            runs = child.inline(italic = true, color = mutedColor),
                            indentPt = 10f,
                            spaceAfterPt = 4f,
                        )
                    )
                }
                "pre" -> {
                    // wholeText keeps the original newlines and spacing. Each line becomes its own
                    // monospace paragraph, and an empty line becomes " " so it keeps its height,
                    // e.g. "a\n\nb" gives "a", " " and "b".
                    val text = child.wholeText()
                    for (line in text.split('\n')) {
                        blocks += DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = listOf(DocxRun(line.ifEmpty { " " }, sizePt = 10f, color = 0xFF334155.toInt(), monospace = true)),
                                indentPt = 6f,
                                spaceAfterPt = 0f,
                            )
                        )
                    }
                    // Code lines have no spacing between them, so this empty paragraph provides
                    // the gap after the block.
                    blocks += DocxBlock.Paragraph(DocxParagraph(emptyList(), spaceAfterPt = 6f))
                }
                "img" -> {
                    val src = child.attr("src")
                    // Null for remote, missing, undecodable or over-budget images; in that case no
                    // block is added.
                    val bmp = loadImage(src)
                    if (bmp != null) {
                        blocks += DocxBlock.Image(bmp, null, null)
                        images += bmp
                    }
                }
                "table" -> {
                    blocks += parseTable(child)
                }
                "hr" -> {
                    blocks += DocxBlock.Paragraph(DocxParagraph(emptyList(), spaceAfterPt = 10f))
                }
                "script", "style", "head", "noscript" -> { /* skip */ }
                else -> {
                    // 仅在含嵌套块级元素时递归，避免重复输出纯内联子节点
                    if (child.children().any { it.tagName().lowercase() in blockTags }) {
                        walk(child, blocks)
                    } else {
                        // Unknown elements with only inline content become one paragraph, and
                        // unlike p a blank one is dropped entirely.
                        val runs = child.inline()
                        if (runs.any { it.text.isNotBlank() }) {
                            blocks += DocxBlock.Paragraph(DocxParagraph(runs, spaceAfterPt = 4f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each tag case recurses with the current style and overrides only what that tag sets, so
     * styles stack: b inside i inside a gives bold, italic, underlined, link-colored runs.
     */
    private fun Element.inline(
        bold: Boolean = false,
        italic: Boolean = false,
        underline: Boolean = false,
        size: Float? = null,
        color: Int? = null,
    ): List<DocxRun> {
        val runs = mutableListOf<DocxRun>()
        for (node in childNodes()) {
            when (node) {
                is TextNode -> {
                    // Whitespace runs collapse to one space. A text node that is only whitespace
                    // is dropped before any run, but kept after one, so "<b>a</b> <i>b</i>" yields
                    // runs "a", " " and "b".
                    val t = node.text().replace(Regex("\\s+"), " ")
                    if (t.isNotBlank() || runs.isNotEmpty()) {
                        runs += DocxRun(t, bold, italic, underline, size, color)
                    }
                }
                is Element -> {
                    when (node.tagName().lowercase()) {
                        "strong", "b" -> runs += node.inline(bold = true, italic = italic, underline = underline, size = size, color = color)
                        "em", "i" -> runs += node.inline(bold = bold, italic = true, underline = underline, size = size, color = color)
                        "u" -> runs += node.inline(bold = bold, italic = italic, underline = true, size = size, color = color)
                        "a" -> runs += node.inline(bold = bold, italic = italic, underline = true, size = size, color = linkColor)
                        "code" -> {
                            // The map forces codeColor and monospace onto every inner run,
                            // overriding a color set deeper down, e.g. a link inside code ends up
                            // codeColor.
                            runs += node.inline(bold = bold, italic = italic, underline = underline, size = size, color = codeColor)
                                .map { it.copy(monospace = true, color = codeColor) }
                        }
                        "br" -> runs += DocxRun("\n", bold = bold, italic = italic, underline = underline, sizePt = size, color = color)
                        "script", "style" -> { /* skip */ }
                        "img" -> { /* 忽略内联图片 */ }
                        else -> runs += node.inline(bold = bold, italic = italic, underline = underline, size = size, color = color)
                    }
                }
            }
        }
        // This removes empty runs, while a br run of "\n" and a kept space run are not empty and
        // stay.
        return runs.filter { it.text.isNotEmpty() }
    }

    /**
     * select matches tr elements at any depth under the table, including those inside thead or
     * tbody. Each cell becomes exactly one paragraph.
     */
    private fun parseTable(table: Element): DocxBlock.Table {
        val rows = mutableListOf<List<List<DocxBlock>>>()
        for (tr in table.select("tr")) {
            // Only direct td and th children count as cells. Every cell uses subHeadingColor, and
            // th cells are also bold.
            val cells = tr.children().filter {
                it.tagName().equals("td", true) || it.tagName().equals("th", true)
            }
            val row = mutableListOf<List<DocxBlock>>()
            for (cell in cells) {
                val cellBlocks = mutableListOf<DocxBlock>()
                cellBlocks += DocxBlock.Paragraph(
                    DocxParagraph(
                        runs = cell.inline(bold = cell.tagName().equals("th", true), color = subHeadingColor),
                        spaceAfterPt = 0f,
                    )
                )
                row += cellBlocks
            }
            // Rows without cells are dropped, and rows may differ in length.
            if (row.isNotEmpty()) rows += row
        }
        return DocxBlock.Table(rows, null)
    }

    private fun loadImage(src: String): Bitmap? {
        // Only local files are ever read; remote URLs and data URIs always yield no image.
        if (src.isBlank() || src.startsWith("http://") || src.startsWith("https://") || src.startsWith("data:")) return null
        val file = when {
            src.startsWith("file://") -> File(src.removePrefix("file://"))
            src.startsWith("/") -> File(src)
            else -> File(source.parentFile, src)
        }
        if (!file.exists()) return null
        // 先仅读取尺寸，再按目标大小解码，避免将超大原图一次性解入内存
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, opts)
        // A bounds-only decode leaves the sizes non-positive when the file is not a decodable
        // image.
        if (opts.outWidth <= 0 || opts.outHeight <= 0) return null
        val maxEdge = 1280
        var sample = 1
        val w = opts.outWidth
        val h = opts.outHeight
        // The sample doubles until both edges fit within maxEdge, e.g. 5000x3000 gives 2500 at 2
        // (too big), then 1250 and 750 at 4, so the sample is 4.
        while (w / sample > maxEdge || h / sample > maxEdge) sample *= 2
        // decodeFile may return null or throw (runCatching catches any Throwable, including
        // running out of memory); either way no image results.
        val bmp = runCatching {
            val decodeOpts = BitmapFactory.Options().apply { inSampleSize = sample }
            BitmapFactory.decodeFile(file.absolutePath, decodeOpts)
        }.getOrNull() ?: return null
        // When the budget refuses the bitmap it is recycled at once, so no unowned decoded bitmap
        // is left behind.
        if (!imageBudget.reserve(bmp)) {
            if (!bmp.isRecycled) bmp.recycle()
            return null
        }
        return bmp
    }

}
