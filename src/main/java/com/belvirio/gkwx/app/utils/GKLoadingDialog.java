/*
 * A non-cancelable progress dialog that shows a frame animation and a text tip. The constructor
 * stores the animation resource id and the tip. When the dialog is first shown, onCreate inflates
 * the layout, finds the two views, sets the resource as the image background, starts it and fills
 * in the tip.
 */
package com.belvirio.gkwx.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirio.gkwx.R;

/**
 * 加载对话框封装
 */
public class GKLoadingDialog extends ProgressDialog {

    private Context mContext;

    private String mLoadingTip;
    private int mResid;
    private int   count    = 0;
    private TextView mLoadingTv;
    private ImageView mImageView;
    private String oldLoadingTip;
    private AnimationDrawable mAnimation;

    public GKLoadingDialog(Context mContext, String loadingTip, int id) {
        super(mContext);
        this.mContext = mContext;
        this.mLoadingTip = loadingTip;
        mResid = id;
        // Neither the back key nor an outside touch closes it, so the caller must dismiss it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
         //进度条的帧动画
            mImageView.setBackgroundResource(mResid);
        // The resource passed as id must be an animation-list drawable, or this cast throws
        // ClassCastException.
        mAnimation = (AnimationDrawable) mImageView.getBackground();
        // The start is posted so it runs after the view is attached; a frame animation started
        // directly during onCreate may not play.
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                mAnimation.start();
            }
        });
        mLoadingTv.setText(mLoadingTip);
    }

    /**
     * mLoadingTv is only set once onCreate has run, so calling this before the dialog is first
     * shown throws a NullPointerException.
     */
    public void setContent(String str) {
        mLoadingTv.setText(str);
    }

    private void initView() {
        setContentView(R.layout.gkloading);
        mLoadingTv = findViewById(R.id.tv_loading);
        mImageView = findViewById(R.id.iv_loading);
    }
}
