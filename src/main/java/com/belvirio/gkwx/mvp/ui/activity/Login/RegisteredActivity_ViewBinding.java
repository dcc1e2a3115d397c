/*
 * Connects the register screen's eleven view fields to their layout ids and attaches listeners to
 * ten of those views. Seven views forward clicks to target.onClick. The code, mobile and password
 * fields each get their own TextWatcher, and all three forward to the same
 * target.afterTextChanged. Every view that has a listener, and every watcher, is stored in a field
 * here, so unbind() can remove exactly what was added.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

/**
 * Binds the register screen's views into the target's fields and wires their text and click
 * callbacks to it, in the shape of the other screens' bindings. unbind() undoes all of it.
 */
public class RegisteredActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which lets a second unbind be detected.
     */
    private RegisteredActivity target;
    private View view_checkbox;
    private View view_tv_yonghuxieyi;
    private View view_et_code;
    /**
     * The watcher instances are kept because removeTextChangedListener needs the same object that
     * was added.
     */
    private TextWatcher view_et_codeTextWatcher;
    private View view_et_mobile;
    private TextWatcher view_et_mobileTextWatcher;
    private View view_iv_show_password;
    private View view_et_password;
    private TextWatcher view_et_passwordTextWatcher;
    private View view_bt_code;
    private View view_bt_submit;
    private View view_iv_back;
    private View view_ll_checked;

    /**
     * Searches the whole window, so this must run after the activity's layout has been set, or the
     * required lookups throw.
     */
    public RegisteredActivity_ViewBinding(RegisteredActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
        this.target = target;

        View view;
        // Only bound, with no listener, so unbind() just nulls the activity's field.
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
        // The checkbox and ll_checked both send their clicks to the same onClick.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onClick'");
        target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", ImageView.class);
        view_checkbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        // The id tv_yonghuxieyi fills the activity field tv_text_xieyi. The description string
        // uses the field name, so an error message names the field, not the id.
        view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tv_text_xieyi' and method 'onClick'");
        target.tv_text_xieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tv_text_xieyi'", TextView.class);
        view_tv_yonghuxieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same three-step pattern is used for the code, mobile and password fields: bind,
        // store, then attach a watcher.
        view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
        target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", XEditText.class);
        view_et_code = view;
        // Only afterTextChanged forwards to the activity. The other two callbacks are left empty.
        view_et_codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the Editable is passed on, so the activity cannot tell from this call alone
                // which of the three fields changed.
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view_et_codeTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChanged'");
        target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", XEditText.class);
        view_et_mobile = view;
        view_et_mobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view_et_mobileTextWatcher);
        // Only bound, with no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Bound to a field and a click at the same time, so the activity can both read the icon
        // and react to taps.
        view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onClick'");
        target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
        view_iv_show_password = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last of the three watched fields. Its watcher forwards to the same afterTextChanged as
        // the code and mobile fields.
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", XEditText.class);
        view_et_password = view;
        view_et_passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view_et_passwordTextWatcher);
        // btCode is bound as a TextView, while btSubmit below is a Button. A layout that swaps
        // these classes makes castView throw.
        view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onClick'");
        target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", TextView.class);
        view_bt_code = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button's clicks go through the same debounced onClick as every other
        // clickable view here.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        view_bt_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Wired for the click only: no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only like iv_back, so it is cleared in unbind() but never nulled on the activity.
        view = Utils.findRequiredView(source, R.id.ll_checked, "method 'onClick'");
        view_ll_checked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisteredActivity target = this.target;
        // A second call fails here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the eleven activity fields the constructor set. iv_back and ll_checked were
        // never placed on the activity.
        target.root_view = null;
        target.checkBox = null;
        target.scroll_view = null;
        target.tv_text_xieyi = null;
        target.etCode = null;
        target.etMobile = null;
        target.tvTitle = null;
        target.ivShowPassword = null;
        target.etPassword = null;
        target.btCode = null;
        target.btSubmit = null;

        // Each listener is removed before its stored view is released.
        view_checkbox.setOnClickListener(null);
        view_checkbox = null;
        view_tv_yonghuxieyi.setOnClickListener(null);
        view_tv_yonghuxieyi = null;
        ((TextView) view_et_code).removeTextChangedListener(view_et_codeTextWatcher);
        // The watcher is removed while view_et_code still holds the view. Nulling the view first
        // would leave nothing to remove the watcher from.
        view_et_codeTextWatcher = null;
        view_et_code = null;
        ((TextView) view_et_mobile).removeTextChangedListener(view_et_mobileTextWatcher);
        view_et_mobileTextWatcher = null;
        view_et_mobile = null;
        view_iv_show_password.setOnClickListener(null);
        view_iv_show_password = null;
        ((TextView) view_et_password).removeTextChangedListener(view_et_passwordTextWatcher);
        view_et_passwordTextWatcher = null;
        view_et_password = null;
        view_bt_code.setOnClickListener(null);
        view_bt_code = null;
        view_bt_submit.setOnClickListener(null);
        view_bt_submit = null;
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_ll_checked.setOnClickListener(null);
        // After this line no field of the binding refers to a view, a watcher or the activity.
        view_ll_checked = null;
    }
}
