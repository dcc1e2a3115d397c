/*
 * Turns text lines into DocxBlock paragraphs, tables and images by testing each line against block
 * patterns in a fixed priority order, with fenced code and tables consuming several lines at once.
 * Headings, lists, quotes, table cells and plain text all share inline for their styled runs.
 * Whole-line images go through loadImage, which downsamples them and charges them to an
 * ImageBudget. Each kept bitmap is placed in a block and also appended to the caller's images
 * list, whose owner recycles it. imagesSkipped is meaningful only after parse has run.
 */
package com.nordeza.preview.text

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.nordeza.preview.ImageBudget
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File

/**
 * 极简 Markdown 解析：认出标题 / 列表 / 引用 / 代码块 / 表格 / 粗斜体链接，
 * 并把图片插入正文。不追求完全覆盖 CommonMark。
 */
internal class MarkdownParser(
    private val source: File,
    private val images: MutableList<Bitmap>,
) {

    /** 图片解码与累计内存预算。 */
    private val imageBudget = ImageBudget()

    /**
     * Mirrors the budget's exhausted flag, so the caller reads it after parse to decide on an
     * omitted-images notice.
     */
    val imagesSkipped: Boolean get() = imageBudget.exhausted

    private val linkColor = 0xFF2F6BFF.toInt()   // 蓝色链接
    private val codeColor = 0xFF9C3D3D.toInt()   // 代码片段突出色
    private val mutedColor = 0xFF5A6B88.toInt()  // 引用、次要文字
    private val headingColor = 0xFF102247.toInt()     // 一、二级标题
    private val subHeadingColor = 0xFF1746C4.toInt()  // 三级及以下标题、表头

    /**
     * Alternatives are tried left to right at each position, so ** and __ win over single * and _.
     * Destructuring takes groups 1 to 6, leaving the link URL in group 7 unused. Groups exclude
     * their own delimiter, so markup does not nest, and a_b_c yields a, italic b, then c.
     */
    private val inlineRegex = Regex("""\*\*([^*]+)\*\*|__([^_]+)__|\*([^*]+)\*|_([^_]+)_|`([^`]+)`|\[([^\]]+)]\(([^)]+)\)""")
    private val headingRegex = Regex("""^(#{1,6})\s+(.*)$""")
    private val unorderedRegex = Regex("""^(\s*)[-*+]\s+(.*)$""")
    private val orderedRegex = Regex("""^(\s*)(\d+)[.)]\s+(.*)$""")
    /**
     * Only a line holding nothing but one image, plus optional trailing whitespace, counts; the
     * alt text in group 1 is never used.
     */
    private val imageRegex = Regex("""^!\[([^\]]*)]\(([^)]+)\)\s*$""")
    private val ruleRegex = Regex("""^\s*(---+|\*\*\*+|___+)\s*$""")

    /**
     * Each branch leaves i on the last line it consumed, and the shared i++ at the bottom moves
     * past it. Branch order settles overlaps: a heading is never read as a table header, and an
     * image line is reached only after the list, quote, rule and blank tests fail.
     */
    fun parse(lines: List<String>): List<DocxBlock> {
        val blocks = mutableListOf<DocxBlock>()

        var i = 0
        while (i < lines.size) {
            val raw = lines[i]
            val line = raw.trimEnd()

            when {
                // 代码块：``` 开头/结尾，内容逐行等宽显示。
                line.trimStart().startsWith("```") -> {
                    i++
                    var any = false
                    // Lines are copied verbatim until a closing fence; without one, the rest of
                    // the document becomes code. On exit i sits on the closing fence, which the
                    // final i++ skips.
                    while (i < lines.size && !lines[i].trimStart().startsWith("```")) {
                        val codeLine = lines[i]
                        // An empty code line becomes one space, so its paragraph still holds a
                        // non-empty run.
                        val text = codeLine.ifEmpty { " " }
                        val paragraph = DocxParagraph(
                            runs = listOf(
                                DocxRun(
                                    text = text,
                                    sizePt = 10f, color = 0xFF334155.toInt(), monospace = true,
                                ),
                            ),
                            indentPt = 6f, spaceAfterPt = 0f,
                        )
                        blocks.add(DocxBlock.Paragraph(paragraph))
                        i++
                        any = true
                    }
                    // The spacer follows only a fence with content, so an empty fence pair emits
                    // nothing.
                    if (any) {
                        blocks.add(DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = emptyList(), spaceAfterPt = 6f,
                            ),
                        ))
                    }
                }

                headingRegex.matches(line) -> {
                    val m = headingRegex.matchEntire(line)!!
                    val level = m.groupValues[1].length
                    val text = m.groupValues[2]
                    // "### Notes" has three hashes, giving 17pt in subHeadingColor with 8pt before
                    // it. "#Title" has no space after the hash, so it is not a heading and falls
                    // through to plain text.
                    val size = when (level) { 1 -> 24f; 2 -> 20f; 3 -> 17f; 4 -> 15f; 5 -> 13f; else -> 12f }
                    val color = if (level <= 2) headingColor else subHeadingColor
                    // bold = true is the base style, so every run in a heading is bold, code and
                    // link runs included.
                    val runs = inline(text, bold = true, sizePt = size, color = color)
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = runs,
                                spaceBeforePt = if (level <= 2) 12f else 8f, spaceAfterPt = 6f,
                            ),
                        ),
                    )
                }

                // This test runs before the list patterns, so "- a | b" followed by "--|--"
                // becomes a table rather than a bullet.
                isTableStart(lines, i) -> {
                    val table = parseTable(lines, i)
                    if (table != null) {
                        blocks.add(table.first)
                        // table.second 是表格后的第一行，循环末尾还会自增
                        i = table.second - 1
                    }
                }

                // This test runs before the rule pattern, so "- - -" becomes a bullet whose text
                // is "- -".
                unorderedRegex.matches(raw) -> {
                    val m = unorderedRegex.matchEntire(raw)!!
                    // Every two leading characters add 12pt: four spaces give 4 / 2 * 12 = 24pt,
                    // while a single tab counts as one character and gives 0.
                    val indent = (m.groupValues[1].length / 2) * 12f
                    val runs = inline(m.groupValues[2])
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = runs, indentPt = indent,
                                spaceAfterPt = 3f,
                                bullet = true, marker = "•",
                            ),
                        ),
                    )
                }

                orderedRegex.matches(raw) -> {
                    val m = orderedRegex.matchEntire(raw)!!
                    val indent = (m.groupValues[1].length / 2) * 12f
                    val runs = inline(m.groupValues[3])
                    // The number is kept as written and ")" becomes ".", so "3) step" shows the
                    // marker "3. ". Items are not renumbered.
                    val marker = "${m.groupValues[2]}. "
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = runs, indentPt = indent,
                                spaceAfterPt = 3f,
                                bullet = true, marker = marker,
                            ),
                        ),
                    )
                }

                line.trimStart().startsWith(">") -> {
                    // Only one '>' is removed, so "> > nested" shows "> nested" at a single
                    // indent.
                    val text = line.trimStart().removePrefix(">").trimStart()
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = inline(text, italic = true, color = mutedColor),
                                indentPt = 10f, spaceAfterPt = 4f,
                            ),
                        ),
                    )
                }

                ruleRegex.matches(line) -> {
                    // A rule yields only an empty paragraph, shaped like a blank line but with
                    // more space after it.
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = emptyList(),
                                spaceAfterPt = 10f,
                            ),
                        ),
                    )
                }

                line.isBlank() -> {
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = emptyList(),
                                spaceAfterPt = 6f,
                            ),
                        ),
                    )
                }

                imageRegex.matches(line) -> {
                    val m = imageRegex.matchEntire(line)!!
                    // A remote URL, a missing or undecodable file, or a budget refusal all give
                    // null. The line then produces no block, so its alt text is not shown either.
                    val bitmap = loadImage(m.groupValues[2])
                    if (bitmap != null) {
                        blocks.add(DocxBlock.Image(bitmap, widthPt = null, heightPt = null))
                        images.add(bitmap)
                    }
                }

                else -> {
                    val runs = inline(line)
                    blocks.add(
                        DocxBlock.Paragraph(
                            DocxParagraph(
                                runs = runs,
                                spaceAfterPt = 4f,
                            ),
                        ),
                    )
                }
            }
            i++
        }
        return blocks
    }

    /** 把一行内 **粗** / *斜* / `代码` / [链接](url) 切成 Run 序列。 */
    private fun inline(
        text: String,
        bold: Boolean = false,
        italic: Boolean = false,
        sizePt: Float? = null,
        color: Int? = null,
    ): List<DocxRun> {
        // Text between markup keeps the caller's base style. Markup runs override one flag, or for
        // code and links the color. "Use `x` now" gives "Use ", a monospace "x" in codeColor, then
        // " now".
        val runs = mutableListOf<DocxRun>()
        var cursor = 0
        for (m in inlineRegex.findAll(text)) {
            if (m.range.first > cursor) {
                runs.add(DocxRun(text.substring(cursor, m.range.first), bold = bold, italic = italic, sizePt = sizePt, color = color))
            }
            val (bA, bB, iA, iB, codeA, linkText) = m.destructured
            when {
                bA.isNotEmpty() -> runs.add(DocxRun(bA, bold = true, italic = italic, sizePt = sizePt, color = color))
                bB.isNotEmpty() -> runs.add(DocxRun(bB, bold = true, italic = italic, sizePt = sizePt, color = color))
                iA.isNotEmpty() -> runs.add(DocxRun(iA, bold = bold, italic = true, sizePt = sizePt, color = color))
                iB.isNotEmpty() -> runs.add(DocxRun(iB, bold = bold, italic = true, sizePt = sizePt, color = color))
                codeA.isNotEmpty() -> runs.add(DocxRun(codeA, bold = bold, italic = italic, sizePt = sizePt, color = codeColor, monospace = true))
                // Only the link text survives, underlined in linkColor; the target is dropped.
                linkText.isNotEmpty() -> runs.add(DocxRun(linkText, bold = bold, italic = italic, underline = true, sizePt = sizePt, color = linkColor))
            }
            cursor = m.range.last + 1
        }
        if (cursor < text.length) {
            runs.add(DocxRun(text.substring(cursor), bold = bold, italic = italic, sizePt = sizePt, color = color))
        }
        return runs.filter { it.text.isNotEmpty() }
    }

    private fun isTableStart(lines: List<String>, index: Int): Boolean {
        if (index + 1 >= lines.size) return false
        val header = lines[index]
        val divider = lines[index + 1]
        if (!header.contains('|')) return false
        if (!divider.contains('|')) return false
        // Accepts dividers made only of pipes, dashes, colons and whitespace, such as "|---|:--:|"
        // or "--|--". The two-dash minimum rejects a line of bare pipes.
        if (!divider.trim().matches(Regex("""^\|?[\s:|-]+\|?$"""))) return false
        return divider.count { it == '-' } >= 2
    }

    private fun parseTable(lines: List<String>, start: Int): Pair<DocxBlock.Table, Int>? {
        val header = splitRow(lines[start]) ?: return null
        var i = start + 2 // 跳过表头与分隔行
        val rows = mutableListOf<List<List<DocxBlock>>>()
        rows.add(header.map { splitCell(it, isHeader = true) })
        while (i < lines.size) {
            val row = lines[i]
            // The table ends at a blank line, a line without '|', or the end of input. Rows are
            // not padded, so their cell counts may differ.
            if (row.isBlank() || !row.contains('|')) break
            val cells = splitRow(row) ?: break
            rows.add(cells.map { splitCell(it, isHeader = false) })
            i++
        }
        return DocxBlock.Table(rows, widthsPt = null) to i
    }

    private fun splitRow(line: String): List<String>? {
        val trimmed = line.trim()
        if (!trimmed.contains('|')) return null
        // One outer pipe is stripped from each side, and every remaining '|' splits, including an
        // escaped "\|". Both "| a | b |" and "a|b" give ["a", "b"].
        val body = trimmed.removePrefix("|").removeSuffix("|")
        return body.split('|').map { it.trim() }
    }

    private fun splitCell(text: String, isHeader: Boolean): List<DocxBlock> {
        val runs = inline(text, bold = isHeader, color = if (isHeader) subHeadingColor else null)
        val p = DocxParagraph(
            runs = runs,
            spaceAfterPt = 0f,
        )
        return listOf(DocxBlock.Paragraph(p))
    }

    private fun loadImage(path: String): Bitmap? {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return null // 网络图片不做预览
        }
        // Relative paths resolve against the Markdown file's directory. If source has no parent,
        // java.io.File treats the null parent as absent, and the path stays relative to the
        // working directory.
        val file = when {
            path.startsWith("file://") -> File(path.removePrefix("file://"))
            path.startsWith("/") -> File(path)
            else -> File(source.parentFile, path)
        }
        if (!file.exists()) return null
        // This pass reads only the dimensions and allocates no pixels; a file that cannot be
        // decoded leaves them non-positive and is rejected below.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, opts)
        if (opts.outWidth <= 0 || opts.outHeight <= 0) return null
        var sampleSize = 1
        // Doubles the sample size until both sides fit within 1280. A 5000×3000 image tries 1, 2,
        // then 4, and decodes at about 1250×750.
        while (opts.outWidth / sampleSize > 1280 || opts.outHeight / sampleSize > 1280) sampleSize *= 2
        val bitmap = runCatching {
            BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        }.getOrNull() ?: return null
        // A bitmap the budget refuses is recycled at once and never reaches the caller's list.
        if (!imageBudget.reserve(bitmap)) {
            if (!bitmap.isRecycled) bitmap.recycle()
            return null
        }
        return bitmap
    }
}
