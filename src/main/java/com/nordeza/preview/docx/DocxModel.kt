package com.nordeza.preview.docx

import android.graphics.Bitmap

/**
 * 解析后的 docx 文档模型。images 中的位图在文档关闭时统一回收。
 */
data class DocxModel(
    val blocks: List<DocxBlock>,
    val images: List<Bitmap>,
)
