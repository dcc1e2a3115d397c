/*
 * Builds a horizontal tab from a TextView and a small drawn ArrowView. setChecked keeps the two in
 * step, setting the text colour, the arrow's colour and its direction together. The arrow points
 * down when unchecked and up when checked. The tab's own OnClickListener type receives the tab
 * itself rather than a plain View.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 筛选栏里的一个标签：文字加一个小箭头；选中时文字变色、箭头朝上。点击回调 OnClickListener。
 */
public class FilterTabView extends LinearLayout {

    public interface OnClickListener {
        void onClick(FilterTabView view);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int CHECKED_COLOR = Color.parseColor("#FF7F00");

    private final TextView textView;
    private final ArrowView arrow;
    private boolean checked;

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setSingleLine(true);
        addView(textView);
        arrow = new ArrowView(context);
        // The arrow has a fixed size of 8 by 5 dp and sits 4 dp from the text.
        LayoutParams lp = new LayoutParams((int) (8 * density), (int) (5 * density));
        lp.leftMargin = (int) (4 * density);
        addView(arrow, lp);
        // Applies the unchecked colour and downward arrow before the first draw; until then the
        // arrow paint has Paint's default colour.
        setChecked(false);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        int color = checked ? CHECKED_COLOR : NORMAL_COLOR;
        textView.setTextColor(color);
        arrow.up = checked;
        arrow.paint.setColor(color);
        // The arrow's fields are changed directly, so it needs an explicit invalidate to redraw.
        arrow.invalidate();
    }

    public void setOnClickListener(final OnClickListener listener) {
        // Wraps the callback in a View.OnClickListener that passes this tab; null clears the click
        // listener.
        super.setOnClickListener(listener == null ? null : (View.OnClickListener) v -> listener.onClick(this));
    }

    private static class ArrowView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        boolean up;

        ArrowView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            // Up: apex at the top centre with the base along the bottom. Down: base along the top
            // with the apex at the bottom centre.
            if (up) {
                path.moveTo(w / 2, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
