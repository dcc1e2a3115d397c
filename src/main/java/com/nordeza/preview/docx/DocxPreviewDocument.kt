/*
 * Parses the file and builds its layout in the constructor, so parse errors surface there;
 * afterwards only per-page rendering happens. Renders share a read lock and may overlap, while
 * close takes the write lock, waits for them, recycles the model's bitmaps once and makes later
 * renders throw.
 */
package com.nordeza.preview.docx

import android.graphics.Bitmap

import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind

import java.io.File
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write

import org.xmlpull.v1.XmlPullParserException

/**
 * DOCX 预览文档：解析时即构建静态版面，之后只做按页渲染。
 * aspectRatio 用 A4 近似。
 */
class DocxPreviewDocument @Throws(IOException::class, XmlPullParserException::class) constructor(file: File) :
    PreviewDocument {

    private val model: DocxModel = DocxParser().parse(file)
    /**
     * Must follow model, since properties initialize in declaration order.
     */
    private val layout = DocxLayout(model)

    // 读写锁：关闭须等待进行中的渲染结束，关闭后拒绝新的渲染请求。
    private val imageLock = ReentrantReadWriteLock()
    private var closed = false

    override val kind: PreviewKind = PreviewKind.DOCX
    override val pageCount: Int = layout.pageCount

    // A4 纵向近似
    override fun aspectRatio(pageIndex: Int): Float = 0.70692194f

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap {
        imageLock.read {
            if (closed) error("文档已关闭")
            return layout.render(pageIndex, targetWidth)
        }
    }

    override fun close() {
        imageLock.write {
            // Guard makes repeated close calls no-ops.
            if (!closed) {
                closed = true
                model.images.forEach { if (!it.isRecycled) it.recycle() }
            }
        }
    }
}
