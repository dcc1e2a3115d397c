/*
 * Builds vertical TranslateAnimations measured in the view's own height and plays them. slideToUp
 * brings a view in from one height below. slideToDown moves it one height down, keeps it there and
 * then calls back. moveToViewBottom moves it down and then sets it GONE.
 */
package com.belvirio.gkwx.app.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 视图的上滑进入、下滑退出动画。
 */
public class AnimationUtils {

    private static final long DURATION = 300L;

    public interface AnimationListener {
        void onFinish();
    }

    private AnimationUtils() {
    }

    /**
     * fromY and toY are fractions of the view's own height, so 1f is one full height below its
     * laid-out place and 0f is the place itself; X stays at 0.
     */
    private static TranslateAnimation vertical(float fromY, float toY, long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    /** 从自身底部滑入。 */
    public static void slideToUp(View view) {
        if (view == null) return;
        view.startAnimation(vertical(1f, 0f, DURATION));
    }

    /** 向下滑出，结束后回调 listener。 */
    public static void slideToDown(View view, final AnimationListener listener) {
        // With no view there is nothing to animate, so the listener is called at once and the
        // caller still goes on.
        if (view == null) {
            if (listener != null) listener.onFinish();
            return;
        }
        TranslateAnimation animation = vertical(0f, 1f, DURATION);
        // Fill-after keeps the view drawn at the lower position once the animation ends, instead
        // of jumping back into place.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) listener.onFinish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /** 向下移出后隐藏视图。 */
    public static void moveToViewBottom(final View view, long duration) {
        // Returns at once for a view that isn't visible, so a hidden view isn't animated.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        TranslateAnimation animation = vertical(0f, 1f, duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No fill-after here: setting GONE at the end is what keeps the view from
                // reappearing in its old place.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
