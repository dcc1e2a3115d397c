package com.nordeza.preview.pdf

/**
 * Text rules shared by PDF search and highlighting: white space (and zero-width marks) never takes
 * part in a match, and letters compare case-insensitively.
 */
internal fun isSearchSpace(c: Char): Boolean =
    c.isWhitespace() || c == '\u200B' || c == '\u200C' || c == '\u200D' || c == '\uFEFF'

/** The query in the page text's normalized form, or null when nothing is left to look for. */
internal fun normalizedNeedle(query: String): String? {
    val needle = StringBuilder(query.length)
    for (c in query) if (!isSearchSpace(c)) needle.append(c.lowercaseChar())
    return needle.takeIf { it.isNotEmpty() }?.toString()
}

/** text[left, right) on one line, with an ellipsis on each side that was cut. */
internal fun buildSnippet(text: String, left: Int, right: Int): String {
    val body = text.substring(left, right).replace(Regex("\\s+"), " ").trim()
    return (if (left > 0) "…" else "") + body + (if (right < text.length) "…" else "")
}
