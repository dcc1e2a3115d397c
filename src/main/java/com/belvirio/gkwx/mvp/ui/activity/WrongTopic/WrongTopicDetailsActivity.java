/*
 * Shows one wrong-answer question at a time and lets the user page through a list of question ids,
 * delete the question, collect or uncollect it, and mark it as now answered right or wrong.
 * initData reads the id list and position from the incoming bundle, or a single id from the
 * "wrongId" extra, and asks the presenter for that question's details. The presenter reports back
 * through the view methods setData, setanalysis, setTikuUrl, the yes/no and collection callbacks,
 * and deleteWrongTopic. The fields idList, position, bean and collection are shared between click
 * handling and these callbacks, so most buttons do nothing useful until setData has stored a bean.
 * Marks and collection changes are passed on through UiUtils.passObject and UiUtils.pass under the
 * keys myWrongTopic and ownCollect.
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
import com.belvirio.gkwx.di.component.DaggerWrongTopicDetailsComponent;
import com.belvirio.gkwx.di.module.WrongTopicDetailsModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicDetailsPresenter;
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

public class WrongTopicDetailsActivity extends WEActivity<WrongTopicDetailsPresenter> implements WrongTopicDetailsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.rl_correct)
    RelativeLayout rlCorrect;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_msg1)
    TextView tvMsg1;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_count_no)
    TextView tvCountNo;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;
    @BindView(R.id.tv_count_yes)
    TextView tvCountYes;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.rl_yes)
    RelativeLayout rlYes;
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.botttom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.iv_top_content)
    ImageView ivTopContent;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1Correct;
    @BindView(R.id.tv_correct)
    WebView tvCorrect;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.ll_examine)
    LinearLayout llExamine;
    @BindView(R.id.rl_prictice)
    RelativeLayout rl_prictice;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.course_recommend_rl) RelativeLayout course_recommend_rl;

    /**
     * Ids the user can page through, indexed by position; stays null when the screen is opened
     * with only a wrongId, which makes the up and next taps return early.
     */
    private List<String> idList;
    private int position;
    /**
     * Collection state of the shown question: 1 means collected, and cancelCollection stores 2;
     * the collection tap removes on 1 and adds on any other value, including the initial 0.
     */
    private int collection;
    /**
     * Question currently shown, replaced on each setData and set to null by killMyself.
     */
    private WrongTopicDetailsBean.WorngBean bean;
    private Dialog loading;
    private String subjectId;
    private String subject;
    /**
     * Practice link opened by the rl_prictice tap; stays "" unless setTikuUrl is called with
     * isYesPractice true.
     */
    private String tikuUrl = "";
    //属性传递
    Bundle bundleto;

    /**
     * Builds the Dagger component with this activity as the module's view, then injects the
     * presenter into mPresenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWrongTopicDetailsComponent.builder()
                .appComponent(appComponent)
                .wrongTopicDetailsModule(new WrongTopicDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_wrong_topic_details, null, false);
    }

    @Override
    protected void initData() {
        if (bundle != null) {
            position = bundle.getInt("position");
            idList = (List<String>) bundle.getSerializable("list");
            subject = bundle.getString("subject");
            subjectId = bundle.getString("subjectId");
        }
        // Loads the question at the bundle's position; if a wrongId extra is also present, a
        // second request follows, and each response goes through setData, so whichever arrives
        // later is the one shown.
        if (idList != null && idList.get(position) != null)
            mPresenter.getWrongTopicDetails(idList.get(position));

        // Entry for one specific question: the int id is sent as a string, and ll_5 is hidden for
        // this entry.
        if (getIntent().hasExtra("wrongId")) {
            mPresenter.getWrongTopicDetails(getIntent().getIntExtra("wrongId", 0) + "");//获取指定ID错题详情
            ll_5.setVisibility(View.GONE);
        }
        tvTitle.setText("我的错题详情");
        ivRigth1.setImageResource(R.mipmap.ctshanchu);

    }

    @OnClick({R.id.ll_up, R.id.ll_next, R.id.ll_collection, R.id.iv_back, R.id.rl_yes, R.id.rl_no, R.id.iv_content,
            R.id.iv_correct, R.id.ll_examine, R.id.ll_content, R.id.rl_prictice, R.id.iv_rigth_1,R.id.course_recommend_rl})
    public void onClick(View view) {
        // Back is handled before the fast-click and connection checks, so it runs even on a rapid
        // repeat tap.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
        }
        // Every other click is dropped when isFastClick or isConnected returns true.
        if (isFastClick()) {
            return;
        }
        if (isConnected()) {
            return;
        }
        // A fresh bundle on each click keeps extras from an earlier launch out of the next one.
        bundleto = new Bundle();
        switch (view.getId()) {
            case R.id.ll_up:
                if (idList == null) {
                    return;
                }
                // Stops at index 0 with a message rather than wrapping around to the end.
                if (position <= 0) {
                    showMessage("已到第一题了");
                    return;
                }
                position--;

                mPresenter.getWrongTopicDetails(idList.get(position));//获取指定ID错题详情

                break;
            case R.id.ll_next:
                if (idList == null) {
                    return;
                }
                // The last index is size - 1; with 5 ids, position 4 shows a message instead of
                // advancing.
                if (position == idList.size() - 1) {
                    showMessage("已到最后一题了");
                    return;
                }
                position++;
                mPresenter.getWrongTopicDetails(idList.get(position));//获取指定ID错题详情
                break;
            case R.id.iv_rigth_1:
                // Deletion goes through a confirm dialog; the handler re-checks connectivity
                // before sending the pool id and qid, and the list itself is only updated later in
                // deleteWrongTopic.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("删除错题")
                        .setContentText("您确定要删除该错题吗?" + "此操作无法被恢复!")
                        .setConfirmText("删除")
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (isConnected()) {
                                    return;
                                }
                                mPresenter.deleteWrongTopic(bean.getItem_pool_id(),bean.getQid());
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
                break;
            case R.id.ll_collection:
                if (isConnected()) {
                    return;
                }
                // Nothing is sent before a question with an id has loaded.
                if (bean == null || bean.getId() == null) {
                    return;
                }
                if (collection == 1) {
                    mPresenter.cancelCollection(bean.getId());
                } else {
                    mPresenter.collectionWrongTopic(bean.getId(), "1");
                }
                break;
            case R.id.rl_yes:
                // Sends flag "1" for a right answer; the rl_no case below sends "2" for a wrong
                // one.
                if (bean != null && !bean.getItem_pool_id().isEmpty()) {
                    mPresenter.onClickYesOrNo(bean.getItem_pool_id() , bean.getQid(), "1");
                }
                break;
            case R.id.rl_no:
                if (bean != null && !bean.getItem_pool_id().isEmpty()) {
                    mPresenter.onClickYesOrNo(bean.getItem_pool_id() , bean.getQid(), "2");
                }
                break;
            case R.id.ll_examine:
                // Shows or hides the answer panel.
                if (rlCorrect.getVisibility() != View.VISIBLE) {
                    rlCorrect.setVisibility(View.VISIBLE);
                } else {
                    rlCorrect.setVisibility(View.GONE);
                }
                break;
            // Opens the full-size viewer with the question's content string, which is an image url
            // whenever ivContent is the visible view.
            case R.id.iv_content:
                bundleto.putString("url", bean.getContent());
                launchActivity(SeeBigImageActivity.class, bundleto, 0);
                break;
            case R.id.iv_correct:
                bundleto.putString("url", bean.getDaan());
                launchActivity(SeeBigImageActivity.class, bundleto, 0);
                break;
            case R.id.ll_content:
                // Expands or collapses the question body together with the answer block and bottom
                // bar, and swaps the arrow icon to match.
                if (rl_1Correct.getVisibility() != View.VISIBLE) {
                    rl_1Correct.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    bottomRl.setVisibility(View.VISIBLE);
                    ivTopContent.setImageResource(R.mipmap.ctshangjiantou);
                } else {
                    rl_1Correct.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    bottomRl.setVisibility(View.GONE);
                    ivTopContent.setImageResource(R.mipmap.ctxiajiantou);
                }
                break;
            case R.id.rl_prictice:
                bundleto.putInt("type", WebActivity.WEB);
                bundleto.putString("url", tikuUrl);
                launchActivity(WebActivity.class, bundleto, 0);
                break;
            case R.id.course_recommend_rl:// 点击推荐课程
                // Without a loaded bean or with an empty origin id, the knowledge-point screen
                // still opens, with an empty bundle.
                if (bean != null && !bean.getQuesOriginId().isEmpty()) {
                    bundleto.putString("jyqid", bean.getQuesOriginId());
                    bundleto.putString("subject", bean.getSubject());
                    bundleto.putString("exerciseId", bean.getId());
                }
                launchActivity(CourseKnowledgePointActivity.class, bundleto, 0);
            break;
        }
    }
    @Override
    public void passWrongTopic() {
        // Publishes the presenter's current bean under myWrongTopic with code 1, then records this
        // screen's position on that same object.
        UiUtils.passObject("myWrongTopic", 1, mPresenter.getWorngBean());
        mPresenter.getWorngBean().setPosition(position);
    }

    @Override
    public void setData(WrongTopicDetailsBean wrongTopicDetailsBean) {
        // Takes the question from the response wrapper and resets both mark buttons, which
        // setYesLayout and setNoLayout disable, so every new question starts clickable with
        // neutral colours.
        bean = wrongTopicDetailsBean.getWorng();
        collection = bean.getCollection();

        //解决点击按钮后，迅速切换到下一题，出现按钮不可点击的问题
        rlYes.setClickable(true);
        rlNo.setClickable(true);
        tvYes.setBackgroundResource(R.drawable.wrong_topic_item_yes_white);
        tvYes.setTextColor(getResources().getColor(R.color.c_00B7FA));
        tvNo.setBackgroundResource(R.drawable.wrong_topic_item_no_white);
        tvNo.setTextColor(getResources().getColor(R.color.c_595959));

        // The delete icon is hidden when the response's collection is 2, when worng_type is "0",
        // or when a non-zero wrongId opened this screen.
        if (2 == wrongTopicDetailsBean.getCollection() || "0".equals(bean.getWorng_type()) || getIntent().getIntExtra("wrongId", 0) != 0) {
            ivRigth1.setVisibility(View.GONE);
        } else {
            ivRigth1.setVisibility(View.VISIBLE);
        }

        // Reason text: type "0" shows the question type name, reason id "7" shows the free-text
        // worng_reason, and any other reason shows wrname.
        String reason = "0".equals(bean.getWorng_type()) ? bean.getQuestion_type_name() : "7".equals(bean.getWorng_reason_id()) ? bean.getWorng_reason() : bean.getWrname();

        // The course recommendation row shows only when hasVideoRecommend is not "0" and the
        // channel is not gankaogf.
        if ("0".equals(bean.getHasVideoRecommend())) {
            course_recommend_rl.setVisibility(View.GONE);
        } else {
            if (DateUtils.getChannel(this).equals("gankaogf")) {
                course_recommend_rl.setVisibility(View.GONE);
            } else {
                course_recommend_rl.setVisibility(View.VISIBLE);
            }
        }
        String time = bean.getCreated_at();
        String gname = bean.getGname();
        String sname = bean.getSname();
        String wsname;
        // Source text: source id "0" gives an empty string, "5" uses worng_source, and any other
        // id uses wsname.
        if ("0".equals(bean.getWorng_source_id())) {
            wsname = "";
        } else if ("5".equals(bean.getWorng_source_id())) {
            wsname = bean.getWorng_source();
        } else {
            wsname = bean.getWsname();
        }
        int allCount = bean.getDo_num();
        int noCount = bean.getWorng_num();
        // Right answers are derived as attempts minus wrong answers; do_num 5 and worng_num 3 give
        // 2, while equal counts give 0, which hides the right count below.
        int yesCount = allCount - noCount;

        boolean isAbout = false;

        if (!TextUtils.isEmpty(bean.getDaan())) {
            isAbout = true;
        }

        String review_time = bean.getReview_time();
        // This local shadows the field but holds the same value read at the top of the method.
        int collection = bean.getCollection();

        tvReason.setText(reason);
        tvTime.setText(time);
        // Type "0" shows only the gname and sname text; other types append the source after a
        // full-width space.
        if ("0".equals(bean.getWorng_type())) {
            tvMsg.setText(gname + sname);
            tvMsg1.setText(wsname);
            tvMsg1.setVisibility(View.GONE);
        } else {
            tvMsg.setText(gname + sname + "　" + wsname);
            tvMsg1.setVisibility(View.GONE);
        }

        // Content starting with "http" is loaded as an image url into ivContent; anything else is
        // rendered as HTML in the WebView with no base URL.
        if (bean.getContent().startsWith("http")) {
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

        tvCountNo.setText(noCount + "");
        if (yesCount < 1) {
            tvCountYes.setVisibility(View.GONE);
        } else {
            tvCountYes.setVisibility(View.VISIBLE);
            tvCountYes.setText(yesCount + "");
        }
        // Same icon, label and colour as setCollection for 1 and cancelCollection for any other
        // value.
        if (1 == collection) {
            ivCollection.setImageResource(R.mipmap.ctstar);
            tvCollection.setText(getString(R.string.collect_already));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_F57F23));
        } else {
            ivCollection.setImageResource(R.mipmap.ctstarnull);
            tvCollection.setText(getString(R.string.collect));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_bd));
        }
        if (TextUtils.isEmpty(review_time)) {
            tvReviewTime.setVisibility(View.GONE);
        } else {
            tvReviewTime.setVisibility(View.GONE);
            tvReviewTime.setText("上次复习时间:" + review_time);
        }
        // The answer block appears only when daan is non-empty, using the same url-or-HTML rule as
        // the content; an "open" extra of 1 also expands it at once.
        if (isAbout) {
            llExamine.setVisibility(View.VISIBLE);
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
            if (getIntent() != null && getIntent().getIntExtra("open", -1) == 1) {
                rlCorrect.setVisibility(View.VISIBLE);
            }
        } else {
            llExamine.setVisibility(View.GONE);
            rlCorrect.setVisibility(View.GONE);
        }
    }

    @Override
    public void setanalysis(String analysis) {
        // An empty string hides the answer area; otherwise the same url-or-HTML split as daan in
        // setData applies, except that a url must be longer than 4 characters, so "http" alone is
        // rendered as HTML.
        if (!analysis.equals("")) {
            llExamine.setVisibility(View.VISIBLE);
            if (analysis.length() > 4 && "http".equals(analysis.substring(0, 4))) {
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
    public void setTikuUrl(String tikuUrl, boolean isYesPractice) {
        // The row shows only when practice is offered and the channel is not gankaogf, but the url
        // is stored whenever practice is offered, even if the row stays hidden.
        if (isYesPractice) {
            if (DateUtils.getChannel(this).equals("gankaogf")) {
                rl_prictice.setVisibility(View.GONE);
            } else {
                rl_prictice.setVisibility(View.VISIBLE);
            }
            this.tikuUrl = tikuUrl;
        } else {
            rl_prictice.setVisibility(View.GONE);
        }

    }


    @Override
    public void setYesLayout(String count) {
        // Shows the new right count, turns the yes button green, and disables both buttons so only
        // one mark is sent per question until setData re-enables them.
        tvCountYes.setVisibility(View.VISIBLE);
        tvCountYes.setText(count);
        tvYes.setBackgroundResource(R.drawable.wrong_topic_item_yes_green);
        tvYes.setTextColor(UiUtils.getColor(R.color.c_f));
        rlYes.setClickable(false);
        rlNo.setClickable(false);
        passWrongTopic();
        // For a collected question, ownCollect is also signalled with 0.
        if (mPresenter.getWorngBean().getCollection() == 1)
            UiUtils.pass("ownCollect", 0);
    }

    @Override
    public void setNoLayout(String count) {
        // Same pattern as setYesLayout for the wrong count, with the no button turned red.
        tvCountNo.setText(count);
        tvNo.setBackgroundResource(R.drawable.wrong_topic_item_no_red);
        tvNo.setTextColor(UiUtils.getColor(R.color.c_f));
        rlYes.setClickable(false);
        rlNo.setClickable(false);
        passWrongTopic();
        if (mPresenter.getWorngBean().getCollection() == 1)
            UiUtils.pass("ownCollect", 0);
    }


    @Override
    public void setCollection() {
        // Keeps the field in step so the next collection tap cancels; cancelCollection stores 2,
        // which that tap treats as not collected.
        collection = 1;
        ivCollection.setImageResource(R.mipmap.ctstar);
        tvCollection.setText(getString(R.string.collect_already));
        tvCollection.setTextColor(UiUtils.getColor(R.color.c_F57F23));
        passWrongTopic();
        UiUtils.pass("ownCollect", 0);
    }

    @Override
    public void cancelCollection() {
        collection = 2;
        ivCollection.setImageResource(R.mipmap.ctstarnull);
        tvCollection.setText(getString(R.string.collect));
        tvCollection.setTextColor(UiUtils.getColor(R.color.c_bd));
        passWrongTopic();
        UiUtils.pass("ownCollect", 0);
    }
    /**
     * Removes the current id, then picks which question to show. position is stepped back when
     * position >= the new size. For example, deleting index 2 of 3 leaves size 2, so position
     * becomes 1. Position 0 is never stepped back, and an empty list closes the screen.
     */
    @Override
    public void deleteWrongTopic() {
        // A negative position closes the screen without touching the list.
        if (position < 0) {
            killMyself();
        } else {
            System.out.println("当前position:" + position);
            System.out.println("当前idList size:" + idList.size());
            // remove(int) removes the element at this index, not a value equal to it.
            idList.remove(this.position);
            if (idList.size() == 0) {
                killMyself();
            } else {
                if (position != 0) {
                    if (position >= idList.size())
                        position--;
                }
                mPresenter.getWrongTopicDetails(idList.get(position));//获取指定ID错题详情
            }
        }
    }



    @Override
    public void showLoading(String msg) {
        // Each call builds a new dialog and keeps only the latest in loading, which is the one
        // hideLoading dismisses.
        loading = LoadingDialog.getInstance().init(this, msg, false);
        loading.show();
    }

    @Override
    public void showLoadingLayout() {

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
    public void showNoNetworkLayout() {

    }

    @Override
    public void launchActivity(Class targetClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targetClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, targetClass), requestCode);
        } else {
            UiUtils.startActivity(targetClass);
        }
    }

    @Override
    public void killMyself() {
        // After this, idList and bean are null and the presenter has been destroyed, so callbacks
        // that arrive afterwards must not rely on them.
        if (idList != null) {
            idList.clear();
            idList = null;
        }
        if (bean != null) {
            bean = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void showErrorLayout(String msg) {

    }
    @Override
    public void showEmptyLayout() {

    }

}
