/*
 * Connects a WrongTopicCollectDetailsActivity to the views in its layout by looking each one up by
 * id, storing it in the activity's fields, and sending clicks on thirteen of them to the
 * activity's single onClick method. Construction does all the lookups and listener wiring at once,
 * and unbind reverses it. Between the two calls the object keeps the activity and the clicked
 * views, so unbind can clear both. unbind works once per binding and throws if called again.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

/**
 * Holds the activity being bound plus every view that received a click listener, since unbind must
 * detach those listeners later.
 */
public class WrongTopicCollectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind reads a null here as proof the bindings
     * were already cleared.
     */
    private WrongTopicCollectDetailsActivity target;
    /**
     * Each of these thirteen fields keeps one clicked view, including the five the activity has no
     * field for, so unbind can still reach it.
     */
    private View view7f0a0466;
    private View view7f0a0747;
    private View view7f0a06fb;
    private View view7f0a0400;
    private View view7f0a04f7;
    private View view7f0a0401;
    private View view7f0a0190;
    private View view7f0a070a;
    private View view7f0a03ef;
    private View view7f0a054f;
    private View view7f0a0516;
    private View view7f0a04e7;
    private View view7f0a04ea;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below will throw.
     */
    public WrongTopicCollectDetailsActivity_ViewBinding(WrongTopicCollectDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root view can be passed as source, as long as every id below exists under it with a
     * matching view type.
     */
    public WrongTopicCollectDetailsActivity_ViewBinding(final WrongTopicCollectDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different class, so
        // a layout change that drops or retypes a view fails here. Fields assigned before the
        // failure stay set.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description string only feeds the exception message, naming the field and method
        // that needed this view.
        view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRigth1' and method 'onClick'");
        target.ivRigth1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
        // Stored before the listener is set so that unbind can later clear it.
        view7f0a0466 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the
        // activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onClick, so the activity has
                // to tell the views apart by the View it receives, for example by its id.
                target.onClick(v);
            }
        });
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'tvMsg1'", TextView.class);
        target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
        target.tvCountYes = Utils.findRequiredViewAsType(source, R.id.tv_count_yes, "field 'tvCountYes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_yes, "field 'rlYes' and method 'onClick'");
        target.rlYes = Utils.castView(view, R.id.rl_yes, "field 'rlYes'", RelativeLayout.class);
        view7f0a0747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvCountNo = Utils.findRequiredViewAsType(source, R.id.tv_count_no, "field 'tvCountNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_no, "field 'rlNo' and method 'onClick'");
        target.rlNo = Utils.castView(view, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
        view7f0a06fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This image is both stored in a field and made clickable, so it needs findRequiredView
        // followed by castView, not a single typed lookup.
        view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'onClick'");
        target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", ImageView.class);
        view7f0a0400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field is named like a text view, but the layout view is cast to WebView. Changing it
        // to a TextView in the layout makes this cast throw.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.ivTopContent = Utils.findRequiredViewAsType(source, R.id.iv_top_content, "field 'ivTopContent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_examine, "field 'llExamine' and method 'onClick'");
        target.llExamine = Utils.castView(view, R.id.ll_examine, "field 'llExamine'", LinearLayout.class);
        view7f0a04f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_correct, "field 'ivCorrect' and method 'onClick'");
        target.ivCorrect = Utils.castView(view, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
        view7f0a0401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This one is also bound as a WebView despite its text-view name.
        target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", WebView.class);
        target.rlCorrect = Utils.findRequiredViewAsType(source, R.id.rl_correct, "field 'rlCorrect'", RelativeLayout.class);
        // The id rl_1 is bound to the field rl_1Correct, so the names do not line up.
        target.rl_1Correct = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1Correct'", RelativeLayout.class);
        // The id is spelled botttom_rl while the field is bottomRl, so a search by one name will
        // not find the other.
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.botttom_rl, "field 'bottomRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.course_recommend_rl, "field 'course_recommend_rl' and method 'onClick'");
        target.course_recommend_rl = Utils.castView(view, R.id.course_recommend_rl, "field 'course_recommend_rl'", RelativeLayout.class);
        view7f0a0190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_prictice, "field 'rl_prictice' and method 'onClick'");
        target.rl_prictice = Utils.castView(view, R.id.rl_prictice, "field 'rl_prictice'", RelativeLayout.class);
        view7f0a070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view, and the four after it, get only a listener and no activity field. They
        // are reachable only through the view fields of this binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a03ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_up, "method 'onClick'");
        view7f0a054f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
        view7f0a0516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
        view7f0a04e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
        view7f0a04ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Breaks the links between activity and views so the views and listeners stop referring to the
     * activity. After this call every bound field on the activity is null.
     */
    @Override
    public void unbind() {
        WrongTopicCollectDetailsActivity target = this.target;
        // A second call, or a call after a failed construction that never set target, ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that even if a later step throws, a repeat call still counts as
        // already cleared.
        this.target = null;

        // All twenty-six activity fields set in the constructor are nulled. Code in the activity
        // that runs after unbind must not use them.
        target.tvTitle = null;
        target.ivRigth1 = null;
        target.tvReason = null;
        target.tvTime = null;
        target.tvMsg = null;
        target.tvMsg1 = null;
        target.tvYes = null;
        target.tvCountYes = null;
        target.rlYes = null;
        target.tvNo = null;
        target.tvCountNo = null;
        target.rlNo = null;
        target.ivContent = null;
        target.tvContent = null;
        target.tvReviewTime = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.ivTopContent = null;
        target.llExamine = null;
        target.ivCorrect = null;
        target.tvCorrect = null;
        target.rlCorrect = null;
        target.rl_1Correct = null;
        target.bottomRl = null;
        target.course_recommend_rl = null;
        target.rl_prictice = null;

        // Removing each listener drops the anonymous listener that holds the activity. Nulling the
        // field then releases the view itself. If the constructor threw partway, some of these
        // fields are still null and this call would fail.
        view7f0a0466.setOnClickListener(null);
        view7f0a0466 = null;
        view7f0a0747.setOnClickListener(null);
        view7f0a0747 = null;
        view7f0a06fb.setOnClickListener(null);
        view7f0a06fb = null;
        view7f0a0400.setOnClickListener(null);
        view7f0a0400 = null;
        view7f0a04f7.setOnClickListener(null);
        view7f0a04f7 = null;
        view7f0a0401.setOnClickListener(null);
        view7f0a0401 = null;
        view7f0a0190.setOnClickListener(null);
        view7f0a0190 = null;
        view7f0a070a.setOnClickListener(null);
        view7f0a070a = null;
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
        view7f0a054f.setOnClickListener(null);
        view7f0a054f = null;
        view7f0a0516.setOnClickListener(null);
        view7f0a0516 = null;
        view7f0a04e7.setOnClickListener(null);
        view7f0a04e7 = null;
        view7f0a04ea.setOnClickListener(null);
        view7f0a04ea = null;
    }
}
