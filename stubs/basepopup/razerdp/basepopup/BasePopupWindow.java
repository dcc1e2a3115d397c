// Stand-in for BasePopup 2.x (razerdp.basepopup; the served 3.x lacks onCreateContentView): a full-window
// PopupWindow with a dimmed background whose content view comes from onCreateContentView(), placed by
// the popup gravity, animated in and out, dismissed by a tap outside the content or by back.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public enum GravityMode {
        /** the content sits beside the anchor, on the gravity's side */
        RELATIVE_TO_ANCHOR,
        /** the content's edge lines up with the anchor's edge on the gravity's side */
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final FrameLayout root;
    private final PopupWindow window;
    private final View contentView;
    private int gravity = Gravity.CENTER;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private boolean backPressEnable = true;
    private boolean outSideDismiss = true;
    private EditText autoShowInputView;
    private OnDismissListener onDismissListener;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#8f000000"));
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) onDismissListener.onDismiss();
            }
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    lp != null ? lp.width : width, lp != null ? lp.height : height, gravity);
            contentView.setClickable(true);
            root.addView(contentView, flp);
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideDismiss) dismiss();
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                if (keyCode != android.view.KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == android.view.KeyEvent.ACTION_UP && backPressEnable) dismiss();
                return true;
            }
        });
        if (contentView != null) onViewCreated(contentView);
    }

    /** The popup's content; usually createPopupById(layout). */
    public abstract View onCreateContentView();

    /** Called once the content view is in place. */
    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        if (contentView != null && contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        }
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        gravityMode = mode;
        return setPopupGravity(gravity);
    }

    public BasePopupWindow setBackgroundColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    /** Whether the content may draw outside its bounds. */
    public BasePopupWindow setClipChildren(boolean clip) {
        root.setClipChildren(clip);
        return this;
    }

    /** Kept for the 2.x API: here the dim always covers the whole window. */
    public BasePopupWindow setAlignBackground(boolean align) {
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    /** Focuses the EditText and opens the soft keyboard when the popup shows. */
    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean show) {
        autoShowInputView = show ? editText : null;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopupWindow() {
        showAt(null);
    }

    public void showPopupWindow(View anchor) {
        showAt(anchor);
    }

    private void showAt(View anchor) {
        if (isShowing() || contentView == null) return;
        View parent = anchor != null ? anchor.getRootView() : decorView();
        if (parent == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            lp.gravity = Gravity.TOP | (horizontal == 0 ? Gravity.START : horizontal);
            boolean beside = gravityMode == GravityMode.RELATIVE_TO_ANCHOR;
            if (vertical == Gravity.TOP) {
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                lp.topMargin = Math.max(0, (beside ? loc[1] : loc[1] + anchor.getHeight()) - contentView.getMeasuredHeight());
            } else {
                lp.topMargin = beside ? loc[1] + anchor.getHeight() : loc[1];
            }
            // Only a start or left horizontal gravity uses the anchor's x here. Right, end or
            // centre put the content at that edge or in the centre of the window, unlike
            // BasePopup, which places it beside the anchor on that side.
            if (horizontal == 0 || horizontal == Gravity.START || horizontal == Gravity.LEFT) lp.leftMargin = loc[0];
        }
        dismissing = false;
        window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        root.requestFocus();
        Animation in = onCreateShowAnimation();
        if (in != null) contentView.startAnimation(in);
        if (autoShowInputView != null) {
            autoShowInputView.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(autoShowInputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private View decorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }

    public void dismiss() {
        if (!isShowing() || dismissing) return;
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) return;
        Animation out = onCreateDismissAnimation();
        if (out == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            @Override public void onAnimationRepeat(Animation animation) { }
            @Override public void onAnimationEnd(Animation animation) {
                dismissing = false;
                window.dismiss();
            }
        });
        contentView.startAnimation(out);
    }

    /** A vertical slide by the given pixel offsets. */
    protected Animation getTranslateVerticalAnimation(int start, int end, int durationMillis) {
        Animation a = new TranslateAnimation(0, 0, start, end);
        a.setDuration(durationMillis);
        a.setFillEnabled(true);
        a.setFillAfter(true);
        return a;
    }

    public abstract static class OnDismissListener {
        /** Returning false keeps the popup open. */
        public boolean onBeforeDismiss() {
            return true;
        }

        public abstract void onDismiss();
    }
}
