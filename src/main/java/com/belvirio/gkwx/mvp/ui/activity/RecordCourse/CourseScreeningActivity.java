/*
 * Shows two four-column grids for grade and subject, then returns the selection. initData reads a
 * serialized YearCardChooseBean from the intent extras into the presenter, which supplies both
 * adapters through setAdapter. On confirm, the presenter provides the chosen grade id, grade name
 * and subject id. The confirm button packs those into a Bundle passed to UiUtils.passObject under
 * the key subjectCourse with 10, then the screen closes. The remaining View methods switch the
 * LoadingLayout status or show and hide a LoadingDialog on the presenter's behalf.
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
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerCourseScreeningComponent;
import com.belvirio.gkwx.di.module.CourseScreeningModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.YearCardChooseBean;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CourseScreeningPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class CourseScreeningActivity extends WEActivity<CourseScreeningPresenter> implements CourseScreeningContract.View {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.tv_rigth_1)
    TextView tvRigth1;
    /**
     * Set by showLoading and replaced on each call, so only the latest dialog is tracked.
     */
    private Dialog loading;

    /**
     * Builds the Dagger component with a module holding this activity as the View, then injects
     * the presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseScreeningComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseScreeningModule(new CourseScreeningModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so the view is returned unattached
        // to the caller.
        return LayoutInflater.from(this).inflate(R.layout.activity_course_screening, null, false);
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        tvTitle.setText(getString(R.string.select));
        tvRigth1.setText(mActivity.getString(R.string.sure));
        tvRigth1.setVisibility(View.VISIBLE);
        // Without extras there is no bean, so the screen closes before touching the presenter or
        // configuring the grids.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            killMyself();
            return;
        }
        // getSerializable returns null when the key is absent, so the presenter may receive null;
        // a value of another type throws ClassCastException here.
        mPresenter.setBean((YearCardChooseBean) extras.getSerializable("bean"));
        UiUtils.configRecycleView(rvGrade, new GridLayoutManager(this, 4));
        UiUtils.configRecycleView(rvSubject, new GridLayoutManager(this, 4));
    }

    @Override
    public void setAdapter(BaseAdapter<WhyBean>... adapter) {
        rvGrade.setAdapter(adapter[0]);
        rvSubject.setAdapter(adapter[1]);
    }

    @OnClick({R.id.iv_back, R.id.tv_rigth_1})
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_rigth_1:
                if (isConnected()) {
                    return;
                }
                bundle = new Bundle();
                // The ids are concatenated with an empty string so they travel as strings; a grade
                // id of 3 becomes "3".
                bundle.putString("gradeId", mPresenter.getGradeId() + "");
                bundle.putString("grade", mPresenter.getGradle());
                bundle.putString("subjectId", mPresenter.getSubjectId() + "");
                UiUtils.passObject("subjectCourse", 10, bundle);
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call creates a new dialog from the shared LoadingDialog instance and overwrites
        // loading.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, but releases the shared LoadingDialog instance
        // in every case.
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
    public void launchActivity(Class aClass, Bundle bundle, int type) {
        Preconditions.checkNotNull(aClass);
        if (bundle != null && type > 0) {
            Intent intent = new Intent(this, aClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, type);
        } else if (bundle != null) {
            Intent intent = new Intent(this, aClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (type > 0) {
            Intent intent = new Intent(this, aClass);
            startActivityForResult(intent, type);
        } else {
            UiUtils.startActivity(aClass);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        // Releases the presenter before finishing the activity.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(view -> {
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String message) {
        // Only this state method checks loadingLayout for null; the others assume the binding is
        // still in place.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(message);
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
