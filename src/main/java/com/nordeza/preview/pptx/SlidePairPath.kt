/*
 * Extracts the entry path from a (slide number, path) pair.
 */
package com.nordeza.preview.pptx

private object SlidePairPath : (Pair<Int, String>) -> String {
    override fun invoke(pair: Pair<Int, String>) = pair.second
}
