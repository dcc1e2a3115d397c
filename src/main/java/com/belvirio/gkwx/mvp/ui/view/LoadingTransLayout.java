/*
 * Builds one overlay page in the constructor, with a progress bar, picture, message and reload
 * label stacked and centred on a tinted background, and reuses it for every status. Each setter
 * stores its value and calls apply, which recomputes the whole overlay from the current status and
 * texts, so the order of setter calls does not matter. Unlike a layout that swaps its content out,
 * the frame's other children stay visible beneath the overlay.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 盖在页面上的半透明状态层：0 成功（状态层隐藏，显示布局里的内容）、1 空、2 出错、3 无网络、4 加载中。
 * 出错和无网络时点“重新加载”回调 OnReloadListener。
 */
public class LoadingTransLayout extends FrameLayout {

    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final LinearLayout statusPage;
    private final ProgressBar progressBar;
    private final ImageView image;
    private final TextView text;
    private final TextView reload;
    private String emptyText = "暂无数据";
    private String errorText = "加载失败";
    private String noNetworkText = "网络不给力，请检查网络";
    private int emptyImage;
    private int status = Success;
    private OnReloadListener onReloadListener;

    public LoadingTransLayout(Context context) {
        // Delegating here means both constructors build the overlay.
        this(context, null);
    }

    public LoadingTransLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Used to turn dp paddings into pixels; 10dp at density 3.0 gives 30px.
        float density = getResources().getDisplayMetrics().density;
        statusPage = new LinearLayout(context);
        statusPage.setOrientation(LinearLayout.VERTICAL);
        statusPage.setGravity(Gravity.CENTER);
        // ARGB with alpha 0x99, so the content underneath shows through.
        statusPage.setBackgroundColor(Color.parseColor("#99000000"));
        // Clickable so taps on the overlay are consumed rather than reaching the content below.
        statusPage.setClickable(true);
        progressBar = new ProgressBar(context);
        image = new ImageView(context);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
        reload = new TextView(context);
        reload.setText("重新加载");
        reload.setTextColor(Color.WHITE);
        reload.setGravity(Gravity.CENTER);
        reload.setBackgroundColor(Color.parseColor("#FF7F00"));
        reload.setPadding((int) (20 * density), (int) (8 * density), (int) (20 * density), (int) (8 * density));
        // The listener is read at click time; with none set, the click does nothing.
        reload.setOnClickListener(v -> {
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        statusPage.addView(progressBar);
        statusPage.addView(image);
        statusPage.addView(text);
        statusPage.addView(reload);
        addView(statusPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Applies the starting Success status, so the overlay begins hidden.
        apply();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        apply();
    }

    public void setEmptyText(String text) {
        emptyText = text;
        apply();
    }

    public void setErrorText(String text) {
        errorText = text;
        apply();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        apply();
    }

    private void apply() {
        boolean success = status == Success;
        statusPage.setVisibility(success ? GONE : VISIBLE);
        // Raises the overlay above children added after the constructor, such as those inflated
        // from XML, so it covers them.
        statusPage.bringToFront();
        // Every other child is forced visible on each apply, which undoes any visibility set on it
        // elsewhere.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusPage) child.setVisibility(VISIBLE);
        }
        progressBar.setVisibility(status == Loading ? VISIBLE : GONE);
        // The picture appears only for Empty with a nonzero emptyImage; with 0 it stays collapsed.
        image.setVisibility(status == Empty && emptyImage != 0 ? VISIBLE : GONE);
        if (status == Empty && emptyImage != 0) image.setImageResource(emptyImage);
        reload.setVisibility(status == Error || status == No_Network ? VISIBLE : GONE);
        switch (status) {
            case Empty:
                text.setText(emptyText);
                break;
            case Error:
                text.setText(errorText);
                break;
            case No_Network:
                text.setText(noNetworkText);
                break;
            case Loading:
                text.setText("加载中…");
                break;
            // Success and any unknown status clear the message; an unknown value such as 9 leaves
            // the overlay shown with no bar, picture, text or button.
            default:
                text.setText(null);
                break;
        }
    }
}
