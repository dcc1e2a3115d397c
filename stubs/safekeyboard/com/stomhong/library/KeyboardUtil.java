// Stand-in for the safe keyboard (com.stomhong.library.KeyboardUtil): an in-app keyboard, built in code
// and added at the bottom of the screen's root layout, typing into the touched EditText: digits for the
// number types, letters and digits for the others; "完成" closes it and reports the end of input.
package com.stomhong.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class KeyboardUtil {
    public static final int INPUTTYPE_NUM = 1;
    public static final int INPUTTYPE_NUM_FINISH = 2;
    public static final int INPUTTYPE_NUM_POINT = 3;
    public static final int INPUTTYPE_NUM_X = 4;
    public static final int INPUTTYPE_NUM_NEXT = 5;
    public static final int INPUTTYPE_ABC = 6;
    public static final int INPUTTYPE_SYMBOL = 7;
    public static final int INPUTTYPE_NUM_ABC = 8;

    /** KeyBoardStateChange states. */
    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_HIDE = 2;

    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText editText);
    }

    public boolean isShow;

    private final Activity activity;
    private final LinearLayout rootView;
    private final ScrollView scrollView;
    private final String title;
    private LinearLayout keyboard;
    private EditText editText;
    private int type;
    private KeyBoardStateChangeListener stateListener;
    private InputFinishListener finishListener;

    public KeyboardUtil(Activity activity, LinearLayout rootView, ScrollView scrollView, String title) {
        this.activity = activity;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.title = title;
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        stateListener = listener;
    }

    public void setInputOverListener(InputFinishListener listener) {
        finishListener = listener;
    }

    void showKeyBoardLayout(EditText edit, int keyboardType, int scrollTo) {
        editText = edit;
        hideSystemKeyBoard();
        edit.setShowSoftInputOnFocus(false);
        edit.requestFocus();
        if (keyboard == null || type != keyboardType) {
            if (keyboard != null) rootView.removeView(keyboard);
            type = keyboardType;
            keyboard = build(keyboardType);
            rootView.addView(keyboard);
        }
        keyboard.setVisibility(View.VISIBLE);
        isShow = true;
        if (scrollView != null && scrollTo != -1) {
            final View target = activity.findViewById(scrollTo);
            if (target != null) scrollView.post(() -> scrollView.smoothScrollTo(0, target.getTop()));
        }
        if (stateListener != null) stateListener.KeyBoardStateChange(KEYBOARD_SHOW, edit);
    }

    public void hideKeyboardLayout() {
        if (keyboard != null) keyboard.setVisibility(View.GONE);
        if (isShow && stateListener != null && editText != null) stateListener.KeyBoardStateChange(KEYBOARD_HIDE, editText);
        isShow = false;
    }

    public void hideSystemKeyBoard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void hideAllKeyBoard() {
        hideSystemKeyBoard();
        hideKeyboardLayout();
    }

    private boolean numeric(int t) {
        return t != INPUTTYPE_ABC && t != INPUTTYPE_SYMBOL;
    }

    private LinearLayout build(int t) {
        LinearLayout kb = new LinearLayout(activity);
        kb.setOrientation(LinearLayout.VERTICAL);
        kb.setBackgroundColor(Color.parseColor("#D1D5DB"));
        TextView head = new TextView(activity);
        head.setText(title);
        head.setGravity(Gravity.CENTER);
        head.setPadding(0, 12, 0, 12);
        kb.addView(head);
        String[][] rows = numeric(t)
                ? new String[][]{{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {t == INPUTTYPE_NUM_X ? "X" : t == INPUTTYPE_NUM_POINT ? "." : "", "0", "⌫"}, {"完成"}}
                : new String[][]{{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"}, {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
                        {"a", "s", "d", "f", "g", "h", "j", "k", "l"}, {"z", "x", "c", "v", "b", "n", "m", "⌫"}, {"完成"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(activity);
            for (final String key : row) {
                Button b = new Button(activity);
                b.setText(key);
                b.setAllCaps(false);
                b.setEnabled(!key.isEmpty());
                b.setOnClickListener(v -> press(key));
                line.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            kb.addView(line);
        }
        return kb;
    }

    private void press(String key) {
        if (editText == null) return;
        Editable text = editText.getText();
        int start = Math.max(0, editText.getSelectionStart()), end = Math.max(0, editText.getSelectionEnd());
        switch (key) {
            case "完成":
                hideKeyboardLayout();
                if (finishListener != null) finishListener.inputHasOver(type, editText);
                break;
            case "⌫":
                if (start != end) text.delete(Math.min(start, end), Math.max(start, end));
                else if (start > 0) text.delete(start - 1, start);
                break;
            default:
                text.replace(Math.min(start, end), Math.max(start, end), key);
                break;
        }
    }
}
