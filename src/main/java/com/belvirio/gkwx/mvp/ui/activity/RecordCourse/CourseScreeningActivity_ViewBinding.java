/*
 * Connects CourseScreeningActivity to its layout. The constructor finds the loading layout, title,
 * both grids and the confirm text in the source view and stores them on the activity. Taps on the
 * confirm text and the back icon go to the activity's onClick. The two clicked views are also kept
 * here so unbind can remove their listeners after clearing the activity's fields. unbind may run
 * only once.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class CourseScreeningActivity_ViewBinding implements Unbinder {
    private CourseScreeningActivity target;
    private View view7f0a09af;
    private View view7f0a03ef;

    /**
     * Uses the window's decor view as the search root, so the content view must be set first; a
     * missing id makes the lookups throw.
     */
    public CourseScreeningActivity_ViewBinding(CourseScreeningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseScreeningActivity_ViewBinding(final CourseScreeningActivity target, View source) {
        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth1' and method 'onClick'");
        target.tvRigth1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth1'", TextView.class);
        view7f0a09af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_back has no activity field; it is kept here only so unbind can clear its listener.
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
        CourseScreeningActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.tvTitle = null;
        target.rvGrade = null;
        target.rvSubject = null;
        target.tvRigth1 = null;

        view7f0a09af.setOnClickListener(null);
        view7f0a09af = null;
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
    }
}
