package com.nordeza.preview.pptx

/** 形状或图片上的点击链接：[slideIndex] 指向本演示文稿的幻灯片，[url] 指向外部地址。 */
internal data class PptxHyperlink(
    val slideIndex: Int?,
    val url: String?,
)
