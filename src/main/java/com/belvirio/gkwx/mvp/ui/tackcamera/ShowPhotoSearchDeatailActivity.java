/*
 * Shows the result of a photo search. It requests the stored search record for the current user
 * id, renders the returned answer HTML in a WebView, loads the photo, and lists the related
 * knowledge points. When knowledge points exist, a second request fetches matching video courses
 * and an exercise URL, and their buttons appear only when that data comes back. One click handler
 * routes to retake, big image, videos, exercises or the wrong-question book. Fields set by the
 * search response (sid, subjectId, wrongId, isAddWrongBook) carry state to later clicks, and a
 * zero subjectId makes the user pick a stage and subject from a two-wheel dialog first.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.GradeData;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.PhotoSearchResultBean;
import com.belvirio.gkwx.mvp.model.entity.VideoAndTestBean;
import com.belvirio.gkwx.mvp.model.entity.WrongBean;
import com.belvirio.gkwx.mvp.ui.activity.User.PhotoSearchKnowledgePointActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.SeeBigImageActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the click listener for every tappable view and the selection listener for the two
 * wheels of the subject picker, so both callbacks check which view or picker fired.
 */
public class ShowPhotoSearchDeatailActivity extends WEActivity implements WheelPicker.OnItemSelectedListener, View.OnClickListener {
    private static final String TAG = "ShowCropperedActivity";

    File file;
    int beginWidht;
    int endWidth;
    int beginHeight;
    int endHeight;
    CropperImage cropperImage;
    /**
     * Holds a single Authorization header of the form "App " plus the stored auth token, built in
     * initWebView.
     */
    HashMap<String, String> headers;
    Dialog dialog;
    Intent intent;
    Bundle bundle;
    String tikuUrl;
    /**
     * Filled only when the video request returns a non-empty course list; while null, tapping the
     * video button shows a toast instead of opening the course list.
     */
    List<VideoAndTestBean.Data.Courses> courses;
    /**
     * Set from the search response before requestVideoAndTest runs, because that request
     * serializes this field as its payload.
     */
    List<PhotoSearchResultBean.Knowledges> knowledges;
    private WebSettings webSettings;
    private LoadingLayout loadingLayout;
    private RelativeLayout no_answer_rl, rl_tack_again, rl_back, add_wrong_rl;
    private ImageView iv_add_wrong, iv_back;
    private TextView tv_exercises, tv_video, tv_title, tv_add_wrong, tv_knowlege;
    private ImageView imageView;
    private ProgressWebView webView;
    PhotoSearchResultBean photoSearchResultBean;
    private EasyDialog easyDialog;
    private WheelPicker wheelPicker_6, wheelPicker_7;
    /**
     * Id of this question in the wrong-question book, taken from the search response when it is
     * already joined, or from the add response after a successful add.
     */
    private int wrongId;
    /**
     * Default text for the error layout; the server's err field or a failure reason overwrites it
     * before showErrorLayout is called.
     */
    String errText = "获取题目解析出错，请稍后重试";
    private View view;
    private Dialog progressDialog;
    /**
     * The image_search_id of the current result as a string; it stays "0" until a search response
     * with a search_result arrives, and it is sent as the question id when adding a wrong
     * question.
     */
    private String sid = "0";
    /**
     * Chooses what add_wrong_rl does: false sends an add request (after picking a subject if
     * needed), true opens the existing wrong-question details.
     */
    private boolean isAddWrongBook = false;
    /**
     * Collects knowledge point names, each followed by one space, for the knowledge label text.
     */
    StringBuffer stringBuffer = new StringBuffer("");



    /**
     * Picker state: subject is the selected subject name, subjectId the id sent with the add
     * request (0 means unknown), teachgender the selected stage name.
     */
    String subject = "";
    int subjectId = 0;
    private String teachgender = "小学";
    /**
     * allXD lists the stage names shown in the first wheel; allSubject maps a stage name to the
     * subject names for the second wheel. Both are filled by initGrade.
     */
    private List<String> allXD = new ArrayList<>();
    private Map<String, List<String>> allSubject = new HashMap<>();


    /**
     * Inflates the result layout for the base activity; initData also calls setContentView with
     * the same layout before binding the views.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_show_croppered, null, false);
    }

    /**
     * Every view the search callback touches is bound before the request is issued, so the
     * callback never sees an unbound field. The WebView settings and picker data are prepared
     * after the request call.
     */
    @Override
    protected void initData() {
        setContentView(R.layout.activity_show_croppered);
        no_answer_rl = findViewById(R.id.no_answer_rl);
        imageView = findViewById(R.id.image);
        imageView.setOnClickListener(this);
        view = findViewById(R.id.view);
        iv_add_wrong = findViewById(R.id.iv_add_wrong);
        tv_add_wrong = findViewById(R.id.tv_add_wrong);


        tv_exercises = findViewById(R.id.tv_exercises);
        tv_exercises.setOnClickListener(this);
        tv_video = findViewById(R.id.tv_video);
        tv_video.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("解析详情");

        add_wrong_rl = findViewById(R.id.add_wrong_rl);
        add_wrong_rl.setOnClickListener(this);
        rl_tack_again = findViewById(R.id.rl_tack_again);
        rl_tack_again.setOnClickListener(this);
        webView = findViewById(R.id.webview);
        tv_knowlege = findViewById(R.id.tv_knowlege);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        rl_back = findViewById(R.id.rl_back);
        rl_back.setOnClickListener(this);
        loadingLayout = findViewById(R.id.loading);
        // Puts the loading layout into its loading status and registers a reload action that
        // repeats the search request.
        showLoadingLayout();

        getPhotoSearchDetail(SPUtils.getInstance(ShowPhotoSearchDeatailActivity.this).getUserId());

        initWebView();
        initGrade();
    }

    /**
     * Configures the answer WebView: JavaScript, DOM storage and database on, no cache, zoomable
     * wide viewport, file access off, and media playback allowed without a user gesture.
     */
    private void initWebView() {
        headers = new HashMap<String, String>();
        // Example: a stored token "abc" gives the header value "App abc".
        headers.put("Authorization", "App " + SPUtils.getInstance(mActivity).getAuth_token());

        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setAllowFileAccess(false);// 不允许访问文件
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存
        webSettings.setJavaScriptEnabled(true); //可用JS
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许脚本窗口
        webSettings.setMediaPlaybackRequiresUserGesture(false);//音频播放不需要用户手势，自动播放
        webView.requestFocus();
        /**
         * 如果在允许应用同时拥有HTTP和HTTPS的情况下，判定网页是HTTP或HTTPS失效，
         * 则设置此方法判定H5的混合模式失效时由哪种模式打开；
         * 根据JavaScript协议，HTTPS页面允许包含HTTP链接，但是反过来则不可以；
         * 取值：
         * MIXED_CONTENT_ALWAYS_ALLOW： 允许从任何来源加载内容，即使起源是不安全的；
         * MIXED_CONTENT_NEVER_ALLOW： 不允许Https加载Http的内容,即不允许从安全的起源去加载一个不安全的资源；
         * MIXED_CONTENT_COMPATIBILITY_MODE： 当涉及到混合式内容时，
         * WebView 会尝试去兼容最新Web浏览器的风格。来兼容当前不能够向后兼容的Web浏览器的兼容模式。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.
                    MIXED_CONTENT_COMPATIBILITY_MODE );
        }
        // The two file-URL settings are public API only from Jelly Bean on, which is why older
        // versions take the reflective path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // disallow cross-origin access from file URLs
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        } else {
            // accessing Chromium internals through reflection
            try {
                Method setAllowUniversalAccessFromFileURLs = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs",
                        boolean.class);
                // Class.getMethod throws NoSuchMethodException instead of returning null, so when
                // the method is absent, control ends in the first catch and the stack trace is
                // only printed.
                if (setAllowUniversalAccessFromFileURLs != null) {
                    setAllowUniversalAccessFromFileURLs.invoke(webView.getSettings(), false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // setAcceptThirdPartyCookies exists only from Lollipop, so older versions keep the
        // CookieManager default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

    }

    /**
     * Runs three animators together for 1000 ms with a linear interpolator: the image slides from
     * the crop position to its layout position while its size changes from the begin values to the
     * end values. A separate view animation rotates it from 90 to 0 degrees over the same time and
     * keeps the final state.
     */
    private void doAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator zoomAnimation = getScaleAnimator(imageView, beginWidht, endWidth, beginHeight, endHeight);
        ObjectAnimator objectXAnimator = ObjectAnimator.ofFloat(imageView, "translationX", cropperImage.getX(), 0);
        ObjectAnimator objectYAnimator = ObjectAnimator.ofFloat(imageView, "translationY", cropperImage.getY(), 0);
        animatorSet.play(objectXAnimator).with(objectYAnimator).with(zoomAnimation);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(1000);
        animatorSet.start();

        RotateAnimation rotateAnimation = new RotateAnimation(90f, 0f,
                Animation.ABSOLUTE, cropperImage.getX() + cropperImage.getWidth() / 2f,
                Animation.ABSOLUTE, cropperImage.getY() + cropperImage.getWidth() / 2f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        imageView.startAnimation(rotateAnimation);
    }


    /**
     * Drives a resize through layout params. The animator counts from 1 to 100 and each update
     * divides by 100, so the fraction runs from 0.01 to 1.0. For example, at value 50 with widths
     * 200 to 600, IntEvaluator gives 200 + 0.5 * 400 = 400. No duration is set here; the caller's
     * AnimatorSet supplies it.
     */
    public static ValueAnimator getScaleAnimator(final View target, final int startWidth, final int endWidth, final int startHeight, final int endHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator mEvaluator = new IntEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = ((float) (int) animation.getAnimatedValue()) / 100f;
                // The target must already have layout params, which a view gets once it is in a
                // layout; requestLayout then applies the new size on the next pass.
                target.getLayoutParams().width = mEvaluator.evaluate(fraction, startWidth, endWidth);
                target.getLayoutParams().height = mEvaluator.evaluate(fraction, startHeight, endHeight);
                target.requestLayout();
            }
        });
        return valueAnimator;
    }

    /**
     * Dismisses the dialog only if it exists and is showing, then closes the screen. Retake also
     * calls this after starting the camera activity.
     */
    public void killMyself() {
        // dismiss Dialog
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        finish();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Status 4 is the one value the other show methods do not use; 0, 1, 2 and 3 are success,
     * empty, error and no network.
     */
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {

                // Reads the user id again on each reload, so a reload uses whatever id is stored
                // at that moment.
                getPhotoSearchDetail(SPUtils.getInstance(ShowPhotoSearchDeatailActivity.this).getUserId());

            }
        });
    }


    /**
     * Posts Api.SEARCHID with the user id and decides the layout from the parsed response. A null
     * bean, a null result, or a null search_result each ends on the error layout. A null result
     * with a non-null err first copies that message into errText. Only a non-null search_result
     * fills the screen.
     */
    public void getPhotoSearchDetail(String userId) {
        RequestCenter.requestPostPhotoSearchDetailData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtilH.json("getPhotoSearchResult", responseObj.toString());

                photoSearchResultBean = GsonUtils.toObject(responseObj.toString(), PhotoSearchResultBean.class);
                if (photoSearchResultBean != null) {
                    // When result is present but search_result is null, the error layout is
                    // shown.
                    if (photoSearchResultBean.result != null) {
                        if (photoSearchResultBean.result.search_result != null) {
                            // The success status is set before the fields are filled, so the
                            // content is visible while the image and HTML load.
                            showSuccessLayout();

                            if (photoSearchResultBean.imgUrl != null) {
                                Glide.with(ShowPhotoSearchDeatailActivity.this).load(photoSearchResultBean.imgUrl).into(imageView);
                            }

                            if (photoSearchResultBean.knowledges != null && photoSearchResultBean.knowledges.size() > 0) {
                                knowledges = photoSearchResultBean.knowledges;
                                // The loop variable has the same name as the field; inside the
                                // loop it is a single knowledge point, and entries with a null
                                // name are skipped.
                                for (PhotoSearchResultBean.Knowledges knowledges : knowledges) {
                                    if (knowledges.name != null) {
                                        stringBuffer.append(knowledges.name + " ");
                                    }
                                }
                                // Fires only when at least one knowledge point exists; without
                                // any, the video and exercise buttons keep their layout
                                // visibility.
                                requestVideoAndTest();
                                tv_knowlege.setText("相关知识点：" + stringBuffer.toString());
                                tv_knowlege.setVisibility(View.VISIBLE);
                            } else {
                                tv_knowlege.setVisibility(View.GONE);
                            }
                            // hasJoinWrong says whether this search is already in the
                            // wrong-question book; it drives the button state set just below.
                            isAddWrongBook = photoSearchResultBean.hasJoinWrong;
                            // subjectId stays 0 when the label or subject is missing, and a 0
                            // later makes the add-wrong click open the subject picker.
                            if (photoSearchResultBean.result.search_result.unified_label != null && photoSearchResultBean.result.search_result.unified_label.subject != null) {
                                if (StringUtils.isNotEmpty(photoSearchResultBean.result.search_result.unified_label.subject.id)) {
                                    subjectId = photoSearchResultBean.result.search_result.unified_label.subject.id;
                                }
                            }
                            // Switches the add button to its review state, showing the go_wrong
                            // icon, new text and color, so the next tap opens the stored wrongId.
                            if (isAddWrongBook) {
                                wrongId = photoSearchResultBean.wrongId;
                                iv_add_wrong.setImageResource(R.drawable.go_wrong);
                                tv_add_wrong.setText("去错题本复习");
                                tv_add_wrong.setTextColor(getResources().getColor(R.color.more_line_color));
                            }

                            sid = photoSearchResultBean.result.search_result.image_search_id + "";
                            // When the answer HTML equals the no-answer marker, the no-answer
                            // panel replaces the loading layout. The same string is still loaded
                            // into the WebView below in both branches.
                            if ("未找到答案".equals(photoSearchResultBean.result.search_result.answer_html_content)) {
                                no_answer_rl.setVisibility(View.VISIBLE);
                                loadingLayout.setVisibility(View.GONE);

                            } else {
                                no_answer_rl.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.VISIBLE);
                            }
                            // A null base URL loads the HTML as inline data with UTF-8 encoding.
                            webView.loadDataWithBaseURL(null, photoSearchResultBean.result.search_result.answer_html_content, "text/html", "UTF-8", null);


                        } else {
                            showErrorLayout();
                        }
                    } else if (photoSearchResultBean.err != null) {
                        errText = photoSearchResultBean.err;
                        showErrorLayout();
                    } else {
                        showErrorLayout();

                    }

                } else {
                    showErrorLayout();
                }
            }


            @Override
            public void onFailure(Object reasonObj) {
                // The failure reason replaces errText so the error layout shows it.
                errText = reasonObj.toString();
                showErrorLayout();
            }
        }, Api.SEARCHID, userId);
    }

    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    public void showErrorLayout() {
        loadingLayout.setStatus(2);
        loadingLayout.setErrorText(errText);
    }

    /**
     * For the student identity the exercises label is set to the consolidation-practice text.
     * onClick compares the label with that exact text, so any other label sends the tap to the
     * profile-update path.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("学生".equalsIgnoreCase(Api.CURRENTIDENTETY)) {
            tv_exercises.setText("巩固练习");
        }
    }

    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }


    /**
     * Sends the knowledge list as JSON with the user id. Code 10000 counts as success: a non-null
     * tikuUrl shows the exercises button and a non-empty course list shows the video button. Any
     * other code hides both buttons. A failure is only logged and leaves visibility unchanged.
     */
    public void requestVideoAndTest() {
        RequestCenter.requestVideoAndTest(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                VideoAndTestBean videoAndTestBean = GsonUtils.toObject(responseObj.toString(), VideoAndTestBean.class);
                if (videoAndTestBean != null) {
                    if (videoAndTestBean.code == 10000) {
                        if (videoAndTestBean.data != null) {
                            if (videoAndTestBean.data.tikuUrl != null) {
                                tikuUrl = videoAndTestBean.data.tikuUrl;
                                tv_exercises.setVisibility(View.VISIBLE);
                            }
                        }
                        if(videoAndTestBean != null){
                            if (videoAndTestBean.data != null && videoAndTestBean.data.courses!=null && videoAndTestBean.data.courses.size()>0){
                                courses = videoAndTestBean.data.courses;
                                tv_video.setVisibility(View.VISIBLE);
                            }
                        }

                    }else{
                        tv_exercises.setVisibility(View.GONE);
                        tv_video.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                LogUtilH.e("responseObj", reasonObj.toString());
            }
        }, GsonUtils.toJson(knowledges), SPUtils.getInstance(ShowPhotoSearchDeatailActivity.this).getUserId(), "token", "YOUR_API_SECRET");
    }


    /**
     * Routes every registered view by id; ids with no case fall through to the empty default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.rl_back:
                killMyself();
                break;
            // Opens the camera screen with an empty bundle and closes this one, so going back from
            // the camera does not return here.
            case R.id.rl_tack_again:
                intent = new Intent(mActivity, TakePhotoActivity.class);
                    bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);

                killMyself();

                break;
            case R.id.tv_video:
                if (courses!= null){
                Intent videoIntent = new Intent(this, PhotoSearchKnowledgePointActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("courses",(Serializable)courses);
                videoIntent.putExtras(bundle);
                startActivity(videoIntent);}
                else{
                    UiUtils.makeText("暂无匹配的视频推荐观看");

                }
                break;
            case R.id.tv_exercises:

                // The label works as a two-step state. For a non-student, the first tap shows a
                // toast and relabels the button; the next tap no longer matches the practice text
                // and opens UpdateInformationActivity with isMy set to true.
                if("巩固练习".equalsIgnoreCase(tv_exercises.getText().toString())){
                    if ("学生".equalsIgnoreCase(Api.CURRENTIDENTETY)) {
                        // Both null and an empty tikuUrl give the no-exercise toast instead of
                        // opening WebActivity.
                        if (tikuUrl!= null && !tikuUrl.equals("")) {
                            LogUtilH.e("lalalal==" + tikuUrl);
                            Intent exerciseIntent = new Intent(this, WebActivity.class);
                            bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB);
                            bundle.putString("url", tikuUrl);
                            exerciseIntent.putExtras(bundle);
                            startActivity(exerciseIntent);
                        } else {
                            UiUtils.makeText("暂无匹配的巩固练习");

                        }
                    }else{
                        UiUtils.makeText("教师不支持此功能，请将身份切换成学生后使用");
                        tv_exercises.setText("切换身份");
                    }
                }else{
                    Intent infoIntent = new Intent(this, UpdateInformationActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isMy", true);
                    infoIntent.putExtras(bundle);
                    startActivity(infoIntent);
                }

                break;
            case R.id.image:
                // Before any successful parse there is no image URL, so taps on the image are
                // ignored.
                if (photoSearchResultBean == null) {
                    break;
                }
                Bundle mbundle = new Bundle();
                mbundle.putString("url",photoSearchResultBean.imgUrl);
                Intent bigImageIntent = new Intent(this, SeeBigImageActivity.class);
                bigImageIntent.putExtras(mbundle);
                startActivity(bigImageIntent);
                break;
            case R.id.add_wrong_rl:
                if (isAddWrongBook) {
                    intent = new Intent(mActivity, WrongTopicDetailsActivity.class);
                    intent.putExtra("wrongId", wrongId);
                    startActivity(intent);
                } else {

                    // A subjectId of 0 or less means the search gave no usable subject, so the
                    // user picks one. Confirming in the picker then shows the loading dialog and
                    // sends the add request.
                    if (subjectId <= 0) {

                        selectSubject();
                    } else {
                        showLoading("正在添加错题...");

                        addWrongTopic();
                    }

                }
                break;

            default:
                break;
        }

    }

    /**
     * Builds the stage and subject picker as a dialog anchored to the divider view, with the third
     * wheel hidden. Cancel only dismisses it; confirm derives subjectId and starts the add
     * request.
     */
    private void selectSubject() {
        View linkageDialog = getLayoutInflater().inflate(R.layout.layout_linkage_dialog, null);
        easyDialog = new EasyDialog(this)
                .setLayout(linkageDialog)
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(getResources().getColor(R.color.c_00))
                .setLocationByAttachedView(view)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(getResources().getColor(R.color.c_50))
                .show();

        wheelPicker_6 = linkageDialog.findViewById(R.id.wheel_1);
        wheelPicker_7 = linkageDialog.findViewById(R.id.wheel_2);
        linkageDialog.findViewById(R.id.wheel_3).setVisibility(View.GONE);

        wheelPicker_6.setVisibleItemCount(6);
        wheelPicker_7.setVisibleItemCount(6);

        wheelPicker_6.setOnItemSelectedListener(this);
        wheelPicker_7.setOnItemSelectedListener(this);


        if (wheelPicker_6 != null && allXD != null) {
            wheelPicker_6.setData(allXD);
        }
        // getPosition falls back to index 0, so an unknown stage selects the first stage. With
        // subject still "" the subject index is 0, which selects the first subject of that stage.
        int index_xd = getPosition(allXD, teachgender);
        int index_isubject = getPosition(allSubject.get(teachgender), subject);
        // allXD.get needs a non-empty list; initGrade always adds three entries, so index 0
        // exists.
        teachgender = allXD.get(index_xd);
        if (wheelPicker_7 != null && allSubject != null && allSubject.get(teachgender) != null) {
            wheelPicker_7.setData(allSubject.get(teachgender));
        }

        if (allSubject != null && allSubject.get(teachgender) != null) {
            // Aligns subject with the item the second wheel shows, so confirming without scrolling
            // still sends a real subject.
            subject = allSubject.get(teachgender).get(index_isubject);
        }
        wheelPicker_6.setSelectedItemPosition(index_xd);
        wheelPicker_7.setSelectedItemPosition(index_isubject);

        linkageDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });

        linkageDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GradeUtil.returnSubject is given the stage name followed by the subject name,
                // for example stage "A" and subject "B" give "AB". The resulting id goes into the
                // add request.
                subject = teachgender + subject;
                subjectId = GradeUtil.returnSubject(subject);
                easyDialog.dismiss();
                showLoading("正在添加错题...");
                addWrongTopic();

            }
        });
    }

    /**
     * Safe to call more than once: it acts only while a dialog exists and is showing, so the
     * success branch of addWrongTopic can call it twice.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Posts to the UI thread because it can be called from a click or a network callback. Each
     * call replaces progressDialog, so hideLoading dismisses the most recent one.
     */
    public void showLoading(String s) {

        runOnUiThread(new Runnable() {
            public void run() {
                progressDialog = LoadingDialog.getInstance().init(ShowPhotoSearchDeatailActivity.this, s, false);
                progressDialog.show();
            }
        });

    }

    /**
     * Adds the current search to the wrong-question book using sid and subjectId. On code 10000
     * with data, it stores the new wrongId and switches the button to its review state. Other
     * codes toast the server message when there is one, and a failure toasts the reason. The
     * loading dialog is hidden on every path that reaches a response.
     */
    public void addWrongTopic() {
        LogUtilH.e("subjecttttt===" + subjectId);
        RequestCenter.requestAddWrongData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtilH.e("addwrong==" + responseObj);
                hideLoading();
                WrongBean wrongBean = GsonUtils.toObject(responseObj.toString(), WrongBean.class);
                if (StringUtils.isNotEmpty(wrongBean)) {
                    if (wrongBean.code == 10000) {
                        if (wrongBean.data != null) {
                            wrongId = wrongBean.data.wrongId;
                            isAddWrongBook = true;
                            iv_add_wrong.setImageResource(R.drawable.go_wrong);
                            tv_add_wrong.setText("去错题本复习");
                            tv_add_wrong.setTextColor(getResources().getColor(R.color.more_line_color));
                        }
                    } else {
                        hideLoading();
                        if (wrongBean.msg != null) {
                            UiUtils.makeText("错题添加失败：" + wrongBean.msg);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideLoading();
                UiUtils.makeText(reasonObj.toString());
            }
        }, sid, subjectId, SPUtils.getInstance(this).getUserId(), "token", "YOUR_API_SECRET");
    }

    /**
     * Keeps the two wheels linked. A new stage reloads the subject wheel and resets subject to its
     * first entry; a subject scroll only updates subject.
     */
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == wheelPicker_6) {
            teachgender = data.toString();
            if (allSubject.get(teachgender) != null) {
                wheelPicker_7.setData(allSubject.get(teachgender));
                // get(0) needs a non-empty subject list for that stage; a stage with no mapped
                // list leaves the subject wheel unchanged.
                subject = allSubject.get(teachgender).get(0);
                wheelPicker_7.setSelectedItemPosition(0);
            }

        } else if (picker == wheelPicker_7) {
            subject = data.toString();
        }
    }

    /**
     * Loads the three stage names from string resources, then maps each GradeBean name to its
     * subject names. The picker finds subjects for a stage only when a GradeBean name equals that
     * stage's string.
     */
    private void initGrade() {
        allXD.add(WEApplication.getContext().getString(R.string.primary_small));
        allXD.add(WEApplication.getContext().getString(R.string.high_small));
        allXD.add(WEApplication.getContext().getString(R.string.high));


        if (GradeData.getData() != null) {
            List<String> gradeXDList = null;
            for (GradeBean gradeBean : GradeData.getData()) {
                // A fresh list for each grade keeps subjects from mixing across stages; a repeated
                // grade name replaces the earlier entry in the map.
                gradeXDList = new ArrayList<>();
                List<GradeBean.SubjectsBean> subjects = gradeBean.getSubjects();
                for (GradeBean.SubjectsBean subjectsBean : subjects) {
                    gradeXDList.add(subjectsBean.getName());
                }
                allSubject.put(gradeBean.getName(), gradeXDList);
            }
        }
    }

    /**
     * Returns the first index whose entry equals s, or 0 when the list is null or has no match.
     * For example, ["x","y"] with "y" gives 1, and with "z" gives 0.
     */
    private int getPosition(List<String> list, String s) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(s)) {
                    return i;
                }
            }
        }
        return 0;
    }

}
