/*
 * Shows one top-level comment with its replies. initData reads the "subId" extra, asks the
 * presenter for the detail and puts the screen into its loading state. The presenter then calls
 * back setData, setAdapter, setVisbilityPl and ChangeRemarkGood to fill the header, the reply
 * list, the count in the title and the like state. Delete, like and reply actions first read the
 * "fmIsLogin" flag from TrayUtils and open LoginActivity when it is false; otherwise they go to
 * the presenter with kind 1 for the top comment and 2 for a reply. Page visits and session time
 * are reported to MobclickAgent in the onResume/onPause pair.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.di.component.DaggerFMCommentDetailComponent;
import com.belvirio.gkwx.di.module.FMCommentDetailModule;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailsBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMCommentDetailPresenter;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FMCommentDetailActivity extends WEActivity<FMCommentDetailPresenter> implements FMCommentDetailContract.View {

    /**
     * Key given to both MobclickAgent.onPageStart and onPageEnd; the two calls must use the same
     * string so each page visit pairs up.
     */
    public String pageName = "评论详情页";
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.fm_icon)
    CircleImageView fmIcon;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_deleted)
    TextView tvDeleted;
    /**
     * Dialog created by showLoading and dismissed by hideLoading; it stays null until showLoading
     * first runs.
     */
    private Dialog loading;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    /**
     * Held in a field so the button listeners built in showBindPhoneDialog can dismiss the dialog
     * they belong to.
     */
    EasyDialog easyDialog;
    @BindView(R.id.recy_chirdren)
    RecyclerView recyChirdren;
    @BindView(R.id.pl_detail)
    RelativeLayout plDetail;
    @BindView(R.id.rl_bootom)
    RelativeLayout rlBootom;
    @BindView(R.id.et_comment)
    TextView etComment;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view)
    View view;

    /**
     * Part of the view contract; this screen does nothing when it is called.
     */
    @Override
    public void updata() {

    }

    /**
     * Builds the component with this activity as the view for FMCommentDetailModule and injects
     * mPresenter, which initData and every click handler use.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFMCommentDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fMCommentDetailModule(new FMCommentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // With a null parent and attachToRoot false, this returns the inflated layout root without
        // attaching it anywhere.
        return LayoutInflater.from(this).inflate(R.layout.activity_fm_comment_detail, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.comment_detail);
        // If the "subId" extra is missing, null is passed on to the presenter unchanged.
        String subId = getIntent().getStringExtra("subId");
        mPresenter.getCommentDetail(subId);
        showLoadingLayout();
        initRecyView();
    }

    private void initRecyView() {
        // Turning off nested scrolling stops the reply list from taking over scroll gestures
        // inside the enclosing layout.
        recyChirdren.setNestedScrollingEnabled(false);
        UiUtils.configRecycleView(recyChirdren, new LinearLayoutManager(this));
        recyChirdren.addItemDecoration(new DividerItemDecoration(this, 1));

    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart(pageName);
        //统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading(String message) {
        // The new dialog is kept in loading so that hideLoading can close it.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks let hideLoading run before showLoading or twice without
        // effect; the LoadingDialog singleton is released in every case.
        if (null != loading && loading.isShowing())
            loading.dismiss();
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Fills the header from the top comment. The count in the title is the size of
     * getSubComment(): for 3 replies it reads "评论回复详情(3)". setVisbilityPl later rewrites the same
     * title.
     */
    @Override
    public void setData(CommentDetailsBean.ResultBean.CommentBean data) {
        tvTitle.setText("评论回复详情(" + data.getSubComment().size() + ")");
        tvTeacherName.setText(data.getUsername());
        tvContent.setText(data.getContent());
        tvTime.setText(data.getCreated_at_display());
        // A positive count is shown as a number and anything else as the fixed label: 5 likes show
        // "5", and 0 shows "赞".
        tvGoods.setText(data.getGoodCount() > 0 ? data.getGoodCount() + "" : "赞");
        // The selected state of llGoods marks whether the current user already liked the comment;
        // ChangeRemarkGood updates it after a like request.
        llGoods.setSelected(data.isGoodMarkedByMe());
        //设置图片
        Glide.with(this).load(data.getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                fmIcon.setImageDrawable(resource);
                return false;
            }
        }).into(fmIcon);
        // The delete button is shown only when the author id equals the user id stored in SPUtils.
        // equals is called on getReguserId(), so that value must be non-null.
        if (data.getReguserId().equals(SPUtils.getInstance(mApplication).getUserId())) {
            tvDeleted.setVisibility(View.VISIBLE);
        } else {
            tvDeleted.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses one of four ways to start the activity. With a Bundle and a positive request code,
     * it starts for a result with the extras. With a Bundle alone, it starts through UiUtils with
     * the extras. With a positive code alone, it starts for a result. Otherwise UiUtils starts the
     * class directly. Every caller here passes code 0, so no result is awaited.
     */
    @Override
    public void launchActivity(Class clazz, Bundle bundle, int _code) {
        // Fails on a null class before any Intent is built.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && _code > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, _code);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (_code > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, _code);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null)
            loading = null;
        // The back button also closes the screen through this method.
        finish();
    }

    @Override
    public void showLoadingLayout() {
        // initData calls this right after requesting the detail, so the loading state covers the
        // screen until the presenter switches it.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String error) {
        // unbind sets loadingLayout to null, so this check turns an error arriving after unbind
        // into a no-op.
        if (loadingLayout!=null){
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(error);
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
     * Handles taps in the header and the bottom bar. Delete and like act on the top comment
     * through mPresenter.getCommentId() with kind 1. Opening the reply popup also needs the
     * "fmIsLogin" flag; without it, LoginActivity opens instead.
     */
    @OnClick({R.id.iv_back, R.id.tv_deleted, R.id.tv_commit, R.id.ll_goods, R.id.rl_top, R.id.et_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_deleted:
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    mPresenter.deletedComment(mPresenter.getCommentId(), 1);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.ll_goods:
                //收藏点赞
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    mPresenter.RemarkGood(mPresenter.getCommentId(), 1);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }

                break;
            case R.id.et_comment:
                //发表评论
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    // A new popup is built on each tap, and the text it submits is forwarded to
                    // commitComment.
                    CommentPopupWindow commentPopupWindow = new CommentPopupWindow(this);
                    commentPopupWindow.setOnCommitListener(new CommentPopupWindow.OnCommitListener() {
                        @Override
                        public void CommitString(String content) {
                            //发表评论
                            mPresenter.commitComment(content);
                        }
                    });
                    commentPopupWindow.showPopupWindow();
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Attaches the presenter's reply adapter and handles child clicks in each row. Delete and like
     * on a row use that row's SubCommentBean id with kind 2, which separates a reply from the top
     * comment (kind 1). The clicked position indexes mDetailSubAdapter.getData(), so it must match
     * the adapter's list at the moment of the click.
     */
    @Override
    public void setAdapter(FMCommentDetailPresenter.DetailSubAdapter mDetailSubAdapter) {
        recyChirdren.setAdapter(mDetailSubAdapter);
        recyChirdren.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A raw List is read and each item is cast to SubCommentBean, so the adapter must
                // hold only that type.
                List data = mDetailSubAdapter.getData();
                switch (view.getId()) {
                    case R.id.tv_deleted:
                        if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                            mPresenter.deletedComment(((CommentDetailsBean.ResultBean.CommentBean.SubCommentBean) data.get(position)).getId(), 2);
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }
                        break;
                    case R.id.ll_goods:
                        //收藏点赞
                        if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                            mPresenter.RemarkGood(((CommentDetailsBean.ResultBean.CommentBean.SubCommentBean) data.get(position)).getId(), 2);
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Shows the reply section only for a positive count. For example, 0 hides plDetail and sets
     * the title to "评论回复详情(0)", while 2 shows it with "(2)".
     */
    @Override
    public void setVisbilityPl(int size) {
        if (size > 0) {
            plDetail.setVisibility(View.VISIBLE);
        } else {
            plDetail.setVisibility(View.GONE);
        }
        tvTitle.setText("评论回复详情(" + size + ")");
    }

    @Override
    public void ChangeRemarkGood(boolean markedByMe) {
        // Only the top comment's like state changes here; replies are updated through their
        // adapter.
        llGoods.setSelected(markedByMe);
    }

    /**
     * Opens a bottom dialog anchored to rlBase that asks for a phone number before a comment can
     * be posted. The confirm button opens AccountSecurityActivity with an empty "mobile" extra.
     * Both buttons dismiss easyDialog, and touching outside does not close it.
     */
    @Override
    public void showBindPhoneDialog() {
        View inflate = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        // Slides in along Y from -1000 to 0 with a duration of 500 while fading from 0.3 to 1,
        // then slides back to -1000 on dismiss.
        easyDialog = new EasyDialog(mActivity)
                .setLayout(inflate)
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setLocationByAttachedView(rlBase)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000f, 0f)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0f, -1000f)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        // The views are looked up after show(). Setting their text turns the reused delete-dialog
        // layout into the phone prompt.
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("请完善手机号后继续发表评论");
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        tv_delete.setText("立即完善");
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", "");
                launchActivity(AccountSecurityActivity.class, bundle, 0);
                easyDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });
    }

    @Override
    protected void onPause() {
        // Ends the page visit and session begun in onResume; both use the same pageName so they
        // match.
        super.onPause();
        //统计页面
        MobclickAgent.onPageEnd(pageName);
        //统计时长
        MobclickAgent.onPause(this);
    }
}
