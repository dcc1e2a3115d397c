/*
 * Renders a text file as monospaced, colour-highlighted lines. Each line becomes one paragraph of
 * coloured DocxRun pieces, and DocxLayout lays out and draws those paragraphs. All work happens in
 * the constructor: read, cap, split into lines, then tokenise each line with highlight. No bitmaps
 * are created, so renderPage takes no lock and close has nothing to release.
 */
package com.nordeza.preview.text

import android.graphics.Bitmap
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxLayout
import com.nordeza.preview.docx.DocxModel
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File

/**
 * JSON 文本预览：复用 Canvas 引擎，按行做轻量语法高亮。
 *
 * - 大文件截断至前 256KB；
 * - 高亮区分键名、字符串、数字、关键字 true/false/null 与括号符号，
 *   未匹配内容以符号色渲染。
 */
class JsonPreviewDocument(private val file: File) : PreviewDocument {

    override val kind: PreviewKind = PreviewKind.JSON

    private val layout: DocxLayout = buildLayout()

    override val pageCount: Int
        get() = layout.pageCount

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap {
        return layout.render(pageIndex, targetWidth)
    }

    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun close() {
        // 无 Bitmap 资源，无需释放。
    }

    private fun buildLayout(): DocxLayout {
        val raw = TextFileReader.read(file)
        // The cap counts characters, not bytes. The notice becomes one more line and is
        // highlighted like any other.
        val capped = if (raw.length > MAX_CODE_CHARS) {
            raw.take(MAX_CODE_CHARS) + "\n（文件较大，仅显示前 256KB 内容）"
        } else raw
        // splitLines can cut the text further, and its truncated flag adds a second notice below.
        val lines = TextFileReader.splitLines(capped, 1200, 800)

        val blocks = mutableListOf<DocxBlock>()
        for (line in lines.lines) {
            val runs = highlight(line)
            blocks += DocxBlock.Paragraph(
                DocxParagraph(
                    runs = if (runs.isEmpty()) listOf(DocxRun(" ", sizePt = 9.5f, monospace = true)) else runs,
                    spaceAfterPt = 0f
                )
            )
        }

        if (lines.truncated) {
            blocks += DocxBlock.Paragraph(
                DocxParagraph(
                    runs = listOf(DocxRun("（文件较大，仅显示前部分内容）",
                        sizePt = 9.5f, color = 0xFF7A8699.toInt(), monospace = true)),
                    spaceBeforePt = 10f
                )
            )
        }

        val images = emptyList<Bitmap>()
        val model = DocxModel(blocks = blocks, images = images)
        return DocxLayout(model)
    }

    /** 将一行 JSON 按 token 切分并着色。 */
    private fun highlight(line: String): List<DocxRun> {
        val out = mutableListOf<DocxRun>()
        // i marks the end of text already emitted. Any gap before the next match, such as
        // whitespace or unquoted words, is coloured as punctuation. For `  "id": 42,` the runs are
        // two spaces, "id" as a key, a colon, a space, 42 as a number and a comma.
        var i = 0
        val matches = TOKEN.findAll(line).toList()
        for (m in matches) {
            if (m.range.first > i) {
                out += DocxRun(
                    line.substring(i, m.range.first),
                    sizePt = 9.5f, color = COLOR_PUNCT, monospace = true
                )
            }
            val v = m.groupValues
            when {
                v[1].isNotEmpty() -> {
                    // Group 2 is set only when optional whitespace and a colon follow the string,
                    // and that is what marks it as a key.
                    val isKey = v[2].isNotEmpty()
                    out += DocxRun(v[1], sizePt = 9.5f,
                        color = if (isKey) COLOR_KEY else COLOR_STRING, monospace = true)
                    if (isKey) out += DocxRun(":", sizePt = 9.5f, color = COLOR_PUNCT, monospace = true)
                }
                v[3].isNotEmpty() ->
                    out += DocxRun(v[3], sizePt = 9.5f, color = COLOR_NUM, monospace = true)
                v[4].isNotEmpty() ->
                    out += DocxRun(v[4], sizePt = 9.5f, color = COLOR_KW, monospace = true)
                v[5].isNotEmpty() ->
                    out += DocxRun(v[5], sizePt = 9.5f, color = COLOR_PUNCT, monospace = true)
            }
            i = m.range.last + 1
        }
        if (i < line.length) {
            out += DocxRun(line.substring(i), sizePt = 9.5f, color = COLOR_PUNCT, monospace = true)
        }
        return out
    }

    private companion object {
        const val MAX_CODE_CHARS = 256 * 1024
        /**
         * The string alternative comes first and consumes escaped characters. So true, null or
         * digits inside quotes stay part of the string token.
         */
        val TOKEN = Regex(
            """("(?:\\.|[^"\\])*")(\s*:)?|(-?\d+(?:\.\d+)?(?:[eE][+-]?\d+)?)|(true|false|null)|([{}\[\],:])"""
        )
        /**
         * Hex literals above Int.MAX_VALUE are Longs in Kotlin. toInt keeps the bit pattern as a
         * fully opaque ARGB colour int.
         */
        val COLOR_KEY = 0xFF2F6BFF.toInt()
        val COLOR_STRING = 0xFF22A06B.toInt()
        val COLOR_NUM = 0xFFD97706.toInt()
        val COLOR_KW = 0xFF7C3AED.toInt()
        val COLOR_PUNCT = 0xFF8A97AD.toInt()
    }
}
