/*
 * Lets the user pick a grade and a subject from two four-column grids, then hands the choice back.
 * initData seeds the presenter with gradeId and subjectId from the launching bundle, as sent by
 * FreeCourseActivity, sets up the grids and requests the data with getCourseList(false). The
 * presenter supplies both grid adapters through setAdapter. Confirming reads the presenter's
 * current grade and subject, posts them through UiUtils.passObject and finishes; back just
 * finishes. The dialog and status-layout handling match FreeCourseActivity.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFreeCourseSwitchComponent;
import com.belvirio.gkwx.di.module.FreeCourseSwitchModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.FreeCourseSwitchPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class FreeCourseSwitchActivity extends WEActivity<FreeCourseSwitchPresenter> implements FreeCourseSwitchContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rigth_1)
    TextView tvRigth1;
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;

    private Dialog loading;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFreeCourseSwitchComponent
                .builder()
                .appComponent(appComponent)
                .freeCourseSwitchModule(new FreeCourseSwitchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_free_course_switch, null, false);
    }

    @Override
    protected void initData() {
        // The right-hand text button is the confirm action handled in onClick.
        tvRigth1.setVisibility(View.VISIBLE);
        tvRigth1.setText(mActivity.getString(R.string.sure));
        showLoadingLayout();
        // The title is set only when launched with a bundle. The subject name is not read from the
        // bundle; only its id is.
        if (bundle!=null){
            tvTitle.setText(getString(R.string.select));
            mPresenter.setGradeId(bundle.getString("gradeId"));
            mPresenter.setSubjectId(bundle.getString("subjectId"));
        }
        initRecyclerView();
        mPresenter.getCourseList(false);
    }

    private void initRecyclerView() {
        // Both grids use four columns and are set up through UiUtils.configRecycleView.
        UiUtils.configRecycleView(rvGrade,new GridLayoutManager(this,4));
        UiUtils.configRecycleView(rvSubject,new GridLayoutManager(this,4));
    }
    @OnClick({R.id.iv_back, R.id.tv_rigth_1})
    public void onClick(View view) {
        // The fast-click check runs before the switch, so it throttles both back and confirm.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_rigth_1:
                if(isConnected())
                    return;
                // The keys match those FreeCourseActivity puts when opening this screen. The grade
                // name is derived from the presenter's gradeId by GradeUtil.
                bundle = new Bundle();
                bundle.putString("grade", GradeUtil.getGradeName(mPresenter.getGradeId()));
                bundle.putString("gradeId",mPresenter.getGradeId());
                bundle.putString("subject",mPresenter.getSubject());
                bundle.putString("subjectId",mPresenter.getSubjectId());
                // The selection leaves through UiUtils.passObject under the key "freeCourse", not
                // through an activity result, matching the launcher's request code of 0.
                UiUtils.passObject("freeCourse",0,bundle);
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
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdapter(BaseAdapter<WhyBean>... adapters) {
        rvGrade.setAdapter(adapters[0]);
        rvSubject.setAdapter(adapters[1]);
    }



    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference, calls the presenter's onDestroy, then finishes. Confirm uses
        // this after posting the selection.
        if (loading != null) loading = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errText) {
        // Guards against the binding having nulled loadingLayout, so a late error is ignored.
        if (loadingLayout!=null){

            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errText);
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
