// Stand-in for Lighter (me.samlss.lighter): a guide over the screen. Each step dims the screen, leaves the
// highlighted view(s) clear in the given shape and shows the tip view beside them; a tap goes to the next
// step (auto-next) or, after the last, closes the guide.
package me.samlss.lighter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;

public class Lighter {
    private final ViewGroup root;
    private final List<List<LighterParameter>> steps = new ArrayList<>();
    private int backgroundColor = 0xB3000000;
    private boolean autoNext = true;
    private OnLighterListener listener;
    private Overlay overlay;
    private int index = -1;

    private Lighter(ViewGroup root) {
        this.root = root;
    }

    public static Lighter with(Activity activity) {
        return new Lighter((ViewGroup) activity.getWindow().getDecorView());
    }

    public static Lighter with(ViewGroup root) {
        return new Lighter(root);
    }

    public Lighter setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public Lighter setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
        return this;
    }

    public Lighter setOnLighterListener(OnLighterListener listener) {
        this.listener = listener;
        return this;
    }

    /** One step; several parameters highlight several views at once. */
    public Lighter addHighlight(LighterParameter... parameters) {
        List<LighterParameter> step = new ArrayList<>();
        for (LighterParameter p : parameters) if (p != null) step.add(p);
        steps.add(step);
        return this;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show() {
        if (isShowing() || steps.isEmpty()) return;
        overlay = new Overlay(root.getContext());
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoNext || index >= steps.size() - 1) next();
            }
        });
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = -1;
        next();
    }

    public void next() {
        if (!isShowing()) return;
        if (index >= steps.size() - 1) {
            dismiss();
            return;
        }
        index++;
        overlay.showStep(steps.get(index));
        if (listener != null) listener.onShow(index);
    }

    public void dismiss() {
        if (!isShowing()) return;
        root.removeView(overlay);
        overlay = null;
        if (listener != null) listener.onDismiss();
    }

    private final class Overlay extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<LighterParameter> step = new ArrayList<>();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        void showStep(final List<LighterParameter> s) {
            step = s;
            removeAllViews();
            post(new Runnable() {
                @Override
                public void run() {
                    for (LighterParameter p : s) placeTip(p);
                    invalidate();
                }
            });
        }

        private View target(LighterParameter p) {
            if (p.highlightedView != null) return p.highlightedView;
            return p.highlightedViewId == 0 ? null : root.findViewById(p.highlightedViewId);
        }

        private RectF bounds(View v) {
            Rect r = new Rect();
            v.getDrawingRect(r);
            root.offsetDescendantRectToMyCoords(v, r);
            return new RectF(r);
        }

        private void placeTip(LighterParameter p) {
            View tip = p.tipView != null ? p.tipView
                    : p.tipLayoutId != 0 ? LayoutInflater.from(getContext()).inflate(p.tipLayoutId, this, false) : null;
            View v = target(p);
            if (tip == null || v == null) return;
            if (tip.getParent() instanceof ViewGroup) ((ViewGroup) tip.getParent()).removeView(tip);
            tip.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            RectF b = bounds(v);
            MarginOffset o = p.tipViewRelativeOffset;
            float x, y;
            switch (p.tipViewRelativeDirection) {
                case 0: x = b.left - tip.getMeasuredWidth(); y = b.top; break;
                case 1: x = b.right; y = b.top; break;
                case 2: x = b.left; y = b.top - tip.getMeasuredHeight(); break;
                default: x = b.left; y = b.bottom; break;
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) x + o.leftOffset - o.rightOffset;
            lp.topMargin = (int) y + o.topOffset - o.bottomOffset;
            addView(tip, lp);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            for (LighterParameter p : step) {
                View v = target(p);
                if (v != null && v.isShown()) p.lighterShape.draw(canvas, bounds(v), clear);
            }
        }
    }
}
