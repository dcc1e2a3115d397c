/*
 * Shows one comment with its list of replies and lets the user praise it, delete it, or reply to
 * it or to a reply. Dagger injection supplies mPresenter, which almost every method uses without a
 * null check. initData passes the comment id from the bundle to the presenter, shows the loading
 * layout, configures the list and then requests the detail. The presenter drives the screen back
 * through the View methods here: setData fills the header, setAdapter gives the list, and the
 * layout methods swap states. Taps, pull-to-refresh and load-more go from this activity to the
 * presenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerCommentsDetailsComponent;
import com.belvirio.gkwx.di.module.CommentsDetailsModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailBean;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CommentsDetailsPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GlideCircleTransform;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * Acts both as the presenter's view and as the list's own refresh and load-more listener.
 */
public class CommentsDetailsActivity extends WEActivity<CommentsDetailsPresenter> implements CommentsDetailsContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_huifu)
    TextView tvHuifu;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.iv_huifu)
    ImageView ivHuifu;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.et_content)
    XEditText etContent;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    /**
     * Set by showLoading and dismissed by hideLoading; it is null until showLoading first runs.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter into
        // it.
        DaggerCommentsDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commentsDetailsModule(new CommentsDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
        return LayoutInflater.from(this).inflate(R.layout.activity_comments_details, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.comment_detail);
        // Without a bundle the comment id is never set, yet the detail request below still goes
        // out.
        if (bundle != null)
            mPresenter.setCommentsId(bundle.getString("commentsId"));
        showLoadingLayout();
        initRecyclerView();
        // Requested only after initRecyclerView, so the list's listeners and styling are in place
        // before any result arrives.
        mPresenter.getCommentsDetail(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // Pull gestures from the list are handled here and forwarded in onRefresh and onLoadMore.
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setOnRefreshListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_del, R.id.tv_dianzan,R.id.tv_huifu, R.id.et_content, R.id.bt_submit})
    public void onClick(View view) {
        // Drops rapid repeat taps for every view handled here, including back.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_del:
                if (isConnected()) return;
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.vote_delete))
                        .setContentText(getString(R.string.sure_delete_comment))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The dialog is handed to the presenter first and is only
                                // dismissed afterwards.
                                mPresenter.delComments(sDialog);
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .showCancelButton(true)
                        .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel))
                        .show();
                break;
            case R.id.tv_dianzan:
                if (isConnected()) return;
                // Praises the main comment by its own id; the other three arguments are fixed, and
                // commenstPraise later locks the button.
                mPresenter.commenstPraise(mPresenter.getCommentsId(),"0",null,null);
                break;
            case R.id.et_content:
                // Focus has to be turned back on here because submitSuccess turns it off after a
                // reply is sent.
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                DeviceUtils.showSoftKeyboard(this, etContent);
                break;
            case R.id.tv_huifu:
                if (isConnected()) return;
                // Clears any reply id chosen earlier and addresses the hint to the name the
                // presenter holds.
                mPresenter.setReplyId("");
                etContent.setHint(getString(R.string.reply)+ UiUtils.PhoneNumber(mPresenter.getName())+":");
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                DeviceUtils.showSoftKeyboard(this, etContent);
                break;
            case R.id.bt_submit:
                if (isConnected()) return;
                // Guests are sent to the login screen and nothing is submitted.
                if (!WEApplication.isLogin) {
                    goToLogin("才能回复");
                    return;
                }
                // Sends the separator-free text, the same value afterTextChanged checks to enable
                // this button.
                mPresenter.addCommentsReply(etContent.getNonSeparatorText());
                break;
            default:
        }

    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Submit is enabled only while the separator-free text has at least one character; an
        // empty box greys it out and disables it.
        if(etContent.getNonSeparatorText().length()>0){
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg1);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_f));
            btSubmit.setEnabled(true);
        }else{
            btSubmit.setBackgroundResource(R.drawable.login_botton_bg);
            btSubmit.setTextColor(UiUtils.getColor(R.color.c_bd));
            btSubmit.setEnabled(false);
        }
    }

    @Override
    public void setData(CommentDetailBean data) {
        // Loads the author's avatar circle-cropped into ivIcon, using the placeholder image until
        // it loads.
        mPresenter.mImageLoader.loadImage(mActivity, GlideImageConfig.builder().url(data.getComment().getFrom_logo()).transformation(new GlideCircleTransform()).placeholder(R.mipmap.nordeza550).imagerView(ivIcon).build());
        tvName.setText(UiUtils.PhoneNumber(data.getComment().getFrom_nick_name()));
        // Keeps the first ten characters of created_at; a shorter string throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        tvTime.setText(data.getComment().getCreated_at().substring(0,10));
        // Delete is shown only when the comment's author id equals the stored user id; a null
        // from_uid throws here.
        if(data.getComment().getFrom_uid().equals(SPUtils.getInstance(mActivity).getUserId())){//自己
            tvDel.setVisibility(View.VISIBLE);
        }else{
            tvDel.setVisibility(View.GONE);
        }
        tvContent.setText(data.getComment().getContent());
        tvHuifu.setText("回复("+data.getComment().getReply_count()+")");

        // With the literal first, a null already_praise does not throw; null and any value other
        // than "0" are shown as praised.
        if("0".equals(data.getComment().getAlready_praise())){
            tvDianzan.setText("赞("+data.getComment().getPraise_count()+")");
            ivDianzan.setImageResource(R.mipmap.pldianzhans);
            tvDianzan.setTextColor(getResources().getColor(R.color.c_0));
        }else{
            tvDianzan.setText("已赞("+data.getComment().getPraise_count()+")");
            ivDianzan.setImageResource(R.mipmap.pldianzhanstrue);
            tvDianzan.setTextColor(getResources().getColor(R.color.c_F57F23));
        }
        // Default hint addresses the comment author, the same text tv_huifu builds.
        etContent.setHint("回复 "+UiUtils.PhoneNumber(data.getComment().getFrom_nick_name())+":");
    }

    @Override
    public void setEdit(String hint) {
        etContent.setHint(hint);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        DeviceUtils.showSoftKeyboard(this, etContent);
    }

    @Override
    public void submitSuccess() {
        // Clearing the text also greys out submit through afterTextChanged; removing focusability
        // means only the onClick paths can focus the box again.
        etContent.setText("");
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);
        etContent.clearFocus();
        DeviceUtils.hideSoftKeyboard(CommentsDetailsActivity.this, etContent);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Both paging callbacks end the list's progress in the same way, with the argument 10.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean b) {
        mRecyclerView.setNoMore(b);
    }

    /**
     * The tvAll header is shown and hidden together with the list.
     */
    @Override
    public void showDataLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        tvAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataLayout() {
        mRecyclerView.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void showDelReplyDialog(String id,int position) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.vote_delete))
                .setContentText("您确定要删除该回复吗?此操作无法被恢复!")
                .setConfirmText(mActivity.getString(R.string.sure))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mPresenter.delReply(id,position,sDialog);
                        sDialog.dismissWithAnimation();
                    }
                })

                .showCancelButton(true)
                .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel))
                .show();
    }

    @Override
    public void commenstPraise(String praiseCount) {
        tvDianzan.setText("已赞("+praiseCount+")");
        ivDianzan.setImageResource(R.mipmap.pldianzhanstrue);
        tvDianzan.setTextColor(getResources().getColor(R.color.c_F57F23));
        // Disabling stops a second praise from this screen; setData does not enable it again.
        tvDianzan.setEnabled(false);
    }

    @Override
    public void showLoading(String text) {
        // Each call replaces the stored reference, so hideLoading dismisses only the most recent
        // dialog.
        loading = LoadingDialog.getInstance().init(this, text,false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs even when there was no dialog or it was already hidden.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }
    @Override
    @SuppressWarnings("deprecation")
    public void launchActivity(Class activity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activity);

        // Four cases come from bundle being non-null and requestCode being above 0. With both, it
        // starts for a result with extras. With only a bundle, it starts with extras and no
        // result. With only a code, it starts for a result without extras. With neither, for
        // example null and 0, the class goes straight to UiUtils.startActivity.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, activity);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(activity);
        }
    }

    private void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses tvTitle's window token, so the keyboard is hidden whichever view currently has
            // focus.
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }
    }

    @Override
    public void killMyself() {
        // Only drops the reference; the dialog itself is dismissed only in hideLoading.
        if (loading != null) {
            loading = null;
        }
        hideKeyboard();
        finish();
    }


    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is empty, so a reload tap on this layout sends no request.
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
        // Among the layout methods, only this one checks loadingLayout for null before using it.
        if (loadingLayout != null){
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
}
