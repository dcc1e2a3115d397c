/*
 * Shows a list screen for one course collection: it reads a title, id and type from the launch
 * bundle, passes them to the presenter, and asks the presenter for the filter list, which later
 * supplies two adapters through setAdapter. A vertical pull-to-refresh list holds the items and a
 * horizontal list above it holds subject titles. Refresh and load-more gestures go to the
 * presenter, which reports back through refreshComplete, loadMoreComplete and setNoMore. A
 * LoadingLayout covers the content with a status, and its reload action repeats the filter
 * request. Header buttons open the subject filter, the course filter or search.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerYearCardComponent;
import com.belvirio.gkwx.di.module.YearCardModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.YearCardPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class YearCardActivity extends WEActivity<YearCardPresenter> implements YearCardContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRight1;
    @BindView(R.id.iv_rigth_2)
    ImageView ivRight2;
    @BindView(R.id.rl_chose)
    RelativeLayout rlChose;
    @BindView(R.id.recy_title)
    RecyclerView recyTitle;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_choose)
    TextView tvChoose;

    /**
     * Progress dialog created in showLoading and dismissed in hideLoading; each showLoading
     * replaces the reference, so hideLoading can dismiss only the most recent dialog.
     */
    private Dialog loading;//加载

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component and a module holding this view, then
        // injects mPresenter, which initData and the click handlers use without a null check.
        DaggerYearCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .yearCardModule(new YearCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and not attached; the returned view is the screen's root.
        return LayoutInflater.from(this).inflate(R.layout.activity_year_card, null, false);
    }

    @Override
    protected void initData() {
        // Without a launch bundle the presenter keeps its own id, course type and type, and
        // setTypeLayout below uses whatever getType then returns.
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title"));
            mPresenter.setId(bundle.getString("id"));
            mPresenter.setCoursType(bundle.getString("type"));
            // Whenever a bundle is present the type starts at "1", so the first filter row shown
            // is the version one, whatever course type was passed.
            mPresenter.setType("1");
        }
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.new_choose_black);
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.mipmap.shouyecazhao1);
        // The loading status and its reload listener are set before the first request, so a retry
        // is available as soon as any error status appears.
        showLoadingLayout();
        setTypeLayout(mPresenter.getType());

        initRecyclerView();
        mPresenter.getYearCardChooseList();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t10)
                .setColorResource(R.color.c_f)
                .build();

        mRecyclerView.addItemDecoration(divider, -2);
        //刷新样式
        mRecyclerView.setRefreshProgressStyle(25);
        //加载更多样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        // Footer texts for the loading, all-shown and network-failure states of the load-more
        // footer.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        // The subject title list scrolls sideways, unlike the main list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyTitle.setLayoutManager(linearLayoutManager);
    }

    @OnClick({R.id.iv_back, R.id.rl_choose, R.id.iv_rigth_1, R.id.iv_rigth_2})
    public void onClick(View view) {

        // Taps that come within the base class's fast-click window are ignored.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.rl_choose:
                // Replaces the activity's bundle field with the current subject, grade and type so
                // the subject filter opens on the present selection; with requestCode 0,
                // launchActivity starts it without waiting for a result.
                bundle = new Bundle();
                bundle.putString("subject", mPresenter.getSubject());
                bundle.putString("subjectId", mPresenter.getSubjectId());
                bundle.putString("type", mPresenter.getType());
                bundle.putString("grade", mPresenter.getGrade());
                bundle.putString("gradeId", mPresenter.getGradeId());
                launchActivity(SubjectScreeningActivity.class, bundle, 0);
                break;
            case R.id.iv_rigth_1:
                if (isConnected()) {
                    return;
                }
                // The course filter needs the presenter's bean; while it is null the tap does
                // nothing.
                if (mPresenter.getBean() == null) {
                    return;
                }
                // This local bundle shadows the field, so the extras built for the subject filter
                // are left as they are.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mPresenter.getBean());
                launchActivity(CourseScreeningActivity.class, bundle, 0);
                break;
            case R.id.iv_rigth_2:
                if (isConnected()) {
                    return;
                }
                //启动搜索课程页面
                launchActivity(SearchActivity.class, null, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more can fire from the list while mPresenter is not set, so the call is skipped in
        // that case.
        if (mPresenter != null) {
            mPresenter.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter, YearCardPresenter.SubjectTitleAdapter adapter1) {
        mRecyclerView.setAdapter(adapter);
        recyTitle.setAdapter(adapter1);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more and refresh both finish through the same refreshComplete call with the same
        // argument.
        mRecyclerView.refreshComplete(8);
    }

    @Override
    public void setText(String title) {

        tvChoose.setText(title);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(8);
    }

    @Override
    public void setNoMore(boolean b) {
        mRecyclerView.setNoMore(b);
    }

    /**
     * Each known type shows the filter row and fills tvChoose from the matching presenter name;
     * any other value hides the row, and a null type throws NullPointerException in the string
     * switch.
     */
    @Override
    public void setTypeLayout(String type) {
        /*
         * 设置type类型（1同步/2知识点/3专项）
         */
        switch (type) {
            case "1":
                ChoesVisibility();
                synchronous();
                break;
            case "2":
                ChoesVisibility();
                knowleage();
                break;
            case "3":
                ChoesVisibility();
                major();
                break;
            default:
                rlChose.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the stored version name, falling back to the all-versions label when the name is empty
     * or already equals that label; for example, name1 "" shows the all-versions text.
     */
    private void synchronous() {
        if (!TextUtils.isEmpty(mPresenter.getName1()) && !getString(R.string.all_versions).equals(mPresenter.getName1())) {
            tvChoose.setText(mPresenter.getName1());
        } else {
            tvChoose.setText(getString(R.string.all_versions));
        }

    }

    /**
     * Same fallback rule as synchronous, using name2 and the all-knowledge-points label.
     */
    private void knowleage() {
        if (!TextUtils.isEmpty(mPresenter.getName2()) && !getString(R.string.all_knowledge_points).equals(mPresenter.getName2())) {
            tvChoose.setText(mPresenter.getName2());
        } else {
            tvChoose.setText(getString(R.string.all_knowledge_points));
        }
    }

    /**
     * Same fallback rule, using name3 and the all-special label.
     */
    private void major() {
        if (!TextUtils.isEmpty(mPresenter.getName3()) && !getString(R.string.all_special).equals(mPresenter.getName3())) {
            tvChoose.setText(mPresenter.getName3());
        } else {
            tvChoose.setText(getString(R.string.all_special));
        }
    }

    public void ChoesVisibility() {
        rlChose.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {

        // The dialog comes from the shared LoadingDialog instance with the given message, and the
        // new dialog replaces the field.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();// 关闭ProgressDialog
        }
        // The shared instance is destroyed even when no dialog was showing, so a later showLoading
        // gets it again through getInstance.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class targt, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targt);
        // Chooses one of four ways to start: a positive requestCode means a result is expected,
        // and a non-null bundle becomes the extras. For example, (SearchActivity, null, 0) reaches
        // the last branch; (SubjectScreeningActivity, bundle, 0) reaches the second.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, targt);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, targt);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, targt);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(targt);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference without dismissing it, lets the presenter release its
        // resources, then closes the screen.
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // A retry from an error status restarts the same filter request that initData began.
        loadingLayout.setOnReloadListener(v -> mPresenter.getYearCardChooseList());
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorMsg) {
        // Skipped when loadingLayout is null, as it is after unbind.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorMsg);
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

    /**
     * Page label reported to the analytics agent on resume and pause.
     */
    public String pageName = "年卡列表页";

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause so the time spent on this page
        // is counted between them.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Bound to the same view as the rl_choose case in onClick; each tap runs onClick first and
     * then this empty method.
     */
    @OnClick(R.id.rl_choose)
    public void onViewClicked() {
    }

}
