/*
 * Shows the timetable for one live one-to-one course: the caller passes an "id" and a "title" in
 * the bundle, which go to the presenter before it loads the list. The presenter supplies a
 * BaseAdapter for the lesson rows and calls setData with the whole bean, which fills the teacher
 * name, the two lesson counts and the head teacher's phone number. Tapping bt_call dials that
 * number once it is known. LoadingLayout states and the shared LoadingDialog are switched by the
 * presenter through the view methods.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerLiveCourseOneToOneDetailComponent;
import com.belvirio.gkwx.di.module.LiveCourseOneToOneDetailModule;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneDetailBean;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOneDetailPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

//直播专享1对1
public class LiveCourseOneToOneDetailActivity extends WEActivity<LiveCourseOneToOneDetailPresenter> implements LiveCourseOneToOneDetailContract.View {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)//title
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher)//老师名字
    TextView tvTeacher;
    @BindView(R.id.bt_call)//打电话给班主任
    Button btCall;
    @BindView(R.id.tv_total)//课程总数
    TextView tvTotal;
    @BindView(R.id.tv_num)//第几节课
    TextView tvNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Dialog loading;
    /**
     * Head teacher's phone number taken from setData; it stays null until the data arrives.
     */
    private String mobile;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveCourseOneToOneDetailComponent
                .builder()
                .appComponent(appComponent)
                .liveCourseOneToOneDetailModule(new LiveCourseOneToOneDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_live_course_ont_to_one_detail, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.live_timetable);
        // The layout starts in the loading state before any request is made.
        showLoadingLayout();
        // id and title come from the base-class bundle; without one, the presenter gets neither
        // before getLiveCourseOneToOneList runs.
        if (bundle != null) {
            mPresenter.setId(bundle.getString("id"));
            mPresenter.setTitle(bundle.getString("title"));
            tvName.setText(bundle.getString("title"));
        }
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        // The presenter gets an RxPermissions bound to this activity before the list is requested.
        mPresenter.setmRxPermissions(new RxPermissions(this));
        mPresenter.getLiveCourseOneToOneList();
    }

    @OnClick({R.id.iv_back, R.id.bt_call})
    public void onClick(View view) {
        // A quick repeat tap is dropped here, on top of the debouncing listener in the view
        // binding.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.bt_call:
                // Before setData has run, or when the number is empty, tapping call does nothing.
                if (!TextUtils.isEmpty(mobile)) {
                    DeviceUtils.openDial(this, mobile);
                }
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
    public void setAdapter(BaseAdapter<LiveCourseOneToOneDetailBean.CoursesBean.DataBean> adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(LiveCourseOneToOneDetailBean bean) {
        mobile = bean.getClassMaster().getMobile();
        // Replaces the {a} placeholder in the text already shown; for example, "Teacher {a}" with
        // the name "Li" becomes "Teacher Li". A later setData finds no placeholder and leaves the
        // first name in place.
        tvTeacher.setText(tvTeacher.getText().toString().replace("{a}", bean.getCourses().getTeachers().getName()));
        // Numbers are turned into text by appending an empty string; count goes to tvNum and num
        // goes to tvTotal.
        tvNum.setText(bean.getCourses().getCount() + "");
        tvTotal.setText(bean.getCourses().getNum() + "");

    }

    @Override
    public void launchActivity(Class targetActivity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targetActivity);
        // Same start rules as in the course list: both a bundle and a positive code start for a
        // result, a bundle alone starts via UiUtils with extras, a code alone starts for a result
        // without extras, and neither starts the class directly.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, targetActivity), requestCode);
        } else {
            UiUtils.startActivity(targetActivity);
        }
    }

    @Override
    public void killMyself() {
        // Clears the dialog reference without dismissing it, then finishes the activity.
        if (loading != null) {
            loading = null;
        }
        finish();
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
    public void showErrorLayout(String message) {
        // Only this status method checks loadingLayout for null before setting the status and the
        // error text.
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
