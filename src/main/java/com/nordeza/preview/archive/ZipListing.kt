package com.nordeza.preview.archive

/** 一次只读列表的结果。 */
data class ZipListing(
    val entries: List<ZipEntryInfo>,
    /** 列表是否被截断。 */
    val truncated: Boolean,
    /** 因不安全被跳过的条目数。 */
    val skippedUnsafe: Int,
    /** 解压后总字节数。 */
    val totalUncompressed: Long,
)
