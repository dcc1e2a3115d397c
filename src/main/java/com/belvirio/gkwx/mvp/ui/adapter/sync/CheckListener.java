package com.belvirio.gkwx.mvp.ui.adapter.sync;

/**
 * Callback that reports a row position together with its new selected state.
 */
public interface CheckListener {
    /**
     * 点击接口
     *
     * @param position
     * @param select
     */
    void check(int position, boolean select);
}
