package com.nordeza.preview.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.nordeza.preview.PreviewDocument
import com.nordeza.preview.PreviewKind
import java.io.File

/** 图片预览：单页，按目标宽度降采样解码。 */
class ImagePreviewDocument(private val file: File) : PreviewDocument {

    override val kind = PreviewKind.IMAGE

    private val width: Int
    private val height: Int

    init {
        // Only the bounds are read here; a file the platform cannot decode fails at open time.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("无法解码图片")
        width = bounds.outWidth
        height = bounds.outHeight
    }

    override val pageCount: Int = 1

    override fun aspectRatio(pageIndex: Int): Float = width.toFloat() / height.toFloat()

    override fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap? {
        // Halve while the result stays at least as wide as asked and within the pixel budget.
        var sample = 1
        while (width / (sample * 2) >= targetWidth ||
            (width / sample).toLong() * (height / sample) > MAX_RENDER_PIXELS
        ) sample *= 2
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

    override fun close() {}

    private companion object {
        const val MAX_RENDER_PIXELS = 12_000_000L
    }
}
