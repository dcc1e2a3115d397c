/*
 * Lets the user rate a finished course with stars and a written comment. initData passes the
 * bundle's id to the presenter and makes the rating bar editable. afterTextChanged keeps a
 * character count and enables the submit button only when there is text. onClick sends the text,
 * and the rating as a string, through getQueryCourseEvaluate.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerTeachingEvaluationComponent;
import com.belvirio.gkwx.di.module.TeachingEvaluationModule;
import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;
import com.belvirio.gkwx.mvp.presenter.TeachingEvaluationPresenter;
import com.belvirio.gkwx.mvp.ui.view.MyRatingBarLarge;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 教学评价页面
 *
 */

public class TeachingEvaluationActivity extends WEActivity<TeachingEvaluationPresenter> implements TeachingEvaluationContract.View {

    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rb_pl)
    MyRatingBarLarge rbPl;

    /**
     * Set by showLoading and dismissed by hideLoading while it is still showing.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTeachingEvaluationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teachingEvaluationModule(new TeachingEvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_teaching_evaluation, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.teaching_comment));
        if (bundle != null) {
            // This is the only place the id reaches the presenter; getQueryCourseEvaluate is
            // passed just the text and the rating.
            mPresenter.setId(bundle.getString("id"));
        }
        showLoadingLayout();
        // Called with false so the user can set the rating on this bar.
        rbPl.setIsIndicator(false);

    }

    @OnClick({R.id.bt_submit, R.id.iv_back})
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.bt_submit:
                if (isConnected()) {
                    return;
                }

                String content = etInput.getText().toString();
                float num = rbPl.getRating();
                // Both text and a rating above zero are required, or the tap does nothing. The
                // rating is sent in the float's string form, so 4.5 gives "4.5" and 4 gives "4.0".
                if (!TextUtils.isEmpty(content) && num > 0) {
                    mPresenter.getQueryCourseEvaluate(content, num + "");
                }


                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // The counter shows the current length against 200, so 37 characters shows "37/200"; this
        // method does not itself limit the text.
        int length = s.length();
        tvNum.setText(length + "/200");
        // Any text enables the button with the active style, and clearing the text disables and
        // greys it, so submit can only be tapped when there is content.
        if (length > 0) {
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg1);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_f));
            btSubmit.setEnabled(true);
        } else {
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg);
            btSubmit.setEnabled(false);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_bd));
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call takes a dialog from LoadingDialog.getInstance() and shows it, replacing
        // whatever reference was held before.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Chooses between startActivityForResult and UiUtils.startActivity the same way as the other
     * screens. A request code of zero or less counts as none, and no branch finishes this screen.
     */
    @Override
    public void launchActivity(Class targetActivity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targetActivity);
        boolean isBundle = bundle != null;
        boolean unUseRequestCode = requestCode <= 0;
        if (isBundle && !unUseRequestCode) {
            Intent intent = new Intent(this,targetActivity);
            intent.putExtras(bundle);
            startActivityForResult(intent,requestCode);
        } else if (isBundle) {//有 bundle 没有请求码
            Intent intent = new Intent(this,targetActivity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (!unUseRequestCode) {//有请求码没有 bundle
            startActivityForResult(new Intent(this,targetActivity),requestCode);
        } else {//即无请求码，也没有 bundle
            UiUtils.startActivity(targetActivity);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String errorInfo) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

}
