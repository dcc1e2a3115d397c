/*
 * Drives a subject screen's lists: a paged course list, a synchronised-version list with a
 * favourite subset, a category tree, course-type tabs, a lesson list and an extra-course strip.
 * The constructor builds the adapters and hands them to the view once. After that, network calls
 * through mModel fill shared fields (synDates, synStudyDates, mGroupChild, subjectVersion, list)
 * and either push them into those adapters or tell the view which layout to show. Paging state
 * lives in currentPage and totalPage. Filter state lives in type, categoryId and the three
 * cateGory fields, which setType, refreshList and the tab click change before onRefresh reloads
 * page 1. setSubjectId should run before the course, category and version queries, since each of
 * them sends subjectId.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.v0904.SyncCurseBean;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;
import com.belvirio.gkwx.mvp.model.entity.GroupChildBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.SubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.SubjectVersionBean;
import com.belvirio.gkwx.mvp.model.entity.SyncLocalBean;
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.adapter.MultiFeedAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.SynchroSubjectAdapter;
import com.belvirio.gkwx.read.ui.ReadPlayerActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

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
 * Scoped to one activity. The presenter keeps the same adapter objects it hands the view and
 * changes their data directly, so the view never builds its own.
 */
@ActivityScope
public class SubjectListPresenter extends BasePresenter<SubjectListContract.Model, SubjectListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Read by setmGroupChild as the index into mGroupChild to restore. It is public, and this
     * class only reads it; values of 1 or more trigger the restore check.
     */
    public int lastPosition;
    /**
     * Backs the paged course list. It is wrapped by mLRecyclerViewAdapter, which is the object the
     * view receives, so whole-list changes are followed by notifying the wrapper.
     */
    private BaseAdapter<CourseListBean.Data.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private SubjectTitleAdapter TitleAdapter;
    private SynchroSubjectAdapter synchroSubjectAdapter;
    private MultiFeedAdapter multiFeedAdapter;
    private MroeBaseAdapter<SyncCurseBean> curseAdapter;
    private ExtraCourseAdapter extraCourseAdapter;
    /**
     * key is rebuilt by setSubjectId from gradeId and subjectId and is the preference key removed
     * in setmGroupChild. name1 to name3 hold the labels last picked for category levels 1 to 3 in
     * refreshList.
     */
    private String key, name1, name2, name3;
    /**
     * type is the course-type filter sent by getCourseList(boolean) and defaults to "2".
     * categoryId is the active category filter, while cateGory1 to cateGory3 remember the id last
     * chosen at each level so setType can bring it back. gradeId is reread from preferences before
     * each request.
     */
    private String subjectId, type = "2", categoryId = "", cateGory1 = "", cateGory2 = "", cateGory3 = "", gradeId;
    /**
     * currentPage is 1-based and is overwritten by the server's current_page on success. totalPage
     * starts at 0, so onLoadMore reports no more pages until a first page has loaded.
     */
    private int currentPage = 1, totalPage;
    private List<HomePageBean.SubjectBean.CourseTypeTagsBean> SubjectTitleList = new ArrayList<>();
    private List<CourseDetailsBean.CourseBean.ExtraCourse> extraCourses = new ArrayList<>();
    /**
     * synDates holds every synchronised course from getCourseList(). synStudyDates is the subset
     * whose inCollection is "1", and changeUI keeps the two in step when a favourite is toggled.
     */
    private List<CourseSysBean.DataBean> synDates = new ArrayList<>();
    private List<CourseSysBean.DataBean> synStudyDates = new ArrayList<>();
    /**
     * An empty versionId makes the logged-in branch of initData(List) return before any version
     * request.
     */
    private String versionId = "";
    private String versionName = "";

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public List<CourseSysBean.DataBean> getSynDates() {
        return synDates;
    }

    /**
     * Replaces the list reference only. synchroSubjectAdapter keeps its current data until
     * changeAdapter passes the list to it.
     */
    public void setSynDates(List<CourseSysBean.DataBean> synDates) {
        this.synDates = synDates;
    }

    public List<CourseSysBean.DataBean> getSynStudyDates() {
        return synStudyDates;
    }

    public void setSynStudyDates(List<CourseSysBean.DataBean> synStudyDates) {
        this.synStudyDates = synStudyDates;
    }

    /**
     * model 1 shows the full synDates list with delete controls on; any other value shows the
     * favourite subset with them off.
     */
    public void changeAdapter(int model) {
        if (model == 1) {
            synchroSubjectAdapter.setNewData(synDates);
            synchroSubjectAdapter.showDeleted(true);
        } else {
            synchroSubjectAdapter.setNewData(synStudyDates);
            synchroSubjectAdapter.showDeleted(false);
        }
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String name) {
        versionName = name;
    }

    public String getGradeId() {
        return gradeId;
    }

    public List<HomePageBean.SubjectBean.CourseTypeTagsBean> getSubjectTitleList() {
        return SubjectTitleList;
    }

    /**
     * Unlike the plain setters, this one also pushes the new list into TitleAdapter so the tabs
     * redraw at once.
     */
    public void setSubjectTitleList(List<HomePageBean.SubjectBean.CourseTypeTagsBean> subjectTitleList) {
        SubjectTitleList = subjectTitleList;
        TitleAdapter.setNewData(SubjectTitleList);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getCateGory1() {
        return cateGory1;
    }

    public String getCateGory2() {
        return cateGory2;
    }

    public String getCateGory3() {
        return cateGory3;
    }

    private String courseId = "";

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSubjectId(String id) {
        subjectId = id;
        // key uses gradeId as it stands at this moment: gradeId "7" and id "3" give
        // "7gradle3subknowledge". The request methods later reread gradeId, but they do not
        // rebuild key.
        key = gradeId + "gradle" + subjectId + "subknowledge";
    }

    public String getSubjectId() {
        return subjectId;
    }

    // 1、2、3 取对应级别已选的分类id，4、5 清空分类id
    public void setType(String type) {
        // The type is stored before the switch. Any value outside "1" to "5" keeps the current
        // categoryId, and a null type throws NullPointerException from the string switch.
        this.type = type;
        switch (type) {
            case "1":
                categoryId = cateGory1;
                break;
            case "2":
                categoryId = cateGory2;
                break;
            case "3":
                categoryId = cateGory3;
                break;
            case "4":
                categoryId = "";
                break;
            case "5":
                categoryId = "";
                break;
        }
    }

    public String getType() {
        return type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public MultiFeedAdapter getMultiFeedAdapter() {
        return multiFeedAdapter;
    }


    /**
     * grade_id is read before initAdapter so setSubjectId can build key from it. initAdapter must
     * run before setAdapter, because setAdapter hands the view the adapter objects it creates.
     */
    @Inject
    public SubjectListPresenter(SubjectListContract.Model model, SubjectListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        gradeId = SPUtils.getInstance(application).getString("grade_id");
        initAdapter();
        // The view gets mLRecyclerViewAdapter in place of the inner course adapter. The presenter
        // keeps both and changes rows through the inner one.
        mRootView.setAdapter(mLRecyclerViewAdapter, TitleAdapter, synchroSubjectAdapter
                , multiFeedAdapter, curseAdapter, extraCourseAdapter);
    }

    /**
     * Creates the adapters the view receives and wires their click listeners.
     * synchroSubjectAdapter, TitleAdapter and extraCourseAdapter start on the field lists
     * synDates, SubjectTitleList and extraCourses.
     */
    private void initAdapter() {
        multiFeedAdapter = new MultiFeedAdapter();
        synchroSubjectAdapter = new SynchroSubjectAdapter(synDates);
        TitleAdapter = new SubjectTitleAdapter(SubjectTitleList);

        extraCourseAdapter = new ExtraCourseAdapter(extraCourses);
        // A tap on an extra-course tab either opens the reader for a course id found in its
        // schema, or hands the schema itself to LaunchUtils or WebActivity.
        extraCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // This local int shadows the String field courseId inside the listener. It stays 0
                // unless an entry meeting the check below yields a parsed id.
                int courseId = 0;
                CourseDetailsBean.CourseBean.ExtraCourse extraCourse = extraCourseAdapter.getData().get(i);
                LogUtilH.e("mmmmm==" + extraCourse.getCourseschema());
                // Only entries whose navName contains "朗读" and whose courseschema is non-empty are
                // parsed for an id; all others fall through to the schema jump below.
                if (extraCourse.getNavName() != null && extraCourse.getNavName().contains("朗读")
                        && !TextUtils.isEmpty(extraCourse.getCourseschema())) {
                    try {
                        String id = extraCourse.getCourseschema();
                        String courseIdStr = null;
                        // The key forms are tried in this order: "courseld=", then "courseId=",
                        // then any "id=". The piece after the first match is taken, so a schema
                        // ending in "?courseId=42&k=v" yields "42&k=v".
                        if (id.contains("courseld=")) {
                            courseIdStr = id.split("courseld=")[1];
                        } else if (id.contains("courseId=")) {
                            courseIdStr = id.split("courseId=")[1];
                        } else if (id.contains("id=")) {
                            courseIdStr = id.split("id=")[1];
                        }
                        if (courseIdStr != null) {
                            // Cutting at the first '&' drops later parameters, so "42&k=v" becomes
                            // "42" and parses to 42. An empty piece parses as 0.
                            int ampIndex = courseIdStr.indexOf('&');
                            if (ampIndex != -1) {
                                courseIdStr = courseIdStr.substring(0, ampIndex);
                            }
                            courseId = Integer.parseInt(courseIdStr.isEmpty() ? "0" : courseIdStr);
                        } else {
                            courseId = 0;
                        }
                    } catch (Exception e) {
                        courseId = 0;
                    }
                }
                // A non-zero id opens the reader directly, or the login screen first for guests.
                // With 0, LaunchUtils.jump gets the schema, and when it returns false the schema
                // is opened as a url in WebActivity.
                if (courseId != 0) {
                    if (!WEApplication.isLogin) {
                        UiUtils.startActivity(LoginActivity.class);
                    } else {
                        Intent intent = new Intent(WEApplication.getActivity(), ReadPlayerActivity.class);
                        intent.putExtra("courseId", courseId);
                        WEApplication.getActivity().startActivity(intent);
                    }
                } else {
                    if (!LaunchUtils.jump(WEApplication.getActivity(), extraCourse.getCourseschema())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", extraCourse.getCourseschema());
                        mRootView.launchActivity(WebActivity.class, bundle, 0);
                    }
                }
            }
        });
        // A tab tap switches the course type and reloads page 1 of the course list.
        TitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick(800L) reports true, a toast is shown and the tab does not
                // change.
                if (isFastClick(800L)) {
                    UiUtils.makeText("点太快啦，让我休息一下哦...");
                    return;
                }
                HomePageBean.SubjectBean.CourseTypeTagsBean tagsBean = TitleAdapter.getData().get(position);
                // Tapping the tab that is already selected does nothing, so no reload is issued.
                if (TitleAdapter.selectePosition == position) {
                    return;
                }
                // Order matters here. setType must run before setTypeLayout and onRefresh, because
                // both use the new type and the categoryId it restores for that level.
                TitleAdapter.changePosition(position);
                setType(tagsBean.getId());
                // Reopens load-more, which the previous tab may have closed.
                mRootView.setNoMore(false);
                mRootView.setTypeLayout(type);
                mRootView.showLoadingLayout();
                onRefresh();
            }
        });
        adapter = new BaseAdapter<CourseListBean.Data.DataBean>(mApplication) {

            @Override
            public int getLayoutId() {
                return R.layout.item_subject_list;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                final CourseListBean.Data.DataBean bean = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext,
                        GlideImageConfig
                                .builder()
                                .url(bean.getTitle_pic())
                                .placeholder(R.mipmap.nordeza)
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build());
                holder.setText(R.id.item_title, bean.getName());
                holder.setText(R.id.item_num, bean.getViews() + WEApplication.getContext().getString(R.string.learns_people));
                // Price label rules: power 1 shows the bought text, hidden entirely when
                // Api.singleCourseBuyDisabled is 1, and no old price. Otherwise a marked price
                // above zero is shown with ￥, and a zero price shows the free label.
                if (1 == bean.getPower()) {
                    if (Api.singleCourseBuyDisabled == 1) {
                        holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                    } else {
                        holder.getTextView(R.id.item_price).setVisibility(View.VISIBLE);
                    }
                    holder.setText(R.id.item_price, mContext.getString(R.string.bug_already));
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                } else if (Double.valueOf(bean.getMarked_price()) > 0) {
                    holder.getTextView(R.id.item_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_price, "￥" + bean.getMarked_price());
                    // The old price is shown struck through only when it exceeds the marked price.
                    // Marked 19.9 with old 29.9 shows "￥19.9" and a struck "￥29.9"; equal prices
                    // hide the old one.
                    if (Double.valueOf(bean.getOld_price()) > Double.valueOf(bean.getMarked_price())) {
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_oldprice, "￥" + bean.getOld_price());
                        holder.getTextView(R.id.item_oldprice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                    }
                } else {
                    holder.getTextView(R.id.item_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_price, "免费");
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                }
            }
        };
        // The view scrolls through this wrapper, and taps arrive here with positions into the
        // inner adapter's list.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isConnected() returns true the tap is ignored. The same check guards
                // onRefresh, onLoadMore and taps in the lesson list.
                if (isConnected()) {
                    return;
                }
                try {
                    CourseListBean.Data.DataBean model = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    // The id is passed as a String. For guests it is also stored in
                    // WEApplication.CourseId before the details screen opens.
                    bundle.putString("courseId", "" + model.getId());
                    if (!WEApplication.isLogin) {
                        WEApplication.CourseId = "" + model.getId();
                    }
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                } catch (Exception e) {
                    LogUtils.debugInfo(e.getMessage());
                }
            }
        });

        // getItemViewType returns 0 for level "1" rows and 1 for all other rows, in step with the
        // two layouts returned by getLayoutId.
        curseAdapter = new MroeBaseAdapter<SyncCurseBean>(mApplication, 2) {
            @Override
            public int getItemViewType(int position) {
                SyncCurseBean courseMarket = curseAdapter.getDataList().get(position);
                boolean isOne = "1".equals(courseMarket.getLevel());
                if (isOne) {
                    return 0;
                } else {
                    return 1;
                }
            }

            @Override
            public int[] getLayoutId() {
                return new int[]{R.layout.item_sync_lesson_one, R.layout.item_sync_lesson_two};
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                final SyncCurseBean item = curseAdapter.getDataList().get(position);
                // Level "1" rows are unit headers and show only a name. Every other row is a
                // lesson with a lock flag and an optional test icon.
                boolean isOne = "1".equals(item.getLevel());
                if (isOne) {
                    holder.setText(R.id.lesson_title_tv, item.getName());
                } else {
                    holder.setText(R.id.sycn_lesson_name, item.getSection_name());
                    // The flag is hidden for free lessons (free equal to "1") and for owners, so
                    // it shows only on paid lessons the user does not own. free must be non-null,
                    // since equals is called on it.
                    if (item.getFree().equals("1")) {
                        holder.findViewById(R.id.sycn_lesson_free_flag).setVisibility(View.GONE);
                    } else {
                        if (item.isOwner()) {
                            holder.findViewById(R.id.sycn_lesson_free_flag).setVisibility(View.GONE);
                        } else {
                            holder.findViewById(R.id.sycn_lesson_free_flag).setVisibility(View.VISIBLE);
                        }
                    }
                    ImageView cepinImg = (ImageView) holder.findViewById(R.id.item_cepin);
                    // The test icon appears only when has_question is 1. Its listener is set again
                    // on each bind, so a recycled row opens the current item's address.
                    if(item.getHas_question() == 1){
                        cepinImg.setVisibility(View.VISIBLE);
                        holder.findViewById(R.id.item_cepin).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!WEApplication.isLogin) {
                                    UiUtils.startActivity(LoginActivity.class);
                                } else {
                                    // The token and user id are joined with "&" when the address
                                    // already has a "?", and with "?" otherwise. "exam/1" becomes
                                    // "exam/1?token=T&userId=U", and "exam/1?a=2" becomes
                                    // "exam/1?a=2&token=T&userId=U".
                                    String url = item.getUnitTestAddress() + (item.getUnitTestAddress().contains("?") ?"&":"?") + "token=" + SPUtils.getInstance(mContext).getAuth_token()+"&userId="+SPUtils.getInstance(mContext).getUserId();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", WebActivity.WEB);
                                    bundle.putString("cepin", "测评");
                                    bundle.putString("url", url);
                                    mRootView.launchActivity(WebActivity.class, bundle, 0);
                                }
                            }
                        });
                    }else{
                        cepinImg.setVisibility(View.GONE);
                    }

                }
            }
        };
        // Any row, header or lesson, opens the details screen. Header rows carry no section id
        // from initData.
        curseAdapter.setOnItemClickListener(new MroeBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) {
                    return;
                }
                try {
                    SyncCurseBean synCurse = curseAdapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    // courseId here is the String field set through setCourseId, the course whose
                    // lessons fill this list. The section id and subject key select the lesson
                    // within it, and "ISFROM" names this screen to CourseDetailsActivity.
                    bundle.putString("courseId", courseId);
                    bundle.putString("sectionId", synCurse.getSection_id());
                    bundle.putString("subjectKey", synCurse.getCommentSubjectKey());
                    bundle.putString("ISFROM", "SUBJECT");
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                } catch (Exception e) {
                    LogUtils.debugInfo(e.getMessage());
                }
            }
        });
    }

    /**
     * Flat row list behind curseAdapter, rebuilt in place by initData(CourseDetailsBean).
     */
    private List<SyncCurseBean> list = new ArrayList<>();

    /**
     * Flattens the lesson tree into list: one level "1" row per lesson, followed by one level "2"
     * row per child. Lessons A (2 children) and B (1 child) give the rows A, a1, a2, B, b1. Each
     * child row copies the course owner flag, mapping owner 1 to true. getCourse() must be
     * non-null, since it is always read for the extra courses.
     */
    private void initData(CourseDetailsBean coursedetailbean) {
        LogUtilH.e("coursedetailbean==" + GsonUtils.toJson(coursedetailbean));
        // Clearing first keeps repeated loads from stacking rows, because the same list object is
        // handed to curseAdapter each time.
        list.clear();
        if (coursedetailbean.getLesson() != null && coursedetailbean.getLesson().size() > 0) {
            for (CourseDetailsBean.LessonBean fatherBean : coursedetailbean.getLesson()) {
                SyncCurseBean curse = new SyncCurseBean();
                curse.setId("" + fatherBean.getId());
                curse.setName(fatherBean.getName());
                curse.setLevel("1");
                list.add(curse);
                if (fatherBean.getChild() != null) {
                    for (int j = 0; j < fatherBean.getChild().size(); j++) {
                        SyncCurseBean curses = new SyncCurseBean();
                        curses.setSection_name(fatherBean.getChild().get(j).getSection_name());
                        curses.setSection_id(fatherBean.getChild().get(j).getSection_id());
                        curses.setFree(fatherBean.getChild().get(j).getFree());
                        curses.setCommentSubjectKey(fatherBean.getChild().get(j).getCommentSubjectKey());
                        curses.setLevel("2");
                        curses.setHas_question(fatherBean.getChild().get(j).getHas_question());
                        curses.setUnitTestAddress(fatherBean.getChild().get(j).getUnitTestAddress());
                        if (coursedetailbean.getCourse().getOwner() == 1) {
                            curses.setOwner(true);
                        } else {
                            curses.setOwner(false);
                        }
                        list.add(curses);
                    }
                }
            }
        }
        // curseAdapter receives the same list object on every load.
        curseAdapter.setDataList(list);

        if (StringUtils.isNotEmpty(coursedetailbean.getCourse().getExtraCourses())) {
            // Each extra course gets its list index as id (0, 1, 2 and so on). ExtraCourseAdapter
            // chooses its colours from that id, repeating a style every four entries from 1 to 8.
            for (int i = 0; i < coursedetailbean.getCourse().getExtraCourses().size(); i++) {
                coursedetailbean.getCourse().getExtraCourses().get(i).setId(i);
            }
            extraCourseAdapter.setNewData(coursedetailbean.getCourse().getExtraCourses());
            // hideExtra(1) is sent when extras exist and hideExtra(2) otherwise; the view decides
            // what each value shows.
            mRootView.hideExtra(1);
        } else {
            mRootView.hideExtra(2);
        }
    }

    /**
     * Event-bus entry for the "subjectCourse" tag. what 0 resets the filters to type "1", what 1
     * applies a category pick and what 9 reloads the synchronised list; other values are ignored.
     */
    @Subscriber(tag = "subjectCourse")
    public void refreshList(Message message) {
        Bundle bundle;
        switch (message.what) {
            case 0:
                // The reset clears categoryId and the names but not cateGory1 to cateGory3, so a
                // later setType can still bring back the last pick for a level.
                type = "1";
                categoryId = "";
                currentPage = 1;
                name1 = "";
                name2 = "";
                name3 = "";
                mRootView.setTypeLayout(type);
                onRefresh();
                break;
            case 1:
                // message.obj must be a Bundle holding "type", "name" and "categoryId". A type
                // other than "1" or "2", including a missing one, is treated as level 3.
                bundle = (Bundle) message.obj;
                if ("1".equals(bundle.getString("type"))) {
                    name1 = bundle.getString("name");
                    cateGory1 = bundle.getString("categoryId");
                    categoryId = bundle.getString("categoryId");
                    mRootView.setText(name1);
                } else if ("2".equals(bundle.getString("type"))) {
                    name2 = bundle.getString("name");
                    cateGory2 = bundle.getString("categoryId");
                    categoryId = bundle.getString("categoryId");
                    mRootView.setText(name2);
                } else {
                    name3 = bundle.getString("name");
                    cateGory3 = bundle.getString("categoryId");
                    mRootView.setText(name3);
                    categoryId = cateGory3;
                }
                // Every pick restarts at page 1. onRefresh also resets the page, but only on the
                // branch that reloads.
                currentPage = 1;
                onRefresh();
                break;
            case 9:
                // Reloads the synchronised version list with whatever versionId and currentPage
                // hold at that moment.
                getCourseList();
                break;
        }

    }

    /**
     * When isConnected() returns true, only the refresh indicator stops and the existing rows
     * redraw. Otherwise the rows are cleared, the wrapper is notified and page 1 is requested with
     * pullToRefresh true.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseList(true);
        }
    }

    /**
     * Asks for the next page only while currentPage is below totalPage. At page 2 of 3 it requests
     * page 3; at page 3 of 3 it marks the list as having no more. currentPage is raised before the
     * request and then overwritten by the server's current_page.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }
        if (currentPage < totalPage) {
            currentPage += 1;
            LogUtilH.e("key:currentPage==" + currentPage);
            getCourseList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    /**
     * Loads the course named by the courseId field, fills the lesson and extra lists, and saves
     * that course in preferences as the last one for this grade and subject. Set courseId and
     * subjectId first. When saved entries exist, gradeId and subjectId must be non-null, since
     * equals is called on them.
     */
    public void getRecordCourseDetails() {
        addSubscrebe(mModel.getRecordCourseDetails(courseId)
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
                    public void onNext(BaseJson<CourseDetailsBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // hideLoading runs before the code is checked, so the loading state ends
                        // on every reply that reaches a live view.
                        mRootView.hideLoading();
                        // Only 200, 300 and 400 are handled. Other codes leave the layout as it is
                        // after hideLoading.
                        int code = responseCode(baseJson);
                        switch (code) {
                            case 200:
                                mRootView.showSuccessLayout();
                                CourseDetailsBean model = baseJson.getData();
                                // The lists are used only when the first lesson has a first child
                                // with a non-empty section_id. A course that fails this check
                                // shows the success layout but loads nothing and is not saved.
                                if (model != null && model.getLesson() != null && model.getLesson().size() > 0 && model.getLesson().get(0) != null && model.getLesson().get(0).getChild() != null && model.getLesson().get(0).getChild().size() > 0 && !TextUtils.isEmpty(model.getLesson().get(0).getChild().get(0).getSection_id())) {
                                    initData(model);
                                    mRootView.loadImageName(model.getCourse().getVersion_pic(), model.getCourse().getName());
                                    if (WEApplication.isLogin) {
                                        // Logged-in users keep one saved entry per user, grade and
                                        // subject: the first matching entry is removed, and a new
                                        // one with the current courseId is appended. The loop
                                        // breaks right after the removal, so the for-each never
                                        // continues over a list that has changed.
                                        List<SyncLocalBean> locals = SPUtils.getInstance(mApplication).getSyncLocalLists();
                                        String userId = SPUtils.getInstance(mApplication).getUserId();
                                        if (locals.size() > 0) {
                                            for (SyncLocalBean local : locals) {
                                                if (userId.equals(local.getUserId()) && gradeId.equals(local.getGradeId()) && subjectId.equals(local.getSubjectId())) {
                                                    locals.remove(local);
                                                    break;
                                                }
                                            }
                                        }
                                        locals.add(new SyncLocalBean(userId, gradeId, subjectId, courseId));
                                        SPUtils.getInstance(mApplication).putSyncLocalLists(locals);
                                    } else {
                                        // Guests match on grade and subject only, so their entry
                                        // replaces any saved entry for that pair, whichever user
                                        // stored it.
                                        List<SyncLocalBean> locals = SPUtils.getInstance(mApplication).getSyncLocalLists();
                                        if (locals.size() > 0) {
                                            for (SyncLocalBean local : locals) {
                                                if (gradeId.equals(local.getGradeId()) && subjectId.equals(local.getSubjectId())) {
                                                    locals.remove(local);
                                                    break;
                                                }
                                            }
                                        }
                                        locals.add(new SyncLocalBean(gradeId, subjectId, courseId));
                                        SPUtils.getInstance(mApplication).putSyncLocalLists(locals);
                                    }
                                }
                                break;
                            case 300:
                                // A 300 code is turned into an error carrying the network message,
                                // so it goes through the same exceptionCode switch as a failed
                                // request.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // Errors without a message are ignored. Codes 103 and 404 show the message
                        // in the error layout, and 100 shows the no-network layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Requests one page of the course list using the current grade, subject, type, categoryId and
     * currentPage. On status 200, pullToRefresh true replaces the rows and shows the empty layout
     * when the page is empty; false appends to the rows already shown.
     */
    public void getCourseList(final boolean pullToRefresh) {
        // gradeId is reread from preferences on every request, so a grade change made elsewhere
        // applies to the next page without rebuilding the presenter.
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        LogUtilH.e("key: gradeId==" + gradeId + "==subjectId==" + subjectId + "==type==" + type + "==currentPage===" + currentPage + "==categoryId==" + categoryId);
        addSubscrebe(mModel.getCourseList(gradeId, subjectId, type, categoryId, currentPage + "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.getStatus() == 200) {
                            CourseListBean.Data mCourse = baseJson.getData();
                            if (pullToRefresh) {
                                adapter.clear();
                            }
                            if (pullToRefresh) {
                                if (mCourse != null && mCourse.getData() != null && mCourse.getData().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    mRootView.showDataSuccessLayout();
                                    LogUtilH.e("key: refresh data===" + GsonUtils.toJson(mCourse.getData()));
                                    adapter.addAll(mCourse.getData());
                                    // Paging follows the server: last_page becomes totalPage,
                                    // current_page becomes currentPage, and a page shorter than
                                    // per_page closes load-more. With per_page 10, a first page of
                                    // 7 rows sets no-more at once, while 10 rows leave it open.
                                    totalPage = mCourse.getLast_page();
                                    currentPage = mCourse.getCurrent_page();
                                    if (mCourse.getData().size() < mCourse.getPer_page()) {
                                        mRootView.setNoMore(true);
                                    } else {
                                        mRootView.setNoMore(false);
                                    }
                                } else {
                                    mRootView.showSuccessLayout();
                                    mRootView.setNodataLayout();
                                }
                            } else {
                                // An empty appended page adds nothing and leaves the no-more state
                                // unchanged. onLoadMore closes it once currentPage reaches
                                // totalPage.
                                if (mCourse != null && mCourse.getData() != null && mCourse.getData().size() > 0) {
                                    LogUtilH.e("key: baseJson.getData()===" + GsonUtils.toJson(mCourse.getData()));
                                    adapter.addAll(mCourse.getData());
                                    totalPage = mCourse.getLast_page();
                                    currentPage = mCourse.getCurrent_page();
                                    LogUtilH.e("key:currentPage===" + mCourse.getCurrent_page());
                                    if (mCourse.getData().size() < mCourse.getPer_page()) {
                                        mRootView.setNoMore(true);
                                    }
                                }
                            }

                            // Only a refresh notifies the wrapper and ends the pull indicator. A
                            // page load ends the load-more indicator instead.
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else if (baseJson.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                        } else {
                            mRootView.showNoNetworkLayout();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * This overload loads the synchronised version list, not the paged course list. It sets the
     * shared type field to "1", so a later getCourseList(true) or getType also sees "1". versionId
     * and currentPage are sent along with a fixed "1".
     */
    public void getCourseList() {
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        type = "1";
        addSubscrebe(mModel.getSysCourseList(gradeId, subjectId, type, versionId, currentPage + "", "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The sync loading indicator is shown on subscribe and hidden by
                        // doAfterTerminate after either completion or error.
                        mRootView.showSysLoding();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideSysLoding();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<CourseSysBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseSysBean baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.getStatus() == 200) {
                            List<CourseSysBean.DataBean> mCourse = baseJson.getData();
                            // Both lists are cleared in place before refilling. A 200 reply with
                            // no rows leaves them empty, and the view is told to show the full
                            // list.
                            synDates.clear();
                            synStudyDates.clear();
                            if (mCourse != null && mCourse.size() > 0) {
                                mRootView.showSuccessLayout();
                                synDates.addAll(mCourse);
                                for (CourseSysBean.DataBean itemdate : mCourse) {
                                    // Entries with inCollection "1" are added to synStudyDates as
                                    // the same objects, so changeUI's setInCollection on a
                                    // synDates entry shows through both lists. inCollection must
                                    // be non-null, since equals is called on it.
                                    if (itemdate.getInCollection().equals("1")) {
                                        synStudyDates.add(itemdate);
                                    }
                                }
                            }
                            // With at least one favourite the view opens on the favourite list;
                            // otherwise it opens on all versions.
                            if (synStudyDates.size() > 0) {
                                mRootView.showStudySynsDate();
                            } else {
                                mRootView.showAllSynsDate();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Fetches the version courses for the current grade and subject and passes the data to the
     * view's loadSysc on status 200. Other statuses are ignored, and 103 or 404 errors appear as a
     * message rather than an error layout.
     */
    public void getVersionCourses() {
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        addSubscrebe(mModel.getVersionCourses(gradeId, subjectId)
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
                .subscribe(new ErrorHandleSubscriber<VersionCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(VersionCourseBean baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.getStatus() == 200) {
                            mRootView.loadSysc(baseJson.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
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
                }));
    }


    /**
     * The parameter type shadows the field and is not stored. "1" sends the result to the version
     * builder initData(List); any other value sends it to the category-tree builder initDataType.
     */
    public void getData(final String type) {
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        addSubscrebe(mModel.categoryChildAll(gradeId, subjectId, type)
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
                .subscribe(new ErrorHandleSubscriber<BaseSubjectScreenListBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseSubjectScreenListBean baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.getStatus() == 200) {
                            if (type.equals("1")) {
                                initData(baseJson.getData());
                            } else {
                                initDataType(baseJson.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Sends a collect request for the given course id with a fixed second argument "2". The
     * parameter courseId shadows the field. position must index synDates, because changeUI reads
     * synDates at that position.
     */
    public void setCollect(final String courseId, int position) {
        addSubscrebe(mModel.setCollect(courseId, "2")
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
                                // getData() is unboxed for the comparison: 1 marks the course as
                                // collected and any other value as not collected.
                                if (1 == baseJson.getData()) {
                                    changeUI(1, position);
                                } else {
                                    changeUI(0, position);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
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
                }));
    }

    public void requestVersionId(String versionId) {
        addSubscrebe(mModel.requestVersion(versionId)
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
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // The reply is only passed to responseCode. initData(List) has already
                        // updated the local flags before this request is sent.
                        responseCode(baseJson);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || (mRootView == null)) {
                            return;
                        }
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
                }));
    }

    /**
     * Updates one synDates entry after a collect reply and keeps synStudyDates in step. marked 1
     * sets inCollection to "1" and appends the entry; otherwise it sets "0" and removes the entry.
     * Only that row of synchroSubjectAdapter is redrawn, at the same position.
     */
    private void changeUI(int marked, int position) {
        // UiUtils.pass("home", 4) runs only while the "markTwo" preference key is absent.
        if (!SPUtils.getInstance(mApplication).contains("markTwo")) {
            UiUtils.pass("home", 4);
        }
        CourseSysBean.DataBean dataBean = synDates.get(position);
        if (marked == 1) {
            dataBean.setInCollection("1");
            synStudyDates.add(dataBean);
            setSynStudyDates(synStudyDates);
        } else {
            dataBean.setInCollection("0");
            synStudyDates.remove(dataBean);
        }
        synchroSubjectAdapter.notifyItemChanged(position);
    }

    /**
     * Flat category rows built by initDataType and handed to multiFeedAdapter by setmGroupChild.
     */
    private ArrayList<GroupChildBean> mGroupChild = new ArrayList<>();

    public ArrayList<GroupChildBean> getmGroupChild() {
        return mGroupChild;
    }

    /**
     * Shows the rows, puts the first row's name in the bar, then tries to restore the last chosen
     * row.
     */
    public void setmGroupChild(ArrayList<GroupChildBean> mGroupChild) {
        this.mGroupChild = mGroupChild;
        multiFeedAdapter.setNewDta(mGroupChild);
        // An empty mGroupChild stops here; otherwise the first entry's name becomes the bar text.
        if (mGroupChild.isEmpty()) {
            return;
        }
        mRootView.setBarText(mGroupChild.get(0).getName());
        // The restore runs only when lastPosition is 1 or more, and lastPosition must also be
        // below the list size, since get reads that index. If the row there still has categoryId
        // as its id, the list scrolls to it and highlights it: lastPosition 3 with categoryId "57"
        // and row 3 id 57 scrolls to row 3.
        if (lastPosition - 1 >= 0) {
            if (!"".equals(categoryId) && categoryId.equals("" + mGroupChild.get(lastPosition).getId())) {
                mRootView.RollPosition(lastPosition);
                multiFeedAdapter.changePosition(lastPosition);
            } else {
                // Otherwise the saved choice no longer matches. The list scrolls to the top, the
                // category filter is cleared, the course list reloads without it, and the
                // preference stored under key is removed.
                mRootView.RollPosition(0);
                categoryId = "";
                onRefresh();
                SPUtils.getInstance(mApplication).remove(key);
            }
        } else {
            // With lastPosition 0 the list scrolls to the top, and categoryId is left as it is.
            mRootView.RollPosition(0);
        }
    }


    private void initDataType(List<SubjectScreenListBean> data) {
        GroupChildBean item;
        // The tree is flattened depth-first into rows tagged "1", "2" and "3" by level.
        // mGroupChild is cleared first, so each call replaces what it held. Every
        // node's child list must be non-null.
        mGroupChild.clear();
        // A root with two children, the first of which has one child, gives rows tagged 1, 2, 3,
        // 2.
        for (int i = 0; i < data.size(); i++) {
            SubjectScreenListBean bean = data.get(i);
            item = new GroupChildBean(bean.getId(), bean.getName(), "1");
            mGroupChild.add(item);
            if (bean.getChild().size() > 0) {
                for (SubjectScreenListBean.ChildBean chilbean : bean.getChild()) {
                    item = new GroupChildBean(chilbean.getId(), chilbean.getName(), "2");
                    mGroupChild.add(item);

                    if (chilbean.getChild().size() > 0) {
                        for (SubjectScreenListBean.ChildBean chilbean2 : chilbean.getChild()) {
                            item = new GroupChildBean(chilbean2.getId(), chilbean2.getName(), "3");
                            mGroupChild.add(item);
                        }
                    }

                }
            }
        }
        // Passing the field to its own setter keeps the same list object and reruns the adapter
        // update, bar text and position restore.
        setmGroupChild(mGroupChild);
    }

    private ArrayList<SubjectVersionBean> subjectVersion = new ArrayList<>();

    public ArrayList<SubjectVersionBean> getSubjectVersion() {
        return subjectVersion;
    }

    public void setSubjectVersion(ArrayList<SubjectVersionBean> subjectVersion) {
        this.subjectVersion = subjectVersion;
    }

    /**
     * Rebuilds subjectVersion from the server rows. For logged-in users with a chosen versionId,
     * it then brings the local flags and the server into line so that versionId is the collected
     * version.
     */
    private void initData(List<SubjectScreenListBean> data) {
        // subjectVersion is cleared before it is refilled, so repeated calls do not add
        // duplicate versions.
        subjectVersion.clear();
        for (SubjectScreenListBean bean : data) {
            // Each server row becomes a SubjectVersionBean built from its id as text, its name and
            // its isSelected value.
            subjectVersion.add(new SubjectVersionBean("" + bean.getId(), bean.getName(), bean.getIsSelected()));
        }
        setSubjectVersion(subjectVersion);
        // Guests stop once the list is rebuilt, and no version request is made for them.
        if(WEApplication.isLogin){
            if(versionId.equals("")){
                return;
            }
            boolean isCollect = false;
            // Each collected version whose id differs from versionId triggers
            // requestVersionId(versionId), loses its flag, and the entry with id versionId gains
            // it. With A collected and versionId "B", one request is sent and B ends up collected.
            for (SubjectVersionBean versionBean : subjectVersion) {
                if(versionBean.getInCollection().equals("1")){
                    isCollect = true;
                    if(!versionId.equals(versionBean.getId())){
                        requestVersionId(versionId);
                        versionBean.setInCollection("0");
                        for (SubjectVersionBean versionItem : subjectVersion) {
                            if(versionId.equals(versionItem.getId())){
                                versionItem.setInCollection("1");
                                break;
                            }
                        }

                    }
                }
            }
            // When no version is collected, versionId is requested without changing any local
            // flag.
            if(!isCollect){
                if(!versionId.equals("")){
                    requestVersionId(versionId);
                }

            }
        }
    }

    //课程类型标签的adapter
    public class SubjectTitleAdapter extends BaseQuickAdapter<HomePageBean.SubjectBean.CourseTypeTagsBean, BaseViewHolder> {

        /**
         * Index of the highlighted tab, starting at the first. The outer click listener reads it
         * directly to ignore taps on the current tab.
         */
        private int selectePosition = 0;

        public SubjectTitleAdapter(List<HomePageBean.SubjectBean.CourseTypeTagsBean> data) {
            super(R.layout.item_subject_title, data);
        }

        /**
         * Redraws every tab so the old one loses the highlight and the new one gains it.
         */
        public void changePosition(int position) {
            selectePosition = position;
            notifyDataSetChanged();
        }


        @Override
        protected void convert(BaseViewHolder helper, HomePageBean.SubjectBean.CourseTypeTagsBean item) {
            helper.setText(R.id.tv_subject_type, item.getName());
            // A row is highlighted when its layout position equals selectePosition: selected text
            // state, the primary colour, bold type and a visible indicator. Other rows get the
            // secondary colour, normal type and no indicator.
            boolean selecte = helper.getLayoutPosition() == selectePosition;
            if (selecte) {
                helper.getView(R.id.tv_subject_type).setSelected(true);
                ((TextView) helper.getView(R.id.tv_subject_type)).setTextColor(mContext.getResources().getColor(R.color.sky_primary));
                ((TextView) helper.getView(R.id.tv_subject_type)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                helper.getView(R.id.v_indicator).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_subject_type).setSelected(false);
                ((TextView) helper.getView(R.id.tv_subject_type)).setTextColor(mContext.getResources().getColor(R.color.sky_text_secondary));
                ((TextView) helper.getView(R.id.tv_subject_type)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                helper.getView(R.id.v_indicator).setVisibility(View.GONE);
            }

        }
    }

    /**
     * Styles each extra-course tab by the id that initData(CourseDetailsBean) assigned from its
     * list index.
     */
    public class ExtraCourseAdapter extends BaseQuickAdapter<CourseDetailsBean.CourseBean.ExtraCourse, BaseViewHolder> {

        public ExtraCourseAdapter(List<CourseDetailsBean.CourseBean.ExtraCourse> data) {
            super(R.layout.item_extracourse_title, data);
        }

        /**
         * These fields only carry views between lines of convert and are overwritten on every
         * bind.
         */
        TextView tv_name;
        RelativeLayout rl_tab;
        ImageView iv_flag;

        @Override
        protected void convert(BaseViewHolder helper, CourseDetailsBean.CourseBean.ExtraCourse item) {
            helper.setText(R.id.tv_name, item.getNavName());
            tv_name = helper.getView(R.id.tv_name);
            rl_tab = helper.getView(R.id.rl_tab);
            iv_flag = helper.getView(R.id.iv_flag);

            // Ids 1 to 4 and 5 to 8 share four sets of colour, flag and background, so ids 2 and 6
            // look alike. Other ids, including 0, get no styling here.
            switch (item.getId()){
                case 1:
                case 5:
                    // Colours and drawables are taken from WEApplication.getActivity(), so an
                    // activity must be available when rows bind.
                    tv_name.setTextColor(WEApplication.getActivity().getResources().getColor(R.color.c_FFE1B0));
                    iv_flag.setImageResource(R.drawable.tab_two);
                    rl_tab.setBackground(WEApplication.getActivity().getResources().getDrawable(R.drawable.bg_extracourse_name_two_bg));
                    break;
                case 2:
                case 6:
                    tv_name.setTextColor(WEApplication.getActivity().getResources().getColor(R.color.c_F1CBFF));
                    iv_flag.setImageResource(R.drawable.tab_three);
                    rl_tab.setBackground(WEApplication.getActivity().getResources().getDrawable(R.drawable.bg_extracourse_name_three_bg));
                    break;
                case 3:
                case 7:
                    tv_name.setTextColor(WEApplication.getActivity().getResources().getColor(R.color.c_FFCCAF));
                    iv_flag.setImageResource(R.drawable.tab_four);
                    rl_tab.setBackground(WEApplication.getActivity().getResources().getDrawable(R.drawable.bg_extracourse_name_four_bg));
                    break;
                case 4:
                case 8:
                    tv_name.setTextColor(WEApplication.getActivity().getResources().getColor(R.color.c_AEF1CF));
                    iv_flag.setImageResource(R.drawable.tab_five);
                    rl_tab.setBackground(WEApplication.getActivity().getResources().getDrawable(R.drawable.bg_extracourse_name_five_bg));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops the references injected through the constructor after the base cleanup has run.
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
