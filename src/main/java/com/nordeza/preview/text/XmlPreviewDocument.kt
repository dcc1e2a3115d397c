/*
 * Shows an XML file as syntax-coloured monospace text and rejects Android binary XML before any
 * text decoding. Construction reads the header, then the text, caps its length, splits it into
 * lines and turns each line into one paragraph through highlight. highlight cuts a line into text
 * spans and tag spans and hands each tag span to highlightTag. The blocks go to DocxLayout for
 * paging and drawing, and because this runs from the layout initializer, a rejected file throws
 * from the constructor.
 */
package com.nordeza.preview.text

import android.graphics.Bitmap
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.UnsupportedFormatException
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxLayout
import com.nordeza.preview.docx.DocxModel
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File

/**
 * XML 预览文档：先按首字节 0x03 0x00 0x08 0x00 识别 Android 二进制 XML（AXML），
 * 命中后抛 [UnsupportedFormatException]；文本 XML 逐行着色展示。
 */
class XmlPreviewDocument(private val file: File) : PreviewDocument {

    override val kind: PreviewKind = PreviewKind.XML
    private val layout: DocxLayout = buildLayout()

    override val pageCount: Int get() = layout.pageCount

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap =
        layout.render(pageIndex, targetWidth)

    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun close() { /* 无需释放 */ }

    private fun buildLayout(): DocxLayout {
        // 字节级判定：Android AXML 魔数 0x00080003
        val header = ByteArray(4)
        // If the file is shorter than four bytes, the unread header bytes stay zero, so the check
        // below cannot match.
        file.inputStream().use { it.read(header) }
        if (header[0] == 0x03.toByte() && header[1] == 0x00.toByte() &&
            header[2] == 0x08.toByte() && header[3] == 0x00.toByte()) {
            throw UnsupportedFormatException("该 XML 是 Android 二进制 XML（AXML），暂不支持文本预览")
        }

        // 超长内容截断并附提示
        val text = TextFileReader.read(file).let {
            // The text is cut by character count before line splitting, so splitLines sees at most
            // MAX_CODE_CHARS characters plus the notice line.
            if (it.length > MAX_CODE_CHARS) it.take(MAX_CODE_CHARS) + "\n（文件较大，仅显示前 256KB 内容）"
            else it
        }
        val split = TextFileReader.splitLines(text, 1200, 800)
        val blocks = mutableListOf<DocxBlock>()
        for (line in split.lines) {
            val runs = highlight(line)
            blocks += DocxBlock.Paragraph(DocxParagraph(
                runs = runs.ifEmpty { listOf(DocxRun(" ", sizePt = 9.5f, monospace = true)) },
                spaceAfterPt = 0f,
            ))
        }
        if (split.truncated) {
            blocks += DocxBlock.Paragraph(DocxParagraph(
                runs = listOf(DocxRun("（文件较大，仅显示前部分内容）", sizePt = 9.5f, color = 0xFF7A8699.toInt(), monospace = true)),
                spaceBeforePt = 10f,
            ))
        }
        return DocxLayout(DocxModel(blocks, images = emptyList()))
    }

    /** 轻量 XML 着色：只做输出，不构建 DOM；用于预览，非校验器。 */
    private fun highlight(line: String): List<DocxRun> {
        val out = mutableListOf<DocxRun>()
        var i = 0
        // Example: for a <b c="1">d this gives a text run "a ", then the tag span <b c="1">
        // coloured by highlightTag, then a text run "d". An unclosed '<' makes the rest of the
        // line plain text.
        while (i < line.length) {
            val lt = line.indexOf('<', i)
            if (lt < 0) { addText(out, line.substring(i)); break }
            if (lt > i) addText(out, line.substring(i, lt))
            val gt = line.indexOf('>', lt)
            if (gt < 0) { addText(out, line.substring(lt)); break }
            out += highlightTag(line.substring(lt, gt + 1))
            i = gt + 1
        }
        return out
    }

    private fun highlightTag(tag: String): List<DocxRun> {
        if (tag.startsWith("<!--")) return listOf(DocxRun(tag, sizePt = 9.5f, color = C_COMMENT, monospace = true, italic = true))
        if (tag.startsWith("<![CDATA[")) return listOf(DocxRun(tag, sizePt = 9.5f, color = C_VALUE, monospace = true))
        val out = mutableListOf<DocxRun>()
        // The opening punctuation is chosen by prefix, so closing tags and processing instructions
        // keep their slash or question mark out of the name run.
        val open = when {
            tag.startsWith("</") -> "</"
            tag.startsWith("<?") -> "<?"
            else -> "<"
        }
        out += DocxRun(open, sizePt = 9.5f, color = C_PUNCT, monospace = true)
        // The name ends at whitespace, '>' or '/', or at the end of the span if none occurs. For
        // <b c="1"/>, nameEnd is 2 and the name is b.
        val nameEnd = (open.length until tag.length)
            .firstOrNull { tag[it].isWhitespace() || tag[it] == '>' || tag[it] == '/' } ?: tag.length
        if (nameEnd > open.length) {
            out += DocxRun(tag.substring(open.length, nameEnd), bold = true, sizePt = 9.5f, color = C_TAG, monospace = true)
        }
        // 属性 name="value"
        val attrRegex = Regex("([\\w:.-]+)(\\s*=\\s*)(\"[^\"]*\"|'[^']*')")
        var pos = nameEnd
        // Matches are searched from nameEnd onward. Any gap before a match, such as the space in
        // <b c="1"/>, becomes punctuation, and pos then moves past the quoted value.
        attrRegex.findAll(tag, nameEnd).forEach { m ->
            if (m.range.first > pos) out += DocxRun(tag.substring(pos, m.range.first), sizePt = 9.5f, color = C_PUNCT, monospace = true)
            out += DocxRun(m.groupValues[1], sizePt = 9.5f, color = C_ATTR, monospace = true)
            out += DocxRun(m.groupValues[2], sizePt = 9.5f, color = C_PUNCT, monospace = true)
            out += DocxRun(m.groupValues[3], sizePt = 9.5f, color = C_VALUE, monospace = true)
            pos = m.range.last + 1
        }
        // Whatever follows the last match, such as /> or >, is coloured as punctuation, along with
        // any text that fits no name="value" pattern.
        if (pos < tag.length) out += DocxRun(tag.substring(pos), sizePt = 9.5f, color = C_PUNCT, monospace = true)
        return out
    }

    private fun addText(out: MutableList<DocxRun>, text: String) {
        if (text.isEmpty()) return
        out += DocxRun(text, sizePt = 9.5f, color = C_TEXT, monospace = true)
    }

    private companion object {
        const val MAX_CODE_CHARS = 256 * 1024

        val C_TAG = 0xFF2F6BFF.toInt()      // 标签名 蓝
        val C_ATTR = 0xFF22A06B.toInt()     // 属性名 绿
        val C_VALUE = 0xFFD97706.toInt()    // 属性值/CDATA 橙
        val C_PUNCT = 0xFF8A97AD.toInt()    // 尖括号 灰
        val C_COMMENT = 0xFF6B7A99.toInt()  // 注释 灰蓝
        val C_TEXT = 0xFF334155.toInt()
    }
}
