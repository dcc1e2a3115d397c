// Stand-in for EasyFloat (com.lzf.easyfloat): floating views laid over the app's screens. A float is a
// layout inflated once and placed by gravity and offsets on top of an activity's content; an app float
// (any ShowPattern but CURRENT_ACTIVITY) follows the user from activity to activity, except into the
// filtered ones, and can be dragged.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike EasyFloat, which shows an app float in a system overlay window that needs the overlay
 * permission, this stub adds every float into an activity's content view. No permission is asked,
 * and an app float is never on screen outside the app's own activities.
 */
public class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, Builder> floats = new HashMap<>();
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Application initialized;

    /**
     * The debug flag is ignored here, while in EasyFloat it turns on the library's logging.
     */
    public static void init(Application application, boolean debug) {
        if (initialized == application) return;
        initialized = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) {
                current = new WeakReference<>(a);
                for (Builder f : floats.values()) if (f.isAppFloat()) f.attach(a);
            }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                for (Builder f : floats.values()) if (f.owner.get() == a) f.detach();
            }
        });
    }

    public static Builder with(Activity activity) {
        current = new WeakReference<>(activity);
        return new Builder(activity);
    }

    public static void show(Activity activity, String tag) {
        Builder f = floats.get(tag);
        if (f != null) f.setVisible(true, activity);
    }

    public static void hide(Activity activity, String tag) {
        Builder f = floats.get(tag);
        if (f != null) f.setVisible(false, activity);
    }

    public static void showAppFloat(String tag) {
        Builder f = floats.get(tag);
        if (f != null) f.setVisible(true, current.get());
    }

    public static void hideAppFloat(String tag) {
        Builder f = floats.get(tag);
        if (f != null) f.setVisible(false, current.get());
    }

    public static void dismissAppFloat(String tag) {
        Builder f = floats.remove(tag);
        if (f != null) f.detach();
    }

    /** The float's view, or null when there is no float with this tag. */
    public static View getAppFloatView(String tag) {
        Builder f = floats.get(tag);
        return f == null ? null : f.view;
    }

    /** App floats stay out of this activity. */
    public static void filterActivity(Activity activity, String... tags) {
        for (Map.Entry<String, Builder> e : floats.entrySet()) {
            if (tags.length > 0 && !java.util.Arrays.asList(tags).contains(e.getKey())) continue;
            e.getValue().filters.add(activity.getClass());
            if (e.getValue().owner.get() == activity) e.getValue().detach();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String tag = DEFAULT_TAG;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private boolean dragEnable = true;
        private boolean widthMatch;
        private boolean heightMatch;
        final Set<Class<?>> filters = new HashSet<>();
        View view;
        WeakReference<Activity> owner = new WeakReference<>(null);
        private boolean visible = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) { this.tag = tag == null ? DEFAULT_TAG : tag; return this; }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern pattern) { showPattern = pattern; return this; }

        public Builder setSidePattern(SidePattern pattern) { sidePattern = pattern; return this; }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setDragEnable(boolean enable) { dragEnable = enable; return this; }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setFilter(Class<?>... classes) {
            for (Class<?> c : classes) filters.add(c);
            return this;
        }

        /**
         * FOREGROUND, BACKGROUND and ALL_TIME are treated alike here, and each follows the resumed
         * activity. In EasyFloat, FOREGROUND shows a float only while the app is in the foreground
         * and BACKGROUND only while it is in the background.
         */
        boolean isAppFloat() {
            return showPattern != ShowPattern.CURRENT_ACTIVITY;
        }

        /** Inflates the layout, hands it to the OnInvokeView, and shows it (one float per tag). */
        public void show() {
            if (floats.containsKey(tag)) return;
            view = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
            if (dragEnable) makeDraggable(view);
            floats.put(tag, this);
            if (invokeView != null) invokeView.invoke(view);
            attach(activity);
        }

        void setVisible(boolean visible, Activity activity) {
            this.visible = visible;
            if (visible && activity != null && (isAppFloat() || activity == owner.get() || owner.get() == null)) attach(activity);
            if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        void attach(Activity a) {
            if (view == null || a == null || a.isFinishing()) return;
            if (filters.contains(a.getClass())) {
                if (owner.get() == a) detach();
                return;
            }
            ViewGroup content = a.findViewById(android.R.id.content);
            if (content == null) return;
            if (view.getParent() == content) return;
            detach();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            int h = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (h == Gravity.RIGHT) lp.rightMargin = offsetX; else lp.leftMargin = offsetX;
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) lp.bottomMargin = offsetY; else lp.topMargin = offsetY;
            content.addView(view, lp);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            owner = new WeakReference<>(a);
        }

        void detach() {
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            owner = new WeakReference<>(null);
        }

        @SuppressLint("ClickableViewAccessibility")
        private void makeDraggable(final View v) {
            v.setOnTouchListener(new View.OnTouchListener() {
                private float downX, downY, startX, startY;
                private boolean dragged;

                @Override
                public boolean onTouch(View view, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getRawX();
                            downY = e.getRawY();
                            startX = view.getTranslationX();
                            startY = view.getTranslationY();
                            dragged = false;
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                            if (Math.abs(dx) + Math.abs(dy) > 16) dragged = true;
                            if (dragged) {
                                if (sidePattern != SidePattern.LEFT && sidePattern != SidePattern.RIGHT) view.setTranslationX(startX + dx);
                                view.setTranslationY(startY + dy);
                            }
                            return dragged;
                        default:
                            return dragged;
                    }
                }
            });
        }
    }
}
