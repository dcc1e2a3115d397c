/*
 * Lists the three transition kinds a PptxTransition can carry.
 */
package com.nordeza.preview.pptx

enum class PptxTransitionType {
    CUT,
    FADE,
    PUSH
}
