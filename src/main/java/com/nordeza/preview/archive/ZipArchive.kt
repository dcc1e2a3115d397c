/*
 * Lists the entries of a zip file and extracts single entries into a per-archive folder under the
 * app cache for preview. list walks the raw entries once, drops names that normalizeName rejects
 * and macOS side files, and records each kept entry's raw position as its index. extract expects a
 * ZipEntryInfo from list: findEntry only accepts the entry at that raw position if its normalized
 * name still matches. Output is written to a .part file and renamed, then trimDirectory and
 * pruneCache keep the per-archive and total cache sizes under their caps. The only shared state is
 * the zip_preview folder on disk.
 */
package com.nordeza.preview.archive

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile

/**
 * 压缩包解析与按需解压。
 *
 * 包括路径穿越防护、条目/体积/缓存三道上限、macOS 附带文件过滤，
 * 以及临时文件 + 重命名、缓存剪枝。
 */
object ZipArchive {

    /** 展平后的条目上限 */
    const val MAX_ENTRIES = 3000
    /** 遍历原始条目上限 */
    const val MAX_SCAN_ENTRIES = 20000
    /** 单文件解压体积上限（声明值 + 实读计数双重校验） */
    const val MAX_EXTRACT_BYTES = 50L * 1024 * 1024
    /** 提取缓存总体积上限 */
    const val MAX_CACHE_BYTES = 100L * 1024 * 1024
    /** 单压缩包缓存上限 */
    private const val MAX_ARCHIVE_CACHE_BYTES = 80L * 1024 * 1024
    /** 条目名长度上限 */
    private const val MAX_NAME_LENGTH = 512

    private const val CACHE_DIR = "zip_preview"
    private const val PART_SUFFIX = ".part"
    private val drivePrefix = Regex("^[A-Za-z]:")
    private val unsafeChars = Regex("[^A-Za-z0-9._\\u4e00-\\u9fa5-]")

    /**
     * 列出压缩包内条目（文件与目录）。
     * 条目数达到 [MAX_ENTRIES] 或原始条目数达到 [MAX_SCAN_ENTRIES] 时返回前一段条目并在 truncated 标明。
     */
    fun list(archive: File): ZipListing {
        if (!archive.exists() || !archive.isFile) {
            throw ZipArchiveException("压缩包不存在或已被删除")
        }
        if (archive.length() == 0L) {
            throw ZipArchiveException("压缩包内容为空")
        }
        val entries = ArrayList<ZipEntryInfo>()
        var totalExtractBytes = 0L
        var skipped = 0
        var scanned = 0
        var index = 0
        var truncated = false
        try {
            ZipFile(archive).use { zip ->
                val all = zip.entries()
                while (all.hasMoreElements()) {
                    // The limits are checked before reading the next entry, so truncated is set
                    // only when at least one entry was left unread.
                    if (entries.size >= MAX_ENTRIES) {
                        truncated = true
                        break
                    }
                    if (scanned >= MAX_SCAN_ENTRIES) {
                        truncated = true
                        break
                    }
                    val entry = all.nextElement()
                    scanned += 1
                    // The index is taken before the skip checks, so it stays equal to the raw
                    // position that findEntry counts, even when earlier entries were dropped.
                    val currentIndex = index++
                    val name = normalizeName(entry.name)
                    if (name == null) {
                        skipped += 1
                        continue
                    }
                    // 跳过 macOS 生成的附带文件
                    if (name.endsWith(".DS_Store") || name.startsWith("__MACOSX/")) continue
                    // The trailing slash is tested on the raw name because normalizeName strips
                    // it.
                    val isDirectory = entry.isDirectory || entry.name.endsWith('/')
                    // 大小未知时为 -1
                    val size = if (entry.size > 0) entry.size else 0L
                    // Negative values mean unknown and are stored as 0; extract treats a size of 0
                    // or less as "do not check the length".
                    val compressedSize = if (entry.compressedSize > 0) entry.compressedSize else 0L
                    if (!isDirectory) {
                        // safeAdd clamps at Long.MAX_VALUE, so many large declared sizes cannot
                        // wrap the total negative.
                        totalExtractBytes = safeAdd(totalExtractBytes, size)
                    }
                    entries.add(
                        ZipEntryInfo(
                            index = currentIndex,
                            name = name,
                            isDirectory = isDirectory,
                            size = size,
                            compressedSize = compressedSize,
                            time = if (entry.time > 0) entry.time else 0L
                        )
                    )
                }
            }
        } catch (e: ZipException) {
            // ZipException is a subclass of IOException, so this catch must stay before the
            // IOException one.
            throw ZipArchiveException("压缩包已损坏或已加密，无法读取目录")
        } catch (_: IOException) {
            throw ZipArchiveException("读取压缩包失败，文件可能已损坏")
        } catch (_: SecurityException) {
            throw ZipArchiveException("没有权限读取该压缩包")
        }
        return ZipListing(entries, truncated, skipped, totalExtractBytes)
    }

    /**
     * 解压单个条目到私有缓存目录并返回文件。已缓存且有效时直接复用。
     *
     * 安全要点：
     * - 目标文件名由条目序号与安全化后的文件名组成，父目录由缓存键决定；
     *   写入前用 canonical path 校验文件仍在缓存目录内。
     * - 写临时文件 + 重命名，失败时删除临时文件。
     * - 解压长度做硬上限，防 zip bomb。
     */
    fun extract(
        context: Context,
        archive: File,
        entry: ZipEntryInfo,
        protectedArchives: List<File> = emptyList()
    ): File {
        if (!archive.exists() || !archive.isFile) {
            throw ZipArchiveException("压缩包不存在或已被删除")
        }
        if (entry.isDirectory) throw ZipArchiveException("这是文件夹，不能提取")
        // The name must already be in normalized form, as list produces it. For example, "a//b"
        // normalizes to "a/b" and is rejected.
        if (entry.name.isBlank() || normalizeName(entry.name) != entry.name) {
            throw ZipArchiveException("压缩包内路径不安全")
        }
        // This rejects the entry by its listed size before any cache folder is created or pruned.
        if (entry.size > MAX_EXTRACT_BYTES) {
            throw ZipArchiveException("文件过大（超过 50MB），暂不支持预览")
        }

        val cacheRoot = File(context.cacheDir, CACHE_DIR)
        // The key changes when the archive's length or modification time changes, so a modified
        // archive gets a new folder.
        val archiveDir = File(cacheRoot, archiveKey(archive))
        archiveDir.mkdirs()
        if (!archiveDir.isDirectory) {
            throw ZipArchiveException("无法创建提取缓存目录")
        }
        // Only parent folders inside cacheRoot are kept. pruneCache will not delete them, so
        // archive files stored there stay in place.
        val protectedDirs = protectedArchives
            .mapNotNull { it.parentFile }
            .filter { isInside(cacheRoot, it) }
            .toSet()

        // 先清理无关缓存再写新文件
        pruneCache(cacheRoot, keep = archiveDir, protectedDirs = protectedDirs)

        // 目标文件名由序号 + 安全化后的文件名组成，杜绝路径穿越
        val safeExt = entry.name.substringAfterLast('/')
            .let { unsafeChars.replace(it, "_") }
            .ifBlank { "file" }
            .take(80)
        // The index is written in hex. For example, index 26 with name "docs/my file.txt" gives
        // "1a_my_file.txt". The prefix keeps same-named files from different folders apart.
        val target = File(archiveDir, "${entry.index.toString(16)}_$safeExt")
        // canonical path 二次校验
        if (!isInside(archiveDir, target)) {
            throw ZipArchiveException("压缩包内路径不安全")
        }
        // 已缓存且大小与声明一致（或声明大小未知）→ 直接复用
        if (target.isFile && target.length() > 0) {
            // A declared size of 0 or less means unknown, so any non-empty cached file is reused.
            if (entry.size <= 0 || target.length() == entry.size) return target
            target.delete()
        }

        val temp = File(archiveDir, "${target.name}$PART_SUFFIX")
        // This removes a leftover .part file from an interrupted earlier run, because
        // FileOutputStream would otherwise write over stale bytes.
        temp.delete()
        var expectedSize = 0L
        try {
            ZipFile(archive).use { zip ->
                val zipEntry = findEntry(zip, entry)
                    ?: throw ZipArchiveException("压缩包内容已变化，请刷新后重试")
                if (zipEntry.isDirectory) throw ZipArchiveException("这是文件夹，不能提取")
                // 先按声明大小快速拒绝
                if (zipEntry.size > MAX_EXTRACT_BYTES) {
                    throw ZipArchiveException("文件过大（超过 50MB），暂不支持预览")
                }
                // This may be -1 when the size is unknown, in which case the length check after
                // copying is skipped.
                expectedSize = zipEntry.size
                zip.getInputStream(zipEntry).use { input ->
                    FileOutputStream(temp).use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var copied = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            // A zero-byte read is neither counted nor written.
                            if (read == 0) continue
                            copied += read
                            // size 字段可能缺失或声明有误，以实读计数为最终闸门
                            if (copied > MAX_EXTRACT_BYTES) {
                                throw ZipArchiveException("文件过大（超过 50MB），暂不支持预览")
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
            }
            // This catches a stream that ended early. The file's real length is compared, not just
            // the copy counter.
            if (expectedSize > 0 && temp.length() != expectedSize) {
                throw ZipArchiveException("文件解压不完整，压缩包可能已损坏")
            }
            // renameTo can fail, for example when the target cannot be replaced. The fallback
            // copies with overwrite and then removes the temp file.
            if (!temp.renameTo(target)) {
                // 重命名失败时降级为复制 + 删除
                temp.copyTo(target, overwrite = true)
                temp.delete()
            }
            // 单压缩包缓存自我约束，并保持全局上限
            trimDirectory(archiveDir, keep = target)
            // Pruning runs again after writing, because the new file may have pushed the total
            // over MAX_CACHE_BYTES.
            pruneCache(cacheRoot, keep = archiveDir, protectedDirs = protectedDirs)
            return target
        } catch (e: ZipArchiveException) {
            // Every failure path removes the partial file, so only complete outputs ever appear
            // under the target name.
            temp.delete()
            throw e
        } catch (_: ZipException) {
            temp.delete()
            throw ZipArchiveException("文件已加密或压缩包已损坏，无法提取")
        } catch (_: IOException) {
            temp.delete()
            throw ZipArchiveException("读取压缩包失败，文件可能已损坏")
        } catch (_: SecurityException) {
            temp.delete()
            throw ZipArchiveException("没有权限读取该压缩包")
        }
    }

    /**
     * 规范化条目名：统一分隔符，逐段拒绝绝对路径/盘符/上跳/控制字符。
     * 返回 POSIX 风格相对路径；不安全条目返回 null。
     */
    private fun normalizeName(raw: String): String? {
        // For example, "./a//b/" becomes "a/b", while "dir\\..\\x" becomes "dir/../x" and is
        // rejected at the ".." segment.
        if (raw.isBlank() || raw.length > MAX_NAME_LENGTH) return null
        if (raw.indexOf('\u0000') >= 0) return null
        val unified = raw.replace('\\', '/')
        if (unified.startsWith("/")) return null
        // This rejects Windows drive forms such as "C:foo" that would escape the folder once
        // backslashes are unified.
        if (drivePrefix.containsMatchIn(unified)) return null
        val segments = ArrayList<String>()
        for (segment in unified.split('/')) {
            if (segment.isEmpty() || segment == ".") continue
            if (segment == "..") return null
            if (segment.any { it.isISOControl() }) return null
            segments.add(segment)
        }
        if (segments.isEmpty()) return null
        return segments.joinToString("/")
    }

    /** 按序号 + 名称双重匹配，防止包被替换后取错条目 */
    private fun findEntry(zip: ZipFile, info: ZipEntryInfo): ZipEntry? {
        // Every raw entry is counted, matching how list assigns index. A name mismatch at that
        // position returns null instead of searching further.
        var i = 0
        val all = zip.entries()
        while (all.hasMoreElements()) {
            val entry = all.nextElement()
            if (i == info.index) {
                return if (normalizeName(entry.name) == info.name) entry else null
            }
            i += 1
        }
        return null
    }

    /** canonical path 是否落在 dir 之内（防符号链接/全路径穿越的第二道闸） */
    private fun isInside(dir: File, target: File): Boolean {
        // The trailing separator prevents a prefix match on a sibling, so "/cache/zip_preview2"
        // does not count as inside "/cache/zip_preview". When canonicalization fails, the absolute
        // path is used instead.
        val root = runCatching { dir.canonicalFile.path }.getOrDefault(dir.absolutePath)
            .trimEnd(File.separatorChar) + File.separator
        val path = runCatching { target.canonicalFile.path }.getOrDefault(target.absolutePath)
        return path.startsWith(root)
    }

    /** 缓存键：规范路径 hash + 长度 + 修改时间，包变化即缓存失效 */
    private fun archiveKey(archive: File): String {
        val pathPart = runCatching { archive.canonicalPath }.getOrDefault(archive.absolutePath).hashCode()
        val mix = pathPart.toLong() * 31 + archive.length() * 17 + archive.lastModified()
        // toHexString treats the value as unsigned, so a negative mix still gives a name made only
        // of hex digits.
        return java.lang.Long.toHexString(mix)
    }

    /** 删除陈旧临时文件，并在提取缓存总量超限时按修改时间删除旧目录 */
    private fun pruneCache(
        cacheRoot: File,
        keep: File?,
        protectedDirs: Set<File> = emptySet()
    ) {
        if (!cacheRoot.isDirectory) return
        val now = System.currentTimeMillis()
        // This deletes only .part files older than one hour, at most 32 per call, so a write that
        // is still in progress is left alone.
        cacheRoot.walkTopDown()
            .filter { it.isFile && it.name.endsWith(PART_SUFFIX) && now - it.lastModified() > 60L * 60 * 1000 }
            .take(32)
            .forEach { it.delete() }
        // Only top-level folders count toward the total. Loose files in cacheRoot are neither
        // measured nor deleted.
        val archiveDirs = cacheRoot.listFiles()?.filter { it.isDirectory } ?: return
        val protectedKeys = protectedDirs.map { it.absolutePath }.toSet() +
            listOfNotNull(keep?.absolutePath)
        val protectedSize = archiveDirs
            .filter { it.absolutePath in protectedKeys }
            .sumOf(::dirSize)
        // 仅统计可删除目录的体积，与扣除受保护部分后的额度比较
        var total = archiveDirs.sumOf(::dirSize) - protectedSize
        val targetBytes = (MAX_CACHE_BYTES - protectedSize).coerceAtLeast(0L)
        if (total <= targetBytes) return
        val candidates = archiveDirs
            .filterNot { it.absolutePath in protectedKeys }
            .sortedBy { it.lastModified() }
        // Folders are deleted oldest first by their own modification time. A failed delete does
        // not lower the total, so the loop moves on to the next folder.
        for (dir in candidates) {
            if (total <= targetBytes) break
            val size = dirSize(dir)
            if (dir.deleteRecursively()) {
                total -= size
            }
        }
    }

    /** 单压缩包缓存自我约束：按时间删除较旧文件，保留本次文件 */
    private fun trimDirectory(dir: File, keep: File?) {
        // Only files directly in this folder are counted.
        val files = dir.listFiles()?.filter { it.isFile } ?: return
        var total = files.sumOf { it.length() }
        if (total <= MAX_ARCHIVE_CACHE_BYTES) return
        // For example, three 40 MB files total 120 MB. The oldest one that is not keep is deleted,
        // leaving 80 MB, which meets the cap.
        for (file in files.filter { keep == null || it.absolutePath != keep.absolutePath }.sortedBy { it.lastModified() }) {
            if (total <= MAX_ARCHIVE_CACHE_BYTES) break
            val size = file.length()
            if (file.delete()) total -= size
        }
    }

    /**
     * This sums file lengths recursively, including any .part files.
     */
    private fun dirSize(dir: File): Long = dir.walkTopDown()
        .filter { it.isFile }
        .sumOf { it.length() }

    /**
     * A non-positive b is simply added. Otherwise the sum is capped at Long.MAX_VALUE when it
     * would overflow.
     */
    private fun safeAdd(a: Long, b: Long): Long =
        if (b <= 0L || a <= Long.MAX_VALUE - b) a + b else Long.MAX_VALUE
}
