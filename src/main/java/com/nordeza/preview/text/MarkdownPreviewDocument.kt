/*
 * Builds the whole Markdown preview eagerly in the constructor. The file is read, split into lines
 * and parsed into blocks, notices are appended for truncation or skipped images, and the result is
 * laid out once with DocxLayout. Bitmaps live in a list shared with the parser and are recycled on
 * close or when construction fails. Rendering takes a read lock and close a write lock, so close
 * waits for renders already running, and any later render fails.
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
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Markdown 预览：解析常见块级与行内语法，图片内嵌、超大文档截取。
 * 渲染复用 [DocxLayout]。
 */
class MarkdownPreviewDocument @Throws(IOException::class) constructor(private val file: File) : PreviewDocument {

    /**
     * MarkdownParser fills this list during buildLayout, and this object recycles the bitmaps.
     */
    private val images: MutableList<Bitmap> = mutableListOf()
    private val imageLock = ReentrantReadWriteLock()
    /**
     * Throwable is caught so that bitmaps decoded before any failure, an Error included, are
     * recycled before it propagates.
     */
    private val layout: DocxLayout = try {
        buildLayout()
    } catch (t: Throwable) {
        for (b in images) if (!b.isRecycled) b.recycle()
        images.clear()
        throw t
    }

    override val kind: PreviewKind = PreviewKind.MARKDOWN
    override val pageCount: Int get() = layout.pageCount

    @Throws(IOException::class)
    private fun buildLayout(): DocxLayout {
        val text = TextFileReader.read(file)
        val parser = MarkdownParser(file, images)
        val split = TextFileReader.splitLines(text)
        val blocks = parser.parse(split.lines).toMutableList()
        if (split.truncated) {
            blocks.add(
                DocxBlock.Paragraph(
                    DocxParagraph(
                        runs = listOf(
                            DocxRun(
                                "（文件较大，仅显示前部分内容）",
                                sizePt = 10f, color = 0xFF7A8699.toInt(),
                            ),
                        ),
                        spaceBeforePt = 10f,
                    ),
                ),
            )
        }
        if (parser.imagesSkipped) {
            blocks.add(
                DocxBlock.Paragraph(
                    DocxParagraph(
                        runs = listOf(
                            DocxRun(
                                "（图片较多，部分图片已省略以节省内存）",
                                sizePt = 10f, color = 0xFF7A8699.toInt(),
                            ),
                        ),
                        spaceAfterPt = 6f,
                    ),
                ),
            )
        }
        return DocxLayout(DocxModel(blocks, images))
    }

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap =
        imageLock.read {
            // The check runs inside the read lock, so no render starts once close has recycled the
            // bitmaps.
            check(!closed) { "文档已关闭" }
            layout.render(pageIndex, targetWidth)
        }

    /**
     * Returns the same value for every page; pageIndex is unused.
     */
    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun close() {
        imageLock.write {
            // The flag turns repeated close calls into no-ops; the list itself is not cleared.
            if (!closed) {
                closed = true
                for (b in images) if (!b.isRecycled) b.recycle()
            }
        }
    }

    private var closed = false
}
