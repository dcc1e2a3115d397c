/*
 * Serves readAt calls from a copy of the asset segment that is read once on first use and then
 * kept until close.
 */
package com.nordeza.common.audioplayer

import android.content.res.AssetFileDescriptor
import tv.danmaku.ijk.media.player.misc.IMediaDataSource
import java.io.FileInputStream
import java.io.IOException

/**
 * 让播放器按位置读取 assets 里的音频（AssetFileDescriptor 指向的那一段）。
 */
class RawDataSourceProvider(private val descriptor: AssetFileDescriptor) : IMediaDataSource {

    private var data: ByteArray? = null

    @Throws(IOException::class)
    private fun bytes(): ByteArray {
        data?.let { return it }
        // The length is taken as an int, so the whole segment is held in one array.
        val length = descriptor.length.toInt()
        val buffer = ByteArray(length)
        FileInputStream(descriptor.fileDescriptor).use { input ->
            input.channel.position(descriptor.startOffset)
            var read = 0
            while (read < length) {
                val n = input.read(buffer, read, length - read)
                // If the file ends early, the loop stops and the rest of the buffer stays zero.
                if (n < 0) break
                read += n
            }
        }
        data = buffer
        return buffer
    }

    @Throws(IOException::class)
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        val all = bytes()
        // -1 tells the player that the position is past the end.
        if (position >= all.size) return -1
        // Copies at most what remains: with 1000 bytes, position 900 and size 4096 it returns 100.
        val count = minOf(size, all.size - position.toInt())
        System.arraycopy(all, position.toInt(), buffer, offset, count)
        return count
    }

    @Throws(IOException::class)
    override fun getSize(): Long = descriptor.length

    @Throws(IOException::class)
    override fun close() {
        data = null
        descriptor.close()
    }
}
