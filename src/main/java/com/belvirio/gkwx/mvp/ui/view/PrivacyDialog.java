package com.belvirio.gkwx.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.belvirio.gkwx.R;
import com.jess.arms.utils.UiUtils;

/**
 * The privacy consent shown on first start: links to the user agreement, the privacy policy and the
 * minors' rules, a box to tick for the agreement and one for the policy, and decline and accept.
 * Accept goes on only with both boxes ticked. The dialog leaves dismissing to its owner.
 */
public class PrivacyDialog extends Dialog {
    private View.OnClickListener onUserAgreementClick;
    private View.OnClickListener onPrivacyPolicyClick;
    private View.OnClickListener onMinorRuleClick;
    private ClickInterface clickInterface;

    public PrivacyDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);
        final CheckBox cbUser = findViewById(R.id.privacy_cb_user);
        final CheckBox cbPrivacy = findViewById(R.id.privacy_cb_privacy);
        findViewById(R.id.privacy_link_user).setOnClickListener(v -> {
            if (onUserAgreementClick != null) onUserAgreementClick.onClick(v);
        });
        findViewById(R.id.privacy_link_privacy).setOnClickListener(v -> {
            if (onPrivacyPolicyClick != null) onPrivacyPolicyClick.onClick(v);
        });
        findViewById(R.id.privacy_link_minor).setOnClickListener(v -> {
            if (onMinorRuleClick != null) onMinorRuleClick.onClick(v);
        });
        findViewById(R.id.privacy_no).setOnClickListener(v -> {
            if (clickInterface != null) clickInterface.doCancel();
        });
        findViewById(R.id.privacy_yes).setOnClickListener(v -> {
            if (!cbUser.isChecked() || !cbPrivacy.isChecked()) {
                UiUtils.makeText("请先阅读并勾选同意《用户协议》和《隐私政策》");
                return;
            }
            if (clickInterface != null) clickInterface.doCofirm();
        });
    }

    public PrivacyDialog setOnUserAgreementClick(View.OnClickListener listener) {
        this.onUserAgreementClick = listener;
        return this;
    }

    public PrivacyDialog setOnPrivacyPolicyClick(View.OnClickListener listener) {
        this.onPrivacyPolicyClick = listener;
        return this;
    }

    public PrivacyDialog setOnMinorRuleClick(View.OnClickListener listener) {
        this.onMinorRuleClick = listener;
        return this;
    }

    public void setClickListener(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void doCofirm();

        void doCancel();
    }
}
