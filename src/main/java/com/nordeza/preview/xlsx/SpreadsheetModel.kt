/*
 * Parsed workbook result: the readable sheets, in workbook order.
 */
package com.nordeza.preview.xlsx

data class SpreadsheetModel(
    val sheets: List<SpreadsheetSheet>
)
