package com.nordeza.preview

import java.io.Closeable
import java.io.File

/** 一次打开的预览：文档、标题、格式与本地文件；关闭时关闭文档。 */
class PreviewSession(
    val document: PreviewDocument,
    val title: String,
    val kind: PreviewKind,
    val file: File,
) : Closeable {
    override fun close() {
        document.close()
    }
}
