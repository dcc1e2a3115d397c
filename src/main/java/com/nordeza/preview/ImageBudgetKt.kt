/*
 * Reads a stream into memory in 64 KiB chunks and gives up with null once the running total passes
 * the limit, so no more than the limit is ever buffered.
 */
@file:JvmName("ImageBudgetKt")

package com.nordeza.preview

import java.io.ByteArrayOutputStream
import java.io.InputStream

const val MAX_EMBEDDED_MEDIA_BYTES: Int = 16 * 1024 * 1024

/**
 * 读取流的全部内容；实际读取量超过 [limit] 字节时返回 null，
 * 用于限制文档内嵌媒体的读取量。
 */
fun InputStream.readBytesLimited(limit: Int = MAX_EMBEDDED_MEDIA_BYTES): ByteArray? {
    val output = ByteArrayOutputStream(minOf(limit, 64 * 1024))
    val buffer = ByteArray(64 * 1024)
    var total = 0
    while (true) {
        val read = read(buffer)
        if (read < 0) return output.toByteArray()
        if (read == 0) continue
        total += read
        // Exactly limit bytes still succeeds; one byte more returns null.
        if (total > limit) return null
        output.write(buffer, 0, read)
    }
}
