package com.nordeza.preview.archive

/** 压缩包内一个条目（文件或目录）。 */
data class ZipEntryInfo(
    val index: Int,
    val name: String,
    val isDirectory: Boolean,
    val size: Long,
    val compressedSize: Long,
    /** 修改时间。 */
    val time: Long,
)
