/*
 * Keeps the replay question list, the input row and the context. The constructor stores the
 * context and binds the fields from contentView with ButterKnife.
 */
package com.belvirio.gkwx.app.cclive.controller.replay;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 回放页的问答区域。
 */
public class QaLayoutController {
    RecyclerView mQaList;
    RelativeLayout mInputLayout;
    Context mContext;

    public QaLayoutController(Context context, View contentView) {
        mContext = context;
        ButterKnife.bind(this, contentView);
    }
}
