/*
 * Connects ThirdPartyLoginActivity to its layout. The constructor looks up each required view in
 * the source view and stores it in the activity's fields. It wires the three XEditText fields to
 * the activity's afterTextChanged, and the code button, password toggle, login button, skip text,
 * identity row and back icon to its onClick. The views that get listeners, and the three
 * TextWatchers, are also kept in this object's own fields, because unbind needs those exact
 * instances to detach them. Construct it once the layout exists, and call unbind only once; a
 * second call throws.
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

public class ThirdPartyLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private ThirdPartyLoginActivity target;
    /**
     * Each view that received a listener is kept so unbind can reach it after it has nulled the
     * activity's fields; a View field paired with a TextWatcher field holds the watcher added to
     * that same view.
     */
    private View view7f0a01ff;
    private TextWatcher view7f0a01ffTextWatcher;
    private View view7f0a01f9;
    private TextWatcher view7f0a01f9TextWatcher;
    private View view7f0a00cc;
    private View view7f0a00d0;
    private View view7f0a0202;
    private TextWatcher view7f0a0202TextWatcher;
    private View view7f0a0474;
    private View view7f0a03ef;
    private View view7f0a06eb;
    private View view7f0a09be;

    /**
     * Binds against the window's decor view, so the activity's content must already be set or the
     * first lookup fails.
     */
    public ThirdPartyLoginActivity_ViewBinding(ThirdPartyLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched for in source, and findRequiredView throws if one is missing, naming
     * the field or method from its description string, so a layout lacking any of these views
     * fails here rather than later with a null field.
     */
    public ThirdPartyLoginActivity_ViewBinding(final ThirdPartyLoginActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Lookup and cast are split so the raw view can be kept for unbind and cast to TextView to
        // add the watcher.
        view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChanged'");
        target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", XEditText.class);
        view7f0a01ff = view;
        // Only afterTextChanged forwards anything; the other two callbacks are left empty.
        view7f0a01ffTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same activity method serves all three edit fields and receives only the
                // Editable, so which field changed is not passed in.
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a01ffTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
        target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", XEditText.class);
        view7f0a01f9 = view;
        view7f0a01f9TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a01f9TextWatcher);
        view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onClick'");
        target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", TextView.class);
        view7f0a00cc = view;
        // Taps pass through a DebouncingOnClickListener before reaching the activity's shared
        // onClick, which receives the tapped view v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onClick'");
        target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
        view7f0a0474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the mobile and code fields, so all three text inputs feed one
        // afterTextChanged.
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", XEditText.class);
        view7f0a0202 = view;
        view7f0a0202TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a0202TextWatcher);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        view7f0a00d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This activity field is named view and is unrelated to the local variable view used for
        // the lookups.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        view7f0a09be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rl_identity' and method 'onClick'");
        target.rl_identity = Utils.castView(view, R.id.rl_identity, "field 'rl_identity'", LinearLayout.class);
        view7f0a06eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.identity_title = Utils.findRequiredViewAsType(source, R.id.identity_title, "field 'identity_title'", TextView.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        // iv_back gets only a click listener and no activity field, so unbind clears its listener
        // but nulls nothing on the activity for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a03ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second unbind throw instead of detaching
        // listeners twice.
        ThirdPartyLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, including those that also had
        // listeners.
        target.tvTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.etMobile = null;
        target.etCode = null;
        target.btCode = null;
        target.ivShowPassword = null;
        target.etPassword = null;
        target.tvIdentity = null;
        target.btLogin = null;
        target.view = null;
        target.ivArrow = null;
        target.tv_skip = null;
        target.rl_identity = null;
        target.identity_title = null;
        target.root_view = null;
        target.scroll_view = null;

        ((TextView) view7f0a01ff).removeTextChangedListener(view7f0a01ffTextWatcher);
        // The watcher was removed just above using the very instance added in the constructor;
        // both references are then dropped.
        view7f0a01ffTextWatcher = null;
        view7f0a01ff = null;
        ((TextView) view7f0a01f9).removeTextChangedListener(view7f0a01f9TextWatcher);
        view7f0a01f9TextWatcher = null;
        view7f0a01f9 = null;
        // Click listeners are detached by setting null on each stored view before forgetting it.
        view7f0a00cc.setOnClickListener(null);
        view7f0a00cc = null;
        view7f0a0474.setOnClickListener(null);
        view7f0a0474 = null;
        ((TextView) view7f0a0202).removeTextChangedListener(view7f0a0202TextWatcher);
        view7f0a0202TextWatcher = null;
        view7f0a0202 = null;
        view7f0a00d0.setOnClickListener(null);
        view7f0a00d0 = null;
        view7f0a09be.setOnClickListener(null);
        view7f0a09be = null;
        view7f0a06eb.setOnClickListener(null);
        view7f0a06eb = null;
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
    }
}
