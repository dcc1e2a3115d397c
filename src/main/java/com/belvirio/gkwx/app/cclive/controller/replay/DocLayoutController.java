/*
 * Holds the replay screen's document view, bound from the given content view at construction and
 * returned by getDocView.
 */
package com.belvirio.gkwx.app.cclive.controller.replay;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.belvirio.gkwx.R;

/**
 * 文档demo
 */
public class DocLayoutController {
    @BindView(R.id.live_doc)
    DocView mDocView;
    Context mContext;

    public DocLayoutController(Context context, View contentView) {
        mContext = context;
        // Fills mDocView from contentView, and throws if that layout has no live_doc view.
        ButterKnife.bind(this, contentView);

    }

    public DocView getDocView() {
        return mDocView;
    }
}
