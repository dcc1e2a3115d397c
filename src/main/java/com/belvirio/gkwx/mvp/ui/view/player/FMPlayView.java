package com.belvirio.gkwx.mvp.ui.view.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * FM 播放页的封面区：居中的封面图，右下角的倍速按钮（点击回调 onSpeedCallBack），
 * 左右两侧的点击区（回调 onLeftCallBack / onRightCallBack）。
 */
public class FMPlayView extends FrameLayout {

    public interface MyLayoutCallBack {
        void onLeftCallBack();

        void onRightCallBack();

        void onSpeedCallBack();
    }

    private final ImageView cover;
    private final TextView speed;
    private MyLayoutCallBack callBack;

    public FMPlayView(Context context) {
        this(context, null);
    }

    public FMPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout zones = new LinearLayout(context);
        View left = new View(context);
        View right = new View(context);
        left.setOnClickListener(v -> {
            if (callBack != null) callBack.onLeftCallBack();
        });
        right.setOnClickListener(v -> {
            if (callBack != null) callBack.onRightCallBack();
        });
        zones.addView(left, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        zones.addView(right, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(zones, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setClipToOutline(true);
        GradientDrawable round = new GradientDrawable();
        round.setCornerRadius(8 * density);
        round.setColor(Color.parseColor("#EEEEEE"));
        cover.setBackground(round);
        int size = (int) (200 * density);
        addView(cover, new LayoutParams(size, size, Gravity.CENTER));

        speed = new TextView(context);
        speed.setText("1.0x");
        speed.setTextColor(Color.WHITE);
        speed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int pad = (int) (6 * density);
        speed.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(12 * density);
        pill.setColor(Color.parseColor("#80000000"));
        speed.setBackground(pill);
        speed.setOnClickListener(v -> {
            if (callBack != null) callBack.onSpeedCallBack();
        });
        LayoutParams slp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        slp.setMargins(0, 0, pad * 2, pad * 2);
        addView(speed, slp);
    }

    public void setCallBack(MyLayoutCallBack callBack) {
        this.callBack = callBack;
    }

    /** 倍速按钮上的文字，如 "1.25x"。 */
    public void changeSpeed(String text) {
        speed.setText(text);
    }

    /** 换封面图（网址或本地路径）。 */
    public void changeBgImg(String url) {
        if (getContext() instanceof android.app.Activity && ((android.app.Activity) getContext()).isDestroyed()) return;
        Glide.with(this).load(url).into(cover);
    }
}
