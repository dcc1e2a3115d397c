/*
 * Classifies a file into a PreviewKind by trusting its leading bytes first and falling back to the
 * extension only when no container signature matches. detect reads up to 128 KB once with
 * readHead, builds a text view with decodeTextHead, then tests signatures in a fixed order: PDF,
 * Android binary XML, image, OLE2, ZIP and RTF. OLE2 and ZIP hits are handed to detectOle and
 * detectZip, which refine the result from stream names or archive entry names. Inputs that cannot
 * be previewed are reported by throwing UnsupportedFormatException rather than by a return value,
 * so callers must catch it. The object keeps no mutable state, only constant sets and size limits.
 */
package com.nordeza.preview

import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipFile

/**
 * 格式识别器。设计目标：**以文件实际内容为准，而非扩展名**。
 *
 * 先读文件头判出容器（PDF / 二进制XML / 图片 / OLE2 / ZIP / RTF），
 * 再结合内部结构与扩展名细分到具体 [PreviewKind]。当扩展名与内容不符时，
 * 按真实内容走，并给出说明。
 */
object FormatDetector {

    // 识别只看文件头 + 小段文本，最多读 128KB
    private const val HEAD_BYTES = 128 * 1024
    // 在文件头这么多字节内查找 PDF 的 "%PDF-"（允许前面有少量脚本/垃圾前缀）
    private const val PDF_HEADER_SEARCH = 4096

    val supportedExtensions: Set<String> = setOf(
        "pdf", "", "doc", "", "txt", "", "markdown", "html", "", "xml",
        "png", "jpg", "jpeg", "", "bmp", "gif", "zip", "csv", "tsv", "json", ""
    )

    val legacyExtensions: Set<String> = setOf("")

    /**
     * Consulted only in step 8, after every magic-number check has failed, so an image extension
     * on non-image bytes still ends up as IMAGE.
     */
    private val imageExtensions: Set<String> = setOf("png", "jpg", "jpeg", "", "bmp", "gif")

    private val excelExtensions: Set<String> = setOf("")

    /**
     * Takes the text after the last dot and lowercases it, so "Report.PDF" gives "pdf" and
     * "a.tar.gz" gives "gz"; a null name or a name without a dot yields an empty string.
     */
    fun extensionOf(name: String?): String =
        name?.substringAfterLast('.', "")?.lowercase().orEmpty()

    /**
     * 识别文件类型。优先看文件头容器，其次看扩展名 + 内部关键字符串。
     * [name] 只用于取扩展名，为空时使用文件名。
     */
    @Throws(UnsupportedFormatException::class)
    fun detect(file: File, name: String? = null): PreviewKind {
        // 校验：文件必须存在且是普通文件
        if (!file.exists() || !file.isFile) {
            // Existence is checked before length because File.length() also returns 0 for a
            // missing file, which would otherwise produce the empty-file message.
            throw UnsupportedFormatException("文件不存在或不是有效文件")
        }
        // Rejecting zero-length files here means the signature checks below never have to tell an
        // empty file apart from a failed read.
        if (file.length() == 0L) {
            throw UnsupportedFormatException("文件内容为空，无法预览")
        }

        // When name is given, its extension wins over the on-disk file name.
        val ext = extensionOf(name ?: file.name)
        // This buffer is shared by every check below; only detectZip opens the file again, and it
        // reads the whole archive.
        val head = readHead(file)
        // Used only for prefix tests (RTF, HTML and the step-9 fallback), never for binary
        // signatures.
        val headText = decodeTextHead(head)

        // 1) PDF：文件头（允许少量前缀）含 %PDF-
        if (looksLikePdf(head)) return PreviewKind.PDF
        // 2) Android 二进制 XML（编译过的 AndroidManifest.xml 等）
        if (isAndroidBinaryXml(head)) return PreviewKind.XML
        // 3) 图片：按魔数识别（不管扩展名）
        if (isImage(head)) return PreviewKind.IMAGE
        // 4) OLE2 复合文件：旧版 Office 格式（含加密/损坏）
        if (isOle(head)) return detectOle(head, ext)

        // 5) ZIP 容器：真 Office / 归档，按内部条目细分
        if (isZip(head)) return detectZip(file, ext)

        // 6) RTF：不管扩展名
        if (looksLikeRtf(headText)) throw UnsupportedFormatException("")

        // 7) 以下按扩展名 + 文本内容精细识别
        // PDF 文件头未找到（损坏 / 头部垃圾过多）且无魔数，直接拒绝
        if (ext == "pdf") throw UnsupportedFormatException("文件内容不是有效的 PDF，可能已损坏")
        if (ext == "" || ext == "") throw UnsupportedFormatException("文件内容不是有效的 .$ext 文档，可能已损坏")
        // Reached only when no signature matched. A .doc whose bytes start like HTML or pass the
        // text test is previewed as that content, and anything else stays DOC.
        when (ext) {
            "doc" -> return if (looksLikeHtml(headText)) PreviewKind.HTML
            else if (looksLikeText(head)) PreviewKind.TXT
            else PreviewKind.DOC
            "txt" -> return PreviewKind.TXT
            "", "markdown" -> return PreviewKind.MARKDOWN
            "html", "" -> return PreviewKind.HTML
            "xml" -> return PreviewKind.XML
            "csv", "tsv" -> return PreviewKind.CSV
            "json" -> return PreviewKind.JSON
            "" -> throw UnsupportedFormatException("")
        }

        // 8) 图片扩展名按扩展名兜底
        if (ext in imageExtensions) return PreviewKind.IMAGE
        // A .zip extension without a ZIP signature is still handed to the archive viewer.
        if (ext == "zip") return PreviewKind.ARCHIVE
        if (ext in excelExtensions) throw unsupportedExcel(ext)
        if (ext in legacyExtensions) throw legacyPptMessage()

        // 9) 其它扩展名：按文本内容兜底判断
        val trimmed = headText.trimStart(*charArrayOf())
        // The HTML prefixes are tested before the bare "<" check, so "<html>" is not classified as
        // XML.
        if (trimmed.startsWith("<!doctype html", ignoreCase = true) ||
            trimmed.startsWith("<html", ignoreCase = true)) {
            return PreviewKind.HTML
        }
        if (trimmed.startsWith("<")) return PreviewKind.XML
        // A leading "{" or "[" is enough for JSON; the content is not parsed here.
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) return PreviewKind.JSON
        // 纯文本内容按 TXT 兜底预览
        if (looksLikeText(head)) return PreviewKind.TXT
        // Unrecognised content is returned as UNKNOWN rather than thrown, leaving the decision to
        // the caller.
        return PreviewKind.UNKNOWN
    }

    // ---------------- 容器识别 ----------------

    @Throws(UnsupportedFormatException::class)
    private fun detectZip(file: File, ext: String): PreviewKind {
        // Any exception from opening or walking the archive collapses to null. Names are
        // lowercased so the Office entry checks ignore case. At most 5000 entries are collected,
        // so a marker entry after that point is never seen.
        val names = try {
            ZipFile(file).use { zip ->
                val set = HashSet<String>()
                var i = 0
                val en = zip.entries()
                while (en.hasMoreElements() && i < 5000) {
                    set.add(en.nextElement().name.lowercase()); i++
                }
                set
            }
        } catch (e: Exception) {
            null
        }
        if (names == null) {
            // ZIP 结构不可读（已加密或损坏）
            if (ext == "" || ext == "") throw UnsupportedFormatException("Office 文档已加密或损坏，无法预览")
            // An unreadable ZIP under other extensions is still offered as an archive.
            return PreviewKind.ARCHIVE
        }
        // 按内部条目识别 Office 容器，以真实容器预览
        if (names.contains("word/document.xml")) return PreviewKind.DOCX
        // The checks run in this order, so a container holding both word/document.xml and
        // xl/workbook.xml is reported as DOCX.
        if (names.contains("ppt/presentation.xml")) return PreviewKind.PPTX
        if (names.contains("xl/workbook.xml")) return PreviewKind.XLSX
        // 不是 Office 容器：按扩展名给出提示，其余按归档处理
        if (ext == "" || ext == "") throw unsupportedExcel(ext)
        if (ext == "") throw UnsupportedFormatException("")
        when (ext) {
            "", "" -> throw UnsupportedFormatException("文件扩展名为 .$ext，但内容不是有效的 Office 文档，可能已损坏")
            else -> return PreviewKind.ARCHIVE
        }
    }

    /**
     * Works only on the 128 KB head, searching for stream names as raw bytes, so a directory entry
     * stored beyond the head is missed. Encryption markers are tested first so that protected
     * files get the password message instead of a format guess. A file containing both "PowerPoint
     * Document" and "WordDocument" is treated as a presentation, because the PowerPoint check
     * comes first.
     */
    @Throws(UnsupportedFormatException::class)
    private fun detectOle(head: ByteArray, ext: String): PreviewKind {
        // OLE2：先识别加密，再识别旧版格式
        if (containsName(head, "EncryptedPackage") || containsName(head, "EncryptionInfo")) {
            throw UnsupportedFormatException("该 Office 文档已加密（受密码保护），暂不支持预览")
        }
        if (containsName(head, "PowerPoint Document")) throw legacyPptMessage()
        if (containsName(head, "Workbook")) throw unsupportedExcel("")
        if (containsName(head, "WordDocument")) return PreviewKind.DOC
        // 命中 OLE2 魔数但无法按内部流名细分：按扩展名决定，doc 仍走 DOC 分支，其余报错
        when (ext) {
            in legacyExtensions -> throw legacyPptMessage()
            "", "" -> throw unsupportedExcel(ext)
            "" -> throw UnsupportedFormatException("")
            "doc" -> return PreviewKind.DOC
        }
        // OLE2 signature present, but neither the stream names nor the extension identified the
        // document.
        throw UnsupportedFormatException("无法识别的 Office 复合文档，可能已加密或损坏")
    }

    // ---------------- 文件头判断 ----------------

    // 只看文件头前 4KB 是否存在 %PDF-，避免在大文件里整体搜索
    private fun looksLikePdf(head: ByteArray): Boolean {
        // For heads shorter than 5 bytes the range 0..(limit - 5) is empty and the method returns
        // false; with a full head the last start index is 4091, covering bytes 4091 to 4095.
        val limit = minOf(head.size, PDF_HEADER_SEARCH)
        for (i in 0..(limit - 5)) {
            if (head[i] == '%'.code.toByte() && head[i + 1] == 'P'.code.toByte() &&
                head[i + 2] == 'D'.code.toByte() && head[i + 3] == 'F'.code.toByte() &&
                head[i + 4] == '-'.code.toByte()) {
                return true
            }
        }
        return false
    }

    // Android 二进制 XML：魔数 0x03 0x00 0x08 0x00
    private fun isAndroidBinaryXml(h: ByteArray): Boolean =
        h.size >= 4 && h[0] == 0x03.toByte() && h[1] == 0x00.toByte() &&
                h[2] == 0x08.toByte() && h[3] == 0x00.toByte()

    // 图片魔数：PNG / JPEG / GIF / BMP / WebP
    private fun isImage(h: ByteArray): Boolean {
        // Each branch checks the length before indexing. BMP demands the 14-byte file header and
        // four zero reserved bytes, so text that merely begins with "BM" is not taken as an image.
        return when {
            // PNG  89 50 4E 47 0D 0A 1A 0A
            h.size >= 8 && h[0] == 0x89.toByte() && h[1] == 0x50.toByte() && h[2] == 0x4E.toByte() &&
                    h[3] == 0x47.toByte() && h[4] == 0x0D.toByte() && h[5] == 0x0A.toByte() &&
                    h[6] == 0x1A.toByte() && h[7] == 0x0A.toByte() -> true
            // JPEG FF D8 FF
            h.size >= 3 && h[0] == 0xFF.toByte() && h[1] == 0xD8.toByte() && h[2] == 0xFF.toByte() -> true
            // GIF 47 49 46 38
            h.size >= 4 && h[0] == 0x47.toByte() && h[1] == 0x49.toByte() && h[2] == 0x46.toByte() &&
                    h[3] == 0x38.toByte() -> true
            // BMP 42 4D，且保留字段（第 6~9 字节）为 0
            h.size >= 14 && h[0] == 0x42.toByte() && h[1] == 0x4D.toByte() &&
                    h[6] == 0x00.toByte() && h[7] == 0x00.toByte() &&
                    h[8] == 0x00.toByte() && h[9] == 0x00.toByte() -> true
            // WebP "RIFF" + "WEBP"
            h.size >= 12 && h[0] == 'R'.code.toByte() && h[1] == 'I'.code.toByte() &&
                    h[2] == 'F'.code.toByte() && h[3] == 'F'.code.toByte() &&
                    h[8] == 'W'.code.toByte() && h[9] == 'E'.code.toByte() &&
                    h[10] == 'B'.code.toByte() && h[11] == 'P'.code.toByte() -> true
            else -> false
        }
    }

    // OLE2：D0 CF 11 E0 A1 B1 1A E1
    private fun isOle(h: ByteArray): Boolean =
        h.size >= 8 && h[0] == 0xD0.toByte() && h[1] == 0xCF.toByte() && h[2] == 0x11.toByte() &&
                h[3] == 0xE0.toByte() && h[4] == 0xA1.toByte() && h[5] == 0xB1.toByte() &&
                h[6] == 0x1A.toByte() && h[7] == 0xE1.toByte()

    // ZIP：PK 03 04 / 05 06 / 07 08
    private fun isZip(h: ByteArray): Boolean =
        h.size >= 4 && h[0] == 0x50.toByte() && h[1] == 0x4B.toByte() &&
                ((h[2] == 0x03.toByte() && h[3] == 0x04.toByte()) ||
                        (h[2] == 0x05.toByte() && h[3] == 0x06.toByte()) ||
                        (h[2] == 0x07.toByte() && h[3] == 0x08.toByte()))

    // ---------------- 文本识别 ----------------

    private fun looksLikeRtf(text: String): Boolean {
        val t = text.trimStart(*charArrayOf())
        return t.startsWith("")
    }

    /**
     * Only leading tags count; HTML preceded by other text is not detected.
     */
    private fun looksLikeHtml(text: String): Boolean {
        val t = text.trimStart(*charArrayOf())
        return t.startsWith("<!doctype html", ignoreCase = true) ||
                t.startsWith("<html", ignoreCase = true) ||
                t.startsWith("<head", ignoreCase = true) ||
                t.startsWith("<body", ignoreCase = true)
    }

    /**
     * 纯文本判断：只看前 8KB；呈 UTF-16 的 NUL 分布时直接判为文本。
     * 否则统计非文本字节（0x09~0x0D 以外的控制字符），占比不足 10% 判为文本。
     */
    private fun looksLikeText(head: ByteArray): Boolean {
        // Bytes of 0x80 and above count as text, so UTF-8 multibyte characters pass. For example,
        // 99 control bytes in a 1000-byte sample give 0.099, which is text, while 100 give 0.10,
        // which is binary.
        if (head.isEmpty()) return false
        val sample = if (head.size > 8192) head.copyOf(8192) else head
        if (hasUtf16NullPattern(sample)) return true

        var nonText = 0
        for (b in sample) {
            val v = b.toInt() and 0xFF
            val ok = v >= 0x20 || v in 0x09..0x0D
            if (!ok) nonText++
        }
        return nonText.toDouble() / sample.size < 0.10
    }

    /**
     * Strips a UTF-8, UTF-16LE or UTF-16BE BOM and decodes the rest. Without a BOM it guesses
     * UTF-16 from NUL placement, and otherwise decodes as UTF-8, where malformed bytes become
     * replacement characters.
     */
    private fun decodeTextHead(head: ByteArray): String {
        // BOM / UTF-16 兜底，保证 RTF / HTML 等文本前缀判断可用
        if (head.size >= 3 && head[0] == 0xEF.toByte() && head[1] == 0xBB.toByte() &&
            head[2] == 0xBF.toByte()) {
            return String(head, 3, head.size - 3, Charsets.UTF_8)
        }
        if (head.size >= 2 && head[0] == 0xFF.toByte() && head[1] == 0xFE.toByte()) {
            return String(head, 2, head.size - 2, Charsets.UTF_16LE)
        }
        if (head.size >= 2 && head[0] == 0xFE.toByte() && head[1] == 0xFF.toByte()) {
            return String(head, 2, head.size - 2, Charsets.UTF_16BE)
        }
        if (hasUtf16NullPattern(head)) {
            // ASCII in UTF-16LE puts the NUL second, for example "A" is 41 00, so odd-offset NULs
            // mean little-endian; a tie also picks LE.
            val charset = if (countNulls(head, 1) >= countNulls(head, 0)) Charsets.UTF_16LE else Charsets.UTF_16BE
            return String(head, charset)
        }
        return String(head, Charsets.UTF_8)
    }

    /**
     * Walks whole byte pairs, ignoring a trailing odd byte. At least 8 pairs (16 bytes) are
     * required, and one side must exceed 55% NULs: with 100 pairs, 56 NULs at even offsets passes,
     * but 55 does not.
     */
    private fun hasUtf16NullPattern(input: ByteArray): Boolean {
        val sample = if (input.size > 8192) input.copyOf(8192) else input
        var pairs = 0
        var evenNulls = 0
        var oddNulls = 0
        var i = 0
        while (i + 1 < sample.size) {
            if (sample[i] == 0.toByte()) evenNulls++
            if (sample[i + 1] == 0.toByte()) oddNulls++
            pairs++
            i += 2
        }
        if (pairs < 8) return false
        val threshold = pairs * 0.55
        return evenNulls > threshold || oddNulls > threshold
    }

    /**
     * Counts every second byte from offset across the whole head, not just the first 8 KB used by
     * the pattern test.
     */
    private fun countNulls(bytes: ByteArray, offset: Int): Int {
        var c = 0
        var i = offset
        while (i < bytes.size) {
            if (bytes[i] == 0.toByte()) c++
            i += 2
        }
        return c
    }

    // ---------------- OLE 内部 ----------------

    private fun containsName(head: ByteArray, name: String): Boolean {
        // OLE2 directory entry names are stored as UTF-16LE; the single-byte form is also tried as
        // a looser match.
        if (indexOf(head, name.toByteArray(Charsets.ISO_8859_1)) >= 0) return true
        if (indexOf(head, name.toByteArray(Charsets.UTF_16LE)) >= 0) return true
        return false
    }

    /**
     * Naive scan that returns the first match index, or -1 when the needle is empty or longer than
     * the haystack.
     */
    private fun indexOf(haystack: ByteArray, needle: ByteArray): Int {
        if (needle.isEmpty() || needle.size > haystack.size) return -1
        outer@ for (i in 0..(haystack.size - needle.size)) {
            for (j in needle.indices) {
                if (haystack[i + j] != needle[j]) continue@outer
            }
            return i
        }
        return -1
    }

    /**
     * The loop copes with short reads, stops at end of file and trims the buffer to the bytes
     * actually read. Any exception yields an empty array, on which every signature check returns
     * false.
     */
    private fun readHead(file: File, limit: Int = HEAD_BYTES): ByteArray = runCatching {
        RandomAccessFile(file, "").use { raf ->
            val n = minOf(raf.length(), limit.toLong()).toInt()
            val buf = ByteArray(n)
            var off = 0
            while (off < n) { val r = raf.read(buf, off, n - off); if (r <= 0) break; off += r }
            if (off == n) buf else buf.copyOf(off)
        }
    }.getOrElse { ByteArray(0) }

    private fun legacyPptMessage() = UnsupportedFormatException("")

    /**
     * Builds the spreadsheet rejection, embedding ext in the message text.
     */
    private fun unsupportedExcel(ext: String) =
        UnsupportedFormatException("" + ext + "），可另存为 PDF 或 CSV 后再预览")
}
