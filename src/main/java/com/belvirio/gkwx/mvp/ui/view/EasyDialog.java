/*
 * Shows caller-supplied content in a full-screen, transparent Dialog, placed next to a point on
 * screen with a small triangle pointing at it. The builder setters only record settings and
 * animators. show assembles the outside frame, the vertical container, the rounded background box
 * and the triangle, shows the dialog, then waits for the first global layout to call place. place
 * turns the target point into margins and runs the show animators together. dismiss runs the
 * dismiss animators together before closing, and the dismiss listener fires from the Dialog's own
 * dismiss callback.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴在某个位置（通常是某个控件的上方或下方）弹出的浮层：内容是调用方给的布局，带一个指向该位置的
 * 小三角；外部区域可着色、可点外部关闭；显示和关闭时可做平移、透明度动画。
 */
public class EasyDialog {

    /** 浮层在指定位置的上方，三角朝下。 */
    public static final int GRAVITY_TOP = 0;
    /** 浮层在指定位置的下方，三角朝上。 */
    public static final int GRAVITY_BOTTOM = 1;
    /**
     * Chooses the property for translation animators: DIRECTION_X animates translationX, and any
     * other value animates translationY.
     */
    public static final int DIRECTION_X = 0;
    public static final int DIRECTION_Y = 1;

    public interface onDialogDismiss {
        void onDialogDismiss();
    }

    private final Context context;
    private final Dialog dialog;
    private final FrameLayout outside;
    private final LinearLayout container;
    private final TriangleView triangle;
    private final GradientDrawable background = new GradientDrawable();
    private View contentView;
    private int gravity = GRAVITY_BOTTOM;
    /**
     * Screen coordinates, used only when no attached view is set and at least two entries are
     * present.
     */
    private int[] location;
    private View attachedView;
    /**
     * When true, the container fills the width between the side margins, and only the triangle
     * moves toward the target.
     */
    private boolean matchParent = true;
    private int marginLeft;
    private int marginRight;
    private int initialVisibility = View.VISIBLE;
    private boolean touchOutsideDismiss = true;
    private final List<Animator> showAnimators = new ArrayList<>();
    private final List<Animator> dismissAnimators = new ArrayList<>();
    private onDialogDismiss dismissListener;
    /**
     * Set while dismiss animators run, so repeated dismiss calls start no second set; show clears
     * it.
     */
    private boolean dismissing;

    public EasyDialog(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        outside = new FrameLayout(context);
        // Only taps on the area around the container reach this listener, because the container is
        // clickable and consumes taps on the content.
        outside.setOnClickListener(v -> {
            if (touchOutsideDismiss) dismiss();
        });
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setClickable(true);
        triangle = new TriangleView(context);
        background.setCornerRadius(4 * density);
        background.setColor(Color.WHITE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window covers the whole screen, so taps outside the content are handled by the
        // outside frame's listener instead.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) dismissListener.onDialogDismiss();
        });
    }

    public EasyDialog setLayout(View layout) {
        contentView = layout;
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        background.setColor(color);
        triangle.setColor(color);
        return this;
    }

    /** 指定指向的屏幕坐标 {x, y, …}。 */
    public EasyDialog setLocation(int[] location) {
        this.location = location;
        // Clears any attached view, because targetPoint checks the attached view before the
        // location.
        this.attachedView = null;
        return this;
    }

    /** 指向 view：GRAVITY_TOP 时指向它的上边中点，GRAVITY_BOTTOM 时指向下边中点。 */
    public EasyDialog setLocationByAttachedView(View view) {
        this.attachedView = view;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        // Any value other than GRAVITY_TOP becomes GRAVITY_BOTTOM.
        this.gravity = gravity == GRAVITY_TOP ? GRAVITY_TOP : GRAVITY_BOTTOM;
        return this;
    }

    /** 内容在摆好位置之前的可见性；摆好后总会变成可见并播放显示动画。 */
    public EasyDialog setVisibility(int visibility) {
        this.initialVisibility = visibility;
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    /** 左右留白（dp）。 */
    public EasyDialog setMarginLeftAndRight(int left, int right) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px: 16 dp at density 3 gives 48 px.
        marginLeft = (int) (left * density);
        marginRight = (int) (right * density);
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        touchOutsideDismiss = dismiss;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        outside.setBackgroundColor(color);
        return this;
    }

    /** 显示时的平移动画：direction 0 为 X、1 为 Y，values 为像素位移序列。 */
    public EasyDialog setAnimationTranslationShow(int direction, int duration, float... values) {
        // Animators are appended, so several calls add animators that all play together on the
        // container.
        showAnimators.add(translation(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationTranslationDismiss(int direction, int duration, float... values) {
        dismissAnimators.add(translation(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        // The alpha animators also target the container and join the same set as the translations.
        showAnimators.add(ObjectAnimator.ofFloat(container, "alpha", values).setDuration(duration));
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissAnimators.add(ObjectAnimator.ofFloat(container, "alpha", values).setDuration(duration));
        return this;
    }

    private Animator translation(int direction, int duration, float... values) {
        String property = direction == DIRECTION_X ? "translationX" : "translationY";
        return ObjectAnimator.ofFloat(container, property, values).setDuration(duration);
    }

    public EasyDialog setOnDialogDismiss(onDialogDismiss listener) {
        dismissListener = listener;
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public EasyDialog show() {
        if (contentView == null) throw new IllegalStateException("setLayout() first");
        // The content may still sit in the box from an earlier show, so it is detached first;
        // addView throws for a view that already has a parent.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // Clearing both frames lets show run again on the same instance without stacking views.
        container.removeAllViews();
        outside.removeAllViews();
        FrameLayout box = new FrameLayout(context);
        box.setBackground(background);
        box.addView(contentView);
        float density = context.getResources().getDisplayMetrics().density;
        int tw = (int) (16 * density);
        int th = (int) (8 * density);
        // With GRAVITY_BOTTOM the box sits below the point, so the triangle goes first and points
        // up; GRAVITY_TOP reverses the order.
        triangle.pointUp = gravity == GRAVITY_BOTTOM;
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(tw, th);
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(
                matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (gravity == GRAVITY_BOTTOM) {
            container.addView(triangle, tlp);
            container.addView(box, blp);
        } else {
            container.addView(box, blp);
            container.addView(triangle, tlp);
        }
        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(
                matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These are starting margins only; place overwrites them once sizes are known.
        clp.leftMargin = marginLeft;
        clp.rightMargin = marginRight;
        outside.addView(container, clp);
        // A container that starts hidden is made visible in the layout callback before place runs.
        container.setVisibility(initialVisibility);
        dialog.setContentView(outside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent full-screen window anchored at the top left, so place can turn screen
            // coordinates into positions inside outside by subtracting outside's on-screen origin.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.TOP | Gravity.START);
        }
        outside.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener unregisters itself, so place runs once per show and not on later
                // layouts.
                outside.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                    // A container that was GONE had no size in this pass; posting place lets the
                    // next layout measure it first.
                    container.post(() -> place());
                } else {
                    place();
                }
            }
        });
        dismissing = false;
        // For an Activity that is finishing, the dialog is not shown, although the views are
        // already built.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return this;
    }

    /** 按指向点摆放三角和内容，然后播放显示动画。 */
    private void place() {
        int[] target = targetPoint();
        int[] origin = new int[2];
        outside.getLocationOnScreen(origin);
        int x = target[0] - origin[0];
        // Converts the target from screen coordinates into coordinates inside the outside frame.
        int y = target[1] - origin[1];
        int width = outside.getWidth();
        int cw = container.getWidth();
        FrameLayout.LayoutParams clp = (FrameLayout.LayoutParams) container.getLayoutParams();
        int left = matchParent ? marginLeft : x - cw / 2;
        // Without matchParent the container is centred on x, then clamped between the margins.
        // Example: with outside width 1080, container width 400, no margins and x = 1000, left is
        // 800, clamped to 680.
        left = Math.max(marginLeft, Math.min(left, width - marginRight - cw));
        clp.leftMargin = left;
        clp.rightMargin = matchParent ? marginRight : 0;
        // Below the point, the container's top is at y; above it, the container's bottom is at y,
        // using its measured height.
        clp.topMargin = gravity == GRAVITY_BOTTOM ? y : y - container.getHeight();
        container.setLayoutParams(clp);
        LinearLayout.LayoutParams tlp = (LinearLayout.LayoutParams) triangle.getLayoutParams();
        // Shifts the triangle so its tip sits at x. Continuing the example with a 48 px triangle:
        // 1000 - 680 - 24 = 296, never below 0.
        tlp.leftMargin = Math.max(0, x - left - tlp.width / 2);
        triangle.setLayoutParams(tlp);
        // The show animators start only after positioning, so translations are relative to the
        // final place.
        if (!showAnimators.isEmpty()) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(showAnimators);
            set.start();
        }
    }

    private int[] targetPoint() {
        if (attachedView != null) {
            int[] loc = new int[2];
            attachedView.getLocationOnScreen(loc);
            int x = loc[0] + attachedView.getWidth() / 2;
            // Uses the attached view's bottom edge when the box goes below it, and its top edge
            // when the box goes above.
            int y = gravity == GRAVITY_BOTTOM ? loc[1] + attachedView.getHeight() : loc[1];
            return new int[]{x, y};
        }
        if (location != null && location.length >= 2) {
            return new int[]{location[0], location[1]};
        }
        int[] origin = new int[2];
        outside.getLocationOnScreen(origin);
        // With no view and no location, the box points at the centre of the outside frame.
        return new int[]{origin[0] + outside.getWidth() / 2, origin[1] + outside.getHeight() / 2};
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** 播放关闭动画（若有）后关闭。 */
    public void dismiss() {
        // Does nothing when the dialog is not showing or when the dismiss animators are already
        // running.
        if (!dialog.isShowing() || dismissing) return;
        if (dismissAnimators.isEmpty()) {
            dialog.dismiss();
            return;
        }
        dismissing = true;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(dismissAnimators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog may have been closed some other way while the animation ran.
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException ignored) {
                        // the window is already gone
                    }
                }
            }
        });
        set.start();
    }

    /** 指向目标的小三角。 */
    private static class TriangleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Set by show from the gravity before each display.
         */
        boolean pointUp = true;

        TriangleView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            if (pointUp) {
                // Pointing up: apex at the top centre with the base along the bottom; pointing
                // down is the mirror image.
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
