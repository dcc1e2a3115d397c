/*
 * Shows one course-completion record and lets the user accept it or object to it. initData passes
 * the id from the bundle to the presenter and requests the record while the loading state is
 * shown; the presenter then calls back setData and the layout-state methods. Accepting sends empty
 * content with "allow". Objecting opens a dialog whose non-empty text is sent with "deny",
 * together with that dialog. showLoading and hideLoading manage a dialog from LoadingDialog, kept
 * in the loading field.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerTaughtConfirmComponent;
import com.belvirio.gkwx.di.module.TaughtConfirmModule;
import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.belvirio.gkwx.mvp.model.entity.CourseConfirmBean;
import com.belvirio.gkwx.mvp.presenter.TaughtConfirmPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 课程确认页面
 *
 */

public class TaughtConfirmActivity extends WEActivity<TaughtConfirmPresenter> implements TaughtConfirmContract.View {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_teacher_evaluation)
    TextView tvTeacherEvaluation;

    /**
     * Holds the dialog from the latest showLoading call so hideLoading can dismiss it.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTaughtConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taughtConfirmModule(new TaughtConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_taught_confirm, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.teach_complete_sure));
        // setId must come before getLoadCourseConfirm so the request carries the id; with no
        // bundle no id is set, and the load still runs.
        showLoadingLayout();
        if (bundle != null) {
            mPresenter.setId(bundle.getString("id"));
        }
        mPresenter.getLoadCourseConfirm();
    }

    @Override
    public void setData(CourseConfirmBean orderDetailsModel) {
        // Each line is a label string followed by the value; the hours line, for example, is the
        // hour label, then getSections(), then the course_time suffix. getTeacher() must not
        // return null here, or the name lookup throws a NullPointerException.
        tvTeacher.setText(getString(R.string.teacher_teacher_confim) + orderDetailsModel.getTeacher().getTeacher_name());
        tvCourseTime.setText(getString(R.string.this_class_hour) + orderDetailsModel.getSections() + getString(R.string.course_time));
        tvPlan.setText(getString(R.string.this_course_plan) + orderDetailsModel.getClassPlan());
        tvTime.setText(getString(R.string.this_class_time) + orderDetailsModel.getClassStartTime());
        tvTeacherEvaluation.setText(getString(R.string.this_teacher_comment) + orderDetailsModel.getTeacherEvaluate());
    }

    @OnClick({R.id.bt_allow, R.id.bt_deny, R.id.iv_back})
    public void onClick(View view) {
        // Returns early when isFastClick reports a quick repeat tap, so one press does not send
        // twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.bt_allow:
                //允许
                if (isConnected()) {
                    return;
                }
                // Accepting sends no text and no dialog; the presenter receives "allow" as the
                // action.
                mPresenter.getQueryCourseConfirm("", "allow", null);
                break;
            case R.id.bt_deny:
                if (isConnected()) {
                    return;
                }
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.input_objection_detail))
                        .setConfirmText(getString(R.string.vote_commit))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The dialog closes before the check, so with empty text it simply
                                // disappears and nothing is sent. Non-empty text is passed on
                                // together with the dialog itself as the third argument.
                                sDialog.dismissWithAnimation();
                                //提交异议内容
                                if (!TextUtils.isEmpty(sDialog.getContentEditText())) {
                                    mPresenter.getQueryCourseConfirm(sDialog.getContentEditText(), "deny", sDialog);
                                }
                            }
                        })
                        .showContentEdit(true)
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.vote_cancel)).show();

                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is still showing, then calls destroyLoadingInstance even
        // when no dialog was shown.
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
     * A positive request code means startActivityForResult, a bundle adds extras, and a code of
     * zero or less counts as none. No branch finishes this screen, so it stays beneath the one
     * started.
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
        if (loading != null) {
            loading = null;
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // Retrying puts the layout back into the loading state and repeats the same request, using
        // the id already set on the presenter.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getLoadCourseConfirm();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorInfo) {
        // Checks for null because unbind in TaughtConfirmActivity_ViewBinding sets loadingLayout
        // to null; the other state methods assume the views are still bound.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorInfo);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

}
