package com.nordeza.preview.archive

/** 压缩包解析失败。 */
class ZipArchiveException(message: String) : Exception(message)
