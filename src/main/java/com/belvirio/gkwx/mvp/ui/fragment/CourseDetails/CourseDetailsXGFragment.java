/*
 * Shows the related-course list for one course inside the course details screen. The course id
 * travels in the fragment arguments, is read in onCreate, and goes to the presenter when initData
 * runs and again on each reload from the loading layout. The presenter reports back through the
 * view contract: the show*Layout methods switch the LoadingLayout between states and setAdapter
 * fills the RecyclerView. Playback control and the isleLink flag come from the host
 * CourseDetailsActivity.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerCourseDetailsXGComponent;
import com.belvirio.gkwx.di.module.CourseDetailsXGModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsXGPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

/**
 * 课程详情-相关课程的fragment
 */
public class CourseDetailsXGFragment extends WEFragment<CourseDetailsXGPresenter> implements CourseDetailsXGContract.View {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Dialog loading;
    /**
     * Stays null when the fragment was created without a courseId argument, and is then passed on
     * to the presenter as null.
     */
    private String courseId;

    /**
     * Storing the id in the arguments Bundle lets the system restore it when it recreates the
     * fragment, which a constructor parameter would not.
     */
    public static CourseDetailsXGFragment newInstance(String courseId) {
        CourseDetailsXGFragment fragment = new CourseDetailsXGFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("courseId")) {
            courseId = getArguments().getString("courseId");
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this fragment as the
        // view, then injects it, which sets mPresenter; initData relies on that having happened
        // first.
        DaggerCourseDetailsXGComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailsXGModule(new CourseDetailsXGModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // With a null parent, the layout_ attributes on the XML root element are not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_course_details_xg, null, false);
    }

    @Override
    protected void initData() {
        // The loading state is shown before the request starts, so the list area never looks blank
        // while waiting; rows appear only once an adapter arrives through setAdapter.
        showLoadingLayout();
        mPresenter.getCourseList(courseId);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
    }

    @Override
    public void setAdapter(BaseAdapter<WhyBean> adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isTp() {
        return ((CourseDetailsActivity) getActivity()).isleLink;
    }

    @Override
    public void stopPlay() {
        // Outside a CourseDetailsActivity this call does nothing.
        if (getActivity() instanceof CourseDetailsActivity) {
            ((CourseDetailsActivity) getActivity()).stopPlay();
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(String content) {
        // Builds a new dialog through the shared LoadingDialog on each call and keeps it so
        // hideLoading can dismiss it.
        loading = LoadingDialog.getInstance().init(getActivity(), content, false);
        loading.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // requestCode must be positive to get a result back; for example a bundle with requestCode
        // 0 goes to the second branch and starts the activity with extras but no result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                Intent intent = new Intent(mActivity, clazz);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if (requestCode > 0) {
                Intent intent = new Intent(mActivity, clazz);
                startActivityForResult(intent, requestCode);
            } else {
                UiUtils.startActivity(clazz);
            }
        }
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

    }

    /**
     * 显示加载中布局
     */
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // A retry reuses the current courseId, repeating the request initData made.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getCourseList(courseId);
            }
        });
    }

    /**
     * 显示空数据布局
     */
    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String error) {
        // The only status method that tolerates a null loadingLayout, as after the view bindings
        // are cleared.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(error);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    /**
     * 显示成功布局
     */
    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    @Override
    public void setData(Object data) {

    }
}
