/*
 * Holds the intro title, its content container and the context. The constructor wires these to the
 * inflated intro view through ButterKnife.bind, so it must receive the view that contains them.
 */
package com.belvirio.gkwx.app.cclive.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * 直播简介区域：标题与内容容器。
 */
public class IntroLayoutController extends BaseLayoutController {
    TextView title;
    LinearLayout content_layer;
    private Context mContext;

    public IntroLayoutController(Context context, View contentView) {
        mContext = context;
        ButterKnife.bind(this, contentView);
    }
}
