/*
 * Shows a list of comments for the item named by the "key" intent extra. Users can pull to
 * refresh, load more pages, like, delete, open a detail screen or post a new comment. The injected
 * presenter does the fetching and posting, hands its adapter over through setAdapter, and reports
 * back through the contract callbacks such as refreshComplete, loadMoreComplete, setNoMore and the
 * layout-status methods. The presenter also owns allCommentAdapter and the isEnd flag, which this
 * class reads to switch load-more and swipe refresh on and off. Liking, deleting and posting need
 * the "fmIsLogin" flag from TrayUtils; without it the login screen opens instead.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.di.component.DaggerFMAllCommentComponent;
import com.belvirio.gkwx.di.module.FMAllCommentModule;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMAllCommentPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.popup.CommentPopupWindow;
import com.jess.arms.utils.DividerItemDecoration;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * ===========================================
 * 功能描述：所有评论
 * ===========================================
 */
public class FMAllCommentActivity extends WEActivity<FMAllCommentPresenter> implements FMAllCommentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page name sent to MobclickAgent; onPageStart in onResume and onPageEnd in onPause must use
     * the same value so the page time is paired.
     */
    public String pageName = "评论列表页";
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_comment)
    TextView etComment;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.rv_lists)
    RecyclerView rvLists;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the dialog made by showLoading so that hideLoading can dismiss it.
     */
    private Dialog loading;
    /**
     * Item id from the intent, passed to every fetch, refresh, load-more, like and delete call on
     * the presenter.
     */
    private String key;
    /**
     * Id from the intent, used only as the target when posting a new comment.
     */
    private String commentId;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFMAllCommentComponent
                .builder()
                .appComponent(appComponent)
                .fMAllCommentModule(new FMAllCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_all_comment, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.all_comment);
        key = getIntent().getStringExtra("key");
        commentId = getIntent().getStringExtra("commentId");
        UiUtils.configRecycleView(rvLists, new LinearLayoutManager(this));
        rvLists.addItemDecoration(new DividerItemDecoration(this, 1));
        // Shows the loading status and sets up the reload handler before the first request, so a
        // failed first load can be retried from the layout.
        showLoadingLayout();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // First-page request; the reload handler and CommitSucess send exactly the same arguments,
        // so all three fetch the same first page.
        mPresenter.getAllComments(key, 10,"", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        finish();
    }

    @Override
    public void updata() {

    }

    @Override
    public void showLoading(String message) {
        // Each call builds a new dialog and overwrites the previous reference.
        loading = LoadingDialog.getInstance().init(this, message,false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Releases the shared LoadingDialog instance on every hide, whether or not a dialog was
        // showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload handler repeats the initial request with the same key and arguments.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getAllComments(key,10,"", true);

            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msg) {
        // Only this status method checks loadingLayout for null before using it.
        if (loadingLayout!=null){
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
        loadingLayout.setStatus(0);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void refreshComplete(int count) {
        // Appends the total in parentheses; for example, a count of 25 gives the all-comments
        // title followed by "(25)".
        tvTitle.setText(mApplication.getString(R.string.all_comment) +"(" +count+""+ ")");
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more stays enabled only while the presenter's isEnd flag is true, which matches the
        // check in onLoadMoreRequested.
        mPresenter.allCommentAdapter.setEnableLoadMore(mPresenter.isEnd);
    }

    @Override
    public void setAdapter(FMAllCommentPresenter.AllCommentAdapter adapter) {
        // The load-more listener is tied to rvLists before the adapter is attached, so scrolling
        // to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvLists);
        rvLists.setAdapter(adapter);
        // One listener serves all item child clicks and chooses the action by the id of the
        // clicked child view.
        rvLists.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on every item in the adapter data being a SubCommentBeanX.
                SubJectBean.ResultBean.SubjectBean.SubCommentBeanX bean = (SubJectBean.ResultBean.SubjectBean.SubCommentBeanX) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The bundle carrying the comment id is used only by the detail-screen case.
                bundle.putString("subId", bean.getId());
                switch (view.getId()) {
                    //点赞
                    case R.id.ll_goods:
                        // Liking needs a logged-in user; otherwise the login screen opens with no
                        // extras.
                        if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                            mPresenter.RemarkGood(bean.getId(),key);
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }
                        break;
                    case R.id.ll_comment:
                    case R.id.tv_all_pl:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;
                    case R.id.tv_deleted:
                        if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                            mPresenter.deletedComment(bean.getId(),key);
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }
                        break;
                }


            }
        });
    }

    /**
     * Chooses among four start paths. With a bundle and a positive flag, it starts for a result
     * with extras; with a bundle alone, it starts through UiUtils with extras; with a positive
     * flag alone, it starts for a result; with neither, it starts the class through UiUtils. Every
     * call in this class passes 0, so the for-result paths are never taken from here.
     */
    @Override
    public void launchActivity(Class clz, Bundle bundle, int flag) {
        Preconditions.checkNotNull(clz);
        Intent intent;
        if (bundle != null && flag > 0) {
            intent = new Intent(this, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, flag);
        } else if (bundle != null) {
            intent = new Intent(this, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (flag > 0) {
            intent = new Intent(this, clz);
            startActivityForResult(intent, flag);
        } else {
            UiUtils.startActivity(clz);
        }

    }

    @Override
    public void setNoMore(boolean isNoMore) {
        // Marks the current load finished and ended, then turns swipe refresh back on, since
        // onLoadMoreRequested turned it off.
        mPresenter.allCommentAdapter.loadMoreComplete();
        mPresenter.allCommentAdapter.loadMoreEnd(true);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void loadMoreComplete(int count) {
        // Uses the same title format as refreshComplete, so the count stays current after each
        // page.
        tvTitle.setText(mApplication.getString(R.string.all_comment)+"(" + count+ ")");
        mPresenter.allCommentAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void CommitSucess() {
        // After a post succeeds, the first page is fetched again so the new comment shows; updata
        // has no body.
        mPresenter.getAllComments(key,10, "",true);
        updata();
    }

    @OnClick({R.id.iv_back, R.id.et_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.et_comment:
                // Posting needs login. The text submitted in the popup goes to the presenter
                // together with commentId.
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    CommentPopupWindow commentPopupWindow = new CommentPopupWindow(this);
                    commentPopupWindow.setOnCommitListener(new CommentPopupWindow.OnCommitListener() {
                        @Override
                        public void CommitString(String comment) {
                            mPresenter.commitComment(commentId,comment);
                        }
                    });
                    commentPopupWindow.showPopupWindow();
                }else{
                    launchActivity(LoginActivity.class, null, 0);
                }

                break;
        }
    }

    /**
     * Kept as a field so the button listeners below can dismiss the dialog.
     */
    EasyDialog easyDialog;
    @Override
    public void showBindPhoneDialog() {
        // Inflates through WEApplication.getActivity() rather than this activity.
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        // Anchored to the title at the bottom gravity. On show it slides on Y from -1000 to 0 over
        // 500 ms while fading from 0.3 to 1.0, and on dismiss it slides from 0 to -1000. Touching
        // outside does not dismiss it, so only the two buttons close it.
        easyDialog = new EasyDialog(mActivity)
                .setLayout(view)
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setLocationByAttachedView(tvTitle)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, -1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        TextView title = view.findViewById(R.id.tv_title);
        title.setText("请完善手机号后继续发表评论");
        TextView btn_delete = view.findViewById(R.id.tv_delete);
        btn_delete.setText("立即完善");
        TextView btn_cancel = view.findViewById(R.id.tv_cancel);
        // The confirm button opens AccountSecurityActivity with a "mobile" extra, then closes the
        // dialog.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", "");
                launchActivity(AccountSecurityActivity.class, bundle,0);
                easyDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh(key);
    }

    @Override
    public void onLoadMoreRequested() {
        // A new page is requested only while isEnd is true. Swipe refresh is turned off during the
        // load so a refresh cannot run at the same time; loadMoreComplete or setNoMore turns it
        // back on.
        if (mPresenter.isEnd){
            mSwipeRefreshLayout.setEnabled(false);
            mPresenter.onLoadMore(key);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
