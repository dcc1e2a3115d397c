/*
 * Binds each view in the constructor by looking it up under source and storing it in a field of
 * the target. Eight views are also wired through click, which attaches a debouncing listener that
 * forwards to target.onClick and records the view. unbind reverses both steps: it nulls every
 * field and removes every recorded listener. A second unbind throws, because target is already
 * null.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of WrongTopicSubjectListActivity and routes the clicks of its @OnClick views to
 * its onClick, in the shape of the bindings beside it.
 */
public class WrongTopicSubjectListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private WrongTopicSubjectListActivity target;
    /**
     * Every view wired by click is kept here so unbind can remove all their listeners.
     */
    private final List<View> clickViews = new ArrayList<>();

    public WrongTopicSubjectListActivity_ViewBinding(WrongTopicSubjectListActivity target) {
        // The window's decor view is used as the root, so the ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public WrongTopicSubjectListActivity_ViewBinding(final WrongTopicSubjectListActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class fails binding at once with an exception naming
        // the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // click finds the view and wires it first; castView then checks its class before the field
        // is stored.
        target.ivRigth1 = Utils.castView(click(source, R.id.iv_rigth_1), R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
        target.tv_rigth_1 = Utils.castView(click(source, R.id.tv_rigth_1), R.id.tv_rigth_1, "field 'tv_rigth_1'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
        target.ivRemind = Utils.castView(click(source, R.id.iv_remind), R.id.iv_remind, "field 'ivRemind'", SwitchView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_wrong_hint = Utils.findRequiredViewAsType(source, R.id.tv_wrong_hint, "field 'tv_wrong_hint'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rlStart = Utils.castView(click(source, R.id.rl_start), R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
        // Stored as a plain View, so no class check is needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rlTime = Utils.castView(click(source, R.id.rl_time), R.id.rl_time, "field 'rlTime'", LinearLayout.class);
        target.rlAlarm = Utils.castView(click(source, R.id.rl_go_alarm), R.id.rl_go_alarm, "field 'rlAlarm'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        // These two views are bound only for clicks and are stored in no field.
        click(source, R.id.fab_upload_error);
        click(source, R.id.iv_back);
    }

    /** The view with this id, its clicks sent to target.onClick. */
    private View click(View source, int id) {
        // The "method 'onClick'" text names the click binding in the error raised when the id is
        // missing.
        View view = Utils.findRequiredView(source, id, "method 'onClick'");
        // The debouncing listener collapses rapid repeated taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickViews.add(view);
        return view;
    }

    @Override
    public void unbind() {
        WrongTopicSubjectListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind fails the null check above.
        this.target = null;
        target.tvTitle = null;
        target.ivRigth1 = null;
        target.tv_rigth_1 = null;
        target.mRecyclerView = null;
        target.ivRemind = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tv_wrong_hint = null;
        target.tvNum = null;
        target.rlStart = null;
        target.view = null;
        target.rlTime = null;
        target.rlAlarm = null;
        target.recyclerView = null;
        target.loadingLayout = null;
        // Removing the listeners stops the views from reaching the activity through target.onClick
        // after unbinding.
        for (View v : clickViews) v.setOnClickListener(null);
        clickViews.clear();
    }
}
