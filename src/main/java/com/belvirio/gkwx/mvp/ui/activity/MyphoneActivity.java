/*
 * Shows the user's current phone number, received in the "mobile" intent extra, with a button to
 * change it. initData reads the extra, shows it through UiUtils.PhoneNumber and routes the button
 * and the back area to onClick. onClick opens ReplaceMobileActivity, passing the number on, when
 * one exists. Otherwise it opens AccountSecurityActivity with type "2". Either way it then closes
 * this screen.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobileActivity;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;

public class MyphoneActivity extends WEActivity implements View.OnClickListener{
    private String mobile;
    private RelativeLayout iv_back;
    private Bundle bundle;
    private Button bt_update_phone_num;
    private TextView phone_num;
    /**
     * No Dagger component is built because this screen has no presenter.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_myphone, null, false);
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setSystemUiVisibility replaces all system UI flags on the decor view, leaving only
            // the light-status-bar flag, which draws the status bar icons dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // mobile stays null when there are no extras or no "mobile" key. onClick then takes
            // the account-security branch.
            if (bundle.containsKey("mobile"))
                mobile= bundle.getString("mobile");
        }
        bt_update_phone_num = findViewById(R.id.bt_update_phone_num);
        phone_num = findViewById(R.id.phone_num);
        phone_num.setText(UiUtils.PhoneNumber(mobile));
        bt_update_phone_num.setOnClickListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_update_phone_num:
                // TextUtils.isEmpty treats null and "" alike, so both lead to
                // AccountSecurityActivity rather than number replacement.
                if(!TextUtils.isEmpty(mobile)){
                    bundle = new Bundle();
                    bundle.putString("mobile",mobile);
                    Intent intent = new Intent(this,ReplaceMobileActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                    // Finishing after the launch means pressing back on the next screen does not
                    // return here.
                    finish();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("type","2");
                    Intent intent = new Intent(this, AccountSecurityActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                    finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
