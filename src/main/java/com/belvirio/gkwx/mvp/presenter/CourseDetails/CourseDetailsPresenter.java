/*
 * Runs a course details screen. getRecordCourseDetails loads the course for courseId and stores it
 * in courseDetailsBean. It then fills in sectionId, courseName and commentSubjectKey where they
 * are still empty, and calls getVideoUrl, which picks the layout and player source for the current
 * section. getNextSectionId, getSectionName and setCollect read that stored course, and
 * getVideoUrl needs it once the section has an exam URL, so it must be loaded first. Event-bus
 * messages tagged "courseDetails" switch sections, record completion and toggle view state through
 * refreshList. Each request retries on failure. Results reach the view on the main thread, and
 * errors are mapped to messages or a no-network layout.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.nordeza.common.utils.LogUtil;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;
import com.belvirio.gkwx.mvp.model.entity.PtGetProductId;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Activity-scoped, so one instance holds this screen's course, section and source state across all
 * the calls below.
 */
@ActivityScope
public class CourseDetailsPresenter extends BasePresenter<CourseDetailsContract.Model, CourseDetailsContract.View> {


    /**
     * Constructor injection. The four helpers stored here are the references onDestroy later
     * clears.
     */
    @Inject
    public CourseDetailsPresenter(CourseDetailsContract.Model model, CourseDetailsContract.View rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Stays null until a details response with code 200 arrives. Every reader either checks for
     * null or, in getVideoUrl, relies on the details having loaded first.
     */
    private CourseDetailsBean courseDetailsBean;
    /**
     * The string ids default to "" rather than null, so the equals and isEmpty checks on them
     * never meet null before the first assignment.
     */
    private String courseId = "";
    /**
     * This is the section currently playing. It is set by setSectionId, by message 110, or by the
     * first section of the loaded course when still empty.
     */
    private String sectionId = "";
    private String courseName = "";
    private String commentSubjectKey = "";
    /**
     * Holds the last "path,name" string received with message 115.
     */
    private String localUrl = "";
    private String isFrom = "";
    private String nextSectionId = "";
    /**
     * True only when the course's owner field is 1. When false, the details response shows the buy
     * layout.
     */
    private boolean owner;
    /**
     * False until the first 200 video response, then true for good. showDicLayout receives it so
     * the view can tell the first load of a section from a later one.
     */
    private boolean flag = false;
    private boolean isZxing = false;
    /**
     * "defalut" is the marker value for both sources. getVideoUrl resets both to it before every
     * MP4 resource.
     */
    private String firstSource = "defalut";
    private String spareSource = "defalut";
    private boolean isCollected;//是否收藏过
    /**
     * Set to true by messages 113 and 117 and exposed through isClik. Nothing in this class clears
     * it.
     */
    private boolean isClik = false;

    /**
     * Taken from the video resource and copied to WEApplication. While it is still 0,
     * setStudyRecord posts nothing unless the type is "1".
     */
    private int studyRecordId;

    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    public String getSpareSource() {
        return spareSource;
    }

    /**
     * A null argument is ignored, so the previous value, normally "defalut", survives a response
     * with no spare source.
     */
    public void setSpareSource(String spareSource) {
        if(spareSource!=null){
            this.spareSource = spareSource;
        }
    }

    public String getFirstSource() {
        return firstSource;
    }

    /**
     * Unlike setSpareSource, this stores null as given.
     */
    public void setFirstSource(String firstSource) {
        this.firstSource = firstSource;
    }

    /**
     * With no course loaded, this returns a new empty bean on each call. Changes made to that bean
     * are not kept by the presenter.
     */
    public CourseDetailsBean getCourseDetailsBean() {
        if (courseDetailsBean == null) {
            return new CourseDetailsBean();
        }
        return courseDetailsBean;
    }

    /**
     * Finds the section after sectionId in lesson order. For lessons A:[s1,s2] and B:[s3], s1
     * gives s2 and s2 gives s3. s3 gives "" because it is the last lesson, and an unknown id also
     * gives "".
     */
    public String getNextSectionId() {
        if (courseDetailsBean != null && courseDetailsBean.getLesson() != null) {
            for (int i = 0; i <= courseDetailsBean.getLesson().size() - 1; i++) {
                List<CourseDetailsBean.LessonBean.ChildBean> childBeanList = courseDetailsBean.getLesson().get(i).getChild();
                if (childBeanList != null) {
                    for (int j = 0; j <= childBeanList.size() - 1; j++) {
                        // Calling equals on sectionId, which is never null, means child sections
                        // with a null id simply fail to match.
                        if (!sectionId.equals(childBeanList.get(j).getSection_id())) {
                            continue;
                        }
                        if (j == childBeanList.size() - 1) {//如果是本课程的最后一小节
                            if (i == this.courseDetailsBean.getLesson().size() - 1) {//如果是下一课程也已经不存在了
                                return "";
                            } else {//跳转到下一课程的第一小节
                                // If the next lesson is missing, has no children, or its first
                                // child is null, the result is "" rather than skipping ahead to a
                                // later lesson.
                                if (courseDetailsBean.getLesson().get(i + 1) != null
                                        && courseDetailsBean.getLesson().get(i + 1).getChild() != null
                                        && !courseDetailsBean.getLesson().get(i + 1).getChild().isEmpty()
                                        && courseDetailsBean.getLesson().get(i + 1).getChild().get(0) != null) {
                                    return courseDetailsBean.getLesson().get(i + 1).getChild().get(0).getSection_id();
                                } else {
                                    return "";
                                }
                            }
                        } else {//跳转到本课程的下一小节
                            // Inside one lesson, the next child is returned directly; it is not
                            // checked for null first.
                            return childBeanList.get(j + 1).getSection_id();
                        }
                    }
                }
            }
        }
        return "";
    }

    public boolean isZxing() {
        return isZxing;
    }

    public void setZxing(boolean zxing) {
        isZxing = zxing;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCommentSubjectKey() {
        return commentSubjectKey;
    }

    public void setCommentSubjectKey(String commentSubjectKey) {
        this.commentSubjectKey = commentSubjectKey;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getCourseName() {
        return courseName;
    }

    public boolean isOwner() {
        return owner;
    }


    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        // The guard needs the first lesson and its child list to be present. Without them the
        // method returns "" without looking through later lessons.
        if (StringUtils.isNotEmpty(courseDetailsBean) && StringUtils.isNotEmpty(courseDetailsBean.getLesson())
                && courseDetailsBean.getLesson().size() > 0 && StringUtils.isNotEmpty(courseDetailsBean.getLesson().get(0))
                && StringUtils.isNotEmpty(courseDetailsBean.getLesson().get(0).getChild())) {
            // The first child whose id equals sectionId supplies the name. Lessons with a null
            // child list are skipped.
            for (CourseDetailsBean.LessonBean lesson : courseDetailsBean.getLesson()) {
                if (lesson.getChild() == null) {
                    continue;
                }
                for (CourseDetailsBean.LessonBean.ChildBean child : lesson.getChild()) {
                    if (sectionId.equals(child.getSection_id())) {
                        return child.getSection_name();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 获取七牛上传token
     */
    public void getToken() {
        // The first subscribeOn, nearest the source, decides where the request runs, which is the
        // io scheduler. The later subscribeOn(mainThread) only governs where the doOnSubscribe
        // action runs.
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String, String>> auditionClassBeans) {
                        // The view can be detached by the time the response arrives, so every
                        // callback checks it first.
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(auditionClassBeans);
                        // Only a 200 result passes the "uptoken" entry of the returned map to the
                        // view. Any other code does nothing.
                        if (code == 200) {
                            mRootView.setToken(auditionClassBeans.getData().get("uptoken"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e == null) {
                            return;
                        }
                        // Errors with no message are dropped silently. The same three guards open
                        // every onError in this class.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        if (null == mRootView) {
                            return;
                        }
                        // 404 and 103 show the error text, and 100 shows the no-network layout.
                        // Every other code leaves the screen unchanged.
                        int code = exceptionCode(e);
                        switch (code) {
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }

                });
    }


    /**
     * This is the screen's main load, and courseId must be set before it is called. On 200 it
     * fills the shared state, then starts getVideoUrl for the chosen section, so the video request
     * always follows a stored course.
     */
    public void getRecordCourseDetails() {
        mModel.getRecordCourseDetails(courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseDetailsBean> courseDetailsBeans) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(courseDetailsBeans);
                        switch (code) {
                            case 200:
                                // The success layout and the product query are issued before the
                                // payload is validated, so they happen even when the checks below
                                // return early.
                                mRootView.showSuccessLayout();//显示成功页面
                                // The query text embeds courseId inside quotes. queryProductId
                                // sends it, and its answer reaches the view separately through
                                // setProductId.
                                queryProductId("query query1{\n" +
                                        "  w_queryPolicieGroupActivitiesForThisProduct(productTypeCode:Course,productOutID:\"" + courseId + "\"){\n" +
                                        "    id\n" +
                                        "    title\n" +
                                        "    pricePolicy\n" +
                                        "  }\n" +
                                        "}");
                                // The course is stored before validation, so getNextSectionId and
                                // getSectionName can read it even when the code below returns
                                // early.
                                courseDetailsBean = courseDetailsBeans.getData();
                                LogUtilH.e("hhhhhhh" + GsonUtils.toJson(courseDetailsBean));
                                if (courseDetailsBean == null) {
                                    return;
                                }
                                // With no lessons, or with a first lesson lacking a usable first
                                // section id, the method stops here. No icon, adapter or video
                                // request is set up.
                                if (courseDetailsBean.getLesson() == null || courseDetailsBean.getLesson().size() <= 0) {
                                    return;
                                }
                                if (courseDetailsBean.getLesson().get(0) == null ||
                                        courseDetailsBean.getLesson().get(0).getChild() == null ||
                                        courseDetailsBean.getLesson().get(0).getChild().size() <= 0 ||
                                        TextUtils.isEmpty(courseDetailsBean.getLesson().get(0).getChild().get(0).getSection_id())) {
                                    return;
                                }
                                // On the QR-code path, the course is moved to the front of the
                                // stored journal list as a type-1 entry. Any existing entry for
                                // the same course id is removed first, so it appears only once.
                                if (isZxing) {//扫描二维码进入
                                    // The flag is reset at once, so a later reload of the details
                                    // does not touch the journal again.
                                    setZxing(false);
                                    List<JournalBean> journalLists = SPUtils.getInstance(mApplication).getJournalLists();
                                    for (JournalBean journalLists1 : journalLists) {
                                        if (journalLists1.getType() == 1 && journalLists1.getCourseId().equals("" + courseDetailsBean.getCourse().getId())) {
                                            journalLists.remove(journalLists1);
                                            // The break matters: carrying on the for-each after
                                            // remove would typically throw
                                            // ConcurrentModificationException.
                                            break;
                                        }
                                    }
                                    // The new entry is stamped with the current time and inserted
                                    // at index 0, ahead of all older entries.
                                    journalLists.add(0, new JournalBean("" + courseDetailsBean.getCourse().getId(), courseDetailsBean.getCourse().getName(), courseDetailsBean.getCourse().getTitle_pic(), 1, System.currentTimeMillis()));
                                    SPUtils.getInstance(mApplication).putJournalLists(journalLists);
                                }
                                if (TextUtils.isEmpty(sectionId)) {//如果上个页面已经有指定播放的课程了那么这里就不用重新复制了
                                    //播放第一条
                                    sectionId = courseDetailsBean.getLesson().get(0).getChild().get(0).getSection_id();
                                }
                                // A course name already supplied is kept. The server name is used
                                // only when none was set.
                                if (TextUtils.isEmpty(courseName)) {
                                    courseName = courseDetailsBean.getCourse().getName();
                                }
                                // The first section's comment key is used only when none was
                                // supplied, and it is also saved under "subjectkey" in SPUtils.
                                if (TextUtils.isEmpty(commentSubjectKey)) {
                                    commentSubjectKey = courseDetailsBean.getLesson().get(0).getChild().get(0).getCommentSubjectKey();
                                    SPUtils.getInstance(mApplication).put("subjectkey", commentSubjectKey);
                                }
                                mRootView.setIcon(courseDetailsBean.getCourse().getTitle_pic());
                                // Runs after sectionId has been filled in above. Its response is
                                // handled later on the main thread, after this onNext has finished
                                // updating the view.
                                getVideoUrl();
                                owner = (1 == courseDetailsBean.getCourse().getOwner());
                                if (!owner) {
                                    mRootView.showBuyLayout();//显示购买按钮
                                }
                                // Only a value of 1 counts as collected. Any other value shows the
                                // not-collected state.
                                isCollected = (1 == courseDetailsBean.getCourse().getIsCollected());//是否收藏过，1是收藏
                                if (isCollected) {
                                    mRootView.showCollection();//显示已收藏
                                } else {
                                    mRootView.showNoCollection();//显示未收藏
                                }
                                // The adapter receives the whole course, then the view is told
                                // which section is current so it can mark it.
                                mRootView.initAdapter(courseDetailsBean);
                                mRootView.setSectionId(sectionId);

                                break;
                            case 300:
                                // A 300 result is sent through this subscriber's own onError with
                                // a fixed string. What the user then sees depends on the code
                                // exceptionCode derives from that message.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                // 400 shows the empty layout and leaves courseDetailsBean holding
                                // whatever data arrived.
                                mRootView.showEmptyLayout();//显示空页面
                                break;
                            default:
                                break;
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        LogUtilH.e("hhhhhhh====" + e.getMessage());
                        if (e == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        if (null == mRootView) {
                            return;
                        }
                        int code = exceptionCode(e);
                        switch (code) {
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }

                });
    }

    public void queryProductId(String json) {
        // The query goes through RequestCenter rather than mModel, and the answer comes back
        // through this DisposeDataListener, not an Rx subscriber.
        RequestCenter.queryPolicieGroupActivitiesForThisProduct(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                // The success object's toString() is parsed as JSON into PtGetProductId. A null
                // bean or null data stops here without updating the view.
                PtGetProductId bean = GsonUtils.toObject(reasonObj.toString(), PtGetProductId.class);
                if (bean == null || bean.data == null) {
                    return;
                }
                // No policy found, or a failed request, both send empty values, "" with 0 and "",
                // so the view can clear its price display.
                if (bean.data.w_queryPolicieGroupActivitiesForThisProduct == null || bean.data.w_queryPolicieGroupActivitiesForThisProduct.size() <= 0) {
                    if (mRootView != null) {
                        mRootView.setProductId("", 0d, "");
                    }
                    return;
                }
                // Only the first policy is used. If its id is null the view is not updated at all,
                // not even with empty values.
                if (bean.data.w_queryPolicieGroupActivitiesForThisProduct.get(0).id != null) {
                    if (mRootView != null) {
                        mRootView.setProductId(bean.data.w_queryPolicieGroupActivitiesForThisProduct.get(0).id, bean.data.w_queryPolicieGroupActivitiesForThisProduct.get(0).pricePolicy, bean.data.w_queryPolicieGroupActivitiesForThisProduct.get(0).title);
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if (mRootView != null) {
                    mRootView.setProductId("", 0d, "");
                }
            }
        }, json);
    }

    /**
     * 获取视频播放地址
     */
    public void getVideoUrl() {
        // Fetches the playable resource for the current courseId and sectionId. It is called after
        // details load and on each section switch through message 110.
        mModel.getVideoUrl(courseId, sectionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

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
                    public void onNext(BaseJson<CourseVideoBean> courseVideoBeans) {
                        if (mRootView == null) {
                            return;
                        }
                        LogUtil.e("hhhhhhh==" + GsonUtils.toJson(courseVideoBeans));
                        int code = responseCode(courseVideoBeans);
                        switch (code) {
                            case 200:
                                // The view is told the section only once a 200 response arrives,
                                // so a failed switch leaves the old section marked.
                                mRootView.setSectionId(sectionId);
                                CourseVideoBean data = courseVideoBeans.getData();
                                // The resource's own code "200" grants playback. Any other value
                                // shows the not-purchased state, but the player setup below still
                                // runs.
                                if ("200".equals(data.getCode())) {
                                    mRootView.setCompetencePlay(true);
                                } else {
                                    mRootView.setCompetencePlay(false);
                                    mRootView.showNoPermissions();//显示未购买
                                }
                                // Without an exam URL, only setUrl("") happens. No player layout
                                // is chosen, studyRecordId is left alone, and flag is still set to
                                // true below.
                                if (data.getResource() == null || TextUtils.isEmpty(data.getResource().getVideoexam())) {
                                    mRootView.setUrl("");
                                } else {
                                    //试题地址
                                    mRootView.setUrl(data.getResource().getVideoexam());
                                    // This needs courseDetailsBean to have been stored by
                                    // getRecordCourseDetails beforehand.
                                    mRootView.setTitle(courseDetailsBean.getCourse().getName());

                                    // The record id is kept here for setStudyRecord and also set
                                    // globally on WEApplication.
                                    studyRecordId = data.getResource().getStudyRecordId();
                                    //全局设置studyRecordId
                                    WEApplication.setStudyRecordId(studyRecordId);
                                    // Type 1 is an MP4 player with a choice of source. Type 3 uses
                                    // an H5 page when outurl is set and the third-party video view
                                    // otherwise. Type 2 is a document and type 4 is an H5 page.
                                    // Any other type shows nothing.
                                    int resourceType = data.getResource().getResourceType();//后台返回的资源类型
                                    //计时
                                    mRootView.setTime();

                                    mRootView.isShowTest(data.getResource().getHas_question() + "");
                                    //MP4
                                    if (resourceType == 1) {
                                        String type = data.getResource().getResourceData().getType() + "";
                                        String videoUrl = data.getResource().getResourceData().getUrl();
                                        // Both sources are reset before each MP4 resource, so
                                        // values from a previous section cannot carry over when
                                        // the server leaves them empty.
                                        firstSource = "defalut";
                                        spareSource = "defalut";
                                        //已下载完成的本地文件优先播放
                                        if (StringUtils.isNotEmpty(data.getResource().getFirstSource())) {
                                            DownloadInfo downloadInfo = DataSet.getDownloadInfo(videoUrl);
                                            System.out.println("info:" + GsonUtils.toJson(downloadInfo));
                                            if (downloadInfo != null) {
                                                // The downloaded file is looked up as <SD
                                                // card>/GKDownload/<download title>-<videoUrl>.pcm.
                                                // It must match that name exactly to count as
                                                // present.
                                                String pcmPath = DeviceUtils.getSDCardPath() + "/GKDownload/" + downloadInfo.getTitle() + "-" + videoUrl + ".pcm";
                                                File file = new File(pcmPath);
                                                if ((downloadInfo.getStatus() == 400) && "200".equals(data.getCode()) && file.exists()) {
                                                    firstSource = "ccVideo";
                                                }else {
                                                    firstSource = data.getResource().getFirstSource();
                                                }
                                            } else {
                                                firstSource = data.getResource().getFirstSource();
                                            }
                                        }

                                        setSpareSource(data.getResource().getSpareSource());
                                        if (StringUtils.isNotEmpty(data.getResource().getQiniuVideo())) {
                                            // The second argument passed alongside the video is
                                            // the resource's QiniuVideo_defalut value.
                                            mRootView.setQiniuVideo(data.getResource().getQiniuVideo(),data.getResource().getQiniuVideo_defalut());
                                        }
                                        if (StringUtils.isNotEmpty(data.getResource().getBaishanVideo())) {
                                            // The Baishan video is passed with a fixed 0 as its
                                            // second argument.
                                            mRootView.setBaishanVideo(data.getResource().getBaishanVideo(),0);
                                        }
                                        //判断是否需要播放限制
                                        if (StringUtils.isNotEmpty(data.getResource().getResourceData().getVerificationCode())) {
                                            // A non-empty verification code is passed through so
                                            // the view can apply its play restriction. Otherwise
                                            // "" is sent.
                                            mRootView.setVideo(videoUrl, type, data.getResource().getResourceData().getVerificationCode());
                                        } else {
                                            mRootView.setVideo(videoUrl, type, "");
                                        }
                                        //只显示MP4
                                        mRootView.showCcLayout();
                                    } else if (resourceType == 3) {

                                        //h5播放
                                        if (StringUtils.isNotEmpty(data.getResource().getOuturl())) {
                                            mRootView.showHearReadLayout(data.getResource().getOuturl());
                                        } else {//非h5播放
                                            String videoUrl = data.getResource().getResourceData().getUrl();
                                            //显示MP4
                                            mRootView.showVideoLayout();
                                            //播放三方视频
                                            mRootView.initVideoView(videoUrl);
                                        }
                                    } else if (resourceType == 2) {
                                        //文档课程
                                        mRootView.showDicLayout(getSectionName(), flag);
                                    } else if (resourceType == 4) {
                                        //h5播放
                                        mRootView.showHearReadLayout(data.getResource().getOuturl());
                                    }
                                }
                                // This is set after any 200 response, whatever resource type was
                                // handled.
                                flag = true;
                                break;
                            case 300:
                                // A 300 result both shows the no-network layout and runs onError
                                // with a fixed message, which may show a second message depending
                                // on exceptionCode.
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            default:
                                break;
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (e == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        if (null == mRootView) {
                            return;
                        }
                        int code = exceptionCode(e);
                        switch (code) {
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }

                });
    }

    /**
     * 判断是否登录操作
     */
    public void checkLoginStatus() {
        // Only responseCode is evaluated on the result. The view is not updated on success, and
        // failures go through the usual error mapping.
        mModel.checkLoginStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        responseCode(baseJson);
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (e == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        if (null == mRootView) {
                            return;
                        }
                        int code = exceptionCode(e);
                        switch (code) {
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void setStudyRecord(final int time, final int endTime, final long totalTime, final String type) {
        // The view's setTime and getApplications run on every call, before the login check and
        // whether or not a record is posted.
        System.out.println("time：" + time + "  endTIme:" + endTime + "  totalTime:" + totalTime);
        mRootView.setTime();
        mRootView.getApplications();
        // A record is posted when the user is logged in, time is at least 15 and a study record id
        // exists, or when type is "1". For example, time 10 with type "0" posts nothing, while
        // type "1" posts even when logged out.
        if ((WEApplication.isLogin && time >= 15 && studyRecordId > 0) || "1".equals(type)) {
            // endTime and totalTime are divided by 1000 with integer division, so 61999 becomes
            // "61". time is sent unchanged.
            mModel.setStudyRecord(time + "", endTime / 1000 + "", totalTime / 1000 + "", type, studyRecordId + "")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            if (mRootView == null) {
                                return;
                            }
                            int code = responseCode(baseJson);
                            // Only 300 and 400 change the view. A 200 result is ignored.
                            switch (code) {
                                case 300:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 400:
                                    mRootView.showEmptyLayout();
                                    break;
                                default:
                                    break;
                            }

                        }


                        @Override
                        public void onError(Throwable e) {
                            if (e == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(e.getMessage())) {
                                return;
                            }
                            if (null == mRootView) {
                                return;
                            }
                            int code = exceptionCode(e);
                            switch (code) {
                                case 404:
                                    mRootView.showMessage(e.getMessage());
                                    break;
                                case 103:
                                    mRootView.showMessage(e.getMessage());
                                    break;
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        } else {
            System.out.println("time：" + time);
        }
    }

    /**
     * 收藏
     */
    public void setCollect() {
        // Collecting needs a loaded course. The request always sends the course id with "1".
        if (courseDetailsBean != null && courseDetailsBean.getCourse() != null) {
            addSubscrebe(mModel.setCollect("" + courseDetailsBean.getCourse().getId(), "1")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // This runs on the main thread because of the later
                            // subscribeOn(mainThread), which is why it can update the view.
                            mRootView.showLoading(mApplication.getString(R.string.loading));
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            // Runs after either completion or error, so the loading indicator is
                            // hidden in both cases.
                            mRootView.hideLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<Integer> baseJson) {
                            if (mRootView == null) {
                                return;
                            }
                            int code = responseCode(baseJson);
                            switch (code) {
                                case 200:
                                    // The view follows the returned data, not the request: 1 shows
                                    // collected, and any other value shows not collected.
                                    if (1 == baseJson.getData()) {
                                        mRootView.showMessage(WEApplication.getContext().getString(R.string.collect_success));
                                        mRootView.showCollection();
                                    } else {
                                        mRootView.showMessage(WEApplication.getContext().getString(R.string.cancel_collect_success));
                                        mRootView.showNoCollection();
                                    }
                                    //发送消息，通知收藏状态已经改变
                                    UiUtils.pass("subjectCourse", 9);
                                    // Both the "subjectCourse" and "home" tags receive 9, and only
                                    // after a 200 result.
                                    UiUtils.pass("home", 9);
                                    break;
                                default:
                                    break;
                            }

                        }


                        @Override
                        public void onError(Throwable e) {
                            if (e == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(e.getMessage())) {
                                return;
                            }
                            if (null == mRootView) {
                                return;
                            }
                            int code = exceptionCode(e);
                            switch (code) {
                                case 404:
                                    mRootView.showMessage(e.getMessage());
                                    break;
                                case 103:
                                    mRootView.showMessage(e.getMessage());
                                    break;
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }));
        } else {
            // With no course loaded, the user is told to retry and the details are reloaded. The
            // collect request is not sent, so the user has to tap again.
            mRootView.showMessage("请稍后重试");
            getRecordCourseDetails();
        }
    }


    /**
     * 记录课程完成度
     */
    public void setRecord() {
        // Posts completion for the current courseId and sectionId. The response is ignored, and
        // only errors reach the view.
        addSubscrebe(mModel.setRecord(courseId, sectionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (e == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        if (null == mRootView) {
                            return;
                        }
                        int code = exceptionCode(e);
                        switch (code) {
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    public boolean isClik() {
        return isClik;
    }

    public void setClik(boolean clik) {
        isClik = clik;
    }


    /**
     * Receives event-bus messages tagged "courseDetails" and dispatches on message.what. Codes not
     * listed below are ignored.
     */
    @Subscriber(tag = "courseDetails")
    public void refreshList(Message message) {
        switch (message.what) {
            case 109:
                //记录完成度
                mRootView.getApplications();
                // Completion is recorded only for a logged-in user, checked after the view's
                // getApplications call.
                if (WEApplication.isLogin) {
                    setRecord();
                }
                break;
            case 110:
                // The message object becomes the current section, and its resource is fetched at
                // once. The view learns the new section only when that fetch returns 200.
                sectionId = message.obj.toString();
                getVideoUrl();
                break;
            case 111:
                String commentKey = message.obj.toString();
                mRootView.changeCommentList(commentKey);
                break;
            case 113:
                setClik(true);
                break;
            case 115:
                //本地播放返回的路径
                localUrl = message.obj.toString();
                //本地地址
                String path = localUrl.substring(0, localUrl.indexOf(","));
                // Splitting happens at the first comma, so "/sd/a.mp4,Lesson 1" gives path
                // "/sd/a.mp4" and name "Lesson 1". Any later commas stay part of the name.
                String name = localUrl.substring(localUrl.indexOf(",") + 1, localUrl.length());
                // The name goes into setVideo's type slot, with no verification code.
                mRootView.setVideo(path, name, "");
                mRootView.showCcLayout();
                break;
            case 117:
                setClik(true);
                // 117 marks the screen as clicked and tells the view to switch to free mode, while
                // 118 only switches it back.
                mRootView.changeFree(true);
                break;
            case 118:
                mRootView.changeFree(false);
                break;
            case 120:
                String showTest = message.obj.toString();
                mRootView.isShowTest(showTest);
                break;
            default:
                break;
        }
    }

    /**
     * 当框架销毁的时候会调用此方法
     */
    @Override
    public void onDestroy() {
        // The base presenter's cleanup runs first. Then the references passed to the constructor
        // are dropped, so the presenter no longer holds the Application or the other injected
        // helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
