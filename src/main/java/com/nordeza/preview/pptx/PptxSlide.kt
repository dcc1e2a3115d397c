/*
 * One parsed slide: background, drawable elements, and optional auto-advance delay and transition.
 */
package com.nordeza.preview.pptx

import android.graphics.Bitmap

internal data class PptxSlide(
    val background: Int?,
    val backgroundImage: Bitmap?,
    val elements: List<PptxElement>,
    val advanceAfterMs: Long? = null,
    val transition: PptxTransition? = null
)
