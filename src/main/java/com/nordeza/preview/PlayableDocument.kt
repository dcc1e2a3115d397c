package com.nordeza.preview

/**
 * Optional presentation behavior for paged documents.
 */
internal interface PlayableDocument {
    /** Auto-advance delay for [pageIndex]; null disables auto-advance. */
    fun autoAdvanceMillis(pageIndex: Int): Long?

    /** Entry transition for [pageIndex]. */
    fun transition(pageIndex: Int): SlideTransition

    /** Hyperlink under a normalized page coordinate, or null. */
    fun findLink(pageIndex: Int, xRatio: Float, yRatio: Float): DocumentLink?
}
