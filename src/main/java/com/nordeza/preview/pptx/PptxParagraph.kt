/*
 * Holds one paragraph's runs, integer alignment code and bullet flag.
 */
package com.nordeza.preview.pptx

data class PptxParagraph(val runs: List<PptxRun>, val alignment: Int = 0, val bullet: Boolean = false)
