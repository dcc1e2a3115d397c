/*
 * Supplies the adapter library's load-more footer with its layout and with the view ids it uses
 * for the loading, failed and finished states.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import com.belvirio.gkwx.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 搜题记录列表底部的“加载更多”（布局 view_load_more）。
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
