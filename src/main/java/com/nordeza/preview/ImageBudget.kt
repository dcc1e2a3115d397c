/*
 * Caps the number of bitmaps and total allocation bytes that a single parse may use. reserve and
 * markExhausted are synchronized, so concurrent decoders share one tally. Nothing resets exhausted
 * once it is set.
 */
package com.nordeza.preview

import android.graphics.Bitmap

/**
 * 单次解析文档内的图片资源预算：限制位图数量与总字节数，
 * 超出后标记为耗尽。
 */
class ImageBudget(
    private val maxCount: Int = DEFAULT_MAX_COUNT,
    private val maxBytes: Long = defaultMaxBytes(),
) {
    private var count = 0
    private var bytes = 0L
    var exhausted: Boolean = false
        private set

    @Synchronized
    fun markExhausted() {
        exhausted = true
    }

    @Synchronized
    fun reserve(bitmap: Bitmap): Boolean {
        val allocation = bitmap.allocationByteCount.toLong()
        // A refused bitmap is not added to the tally.
        if (count >= maxCount || bytes + allocation > maxBytes) {
            exhausted = true
            return false
        }
        count++
        bytes += allocation
        return true
    }

    companion object {
        private const val DEFAULT_MAX_COUNT = 120

        fun defaultMaxBytes(): Long {
            // One eighth of the heap, clamped to 18–64 MiB: a 256 MiB heap gives 32 MiB, and a 96
            // MiB heap gives 12 MiB, raised to 18 MiB.
            val baseline = Runtime.getRuntime().maxMemory() / 8L
            return baseline.coerceIn(18L * 1024L * 1024L, 64L * 1024L * 1024L)
        }
    }
}
