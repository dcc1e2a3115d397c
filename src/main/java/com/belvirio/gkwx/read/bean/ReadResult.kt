/*
 * Holds the recite-text result: a book, its section info and a schema string.
 */
package com.belvirio.gkwx.read.bean

data class ReadResult(
    val book: ReadBook? = null,
    val data: SectionInfo? = null,
    val langduSchema: String? = ""
)
