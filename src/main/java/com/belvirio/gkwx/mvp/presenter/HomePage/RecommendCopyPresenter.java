/*
 * Drives a home screen. The constructor builds the grade, subject, navigator and recommendation
 * adapters once and hands them to the view, and later code refills them whenever home data is
 * applied. A refresh starts either directly or from a "home" event with what 100. It reads the
 * saved grade id and requests the home page through the model. On success it rebuilds every
 * adapter from the HomePageBean last stored by setData. When the user is logged in, it then
 * fetches wrong-topic counts into num, which the navigator adapter is given, and courseCode
 * separately resolves scanned codes into a course, a link or a message.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendCopyAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendCopyNavicationAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.bean.RecommendRecyclerViewBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseAdapterHelper;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.QuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Activity-scoped presenter whose model calls return Rx observables. Each subscription is
 * registered through addSubscrebe, and each response is routed through an ErrorHandleSubscriber
 * built on mErrorHandler.
 */
@ActivityScope
public class RecommendCopyPresenter extends BasePresenter<RecommendCopyContract.Model, RecommendCopyContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber created here; onDestroy sets it to null, so no request
     * may start after destruction.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * One instance reused for the presenter's lifetime: setHomePageData clears and refills it,
     * then passes this same list to subjectAdapter.
     */
    private List<WhyBean> subjectList = new ArrayList<>();

    /**
     * Collapsed navigator view: at most nine real entries plus a "更多" cell, rebuilt from
     * AllNavigatorList on every setHomePageData.
     */
    private List<HomePageBean.NavigatorListsBean> navigatorLists = new ArrayList<>();
    /**
     * Full navigator list as set by setAllNavigatorList; when it holds more than ten server
     * entries, a trailing "收起" cell is included.
     */
    private List<HomePageBean.NavigatorListsBean> AllNavigatorList = new ArrayList<>();

    private Application mApplication;
    private List<HomePageBean.CarouselBean> carouselBeanList;
    private HomePageBean homePageBean;
    /**
     * Current grade id; reread from SPUtils by the constructor, by refreshList case 100 and by
     * requestData, so a value set only through setGradeId is replaced on the next refresh.
     */
    private String gradeId;
    /**
     * Wrong-topic count handed to the navigator adapter; the subject request sets it to a sum, and
     * the review request overwrites it with a review count.
     */
    private int num;
    public ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;

    /**
     * Grade chooser adapter; it highlights the entry whose id equals gradeId.
     */
    private QuickAdapter<WhyBean> selectGradeQuickAdapter;//年级选择的adapter

    private RecommendCopyNavicationAdapter navigatorListsBeanBaseAdapter;

    private RecommendCopyAdapter recommendCopyAdapter;

    /**
     * Dependencies arrive by injection; the view must already be usable here, because the adapters
     * are created and attached during construction.
     */
    @Inject
    public RecommendCopyPresenter(RecommendCopyContract.Model model, RecommendCopyContract.View rootView
            , RxErrorHandler handler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // May be null or empty if no grade has been saved yet; getGradeId supplies and persists a
        // default in that case.
        this.gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        navigatorListsBeanBaseAdapter = new RecommendCopyNavicationAdapter(mRootView);
        recommendCopyAdapter = new RecommendCopyAdapter(mRootView);
        // Must run before setGradeAdapter, since subjectAdapter is only assigned inside
        // initAdapter; swapping the two lines would hand the view a null adapter.
        initAdapter();
        mRootView.setGradeAdapter(subjectAdapter);//分类的adapter
        mRootView.setNavigationAdapter(navigatorListsBeanBaseAdapter);//导航栏的adapter
        mRootView.setHomeAdapter(recommendCopyAdapter);//主页的adapter


    }

    /**
     * EventBus entry point for messages posted with tag "home"; only the what values 100 and 108
     * act, and any other value is ignored.
     */
    @Subscriber(tag = "home")
    public void refreshList(Message msgObj) {
        switch (msgObj.what) {
            // Rereads the saved grade id first, so a grade chosen elsewhere and saved to SPUtils
            // takes effect in the reload.
            case 100://刷新首页数据
                gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
                requestData();
                break;

            // Only redraws the navigator with the data it already holds; nothing is requested.
            case 108://刷新导航栏
                navigatorListsBeanBaseAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }


    public QuickAdapter<WhyBean> getSelectGradeAdapter() {
        return this.selectGradeQuickAdapter;
    }

    /**
     * Redraws the grade chooser, for example after setGradeId, so the orange highlight moves to
     * the new grade.
     */
    public void notifyDataSetChanged() {
        this.selectGradeQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Lazily defaults to grade "1": when the stored id is null or empty, it persists both grade_id
     * and its display name to SPUtils before returning "1".
     */
    public String getGradeId() {
        if (TextUtils.isEmpty(gradeId)) {
            SPUtils.getInstance(mApplication).put("grade_id", "1");
            SPUtils.getInstance(mApplication).put("grade", "一年级");
            gradeId = "1";
        }
        return gradeId;
    }


    /**
     * Changes only the in-memory id; nothing is written to SPUtils, so requestData or a what-100
     * event restores the saved value.
     */
    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * Derives the name from the in-memory gradeId through GradeUtil, not from the "grade" key
     * saved in SPUtils.
     */
    public String getGrade() {
        return GradeUtil.getGradeName(this.gradeId);
    }


    /**
     * Subject strip adapter; its data list is the subjectList instance, refilled in
     * setHomePageData.
     */
    private BaseAdapter<WhyBean> subjectAdapter;

    /**
     * Builds the two locally owned list adapters; the navigator and recommendation adapters are
     * created in the constructor instead.
     */
    private void initAdapter() {
        //年级选择
        selectGradeQuickAdapter = new QuickAdapter<WhyBean>(mApplication, R.layout.item_select_grade, GradeUtil.getGradeList()) {
            @Override
            protected void convert(BaseAdapterHelper helper, WhyBean item) {
                // The row's name and id come from GradeUtil.getGradeList() by position, while the
                // bound item only supplies isVipGrade. The list given to replaceAll must therefore
                // match that list's order and be no longer than it.
                WhyBean whyBean = GradeUtil.getGradeList().get(helper.getPosition());
                // gradeId must be non-null when rows bind; a match gives an orange background with
                // c_f text, and any other row is gray with c_646464 text.
                if (gradeId.equals(whyBean.getId() + "")) {
                    helper.getView(R.id.item_title).setBackgroundResource(R.drawable.tv_bg_orange_round);
                    ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.c_f));
                } else {
                    helper.getView(R.id.item_title).setBackgroundResource(R.drawable.tv_bg_gray_round);
                    ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.c_646464));
                }
                // The selected state of ll_content marks a VIP grade taken from the bound item,
                // independent of the highlight chosen above.
                helper.getView(R.id.ll_content).setSelected(item.isVipGrade());
                helper.setText(R.id.item_title, whyBean.getName());
            }
        };
        //科目
        subjectAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                String gradeId = SPUtils.getInstance(mContext).getString("grade_id");
                holder.setText(R.id.item_title, getDataList().get(position).getName());
                TextView titleTv = holder.getView(R.id.item_title);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_recommend_subject;
            }
        };

        subjectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a subject posts the subject name on the "home" tag with what 311;
                // whatever subscribes to that tag reacts, and this class does nothing else here.
                UiUtils.passString("home", 311, subjectAdapter.getDataList().get(position).getName());
            }
        });
    }


    /**
     * 请求数据
     */
    public void requestData() {
        // When isConnected() returns true, no request is made: loading and the frame animation are
        // stopped, what 207 is posted on "home", and the method returns.
        if (isConnected()) {
            mRootView.hideLoading();
            mRootView.stopFrame();
            UiUtils.pass("home", 207);
            return;
        }
        // Reads the saved grade id again, so the request always uses the persisted grade rather
        // than one set only through setGradeId.
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        addSubscrebe(mModel.getHomePage(gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread, because the later subscribeOn(mainThread)
                        // governs where doOnSubscribe executes.
                        mRootView.showLoading("");//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                        mRootView.stopFrame();
                        // Runs after both success and failure, so logged-in users get their
                        // wrong-topic count even when the home request fails.
                        if (WEApplication.isLogin) {
                            getWrongTopicSubjectList();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeIndexBean>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<HomeIndexBean> json) {
                                   // The view may be detached by the time the response arrives;
                                   // without this check, the calls below would dereference null.
                                   if (mRootView == null) {
                                       return;
                                   }
                                   int code = json.getCode();
                                   // Only 200 and 400 are handled, and any other code leaves the
                                   // screen as it is. On 200 the screen is built from the bean
                                   // stored by setData, not from json.
                                   if (code == 200) {
                                       setHomePageData();
                                   } else if (code == 400) {//返回空数据
                                       mRootView.showEmptyLayout();
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Errors without a message are dropped silently, and no layout
                                   // change is made for them.
                                   if (t == null || TextUtils.isEmpty(t.getMessage())) {
                                       return;
                                   }
                                   if (mRootView == null) {
                                       return;
                                   }
                                   // exceptionCode maps the throwable to a category: 100 shows the
                                   // no-network layout, 103 and 404 show the error layout with the
                                   // message, and others are ignored.
                                   int code = exceptionCode(t);
                                   switch (code) {
                                       case 100:
                                           mRootView.showNoNetworkLayout();
                                           break;
                                       case 103:
                                           mRootView.showErrorLayout(t.getMessage());
                                           break;
                                       case 404:
                                           mRootView.showErrorLayout(t.getMessage());
                                           break;
                                       default:
                                           break;
                                   }
                               }
                           }));
    }


    /**
     * Called only from setHomePageData, just before the collapsed navigator view is derived from
     * AllNavigatorList.
     */
    public void setAllNavigatorList(List<HomePageBean.NavigatorListsBean> allNavigatorList) {
        // With more than 10 entries, a "收起" cell is appended to a copy of the caller's list,
        // and the copy is kept. The expanded view therefore ends with the collapse cell. Ten or
        // fewer entries are kept unchanged.
        if (allNavigatorList.size() > 10) {
            HomePageBean.NavigatorListsBean listsBean = new HomePageBean.NavigatorListsBean();
            listsBean.setName("收起");
            listsBean.setResourseId(R.mipmap.icon_close);
            this.AllNavigatorList = new ArrayList<>(allNavigatorList);
            this.AllNavigatorList.add(listsBean);
        } else {
            this.AllNavigatorList = allNavigatorList;
        }
    }

    /**
     * Section rows for the recommendation adapter; cleared and rebuilt on every setHomePageData,
     * and the same list instance is passed each time.
     */
    List<RecommendRecyclerViewBean> lists = new ArrayList<>();

    /**
     * Needs setData to have stored a bean first; with none, it shows the empty layout and touches
     * no adapter.
     */
    public void setHomePageData() {
        if (homePageBean == null) {
            mRootView.showEmptyLayout();
            return;
        }
        mRootView.showSuccessLayout();


        // Replaces the grade chooser rows with the VIP-marked grade list; see the position rule in
        // convert above.
        selectGradeQuickAdapter.replaceAll(GradeUtil.getHomeVipGradeList(homePageBean.getVipGrades()));
        subjectList.clear();
        lists.clear();

        //科目
        for (HomePageBean.SubjectBean subject : homePageBean.getSubject()) {
            // Each subject becomes a WhyBean with its id, name and course type tags.
            WhyBean whyBean = new WhyBean(subject.getId(), subject.getName(), subject.getCourseTypeTags());
            subjectList.add(whyBean);
        }
        subjectAdapter.setDataList(subjectList);

        //轮播
        mRootView.setConvenientBanner(homePageBean.getCarousel());
        // Kept alongside the banner the view receives, for later use by this presenter.
        carouselBeanList = homePageBean.getCarousel();

        setAllNavigatorList(homePageBean.getNavigatorLists());


        //如果集合大于10  只显示前9个
        this.navigatorLists.clear();
        // The threshold is met only when the server sent more than ten entries, because only then
        // is the "收起" cell appended. For example, 14 entries make AllNavigatorList 15 long, and
        // the loop copies indices 0 to 8 and then adds "更多" at index 9, giving 10 cells.
        if (AllNavigatorList.size() > 10) {
            for (int i = 0; i < AllNavigatorList.size(); i++) {
                if (i == 9) {
                    HomePageBean.NavigatorListsBean listsBean = new HomePageBean.NavigatorListsBean();
                    listsBean.setName("更多");
                    listsBean.setResourseId(R.mipmap.icon_open);
                    this.navigatorLists.add(listsBean);
                    break;
                } else {
                    this.navigatorLists.add(AllNavigatorList.get(i));
                }
            }
        } else {
            // Ten or fewer entries are shown in full with no expand cell; for exactly 10 entries,
            // all 10 appear.
            this.navigatorLists.addAll(AllNavigatorList);
        }

        // Passes both views with num as it is at this moment; the wrong-topic requests later
        // change num and call notifyDataSetChanged.
        navigatorListsBeanBaseAdapter.setData(this.navigatorLists, AllNavigatorList, num, homePageBean);//导航栏


        if (homePageBean != null) {
            RecommendRecyclerViewBean bean;
            RecommendRecyclerViewBean child;
            // Sections are added in a fixed order: live, interesting, free, topic, then special
            // tags. A section appears only when its source is non-null and non-empty, so an empty
            // source leaves no header.
            if (homePageBean.getLive_course() != null && !homePageBean.getLive_course().isEmpty()) {
                bean = new RecommendRecyclerViewBean();
                bean.itemType = 0;
                bean.title = "实时资源";
                bean.moreurl = "moreLive";
                for (HomePageBean.LiveCourseBean liveCourseBean : homePageBean.getLive_course()) {
                    child = new RecommendRecyclerViewBean();
                    child.title = liveCourseBean.getName();
                    child.imageUrl = liveCourseBean.getTitle_pic();
                    child.id = liveCourseBean.getId();
                    // Only live children carry a visit URL; the other item-type-0 sections set
                    // just the title, image and id.
                    child.url = liveCourseBean.getVisitUrl();
                    bean.lists.add(child);
                }
                lists.add(bean);

            }
            if (homePageBean.getInterestingCourses() != null && !homePageBean.getInterestingCourses().isEmpty()) {
                bean = new RecommendRecyclerViewBean();
                bean.itemType = 0;
                bean.title = "趣味资源";
                bean.moreurl = "moreInteresting";
                for (HomePageBean.InterestingCoursesBean InterestingCoursesBean : homePageBean.getInterestingCourses()) {
                    child = new RecommendRecyclerViewBean();
                    child.title = InterestingCoursesBean.getName();
                    child.imageUrl = InterestingCoursesBean.getTitle_pic();
                    child.id = InterestingCoursesBean.getId();
                    bean.lists.add(child);
                }
                lists.add(bean);
            }


            // The free courses are nested one level deeper, so both the wrapper and its data list
            // must be present and non-empty.
            if (homePageBean.getFreeCourse() != null && homePageBean.getFreeCourse().getData() != null && !homePageBean.getFreeCourse().getData().isEmpty()) {
                bean = new RecommendRecyclerViewBean();
                bean.itemType = 0;
                bean.title = "免费资源";
                bean.moreurl = "moreFree";
                for (HomePageBean.FreeCourseBean.DataBean freeCourseBean : homePageBean.getFreeCourse().getData()) {
                    child = new RecommendRecyclerViewBean();
                    child.title = freeCourseBean.getName();
                    child.imageUrl = freeCourseBean.getTitle_pic();
                    child.id = freeCourseBean.getId();
                    bean.lists.add(child);
                }
                lists.add(bean);

            }


            // This section has no moreurl, unlike the three sections before it.
            if (homePageBean.topic != null && !homePageBean.topic.isEmpty()) {//专题
                bean = new RecommendRecyclerViewBean();
                bean.itemType = 0;
                bean.title = "特色资源";
                for (HomePageBean.TopicBean freeCourseBean : homePageBean.topic) {
                    child = new RecommendRecyclerViewBean();
                    child.title = freeCourseBean.getName();
                    child.imageUrl = freeCourseBean.getTitle_pic();
                    child.id = freeCourseBean.getId();
                    bean.lists.add(child);
                }
                lists.add(bean);

            }


            // The only section with itemType 1; its "more" target is the server-supplied URL
            // rather than a fixed key.
            if (homePageBean.getSpecialCourseTags() != null && homePageBean.getSpecialCourseTags().getList() != null && !homePageBean.getSpecialCourseTags().getList().isEmpty()) {
                bean = new RecommendRecyclerViewBean();
                bean.itemType = 1;
                bean.title = "精彩专题";
                bean.moreurl = homePageBean.getSpecialCourseTags().getMoreUrl();
                //最多取前3个
                for (int i = 0; i < 3 && i < homePageBean.getSpecialCourseTags().getList().size(); i++) {
                    // The loop considers only indices 0 to 2, so with five entries where index 1
                    // is null, children come from indices 0 and 2, and index 3 is never used as a
                    // replacement.
                    HomePageBean.SpecialCourseTagsBean.ListBean listBean = homePageBean.getSpecialCourseTags().getList().get(i);
                    if (listBean == null) {
                        continue;
                    }
                    child = new RecommendRecyclerViewBean();
                    child.imageUrl = listBean.getImg_show();
                    child.id = listBean.getId();
                    child.url = listBean.getUrl();
                    bean.lists.add(child);
                }
                lists.add(bean);
            }
        }

        // With no qualifying sections, the adapter receives an empty list.
        recommendCopyAdapter.setData(lists);
    }

    /**
     * Stores the bean that setHomePageData reads; it must be called before a code-200 response
     * arrives for that response to show new data.
     */
    public void setData(HomePageBean data) {
        this.homePageBean = data;
    }

    /**
     * Sums wrong-topic counts across subjects into num; only requestData calls it, and only for
     * logged-in users.
     */
    private void getWrongTopicSubjectList() {
        addSubscrebe(mModel.getWrongTopicSubjectList()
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSubjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSubjectBean> json) {
                        if (mRootView == null) {
                            return;
                        }
                        // responseCode reads the status from the wrapper: 200 updates num, 300
                        // reports a login failure, 400 shows the empty layout, and others are
                        // ignored.
                        int code = responseCode(json);
                        switch (code) {
                            case 200:
                                // Reset before summing so a repeated response does not add onto
                                // the previous total.
                                num = 0;
                                // Each subject's count arrives as a string and is parsed; for
                                // example, "3" and "5" give num 8.
                                for (WrongTopicSubjectBean.SubjectsBean subjectsBean : json.getData().getSubjects()) {
                                    num += Integer.parseInt(subjectsBean.getNum());
                                }
                                // Redraws the navigator so it can show the new count without a
                                // full reload.
                                navigatorListsBeanBaseAdapter.notifyDataSetChanged();
                                break;
                            case 300:
                                // Routes the login-failure text through this subscriber's own
                                // onError, whose display depends on exceptionCode; the no-network
                                // layout is then shown as well.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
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
                    public void onError(Throwable t) {
                        // Unlike requestData, errors here show a toast-style message for 103 and
                        // 404 instead of replacing the page with the error layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Public entry point that sets num to the number of reviews, overwriting any subject sum;
     * nothing is done when the user is not logged in.
     */
    public void getWrongTopicReviewList() {
        mRootView.getApplication();
        if (!WEApplication.isLogin) {
            return;
        }
        addSubscrebe(mModel.getWrongTopicReviewList()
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicReviewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicReviewBean> json) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(json);
                        switch (code) {
                            case 200:
                                // Only 200 is acted on; every other response code leaves num
                                // unchanged.
                                num = json.getData().getReviews().size();
                                navigatorListsBeanBaseAdapter.notifyDataSetChanged();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * 扫描二维码
     */
    public void courseCode(String code) {
        // Resolves a scanned code string on the server; loading text is shown while the request
        // runs.
        addSubscrebe(mModel.courseCode(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在检查二维码...");//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseCodeBean> json) {
                        if (mRootView == null) {
                            return;
                        }
                        // Two levels of status: the wrapper's code must be 200 first, and then the
                        // CourseCodeBean's own code decides between acting on the code and
                        // reporting that it has no resource.
                        int status = responseCode(json);
                        switch (status) {
                            case 200:
                                CourseCodeBean codeBean = json.getData();
                                if (200 == codeBean.getCode()) {
                                    // getType picks the action: 1 opens course details, 2 opens a
                                    // link, and 3 asks the user to scan with another client.
                                    if (1 == codeBean.getType()) {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("courseId", codeBean.getCourseId());
                                        mBundle.putString("sectionId", codeBean.getSectionId());
                                        // The "zxing" flag marks the course screen as opened from
                                        // a scan.
                                        mBundle.putString("zxing", "1");
                                        mRootView.launchActivity(CourseDetailsActivity.class, mBundle, 0);
                                    } else if (2 == codeBean.getType()) {
                                        // LaunchUtils.jump gets the first chance to handle the
                                        // URL; only when it returns false is the URL opened in
                                        // WebActivity.
                                        if (!LaunchUtils.jump(mRootView.getAcativitys(), codeBean.getData())) {
                                            Bundle mBundle = new Bundle();
                                            mBundle.putString("url", codeBean.getData());
                                            mRootView.launchActivity(WebActivity.class, mBundle, 0);
                                        }
                                        // Records the scanned link in the locally saved history,
                                        // with the newest entry first.
                                        List<JournalBean> journalBeanList = SPUtils.getInstance(mApplication).getJournalLists();
                                        for (JournalBean journalBean : journalBeanList) {
                                            // Removes at most one earlier type-2 entry with the
                                            // same URL; breaking right after remove stops the
                                            // for-each before it can iterate the changed list.
                                            if (journalBean.getType() == 2 && journalBean.getName().equals(codeBean.getData())) {//如果本地有一样的地址则删除
                                                journalBeanList.remove(journalBean);
                                                break;
                                            }
                                        }
                                        // Inserted at index 0 with the current time, so a repeated
                                        // scan moves that URL to the front instead of duplicating
                                        // it.
                                        journalBeanList.add(0, new JournalBean("", codeBean.getData(),
                                                "", codeBean.getType(), System.currentTimeMillis()));
                                        // The whole list is written back; without this call, the
                                        // change would exist only in memory.
                                        SPUtils.getInstance(mApplication).putJournalLists(journalBeanList);
                                    } else if (3 == codeBean.getType()) {
                                        mRootView.showMessage("请使用微信客户端扫一扫");
                                    }
                                } else {
                                    // The code here is the scanned string passed to courseCode,
                                    // not a response code, and it is appended to the message when
                                    // non-empty.
                                    if (TextUtils.isEmpty(code)) {
                                        mRootView.showMessage("此二维码中未包含资源信息");
                                    } else {
                                        mRootView.showMessage("此二维码中未包含资源信息：" + code);
                                    }
                                }
                                break;
                            // Wrapper codes 300 and 400 show the same no-resource message; other
                            // codes show nothing.
                            case 300:
                                mRootView.showMessage("此二维码中未包含资源信息");
                                break;
                            case 400:
                                mRootView.showMessage("此二维码中未包含资源信息");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }


    /**
     * Calls the base cleanup first, then drops the injected references so the presenter holds no
     * application, loader or error handler after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
