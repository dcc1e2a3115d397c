/*
 * Connects TaughtConfirmActivity's annotated fields and click handler to views under a root view.
 * The constructor looks up each required view and stores it in the activity's field. It also puts
 * a DebouncingOnClickListener on the back, allow and deny views, and each of these forwards to
 * target.onClick. unbind reverses this: it nulls the fields, removes the three listeners and
 * refuses to run twice.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class TaughtConfirmActivity_ViewBinding implements Unbinder {
    private TaughtConfirmActivity target;

    /**
     * The three click views are kept so unbind can remove their listeners.
     */
    private View view7f0a03ef;
    private View view7f0a00c9;
    private View view7f0a00cd;

    public TaughtConfirmActivity_ViewBinding(TaughtConfirmActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TaughtConfirmActivity_ViewBinding(final TaughtConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
        target.tvTeacherEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_teacher_evaluation, "field 'tvTeacherEvaluation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a03ef = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled; the
        // activity's isFastClick adds its own check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_allow, "method 'onClick'");
        view7f0a00c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_deny, "method 'onClick'");
        view7f0a00cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaughtConfirmActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.tvTitle = null;
        target.tvTeacher = null;
        target.tvPlan = null;
        target.tvTime = null;
        target.tvCourseTime = null;
        target.tvTeacherEvaluation = null;

        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
        view7f0a00c9.setOnClickListener(null);
        view7f0a00c9 = null;
        view7f0a00cd.setOnClickListener(null);
        view7f0a00cd = null;
    }
}
