/*
 * Pairs a transition kind with a millisecond duration and an integer direction that defaults to 0.
 */
package com.nordeza.preview.pptx

data class PptxTransition(
    val type: PptxTransitionType,
    val durationMs: Long,
    val direction: Int = 0
)
