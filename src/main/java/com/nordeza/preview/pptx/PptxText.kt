/*
 * Text body of a shape; default insets are 0.1 inch left/right and 0.05 inch top/bottom (914,400
 * EMU per inch).
 */
package com.nordeza.preview.pptx

internal data class PptxText(
    val paragraphs: List<PptxParagraph>,
    val anchor: Int = 0,
    val insetLeftEmu: Long = 91_440,
    val insetRightEmu: Long = 91_440,
    val insetTopEmu: Long = 45_720,
    val insetBottomEmu: Long = 45_720
)
