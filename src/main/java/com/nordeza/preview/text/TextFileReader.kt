/*
 * Reads a file as display text and splits that text into bounded lines. read takes at most
 * MAX_BYTES bytes. If the file was cut, it trims the tail so the data does not end inside a
 * character. It then picks an encoding: a byte-order mark first, then a zero-byte UTF-16 guess, a
 * binary check, strict UTF-8, GB18030 or Big5 chosen by a readability score, and finally
 * ISO-8859-1. The decoded text is normalized, and a notice is appended when the file was cut.
 * splitLines is separate and stateless: it cuts any string, such as read's result, into at most
 * maxLines pieces of at most maxLineChars characters.
 */
package com.nordeza.preview.text

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

object TextFileReader {
    const val MAX_LINES = 8000
    /**
     * Equals 8,388,608 bytes. read caps the bytes it decodes at this size and appends a fixed
     * notice when the file is longer.
     */
    private const val MAX_BYTES = 8 * 1024 * 1024
    /**
     * read returns this message instead of content whenever decode yields null.
     */
    private const val BINARY_NOTICE = "该文件包含二进制内容，可能不是纯文本，暂不支持文本预览。"

    /**
     * 读取文件为一段文本，文件过大时返回前 MAX_BYTES 字节并在末尾提示。
     */
    fun read(file: File): String {
        val limited = readLimited(file, MAX_BYTES)
        // Only a cut file is trimmed, because a byte-count cut can split a multi-byte character
        // and the strict decoders would then reject the whole buffer.
        val safeBytes = if (limited.truncated) trimTruncatedTail(limited.bytes) else limited.bytes
        // A null result means the bytes looked binary or no encoding fit. The notice is returned
        // without the truncation suffix.
        val decoded = decode(safeBytes) ?: return BINARY_NOTICE
        val text = normalize(decoded)
        // The suffix is added after normalize, so its newlines are kept exactly as written.
        return if (limited.truncated) "$text\n\n（文件较大，仅显示前 8MB 内容）" else text
    }

    /**
     * 将文本按换行切分，最多 MAX_LINES 行，单行超长按 MAX_LINE_CHARS 字符折行。
     */
    fun splitLines(
        text: String,
        maxLines: Int = MAX_LINES,
        maxLineChars: Int = MAX_LINE_CHARS,
    ): SplitLines {
        // Initial capacity is capped at 1024 so that short text does not preallocate maxLines
        // slots.
        val lines = ArrayList<String>(minOf(maxLines, 1024))
        var lineStart = 0
        var truncated = false

        // Using <= lets empty text or text ending in '\n' yield a final empty line. For example,
        // "a\n" gives ["a", ""].
        loop@ while (lineStart <= text.length) {
            val lineEnd = text.indexOf('\n', lineStart).let { if (it < 0) text.length else it }
            val line = text.substring(lineStart, lineEnd)
            // A long line is wrapped into fixed-width pieces. With width 4000, a 9000-char line
            // becomes pieces of 4000, 4000 and 1000 chars, and each piece counts toward maxLines.
            if (line.length > maxLineChars) {
                var offset = 0
                while (offset < line.length) {
                    // The limit is checked before every piece, so a wrapped line can stop partway
                    // with truncated set.
                    if (lines.size >= maxLines) {
                        truncated = true
                        break@loop
                    }
                    val end = (offset + maxLineChars).coerceAtMost(line.length)
                    lines.add(line.substring(offset, end))
                    offset = end
                }
            } else {
                if (lines.size >= maxLines) {
                    truncated = true
                    break
                }
                lines.add(line)
            }
            // No newline remained, so this segment was the last one.
            if (lineEnd == text.length) break
            lineStart = lineEnd + 1
        }

        // The list is empty only when maxLines is zero or less. One empty line is added so the
        // result always holds at least one entry.
        if (lines.isEmpty()) {
            lines.add("")
        }
        return SplitLines(lines, truncated)
    }

    const val MAX_LINE_CHARS = 4_000

    /**
     * truncated is true when maxLines was reached before all of the text was consumed.
     */
    data class SplitLines(
        val lines: List<String>,
        val truncated: Boolean,
    )

    /**
     * Reads at most limit + 1 bytes. The extra byte separates a file of exactly limit bytes (not
     * truncated) from a longer one. With limit 10, an 11-byte file reaches total 11, sets
     * truncated, and is copied back to 10 bytes.
     */
    private fun readLimited(file: File, limit: Int): Limited {
        val output = ByteArrayOutputStream(minOf(limit, 64 * 1024))
        val buffer = ByteArray(64 * 1024)
        var total = 0
        var truncated = false
        file.inputStream().use { input ->
            while (total <= limit) {
                val read = input.read(buffer)
                if (read < 0) break
                // A zero-length read carries no data, so the loop reads again.
                if (read == 0) continue
                // Caps each write so total never passes limit + 1, even when the buffer holds
                // more.
                val allowed = minOf(read, limit + 1 - total)
                if (allowed > 0) {
                    output.write(buffer, 0, allowed)
                    total += allowed
                    if (total > limit) {
                        truncated = true
                        break
                    }
                }
            }
        }
        val bytes = output.toByteArray()
        /**
         * Drops the single byte read past the limit, which only served to detect truncation.
         */
        return if (truncated && bytes.size > limit) {
            Limited(bytes.copyOf(limit), true)
        } else {
            Limited(bytes, truncated)
        }
    }

    /**
     * For UTF-16 data with a byte-order mark, an odd byte count after the 2-byte mark means half a
     * code unit, so the last byte is dropped. For example, 7 bytes become 6.
     */
    private fun trimTruncatedTail(input: ByteArray): ByteArray {
        if (input.size < 2) return input
        when {
            input[0] == 0xFF.toByte() && input[1] == 0xFE.toByte() -> {
                return if ((input.size - 2) % 2 != 0) input.copyOf(input.size - 1) else input
            }
            input[0] == 0xFE.toByte() && input[1] == 0xFF.toByte() -> {
                return if ((input.size - 2) % 2 != 0) input.copyOf(input.size - 1) else input
            }
        }
        var trailing = 0
        var index = input.size - 1
        // Walks back over UTF-8 continuation bytes (10xxxxxx) to reach the lead byte of the last
        // sequence.
        while (index >= 0 && (input[index].toInt() and 0xC0) == 0x80) {
            trailing += 1
            index -= 1
        }
        // If every byte is a continuation byte, there is no lead byte, so the input is returned
        // unchanged.
        if (index < 0) return input
        val lead = input[index].toInt() and 0xFF
        // The lead byte's high bits give the sequence length. A byte that is not a valid lead
        // counts as 1, so it is never trimmed here.
        val expected = when {
            lead and 0x80 == 0 -> 1
            lead and 0xE0 == 0xC0 -> 2
            lead and 0xF0 == 0xE0 -> 3
            lead and 0xF8 == 0xF0 -> 4
            else -> 1
        }
        // Example: a tail of E4 B8 gives trailing 1 and expected 3. Since 2 < 3, both bytes are
        // cut off at the lead byte.
        val utf8Trimmed = if (trailing + 1 < expected) input.copyOf(index) else input
        if (strictDecode(utf8Trimmed, Charsets.UTF_8) != null) return utf8Trimmed
        // Legacy CJK text can end inside a 2- or 4-byte character; drop up to 3 bytes so that
        // GB18030 or Big5 can decode it.
        for (drop in 0..minOf(3, input.size - 1)) {
            // drop 0 comes first, so the intact buffer wins whenever GB18030 or Big5 already
            // accepts it.
            val candidate = input.copyOf(input.size - drop)
            // A charset this runtime lacks gives null through runCatching and counts as not
            // fitting.
            val fits = listOf("GB18030", "Big5").any { name ->
                runCatching { Charset.forName(name) }.getOrNull()?.let { strictDecode(candidate, it) } != null
            }
            if (fits) return candidate
        }
        // If no legacy candidate decodes, the UTF-8-trimmed bytes are returned, and decode later
        // falls through to its other checks.
        return utf8Trimmed
    }

    private fun decode(bytes: ByteArray): String? {
        // Empty input is empty text. Returning early also keeps the ratio checks below from
        // dividing by a zero sample size.
        if (bytes.isEmpty()) return ""
        if (bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) {
            // Once a byte-order mark is found, the mark is skipped and decoding is lenient,
            // without the strict check.
            return String(bytes, 3, bytes.size - 3, Charsets.UTF_8)
        }
        if (bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte()) {
            return String(bytes, 2, bytes.size - 2, Charsets.UTF_16LE)
        }
        if (bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte()) {
            return String(bytes, 2, bytes.size - 2, Charsets.UTF_16BE)
        }

        // This runs before the binary check because UTF-16 text of ASCII characters is about half
        // zero bytes and would otherwise be counted as binary.
        utf16Guess(bytes)?.let { charset ->
            return String(bytes, charset)
        }

        if (isProbablyBinary(bytes)) return null

        // Strict UTF-8 is tried first. Pure ASCII always passes here.
        strictDecode(bytes, Charsets.UTF_8)?.let { return it }
        // Legacy CJK: try GB18030 then Big5 and score by readability.
        val candidates = listOf("GB18030", "Big5")
            .mapNotNull { name ->
                val charset = runCatching { Charset.forName(name) }.getOrNull() ?: return@mapNotNull null
                // Both legacy charsets can accept the same bytes, so every successful decoding is
                // kept and scored.
                strictDecode(bytes, charset)
            }
        if (candidates.isNotEmpty()) {
            // maxBy keeps the first of equal scores, so GB18030 wins a tie.
            return candidates.maxBy { scoreReadability(it) }
        }
        // ISO-8859-1 maps every byte value, so it is only used when at least 90% of the sampled
        // bytes are printable.
        if (isMostlyPrintable(bytes)) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        return null
    }

    /**
     * With REPORT, malformed or unmappable input makes decode throw. runCatching turns that into
     * null, so null means the bytes are not valid in that charset.
     */
    private fun strictDecode(bytes: ByteArray, charset: Charset): String? {
        return runCatching {
            charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
        }.getOrNull()
    }

    /**
     * Counts zero bytes at even and odd offsets in the first 8 KiB. For example, "hi" in UTF-16LE
     * is 68 00 69 00, which puts the zeros at odd offsets. Fewer than 8 pairs (16 bytes) gives no
     * guess.
     */
    private fun utf16Guess(input: ByteArray): Charset? {
        val sample = if (input.size > 8 * 1024) input.copyOf(8 * 1024) else input
        var even = 0
        var odd = 0
        var pairs = 0
        var index = 0
        while (index + 1 < sample.size) {
            if (sample[index] == 0.toByte()) even += 1
            if (sample[index + 1] == 0.toByte()) odd += 1
            pairs += 1
            index += 2
        }
        if (pairs < 8) return null
        // One side must exceed 55% zeros while the other does not. With 100 pairs, that means more
        // than 55 zeros on one side and at most 55 on the other.
        val threshold = pairs * 0.55
        return when {
            odd > threshold && even <= threshold -> Charsets.UTF_16LE
            even > threshold && odd <= threshold -> Charsets.UTF_16BE
            else -> null
        }
    }

    private fun isProbablyBinary(input: ByteArray): Boolean {
        val sample = if (input.size > 8 * 1024) input.copyOf(8 * 1024) else input
        var control = 0
        for (byte in sample) {
            val value = byte.toInt() and 0xFF
            // Counts bytes 0–8 and 14–31 as control bytes. Tab, LF, VT, FF and CR (9–13) are not
            // counted.
            if (value == 0 || value < 9 || 14 <= value && value < 32) {
                control += 1
            }
        }
        // More than 10% control bytes means binary. A full 8192-byte sample needs more than 819 of
        // them.
        return control.toDouble() / sample.size > 0.10
    }

    private fun isMostlyPrintable(input: ByteArray): Boolean {
        val sample = if (input.size > 8 * 1024) input.copyOf(8 * 1024) else input
        var ok = 0
        for (byte in sample) {
            val value = byte.toInt() and 0xFF
            when (value) {
                // Tab, LF and CR count as printable, together with the ASCII range 32–126 and
                // bytes 160–255.
                9, 10, 13 -> ok += 1
                else -> if (value in 32..126 || value in 160..255) ok += 1
            }
        }
        return ok.toDouble() / sample.size >= 0.90
    }

    /**
     * Characters from COMMON_HAN score 3. Other CJK unified ideographs, whitespace, listed
     * punctuation, letters and digits score 1. Anything else scores -2, so a decoding full of rare
     * symbols loses. COMMON_HAN is checked before the CJK range so its members get the higher
     * score.
     */
    private fun scoreReadability(text: String): Int {
        var score = 0
        for (char in text) {
            score += when {
                char in COMMON_HAN -> 3
                char in '\u4E00'..'\u9FFF' -> 1
                char.isWhitespace() -> 1
                char in PUNCTUATION -> 1
                char.isLetterOrDigit() -> 1
                else -> -2
            }
        }
        return score
    }

    /**
     * Turns CR and CRLF into LF, keeps LF and tab, removes NUL, and replaces other ISO control
     * characters with a space. For example, "a\r\nb\rc" becomes "a\nb\nc".
     */
    private fun normalize(text: String): String {
        val builder = StringBuilder(text.length)
        var index = 0
        while (index < text.length) {
            val char = text[index]
            when {
                char == '\r' -> {
                    builder.append('\n')
                    // Skips the LF of a CRLF pair so that the pair yields one newline, not two.
                    if (index + 1 < text.length && text[index + 1] == '\n') index += 1
                }
                char == '\n' || char == '\t' -> builder.append(char)
                char == '\u0000' -> Unit
                char.isISOControl() -> builder.append(' ')
                else -> builder.append(char)
            }
            index += 1
        }
        return builder.toString()
    }

    private class Limited(val bytes: ByteArray, val truncated: Boolean)

    /**
     * Used as a character set through String.contains in scoreReadability.
     */
    private const val COMMON_HAN = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u8fd9\u4e2d\u5927\u6765\u4e0a\u56fd\u4e2a\u5230\u8bf4\u4eec\u4e3a\u5b50\u548c\u4f60\u5730\u51fa\u9053\u4e5f\u65f6\u5e74\u5f97\u5c31\u90a3\u8981\u4e0b\u4ee5\u751f\u4f1a\u81ea\u7740\u53bb\u4e4b\u8fc7\u5bb6\u5b66\u5bf9\u53ef\u5979\u91cc\u540e\u5c0f\u4e48\u5fc3\u591a\u5929\u800c\u80fd\u597d\u90fd\u7136\u6ca1\u65e5\u4e8e\u8d77\u8fd8\u53d1\u6210\u4e8b\u53ea\u4f5c\u5f53\u60f3\u770b\u6587\u65e0\u5f00\u624b\u5341\u7528\u4e3b\u884c\u65b9\u53c8\u5982\u524d\u6240\u672c\u89c1\u7ecf\u5934\u9762\u516c\u540c\u4e09\u5df2\u8001\u4ece\u52a8\u4e24\u957f\u77e5\u6c11\u6837\u73b0\u5206\u5c06\u5916\u4f46\u8eab\u4e9b\u4e0e\u9ad8\u610f\u8fdb\u628a\u6cd5\u6b64\u5b9e\u56de\u4e8c\u7406\u7f8e\u70b9\u6708\u660e\u5176\u79cd\u58f0\u5168\u5de5\u5df1\u8bdd\u513f\u8005\u5411\u60c5\u90e8\u6b63\u540d\u5b9a\u5973\u95ee\u529b\u673a\u7ed9\u7b49\u51e0\u5f88\u4e1a\u6700\u95f4\u65b0\u4ec0\u6253\u4fbf\u4f4d\u56e0\u91cd\u88ab\u8d70\u7535\u56db\u7b2c\u95e8\u76f8\u6b21\u4e1c\u653f\u6d77\u53e3\u4f7f\u6559\u897f\u518d\u5e73\u771f\u542c\u4e16\u6c14\u4fe1\u5317\u5c11\u5173\u5e76\u5185\u52a0\u5316\u7531\u5374\u4ee3\u519b\u4ea7\u5165\u5148\u5c71\u4e94\u592a\u6c34\u4e07\u5e02\u773c\u4f53\u522b\u5904\u603b\u624d\u573a\u5e08\u4e66\u6bd4\u4f4f\u5458\u4e5d\u7b11\u6027\u901a\u76ee\u534e\u62a5\u7acb\u9a6c\u547d\u5f20\u6d3b\u96be\u795e\u6570\u4ef6\u5b89\u8868\u539f\u8f66\u767d\u5e94\u8def\u671f\u53eb\u6b7b\u5e38\u63d0\u611f\u91d1\u4f55\u66f4\u53cd\u5408\u653e\u505a\u7cfb\u8ba1\u6216\u53f8\u5229\u53d7\u5149\u738b\u679c\u4eb2\u754c\u53ca\u4eca\u4eac\u52a1\u5236\u89e3\u5404\u4efb\u81f3\u6e05\u7269\u53f0\u8c61\u8bb0\u8fb9\u5171\u98ce\u6218\u5e72\u63a5\u5b83\u8bb8\u516b\u7279\u89c9\u671b\u76f4\u670d\u6bdb\u6797\u9898\u5efa\u5357\u5ea6\u7edf\u8272\u5b57\u8bf7\u4ea4\u7231\u8ba9\u8ba4\u7b97\u8bba\u767e\u5403\u4e49\u79d1\u600e\u5143\u793e\u672f\u7ed3\u516d\u529f\u6307\u601d\u975e\u6d41\u6bcf\u9752\u7ba1\u592b\u8fde\u8fdc\u8d44\u961f\u8ddf\u5e26\u82b1\u5feb\u6761\u9662\u53d8\u8054\u8a00\u6743\u5f80\u5c55\u8be5\u9886\u4f20\u8fd1\u7559\u7ea2\u6cbb\u51b3\u5468\u4fdd\u8fbe\u529e\u8fd0\u6b66\u534a\u5019\u4e03\u5fc5\u57ce\u7236\u5f3a\u6b65\u5b8c\u9769\u6df1\u533a\u5373\u6c42\u54c1\u58eb\u8f6c\u91cf\u7a7a\u751a\u4f17\u6280\u8f7b\u7a0b\u544a\u6c5f\u8bed\u82f1\u57fa\u6d3e\u6ee1\u5f0f\u674e\u606f\u5199\u5462\u8bc6\u6781\u4ee4\u9ec4\u5fb7\u6536\u8138\u94b1\u515a\u5012\u672a\u6301\u53d6\u8bbe\u59cb\u7248\u53cc\u5386\u8d8a\u53f2\u5546\u5343\u7247\u5bb9\u7814\u50cf\u627e\u53cb\u5b69\u7ad9\u5e7f\u6539\u8bae\u5f62\u59d4\u65e9\u623f\u97f3\u706b\u9645\u5219\u9996\u5355\u636e\u5bfc\u5f71\u5931\u62ff\u7f51\u9999\u4f3c\u65af\u4e13\u77f3\u82e5\u5175\u5f1f\u8c01\u6821\u8bfb\u5fd7\u98de\u89c2\u4e89\u7a76\u5305\u7ec4\u9020\u843d\u89c6\u6d4e\u559c\u79bb\u867d\u5750\u96c6\u7f16\u5b9d\u8c08\u5e9c\u62c9\u9ed1\u4e14\u968f\u683c\u5c3d\u5251\u8bb2\u5e03\u6740\u5fae\u6015\u6bcd\u8c03\u5c40\u6839\u66fe\u51c6\u56e2\u6bb5\u7ec8\u4e50\u5207\u7ea7\u514b\u7cbe\u54ea\u5b98\u793a\u51b7\u521d\u570b\u5b78\u9019\u8aaa\u6642\u6703\u4f86\u5c0d\u5011\u500b\u70ba\u8207\u65bc\u5f8c\u88e1\u9ebc\u9084\u554f\u984c\u5be6\u73fe\u9ad4\u9ede\u96fb\u8166\u7db2\u7d61\u958b\u767c\u8edf\u9ad4\u8cc7\u8a0a\u9801\u6578\u64da\u8655\u7406\u61c9\u8a72\u8b93\u5f9e\u898b\u8a71\u807d\u5beb\u8b80\u5716\u66f8\u5e2b\u9593\u95dc\u4fc2\u696d\u52d9\u54e1\u969b\u8f49\u8b8a\u9078\u64c7\u6a5f\u6703\u89aa\u611b\u9858\u8a8d\u8b58\u932f\u904e\u7562\u696d\u85dd\u8853\u85e5\u91ab\u9662\u8b77\u7642\u7df4\u7fd2\u7d00\u9304\u7e3d\u7522\u8fb2\u5834\u8eca\u99ac\u9ce5\u9b5a\u9f8d\u9580\u9589"

    /**
     * Full-width and ASCII punctuation, each scoring 1 in scoreReadability.
     */
    private const val PUNCTUATION = "，。！？、；：“”‘’（）《》【】…—,.!?;:\"'()[]{}"
}
