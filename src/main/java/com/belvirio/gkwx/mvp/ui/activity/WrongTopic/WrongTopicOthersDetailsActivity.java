/*
 * Shows one wrong-question record answered by another user. initData asks the presenter for the
 * record by the id passed in, and setData fills the header, source, collection state, question
 * body and optional answer. The question body and the answer are each shown either as an image
 * through the presenter's image loader, when the text starts with "http", or as HTML in a WebView.
 * The record kept in bean after setData is what the click handlers read, so image taps and the
 * uncollect action need setData to have run first. A confirmed uncollect goes to the presenter,
 * and its cancelCollection callback closes the screen.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerWrongTopicOthersDetailsComponent;
import com.belvirio.gkwx.di.module.WrongTopicOthersDetailsModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicOthersDetailsPresenter;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * <pre>
 *     desc   : 错题详情-他人作答
 * </pre>
 */
public class WrongTopicOthersDetailsActivity extends WEActivity<WrongTopicOthersDetailsPresenter> implements WrongTopicOthersDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_msg1)
    TextView tvMsg1;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.wb_content)
    WebView wbContent;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_examine)
    ImageView ivExamine;
    @BindView(R.id.ll_examine)
    LinearLayout llExamine;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.wb_correct)
    WebView wbCorrect;
    @BindView(R.id.rl_correct)
    RelativeLayout rlCorrect;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1Correct;
    @BindView(R.id.botttom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.iv_top_content)
    ImageView ivTopContent;
    /**
     * Dialog created by showLoading and dismissed by hideLoading; it stays null until the first
     * showLoading call.
     */
    private Dialog loading;
    /**
     * Inner record from the last setData response, null until then; read by the click handlers and
     * by the uncollect confirmation.
     */
    private WrongTopicDetailsBean.WorngBean bean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as the view, then
        // injects the presenter into this activity.
        DaggerWrongTopicOthersDetailsComponent
                .builder()
                .appComponent(appComponent)
                .wrongTopicOthersDetailsModule(new WrongTopicOthersDetailsModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        // A null root with attachToRoot false means the inflated view gets no layout params from a
        // parent here.
        return LayoutInflater.from(this).inflate(R.layout.activity_wrong_topic_others_details, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText("错题详情");
        // The record id is read from the bundle under key "id"; apart from the title, nothing is
        // filled in until the presenter answers.
        mPresenter.getWrongTopicDetails(bundle.getString("id"));
    }

    /**
     * One handler for back, both image views and both expand toggles; view.getId() picks the
     * branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_content, R.id.iv_correct, R.id.ll_examine, R.id.ll_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_content: {
                // Opens the question image full size; requestCode 0 makes launchActivity take its
                // bundle-only branch instead of startActivityForResult.
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getContent());
                launchActivity(SeeBigImageActivity.class, bundle, 0);
                break;
            }
            case R.id.iv_correct: {
                Bundle bundle = new Bundle();
                // Same as above, but with the answer image held in daan.
                bundle.putString("url", bean.getDaan());
                launchActivity(SeeBigImageActivity.class, bundle, 0);
                break;
            }
            case R.id.ll_examine:
                // Toggles the answer panel: any state other than VISIBLE, GONE or INVISIBLE,
                // becomes VISIBLE with the up arrow; VISIBLE becomes GONE with the down arrow.
                if (rlCorrect.getVisibility() != View.VISIBLE) {
                    rlCorrect.setVisibility(View.VISIBLE);
                    ivExamine.setImageResource(R.mipmap.ctshangjiantou);
                } else {
                    rlCorrect.setVisibility(View.GONE);
                    ivExamine.setImageResource(R.mipmap.ctxiajiantou);
                }
                break;
            case R.id.ll_content:
                // Only rl_1Correct's visibility is tested, and the question WebView and the bottom
                // bar are switched along with it.
                if (rl_1Correct.getVisibility() != View.VISIBLE) {
                    rl_1Correct.setVisibility(View.VISIBLE);
                    wbContent.setVisibility(View.VISIBLE);
                    bottomRl.setVisibility(View.VISIBLE);
                    ivTopContent.setImageResource(R.mipmap.ctshangjiantou);
                } else {
                    rl_1Correct.setVisibility(View.GONE);
                    wbContent.setVisibility(View.GONE);
                    bottomRl.setVisibility(View.GONE);
                    ivTopContent.setImageResource(R.mipmap.ctxiajiantou);
                }
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call takes a dialog from the shared LoadingDialog instance and shows it at once.
        loading = LoadingDialog.getInstance().
                init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks let hideLoading run before any showLoading or twice in a
        // row; the shared instance is destroyed in every case.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * The contract's layout-state callbacks are left empty here; this screen signals progress only
     * through the loading dialog.
     */
    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void setData(WrongTopicDetailsBean bean) {
        // Only the inner record is kept; every later read in this method and in the click handlers
        // goes through this.bean, not the parameter.
        this.bean = bean.getWorng();
        // The right icon is hidden when collection is 2 or when worng_type is "0".
        if (2 == this.bean.getCollection()) {
            ivRigth1.setVisibility(View.GONE);
        }
        if ("0".equals(this.bean.getWorng_type())) {
            ivRigth1.setVisibility(View.GONE);
        }
        // Reason label: worng_type "0" uses the question type name; otherwise reason id "7" uses
        // the free text in worng_reason, and any other id, e.g. "3", uses wrname.
        String type = "";
        if ("0".equals(this.bean.getWorng_type())) {
            type = this.bean.getQuestion_type_name();
        } else {
            if ("7".equals(this.bean.getWorng_reason_id())) {
                type = this.bean.getWorng_reason();
            } else {
                type = this.bean.getWrname();
            }
        }
        String time = this.bean.getCreated_at();
        String course = this.bean.getGname();
        String direction = this.bean.getSname();
        // Source label: id "0" gives an empty string, "5" the free text in worng_source, and any
        // other id wsname.
        String source = "";
        if ("0".equals(this.bean.getWorng_source_id())) {
            source = "";
        } else if ("5".equals(this.bean.getWorng_source_id())) {
            source = this.bean.getWorng_source();
        } else {
            source = this.bean.getWsname();
        }
        // The answer panel is offered only when daan is non-empty; TextUtils.isEmpty treats null
        // and "" alike.
        boolean isExa = !TextUtils.isEmpty(this.bean.getDaan());

        tvReason.setText(type);
        tvTime.setText(time);
        if ("0".equals(this.bean.getWorng_type())) {
            tvMsg.setText(course + direction);
            tvMsg1.setText(source);
        } else {
            tvMsg.setText(course + direction + "　" + source);
            tvMsg1.setVisibility(View.GONE);
        }

        //html或者图片
        if (this.bean.getContent().startsWith("http")) {
            wbContent.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            mPresenter.mImageLoader.loadImage(WrongTopicOthersDetailsActivity.this, GlideImageConfig
                    .builder()
                    .type(1)//图片加载类型
                    .url(this.bean.getContent())
                    .placeholder(R.mipmap.nordeza)
                    .imagerView(ivContent)
                    .build());
        } else {
            wbContent.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.GONE);
            wbContent.loadDataWithBaseURL(null, this.bean.getContent(),
                    "text/html", "utf-8", null);
        }
        // Collection value 1 shows the filled star and the collected text, and any other value the
        // empty star. The tap handler below compares tvCollection's text with collect_already, so
        // this text also serves as the collected state.
        if (1 == this.bean.getCollection()) {
            ivCollection.setImageResource(R.mipmap.ctstar);
            tvCollection.setText(getString(R.string.collect_already));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_F57F23));
        } else {
            ivCollection.setImageResource(R.mipmap.ctstarnull);
            tvCollection.setText(getString(R.string.collect));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_bd));
        }

        // Only the collected state reacts to a tap, by asking for confirmation; in the uncollected
        // state this listener does nothing.
        tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()) return;
                if (getString(R.string.collect_already).equals(tvCollection.getText())) {
                    new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("取消收藏")
                            .setContentText("您确定要取消该错题收藏吗?此操作无法被恢复!")
                            .setConfirmText(mActivity.getString(R.string.sure))
                            .showCancelButton(true)
                            .setCancelText(getString(R.string.vote_cancel))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    if (isConnected()) return;
                                    // WrongTopicOthersDetailsActivity.this is needed because plain
                                    // this here is the dialog listener; the presenter's later
                                    // cancelCollection callback closes the screen.
                                    mPresenter.cancelCollection(WrongTopicOthersDetailsActivity.this.bean.getId());
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            }
        });

        // The answering user is shown as the username passed through UiUtils.PhoneNumber, after
        // the "来自:" prefix.
        tvSource.setText("来自:" + UiUtils.PhoneNumber(this.bean.getUsername()));
        // With an answer, the examine row is shown while rlCorrect keeps its layout visibility
        // until the user toggles it; the answer goes through the same image-or-HTML test as the
        // content.
        if (isExa) {
            llExamine.setVisibility(View.VISIBLE);
            //html或者图片
            if (this.bean.getDaan().startsWith("http")) {
                wbCorrect.setVisibility(View.GONE);
                ivCorrect.setVisibility(View.VISIBLE);
                mPresenter.mImageLoader.loadImage(WrongTopicOthersDetailsActivity.this, GlideImageConfig
                        .builder()
                        .type(1)//图片加载类型
                        .url(this.bean.getDaan())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(ivCorrect)
                        .build());
            } else {
                wbCorrect.setVisibility(View.VISIBLE);
                ivCorrect.setVisibility(View.GONE);
                wbCorrect.loadDataWithBaseURL(null, this.bean.getDaan(),
                        "text/html", "utf-8", null);
            }
        } else {
            // Without an answer, both the panel and its toggle row are hidden, so the ll_examine
            // branch of onClick cannot be reached by a tap.
            rlCorrect.setVisibility(View.GONE);
            llExamine.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelCollection() {
        // A successful uncollect closes this screen instead of refreshing it.
        killMyself();
    }

    @Override
    public void launchActivity(Class c, Bundle bundle, int requestCode) {
        // Starts c in one of four ways, chosen by whether a bundle is given and whether
        // requestCode is positive; a requestCode of 0 or less never uses startActivityForResult,
        // and a null c throws before any start.
        Preconditions.checkNotNull(c);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, c);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, c);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, c), requestCode);
        } else {
            UiUtils.startActivity(c);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
