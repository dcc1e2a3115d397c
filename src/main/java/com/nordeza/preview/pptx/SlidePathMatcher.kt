/*
 * Maps a path ending in slideN.xml to (N, path), e.g. ppt/slides/slide12.xml gives 12. Other paths
 * give null.
 */
package com.nordeza.preview.pptx

private object SlidePathMatcher : (String) -> Pair<Int, String>? {
    override fun invoke(path: String): Pair<Int, String>? {
        val number = Regex("slide(\\d+)\\.xml$")
            .find(path)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull()
            ?: return null
        return number to path
    }
}
