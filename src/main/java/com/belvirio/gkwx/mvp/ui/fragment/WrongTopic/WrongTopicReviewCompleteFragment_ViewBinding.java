/*
 * Binds the completion fragment's four text views by id and wires both buttons to its onClick
 * through a debouncing listener, which ignores a tap that follows another too quickly. The two
 * clickable views are kept so that unbind can detach their listeners as well as null the fields.
 * unbind runs once and throws on a second call.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class WrongTopicReviewCompleteFragment_ViewBinding implements Unbinder {
    private WrongTopicReviewCompleteFragment target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View tvRestartView;
    private View tvBackView;

    public WrongTopicReviewCompleteFragment_ViewBinding(WrongTopicReviewCompleteFragment target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        View view;
        // Looked up as a plain View so that one reference serves both the cast field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onClick'");
        target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
        tvRestartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Both buttons route to the same onClick, which tells them apart by view id.
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        WrongTopicReviewCompleteFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.tvNumber = null;
        target.tvRestart = null;
        target.tvBack = null;

        // The listeners capture the fragment, so detaching them stops a late click from reaching
        // onClick after unbind.
        tvRestartView.setOnClickListener(null);
        tvRestartView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
