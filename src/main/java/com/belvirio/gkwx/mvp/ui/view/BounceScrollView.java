/*
 * Adds a rubber-band pull to a ScrollView. dispatchTouchEvent follows each drag step. Once the
 * scroll is at an edge and the finger keeps pulling outward, the first child is moved through
 * translationY by half the finger's travel instead of being scrolled. While the child is offset,
 * move events are consumed. When the offset returns to zero, moves go back to normal scrolling. On
 * release or cancel, a short animation brings any remaining offset back to zero.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 有回弹效果的 ScrollView：滚到顶部或底部后继续拖动，内容会跟着手指（减半）移出一段，松手后弹回。
 */
public class BounceScrollView extends ScrollView {

    /**
     * Fraction of finger movement applied to the offset: a 40 px drag moves the content 20 px.
     */
    private static final float DAMPING = 0.5f;

    private float lastY;
    private boolean pulling;

    public BounceScrollView(Context context) {
        super(context);
        // The built-in edge effect is turned off, so only the translation shows at the edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each move is measured against the previous event's y, not the down position.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float t = content.getTranslationY();
                // Enters pull mode at an edge when the drag points outward, or stays in it while
                // the child is still offset.
                if (pulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    float next = t + dy * DAMPING;
                    // 回到原位后交还给正常滚动
                    if ((t > 0 && next < 0) || (t < 0 && next > 0) || (!atTop && next > 0) || (!atBottom && next < 0)) {
                        // Example: with t = 10 and dy = -30, next = -5 crosses zero, so it becomes
                        // 0 and the child stops at rest instead of passing to the other side.
                        next = 0;
                    }
                    content.setTranslationY(next);
                    pulling = next != 0;
                    // Returning true here keeps the ScrollView from also scrolling for this move.
                    if (pulling) return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    ValueAnimator back = ValueAnimator.ofFloat(content.getTranslationY(), 0f);
                    back.setDuration(250);
                    back.addUpdateListener(a -> content.setTranslationY((float) a.getAnimatedValue()));
                    back.start();
                }
                pulling = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
