/*
 * A CircleImageView whose three constructors pass straight through, so XML attributes and style
 * defaults work as in the parent. All drawing comes from CircleImageView.
 */
package com.belvirio.gkwx.app.cclive.view;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 直播聊天、问答里的圆形头像。
 */
public class HeadView extends CircleImageView {

    public HeadView(Context context) {
        super(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
