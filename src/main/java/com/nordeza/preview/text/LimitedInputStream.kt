package com.nordeza.preview.text

import java.io.FilterInputStream
import java.io.InputStream

/** 只读出前 [limit] 字节的输入流，之后表现为流已结束。 */
internal class LimitedInputStream(input: InputStream, limit: Int) : FilterInputStream(input) {
    private var remaining = limit.toLong()

    override fun read(): Int {
        if (remaining <= 0) return -1
        val b = super.read()
        if (b >= 0) remaining--
        return b
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (remaining <= 0) return -1
        val n = super.read(b, off, minOf(len.toLong(), remaining).toInt())
        if (n > 0) remaining -= n
        return n
    }

    override fun skip(n: Long): Long {
        val skipped = super.skip(minOf(n, remaining))
        if (skipped > 0) remaining -= skipped
        return skipped
    }

    override fun available(): Int = minOf(super.available().toLong(), remaining).toInt()

    override fun markSupported(): Boolean = false
}
