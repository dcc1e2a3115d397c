package com.nordeza.preview

import android.graphics.Bitmap
import java.io.Closeable

/**
 * 所有格式解析器的统一抽象，按逻辑页渲染为 Bitmap，
 * 不同格式可共用一套查看器。
 */
interface PreviewDocument : Closeable {

    /**
     * PreviewEngine picks the implementation class from the same PreviewKind values.
     */
    val kind: PreviewKind

    /** 逻辑页数。 */
    val pageCount: Int

    /** [pageIndex] 页的宽 / 高比。 */
    fun aspectRatio(pageIndex: Int): Float

    /**
     * 把 [pageIndex] 渲染为指定目标宽度的位图。
     */
    fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap?
}
