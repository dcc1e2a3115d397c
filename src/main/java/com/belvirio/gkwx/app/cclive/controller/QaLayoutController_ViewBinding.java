/*
 * Binds QaLayoutController's question list, input box, visibility icon and tips text, and wires
 * three clicks to its methods: the input calls inputQaMsg, the icon calls changeShowQaStatus and
 * the send view calls sendQaMsg. Each clicked view is also kept here so unbind can remove its
 * listener after nulling the controller's fields.
 */
package com.belvirio.gkwx.app.cclive.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class QaLayoutController_ViewBinding implements Unbinder {
    private QaLayoutController target;

    /**
     * Kept apart from target's fields because those are nulled first, and the send view has no
     * field on target at all.
     */
    private View qaInputView;
    private View qaVisibleStatusView;
    private View sendQaView;

    public QaLayoutController_ViewBinding(final QaLayoutController target, View source) {
        this.target = target;

        View view;
        target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
        // Looked up once as a plain View so the same instance is cast into the field and also gets
        // the listener.
        view = Utils.findRequiredView(source, R.id.id_qa_input, "field 'qaInput' and method 'inputQaMsg'");
        target.qaInput = Utils.castView(view, R.id.id_qa_input, "field 'qaInput'", EditText.class);
        qaInputView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, which guards
        // against a double tap calling inputQaMsg twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inputQaMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.self_qa_invisible, "field 'qaVisibleStatus' and method 'changeShowQaStatus'");
        target.qaVisibleStatus = Utils.castView(view, R.id.self_qa_invisible, "field 'qaVisibleStatus'", ImageView.class);
        qaVisibleStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeShowQaStatus();
            }
        });
        target.qaTips = Utils.findRequiredViewAsType(source, R.id.qa_show_tips, "field 'qaTips'", TextView.class);
        // The send view is only wired for clicks, so sendQaView is its sole reference here.
        view = Utils.findRequiredView(source, R.id.id_qa_send, "method 'sendQaMsg'");
        sendQaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendQaMsg();
            }
        });
    }

    @Override
    public void unbind() {
        QaLayoutController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQaList = null;
        target.qaInput = null;
        target.qaVisibleStatus = null;
        target.qaTips = null;

        // Removing the listeners stops the views from calling into a controller whose fields are
        // now null.
        qaInputView.setOnClickListener(null);
        qaInputView = null;
        qaVisibleStatusView.setOnClickListener(null);
        qaVisibleStatusView = null;
        sendQaView.setOnClickListener(null);
        sendQaView = null;
    }
}
