/*
 * Reveals menu children by scrolling the whole view horizontally. The content sits at 0 to width
 * and the menus lie just past one edge, so a scrollX between 0 and the total menu width (negative
 * for right swipes) shows that much menu. dispatchTouchEvent tracks drags before children see
 * them, and a finished drag animates open or closed. A static field holds the open instance, so a
 * new touch on any other item closes that menu first.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单的列表项：第一个子视图是内容（与本视图同宽），其余子视图是菜单按钮，排在内容的右侧
 * （setLeftSwipe(true)，左滑露出）或左侧（右滑露出）。同一时间只有一个菜单打开；
 * iOS 模式下菜单打开时触摸别的项只会先把它收起。
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * Shared by every instance in the process. smoothOpen sets it, and each close path clears it
     * only when it points to this view.
     */
    private static SwipeMenuView openMenu;

    private final int touchSlop;
    private boolean ios = true;
    private boolean leftSwipe = true;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean blocked;
    private ValueAnimator animator;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    public SwipeMenuView setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // The content is forced to the full width, and the view's height follows the content.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a positive layout width gets exactly that width; any other width, such
            // as WRAP_CONTENT, takes its natural size. Every menu gets the content's height.
            int ws = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(ws, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int top = getPaddingTop();
        if (getChildCount() == 0) return;
        View content = getChildAt(0);
        content.layout(0, top, width, top + content.getMeasuredHeight());
        // Left-swipe menus run rightward from the right edge. Right-swipe menus run leftward from
        // x 0 into negative coordinates.
        int x = leftSwipe ? width : 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            int w = menu.getMeasuredWidth();
            if (leftSwipe) {
                menu.layout(x, top, x + w, top + menu.getMeasuredHeight());
                x += w;
            } else {
                menu.layout(x - w, top, x, top + menu.getMeasuredHeight());
                x -= w;
            }
        }
    }

    public boolean isMenuOpen() {
        // Any non-zero scroll counts as open, including partway through an animation.
        return getScrollX() != 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                blocked = false;
                dragging = false;
                // Raw screen coordinates are used because scrolling this view would shift local
                // coordinates during the drag.
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                // In iOS mode the touch that closes another menu is consumed through UP, so it
                // never reaches this item's children.
                if (openMenu != null && openMenu != this) {
                    openMenu.smoothClose();
                    if (ios) {
                        blocked = true;
                        return true;
                    }
                }
                if (animator != null) animator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (blocked) return true;
                float dx = ev.getRawX() - downX;
                // A drag starts once horizontal travel exceeds the touch slop and also exceeds
                // vertical travel. The parent is then told not to intercept, so a list does not
                // scroll with the finger.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Moving the finger left by 30 px raises scrollX by 30, revealing more of a
                    // right-side menu. The clamp keeps the scroll within the menu width.
                    int scroll = (int) (getScrollX() + (lastX - ev.getRawX()));
                    scrollTo(leftSwipe ? clamp(scroll, 0, menuWidth) : clamp(scroll, -menuWidth, 0), 0);
                }
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (blocked) return true;
                if (dragging) {
                    // The menu opens when more than 30% of it is revealed; with 200 px of menus,
                    // anything beyond 60 px opens.
                    if (Math.abs(getScrollX()) > menuWidth * 0.3f) smoothOpen();
                    else smoothClose();
                    dragging = false;
                    // 拖动不算点击
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once dragging, later events go to this view instead of its children.
        if (dragging) return true;
        // 菜单打开时点内容区只是收起菜单
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isMenuOpen()) {
            // The content shows between x = -scrollX and width - scrollX. With width 400 and
            // scrollX 120, a touch below x 280 is on the content, and one from 280 up is on the
            // menu.
            boolean onContent = leftSwipe ? ev.getX() < getWidth() - getScrollX() : ev.getX() > -getScrollX();
            if (onContent) {
                smoothClose();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    public void smoothOpen() {
        // Registers this view as the single open menu before animating.
        openMenu = this;
        animateScroll(leftSwipe ? menuWidth : -menuWidth);
    }

    public void smoothClose() {
        if (openMenu == this) openMenu = null;
        animateScroll(0);
    }

    /** 立即收起（列表复用视图时用）。 */
    public void quickClose() {
        if (openMenu == this) openMenu = null;
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    private void animateScroll(int to) {
        // Any running scroll animation is cancelled so the new one starts from the current
        // scrollX; each runs for 200 ms.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static reference so a detached view is neither held nor closed later as the
        // open menu.
        if (openMenu == this) openMenu = null;
        quickClose();
        super.onDetachedFromWindow();
    }
}
