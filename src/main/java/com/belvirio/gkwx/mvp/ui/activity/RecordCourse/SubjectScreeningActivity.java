/*
 * Shows a list of tree nodes for one grade and subject, with a prompt that depends on a type code.
 * initData copies the launch extras into the presenter, sets up the list, shows the loading state
 * and asks the presenter for data. The presenter then answers through the view contract:
 * setAdapter fills the list, and the show*Layout methods switch the LoadingLayout between states.
 * mPresenter is injected in setupActivityComponent, and the view fields are filled by the
 * generated view binding.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerSubjectScreeningComponent;
import com.belvirio.gkwx.di.module.SubjectScreeningModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.belvirio.gkwx.mvp.model.entity.TreeNode;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.SubjectScreeningPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class SubjectScreeningActivity extends WEActivity<SubjectScreeningPresenter> implements SubjectScreeningContract.View {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Replaced on every showLoading call and cleared by hideLoading or killMyself.
     */
    private Dialog loading;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;


    /**
     * The component's inject call sets mPresenter through
     * SubjectScreeningActivity_MembersInjector, and initData then uses that presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSubjectScreeningComponent
                .builder()
                .appComponent(appComponent)
                .subjectScreeningModule(new SubjectScreeningModule
                        (this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_subject_screen, null, false);
    }

    @Override
    protected void initData() {
        // Without a bundle none of the presenter setters run, so the presenter keeps whatever
        // values it already holds.
        if (bundle != null) {
            tvTitle.setText(bundle.getString("grade") + bundle.getString("subject"));
            mPresenter.setGradleId(bundle.getString("gradeId"));
            mPresenter.setSubjectId(bundle.getString("subjectId"));
            mPresenter.setType(bundle.getString("type"));
            // The card flag is set only when the extra exists, so a launch without it leaves the
            // presenter's current value alone.
            if (  bundle.containsKey("isCard")){
                mPresenter.setCard( bundle.getBoolean("isCard"));
            }
        }
        initRecyclerView();

        // Type codes other than "1", "2" and "3" leave tvSelect with its layout text.
        switch (mPresenter.getType()) {
            case "1":
                tvSelect.setText(getString(R.string.select_version));
                break;
            case "2":
                tvSelect.setText(getString(R.string.select_knowledgepoints));
                break;
            case "3":
                tvSelect.setText(getString(R.string.select_special));
                break;
        }

        // The loading state is shown before the request, and a later show*Layout call from the
        // presenter replaces it.
        showLoadingLayout();

        mPresenter.getData();

    }

    private void initRecyclerView() {
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(this));
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        if (isFastClick()) {
            return;
        }
        killMyself();
    }

    @Override
    public void setAdapter(BaseAdapter<TreeNode> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(String msg) {
        // Each call builds a new dialog through the shared LoadingDialog instance, and hideLoading
        // later destroys that instance.
        loading = LoadingDialog.getInstance().init(this, msg,false);
        loading.show();
    }

    @Override
    public void hideLoading() {

        if (loading!=null&&loading.isShowing())
            loading.dismiss();

        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        // Four paths follow from two inputs, and a requestCode of zero or below counts as no
        // result. A bundle with code 5 starts the activity for a result with extras, a bundle with
        // code 0 starts it with extras through UiUtils, no bundle with code 5 starts it for a
        // result without extras, and no bundle with code 0 starts it by class alone.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                Intent intent = new Intent(this, activityClass);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else {
                if (requestCode > 0) {
                    Intent intent = new Intent(this, activityClass);
                    startActivityForResult(intent, requestCode);
                } else {
                    UiUtils.startActivity(activityClass);
                }

            }
        }
    }

    @Override
    public void killMyself() {
        if (loading!=null)
        {
            loading = null;
        }
        // The presenter's onDestroy runs before finish, so it is done with the view before the
        // activity closes.
        if (mPresenter!=null)
        {
            mPresenter.onDestroy();
        }
       finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is empty, so a reload gesture on the layout starts no new request.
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
    public void showErrorLayout(String msg) {
        // This check lets an error report that arrives after unbind has nulled loadingLayout pass
        // without a NullPointerException.
        if (loadingLayout!=null)
        {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        this.loadingLayout.setStatus(0);
    }
}
