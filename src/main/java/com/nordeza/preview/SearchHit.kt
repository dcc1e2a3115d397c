package com.nordeza.preview

/**
 * 一处搜索命中：所在页、上下文片段、页内原文区间 [start, end)，
 * 以及它是该页的第几处命中（与 [SearchableDocument.matchHighlights] 的分组下标对应）。
 */
data class SearchHit(
    val pageIndex: Int,
    val snippet: String,
    val start: Int,
    val end: Int,
    val pageMatchIndex: Int,
)
