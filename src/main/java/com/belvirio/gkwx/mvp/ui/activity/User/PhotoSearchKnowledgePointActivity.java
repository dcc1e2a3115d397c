/*
 * Lists the course videos passed in through the launching bundle under "courses", and opens course
 * details on a tap with autoplay. It has no presenter. Its component setup, refresh and load-more
 * methods are empty, so the list shows only the data it was started with. initData reads the
 * courses and shows the loading state. initRecyclerView then attaches the adapter and switches
 * straight to the success state, so the loading state is visible only briefly.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.mvp.model.adapter.PhotoSearchVideoTuijianAdapter;
import com.belvirio.gkwx.mvp.model.entity.VideoAndTestBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.tackcamera.RecyclerUtil;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.List;

public class PhotoSearchKnowledgePointActivity extends WEActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * 界面加载试图的切换
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    private PhotoSearchVideoTuijianAdapter photoSearchVideoTuijianAdapter;

    private Dialog loading;

    private String jyQid;
    private String subject;
    /**
     * Filled from the bundle in initData; it stays null when no bundle is present, and is then
     * given to the adapter as it is.
     */
    List<VideoAndTestBean.Data.Courses> courses;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this)
                .inflate(R.layout.activity_photosearch_knowledgepoint, null, false);
    }


    @Override
    protected void initData() {
        if (null != bundle) {
            // The cast is unchecked: whatever Serializable was stored under "courses" is treated
            // as a list of Courses.
            courses = (List<VideoAndTestBean.Data.Courses>) bundle.getSerializable("courses");
        }
        tvTitle.setText(getString(R.string.knowledge_course));
        // The loading state must be set before initRecyclerView, which ends by switching to
        // success.
        showLoadingLayout();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        UiUtils.configRecycleView(mRecyclerView, linearLayoutManager);
        // Uses 10dp spacing in both dimensions and the c_f5f5f5 colour between rows.
        RecyclerUtil.configRecyCleViewItemDecoration(mRecyclerView, R.dimen.dp_10, R.dimen.dp_10, R.color.c_f5f5f5);
        photoSearchVideoTuijianAdapter = new PhotoSearchVideoTuijianAdapter(courses);
        mRecyclerView.setAdapter(photoSearchVideoTuijianAdapter);
        photoSearchVideoTuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click does nothing when the data list or the item is null, or its videos are
                // null or empty. Only the first video's sectionId is sent.
                if (null == photoSearchVideoTuijianAdapter.getData()) {
                    return;
                }
                if (null == photoSearchVideoTuijianAdapter.getData().get(position)) {
                    return;
                }
                if(null==photoSearchVideoTuijianAdapter.getData().get(position).videos
                        || photoSearchVideoTuijianAdapter.getData().get(position).videos.isEmpty()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("courseId", photoSearchVideoTuijianAdapter.getData().get(position).courseId);
                // Only the first video's sectionId is sent, and autoplay is passed as the string
                // "true", not a boolean.
                bundle.putString("sectionId", photoSearchVideoTuijianAdapter.getData().get(position).videos.get(0).sectionId);
                bundle.putString("autoplay", "true");
                launchActivity(CourseDetailsActivity.class, bundle, 0);

            }
        });
        // Success is shown even when courses is null or empty; this class never calls
        // showEmptyLayout.
        showSuccessLayout();
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    public void showLoading(String str) {
        loading = LoadingDialog.getInstance().init(this, str, false);
        loading.show();
    }


    /**
     * Unlike LearningCenterActivity, this only dismisses the dialog and leaves the LoadingDialog
     * singleton in place.
     */
    public void hideLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    public WEApplication getApplications() {
        return mWeApplication;
    }


    /**
     * A request code above 0 starts the activity for a result, and a non-null bundle becomes
     * extras. The item click passes 0 with a bundle, so it goes through
     * UiUtils.startActivity(intent).
     */
    public void launchActivity(Class cls, Bundle bundle, int a) {
        Preconditions.checkNotNull(cls);
        if (bundle != null && a > 0) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, a);
        } else if (bundle != null) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (a > 0) {
            startActivityForResult(new Intent(this, cls), a);
        } else {
            UiUtils.startActivity(cls);
        }
    }

    public void killMyself() {
        this.finish();
    }

    /**
     * 显示加载过渡动画
     */

    public void showLoadingLayout() {
        //设置页面加载状态为核心加载状态
        loadingLayout.setStatus(LoadingLayout.Loading);
        //重新加载点击事件
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload tap only calls showLoadingLayout again, which resets the status and the
                // listener; no data request follows it.
                showLoadingLayout();
            }
        });
    }

    /**
     * 显示空布局
     */

    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    /**
     * 显示错误状态并且显示错误信息
     */

    public void showErrorLayout(String errorText) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(errorText);
        }
    }

    /**
     * 显示无网络状态
     */

    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    /**
     * 显示加载成功显示内容布局
     */

    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
