/*
 * Lays out a header container above the first other child and moves both down by one shared
 * offset. The header's bottom edge sits at offset, and the content's top sits at the top padding
 * plus offset. A downward pull that starts while the content cannot scroll up becomes that offset
 * at half the finger distance. On release the offset either snaps back to 0 or holds at the header
 * height in the refreshing state. setOffset is the only place offset changes, and each change
 * requests a new layout.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 下拉刷新容器：内容（布局里的唯一子视图）滚到顶后继续下拉，会露出调用方给的头部视图。
 * 拉动时回调 onPullDistance(距离) 和 onPullEnable(是否已超过头部高度、松手即刷新)；
 * 超过时松手进入刷新状态并回调 onRefresh，setRefreshing(false) 收起。
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    /**
     * Offset grows at half the finger travel, so a 200 px pull moves the content 100 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private final FrameLayout headerContainer;
    private final int touchSlop;
    /**
     * 50 dp in pixels, used whenever the header container measures 0 tall, for example before any
     * header is set.
     */
    private final int defaultHeaderHeight;
    private View target;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialY;
    private float lastY;
    private int offset;
    private ValueAnimator animator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeaderHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        headerContainer = new FrameLayout(context);
        // The header container is added first, so it is child 0 and children inflated from the
        // layout come after it.
        addView(headerContainer);
    }

    public void setHeaderView(View header) {
        if (header == null) return;
        headerContainer.removeAllViews();
        // A view that already has a parent cannot be added again, so the header is detached from
        // its current parent first.
        if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
        headerContainer.addView(header, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // Repeating the current value does nothing, so no animation restarts.
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        animateTo(refreshing ? headerHeight() : 0);
    }

    /**
     * Picks the first child that is not the header container and keeps it for the life of the
     * view.
     */
    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerContainer) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    private int headerHeight() {
        int h = headerContainer.getMeasuredHeight();
        return h > 0 ? h : defaultHeaderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View t = target();
        if (t != null && t.getVisibility() != GONE) {
            t.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        // An UNSPECIFIED height lets the header take its natural height, which headerHeight then
        // reads.
        headerContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        View content = target();
        if (content != null && content.getVisibility() != GONE) {
            int top = getPaddingTop() + offset;
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int hh = headerContainer.getMeasuredHeight();
        // The header sits directly above the content. It is fully hidden at offset 0 and fully
        // shown once offset reaches its height.
        headerContainer.layout(0, offset - hh, width, offset);
    }

    private boolean canChildScrollUp() {
        View t = target();
        return t != null && t.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns false during a refresh or while the content can still scroll up, so the content
        // keeps the gesture.
        if (!isEnabled() || refreshing || canChildScrollUp()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the touch slop starts a drag; upward moves never
                // intercept.
                if (ev.getY() - initialY > touchSlop) {
                    beingDragged = true;
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the DOWN point recorded during interception, so it
                // includes the slop. Upward pulls clamp to 0.
                int distance = (int) Math.max(0, (ev.getY() - initialY) * DRAG_RATE);
                setOffset(distance);
                if (listener != null) {
                    listener.onPullDistance(distance);
                    listener.onPullEnable(distance >= headerHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                // Releasing at or beyond the header height enters refreshing and parks the header
                // at its height. With a 150 px header, a 320 px pull gives an offset of 160 and
                // triggers onRefresh.
                if (offset >= headerHeight()) {
                    refreshing = true;
                    animateTo(headerHeight());
                    if (listener != null) listener.onRefresh();
                } else {
                    animateTo(0);
                }
                return true;
        }
        return false;
    }

    private void setOffset(int value) {
        offset = value;
        requestLayout();
    }

    private void animateTo(int to) {
        // A running animation is cancelled so two animators never write offset at once. The new
        // one runs from the current offset over 200 ms.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((int) a.getAnimatedValue()));
        animator.start();
    }
}
