/*
 * Turns a Uri, asset or file into a PreparedPreview holding a local file, a title and a detected
 * kind. openPrepared then maps that kind to a concrete parser wrapped in a PreviewSession. Uri and
 * asset inputs are first copied through PreviewFileStore, so detection and parsing read the same
 * local copy. Parser construction failures surface as UnsupportedFormatException with a
 * user-facing message, and archives are refused here.
 */
package com.nordeza.preview

import android.content.Context
import android.net.Uri
import com.nordeza.preview.doc.DocPreviewDocument
import com.nordeza.preview.docx.DocxPreviewDocument
import com.nordeza.preview.image.ImagePreviewDocument
import com.nordeza.preview.pdf.PdfPreviewDocument
import com.nordeza.preview.pptx.PptxPreviewDocument
import com.nordeza.preview.text.CsvPreviewDocument
import com.nordeza.preview.text.HtmlPreviewDocument
import com.nordeza.preview.text.JsonPreviewDocument
import com.nordeza.preview.text.MarkdownPreviewDocument
import com.nordeza.preview.text.PlainTextPreviewDocument
import com.nordeza.preview.text.XmlPreviewDocument
import com.nordeza.preview.xlsx.XlsxPreviewDocument
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import java.io.File
import java.io.IOException

/**
 * 文档解析入口。负责把 Uri / File / assets 归一化为本地文件，
 * 探测格式，并构造对应的 [PreviewDocument] 解析器。
 *
 * 全部方法均为阻塞调用，请在后台线程执行。
 */
object PreviewEngine {

    /** 已完成格式探测的待预览输入。 */
    data class PreparedPreview(
        val file: File,
        val title: String,
        val kind: PreviewKind,
    )

    /** 物化外部 Uri：copy 内容后复用同一份缓存副本完成唯一一次格式检测。 */
    @Throws(UnsupportedFormatException::class, IOException::class)
    fun prepareUri(context: Context, uri: Uri): PreparedPreview {
        /**
         * The display name reported by the copy becomes the title.
         */
        val copied = PreviewFileStore.copyToCache(context, uri)
        return prepareFile(copied.file, copied.displayName)
    }

    /** 物化 assets 内容；逻辑 assets 路径不能直接交给强制 File 的格式检测。 */
    @Throws(UnsupportedFormatException::class, IOException::class)
    fun prepareAsset(context: Context, assetName: String, title: String? = null): PreparedPreview {
        val copied = PreviewFileStore.copyAsset(context, assetName)
        // An explicit title overrides the asset's display name.
        return prepareFile(copied.file, title ?: copied.displayName)
    }

    /** 为已存在的文件探测格式；文件不存在时抛出 [UnsupportedFormatException]。 */
    @Throws(UnsupportedFormatException::class)
    fun prepareFile(file: File, title: String? = null): PreparedPreview {
        // Only existence is checked; a directory passes this test and is left to detection.
        if (!file.exists()) throw UnsupportedFormatException("文件不存在或已被删除")
        // The name is used as the detection hint only if it has an extension; otherwise the title
        // is used. For example, a cached file "a1b2" titled "report.pdf" is detected with the hint
        // "report.pdf".
        val hint = file.name.takeIf { FormatDetector.extensionOf(it).isNotEmpty() } ?: title
        val kind = FormatDetector.detect(file, hint)
        return PreparedPreview(file, title ?: file.name, kind)
    }

    @Throws(UnsupportedFormatException::class, IOException::class)
    fun openUri(context: Context, uri: Uri): PreviewSession = openPrepared(context, prepareUri(context, uri))

    @Throws(UnsupportedFormatException::class)
    fun openFile(context: Context, file: File, title: String? = null): PreviewSession =
        openPrepared(context, prepareFile(file, title))

    fun openPrepared(context: Context, prepared: PreparedPreview): PreviewSession {
        val file = prepared.file
        val displayTitle = prepared.title
        val kind = prepared.kind
        // Archives must be browsed in the archive screen, so they are refused before any parser is
        // built.
        if (kind == PreviewKind.ARCHIVE) {
            throw UnsupportedFormatException("ZIP 压缩包请使用压缩包浏览界面")
        }

        // 打开 PDF 时初始化 PdfBox；初始化失败（含 Error）不阻断打开。
        if (kind == PreviewKind.PDF) {
            runCatching { PDFBoxResourceLoader.init(context.applicationContext) }
        }

        val document = try {
            when (kind) {
                PreviewKind.PDF -> PdfPreviewDocument(file)
                PreviewKind.DOCX -> DocxPreviewDocument(file)
                PreviewKind.DOC -> DocPreviewDocument(file)
                PreviewKind.PPTX -> PptxPreviewDocument(file)
                PreviewKind.TXT -> PlainTextPreviewDocument(file)
                PreviewKind.MARKDOWN -> MarkdownPreviewDocument(file)
                PreviewKind.HTML -> HtmlPreviewDocument(file)
                PreviewKind.XML -> XmlPreviewDocument(file)
                PreviewKind.IMAGE -> ImagePreviewDocument(file)
                PreviewKind.CSV -> CsvPreviewDocument(file)
                PreviewKind.JSON -> JsonPreviewDocument(file)
                PreviewKind.XLSX -> XlsxPreviewDocument(file)
                // Throwing inside the try is caught by the first catch below and rethrown with its
                // message unchanged.
                PreviewKind.ARCHIVE, PreviewKind.UNKNOWN ->
                    throw UnsupportedFormatException(
                        "暂不支持该文件格式，目前支持 PDF、DOCX、DOC、PPTX、TXT、MD、HTML、XML、CSV、JSON、图片与 ZIP",
                    )
            }
        } catch (e: UnsupportedFormatException) {
            // Rethrown as-is so the generic Exception branch does not replace its message.
            throw e
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch;
            // other Errors propagate unchanged.
            throw UnsupportedFormatException("文件过大或内容过于复杂，内存不足，无法预览")
        } catch (e: Exception) {
            // 映射为按格式区分的友好错误文案。
            throw UnsupportedFormatException(friendlyErrorMessage(kind, e))
        }

        return PreviewSession(document, displayTitle, kind, file)
    }

    /**
     * 把文档解析时抛出的异常映射为对用户友好的原因。
     */
    private fun friendlyErrorMessage(kind: PreviewKind, error: Exception): String {
        // A null message becomes empty, so the contains checks below cannot fail.
        val message = error.message.orEmpty()
        // Only the fallback branch shows the raw message; a blank message becomes "内容格式异常".
        val reason = when (kind) {
            // The PDF is reported as encrypted if its message contains "password" or "encrypt"
            // (ignoring case) or the error is a SecurityException; otherwise it is reported as
            // corrupt.
            PreviewKind.PDF ->
                if (
                    message.contains("password", ignoreCase = true) ||
                    message.contains("encrypt", ignoreCase = true) ||
                    error is SecurityException
                ) {
                    "该 PDF 已加密（需要密码），暂不支持预览"
                } else {
                    "PDF 文件已损坏或无法解析"
                }
            // The three Office formats share one message whatever the cause.
            PreviewKind.DOCX, PreviewKind.DOC, PreviewKind.PPTX ->
                "Office 文档已加密或已损坏，无法预览"
            PreviewKind.IMAGE -> "图片已损坏或格式不受支持，无法解码"
            else -> "无法解析该文件：${message.ifBlank { "内容格式异常" }}"
        }
        return reason
    }
}
