/*
 * Converts an HTML file into paged preview output. Jsoup parses the file, HtmlConverter turns the
 * body into DocxBlock paragraphs, and DocxLayout lays out and draws the resulting DocxModel. All
 * conversion happens during construction, and renderPage only draws from the finished layout.
 * Bitmaps in the shared images list sit behind a read-write lock, so renders can overlap one
 * another but never a close that recycles those bitmaps.
 */
package com.nordeza.preview.text

import android.graphics.Bitmap
import com.nordeza.preview.ImageBudget
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import com.nordeza.preview.docx.DocxBlock
import com.nordeza.preview.docx.DocxLayout
import com.nordeza.preview.docx.DocxModel
import com.nordeza.preview.docx.DocxParagraph
import com.nordeza.preview.docx.DocxRun
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import org.jsoup.Jsoup

/**
 * HTML 预览文档。
 *
 * 使用 Jsoup 解析 HTML，并将其转换为 [DocxModel] / [DocxLayout]，
 * 以复用已有的 Canvas 分页渲染引擎。
 *
 * - 通过 [LimitedInputStream] + [Jsoup.parse] 多参数版本将 HTML 文件读取
 *   限制在 8 MB 以内。
 * - 通过 baseUri 将相对图片 `<img src>` 解析到 HTML 文件目录，以加载外部图片。
 * - 转换过程中加载的 Bitmap 由本类持有（[images] 列表），在 [close] 时回收。
 *
 * 内部使用 [ReentrantReadWriteLock] 保护 [images] 中的 Bitmap，
 * 避免渲染时 Bitmap 被并发回收。
 */
class HtmlPreviewDocument(private val file: File) : PreviewDocument {

    override val kind: PreviewKind = PreviewKind.HTML

    /** 固定的纵向页面宽高比。 */
    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    private val images = mutableListOf<Bitmap>()
    private val imageBudget = ImageBudget()
    private val imageLock = ReentrantReadWriteLock()
    private var closed = false
    /**
     * This is declared after images, imageBudget, imageLock and closed because Kotlin runs
     * property initializers in order, so buildLayout sees them already set. Any Throwable recycles
     * the bitmaps loaded so far, because no instance exists for close to be called on.
     */
    private val layout: DocxLayout = try {
        buildLayout()
    } catch (e: Throwable) {
        // 构建失败时回收已加载的 bitmap。
        for (bmp in images) if (!bmp.isRecycled) bmp.recycle()
        images.clear()
        throw e
    }

    /**
     * 解析 HTML 文件并构建 DocxLayout（转换后的页面模型）。
     */
    private fun buildLayout(): DocxLayout {
        // baseUri 用于解析相对路径的图片资源
        val baseUri = file.parentFile?.absolutePath ?: ""
        // 记录是否超过上限，用于末尾追加"内容已截断"提示段落
        val truncated = file.length() > MAX_HTML_BYTES
        val doc = FileInputStream(file).use { fis ->
            val limited = LimitedInputStream(fis, MAX_HTML_BYTES)
            // A null charset lets Jsoup detect the encoding from a byte-order mark or meta tag.
            // The use block closes the stream once parsing returns.
            Jsoup.parse(limited, null, baseUri)
        }

        val blocks = mutableListOf<DocxBlock>()
        val converter = HtmlConverter(file, images, imageBudget)
        converter.walk(doc.body(), blocks)

        // 文件超过上限时，在末尾追加截断提示，告知用户内容不完整
        if (truncated) {
            blocks += DocxBlock.Paragraph(
                DocxParagraph(
                    runs = listOf(
                        DocxRun("（文件较大，仅解析前 8MB 内容）",
                            sizePt = 10f, color = 0xFF7A8699.toInt())
                    ),
                    spaceBeforePt = 10f
                )
            )
        }
        // The check runs after walk, so the notice reflects whether the budget ran out anywhere in
        // the body.
        if (imageBudget.exhausted) {
            blocks += DocxBlock.Paragraph(
                DocxParagraph(
                    runs = listOf(
                        DocxRun(
                            "（图片较多，部分图片已省略以节省内存）",
                            sizePt = 10f, color = 0xFF7A8699.toInt()
                        )
                    ),
                    spaceBeforePt = 10f
                )
            )
        }

        val model = DocxModel(blocks = blocks, images = images)
        return DocxLayout(model)
    }

    override val pageCount: Int
        get() = layout.pageCount

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap {
        // The read lock lets several pages render at once while close waits. The closed check
        // inside it makes rendering after close throw IllegalStateException instead of drawing
        // recycled bitmaps.
        imageLock.read {
            check(!closed) { "文档已关闭" }
            return layout.render(pageIndex, targetWidth)
        }
    }

    /**
     * 关闭文档，回收转换过程中加载的图片 Bitmap。
     *
     * 写锁确保不会与渲染线程的像素读取并发。
     */
    override fun close() {
        imageLock.write {
            // Later calls return early, so close can be called more than once.
            if (closed) return@write
            closed = true
            for (bmp in images) if (!bmp.isRecycled) bmp.recycle()
        }
    }

    private companion object {
        const val MAX_HTML_BYTES = 8 * 1024 * 1024
    }
}
