package com.nordeza.preview

/**
 * 预览格式。[FormatDetector] 探测得出，[PreviewEngine] 据此选择解析器，
 * [displayName] 显示在预览页标题下的格式标签里。
 */
enum class PreviewKind(val displayName: String) {
    PDF("PDF"),
    DOCX("Word"),
    DOC("Word 97-2003"),
    PPTX("PowerPoint"),
    XLSX("Excel"),
    TXT("文本"),
    MARKDOWN("Markdown"),
    HTML("HTML"),
    XML("XML"),
    CSV("CSV"),
    JSON("JSON"),
    IMAGE("图片"),
    ARCHIVE("压缩包"),
    UNKNOWN("未知格式"),
}
