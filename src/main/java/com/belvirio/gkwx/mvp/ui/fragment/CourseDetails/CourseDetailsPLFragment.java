/*
 * Shows the comment list for one course inside a LoadingLayout and lets the user read, write, like
 * and delete comments. Arguments from newInstance are read in onCreate. initData then sets up the
 * LoadingLayout texts and images, shows the loading state, prepares the RecyclerView and hands the
 * subject key to the injected presenter. Every onResume, and every success callback for commit,
 * delete and like, calls notifyData, which asks the presenter to reload the list. The presenter
 * drives the screen through the View contract: it supplies the adapter, decides whether the "all
 * comments" link shows, and switches the LoadingLayout state. Liking and writing first check the
 * "fmIsLogin" flag from TrayUtils and open LoginActivity when it is false.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.di.component.DaggerCourseDetailsPLComponent;
import com.belvirio.gkwx.di.module.CourseDetailsPLModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;
import com.belvirio.gkwx.mvp.model.adapter.AllPlAdapter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPLPresenter;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMAllCommentActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMCommentDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.popup.CommentPopupWindow;
import com.jess.arms.utils.DividerItemDecoration;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

/**
 * 培训课程详情界面-评论
 */
public class CourseDetailsPLFragment extends WEFragment<CourseDetailsPLPresenter> implements CourseDetailsPLContract.View {

    /**
     * These four views are filled in by CourseDetailsPLFragment_ViewBinding. They are cleared to
     * null when it unbinds.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_devide)
    View view_devide;
    /**
     * Created lazily in showComment and reused for later openings.
     */
    CommentPopupWindow commentPopupWindow;
    EasyDialog easyDialog;
    private Dialog loading;
    //试题普通课程id
    private String subjectkey;
    //是否是播课
    private boolean owner;
    /**
     * Makes sure the automatic comment popup opens at most once per fragment instance, however
     * many times the list comes back empty.
     */
    private boolean emptyCommentShown;


    /**
     * The id is stored under "subjectKey" and the flag under "owner". onCreate reads both only
     * when "subjectKey" is present; otherwise subjectkey stays null and owner stays false.
     */
    public static CourseDetailsPLFragment newInstance(String id, boolean device) {
        CourseDetailsPLFragment fragment = new CourseDetailsPLFragment();
        Bundle args = new Bundle();
        args.putString("subjectKey", id);
        args.putBoolean("owner", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("subjectKey")) {
            subjectkey = getArguments().getString("subjectKey");
            owner = getArguments().getBoolean("owner");
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component and injects mPresenter. The module receives this fragment,
        // so the presenter can call back through the View contract.
        DaggerCourseDetailsPLComponent.builder().appComponent(appComponent).courseDetailsPLModule(new CourseDetailsPLModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_course_details_pl, null, false);
    }

    @Override
    protected void initData() {
        // Default texts and images for each LoadingLayout state. The empty state uses the rob_sofa
        // string, and showErrorLayout may later replace the error text with the presenter's
        // message.
        loadingLayout.setLoadingPage(R.layout.layout_loading)
                .setErrorText(this.getString(R.string.load_fail_try_again)).setEmptyText(this.getString(R.string.rob_sofa))
                .setNoNetworkText(this.getString(R.string.no_connect_net)).setErrorImage(R.mipmap.empty).setEmptyImage(R.mipmap.empty)
                .setNoNetworkImage(R.mipmap.no_network)
                .setReloadButtonText(this.getString(R.string.try_again))
                .setReloadButtonTextSize(13)
                .setReloadButtonTextColor(R.color.c_0);
        // The loading state is shown before any request is made. This call also installs the
        // reload listener used by the error and no-network states.
        showLoadingLayout();
        initRecyclerView();
        // The presenter needs the key before getCommentsList runs, because notifyData passes no
        // key of its own.
        mPresenter.setSubjectkey(subjectkey);
    }

    @Override
    public void onResume() {
        // The list reloads on every resume, so returning from the comment detail, login or
        // all-comments screens shows fresh data.
        super.onResume();
        //获取评论数据
        notifyData();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void setData(Object data) {
        // Nothing happens before the presenter is injected. Otherwise the key is replaced with
        // data.toString() and the list reloads for the new key.
        if (mPresenter != null) {
            mPresenter.setSubjectkey(data.toString());
            //获取评论数据
            notifyData();
        }
    }


    @Override
    public void comitSuccess() {
        notifyData();
    }

    //刷新
    public void notifyData() {
        // Commit, delete and like success, resume and setData all funnel through here into the
        // same reload.
        if (mPresenter != null) mPresenter.getCommentsList();
    }

    @Override
    public void deletedSuccess() {
        notifyData();
    }

    @Override
    public void ChangeRemarkGood() {
        notifyData();
    }

    @Override
    public void showAllComment(int total) {
        // The link appears only when there are more than 10 comments: a total of 10 hides it, and
        // a total of 11 shows it.
        if (total > 10) {
            tvAll.setVisibility(View.VISIBLE);
        } else {
            tvAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBindPhoneDialog() {
        // Reuses the delete-confirmation layout and retitles it, asking the user to add a phone
        // number before commenting. Outside touches do not dismiss it; only its two buttons do.
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(view)  //设置弹出框布局
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setLocationByAttachedView(mRecyclerView)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, -1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)  //显示时的透明度渐变
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        //设置布局内控件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("请完善手机号后继续发表评论");
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvDelete.setText("立即完善");
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", "");
                // Type 0 with a bundle makes launchActivity start AccountSecurityActivity without
                // waiting for a result.
                launchActivity(AccountSecurityActivity.class, bundle, 0);
                easyDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });
    }

    @Override
    public void setAdapter(AllPlAdapter mAllPlAdapter) {
        mRecyclerView.setAdapter(mAllPlAdapter);

        // Clicks on child views are told apart by view id. The "subId" bundle is built first from
        // the clicked item's id and is used by the three cases that open FMCommentDetailActivity.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data list, so the id belongs to the row
                // that was clicked.
                bundle.putString("subId", mAllPlAdapter.getData().get(position).getId());
                switch (view.getId()) {
                    //评论
                    case R.id.ll_comment:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;
                    //点赞
                    case R.id.ll_goods:
                        // Liking needs a logged-in user. Otherwise only the login screen opens,
                        // and the like is not kept for later.
                        if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                            subLike(mAllPlAdapter.getData().get(position).getId());
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }
                        break;
                    case R.id.tv_all_pl:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;
                    //删除评论
                    case R.id.tv_deleted:
                        showDelCommentsDialog(mAllPlAdapter.getData().get(position).getId());
                        break;
                    //分数
                    case R.id.tv_pl_point:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;
                }
            }
        });
    }

    private void subLike(String id) {
        // The result comes back through ChangeRemarkGood, which reloads the list so the like count
        // updates.
        mPresenter.RemarkGood(id, 2);
    }


    public void showDelCommentsDialog(final String id) {
        // Confirming closes the dialog and asks the presenter to delete the comment;
        // deletedSuccess then reloads the list. Cancelling only closes the dialog.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.vote_delete))
                .setContentText(getString(R.string.sure_delete_comment))
                .setConfirmText(mActivity.getString(R.string.sure))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        mPresenter.deletedComment(id);
                    }
                }).showCancelButton(true)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .show();
    }

    @Override
    public void showLoading(String message) {
        // Keeps the dialog in loading so that hideLoading can dismiss the same instance.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog only when it is showing, so hiding with nothing shown is harmless.
        // It then releases the shared LoadingDialog instance.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class cls, Bundle bundle, int type) {
        Preconditions.checkNotNull(cls);
        // There are four cases. With a bundle and a positive type, the activity starts for a
        // result with the extras. With a bundle only, it starts through UiUtils with the extras.
        // With a positive type only, it starts for a result without extras. With neither, it
        // starts by class. Every call in this class passes 0, so (LoginActivity, null, 0) reaches
        // the last line and (FMAllCommentActivity, bundleAll, 0) the second branch.
        if ((bundle != null) && type > 0) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, type);
            return;
        }
        if (bundle != null) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            return;
        }
        if (type > 0) {
            startActivityForResult(new Intent(mActivity, cls), type);
            return;
        }
        UiUtils.startActivity(cls);
    }

    @Override
    public void showLoadingLayout() {
        // The reload listener is registered again on each call. Pressing reload goes back to the
        // loading state and asks for the list directly, without notifyData's null check on the
        // presenter.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getCommentsList();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
        // With no comments and a logged-in user, the comment popup opens once so a first comment can be written.
        if (!emptyCommentShown && TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
            // The flag is set before the popup opens, so later empty results, for example on each
            // resume, do not open it again.
            emptyCommentShown = true;
            showComment();
        }
    }

    @Override
    public void showErrorLayout(String msg) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            // The presenter's message replaces the default error text set in initData.
            loadingLayout.setErrorText(msg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    /**
     * Bound to these two ids by CourseDetailsPLFragment_ViewBinding through a debouncing listener.
     */
    @OnClick({R.id.tv_all, R.id.tv_wirte})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            //全部评论
            case R.id.tv_all:
                Bundle bundleAll = new Bundle();
                // The all-comments screen gets the comment id and subject key from the presenter,
                // not from this fragment's own arguments.
                bundleAll.putString("commentId", mPresenter.getCommentId());
                bundleAll.putString("key", mPresenter.getSubjectkey());
                launchActivity(FMAllCommentActivity.class, bundleAll, 0);
                break;
            //回复
            case R.id.tv_wirte:
                // Writing needs a logged-in user, the same check used for liking.
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    showComment();
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
        }
    }

    private void showComment() {
        // The popup is created once and kept. If it is already showing, the method returns so that
        // a second copy is not stacked on top.
        if (commentPopupWindow == null) {
            commentPopupWindow = new CommentPopupWindow(mActivity);
        }
        if (commentPopupWindow != null && commentPopupWindow.isShowing()) {
            return;
        }
        // The commit listener is set again on every opening. The text goes to the presenter, and
        // comitSuccess then reloads the list.
        commentPopupWindow.setOnCommitListener(new CommentPopupWindow.OnCommitListener() {
            @Override
            public void CommitString(String str) {
                mPresenter.commitComment(str);
            }
        });
        commentPopupWindow.showPopupWindow();
    }
}
