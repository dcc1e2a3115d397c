package com.nordeza.preview

/**
 * 幻灯片"页跳转"动画的可渲染描述。
 */
data class SlideTransition(
    val type: SlideTransitionType = SlideTransitionType.CUT,
    val durationMs: Long = 0L,
    val direction: Int = 0,
)
