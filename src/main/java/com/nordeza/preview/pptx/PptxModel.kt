/*
 * Holds a parsed presentation: its slides, slide size in EMU, and bitmaps.
 */
package com.nordeza.preview.pptx

import android.graphics.Bitmap

internal data class PptxModel(
    val slides: List<PptxSlide>,
    val widthEmu: Long,
    val heightEmu: Long,
    val images: List<Bitmap>,
)
