/*
 * Orders (slide number, path) pairs by number alone, ignoring the path.
 */
package com.nordeza.preview.pptx

private class SlideNumberComparator : Comparator<Pair<Int, String>> {
    override fun compare(o1: Pair<Int, String>, o2: Pair<Int, String>): Int =
        compareValues(o1.first, o2.first)
}
