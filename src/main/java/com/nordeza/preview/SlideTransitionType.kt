/*
 * Three transition kinds for SlideTransition; CUT is its default type.
 */
package com.nordeza.preview

enum class SlideTransitionType { CUT, FADE, PUSH }
