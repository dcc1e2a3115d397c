/*
 * Connects a CommentsDetailsActivity to its inflated layout with Butterknife. The constructor
 * looks up each required view under a root view and stores it in the activity's fields. It routes
 * clicks on several views to the activity's single onClick, and text edits in the content field to
 * its afterTextChanged. The views that carry listeners are also kept in this object's own fields,
 * so unbind can detach those listeners later. unbind may run once after construction; it clears
 * the activity's view fields and removes every listener this object installed.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.xw.repo.xedittext.XEditText;

public class CommentsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    private CommentsDetailsActivity target;

    /**
     * Views that were given listeners, each set right after its lookup in the constructor and read
     * only by unbind to remove that listener.
     */
    private View view7f0b0246;
    private View view7f0b0263;
    private View view7f0b0264;
    private View view7f0b0048;
    private View view7f0b00b9;
    /**
     * The exact watcher instance added to the content field, kept because
     * removeTextChangedListener needs the same object to take it off again.
     */
    private TextWatcher view7f0b00b9TextWatcher;
    private View view7f0b03a5;

    public CommentsDetailsActivity_ViewBinding(CommentsDetailsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public CommentsDetailsActivity_ViewBinding(final CommentsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if no view with this id exists under source, or if the
        // view is not of the given class; the quoted description names the field in that error
        // message.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // This view is needed both as a field and as a click source, so it is fetched once and
        // then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        view7f0b0246 = view;
        // Every click handler forwards to the same target.onClick, which has to tell the views
        // apart by the View it receives. The debouncing listener drops a repeat click that arrives
        // before clicks are re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dianzan, "field 'tvDianzan' and method 'onClick'");
        target.tvDianzan = Utils.castView(view, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        view7f0b0263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_huifu, "field 'tvHuifu' and method 'onClick'");
        target.tvHuifu = Utils.castView(view, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
        view7f0b0264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivHuifu = Utils.findRequiredViewAsType(source, R.id.iv_huifu, "field 'ivHuifu'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        view7f0b0048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The content field carries both a click handler and a text watcher, so its description
        // lists both methods.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent', method 'onClick', and method 'afterTextChanged'");
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", XEditText.class);
        view7f0b00b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only afterTextChanged forwards to the activity; the other two callbacks do nothing, so
        // the activity is told once per edit, after the text has changed.
        view7f0b00b9TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0b00b9TextWatcher);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
        // The back view is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0b03a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommentsDetailsActivity target = this.target;
        // Reading and clearing target first makes a second unbind throw here, instead of failing
        // on view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from referencing views of the torn-down layout.
        target.loadingLayout = null;
        target.tvTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvDel = null;
        target.tvContent = null;
        target.tvDianzan = null;
        target.ivDianzan = null;
        target.tvHuifu = null;
        target.ivHuifu = null;
        target.tvAll = null;
        target.btSubmit = null;
        target.etContent = null;
        target.mRecyclerView = null;

        // The anonymous listeners capture target, so leaving them on the views would keep the
        // activity reachable through its views.
        view7f0b0246.setOnClickListener(null);
        view7f0b0246 = null;
        view7f0b0263.setOnClickListener(null);
        view7f0b0263 = null;
        view7f0b0264.setOnClickListener(null);
        view7f0b0264 = null;
        view7f0b0048.setOnClickListener(null);
        view7f0b0048 = null;
        ((TextView) view7f0b00b9).removeTextChangedListener(view7f0b00b9TextWatcher);
        // The watcher reference is dropped only after the preceding call has removed that same
        // instance from the view.
        view7f0b00b9TextWatcher = null;
        view7f0b00b9.setOnClickListener(null);
        view7f0b00b9 = null;
        view7f0b03a5.setOnClickListener(null);
        view7f0b03a5 = null;
    }
}
