// Stand-in for WheelPicker (com.aigestudio.wheelpicker): a vertical wheel showing a few items around the
// selected one, in the centre, each shrunk to fit the wheel's width; dragging turns it, and on release it settles
// on an item and reports it.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private List<?> data = new ArrayList<>();
    private int visibleCount = 5;
    private int selected;
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        offset = 0;
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setVisibleItemCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * (visibleCount + 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int idx = selected + i;
            if (idx < 0 || idx >= data.size()) continue;
            float y = cy + i * ih + offset;
            paint.setColor(i == 0 && Math.abs(offset) < ih / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            String text = String.valueOf(data.get(idx));
            float size = paint.getTextSize(), room = getWidth() - getPaddingLeft() - getPaddingRight() - 4 * getResources().getDisplayMetrics().density;
            paint.setTextSize(size * Math.min(1f, room / Math.max(1f, paint.measureText(text)))); // a long name shrinks to the wheel's width
            canvas.drawText(text, cx, y - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setTextSize(size);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float ih = itemHeight();
                while (offset > ih / 2 && selected > 0) { selected--; offset -= ih; }
                while (offset < -ih / 2 && selected < data.size() - 1) { selected++; offset += ih; }
                invalidate();
                return true;
            // On release this stub snaps straight to the item nearest the centre and reports it at
            // once, even after a plain tap. The library's wheel instead flings on with the
            // finger's speed and reports the item once scrolling stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null && !data.isEmpty()) listener.onItemSelected(this, data.get(selected), selected);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
