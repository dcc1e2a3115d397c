/*
 * Names page scaling choices; the two fit modes report factor 1.0, and zoom modes report their
 * magnification.
 */
package com.nordeza.preview.ui

enum class PageScaleMode {
    FIT_SCREEN,
    FIT_WIDTH,
    ZOOM_125,
    ZOOM_150,
    ZOOM_200;

    val zoomFactor: Float
        get() = when (this) {
            FIT_SCREEN, FIT_WIDTH -> 1.0f
            ZOOM_125 -> 1.25f
            ZOOM_150 -> 1.5f
            ZOOM_200 -> 2.0f
        }
}
