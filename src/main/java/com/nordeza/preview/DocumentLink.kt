package com.nordeza.preview

/** 页面上的链接：[pageIndex] 指向文档内某页，[url] 指向外部地址，二者取其一。 */
data class DocumentLink(
    val pageIndex: Int?,
    val url: String?,
)
