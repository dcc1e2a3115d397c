package com.nordeza.preview

/** 不支持的格式。 */
class UnsupportedFormatException(message: String) : Exception(message)
