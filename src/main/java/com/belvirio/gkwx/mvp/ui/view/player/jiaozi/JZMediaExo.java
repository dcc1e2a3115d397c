/*
 * Adds no behaviour of its own; all playback is inherited unchanged from JZMediaSystem.
 */
package com.belvirio.gkwx.mvp.ui.view.player.jiaozi;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 听写页播放器的媒体内核：按地址直接播放（系统 MediaPlayer）。
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
