package com.nordeza.preview.xlsx

/**
 * Cell text by row; rows may differ in length, and rows whose cells are all empty are left out.
 */
data class SpreadsheetSheet(
    val name: String,
    val rows: List<List<String>>,
    /** True when a preview limit (rows or columns) was reached. */
    val truncated: Boolean
)
