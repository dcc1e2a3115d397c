package com.belvirio.gkwx.read.ui

/**
 * desc   : 播放/循环模式枚举
 */
enum class PlayMode {
    /**
     * Reordering these entries changes their ordinal values and the order returned by values().
     */
    ORDER,      // 顺序
    LIST_LOOP,  // 列表循环
    SINGLE_LOOP, // 单曲循环
    RANDOM,     // 随机
}
