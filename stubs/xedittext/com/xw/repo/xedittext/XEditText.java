// Stand-in for XEditText (com.xw.repo.xedittext): an EditText that groups its text with a separator by a
// pattern (e.g. 3-4-4 for a phone number), can refuse emoji, caps the length, shows a right-hand marker
// drawable while focused and non-empty, and reports marker taps and text changes.
package com.xw.repo.xedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Every text change passes through one TextWatcher: afterTextChanged regroups the text, refreshes
 * the marker, then notifies the listener. The formatting flag keeps the watcher's own rewrites
 * from being formatted again or reaching the listener. format strips the separator and cuts the
 * rest into groups of the pattern's sizes, reusing the last size once the pattern runs out. For
 * example, pattern {3,4,4} with separator " " turns 13800138000 into "138 0013 8000", and the
 * cursor moves to the end. Filters are lifted during that rewrite, so the length cap is not
 * checked against the regrouped text. setMaxLength and setDisableEmoji each rebuild the whole
 * filter list from both settings.
 */
public class XEditText extends AppCompatEditText {
    private String separator = "";
    private int[] pattern;
    private boolean hasNoSeparator = true;
    private boolean disableEmoji;
    private int maxLength = -1;
    private Drawable marker;
    private OnMarkerClickListener onMarkerClickListener;
    private OnXTextChangeListener onXTextChangeListener;
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting && onXTextChangeListener != null) onXTextChangeListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!formatting && onXTextChangeListener != null) onXTextChangeListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                format(s);
                updateMarker();
                if (onXTextChangeListener != null) onXTextChangeListener.afterTextChanged(s);
            }
        });
    }

    public void setSeparator(String separator) {
        this.separator = separator == null ? "" : separator;
        hasNoSeparator = this.separator.isEmpty();
        reformat();
    }

    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        reformat();
    }

    public void setHasNoSeparator(boolean hasNoSeparator) {
        this.hasNoSeparator = hasNoSeparator;
        if (hasNoSeparator) {
            String plain = getNonSeparatorText();
            formatting = true;
            setText(plain);
            formatting = false;
            setSelection(length());
        } else {
            reformat();
        }
    }

    /** Caps the text as typed (separators included). */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        applyFilters();
    }

    public void setDisableEmoji(boolean disableEmoji) {
        this.disableEmoji = disableEmoji;
        applyFilters();
    }

    public void setRightMarkerDrawableRes(int resId) {
        marker = ContextCompat.getDrawable(getContext(), resId);
        if (marker != null) marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
        updateMarker();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnXTextChangeListener(OnXTextChangeListener listener) {
        onXTextChangeListener = listener;
    }

    /** The text without the separators. */
    public String getNonSeparatorText() {
        String s = getText() == null ? "" : getText().toString();
        return separator.isEmpty() ? s : s.replace(separator, "");
    }

    private void applyFilters() {
        List<InputFilter> filters = new ArrayList<>();
        if (maxLength >= 0) filters.add(new InputFilter.LengthFilter(maxLength));
        if (disableEmoji) {
            filters.add(new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    StringBuilder sb = null;
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        int type = Character.getType(c);
                        boolean emoji = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL;
                        if (emoji && sb == null) sb = new StringBuilder(source.subSequence(start, i));
                        else if (!emoji && sb != null) sb.append(c);
                    }
                    return sb == null ? null : sb.toString();
                }
            });
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    private void reformat() {
        if (getText() != null) format(getText());
    }

    private void format(Editable s) {
        if (hasNoSeparator || separator.isEmpty() || pattern == null || pattern.length == 0) return;
        String plain = s.toString().replace(separator, "");
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int i = 0; pos < plain.length(); i++) {
            int size = i < pattern.length ? pattern[i] : pattern[pattern.length - 1];
            if (size <= 0) break;
            if (out.length() > 0) out.append(separator);
            int end = Math.min(plain.length(), pos + size);
            out.append(plain, pos, end);
            pos = end;
        }
        if (pos < plain.length()) out.append(plain.substring(pos));
        if (out.toString().equals(s.toString())) return;
        formatting = true;
        InputFilter[] filters = s.getFilters();
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), out);
        s.setFilters(filters);
        formatting = false;
        setSelection(length());
    }

    private void updateMarker() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = marker != null && hasFocus() && length() > 0;
        setCompoundDrawablesRelative(d[0], d[1], show ? marker : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateMarker();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawablesRelative()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (onMarkerClickListener != null) onMarkerClickListener.onMarkerClick(event.getX(), event.getY());
            else setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(float x, float y);
    }

    public interface OnXTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
