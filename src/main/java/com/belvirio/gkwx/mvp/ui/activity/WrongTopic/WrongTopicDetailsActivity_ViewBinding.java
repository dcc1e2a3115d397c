/*
 * Fills WrongTopicDetailsActivity's view fields from the layout and sends clicks on thirteen views
 * to the activity's onClick. The click helper finds a required view, attaches a debouncing
 * listener that forwards the view, and records it in clickViews. This lets unbind detach every
 * listener without a separate field for each view. Eight of those views also become activity
 * fields by casting the helper's result, and the other five are click-only. unbind runs once: it
 * nulls every field, then detaches the recorded listeners and empties the list.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of WrongTopicDetailsActivity and routes the clicks of its @OnClick views to its
 * onClick, in the shape of the bindings beside it (WrongTopicCollectDetailsActivity_ViewBinding).
 */
public class WrongTopicDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind, which is how a repeat call is detected.
     */
    private WrongTopicDetailsActivity target;
    /**
     * Every view given a listener by click, in binding order. unbind walks this list to detach
     * them.
     */
    private final List<View> clickViews = new ArrayList<>();

    public WrongTopicDetailsActivity_ViewBinding(WrongTopicDetailsActivity target) {
        // The decor view lets ids be found anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public WrongTopicDetailsActivity_ViewBinding(final WrongTopicDetailsActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // click runs first, so the listener is attached and recorded before the cast. If castView
        // then throws IllegalStateException for a wrong type, construction stops with that view
        // already in clickViews.
        target.ivRigth1 = Utils.castView(click(source, R.id.iv_rigth_1), R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
        target.rlCorrect = Utils.findRequiredViewAsType(source, R.id.rl_correct, "field 'rlCorrect'", RelativeLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'tvMsg1'", TextView.class);
        // Bound as a WebView. The class passed here must match the layout's view, or the lookup
        // throws IllegalStateException.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        target.ivContent = Utils.castView(click(source, R.id.iv_content), R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.tvCountNo = Utils.findRequiredViewAsType(source, R.id.tv_count_no, "field 'tvCountNo'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.rlNo = Utils.castView(click(source, R.id.rl_no), R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
        target.tvCountYes = Utils.findRequiredViewAsType(source, R.id.tv_count_yes, "field 'tvCountYes'", TextView.class);
        target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
        target.rlYes = Utils.castView(click(source, R.id.rl_yes), R.id.rl_yes, "field 'rlYes'", RelativeLayout.class);
        target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.botttom_rl, "field 'bottomRl'", RelativeLayout.class);
        target.ivTopContent = Utils.findRequiredViewAsType(source, R.id.iv_top_content, "field 'ivTopContent'", ImageView.class);
        target.rl_1Correct = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1Correct'", RelativeLayout.class);
        target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", WebView.class);
        target.ivCorrect = Utils.castView(click(source, R.id.iv_correct), R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
        target.llExamine = Utils.castView(click(source, R.id.ll_examine), R.id.ll_examine, "field 'llExamine'", LinearLayout.class);
        target.rl_prictice = Utils.castView(click(source, R.id.rl_prictice), R.id.rl_prictice, "field 'rl_prictice'", RelativeLayout.class);
        target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        target.course_recommend_rl = Utils.castView(click(source, R.id.course_recommend_rl), R.id.course_recommend_rl, "field 'course_recommend_rl'", RelativeLayout.class);
        // These five views are bound for clicks only. After construction, their entry in
        // clickViews is the binding's sole reference to them.
        click(source, R.id.ll_up);
        click(source, R.id.ll_next);
        click(source, R.id.ll_collection);
        click(source, R.id.iv_back);
        click(source, R.id.ll_content);
    }

    /** The view with this id, its clicks sent to target.onClick. */
    private View click(View source, int id) {
        // The description names only the method, since a view reached through this helper may have
        // no field. A missing id throws IllegalStateException quoting it.
        View view = Utils.findRequiredView(source, id, "method 'onClick'");
        // The debouncing listener passes one click and ignores more until the main thread
        // re-enables clicks, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Reads the binding's target field when the click happens, not a copy taken at
                // construction.
                target.onClick(v);
            }
        });
        clickViews.add(view);
        return view;
    }

    @Override
    public void unbind() {
        WrongTopicDetailsActivity target = this.target;
        // The first call nulls target, so a second call throws instead of walking the list again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.ivRigth1 = null;
        target.rlCorrect = null;
        target.tvReason = null;
        target.tvTime = null;
        target.tvMsg = null;
        target.tvMsg1 = null;
        target.tvContent = null;
        target.ivContent = null;
        target.tvCountNo = null;
        target.tvNo = null;
        target.rlNo = null;
        target.tvCountYes = null;
        target.tvYes = null;
        target.rlYes = null;
        target.tvReviewTime = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.bottomRl = null;
        target.ivTopContent = null;
        target.rl_1Correct = null;
        target.tvCorrect = null;
        target.ivCorrect = null;
        target.llExamine = null;
        target.rl_prictice = null;
        target.ll_5 = null;
        target.course_recommend_rl = null;
        // Detaching the listeners and emptying the list removes the binding's last hold on these
        // views and on the activity the listeners reach.
        for (View v : clickViews) v.setOnClickListener(null);
        clickViews.clear();
    }
}
