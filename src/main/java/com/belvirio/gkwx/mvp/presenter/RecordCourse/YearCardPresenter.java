/*
 * Drives a screen that lists the courses of one year card. It first fetches the card's grades,
 * subjects and course-type tabs, picks a starting grade and subject, then loads the course list
 * page by page into a recycler adapter. The constructor hands both the tab adapter and the list
 * adapter to the view, and after each request the view is told which layout to show: loading,
 * success, empty, error or no network. Tab clicks, pull-to-refresh, load-more and event-bus
 * messages all change the shared filter fields (type, category, grade, subject, page) and then
 * reload through getCourseList. setId and setCoursType must be called before
 * getYearCardChooseList, since both values are sent in that request.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.ScreenUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.YearCardChooseBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;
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

@ActivityScope
public class YearCardPresenter extends BasePresenter<YearCardContract.Model, YearCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Course rows. mLRecyclerViewAdapter wraps this adapter, and the wrapper is what the view's
     * list receives.
     */
    private BaseAdapter<CourseListBean.Data.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private SubjectTitleAdapter TitleAdapter;
    private String id;//年卡ID
    /**
     * Course-type tab id sent with each list request. setType also uses it to pick which stored
     * category becomes categoryId.
     */
    private String type = "1";//当前选择的课程类型
    /**
     * Category filter sent with each list request. It is copied from one of cateGory1..3 according
     * to type, or left empty.
     */
    private String categoryId = "";
    /**
     * Last category picked for types 1, 2 and 3, kept so that switching back to a tab restores
     * that tab's filter.
     */
    private String cateGory1 = "";
    private String cateGory2 = "";
    private String cateGory3 = "";
    /**
     * Labels of the categories held in cateGory1..3, pushed to the view through mRootView.setText
     * when a category is picked.
     */
    private String name1;
    private String name2;
    private String name3;
    /**
     * Grade and subject filters. The ids go into requests and the names are kept for the getters.
     */
    private String gradeId;
    private String grade;
    private String subjectId;
    private String subject;
    private String CoursType;
    /**
     * One-based page of the course list. totalPage is the last page reported by the server and
     * limits onLoadMore.
     */
    private int currentPage = 1;
    private int totalPage;
    private String UserGradeId;//用户当前年级
    /**
     * Backing list of the tab adapter. It is filled once the year-card data arrives and is also
     * used to divide the screen width among the tabs.
     */
    private List<HomePageBean.SubjectBean.CourseTypeTagsBean> SubjectTitleList = new ArrayList<>();//标题栏
    /**
     * Year-card data from the last successful getYearCardChooseList. Case 10 of refreshList reads
     * its subjects, so it must be set before that message arrives.
     */
    private YearCardChooseBean bean;

    /**
     * initAdapter has to run before setAdapter, because it creates both adapters handed to the
     * view. The grade id read from SPUtils here is used later to choose the starting grade.
     */
    @Inject
    public YearCardPresenter(YearCardContract.Model model, YearCardContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        initAdapter();
        UserGradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        mRootView.setAdapter(mLRecyclerViewAdapter, TitleAdapter);
    }

    /**
     * When isConnected() returns true, this only ends the refresh indicator and redraws the
     * existing rows. Otherwise it empties the list, resets to page 1 and requests that page as a
     * refresh.
     */
    public void onRefresh() {
        if (isConnected() && mRootView != null) {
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
     * When isConnected() returns false, the next page is requested only below totalPage. For
     * example, with currentPage 2 and totalPage 3 it asks for page 3; at page 3 it marks the list
     * as having no more.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            if (currentPage < totalPage) {
                currentPage++;
                getCourseList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    /**
     * 初始化标题栏和课程列表
     */
    private void initAdapter() {
        //标题
        TitleAdapter = new SubjectTitleAdapter(SubjectTitleList);
        // Ignores rapid repeat clicks and clicks on the tab already selected. Otherwise it
        // highlights the new tab, switches type and category, resets the no-more flag, shows the
        // loading layout and reloads.
        TitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
                if (isFastClick()) {
                    return;
                }
                HomePageBean.SubjectBean.CourseTypeTagsBean dataBean = TitleAdapter.getData().get(i);
                if (TitleAdapter.selectePosition == i) {
                    return;
                }
                TitleAdapter.changePosition(i);
                // setType also swaps categoryId to the stored category of the new tab before the
                // reload starts.
                setType(dataBean.getId());
                if (mRootView != null) {
                    mRootView.setNoMore(false);
                    mRootView.setTypeLayout(type);
                    mRootView.showLoadingLayout();
                }
                onRefresh();
            }
        });

        // Binds one course row with its cover image, name, view count and price. The price part
        // depends on the global singleCourseBuyDisabled flag and on the course's power value.
        adapter = new BaseAdapter<CourseListBean.Data.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                CourseListBean.Data.DataBean dataBean = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext,
                        GlideImageConfig
                                .builder()
                                .url(dataBean.getTitle_pic())
                                .placeholder(R.mipmap.nordeza)//占位符
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build());
                holder.setText(R.id.item_title, dataBean.getName());
                // The view count is followed by the text of R.string.learns_people.
                holder.setText(R.id.item_num, "" + dataBean.getViews() + WEApplication.getContext().getString(R.string.learns_people));
                holder.setText(R.id.item_price, "￥" + dataBean.getMarked_price());
                //是否开启单课购买
                if (Api.singleCourseBuyDisabled == 1) {
                    holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                }
                // When power is 1, the price is replaced by the R.string.bug_already text and the
                // old price is hidden. Otherwise the old price is shown struck through only when
                // it exceeds the marked price.
                if (1 == dataBean.getPower()) {
                    holder.setText(R.id.item_price, mContext.getString(R.string.bug_already));
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.item_price, "￥" + dataBean.getMarked_price());
                    // Both prices arrive as text and are parsed as doubles for the comparison. For
                    // example, old 199 and marked 99 shows "￥199" crossed out beside "￥99", while
                    // equal prices hide the old one.
                    double old_price = Double.valueOf(dataBean.getOld_price());
                    double marked_price = Double.valueOf(dataBean.getMarked_price());
                    if (old_price > marked_price) {
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_oldprice, "￥" + dataBean.getOld_price());
                        holder.getTextView(R.id.item_oldprice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        //是否开启单课购买
                        if (Api.singleCourseBuyDisabled == 1) {
                            holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_year_card_subject_item;
            }
        };

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        //item点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isConnected() returns true, the click is dropped and no details screen
                // opens.
                if (isConnected()) {
                    return;
                }
                try {
                    CourseListBean.Data.DataBean course = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    // The course id travels as a string under the key courseId, and the activity
                    // is launched with request code 0.
                    bundle.putString("courseId", "" + course.getId());
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                } catch (Exception e) {
                    LogUtils.debugInfo(e.getMessage());
                }
            }
        });
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Maps the tab id to its filter. Types 1 to 3 restore their stored category, types 4 and 5
     * clear it, and any other value leaves categoryId as it was.
     */
    public void setType(String type) {
        this.type = type;
        switch (type) {
            case "1":
                this.categoryId = cateGory1;
                break;
            case "2":
                this.categoryId = cateGory2;
                break;
            case "3":
                this.categoryId = cateGory3;
                break;
            case "4":
                this.categoryId = "";
                break;
            case "5":
                this.categoryId = "";
                break;
        }
    }

    public String getType() {
        return type;
    }

    public String getCoursType() {
        return CoursType;
    }

    public void setCoursType(String coursType) {
        CoursType = coursType;
    }

    public String getCateGory1() {
        return cateGory1;
    }

    public void setCateGory1(String cateGory1) {
        this.cateGory1 = cateGory1;
    }

    public String getCateGory2() {
        return cateGory2;
    }

    public void setCateGory2(String cateGory2) {
        this.cateGory2 = cateGory2;
    }

    public String getCateGory3() {
        return cateGory3;
    }

    public void setCateGory3(String cateGory3) {
        this.cateGory3 = cateGory3;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public YearCardChooseBean getBean() {
        return bean;
    }

    /**
     * Requests one page using the current grade, subject, type, category and currentPage. A
     * refresh replaces the rows, while a load-more appends them; currentPage and totalPage are
     * then taken from the server's reply.
     */
    public void getCourseList(boolean isRefresh) {
        addSubscrebe(mModel.getCourseList(gradeId, subjectId, type, categoryId, (currentPage + ""))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行下列方法
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean data) {
                        if (mRootView == null) {
                            return;
                        }
                        // Status 200 fills the list, 400 shows the empty layout, and any other
                        // status shows the no-network layout.
                        if (data.getStatus() == 200) {
                            CourseListBean.Data data1 = data.getData();
                            // Rows are cleared before adding, so a refresh never mixes old and new
                            // pages.
                            if (isRefresh) {
                                adapter.clear();
                            }
                            if (isRefresh) {
                                if (data1 != null && data1.getData() != null && data1.getData().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(data1.getData());
                                    totalPage = data1.getLast_page();
                                    currentPage = data1.getCurrent_page();
                                    // A page shorter than per_page is the last one. For example,
                                    // with per_page 10, a reply of 7 rows stops further load-more.
                                    if (data1.getData().size() < data1.getPer_page()) {
                                        mRootView.setNoMore(true);
                                    }
                                } else {
                                    mRootView.showEmptyLayout();
                                }
                            } else {
                                if (data1 != null && data1.getData() != null && data1.getData().size() > 0) {
                                    adapter.addAll(data1.getData());
                                    totalPage = data1.getLast_page();
                                    currentPage = data1.getCurrent_page();
                                    if (data1.getData().size() < data1.getPer_page()) {
                                        mRootView.setNoMore(true);
                                    }
                                }
                            }
                            // Each branch ends its own indicator, so the refresh and load-more
                            // spinners never stay open after a 200 reply.
                            if (isRefresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else if (data.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                        } else {
                            mRootView.showNoNetworkLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed load-more steps currentPage back, undoing the increment in
                        // onLoadMore so the same page is asked for next time.
                        if (!isRefresh && mRootView != null) {
                            currentPage--;
                            mRootView.loadMoreComplete();
                        }
                        // Errors without a message change no layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        // exceptionCode 404 and 103 show the error text, 100 shows the no-network
                        // layout, and other codes are ignored.
                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    //获取年卡的年级、科目和标题栏数据，并加载课程列表
    public void getYearCardChooseList() {
        // Sends the card id and course type. On success it picks the first subject and grade, or
        // the user's own grade if it falls within the card's range, fills the tabs and then loads
        // page 1.
        addSubscrebe(mModel.getYearCardChooseList(id, CoursType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行下列方法
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<YearCardChooseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<YearCardChooseBean> data) {
                        if (mRootView == null) {
                            return;
                        }
                        // Only codes 200, 400 and 300 change the screen; any other code leaves it
                        // as it is.
                        switch (responseCode(data)) {
                            case 200:
                                bean = data.getData();
                                subjectId = bean.getSubjects().get(0).getId() + "";
                                subject = bean.getSubjects().get(0).getName();
                                gradeId = bean.getGrades().get(0).getId() + "";
                                grade = bean.getGrades().get(0).getName();
                                //用户年级是否在年卡的年级范围内
                                int Id = Integer.parseInt(UserGradeId);
                                int id1 = bean.getGrades().get(0).getId();
                                int id2 = bean.getGrades().get(bean.getGrades().size() - 1).getId();
                                if (Id >= id1 && Id <= id2) {
                                    gradeId = Id + "";
                                    grade = GradeUtil.getGradeName(gradeId);
                                }
                                // Without a subject or grade no list can be requested, so the
                                // screen closes itself.
                                if (TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(gradeId)) {
                                    mRootView.killMyself();
                                } else {
                                    // The tab list is the same list the adapter was built on;
                                    // setNewData then redraws the tabs before the first course
                                    // page is loaded.
                                    SubjectTitleList.addAll(bean.getCourseTypeTags());
                                    TitleAdapter.setNewData(SubjectTitleList);
                                    getCourseList(true);
                                }
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Event-bus handler for the tag subjectCourse. what 0 resets to the first tab, 1 applies a
     * picked category, and 10 changes the grade and subject; other values are ignored.
     */
    @Subscriber(tag = "subjectCourse")
    public void refreshList(Message message) {
        switch (message.what) {
            case 0:
                // Resets to tab 1 with no category. cateGory1..3 keep their values, so a later
                // setType can restore them.
                type = "1";
                this.categoryId = "";
                currentPage = 1;
                name1 = "";
                name2 = "";
                name3 = "";
                TitleAdapter.changePosition(0);
                mRootView.setTypeLayout(type);
                onRefresh();
                break;
            case 1:
                // The bundle carries type, categoryId and name. The type field itself is left
                // unchanged; only the category slot named in the bundle is updated.
                Bundle categoryBundle = (Bundle) message.obj;
                String type2 = categoryBundle.getString("type");
                if ("1".equals(type2)) {
                    cateGory1 = categoryBundle.getString("categoryId");
                    this.categoryId = cateGory1;
                    name1 = categoryBundle.getString("name");
                    mRootView.setText(name1);
                } else if ("2".equals(type2)) {
                    cateGory2 = categoryBundle.getString("categoryId");
                    this.categoryId = cateGory2;
                    name2 = categoryBundle.getString("name");
                    mRootView.setText(name2);
                } else {
                    cateGory3 = categoryBundle.getString("categoryId");
                    name3 = categoryBundle.getString("name");
                    mRootView.setText(name3);
                    this.categoryId = cateGory3;
                }
                currentPage = 1;
                onRefresh();
                break;

            case 10:
                // Changes grade and subject while keeping the current type. The category and the
                // stored per-type categories are cleared and loading restarts at page 1.
                Bundle gradeBundle = (Bundle) message.obj;
                gradeId = gradeBundle.getString("gradeId");
                grade = gradeBundle.getString("grade");
                subjectId = gradeBundle.getString("subjectId");
                // The subject name is looked up in the year-card subjects. If no id matches, the
                // previous name stays.
                for (WhyBean item : bean.getSubjects()) {
                    if (subjectId.equals("" + item.getId())) subject = item.getName();
                }
                this.categoryId = cateGory1 = cateGory2 = cateGory3 = "";
                currentPage = 1;
                name1 = "";
                name2 = "";
                name3 = "";
                currentPage = 1;
                mRootView.setTypeLayout(type);
                onRefresh();
                break;
        }
    }

    /**
     * References are dropped after the base cleanup so the presenter no longer holds the
     * application or its helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 标题
     */
    public class SubjectTitleAdapter extends BaseQuickAdapter<HomePageBean.SubjectBean.CourseTypeTagsBean, BaseViewHolder> {
        /**
         * Index of the highlighted tab, starting at the first one. The presenter reads it directly
         * to ignore clicks on the current tab.
         */
        private int selectePosition = 0;

        public SubjectTitleAdapter(List<HomePageBean.SubjectBean.CourseTypeTagsBean> data) {
            super(R.layout.item_year_card_title, data);
        }

        /**
         * Redraws every tab, since both the old and the new tab change style.
         */
        public void changePosition(int position) {
            this.selectePosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, HomePageBean.SubjectBean.CourseTypeTagsBean dataBean) {
            TextView tabLayout_title = helper.getView(R.id.tv_subject_type);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout_title.getLayoutParams();
            // Tabs share the screen width equally. For example, 1080 px across 4 tabs gives each
            // tab 270 px, with a fixed height of 38 dp.
            int width = ScreenUtils.getScreenWidth(mContext) / SubjectTitleList.size();
            int height = (int) DeviceUtils.dpToPixel(mContext, 38);
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.CENTER;
            tabLayout_title.setLayoutParams(layoutParams);

            helper.setText(R.id.tv_subject_type, dataBean.getName());
            // The selected tab is drawn at 18 sp in the darker colour, and the others at 14 sp in
            // the lighter one.
            if (helper.getLayoutPosition() == selectePosition) {
                helper.getView(R.id.tv_subject_type).setSelected(true);
                tabLayout_title.setTextSize(18);
                tabLayout_title.setTextColor(mContext.getResources().getColor(R.color.c_595959));
            } else {
                helper.getView(R.id.tv_subject_type).setSelected(false);
                tabLayout_title.setTextSize(14);
                tabLayout_title.setTextColor(mContext.getResources().getColor(R.color.c_969696));
            }
        }
    }

}
