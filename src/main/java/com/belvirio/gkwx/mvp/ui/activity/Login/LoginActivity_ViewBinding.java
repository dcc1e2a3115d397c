/*
 * Binds the login screen's views to fields of a LoginActivity and sends their events to it, then
 * undoes all of it in unbind. The constructor looks up each view under a root view and casts it
 * into the matching activity field. For each interactive view it also keeps its own reference, so
 * the listener can be detached later. Both text fields report to one afterTextChanged(Editable),
 * and every clickable view reports to one onClick(View). That includes five clickable views that
 * get no activity field, so the activity must tell them apart by the view it receives. unbind may
 * run only once per binder.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * References held only so unbind can detach listeners. Each text field keeps its view and the
     * exact TextWatcher instance added to it, because removeTextChangedListener needs that same
     * instance. The click views need just the view, since setOnClickListener(null) clears any
     * listener.
     */
    private View view2131756914;
    private TextWatcher view2131756914TextWatcher;
    private View view2131756916;
    private TextWatcher view2131756916TextWatcher;
    private View view2131756917;
    private View view2131756919;
    private View view2131756921;
    private View viewOneLogin;
    private View viewYunying;
    private View viewRigth1;
    private View viewXieyi;
    private View viewCheckbox;
    private View viewWeixin;
    private View viewQq;
    private View viewBack;
    private View viewLoginClose;
    private View viewChecked;

    /**
     * Uses the window's decor view as the lookup root, so every required id must exist somewhere
     * in the activity's whole window content. Call this only after the activity has set its
     * content view.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup uses Utils.findRequiredView, which throws if the id is absent under source.
     * castView throws if the view is not of the stated class. The description string only names
     * the field and method for those error messages. A layout missing any one of these ids
     * therefore stops binding with an exception.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChanged'");
        target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", XEditText.class);
        view2131756914 = view;
        // Only afterTextChanged forwards to the activity. The other two callbacks are required by
        // the TextWatcher interface and do nothing.
        view2131756914TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes just the Editable, so the activity cannot tell from the argument whether
                // the mobile or the password field changed.
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131756914TextWatcher);
        // The password field gets its own watcher instance but calls the same afterTextChanged as
        // the mobile field.
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", XEditText.class);
        view2131756916 = view;
        view2131756916TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131756916TextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onClick'");
        target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
        view2131756917 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession and
        // calls doClick only for the first. This applies to every click binding in this
        // constructor.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's onClick receives the clicked view, which it can use to branch on
                // the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onClick'");
        target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
        view2131756919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        view2131756921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no event binding are looked up and cast in one step, with no local reference
        // kept, because unbind has nothing to detach from them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivWeixinS = Utils.findRequiredViewAsType(source, R.id.iv_weixin_s, "field 'ivWeixinS'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivOneLogin, "field 'ivOneLogin' and method 'onClick'");
        target.ivOneLogin = Utils.castView(view, R.id.ivOneLogin, "field 'ivOneLogin'", ImageView.class);
        viewOneLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id iv_yunying is bound to the field iv_yunxing. A mismatch between the layout id and
        // the field name is only reported through the description string.
        view = Utils.findRequiredView(source, R.id.iv_yunying, "field 'iv_yunxing' and method 'onClick'");
        target.iv_yunxing = Utils.castView(view, R.id.iv_yunying, "field 'iv_yunxing'", ImageView.class);
        viewYunying = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivQqS = Utils.findRequiredViewAsType(source, R.id.iv_qq_s, "field 'ivQqS'", ImageView.class);
        target.llRecomm = Utils.findRequiredViewAsType(source, R.id.ll_recomm, "field 'llRecomm'", LinearLayout.class);
        target.llGone = Utils.findRequiredViewAsType(source, R.id.ll_gone, "field 'llGone'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tv_rigth_1' and method 'onClick'");
        target.tv_rigth_1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tv_rigth_1'", TextView.class);
        viewRigth1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tv_text_xieyi' and method 'onClick'");
        target.tv_text_xieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tv_text_xieyi'", TextView.class);
        viewXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onClick'");
        target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", ImageView.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five layout containers are bound as fields only. A wrong container type in the
        // layout, for example a RelativeLayout where LinearLayout is expected, makes binding
        // throw.
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        target.rl_yunying = Utils.findRequiredViewAsType(source, R.id.rl_yunying, "field 'rl_yunying'", LinearLayout.class);
        target.ll_oneLogin = Utils.findRequiredViewAsType(source, R.id.ll_oneLogin, "field 'll_oneLogin'", LinearLayout.class);
        target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
        // This view and the four after it get a click binding but no activity field. The binder's
        // own reference is the only one used to clear the listener later.
        view = Utils.findRequiredView(source, R.id.iv_weixin, "method 'onClick'");
        viewWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_close, "method 'onClick'");
        viewLoginClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ll_checked container shares onClick with checkbox, so a tap on either reaches the
        // same handler, each passing its own view.
        view = Utils.findRequiredView(source, R.id.ll_checked, "method 'onClick'");
        viewChecked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the rest of the method
        // can still clear the activity's fields.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared first, so a second unbind call fails the null check above and
        // throws instead of touching views that were already released.
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding onto its views after
        // unbinding. Code in the activity that reads these fields afterwards gets null.
        target.etMobile = null;
        target.etPassword = null;
        target.ivShowPassword = null;
        target.tvForgotPassword = null;
        target.btSubmit = null;
        target.tvTitle = null;
        target.ivWeixinS = null;
        target.ivOneLogin = null;
        target.iv_yunxing = null;
        target.ivQqS = null;
        target.llRecomm = null;
        target.llGone = null;
        target.tv_rigth_1 = null;
        target.tv_text_xieyi = null;
        target.checkBox = null;
        target.root_view = null;
        target.scroll_view = null;
        target.rl_yunying = null;
        target.ll_oneLogin = null;
        target.ll_qq = null;

        ((TextView) view2131756914).removeTextChangedListener(view2131756914TextWatcher);
        view2131756914TextWatcher = null;
        view2131756914 = null;
        ((TextView) view2131756916).removeTextChangedListener(view2131756916TextWatcher);
        view2131756916TextWatcher = null;
        view2131756916 = null;
        // Clearing each click listener drops the anonymous listener, which captured target, so the
        // views no longer reference the activity.
        view2131756917.setOnClickListener(null);
        view2131756917 = null;
        view2131756919.setOnClickListener(null);
        view2131756919 = null;
        view2131756921.setOnClickListener(null);
        view2131756921 = null;
        viewOneLogin.setOnClickListener(null);
        viewOneLogin = null;
        viewYunying.setOnClickListener(null);
        viewYunying = null;
        viewRigth1.setOnClickListener(null);
        viewRigth1 = null;
        viewXieyi.setOnClickListener(null);
        viewXieyi = null;
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
        viewWeixin.setOnClickListener(null);
        viewWeixin = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLoginClose.setOnClickListener(null);
        viewLoginClose = null;
        viewChecked.setOnClickListener(null);
        viewChecked = null;
    }
}
