/*
 * Shows one question at a time from a list of question ids passed in the launch bundle, and lets
 * the user page through that list, asking the presenter to load each question's details. The
 * presenter reports back through callbacks. setData, setanalysis and setTikuUrl fill the views.
 * setYesLayout and setNoLayout record a yes/no mark. deleteWrongTopic runs after a delete and
 * cancelCollection after removing the star. idList, position and bean are shared: clicks move
 * position or act on bean, the question last given to setData. Each load then replaces bean and
 * resets the view.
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
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerWrongTopicCollectDetailsComponent;
import com.belvirio.gkwx.di.module.WrongTopicCollectDetailsModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicCollectDetailsPresenter;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.List;

/**
 * 我的错题\我的收藏 --详情
 */
public class WrongTopicCollectDetailsActivity extends WEActivity<WrongTopicCollectDetailsPresenter> implements WrongTopicCollectDetailsContract.View {


    /**
     * Views bound by Butter Knife from the layout inflated in initView.
     */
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
    @BindView(R.id.iv_top_content)
    ImageView ivTopContent;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.rl_yes)
    RelativeLayout rlYes;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_count_yes)
    TextView tvCountYes;
    @BindView(R.id.tv_count_no)
    TextView tvCountNo;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_examine)
    LinearLayout llExamine;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;
    @BindView(R.id.tv_correct)
    WebView tvCorrect;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1Correct;
    @BindView(R.id.rl_correct)
    RelativeLayout rlCorrect;
    @BindView(R.id.botttom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.rl_prictice)
    RelativeLayout rl_prictice;//举一反三
    @BindView(R.id.course_recommend_rl)
    RelativeLayout course_recommend_rl;
    /**
     * Question ids to page through, read from "list" in the launch bundle; position indexes the
     * one shown, and ll_up, ll_next and deleteWrongTopic keep it inside the list.
     */
    private List<String> idList;
    private int position;
    /**
     * Copied from the loaded question in setData; the collection button acts only while it is 1.
     */
    private int collection;
    /**
     * Question last passed to setData; click handlers read its ids, content and answer.
     */
    private WrongTopicDetailsBean.WorngBean bean;
    private Dialog loading;
    private String subject;
    private String subjectId;
    /**
     * Target of the practice button; only setTikuUrl with isHasMonth true changes it, so otherwise
     * it keeps its earlier value, starting empty.
     */
    private String tikuUrl = "";
    /**
     * Created anew on each click to carry extras to the screen being launched.
     */
    Bundle bundleto;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter.
        DaggerWrongTopicCollectDetailsComponent
                .builder()
                .appComponent(appComponent)
                .wrongTopicCollectDetailsModule(new WrongTopicCollectDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_wrong_topic_collect_details, null, false);
    }


    @Override
    protected void initData() {
        // The launch extras give the starting index, the id list and the subject values; the first
        // load uses the id at that index.
        if (bundle != null) {
            position = bundle.getInt("position");
            idList = (List<String>) bundle.getSerializable("list");
            subject = bundle.getString("subject");
            subjectId = bundle.getString("subjectId");
        }
        mPresenter.getWrongTopicDetails(idList.get(position));
        tvTitle.setText("我的错题详情");
    }

    @OnClick({R.id.iv_back, R.id.ll_examine, R.id.ll_collection, R.id.rl_prictice, R.id.ll_content, R.id.iv_rigth_1, R.id.rl_no,
            R.id.rl_yes, R.id.iv_correct, R.id.iv_content,R.id.ll_up,R.id.ll_next,R.id.course_recommend_rl})
    public void onClick(View view) {
        // Taps within the base class's fast-click window are ignored.
        if (isFastClick()) {
            return;
        }
        // Back finishes the activity but does not return, so the rest still runs for this tap; no
        // switch case matches it.
        if (view.getId() == R.id.iv_back) {
            killMyself();
        }
        bundleto = new Bundle();
        // When isConnected() returns true the tap is dropped before any case runs.
        if (isConnected()) return;
        switch (view.getId()) {
            case R.id.course_recommend_rl:
                bundleto.putString("jyqid",bean.getQuesOriginId());
                bundleto.putString("subject",bean.getSubject());
                launchActivity(CourseKnowledgePointActivity.class,bundleto, 0);
                break;
            case R.id.iv_content:
                bundleto.putString("url", bean.getContent());
                launchActivity(SeeBigImageActivity.class, bundleto, 0);
                break;
            case R.id.iv_correct:
                bundleto.putString("url", bean.getDaan());
                launchActivity(SeeBigImageActivity.class, bundleto, 0);
                break;
            case R.id.iv_rigth_1:
                // Deletion needs a confirm step; the presenter's result comes back through
                // deleteWrongTopic.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("删除错题")
                        .setContentText("您确定要删除该错题吗?此操作无法被恢复!")
                        .setConfirmText("删除")
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Checked again when confirming, because the dialog may be
                                // confirmed later than the tap that opened it.
                                if (isConnected()) return;
                                mPresenter.deleteWrongTopic(bean.getItem_pool_id(), bean.getQid());
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();

                break;
            case R.id.ll_content:
                // Folds or unfolds the question body, its bottom bar and the related row together,
                // swapping the arrow icon to match.
                if (rl_1Correct.getVisibility() == View.VISIBLE) {
                    rl_1Correct.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    bottomRl.setVisibility(View.GONE);
                    ivTopContent.setImageResource(R.mipmap.ctxiajiantou);
                } else {
                    rl_1Correct.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    bottomRl.setVisibility(View.VISIBLE);
                    ivTopContent.setImageResource(R.mipmap.ctshangjiantou);
                }
                break;
            case R.id.rl_yes:
                // rl_yes sends "1" and rl_no sends "2", each with the pool id and question id of
                // the current question.
                mPresenter.onClickYesOrNo(bean.getItem_pool_id(), bean.getQid(), "1");
                break;
            case R.id.rl_no:
                mPresenter.onClickYesOrNo(bean.getItem_pool_id(), bean.getQid(), "2");//直接用项目池的那个id做参数
                break;
            case R.id.rl_prictice://举一反三
                // Opens tikuUrl in the web screen, possibly empty if setTikuUrl has not supplied
                // one.
                bundleto.putInt("type", WebActivity.WEB);
                bundleto.putString("url", tikuUrl);
                launchActivity(WebActivity.class, bundleto, 0);
                break;
            case R.id.ll_up:
                // Stops at the first id; otherwise loads the previous one.
                if(position==0){
                    showMessage("已到第一题了");
                    return;
                }
                position-=1;
                mPresenter.getWrongTopicDetails(idList.get(position));
                break;
            case R.id.ll_next:
                // Stops at the last id. Example: 3 ids, position 2 equals size-1, so only the
                // message shows.
                if(position==idList.size()-1){
                    showMessage("已到最后一题了");
                    return;
                }
                position+=1;
                mPresenter.getWrongTopicDetails(idList.get(position));
                break;
            case R.id.ll_collection:
                if (isConnected()) return;
                // Only removes the star; with any other value the tap does nothing.
                if (collection == 1) {
                    mPresenter.cancelCollection(bean.getId());
                }
                break;
            case R.id.ll_examine:
                // Shows or hides the answer panel filled by setData or setanalysis.
                if (rlCorrect.getVisibility() == View.VISIBLE) {
                    rlCorrect.setVisibility(View.GONE);
                } else {
                    rlCorrect.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void showLoading(String s) {
        // Each call builds a new dialog and keeps only the newest in loading, which is the one
        // hideLoading dismisses.
        loading = LoadingDialog.getInstance().init(this, s, false);
        loading.show();
    }


    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int flag) {
        // Extras are attached when a bundle is given, and a positive flag starts the activity for
        // a result with that request code. Every call in this class passes a bundle with flag 0,
        // so these go through UiUtils.startActivity(intent).
        Preconditions.checkNotNull(clazz);
        if (bundle != null && flag > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, flag);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (flag > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, flag);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void deleteWrongTopic() {
        // A negative index has nothing to remove, so the screen just closes.
        if (position < 0) {
            killMyself();
            return;
        }
        // Removes the deleted id; an emptied list closes the screen, otherwise the next question
        // is loaded.
        idList.remove(position);
        if (idList.size() == 0) {
            killMyself();
        } else {
            // After removal, the index stays on the following id and only steps back when it
            // reaches the new size. Example: 3 ids at index 2, after removal size is 2, so index 1
            // is loaded; from index 1 of 3 the index stays 1, the id that followed.
            if (position >= idList.size()) {
                position = idList.size() - 1;
            }
            mPresenter.getWrongTopicDetails(idList.get(position));
        }
    }

    @Override
    public void passWrongTopic() {
        // Hands the presenter's current question to the "ownCollect" listener, then writes the
        // current index onto that object.
        UiUtils.passObject("ownCollect", 1, mPresenter.getWorngBean());
        mPresenter.getWorngBean().setPosition(position);
    }


    @Override
    public void setData(WrongTopicDetailsBean randomBean) {
        // Each load re-enables both mark buttons and restores their white styles, undoing
        // setYesLayout or setNoLayout from the previous question.
        bean = randomBean.getWorng();
        collection = bean.getCollection();
        rlYes.setClickable(true);
        rlNo.setClickable(true);
        tvYes.setBackgroundResource(R.drawable.wrong_topic_item_yes_white);
        tvYes.setTextColor(getResources().getColor(R.color.c_00B7FA));
        tvNo.setBackgroundResource(R.drawable.wrong_topic_item_no_white);
        tvNo.setTextColor(getResources().getColor(R.color.c_595959));
        // The course row appears only when a recommendation exists and the channel is not
        // "gankaogf".
        if ("0".equals(bean.getHasVideoRecommend())){
            course_recommend_rl.setVisibility(View.GONE);
        }else {
            if(DateUtils.getChannel(this).equals("gankaogf")){
                course_recommend_rl.setVisibility(View.GONE);
            }else {
                course_recommend_rl.setVisibility(View.VISIBLE);
            }
        }
        // The delete icon is hidden for a response collection value of 2 or a question whose
        // worng_type is "0".
        if (2 == randomBean.getCollection() || "0".equals(bean.getWorng_type())) {
            ivRigth1.setVisibility(View.GONE);
        } else {
            ivRigth1.setVisibility(View.VISIBLE);
        }
        String question_type_name;
        // The label is the question type name for type "0", the free-text reason when the reason
        // id is "7", otherwise wrname.
        if ("0".equals(bean.getWorng_type())) {
            question_type_name = bean.getQuestion_type_name();
        } else if ("7".equals(bean.getWorng_reason_id())) {
            question_type_name = bean.getWorng_reason();
        } else {
            question_type_name = bean.getWrname();
        }
        String created_at = bean.getCreated_at();
        String gname = bean.getGname();
        String sname = bean.getSname();
        String wsname;
        // Source id "0" leaves the source blank, "5" uses the free-text source, any other id uses
        // wsname.
        if ("0".equals(bean.getWorng_source_id())) {
            wsname = "";
        } else {
            if ("5".equals(bean.getWorng_source_id())) {
                wsname = bean.getWorng_source();
            } else {
                wsname = bean.getWsname();
            }
        }
        int did_num = bean.getDo_num();
        int count_wro = bean.getWorng_num();
        // Correct count is attempts minus wrong answers. Example: 5 attempts with 2 wrong gives 3;
        // a result below 1 hides the count.
        int countYes = did_num - count_wro;
        boolean ishasanswer = !TextUtils.isEmpty(bean.getDaan());
        String time = bean.getReview_time();
        // Shadows the field of the same name, holding the same value.
        int collection = bean.getCollection();
        tvReason.setText(question_type_name);
        tvTime.setText(created_at);
        // tvMsg1 is hidden either way; only non-"0" types append the source to tvMsg, after a
        // full-width space.
        if ("0".equals(bean.getWorng_type())) {
            tvMsg.setText(gname + sname);
            tvMsg1.setText(wsname);
            tvMsg1.setVisibility(View.GONE);
        } else {
            tvMsg.setText(gname + sname + "　" + wsname);
            tvMsg1.setVisibility(View.GONE);
        }
        String isUrl = bean.getContent().length() < 4 ? "" : bean.getContent().substring(0, 4);
        if ("http".equals(isUrl)) {
            tvContent.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                    .builder()
                    .type(1)
                    .url(bean.getContent())
                    .placeholder(R.mipmap.nordeza)
                    .imagerView(ivContent)
                    .build());
        } else {
            tvContent.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.GONE);
            tvContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        }
        // The wrong count is always shown, even when it is 0.
        tvCountNo.setText(count_wro + "");
        if (countYes < 1) {
            tvCountYes.setVisibility(View.GONE);
        } else {
            tvCountYes.setVisibility(View.VISIBLE);
            tvCountYes.setText(countYes + "");
        }
        // The star and label follow the value: 1 shows collected, any other value not collected.
        if (1 == collection) {
            ivCollection.setImageResource(R.mipmap.ctstar);
            tvCollection.setText(getString(R.string.collect_already));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_F57F23));
        } else {
            ivCollection.setImageResource(R.mipmap.ctstarnull);
            tvCollection.setText(getString(R.string.collect));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_bd));
        }
        // An empty review time hides its label.
        if (TextUtils.isEmpty(time)) {
            tvReviewTime.setVisibility(View.GONE);
        } else {
            tvReviewTime.setVisibility(View.VISIBLE);
            tvReviewTime.setText(time);
        }
        if (ishasanswer) {
            llExamine.setVisibility(View.VISIBLE);
            // the answer is shown as an image when it is a URL
            if (bean.getDaan().startsWith("http")) {
                tvCorrect.setVisibility(View.GONE);
                ivCorrect.setVisibility(View.VISIBLE);
                mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                        .builder()
                        .type(1)
                        .url(bean.getDaan())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(ivCorrect)
                        .build());
            } else {
                tvCorrect.setVisibility(View.VISIBLE);
                ivCorrect.setVisibility(View.GONE);
                tvCorrect.loadDataWithBaseURL(null, bean.getDaan(), "text/html", "utf-8", null);
            }
        } else {
            // Without an answer, the toggle and the panel are both hidden, so ll_examine cannot
            // reopen it.
            llExamine.setVisibility(View.GONE);
            rlCorrect.setVisibility(View.GONE);
        }
        ivRigth1.setImageResource(R.mipmap.ctshanchu);
    }

    @Override
    public void setanalysis(String analysis) {
        // Uses the same rules as the answer in setData: empty hides the panel, "http" text loads
        // as an image, anything else is rendered as HTML.
        if (!analysis.equals("")) {
            llExamine.setVisibility(View.VISIBLE);
            if (analysis.startsWith("http")) {
                tvCorrect.setVisibility(View.GONE);
                ivCorrect.setVisibility(View.VISIBLE);
                mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                        .builder()
                        .type(1)
                        .url(analysis)
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(ivCorrect)
                        .build());
            } else {
                tvCorrect.setVisibility(View.VISIBLE);
                ivCorrect.setVisibility(View.GONE);
                tvCorrect.loadDataWithBaseURL(null, analysis, "text/html", "utf-8", null);
            }
        } else {
            llExamine.setVisibility(View.GONE);
            rlCorrect.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTikuUrl(String url, boolean isHasMonth) {
        // The practice row shows only when isHasMonth is true and the channel is not "gankaogf";
        // the URL is stored whenever isHasMonth is true.
        if (isHasMonth) {
            if(DateUtils.getChannel(this).equals("gankaogf")){
                rl_prictice.setVisibility(View.GONE);
            }else {
                rl_prictice.setVisibility(View.VISIBLE);
            }
            tikuUrl = url;
        } else {
            rl_prictice.setVisibility(View.GONE);
        }
    }

    @Override
    public void setYesLayout(String countYe) {
        // Shows the new correct count from the presenter in green.
        tvCountYes.setVisibility(View.VISIBLE);
        tvCountYes.setText(countYe);
        tvYes.setBackgroundResource(R.drawable.wrong_topic_item_yes_green);
        tvYes.setTextColor(UiUtils.getColor(R.color.c_f));
        // Both mark buttons stay disabled until the next setData, so a question can be marked only
        // once per load.
        rlYes.setClickable(false);
        rlNo.setClickable(false);
        passWrongTopic();
        // For a collected question, the "myWrongTopic" listener also receives 0.
        if (mPresenter.getWorngBean().getCollection() == 1) {
            UiUtils.pass("myWrongTopic", 0);
        }
    }

    @Override
    public void setNoLayout(String countNo) {
        // Same flow as setYesLayout, but it updates the wrong count and turns the no button red.
        tvCountNo.setText(countNo);
        tvNo.setBackgroundResource(R.drawable.wrong_topic_item_no_red);
        tvNo.setTextColor(UiUtils.getColor(R.color.c_f));
        rlYes.setClickable(false);
        rlNo.setClickable(false);
        passWrongTopic();
        if (mPresenter.getWorngBean().getCollection() == 1) {
            UiUtils.pass("myWrongTopic", 0);
        }
    }

    @Override
    public void cancelCollection() {
        // Tells the "ownCollect" listener with 0, then closes, since this screen acts only on a
        // collected question.
        UiUtils.pass("ownCollect", 0);
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The layout-state callbacks from the view contract are left empty here.
     */
    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void showErrorLayout(String s) {
    }

    @Override
    public void showNoNetworkLayout() {
    }

    @Override
    public void showEmptyLayout() {
    }

}
