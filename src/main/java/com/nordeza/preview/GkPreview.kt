/*
 * Builds and starts the intents that open preview screens for a Uri, a local file or an asset
 * name. The source, title and link flag travel as string-keyed extras that the receiving activity
 * reads back. A file whose content is detected as an archive goes to ArchiveActivity; every other
 * input goes to PreviewActivity. The two volatile process-wide flags are read when each call is
 * made, so changing them affects only later calls. Support checks try the file extension first and
 * fall back to reading the content.
 */
package com.nordeza.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/**
 * SDK 对外入口。
 *
 * ```
 * GkPreview.open(context, uri)                       // 任意预览 Uri
 * GkPreview.openFile(context, file, "自定义标题")    // 本地文件
 * GkPreview.openAsset(context, "demo.pdf")           // assets 内文件
 * GkPreview.isSupportedFile(file)                    // 是否可预览
 * GkPreview.setAutoFullscreenEnabled(false)          // 关闭滚动自动全屏
 * GkPreview.setExternalLinksAllowed(false)           // 关闭链接点击
 * ```
 *
 * 链接点击默认允许；滚动自动全屏默认开启。
 */
object GkPreview {

    /**
     * Extras are stored and read by these exact keys, so the receiving activities must use the
     * same constants.
     */
    internal const val EXTRA_URI = "com.nordeza.preview.extra.URI"
    internal const val EXTRA_FILE = "com.nordeza.preview.extra.FILE"
    internal const val EXTRA_ASSET = "com.nordeza.preview.extra.ASSET"
    internal const val EXTRA_TITLE = "com.nordeza.preview.extra.TITLE"
    internal const val EXTRA_ALLOW_EXTERNAL_LINKS = "com.nordeza.preview.extra.ALLOW_EXTERNAL_LINKS"
    internal const val EXTRA_AUTO_FULLSCREEN = "com.nordeza.preview.extra.AUTO_FULLSCREEN"
    /**
     * Nesting level of an archive; a top-level archive opened through openFile starts at 1.
     */
    internal const val EXTRA_ARCHIVE_DEPTH = "com.nordeza.preview.extra.ARCHIVE_DEPTH"
    internal const val EXTRA_ARCHIVE_PROTECTED = "com.nordeza.preview.extra.ARCHIVE_PROTECTED"

    // 全局默认值，可随时切换。
    @Volatile
    var allowExternalLinks: Boolean = true

    @Volatile
    var autoFullscreenOnScroll: Boolean = true

    /**
     * 是否允许预览中的外部链接被打开。默认允许。
     */
    @JvmStatic
    fun setExternalLinksAllowed(allowed: Boolean) {
        // The open methods read this field through their default argument at call time, so intents
        // already launched keep the value they were built with.
        allowExternalLinks = allowed
    }

    /** 是否允许预览中滚动时自动进入/退出全屏。默认开启。 */
    @JvmStatic
    fun setAutoFullscreenEnabled(enabled: Boolean) {
        autoFullscreenOnScroll = enabled
    }

    /** 预览一个 Uri（content:// 或 file://）。 */
    @JvmStatic
    fun open(
        context: Context,
        uri: Uri,
        allowExternalLinks: Boolean = GkPreview.allowExternalLinks,
    ) {
        // A Uri is passed only as a string and is not checked for archives here.
        val intent = Intent(context, PreviewActivity::class.java)
            .putExtra(EXTRA_URI, uri.toString())
            .putExtra(EXTRA_ALLOW_EXTERNAL_LINKS, allowExternalLinks)
        launch(context, intent)
    }

    /** 预览一个本地文件。 */
    @JvmStatic
    fun openFile(
        context: Context,
        file: File,
        title: String? = null,
        allowExternalLinks: Boolean = GkPreview.allowExternalLinks,
    ) {
        // Detection reads the file content, and any failure counts as not an archive, so
        // unreadable files go to PreviewActivity.
        val intent = if (isArchiveFile(file)) {
            // A top-level archive has depth 1 and no protected entries yet.
            archiveIntent(context, file, title ?: file.name, 1, emptyList(), allowExternalLinks)
        } else {
            Intent(context, PreviewActivity::class.java)
                .putExtra(EXTRA_FILE, file.absolutePath)
                .putExtra(EXTRA_TITLE, title ?: file.name)
                .putExtra(EXTRA_ALLOW_EXTERNAL_LINKS, allowExternalLinks)
        }
        launch(context, intent)
    }

    /** 预览 assets 目录下的文件（assets 可能已被打进 APK，不能直接用 File 打开）。 */
    @JvmStatic
    fun openAsset(
        context: Context,
        assetName: String,
        title: String? = null,
        allowExternalLinks: Boolean = GkPreview.allowExternalLinks,
    ) {
        // The title defaults to the last path segment, so "docs/demo.pdf" shows as "demo.pdf".
        val intent = Intent(context, PreviewActivity::class.java)
            .putExtra(EXTRA_ASSET, assetName)
            .putExtra(EXTRA_TITLE, title ?: assetName.substringAfterLast('/'))
            .putExtra(EXTRA_ALLOW_EXTERNAL_LINKS, allowExternalLinks)
        launch(context, intent)
    }

    /** 文件是否存在且可被预览。 */
    @JvmStatic
    fun isSupportedFile(file: File): Boolean {
        // Missing paths and directories are rejected before any detection runs.
        if (!file.exists() || !file.isFile) return false
        // This fast path checks only the name and does not read the file.
        if (FormatDetector.extensionOf(file.name) in FormatDetector.supportedExtensions) return true
        // 扩展名不在支持列表时回退到内容检测。
        return runCatching { FormatDetector.detect(file, file.name) != PreviewKind.UNKNOWN }
            .getOrDefault(false)
    }

    /** 文件名扩展名是否受支持，适合用于文件选择器过滤。 */
    @JvmStatic
    fun isSupportedName(name: String): Boolean =
        FormatDetector.extensionOf(name) in FormatDetector.supportedExtensions

    /**
     * The list is copied into an ArrayList because putStringArrayListExtra accepts only that type.
     */
    internal fun archiveIntent(
        context: Context,
        archive: File,
        title: String,
        depth: Int,
        protectedArchives: List<String>,
        allowExternalLinks: Boolean,
    ): Intent {
        return Intent(context, ArchiveActivity::class.java)
            .putExtra(EXTRA_FILE, archive.absolutePath)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_ARCHIVE_DEPTH, depth)
            .putStringArrayListExtra(EXTRA_ARCHIVE_PROTECTED, ArrayList(protectedArchives))
            .putExtra(EXTRA_ALLOW_EXTERNAL_LINKS, allowExternalLinks)
    }

    internal fun isArchiveFile(file: File): Boolean =
        runCatching { FormatDetector.detect(file, file.name) == PreviewKind.ARCHIVE }.getOrDefault(false)

    private fun launch(context: Context, intent: Intent) {
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
