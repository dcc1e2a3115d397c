/*
 * One span of text with optional formatting; null size or colour means unset.
 */
package com.nordeza.preview.pptx

data class PptxRun(
    val text: String,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val underline: Boolean = false,
    val sizePt: Float? = null,
    val color: Int? = null
)
