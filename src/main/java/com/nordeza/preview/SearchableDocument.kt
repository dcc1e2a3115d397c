package com.nordeza.preview

import android.graphics.RectF

/** 支持全文搜索的文档。 */
interface SearchableDocument {

    /** 全文搜索，按页序、页内位置排列；阻塞调用。 */
    fun search(query: String): List<SearchHit>

    /** [pageIndex] 页内每处命中的矩形组，坐标按页宽高归一化到 0..1。 */
    fun matchHighlights(query: String, pageIndex: Int): List<List<RectF>>

    /** 让进行中的搜索尽快放弃结果。 */
    fun cancelSearch()

    /** 关闭搜索时释放搜索缓存。 */
    fun clearSearchCache()
}
