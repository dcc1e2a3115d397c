/*
 * Drives the lesson list of a course screen. setBean flattens a course into chapter and section
 * rows, and the two-layout adapter built in the constructor draws them. A tap on a row switches
 * playback, asks for login, or opens the cart, depending on download state, price flag and
 * ownership. The sectionId field is the shared cursor: row clicks move it, binding highlights its
 * row, and the adjacency and name helpers search the flat list for it. Download requests go
 * through the model as Rx streams; they check storage, the target file and the downloading list
 * size, then insert DownloadInfo records, refresh the controller on a new thread and ensure the
 * download service runs.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nordeza.common.utils.LogUtil;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.camera.FileUtils;
import com.belvirio.gkwx.mvp.ui.service.VideoDownloadService;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * There is one instance per activity scope, and it owns both the adapter and the flat row list.
 * The view receives the adapter once, in the constructor, and later sees changes only through
 * setDataList and notifyDataSetChanged.
 */
@ActivityScope
public class CourseDetailsMLPresenter extends BasePresenter<CourseDetailsMLContract.Model, CourseDetailsMLContract.View> {
    /**
     * These flat rows are rebuilt by initData, with each chapter row followed by its section rows.
     * The adjacency search, the name lookup and getVideoUrl's position index all read this list.
     */
    private List<LessonListBean> list = new ArrayList<>();
    /**
     * This is the course currently shown, and it is null until setBean runs. Binding and click
     * paths read its getCourse() for the owner value, grade id, course id and name.
     */
    private CourseDetailsBean bean;
    /**
     * The adapter is built once in initAdapter. Its data list is what the row click handler,
     * getSectionName and getAllUrl() iterate.
     */
    private MroeBaseAdapter<LessonListBean> adapter;
    /**
     * This handler is passed to every ErrorHandleSubscriber created here, and onDestroy sets it to
     * null.
     */
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * initAdapter must run before setAdapter, or the view would be handed a null adapter. The
     * adapter holds no rows until setBean supplies a course.
     */
    @Inject
    public CourseDetailsMLPresenter(CourseDetailsMLContract.Model model, CourseDetailsMLContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        initAdapter();
        mRootView.setAdapter(adapter);
    }

    public CourseDetailsBean getBean() {
        return bean;
    }

    /**
     * Each call rebuilds the whole row list from the new course. Titles, price flags and progress
     * shown afterwards come from this bean only.
     */
    public void setBean(CourseDetailsBean bean) {
        this.bean = bean;
        initData();
    }

    /**
     * Flattens two levels into one list. Each chapter becomes a row with id, name and level "1",
     * followed by one level "2" row per child that carries section id and name, price flag,
     * progress, question flag, test address and comment key.
     */
    private void initData() {
        // bean must not be null. getCourse is only read when at least one lesson exists, so a
        // course without lessons leaves the title unset. A refreshed bean replaces the rows.
        list.clear();
        // The title is set from the course only inside this check.
        if (bean.getLesson() != null && bean.getLesson().size() > 0) {
            mRootView.setTitle(bean.getCourse().getName());
            for (CourseDetailsBean.LessonBean lessonBean : bean.getLesson()) {
                // This local shadows the bean field, so inside the loop bean means the new row,
                // not the course.
                LessonListBean bean = new LessonListBean();
                // The numeric lesson id is turned into a String by concatenation.
                bean.setId(lessonBean.getId() + "");
                bean.setName(lessonBean.getName());
                bean.setLevel("1");
                list.add(bean);
                // A chapter with a null child list still gets its heading row, just no sections
                // beneath it.
                if (lessonBean.getChild() != null) {
                    for (int i = 0; i < lessonBean.getChild().size(); i++) {
                        LessonListBean bean2 = new LessonListBean();
                        // Numbers are padded to two digits: i = 0 gives "01", i = 8 gives "09",
                        // and i = 9 gives "10". From the hundredth child on, the number simply
                        // grows to three digits.
                        if (i < 9) {
                            bean2.setNum("0" + (i + 1));
                        } else {
                            bean2.setNum("" + (i + 1));
                        }
                        bean2.setResourceType(lessonBean.getChild().get(i).getResourceType());
                        bean2.setHas_question(lessonBean.getChild().get(i).getHas_question());
                        bean2.setUnitTestAddress(lessonBean.getChild().get(i).getUnitTestAddress());
                        bean2.setSection_name(lessonBean.getChild().get(i).getSection_name());
                        bean2.setSection_id(lessonBean.getChild().get(i).getSection_id());
                        bean2.setFree(lessonBean.getChild().get(i).getFree());
                        bean2.setStudyProgress(lessonBean.getChild().get(i).getStudyProgress());
                        bean2.setResourceType(lessonBean.getChild().get(i).getResourceType());
                        bean2.setCommentSubjectKey(lessonBean.getChild().get(i).getCommentSubjectKey());
                        // Level "2" marks a section row. getItemViewType and the click handler
                        // treat any level other than "1" as a section.
                        bean2.setLevel("2");
                        list.add(bean2);
                    }
                }
            }
        }
        // The list is handed to the adapter even when the course has no lessons.
        adapter.setDataList(list);
    }

    /**
     * This is the section currently selected for playback, and it is null until setSectionId or a
     * row click sets it. Binding compares rows against it to colour the current one, and the click
     * handler refuses to restart the same section.
     */
    private String sectionId;

    /**
     * Only stores the id. Rows keep their old colours until the adapter is next notified or the
     * rows are rebound.
     */
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Builds the adapter with two view types and registers the row click handler. Both are inner
     * classes that read the presenter's bean and sectionId fields at bind or click time, so they
     * always see the latest values.
     */
    private void initAdapter() {
        adapter = new MroeBaseAdapter<LessonListBean>(mApplication, 2) {

            @Override
            public int getItemViewType(int position) {
                // The returned value indexes getLayoutId: chapter rows use item_lesson_1, and
                // every other level uses item_lesson_2.
                if ("1".equals(getDataList().get(position).getLevel())) { //父目录
                    return 0;
                } else {
                    return 1;
                }
            }

            @Override
            public int[] getLayoutId() {
                // The array order must match the 0 and 1 returned by getItemViewType.
                return new int[]{R.layout.item_lesson_1, R.layout.item_lesson_2};
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Section branches below set visibility, image and colour explicitly on each bind,
                // because holders are recycled and would otherwise keep the previous row's state.
                LessonListBean bean = getDataList().get(position);
                if ("1".equals(bean.getLevel())) { //父目录
                    // Chapter rows fill only the title view. Section rows reuse the same item_tv
                    // id in the second layout for section_name.
                    holder.setText(R.id.item_tv, bean.getName());
                } else {
                    holder.setText(R.id.item_tv, bean.getSection_name());
                    holder.setText(R.id.item_num, bean.getNum() + ". ");
                    // item_num is filled and then hidden, so the number text exists in the view
                    // but does not show.
                    holder.findViewById(R.id.item_num).setVisibility(View.GONE);
                    int studyProgress = bean.getStudyProgress();
                    // Rows without a section id stop here, after the title and number but before
                    // the badge, progress, download icon and listeners.
                    if (bean.getSection_id() == null) {
                        return;
                    }
                    // This lookup happens once and is reused by all three ownership branches. A
                    // status of 400 is the value the code treats as downloaded.
                    DownloadInfo downloadInfoById = DownloadController.getDownloadInfoById(bean.getSection_id());
                    //1代表免费
                    if (!("1".equals(bean.getFree()))) { //不免费 显示特权标识
                        // For paid rows the badge is hidden when the owner value is 1 and shown
                        // otherwise. Grade id "20" only decides whether the badge image is swapped
                        // to course_zunxiang_icon first.
                        if (CourseDetailsMLPresenter.this.bean != null && CourseDetailsMLPresenter.this.bean.getCourse() != null
                                && "20".equals(CourseDetailsMLPresenter.this.bean.getCourse().getGrade_id())) {//尊享标识
                            ImageView imageView = (ImageView) holder.findViewById(R.id.item_free);
                            imageView.setImageResource(R.drawable.course_zunxiang_icon);
                            if (1 == CourseDetailsMLPresenter.this.bean.getCourse().getOwner()) {
                                holder.findViewById(R.id.item_free).setVisibility(View.GONE);
                            } else {
                                holder.findViewById(R.id.item_free).setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Other grades leave the badge image untouched and apply the same
                            // owner rule.
                            if (1 == CourseDetailsMLPresenter.this.bean.getCourse().getOwner()) {
                                holder.findViewById(R.id.item_free).setVisibility(View.GONE);
                            } else {
                                holder.findViewById(R.id.item_free).setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Rows whose free flag is "1" never show the badge.
                        holder.findViewById(R.id.item_free).setVisibility(View.GONE);
                    }

                    String progressStr = "";
                    // Progress text depends on the range. 0 hides the label; 5 gives a label with
                    // two spaces before "5%"; 45 gives one space before "45%". Any other value,
                    // such as 100 or a negative number, shows the finished text.
                    if (studyProgress == 0) {                //未学习
                        holder.getTextView(R.id.item_progress).setVisibility(View.GONE);
                    } else if (studyProgress > 0 && studyProgress < 10) { //已学习 2%
                        holder.getTextView(R.id.item_progress).setVisibility(View.VISIBLE);
                        progressStr = "已学  " + studyProgress + "%";
                        holder.setText(R.id.item_progress, progressStr);
                    } else if (studyProgress >= 10 && studyProgress < 100) { //已学习 99%
                        holder.getTextView(R.id.item_progress).setVisibility(View.VISIBLE);
                        progressStr = "已学 " + studyProgress + "%";
                        holder.setText(R.id.item_progress, progressStr);
                    } else { //已学习 100%
                        holder.getTextView(R.id.item_progress).setVisibility(View.VISIBLE);
                        progressStr = "已学完";
                        holder.setText(R.id.item_progress, progressStr);
                    }
                    // The owner value decides the download icon. 1 always shows it and colours the
                    // current section; 2 shows it but leaves text colours unchanged; any other
                    // value shows it only for free rows.
                    if (1 == CourseDetailsMLPresenter.this.bean.getCourse().getOwner()) {// 我的课程
                        holder.getImageView(R.id.item_iv_download).setVisibility(View.VISIBLE);
                        // Status 400 switches the icon to ico_downloaded. Any other state, or no
                        // record at all, gets ico_download.
                        if (downloadInfoById != null && downloadInfoById.getStatus() == 400) { // 已下载
                            holder.getImageView(R.id.item_iv_download).setImageResource(R.mipmap.ico_downloaded);
                            holder.getImageView(R.id.item_iv_download).setClickable(false);
                        } else {
                            holder.getImageView(R.id.item_iv_download).setImageResource(R.mipmap.ico_download);
                            holder.getImageView(R.id.item_iv_download).setClickable(true);
                        }
                        // In both price branches for owners, the current section is drawn in
                        // sky_primary and every other row in c_0.
                        if ("1".equals(bean.getFree())) {// 1： 免费
                            if (bean.getSection_id().equals(sectionId)) {//当前小节
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.sky_primary));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.sky_primary));
                            } else {
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.c_0));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.c_0));
                            }
                        } else {
                            if (bean.getSection_id().equals(sectionId)) {//当前小节
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.sky_primary));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.sky_primary));
                            } else {
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.c_0));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.c_0));
                            }
                        }
                    } else if (2 == CourseDetailsMLPresenter.this.bean.getCourse().getOwner()) {
                        holder.getImageView(R.id.item_iv_download).setVisibility(View.VISIBLE);
                        // 是否下载
                        if (downloadInfoById != null && downloadInfoById.getStatus() == 400) { // 已下载
                            holder.getImageView(R.id.item_iv_download).setImageResource(R.mipmap.ico_downloaded);
                            holder.getImageView(R.id.item_iv_download).setClickable(false);
                        } else {
                            holder.getImageView(R.id.item_iv_download).setImageResource(R.mipmap.ico_download);
                            holder.getImageView(R.id.item_iv_download).setClickable(true);
                        }
                    } else {
                        if ("1".equals(bean.getFree())) {//设置图标 1： 免费
                            holder.getImageView(R.id.item_iv_download).setVisibility(View.VISIBLE);
                            if (downloadInfoById != null && downloadInfoById.getStatus() == 400) { // 已下载
                                holder.getImageView(R.id.item_iv_download).setImageResource(R.mipmap.ico_downloaded);
                                holder.getImageView(R.id.item_iv_download).setClickable(false);
                            } else {
                                holder.getImageView(R.id.item_iv_download).setImageResource(R.mipmap.ico_download);
                                holder.getImageView(R.id.item_iv_download).setClickable(true);
                            }
                            if (bean.getSection_id().equals(sectionId)) {//当前小节
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.sky_primary));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.sky_primary));
                            } else {
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.c_0));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.c_0));
                            }
                        } else {
                            // For a non-owner, paid rows hide the download icon but still receive
                            // the current-section colouring below.
                            holder.getImageView(R.id.item_iv_download).setVisibility(View.GONE);
                            holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.c_0));
                            holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.c_0));

                            if (bean.getSection_id().equals(sectionId)) {//当前小节
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.sky_primary));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.sky_primary));
                            } else {
                                holder.getTextView(R.id.item_tv).setTextColor(UiUtils.getColor(R.color.c_0));
                                holder.getTextView(R.id.item_num).setTextColor(UiUtils.getColor(R.color.c_0));
                            }
                        }
                    }
                    // The listener is set again on every bind so it captures this row's bean and
                    // position. When logged in, it hands the course id, section id and adapter
                    // position to the view.
                    holder.getImageView(R.id.item_iv_download).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!WEApplication.isLogin) {
                                mRootView.showToLogin();
                            } else {
                                mRootView.jumpDownloadVideo(CourseDetailsMLPresenter.this.bean.getCourse().getId(), bean.getSection_id(), position);
                            }
                        }
                    });

                    // The test icon appears only when has_question is exactly 1. Its click opens
                    // the unit test in WebActivity, or the login screen when logged out.
                    ImageView cpIv = (ImageView) holder.findViewById(R.id.item_cepin);
                    if (bean.getHas_question() == 1) {
                        cpIv.setVisibility(View.VISIBLE);
                        holder.findViewById(R.id.item_cepin).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!WEApplication.isLogin) {
                                    UiUtils.startActivity(LoginActivity.class);
                                } else {
                                    // Appends the credentials with the right separator. An address
                                    // like exam?id=3 gets "&token=…&userId=…", while one without a
                                    // query string gets "?token=…". The address must be non-null,
                                    // because contains is called on it.
                                    String cp = bean.getUnitTestAddress() + (bean.getUnitTestAddress().contains("?") ? "&" : "?")
                                            + "token=" + SPUtils.getInstance(mContext).getAuth_token() + "&userId=" + SPUtils.getInstance(mContext).getUserId();
                                    Bundle bundle = new Bundle();
                                    // WebActivity is launched with request code 0 and the keys
                                    // type, cepin and url.
                                    bundle.putInt("type", WebActivity.WEB);
                                    bundle.putString("cepin", "测评");
                                    bundle.putString("url", cp);
                                    mRootView.launchActivity(WebActivity.class, bundle, 0);
                                }
                            }
                        });
                    } else {
                        cpIv.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Handles row taps. A chapter row only posts its question flag. A section row may be
        // refused as already playing, switch playback, ask for login, or open the cart.
        adapter.setOnItemClickListener(new MroeBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rapid repeated taps are dropped whenever isFastClick reports true.
                if (isFastClick()) return;
                LessonListBean bean = adapter.getDataList().get(position);
                // This runs before the level check, so even a chapter tap posts its has_question
                // value under code 120.
                UiUtils.passString("courseDetails", 120, bean.getHas_question() + "");//是否有提问
                if ("1".equals(bean.getLevel())) { //父目录，不可点击
                    return;
                }
                // Downloaded sections play offline with no login or price check; only re-selecting
                // the current section is refused.
                DownloadInfo downloadInfoById = DownloadController.getDownloadInfoById(bean.getSection_id());
                if (downloadInfoById != null && downloadInfoById.getStatus() == 400) {//离线播放
                    //正在播放的小节id与选中的小节id不同时才切换小节播放
                    if (bean.getSection_id().equals(sectionId)) {
                        mRootView.showMessage(mApplication.getString(R.string.section_already_play));
                        return;
                    } else {
                        // A switch posts codes 112 and 113, stores the new section id, then posts
                        // 110 with the id and 111 with its comment key. The paid and free branches
                        // repeat the same order.
                        UiUtils.pass("courseDetails", 112);
                        UiUtils.pass("courseDetails", 113);
                        // sectionId is updated before the notify at the end, so the redraw moves
                        // the highlight to this row.
                        sectionId = bean.getSection_id();
                        UiUtils.passString("courseDetails", 110, sectionId);//开始播放器播放视频
                        UiUtils.passString("courseDetails", 111, bean.getCommentSubjectKey());//开始播放器播放视频
                    }
                } else {
                    // Only an exact "0" counts as paid. Any other value, including null, takes the
                    // free branch.
                    if ("0".equals(bean.getFree())) {//0 收费
                        // This call comes before the login check, so it runs on every paid tap for
                        // a section that is not downloaded.
                        mRootView.getApplications();
                        if (!WEApplication.isLogin) {
                            mRootView.showNoLogin();
                        } else {
                            // Owners switch playback after posting 118. Non-owners are sent to
                            // addShoppingCart with the course id as a String.
                            if (1 == CourseDetailsMLPresenter.this.bean.getCourse().getOwner()) {
                                if (TextUtils.equals(bean.getSection_id(), sectionId)) {
                                    mRootView.showMessage(mApplication.getString(R.string.section_already_play));
                                    return;
                                } else {
                                    mRootView.isFree(false);
                                    LogUtilH.e("hhhhhhh===isFree==false");
                                    UiUtils.pass("courseDetails", 118);
                                    UiUtils.pass("courseDetails", 112);
                                    UiUtils.pass("courseDetails", 113);
                                    sectionId = bean.getSection_id();
                                    UiUtils.passString("courseDetails", 110, sectionId);//开始播放器播放视频
                                    UiUtils.passString("courseDetails", 111, bean.getCommentSubjectKey());//开始播放器播放视频
                                }
                            } else {
                                mRootView.addShoppingCart(CourseDetailsMLPresenter.this.bean.getCourse().getId() + "");
                            }
                        }
                    } else {//1 免费
                        // Free sections need no login. Re-selecting the current section is
                        // refused, and code 117 is posted before the usual switch sequence.
                        if (TextUtils.equals(bean.getSection_id(), sectionId)) {
                            mRootView.showMessage(mApplication.getString(R.string.section_already_play));
                            return;
                        }
                        UiUtils.pass("courseDetails", 117);
                        LogUtilH.e("hhhhhhh===isFree==true");
                        UiUtils.pass("courseDetails", 112);
                        UiUtils.pass("courseDetails", 113);
                        sectionId = bean.getSection_id();
                        UiUtils.passString("courseDetails", 110, sectionId);//开始播放器播放视频
                        UiUtils.passString("courseDetails", 111, bean.getCommentSubjectKey());//开始播放器播放视频
                    }
                }
                // Redraws every row so the highlight follows the new sectionId. The early returns
                // above skip this redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 按方向（前/后）查找相邻一节的下标，跳过章节（level=1）及没有小节id的条目
     */
    public int findAdjacentLessonPosition(int delta) {
        // Only the sign of delta matters. Take rows 0 chapter, 1 section a, 2 section b, 3
        // chapter, 4 section c, with sectionId b: delta 1 skips row 3 and returns 4, and delta -7
        // returns 1. Starting from c with delta 1, the walk leaves the list and returns -1, as it
        // does when sectionId matches no row.
        if (list == null || list.isEmpty() || sectionId == null) {
            return -1;
        }

        int current = -1;
        // Finds the first row whose section id equals sectionId. Chapter rows never receive a
        // section id, so they cannot match.
        for (int i = 0; i < list.size(); i++) {
            LessonListBean bean = list.get(i);
            if (bean == null) {
                continue;
            }
            if (sectionId.equals(bean.getSection_id())) {
                current = i;
                break;
            }
        }

        if (current < 0) {
            return -1;
        }

        int direction = delta >= 0 ? 1 : -1;
        int next = current + direction;
        while (next >= 0 && next < list.size()) {
            LessonListBean item = list.get(next);
            if (item != null
                    && !"1".equals(item.getLevel())
                    && item.getSection_id() != null
                    && item.getSection_id().length() > 0) {
                return next;
            }
            next += direction;
        }
        return -1;
    }

    /**
     * Returns the current section's name with every asterisk removed, so "Intro*" becomes "Intro".
     * The result is an empty string when no section is selected, none matches, or the name is
     * null.
     */
    public String getCurrentSectionName() {
        if (list == null || sectionId == null) {
            return "";
        }
        for (LessonListBean bean : list) {
            if (bean == null) {
                continue;
            }
            if (sectionId.equals(bean.getSection_id())) {
                if (bean.getSection_name() == null) {
                    return "";
                }
                return bean.getSection_name().replace("*", "");
            }
        }
        return "";
    }

    /**
     * Fetches playback info for one section and queues it for download if it is a downloadable
     * video. position must be a valid index into list, because the title, section id and price
     * flag come from that row rather than from the sectionId argument.
     */
    public void getVideoUrl(String courseId, String sectionId, final int position) {
        // RetryWithDelay(3, 2) resubscribes after failures. The second subscribeOn(mainThread)
        // sits below doOnSubscribe, so showLoading runs on the main thread while the request
        // itself is subscribed on io.
        addSubscrebe(mModel.getVideoUrl(courseId, sectionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在获取视频信息...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseVideoBean> courseVideoBeanBaseJson) {
                        // The view may be detached by the time the reply arrives; in that case
                        // nothing is touched, not even hideLoading.
                        if (mRootView == null) {
                            return;
                        }
                        // Outer code 200 proceeds. 300 is rerouted into onError with the login
                        // failure text, 400 shows the empty layout, and any other code only hides
                        // loading below.
                        switch (responseCode(courseVideoBeanBaseJson)) {
                            case 200:
                                CourseVideoBean bean = courseVideoBeanBaseJson.getData();
                                String json = GsonUtils.toJson(courseVideoBeanBaseJson);
                                LogUtil.e("hhhhhhh_B", json);
                                // The nested code must also be the string "200", and the resource
                                // must be type 1 with data type 1 or 2. Otherwise processing ends
                                // silently or with the not-supported message.
                                if ("200".equals(bean.getCode())) {
                                    if (1 == bean.getResource().getResourceType()) {
                                        if (bean.getResource().getResourceData().getType() == 1 || bean.getResource().getResourceData().getType() == 2) {
                                            int type = bean.getResource().getResourceData().getType();
                                            // The data type is stored in DownloadInfo as the disk
                                            // string, "1" or "2".
                                            String disk = "" + type;
                                            String videoId = bean.getResource().getResourceData().getUrl();//视频id
                                            // 小节名称
                                            String videoTitle = list.get(position).getSection_name().replace("*", "");
                                            String courseId = "" + CourseDetailsMLPresenter.this.bean.getCourse().getId();//课程id
                                            String courseName = CourseDetailsMLPresenter.this.bean.getCourse().getName();//课程名称
                                            String titlePic = CourseDetailsMLPresenter.this.bean.getCourse().getTitle_pic();//课程封面

                                            // This local shadows both the sectionId parameter and
                                            // the field, so the stored id comes from the row at
                                            // position.
                                            String sectionId = list.get(position).getSection_id();//小节id
                                            // 是否免费
                                            String freeFlag = list.get(position).getFree();

                                            // Downloads made while logged out are stored with an
                                            // empty user id.
                                            String uId = WEApplication.isLogin ? SPUtils.getInstance(mApplication).getUserId() : "";
                                            long memorySize = DeviceUtils.readSDCard();
                                            // Free space reported by DeviceUtils.readSDCard must
                                            // exceed 204800000, in whatever unit it returns, or
                                            // nothing is queued.
                                            if (memorySize <= 204800000L) {
                                                mRootView.showMessage("存储空间不足！无法下载");
                                            } else {
                                                // The path is the SD root plus
                                                // /GKDownload/title-videoId.pcm. A title of Intro
                                                // and a video id of v9 give
                                                // …/GKDownload/Intro-v9.pcm, with asterisks already
                                                // stripped from the title.
                                                String videoPath = DeviceUtils.getSDCardPath() + "/GKDownload/" + videoTitle + "-" + videoId + ".pcm";

                                                FileUtils.createFiles(videoPath);

                                                // isCreate confirms that createFiles succeeded
                                                // before any record is written.
                                                if (!FileUtils.isCreate(videoPath)) {
                                                    LogUtil.e("hhhhhhh", "创建视频目录失败：" + videoPath);
                                                    mRootView.showMessage("创建视频目录失败,请重试");
                                                } else {
                                                    // Unlike the batch path, an existing record for this
                                                    // video id is kept and this request is refused.
                                                    if (DataSet.hasDownloadInfo(videoId)) {
                                                        mRootView.showMessage("视频已存在，请至缓存中心查看");
                                                    } else {
                                                        if (TextUtils.isEmpty(videoPath)) {
                                                            mRootView.showMessage("创建视频目录失败,请重试");
                                                        } else {
                                                            String content = "";
                                                            // The warning text is set only while the
                                                            // is_download_prompt preference is missing or "0".
                                                            // The dialog then appears only for paid rows, and
                                                            // showing it does not stop the download below.
                                                            if (!SPUtils.getInstance(mApplication).contains("is_download_prompt") || "0".equals(SPUtils.getInstance(mApplication).getString("is_download_prompt"))) {
                                                                // 视频提示
                                                                content = "当前下载的视频为收费视频，只限于本账号观看，切换账号或者退出后将无法观看离线收费视频";
                                                            }
                                                            if (!TextUtils.isEmpty(content) && "0".equals(freeFlag)) {
                                                                mRootView.showPrometDialog(content);
                                                            }
                                                            // A list size of 60 is still accepted; once 61 or
                                                            // more items are in the list, the request is
                                                            // refused.
                                                            if (DownloadController.downloadingList.size() > 60) {
                                                                UiUtils.makeText("已超过视频同时下载最大值，请等待后下载！");
                                                            } else {
                                                                // The record is built from course and row data plus
                                                                // fixed initial progress and size arguments, then
                                                                // inserted through DownloadController.
                                                                DownloadInfo info = new DownloadInfo(sectionId, courseId, courseName, titlePic, disk, videoId, videoTitle, 0, "0", 100, 20, 0L, 0L, freeFlag, uId, new Date(), new Date(1605479627000L));
                                                                // 将视频保存
                                                                DownloadController.insertDownloadInfo(info);
                                                                LogUtil.e("hhhhhhh_C", "已提交下载");

                                                                // After insertion the user gets a confirmation, the
                                                                // controller is refreshed on a new thread, and the
                                                                // download service is ensured. The record is then
                                                                // posted under code 3011 and code 890 to the
                                                                // download tag.
                                                                mRootView.showMessage(mApplication.getString(R.string.video_alreay_add));
                                                                new Thread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        DownloadController.update();
                                                                    }
                                                                }).start();
                                                                VideoDownloadService.ensureRunning(mApplication);
                                                                UiUtils.passObject("download", 3011, info);
                                                                UiUtils.pass("download", 890);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            mRootView.showMessage("该视频暂时不支持下载!");
                                        }
                                    } else {
                                        mRootView.showMessage("该视频暂时不支持下载!");
                                    }
                                }
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                        // This runs after every outer code, including the 300 path that already
                        // hid loading inside onError.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }
                    }
                })
        );
    }

    HashMap<Integer, String> definitions;

    /**
     * Linear search of the adapter rows for the first one carrying this section id, returning null
     * when none does. id must be non-null, because equals is called on it.
     */
    private LessonListBean getSectionName(String id) {
        for (LessonListBean bean : adapter.getDataList()) {
            if (id.equals(bean.getSection_id())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * One row of the flat list, used for both levels. Chapter rows fill only id, name and level,
     * so their section fields stay null and resourceType stays 0.
     */
    class LessonListBean {
        private String id;
        private String num;
        private String name;
        private String section_id;
        private String section_name;
        /**
         * The rest of the presenter compares this against "1" for free and "0" for paid.
         */
        private String free;
        /**
         * "1" marks chapter rows and "2" marks section rows.
         */
        private String level;


        private int studyProgress;   //学习进度
        private int resourceType;
        /**
         * A value of exactly 1 shows the test icon and enables its click.
         */
        private int has_question;
        private String commentSubjectKey;
        private String unitTestAddress;

        public String getUnitTestAddress() {
            return unitTestAddress;
        }

        public void setUnitTestAddress(String unitTestAddress) {
            this.unitTestAddress = unitTestAddress;
        }

        public String getCommentSubjectKey() {
            return commentSubjectKey;
        }

        public void setCommentSubjectKey(String commentSubjectKey) {
            this.commentSubjectKey = commentSubjectKey;
        }

        public int getHas_question() {
            return has_question;
        }

        public void setHas_question(int has_question) {
            this.has_question = has_question;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStudyProgress() {
            return studyProgress;
        }

        public void setStudyProgress(int studyProgress) {
            this.studyProgress = studyProgress;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSection_id() {
            return section_id;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public String getSection_name() {
            return section_name;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * Counts video sections not yet known to DownloadController and joins their ids for the
     * bulk-download dialog; chapter rows never have resourceType 1, so only sections count. Owners
     * get every such section and the dialog even when the count is 0. Everyone else gets only free
     * sections, or a message when none remain.
     */
    public void getAllUrl() {

        if (1 == bean.getCourse().getOwner()) {
            int i = 0;
            String videoId = "";
            for (LessonListBean listBean : adapter.getDataList()) {
                if (listBean.getResourceType() == 1) {
                    if (!DownloadController.isExist(listBean.getSection_id())) {
                        i++;
                        videoId = videoId + listBean.getSection_id() + ",";
                    }
                }
            }
            if (!TextUtils.isEmpty(videoId)) {
                // Drops the trailing comma, so sections a and b build "a,b," and leave "a,b".
                videoId = videoId.substring(0, videoId.length() - 1);
            }
            mRootView.showAllUrlDialog(i, videoId, true);
        } else {
            int i = 0;
            String videoId = "";
            for (LessonListBean listBean : adapter.getDataList()) {
                if (listBean.getResourceType() == 1) {
                    if (!DownloadController.isExist(listBean.getSection_id()) && "1".equals(listBean.getFree())) {
                        i++;
                        videoId = videoId + listBean.getSection_id() + ",";
                    }
                }
            }
            if (!TextUtils.isEmpty(videoId)) {
                videoId = videoId.substring(0, videoId.length() - 1);
                // The final argument is false here and true on the owner path above.
                mRootView.showAllUrlDialog(i, videoId, false);
            } else {
                mRootView.showMessage("该资源已经全部加入下载队列或者已经全部下载");
            }
        }
    }

    /**
     * Bulk counterpart of getVideoUrl. sectionIds is sent as given, for example the comma-joined
     * ids built by getAllUrl(), and the reply maps each section id to an entry with type and url.
     */
    public void getAllUrl(String sectionIds) {
        // Here hideLoading lives in doAfterTerminate, so it runs after both success and error;
        // onError below therefore does not call it.
        addSubscrebe(mModel.getAllUrl(sectionIds)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在获取视频信息...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String, Object>> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        String json = GsonUtils.toJson(baseJson);
                        LogUtil.e("hhhhhhh_A", json);
                        switch (responseCode(baseJson)) {
                            case 200:
                                Map<String, Object> data = baseJson.getData();
                                // An empty or missing data map queues nothing and shows no
                                // summary.
                                if (data != null && data.size() > 0) {
                                    Set<String> strings = data.keySet();
                                    Iterator iterator = strings.iterator();
                                    int num = 0;
                                    while (iterator.hasNext()) {
                                        String key = (String) iterator.next();
                                        // Each value is cast to a string map and read for type and
                                        // url. A null value, or a key with no matching row,
                                        // returns from onNext entirely: items queued for earlier
                                        // keys stay inserted, but the update thread, service start
                                        // and summary message are skipped.
                                        Map<String, String> map = (Map<String, String>) data.get(key);
                                        if (map == null)
                                            return;
                                        LessonListBean listBean = getSectionName(key);
                                        if (listBean == null)
                                            return;
                                        String videoType = map.get("type");
                                        String videoId = map.get("url");
                                        String videoTitle = listBean.getSection_name().replace("*", "");
                                        String sectionId = listBean.getSection_id();//小节id
                                        String courseId = bean.getCourse().getId() + "";    //课程id
                                        String courseName = bean.getCourse().getName();//课程名称
                                        String titlePic = bean.getCourse().getTitle_pic();//课程封面
                                        String freeFlag = listBean.getFree();   //是否是收费视频
                                        String uId = WEApplication.isLogin ? SPUtils.getInstance(mApplication).getUserId() : "";    //用户id
                                        long memorySize = DeviceUtils.readSDCard();
                                        // Low storage, a failed file creation or a full list uses
                                        // break, which exits the while loop rather than the
                                        // switch. Queuing stops there, but the update, service
                                        // start and count message still follow.
                                        if (memorySize <= 204800000L) {
                                            mRootView.showMessage("存储空间不足！无法下载");
                                            break;
                                        } else {
                                            String videoPath = DeviceUtils.getSDCardPath() + "/GKDownload/" + videoTitle + "-" + videoId + ".pcm";
                                            FileUtils.createFiles(videoPath);
                                            if (!FileUtils.isCreate(videoPath)) {
                                                LogUtil.e("hhhhhhh", "创建视频目录失败：" + videoPath);
                                                mRootView.showMessage("创建视频目录失败,请重试");
                                                break;
                                            }
                                            // 清除已存在的重复数据
                                            if (DataSet.hasDownloadInfo(videoId)) {
                                                // Batch downloads replace an old record for the same
                                                // video id instead of refusing, as getVideoUrl does.
                                                DataSet.removeDownloadInfo(videoId);
                                            }
                                            if (DownloadController.downloadingList.size() > 60) {
                                                UiUtils.makeText("已超过视频同时下载最大值，请等待后下载！");
                                                break;
                                            }

                                            // The map's type value fills the disk slot that
                                            // getVideoUrl fills from the data type.
                                            DownloadInfo info = new DownloadInfo(sectionId, courseId, courseName, titlePic, videoType, videoId, videoTitle, 0, "0", 100, 20, 0L, 0L, freeFlag, uId, new Date(), new Date(1605479627000L));
                                            Log.e("msg", "当前视频---》开始下载");
                                            DownloadController.insertDownloadInfo(info);
                                            UiUtils.pass("download", 890);
                                        }
                                        // Counts only keys that reached insertion, so with two
                                        // keys both queued the message reports 2.
                                        num++;
                                    }
                                    // The controller refresh runs once per batch, after the loop,
                                    // not once per item.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DownloadController.update();
                                        }
                                    }).start();
                                    VideoDownloadService.ensureRunning(mApplication);
                                    mRootView.showMessage("已经添加" + num + "个视频到下载队列");
                                }
                                break;
                            case 300:
                                // Code 300 is reported here with the network-check text, not the
                                // login text used by getVideoUrl.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
