/*
 * Shows one wrong-question review card. initData fills the header, the collection star, the
 * question content and the stored answer from the Serializable bean passed in through newInstance,
 * showing each text as an image when it starts with "http" and as HTML in a WebView otherwise.
 * Expanding the analysis panel triggers getWrongAnalysis at most once, and its success path feeds
 * setanalysis and setTikuUrl; isLoadingAnswer and isOpenAnswer stop overlapping or repeated
 * requests. When Api.pointEnable is 1, a five-second CountDownTimer built in setanalysis runs only
 * while the panel is open, and when it finishes it reports through UiUtils.passString.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.presenter.model.entity.WrongAnalysisBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.SeeBigImageActivity;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import io.vov.vitamio.utils.StringUtils;

public class WrongTopicReviewFragment extends WEFragment {
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.ll_examine)
    LinearLayout llExamine;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.tv_correct)
    WebView tvCorrect;
    @BindView(R.id.rl_prictice)
    RelativeLayout rl_prictice;
    @BindView(R.id.rl_correct)
    RelativeLayout rlCorrect;
    @BindView(R.id.pb_answer)
    ProgressBar pb_answer;
    /**
     * Set in onCreate from the "bean" argument; initData and onClick dereference it directly, so
     * the fragment must be created through newInstance.
     */
    WrongTopicReviewBean.ReviewsBean bean;
    Unbinder unbinder;
    private boolean isOpenAnswer = false;    //已获取过解析
    /**
     * True only between sending the analysis request and its success or failure callback, so
     * tapping again while a request is in flight sends no second request.
     */
    private boolean isLoadingAnswer = false;
    /**
     * Null until setanalysis calls initTime, so startDownTimer and resetDownTimer do nothing
     * before the analysis has arrived.
     */
    private CountDownTimer countDownTimer;
    private RxPermissions mRxPermissions;
    /**
     * Static, so every instance shares the loader from the most recent newInstance call.
     */
    private static ImageLoader mImageLoader;

    /**
     * The bean travels in the arguments Bundle, which is what onCreate reads back under the same
     * "bean" key.
     */
    public static WrongTopicReviewFragment newInstance(WrongTopicReviewBean.ReviewsBean reviewsBean, ImageLoader imageLoader) {
        WrongTopicReviewFragment fragment = new WrongTopicReviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", reviewsBean);
        mImageLoader = imageLoader;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (WrongTopicReviewBean.ReviewsBean) getArguments().getSerializable("bean");

        }
    }
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    /**
     * 初始化显示数据
     */
    @Override
    public void initData() {
        // Runs after the views are bound, since it writes straight into the bound fields.
        tvReason.setText(bean.getQuestion_type_name());
        tvTime.setText(bean.getCreated_at());
        tvSource.setText(bean.getGname() + "    " + bean.getWorng_source());
        if (bean.getCollection() == 1) {
            ivCollection.setImageResource(R.mipmap.ctstar);
            tvCollection.setText(getString(R.string.collect_already));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_F57F23));
        } else {
            ivCollection.setImageResource(R.mipmap.ctstarnull);
            tvCollection.setText(getString(R.string.collect));
            tvCollection.setTextColor(UiUtils.getColor(R.color.c_bd));
        }
        //内容
        if (StringUtils.isNotEmpty(bean))
            llExamine.setVisibility(View.VISIBLE);
        if ((bean.getContent().length() >= 4) && ("http".equals(bean.getContent().substring(0, 4)))) {
            tvContent.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            mImageLoader.loadImage(getActivity(), GlideImageConfig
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
        //答案
        if (!TextUtils.isEmpty(bean.getDaan())) {
            llExamine.setVisibility(View.VISIBLE);
            if ((bean.getDaan().length() >= 4) && ("http".equals(bean.getDaan().substring(0, 4)))) {
                tvCorrect.setVisibility(View.GONE);
                ivCorrect.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(getActivity(), GlideImageConfig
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
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancelling here stops a running countdown from reporting completion after the view is
        // gone.
        resetDownTimer();
    }

    private void startDownTimer() {
        // CountDownTimer.start restarts from the full five seconds, so collapsing and reopening
        // the panel begins a new count instead of resuming the old one.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    private void resetDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wrong_topic_review, null, false);
    }

    @OnClick({R.id.iv_content, R.id.ll_examine, R.id.ll_collection, R.id.iv_correct, R.id.rl_prictice})
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_content:
                bundle = new Bundle();
                bundle.putString("url", bean.getContent());
                intent = new Intent(getActivity(), SeeBigImageActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
                break;
            case R.id.iv_correct:
                bundle = new Bundle();
                bundle.putString("url", bean.getDaan());
                intent = new Intent(getActivity(), SeeBigImageActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
                break;
            case R.id.ll_collection:      //收藏
                // The current collection state is read back from the label text, not from the
                // bean, and bean.getCollection is never updated, so the label alone records
                // toggles made here.
                if (getString(R.string.collect_already).equals(tvCollection.getText().toString())) {
                    ivCollection.setImageResource(R.mipmap.ctstarnull);
                    tvCollection.setText(getString(R.string.collect));
                    tvCollection.setTextColor(UiUtils.getColor(R.color.c_bd));
                    UiUtils.passString("review", 2, bean.getId());  //取消收藏参数收藏状态（1 收藏 2 取消收藏）
                } else {
                    ivCollection.setImageResource(R.mipmap.ctstar);
                    tvCollection.setText(getString(R.string.collect_already));
                    tvCollection.setTextColor(UiUtils.getColor(R.color.c_F57F23));
                    UiUtils.passString("review", 1, bean.getId());  //收藏
                }
                break;
            case R.id.ll_examine:      //查看解析
                // The visibility of rlCorrect is the open/closed state of the panel, and tv_look's
                // label is switched to match it.
                if (rlCorrect.getVisibility() != View.VISIBLE) {
                    rlCorrect.setVisibility(View.VISIBLE);
                    tv_look.setText("收起解析");
                    // A failed request clears isLoadingAnswer without setting isOpenAnswer, so the
                    // next expansion retries; any successful response, whatever its code, sets
                    // isOpenAnswer and blocks later requests.
                    if (!isOpenAnswer && !isLoadingAnswer)
                        getWrongAnalysis(bean.getQuesOriginId(),bean.getSubject(),bean.getId());    //获取错题解析接口
                    // If the analysis has not arrived yet, countDownTimer is still null and
                    // nothing starts here; setanalysis starts the timer later if the panel is
                    // still open.
                    if (Api.pointEnable == 1) {
                        startDownTimer();
                    }
                } else {
                    rlCorrect.setVisibility(View.GONE);
                    tv_look.setText("展开解析");
                    if (Api.pointEnable == 1) {
                        resetDownTimer();
                    }
                }
                break;
            case R.id.rl_prictice:
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB);
                // tikuUrl holds whatever setTikuUrl last stored with isShow true.
                bundle.putString("url", tikuUrl);
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
                break;
        }
    }

    /**
     * 获取错题解析接口
     */
    public void getWrongAnalysis (String quesOriginId,String subject,String sid) {
        // The progress bar shown here is hidden only in the callbacks, and only while the activity
        // is still alive.
        pb_answer.setVisibility(View.VISIBLE);
        isLoadingAnswer = true;
        RequestCenter.requestPostAnaysisCourseData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object response) {
                isLoadingAnswer = false;
                // Callbacks can arrive after the activity has started finishing; UI work is then
                // skipped, but isLoadingAnswer is still cleared.
                if ((getActivity() != null) && (!getActivity().isFinishing())) {
                    isOpenAnswer = true;
                    WrongAnalysisBean wrongAnalysisBean = GsonUtils.fromJson(response.toString(), WrongAnalysisBean.class);
                    if (wrongAnalysisBean.getCode() == 1) {
                        if (wrongAnalysisBean.getData() != null && wrongAnalysisBean.getData().getMethod() != null) {
                            // setanalysis writes into the same tvCorrect and ivCorrect views that
                            // initData used for daan, so the fetched analysis replaces the stored
                            // answer on screen.
                            analysis = wrongAnalysisBean.getData().getMethod();
                            setanalysis(analysis);
                        }
                        // Any success with a code of 1 and no tiku URL hides the practice row
                        // through setTikuUrl with isShow false.
                        if (wrongAnalysisBean.getData() != null && StringUtils.isNotEmpty(wrongAnalysisBean.getTikuUrl())) {
                            //有题库按钮
                            setTikuUrl(wrongAnalysisBean.getTikuUrl(), true);
                        } else {
                            //没有题库
                            setTikuUrl("", false);
                        }
                    }else {
                        if (wrongAnalysisBean != null && wrongAnalysisBean.getMsg() != null) {
                            showMessage(wrongAnalysisBean.getMsg().toString());
                        }
                    }
                    pb_answer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                isLoadingAnswer = false;
                // Returning early keeps toasts and view changes from touching a fragment whose
                // activity is gone.
                if ((getActivity() == null) || (getActivity().isFinishing())) {
                    return;
                }
                pb_answer.setVisibility(View.GONE);
                if (reasonObj != null) {
                    showMessage(reasonObj.toString());
                }
            }
        }, quesOriginId,subject,sid,WEApplication.getContext());
    }

    /**
     * 有题库链接
     */
    private String tikuUrl;
    /**
     * The practice row is shown only when isShow is true and the channel from DateUtils.getChannel
     * is not "gankaogf", while the URL is stored in both channel cases; with isShow false the
     * previous URL is kept.
     */
    public void setTikuUrl(String tikuUrl, boolean isShow) {
        if (isShow) {
            if(DateUtils.getChannel(WEApplication.getContext()).equals("gankaogf")){
                rl_prictice.setVisibility(View.GONE);
            }else{
                rl_prictice.setVisibility(View.VISIBLE);
            }
            this.tikuUrl = tikuUrl;
        } else {
            rl_prictice.setVisibility(View.GONE);//没有题库链接
        }
    }

    /**
     * Starts as a default label and is replaced with the method text on a successful response.
     */
    public String analysis = "解析";

    public void setanalysis(String analysis) {
        // An empty analysis hides both the examine row and the panel, which leaves the user no way
        // to reopen it.
        if (!analysis.equals("")) {
            llExamine.setVisibility(View.VISIBLE);
            if (Api.pointEnable == 1) {
                // The timer is built only once real analysis text exists, so the five seconds
                // count time spent viewing the fetched analysis.
                initTime();
                // the analysis was opened before it arrived: its five seconds start now
                if (rlCorrect.getVisibility() == View.VISIBLE) startDownTimer();
            }
            if ((analysis.length() > 4) && ("http".equals(analysis.substring(0, 4)))) {
                tvCorrect.setVisibility(View.GONE);
                ivCorrect.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(getActivity(), GlideImageConfig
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

    public void showMessage(final String msg) {
        // Toasts must be posted from the main thread, so calls from a network thread are handed to
        // the main Looper first.
        if (!checkOnMainThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    UiUtils.makeText(msg);
                }
            });
        } else {
            UiUtils.makeText(msg);
        }
    }

    /**
     * 检查是否在主线程中运行
     */
    protected boolean checkOnMainThread() {
        // Comparing Loopers identifies the main thread without needing a Context.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void initTime() {
        // Total 5000 ms with 1000 ms ticks; onTick is empty, so only onFinish has any effect.
        countDownTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                UiUtils.passString("review", 2212, "ok"); //计时结束，通知复习完成
                // The timer has already finished by this point, so cancelling here only makes sure
                // it stays stopped until startDownTimer runs again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };
    }
}
