/*
 * Drives a home screen: it builds one list adapter per home section, loads the home page for the
 * stored grade, and fills those adapters and the view from the reply. The constructor reads the
 * grade from shared preferences, creates every adapter in initAdapter and hands them to the view
 * once, so each later load only swaps adapter data. requestData fetches on an I/O thread, shows
 * and hides the loader on the main thread, copies section flags and user ids into static Api
 * fields, calls setHomePageData and may open an ad dialog. For a logged-in user it then fetches a
 * wrong-topic count, which reaches the navigator badge through the shared num field. Event-bus
 * messages on the "home" tag trigger a reload or a badge redraw, and courseCode turns a scanned
 * code into a course page, a web page or a message.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseAdapterHelper;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.QuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GlideRoundTransform;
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

@ActivityScope
public class RecommendPresenter extends BasePresenter<RecommendContract.Model,RecommendContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber built below and set to null in onDestroy, so a request
     * started after onDestroy hands a null handler to its subscriber.
     */
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Starts with GradeUtil.getGradeList() and is refilled with the VIP-aware grade list on each
     * successful render; its rows read gradeId only while binding.
     */
    private QuickAdapter<WhyBean> selectGradeQuickAdapter; //选择年级的adapter
    private BaseAdapter<WhyBean> subjectAdapter;  //首页科目的
    private BaseAdapter<HomePageBean.NavigatorListsBean> navigatorListsBeanBaseAdapter; //轮播下方的选项
    private BaseAdapter<HomePageBean.LiveCourseBean> liveCourseBeanBaseAdapter;
    private BaseAdapter<HomePageBean.InterestingCoursesBean> InteresCouseAdapter;
    private BaseAdapter<HomePageBean.QualltyLiveBean.QualltyLiveCourse> liveGoodCourseBaseAdapter;
    private BaseAdapter<HomePageBean.FreeCourseBean.DataBean> freeCourseBeanBaseAdapter;
    private BaseAdapter<HomePageBean.TopicBean> topicBeanBaseAdapter; //热门话题
    private BaseAdapter<HomePageBean.SpecialCourseTagsBean.ListBean> SpecialCourseBaseAdapter; //精彩专栏
    /**
     * Holds the last successful reply or a value given to setData; setHomePageData and
     * getTeacherView read it, so getTeacherView needs a load or setData first.
     */
    private HomePageBean homePageBean; //获取的首页数据
    private List<HomePageBean.CarouselBean> carouselBeanList; //轮播图
    /**
     * One list instance reused across loads: setHomePageData clears it, refills it from the
     * reply's subjects and hands this same instance to subjectAdapter.
     */
    private List<WhyBean> subjectList = new ArrayList<>();
    /**
     * Collapsed navigator list: the first nine entries plus a "更多" entry when the full list has
     * more than ten, otherwise every entry; cleared and refilled on each render.
     */
    private List<HomePageBean.NavigatorListsBean> navigatorLists = new ArrayList<>();
    /**
     * Full navigator list as received, with a "收起" entry appended when it is longer than ten; the
     * click handler swaps the adapter between this list and navigatorLists.
     */
    private List<HomePageBean.NavigatorListsBean> AllNavigatorList = new ArrayList<>();
    /**
     * Grade used by the grade grid highlight and by getGrade; requestData and refreshList re-read
     * it from the "grade_id" preference, so a value from setGradeId lasts only until the next
     * load.
     */
    private String gradeId;
    /**
     * Written by both wrong-topic requests and read by the navigator adapter while it binds the
     * badge; it stays 0 until one of them succeeds, and 0 keeps the badge hidden.
     */
    private int num; //错题本的数量
    /**
     * The three more-links are captured from the last reply and returned by the getters near the
     * end; the two course links keep their previous value when a reply lacks them, while
     * wonderfulUrl is overwritten whenever special course tags are present, even with null.
     */
    private String wonderfulUrl;
    private String publicCourseMoreUrl;
    private String topicCourseMoreUrl;

    /**
     * Order matters here: initAdapter must run before setAdapter, because every adapter field is
     * null until initAdapter assigns it. gradeId is read from preferences as stored and may be
     * empty until getGradeId writes the default.
     */
    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View rootView, RxErrorHandler errorHandler,
                              Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        initAdapter();
        mRootView.setAdapter(subjectAdapter, navigatorListsBeanBaseAdapter, liveCourseBeanBaseAdapter, freeCourseBeanBaseAdapter
                , topicBeanBaseAdapter, InteresCouseAdapter, SpecialCourseBaseAdapter, liveGoodCourseBaseAdapter);
    }

    //eventbus相关
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        // Reacts to Message objects posted with the "home" tag: what 100 re-reads the stored grade
        // and reloads the whole page, what 108 only redraws the navigator rows so the badge shows
        // the current num, and any other what value is ignored.
        switch (message.what) {
            case 100:
                //重新获取数据
                gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
                requestData();
                break;
            case 108:
                navigatorListsBeanBaseAdapter.notifyDataSetChanged();
                break;
        }
    }


    //获取选择年级的adapter
    public QuickAdapter<WhyBean> getSelectGradeAdapter() {
        return selectGradeQuickAdapter;
    }

    //更新选择年级的数据
    public void notifyDataSetChanged() {
        // Redraws the grade grid; needed after setGradeId, because the rows compare against
        // gradeId only while binding, so the orange highlight moves only on the next bind.
        selectGradeQuickAdapter.notifyDataSetChanged();
    }

    //获取选择年级的Id
    public String getGradeId() {
        // With no stored grade it falls back to grade "1", writing both "grade_id" and the display
        // name "一年级" to preferences so later loads and lookups agree on the default; a non-empty
        // value is returned unchanged.
        if (TextUtils.isEmpty(gradeId)) {
            SPUtils.getInstance(mApplication).put("grade_id", "1");
            SPUtils.getInstance(mApplication).put("grade", "一年级");
            gradeId = "1";
        }
        return gradeId;
    }

    //设置选择年级id
    public void setGradeId(String gradeId) {
        // Changes only the in-memory value; nothing is written to preferences, and the next
        // requestData or refreshList 100 overwrites it with the stored grade.
        this.gradeId = gradeId;
    }

    //根据年级ID获取年级名称
    public String getGrade() {
        // Looks up the name for the in-memory id, so after setGradeId it reflects the new grade
        // until the next load resets gradeId from preferences.
        return GradeUtil.getGradeName(gradeId);
    }

    //初始化
    private void initAdapter() {
        selectGradeQuickAdapter = new QuickAdapter<WhyBean>(mApplication, R.layout.item_select_grade, GradeUtil.getGradeList()) {
            @Override
            protected void convert(BaseAdapterHelper helper, WhyBean item) {
                if (StringUtils.isNotEmpty(GradeUtil.getGradeList()) || StringUtils.isNotEmpty(GradeUtil.getGradeList().get(helper.getPosition()))) {
                    // The title and highlight are read from GradeUtil.getGradeList() at this row's
                    // position, while the VIP flag below comes from the bound item, so the two
                    // lists are read at the same index.
                    WhyBean bean = GradeUtil.getGradeList().get(helper.getPosition());
                    // The id is turned into text before comparing, e.g. an entry with id 3 matches
                    // only when gradeId is "3"; the match gets the orange round background with
                    // c_f text, and every other row gets the grey round background with c_646464
                    // text.
                    if (gradeId.equals(bean.getId() + "")) {
                        helper.getView(R.id.item_title).setBackgroundResource(R.drawable.tv_bg_orange_round);
                        ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.c_f));
                    } else {
                        helper.getView(R.id.item_title).setBackgroundResource(R.drawable.tv_bg_gray_round);
                        ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.c_646464));
                    }
                    // ll_content is marked selected for VIP grades and unselected otherwise; the
                    // state is only set when both the item and its flag are non-empty.
                    if (StringUtils.isNotEmpty(item) && StringUtils.isNotEmpty(item.isVipGrade())) {
                        helper.getView(R.id.ll_content).setSelected(item.isVipGrade());
                    }
                    if (StringUtils.isNotEmpty(bean.getName())) {
                        helper.setText(R.id.item_title, bean.getName());
                    }
                }
            }
        };
        (subjectAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                String gradeId = SPUtils.getInstance(mContext).getString("grade_id");
                if (StringUtils.isNotEmpty(getDataList().get(position)) && StringUtils.isNotEmpty(getDataList().get(position).getName()))
                    holder.setText(R.id.item_title, getDataList().get(position).getName());
                TextView tv = holder.getView(R.id.item_title);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_recommend_subject;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A subject tap posts the subject's name on the "home" tag with code 311; the
                // presenter itself opens no screen here.
                UiUtils.passString("home", 311, subjectAdapter.getDataList().get(position).getName());
            }
        });

        (navigatorListsBeanBaseAdapter = new BaseAdapter<HomePageBean.NavigatorListsBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                HomePageBean.NavigatorListsBean data = getDataList().get(position);
                holder.setText(R.id.item_title, data.getName());

                // The count badge shows only on the entry named "错题本", only when num is positive
                // and only for a logged-in user: num 7 shows "7", num 150 shows "99+". Every other
                // case sets it GONE, which also clears a badge left on a reused row.
                if ("错题本".equals(data.getName()) && num>0) {
                    if (WEApplication.isLogin) {
                        if (num > 99) {
                            holder.setText(R.id.item_num,  "99+");
                        } else {
                            holder.setText(R.id.item_num,  "" + num);
                        }
                        // The shown count is stored under "CUOTI_NUM" each time the badge is
                        // bound, so the stored value follows the latest bind.
                        SPUtils.getInstance(mApplication).put("CUOTI_NUM", num);
                        holder.getTextView(R.id.item_num).setVisibility(View.VISIBLE);
                    } else {
                        holder.getTextView(R.id.item_num).setVisibility(View.GONE);
                    }
                } else {
                    holder.getTextView(R.id.item_num).setVisibility(View.GONE);
                }
                //本地图片
                if (data.getIcon() == null) {
                    Glide.with(mContext).load(data.getResourseId())
                            .apply(new RequestOptions().placeholder(R.mipmap.nordeza)
                                    .error(R.mipmap.nordeza))
                            .into(holder.getImageView(R.id.item_iv));
                } else {
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(data.getIcon())
                            .transformation(new GlideRoundTransform(mContext))
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv))
                            .build());
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_na;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isConnected() returns true the tap does nothing, the same result
                // requestData turns into the no-network layout; the next line drops taps on
                // positions past the end of the current list.
                if(isConnected()) return;
                if(position > navigatorListsBeanBaseAdapter.getDataList().size()-1)return;
                HomePageBean.NavigatorListsBean itemBean = navigatorListsBeanBaseAdapter.getDataList().get(position);
                // Positions act as toggles only when the full list has more than ten entries.
                // Example: 12 server entries become 13 with "收起"; the collapsed list shows entries
                // 0 to 8 plus "更多" at 9. Tapping 9 while ten or fewer are shown swaps in all 13,
                // tapping 12, the last one, swaps back, and any other position navigates as a
                // normal entry.
                if (AllNavigatorList.size() > 10) { //展开收起的操作
                    if (position == 9 && navigatorListsBeanBaseAdapter.getDataList().size() <= 10) {
                        navigatorListsBeanBaseAdapter.setDataList(AllNavigatorList);
                    } else if (position == AllNavigatorList.size() - 1) {
                        navigatorListsBeanBaseAdapter.setDataList(navigatorLists);
                    } else {
                        if (1 == itemBean.getNeedLogin() && !WEApplication.isLogin) { //如果是需要登录的，没有登录就跳转到登录页面
                            mRootView.launchActivity(LoginActivity.class, null, 0);
                            return;
                        }
                        // LaunchUtils.jump gets the first chance at the link and a true result
                        // means it handled it; otherwise a non-empty link opens in WebActivity
                        // under "url", and an empty link does nothing.
                        if (LaunchUtils.jump(mRootView.getActivitys(), itemBean.getLink())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(itemBean.getLink())) {
                            //跳转到webActivity中
                            Bundle bundle = new Bundle();
                            bundle.putString("url", itemBean.getLink());
                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                        }
                    }
                } else {
                    // Same login check, LaunchUtils attempt and web fallback, in the same order,
                    // for lists of ten entries or fewer, where no toggle entries exist.
                    if (1 == itemBean.getNeedLogin() && !WEApplication.isLogin) { //如果是需要登录的，没有登录就跳转到登录页面
                        mRootView.launchActivity(LoginActivity.class, null, 0);
                        return;
                    }
                    if (LaunchUtils.jump(mRootView.getActivitys(), itemBean.getLink())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(itemBean.getLink())) {
                        //跳转到webActivity中
                        Bundle bundle = new Bundle();
                        bundle.putString("url", itemBean.getLink());
                        mRootView.launchActivity(WebActivity.class, bundle, 0);
                    }
                }
            }
        });

        (liveCourseBeanBaseAdapter = new BaseAdapter<HomePageBean.LiveCourseBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                HomePageBean.LiveCourseBean bean = liveCourseBeanBaseAdapter.getDataList().get(position);
                // The time line is start plus duration: a duration of "45" gives endTime =
                // startTime + 60 * 1000 * 45 = startTime + 2,700,000 ms, shown as the full start
                // followed by "-HH:mm" of the end. An empty start time leaves startTime at 0 and a
                // null duration leaves endTime at 0, and both are still formatted; parseInt needs
                // the duration to be a whole number.
                long startTime = 0;
                if (!TextUtils.isEmpty(bean.getStart_time())) {
                    startTime = DateUtils.getStringToDate(bean.getStart_time());
                }
                long endTime = 0;
                if (bean.getDuration() != null) {
                    endTime = startTime + 60 * 1000 * Integer.parseInt(bean.getDuration()); //时长单位为分钟
                }
                String endTimeText = DateUtils.getDateToString(endTime, "HH:mm");
                holder.setText(R.id.item_time, DateUtils.getDateToString(startTime, "yyyy-MM-dd HH:mm") + "-" + endTimeText);
                holder.getView(R.id.item_time).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_title, bean.getName());
                holder.setText(R.id.item_status, bean.getStatus());
                // Three status texts each select a colored background; any other status leaves the
                // status background as it is.
                if (bean.getStatus().equals("实时资源中")) {
                    holder.setBackground(R.id.item_status, R.drawable.green_status_background);
                } else if (bean.getStatus().equals("预约中")) {
                    holder.setBackground(R.id.item_status, R.drawable.blue_status_background);
                } else if (bean.getStatus().equals("看回放")) {
                    holder.setBackground(R.id.item_status, R.drawable.orange_status_background);
                }
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(bean.getTitle_pic())
                        .transformation(new GlideRoundTransform(mContext))
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_live_detail;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap opens the item's visit URL in WebActivity; any exception thrown while
                // reading the item or launching is caught and dropped, so the tap then has no
                // effect.
                try {
                    if (isConnected()) return;
                    HomePageBean.LiveCourseBean bean = liveCourseBeanBaseAdapter.getDataList().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getVisitUrl());
                    mRootView.launchActivity(WebActivity.class, bundle, 0);
                } catch (Exception e) {

                }
            }
        });

        //有趣感兴趣
        (InteresCouseAdapter = new BaseAdapter<HomePageBean.InterestingCoursesBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // In landscape the card is resized to 210 x 158 dp with a 195 x 120 dp image and a
                // 14-unit title that is 12 ems wide; in portrait the sizes from the inflated
                // layout are kept.
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_item);
                    ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
                    layoutParams.width = (int) DeviceUtils.dpToPixel(mContext, 210);
                    layoutParams.height = (int) DeviceUtils.dpToPixel(mContext, 158);
                    ll.setLayoutParams(layoutParams);
                    ImageView imageView1 = (ImageView) holder.getView(R.id.item_iv);
                    ViewGroup.LayoutParams params = imageView1.getLayoutParams();
                    params.width = (int) DeviceUtils.dpToPixel(mContext, 195);
                    params.height = (int) DeviceUtils.dpToPixel(mContext, 120);
                    imageView1.setLayoutParams(params);

                    TextView tv1 = (TextView) holder.getView(R.id.item_title);
                    tv1.setTextSize(14);
                    tv1.setEms(12);
                }
                HomePageBean.InterestingCoursesBean bean = InteresCouseAdapter.getDataList().get(position);
                // Course cards share the live layout but hide its time row, since these items
                // carry no schedule.
                holder.getTextView(R.id.item_time).setVisibility(View.GONE);
                holder.setText(R.id.item_title, bean.getName());
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(bean.getTitle_pic())
                        .transformation(new GlideRoundTransform(mContext))
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_live;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) return;
                HomePageBean.InterestingCoursesBean bean = InteresCouseAdapter.getDataList().get(position);
                //跳转到原生详情页
                Bundle bundle = new Bundle();
                // The numeric id is passed as text under "courseId", the key CourseDetailsActivity
                // receives from every course list here and from courseCode.
                bundle.putString("courseId", "" + bean.getId());
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
        (freeCourseBeanBaseAdapter = new BaseAdapter<HomePageBean.FreeCourseBean.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Same landscape resize, hidden time row and image binding as the
                // interesting-course adapter, applied to the free course data list.
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_item);
                    ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
                    layoutParams.width = (int) DeviceUtils.dpToPixel(mContext, 210);
                    layoutParams.height = (int) DeviceUtils.dpToPixel(mContext, 158);
                    ll.setLayoutParams(layoutParams);
                    ImageView imageView1 = (ImageView) holder.getView(R.id.item_iv);
                    ViewGroup.LayoutParams params = imageView1.getLayoutParams();
                    params.width = (int) DeviceUtils.dpToPixel(mContext, 195);
                    params.height = (int) DeviceUtils.dpToPixel(mContext, 120);
                    imageView1.setLayoutParams(params);

                    TextView tv1 = (TextView) holder.getView(R.id.item_title);
                    tv1.setTextSize(14);
                    tv1.setEms(12);
                }
                HomePageBean.FreeCourseBean.DataBean bean = freeCourseBeanBaseAdapter.getDataList().get(position);
                holder.getTextView(R.id.item_time).setVisibility(View.GONE);
                holder.setText(R.id.item_title, bean.getName());
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(bean.getTitle_pic())
                        .transformation(new GlideRoundTransform(mContext))
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_live;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) return;
                HomePageBean.FreeCourseBean.DataBean bean = freeCourseBeanBaseAdapter.getDataList().get(position);
                //跳转到原生详情页
                Bundle bundle = new Bundle();
                // Like the interesting courses, a tap opens the native course details page with
                // the id as text.
                bundle.putString("courseId", "" + bean.getId());
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });

        (topicBeanBaseAdapter = new BaseAdapter<HomePageBean.TopicBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Topics reuse the course card layout but do not touch item_time, so it keeps
                // whatever visibility the layout gives it; the image is bound before the title.
                HomePageBean.TopicBean bean = topicBeanBaseAdapter.getDataList().get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(bean.getTitle_pic())
                        .transformation(new GlideRoundTransform(mContext))
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title, bean.getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_live;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) return;
                HomePageBean.TopicBean bean = topicBeanBaseAdapter.getDataList().get(position);
                //跳转到原生详情页
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "" + bean.getId());
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });

        (SpecialCourseBaseAdapter = new BaseAdapter<HomePageBean.SpecialCourseTagsBean.ListBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_iv);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The banner width is the shorter screen side minus 30 dp, and its height is 0.256
                // of that width, cut to an int. Example: a 1080 x 1920 px screen at density 3
                // gives 1080 - 90 = 990 px wide and (int) (990 * 0.256) = 253 px high, and the
                // same size in either orientation because the shorter side is used.
                layoutParams.width = DeviceUtils.getScreenWidth(mContext) > DeviceUtils.getScreenHeight(mContext) ?
                        DeviceUtils.getScreenHeight(mContext) - (int) DeviceUtils.dpToPixel(mContext, 30) :
                        DeviceUtils.getScreenWidth(mContext) - (int) DeviceUtils.dpToPixel(mContext, 30);
                layoutParams.height = (int) ((DeviceUtils.getScreenWidth(mContext) > DeviceUtils.getScreenHeight(mContext) ?
                        DeviceUtils.getScreenHeight(mContext) - (int) DeviceUtils.dpToPixel(mContext, 30) :
                        DeviceUtils.getScreenWidth(mContext) - (int) DeviceUtils.dpToPixel(mContext, 30)) * 0.256);
                imageView.setLayoutParams(layoutParams);

                HomePageBean.SpecialCourseTagsBean.ListBean bean = SpecialCourseBaseAdapter.getDataList().get(position);
                // No image request is made when img_show is null, so the image view keeps what it
                // already shows.
                if (bean.getImg_show() != null) {
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(bean.getImg_show())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv))
                            .transformation(new GlideRoundTransform(mContext, 5))
                            .build());
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_features;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) return;
                HomePageBean.SpecialCourseTagsBean.ListBean bean = SpecialCourseBaseAdapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                LogUtilH.e("setOnItemClickListener", "url:" + bean.getUrl());
                // URLs under Api.LUBO_URL + "tag/" open the aggregate page with the rest of the
                // path as its tag, e.g. LUBO_URL + "tag/langdu" gives "langdu"; every other URL
                // opens WebActivity with type WEB_SPACE.
                if (bean.getUrl().startsWith(Api.LUBO_URL + "tag/")) {
                    String newUrl = bean.getUrl().replaceFirst(Api.LUBO_URL + "tag/", "");
                    // The "langdu" tag is chosen by stored grade: a missing or empty "grade_id"
                    // keeps "langdu", grades 7 to 9 become "chuzhonglangdu", and grades of 6 or
                    // below or above 9 stay "langdu". Example: grade "8" gives "chuzhonglangdu". A
                    // stored grade that is not a whole number makes parseInt throw.
                    if ("langdu".equals(newUrl)) {
                        if (!SPUtils.getInstance(mRootView.getApplication()).contains("grade_id") || "".equals(SPUtils.getInstance(mRootView.getApplication()).getString("grade_id"))) {
                            bundle.putString("tag", newUrl);
                        } else if (Integer.parseInt(SPUtils.getInstance(mRootView.getApplication()).getString("grade_id")) > 6 && Integer.parseInt(SPUtils.getInstance(mRootView.getApplication()).getString("grade_id")) <= 9) {
                            bundle.putString("tag", "chuzhonglangdu");
                        } else if (Integer.parseInt(SPUtils.getInstance(mRootView.getApplication()).getString("grade_id")) <= 6) {
                            bundle.putString("tag", "langdu");
                        } else {
                            bundle.putString("tag", "langdu");
                        }

                    } else {
                        bundle.putString("tag", newUrl);
                    }
                    mRootView.launchActivity(AggregatePagesActivity.class, bundle, 0);
                } else {
                    bundle.putInt("type", WebActivity.WEB_SPACE);
                    bundle.putString("url", bean.getUrl());
                    mRootView.launchActivity(WebActivity.class, bundle, 0);
                }
            }
        });

        (liveGoodCourseBaseAdapter = new BaseAdapter<HomePageBean.QualltyLiveBean.QualltyLiveCourse>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                HomePageBean.QualltyLiveBean.QualltyLiveCourse course = liveGoodCourseBaseAdapter.getDataList().get(position);
                holder.setText(R.id.good_live_name, course.getName());
                // The price drops the last character of marked_price, so a 6-character value shows
                // its first 5; the value needs at least one character for substring to succeed.
                holder.setText(R.id.good_live_price, course.getMarked_price().substring(0, course.getMarked_price().length() - 1));
                // With tags, the first fills the grade label and the second, if present, the
                // subject label, which is blanked otherwise; with no tags the tag row becomes
                // INVISIBLE and still keeps its space.
                if (course.getTags().size() > 0) {
                    holder.findViewById(R.id.good_live_tags).setVisibility(View.VISIBLE);
                    holder.setText(R.id.good_live_grade, course.getTags().get(0));
                    holder.setText(R.id.good_live_suject, course.getTags().size() > 1 ? course.getTags().get(1) : "");
                } else {
                    holder.findViewById(R.id.good_live_tags).setVisibility(View.INVISIBLE);
                }
                // No teachers hides all three rows. Any count above 2 shows all three rows, filled
                // from the first three teachers.
                if (course.getTeachers().size() == 1) {
                    // One teacher shows only the first row with name and avatar; every avatar here
                    // uses nordeza as both placeholder and error image.
                    holder.findViewById(R.id.ll_teacher_one).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.ll_teacher_two).setVisibility(View.GONE);
                    holder.findViewById(R.id.ll_teacher_three).setVisibility(View.GONE);
                    holder.setText(R.id.ll_teacher_one_name, course.getTeachers().get(0).getName());
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(course.getTeachers().get(0).getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .errorPic(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.ll_teacher_one_avat))
                            .build());
                } else if (course.getTeachers().size() == 2) {
                    // Two teachers fill rows one and two and hide the third row.
                    holder.findViewById(R.id.ll_teacher_one).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.ll_teacher_two).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.ll_teacher_three).setVisibility(View.GONE);
                    holder.setText(R.id.ll_teacher_one_name, course.getTeachers().get(0).getName());
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(course.getTeachers().get(0).getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .errorPic(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.ll_teacher_one_avat))
                            .build());
                    holder.setText(R.id.ll_teacher_two_name, course.getTeachers().get(1).getName());
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(course.getTeachers().get(1).getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .errorPic(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.ll_teacher_two_avat))
                            .build());
                } else if (course.getTeachers().size() == 0) {
                    holder.findViewById(R.id.ll_teacher_one).setVisibility(View.GONE);
                    holder.findViewById(R.id.ll_teacher_two).setVisibility(View.GONE);
                    holder.findViewById(R.id.ll_teacher_three).setVisibility(View.GONE);
                } else {
                    holder.findViewById(R.id.ll_teacher_one).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.ll_teacher_two).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.ll_teacher_three).setVisibility(View.VISIBLE);
                    holder.setText(R.id.ll_teacher_one_name, course.getTeachers().get(0).getName());
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(course.getTeachers().get(0).getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .errorPic(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.ll_teacher_one_avat))
                            .build());
                    holder.setText(R.id.ll_teacher_two_name, course.getTeachers().get(1).getName());
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(course.getTeachers().get(1).getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .errorPic(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.ll_teacher_two_avat))
                            .build());
                    holder.setText(R.id.ll_teacher_three_name, course.getTeachers().get(2).getName());
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(course.getTeachers().get(2).getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .errorPic(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.ll_teacher_three_avat))
                            .build());
                }

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_good_live;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Same as the live course list: the visit URL opens in WebActivity and any
                    // exception on the way is caught and dropped.
                    if (isConnected()) return;
                    HomePageBean.QualltyLiveBean.QualltyLiveCourse bean = liveGoodCourseBaseAdapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getVisitUrl());
                    mRootView.launchActivity(WebActivity.class, bundle, 0);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Full home load: reads grade_id fresh from preferences, fetches, renders on success through
     * setHomePageData and, for a logged-in user, follows with getWrongTopicSubjectList once the
     * stream ends, whether it succeeded or failed.
     */
    public void requestData() {
        LogUtil.i("homePageBean 首页接口 requestData");
        // When isConnected() returns true no request is made: the loader is hidden, the no-network
        // layout shown, the frame stopped and code 207 posted on the "home" tag.
        if (isConnected()){
            mRootView.hideLoading();
            mRootView.showNoNetworkLayout();
            mRootView.stopFrame();
            UiUtils.pass("home",207);
            return;
        }
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        // The first subscribeOn runs the request on the I/O scheduler; the later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread, and observeOn delivers the reply there. retryWhen resubscribes up to 3 times
        // with a delay of 2 between tries before an error reaches onError, and since it sits above
        // doOnSubscribe, retries do not call showLoading again.
        addSubscrebe(mModel.getHomePage(gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after both completion and error, so the loader and
                        // frame stop in either case.
                        mRootView.hideLoading();
                        mRootView.stopFrame();
                        // The wrong-topic count starts only after the home request ends; on
                        // success the navigator list is already filled, so the redraw it triggers
                        // lands on the current rows.
                        if (WEApplication.isLogin)
                            getWrongTopicSubjectList();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomePageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomePageBean> baseJson) {
                        // The view may be gone by the time the reply arrives; returning here skips
                        // all rendering.
                        if (mRootView == null) return;
                        // Only code 200 renders and code 400 shows the empty layout; any other
                        // code leaves the screen as it was.
                        if (baseJson.getCode() == 200) {
                            LogUtil.i("homePageBean 首页接口 baseJson.getCode() == 200");
                            homePageBean = baseJson.getData();

                            // A non-empty current user id is stored as "last_uid" on each
                            // successful load.
                            if(!SPUtils.getInstance(mApplication).getUserId().isEmpty()){
                                SPUtils.getInstance(mApplication).put("last_uid",SPUtils.getInstance(mApplication).getUserId());
                            }
                            //如果列表不为空，就拼接到字符串中
                            if (!homePageBean.getMyHistoryUIDs().isEmpty()){
                                Api.userList = StringUtils.join(homePageBean.getMyHistoryUIDs().toArray(), ",");
                                if (!containsUid(Api.userList, SPUtils.getInstance(mApplication).getUserId())){
                                    Api.userList += "," + SPUtils.getInstance(mApplication).getUserId();
                                }
                            }else {
                                Api.userList = SPUtils.getInstance(mApplication).getUserId();
                            }
                            // The five section flags are copied to static Api fields before
                            // setHomePageData runs, so anything reading them during the render
                            // sees this reply's values.
                            Api.mianfei = homePageBean.getShowcourse_free();
                            Api.tese = homePageBean.getShowcourse_topic();
                            Api.zhibo = homePageBean.getShowcourse_live();
                            Api.zhuanti = homePageBean.getShowcourse_special();
                            Api.quwei = homePageBean.getShowcourse_interesting();
                            setHomePageData();

                            //如果广告信息集合不为空，且SP里面没有广告ID
                            //或者SP里面广告ID和传递过来的不一样，就展示弹窗广告
                            if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0 && (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                    || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId()))) {
                                // Only the first ad entry is used; its fields are copied one by
                                // one into a new AdDicBean that is passed as the parcelable
                                // "putAddicBean".
                                AdDicBean addicBean = new AdDicBean();
                                addicBean.setId(baseJson.get_adDic().get(0).getId());
                                addicBean.setName(baseJson.get_adDic().get(0).getName());
                                addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("putAddicBean", addicBean);
                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                            }
                            LogUtil.i("homePageBean 首页接口");

                        } else if (baseJson.getCode() == 400) {
                            //没有数据
                            mRootView.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null throwable or an empty message shows the no-network layout if the
                        // view still exists. Otherwise exceptionCode picks the reaction: 100 shows
                        // no-network, 103 and 404 put the message in the error layout, and any
                        // other code changes nothing.
                        if (null == t || (TextUtils.isEmpty(t.getMessage())) || mRootView == null) {
                            if (mRootView != null) {
                                mRootView.showNoNetworkLayout();
                            }
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100://请检查您的网络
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

    //带参数的获取首页数据方法
    public void requestData(int pageStartNum, int pageEndNum) {
        // Same flow as requestData() with a page range passed to the model, including the
        // no-network path below; its doAfterTerminate does not start the wrong-topic count, so the
        // badge keeps its last num.
        if (isConnected()){
            mRootView.hideLoading();
            mRootView.showNoNetworkLayout();
            mRootView.stopFrame();
            UiUtils.pass("home",207);
            return;
        }
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        addSubscrebe(mModel.getHomePage(gradeId, pageStartNum, pageEndNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                        mRootView.stopFrame();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomePageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomePageBean> baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.getCode() == 200) {
                            LogUtil.i("homePageBean 首页接口 baseJson.getCode() == 200");
                            // The reply is handled exactly like in requestData(): the same user-id
                            // list, section flags, render and ad check.
                            homePageBean = baseJson.getData();
                            if(!SPUtils.getInstance(mApplication).getUserId().isEmpty()){
                                SPUtils.getInstance(mApplication).put("last_uid",SPUtils.getInstance(mApplication).getUserId());
                            }
                            //如果列表不为空，就拼接到字符串中
                            if (!homePageBean.getMyHistoryUIDs().isEmpty()){
                                Api.userList = StringUtils.join(homePageBean.getMyHistoryUIDs().toArray(), ",");
                                if (!containsUid(Api.userList, SPUtils.getInstance(mApplication).getUserId())){
                                    Api.userList += "," + SPUtils.getInstance(mApplication).getUserId();
                                }
                            }else {
                                Api.userList = SPUtils.getInstance(mApplication).getUserId();
                            }

                            Api.mianfei = homePageBean.getShowcourse_free();
                            Api.tese = homePageBean.getShowcourse_topic();
                            Api.zhibo = homePageBean.getShowcourse_live();
                            Api.zhuanti = homePageBean.getShowcourse_special();
                            Api.quwei = homePageBean.getShowcourse_interesting();
                            setHomePageData();

                            //如果广告信息集合不为空，且SP里面没有广告ID
                            //或者SP里面广告ID和传递过来的不一样，就展示弹窗广告
                            if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0 && (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                    || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId()))) {
                                AdDicBean addicBean = new AdDicBean();
                                addicBean.setId(baseJson.get_adDic().get(0).getId());
                                addicBean.setName(baseJson.get_adDic().get(0).getName());
                                addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("putAddicBean", addicBean);
                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                            }
                            LogUtil.i("homePageBean 首页接口");

                        } else if (baseJson.getCode() == 400) {
                            //没有数据
                            mRootView.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null == t || (TextUtils.isEmpty(t.getMessage())) || mRootView == null) {
                            if (mRootView != null) {
                                mRootView.showNoNetworkLayout();
                            }
                            return;
                        }
                        // Same error mapping as requestData(): 100 shows no-network, 103 and 404
                        // the error layout.
                        switch (exceptionCode(t)) {
                            case 100://请检查您的网络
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

    //获取轮播图数据,以便获取id来打开关联页面
    public List<HomePageBean.CarouselBean> getCarouselBeanList() {
        // Null until the first render; it is the same list passed to setConvenientBanner, so a
        // banner position indexes this list directly.
        return carouselBeanList;
    }

    //获取所有的导航选项列表
    public List<HomePageBean.NavigatorListsBean> getAllNavigatorList() {
        // Returns the expanded list, which includes the "收起" entry when there are more than ten
        // entries.
        return AllNavigatorList;
    }

    //设置所有导航选项列表的同时，根据数量展示展开收起按钮
    public void setAllNavigatorList(List<HomePageBean.NavigatorListsBean> NavigatorListsBeans) {
        // The "收起" entry is appended to the list passed in, which setHomePageData gives from the
        // reply itself, so that list grows by one, e.g. 11 entries become 12. Lists of ten or
        // fewer are stored unchanged.
        if (NavigatorListsBeans.size() > 10) {
            HomePageBean.NavigatorListsBean extAndContract = new HomePageBean.NavigatorListsBean();
            extAndContract.setName("收起");
            extAndContract.setResourseId(R.mipmap.icon_close);
            NavigatorListsBeans.add(extAndContract);
            AllNavigatorList = NavigatorListsBeans;
        } else {
            AllNavigatorList = NavigatorListsBeans;
        }
    }

    //获取老师看到的首页数据
    public HomePageBean.TeacherViewBean getTeacherView() {
        // Needs homePageBean set by a load or setData; returns the reply's teacher view as held,
        // which setHomePageData treats as absent when null.
        return homePageBean.getTeacherView();
    }

    //加载首页数据到界面上
    public void setHomePageData() {
        // With no cached reply it shows the empty layout and stops. Otherwise the render runs in a
        // fixed order: config flag, success layout, grade grid, subjects, more links, float ad,
        // banner, navigator, the course sections, the study center and finally the teacher or
        // lighter view.
        if (homePageBean == null) {
            //没有数据
            mRootView.showEmptyLayout();
            return;
        }
        // The left-tab flag is copied only when systemConfig is present; otherwise Api keeps its
        // previous value.
        if (StringUtils.isNotEmpty(homePageBean) && StringUtils.isNotEmpty(homePageBean.systemConfig)) {
            Api.SHOWLEFTTAB_ZUNXIANGZHUANQU = homePageBean.systemConfig.showLeftTab_zunxiangzhuanqu;
        }
        // Code 301 is posted on "home" just before the view switches to its success layout; code
        // 10101012 follows on "subjectCourse" after the grade grid is refilled.
        UiUtils.pass("home",301);
        mRootView.showSuccessLayout();
        // VIP grades are stored in Api.vipList and used to rebuild the grade grid, so the grid's
        // VIP marks follow the latest reply.
        Api.vipList = homePageBean.getVipGrades();
        selectGradeQuickAdapter.replaceAll(GradeUtil.getHomeVipGradeList(homePageBean.getVipGrades()));
        UiUtils.pass("subjectCourse",10101012);
        subjectList.clear();
        // A more-link is replaced only when the reply carries one, but its button is hidden
        // whenever the reply lacks it.
        if (StringUtils.isNotEmpty(homePageBean.getPublicCourseMoreUrl())) {
            publicCourseMoreUrl = homePageBean.getPublicCourseMoreUrl();
            mRootView.showPublicliveMore(View.VISIBLE);
        } else {
            mRootView.showPublicliveMore(View.GONE);
        }
        // Only the first floating ad is passed to the view; an empty or missing list leaves the
        // view untouched.
        if (StringUtils.isNotEmpty(homePageBean.getHomefloatad()) && homePageBean.getHomefloatad().size() > 0) {
            mRootView.setHomeFloate(homePageBean.getHomefloatad().get(0));
        }
        if (StringUtils.isNotEmpty(homePageBean.getTopicCourseMoreUrl())) {
            topicCourseMoreUrl = homePageBean.getTopicCourseMoreUrl();
            mRootView.showTopicCourseMore(View.VISIBLE);
        } else {
            mRootView.showTopicCourseMore(View.GONE);
        }
        // Each subject becomes a WhyBean with id, name and course type tags; because the list was
        // cleared above, subjects never pile up across loads.
        for (HomePageBean.SubjectBean subjectBean : homePageBean.getSubject()) {
            subjectList.add(new WhyBean(subjectBean.getId(), subjectBean.getName(), subjectBean.getCourseTypeTags()));
        }
        subjectAdapter.setDataList(subjectList);
        mRootView.setConvenientBanner(homePageBean.getCarousel());
        carouselBeanList = homePageBean.getCarousel(); //用于获取id
        setAllNavigatorList(homePageBean.getNavigatorLists());
        navigatorLists.clear();
        //超过10个时只显示前9个，第10个为"更多"按钮
        if (AllNavigatorList.size() > 10) {
            // The loop copies indices 0 to 8 and, at i == 9, adds the "更多" entry and stops, so the
            // collapsed list always has ten entries; with 13 in the full list, indices 9 to 12,
            // including "收起", stay hidden until the user expands.
            for (int i = 0; i < AllNavigatorList.size(); i++) {
                if (i == 9) {
                    HomePageBean.NavigatorListsBean extAndContract = new HomePageBean.NavigatorListsBean();
                    extAndContract.setName("更多");
                    extAndContract.setResourseId(R.mipmap.icon_open);
                    navigatorLists.add(extAndContract);
                    break;
                }
                navigatorLists.add(AllNavigatorList.get(i));
            }
        } else {
            navigatorLists.addAll(AllNavigatorList);
        }
        // Every render starts collapsed, even if the user had expanded the list before the reload.
        navigatorListsBeanBaseAdapter.setDataList(navigatorLists);
        // Live and quality live sections are hidden when empty, and a hidden section's adapter
        // keeps its earlier data because setDataList is not called.
        if (homePageBean.getLive_course() != null && homePageBean.getLive_course().size() > 0) {
            mRootView.liveIsVisibility(View.VISIBLE);
            liveCourseBeanBaseAdapter.setDataList(homePageBean.getLive_course());
        } else {
            mRootView.liveIsVisibility(View.GONE);
        }
        if (homePageBean.getQualityLiveCourses() != null && homePageBean.getQualityLiveCourses().getData().size() > 0) {
            mRootView.liveGoodIsVisibility(View.VISIBLE);
            liveGoodCourseBaseAdapter.setDataList(homePageBean.getQualityLiveCourses().getData());
        } else {
            mRootView.liveGoodIsVisibility(View.GONE);
        }
        // Free courses and topics are set without a visibility toggle, using whatever the reply
        // holds.
        freeCourseBeanBaseAdapter.setDataList(homePageBean.getFreeCourse().getData());
        if (homePageBean.getInterestingCourses() != null && homePageBean.getInterestingCourses().size() > 0) {
            mRootView.InteresTingVisibility(View.VISIBLE);
            InteresCouseAdapter.setDataList(homePageBean.getInterestingCourses());
        } else {
            mRootView.InteresTingVisibility(View.GONE);
        }
        topicBeanBaseAdapter.setDataList(homePageBean.getTopic());
        if (homePageBean.getSpecialCourseTags() != null) {
            wonderfulUrl = homePageBean.getSpecialCourseTags().getMoreUrl();
            List<HomePageBean.SpecialCourseTagsBean.ListBean> list = new ArrayList<>();
            if (homePageBean.getSpecialCourseTags().getList() != null && homePageBean.getSpecialCourseTags().getList().size() > 0) {
                // At most three special course banners are shown: a list of 5 shows entries 0 to
                // 2. The second argument to showWonderfulAndMore is true when the more link is
                // empty, in every branch.
                if (homePageBean.getSpecialCourseTags().getList().size() > 3) {
                    List<HomePageBean.SpecialCourseTagsBean.ListBean> longList = homePageBean.getSpecialCourseTags().getList();
                    for (int i = 0; i < 3; i++) {
                        list.add(homePageBean.getSpecialCourseTags().getList().get(i));
                    }
                    SpecialCourseBaseAdapter.setDataList(list);
                    mRootView.showWonderfulAndMore(View.VISIBLE, TextUtils.isEmpty(wonderfulUrl));
                } else {
                    SpecialCourseBaseAdapter.setDataList(homePageBean.getSpecialCourseTags().getList());
                    mRootView.showWonderfulAndMore(View.VISIBLE, TextUtils.isEmpty(wonderfulUrl));
                }
            } else {
                mRootView.showWonderfulAndMore(View.GONE, TextUtils.isEmpty(wonderfulUrl));
            }

        } else {
            mRootView.showWonderfulAndMore(View.GONE, TextUtils.isEmpty(wonderfulUrl));
        }
        // Login state decides whether the study center is shown and filled from userInfo.
        if (WEApplication.isLogin) {
            mRootView.isShowStudyCenter(true);
            mRootView.setStudyCenter(homePageBean.getUserInfo());
        }else {
            mRootView.isShowStudyCenter(false);
        }
        mRootView.showTeacherBtn(homePageBean.isCanChange2Teacher());
        // The teacher switch follows canChange2Teacher; a teacher view, when present, is shown in
        // place of the lighter, which otherwise follows the user's isVip flag.
        if(homePageBean.getTeacherView()!=null){
            LogUtil.i("homePageBean 进来了没");
            mRootView.showTeacher(homePageBean.getTeacherView());
        }else {
            mRootView.showLighter(homePageBean.getUserInfo().isVip);
        }
    }

    //设置首页数据
    public void setData(HomePageBean homePageBean) {
        // Only caches the reply; nothing is drawn until setHomePageData is called.
        this.homePageBean = homePageBean;
    }

    //获取错题本学科列表
    private void getWrongTopicSubjectList() {
        // Fetches today's re-study count into num and redraws the navigator so the "错题本" badge
        // updates; it is called only from requestData() after the stream ends for a logged-in
        // user. It shows no loader, and an error with no message is ignored.
        addSubscrebe(mModel.getWrongTopicSubjectList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSubjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSubjectBean> baseJson) {
                        if (mRootView == null) return;
                        if (responseCode(baseJson) == 200) {
                            num = baseJson.getData().getTodayRestudyCount();
                            navigatorListsBeanBaseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null == t || (TextUtils.isEmpty(t.getMessage())) || mRootView == null) {
                            return;
                        }
                        // Error code 100 switches to the no-network layout, while 103 and 404 only
                        // show the message, leaving the home content in place.
                        switch (exceptionCode(t)) {
                            case 100://请检查您的网络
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

    //获取错题本复习列表
    public void getWrongTopicReviewList() {
        // Guests make no request. On success it may open the ad popup like the home load, then
        // sets num to the number of reviews, replacing any count from getWrongTopicSubjectList;
        // whichever reply arrives last decides the badge.
        if (!WEApplication.isLogin) return;
        addSubscrebe(mModel.getWrongTopicReviewList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicReviewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicReviewBean> baseJson) {
                        if (mRootView == null) return;
                        if (responseCode(baseJson) == 200) {
                            //获取到广告弹窗的数据
                            if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0 && (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                    || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId()))) {
                                AdDicBean addicBean = new AdDicBean();
                                addicBean.setId(baseJson.get_adDic().get(0).getId());
                                addicBean.setName(baseJson.get_adDic().get(0).getName());
                                addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("putAddicBean", addicBean);
                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                            }
                            num = baseJson.getData().getReviews().size();
                            navigatorListsBeanBaseAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null == t || (TextUtils.isEmpty(t.getMessage())) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100://请检查您的网络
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

    //调用扫码接口从而获取相应数据跳转到相应页面
    public void courseCode(String code) {
        // Resolves a scanned code. The outer response code 200 means the lookup ran and may open
        // the ad popup; the bean's own code 200 means the code points at something, and its type
        // picks the target. Response codes 300 and 400 only show a message, and other codes do
        // nothing.
        addSubscrebe(mModel.courseCode(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在检查二维码...");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseCodeBean> baseJson) {
                        if (mRootView == null) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                CourseCodeBean bean = baseJson.getData();
                                //获取到广告弹窗的数据
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0 && (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                        || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId()))) {
                                    AdDicBean addicBean = new AdDicBean();
                                    addicBean.setId(baseJson.get_adDic().get(0).getId());
                                    addicBean.setName(baseJson.get_adDic().get(0).getName());
                                    addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                    addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                    addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                    addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", addicBean);
                                    mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                }
                                // Type 1 opens course details with courseId, sectionId and zxing
                                // "1"; type 2 treats data as a link; type 3 only shows a message;
                                // any other type does nothing.
                                if (200 == bean.getCode()) {
                                    if (1 == bean.getType()) {
                                        //使用CourseDetailsActivity
                                        Bundle bundle = new Bundle();
                                        bundle.putString("courseId", bean.getCourseId());
                                        bundle.putString("sectionId", bean.getSectionId());
                                        bundle.putString("zxing", "1");
                                        mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                                    } else if (2 == bean.getType()) {
                                        //使用WEB
                                        if (!LaunchUtils.jump(mRootView.getAcativitys(), bean.getData())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", bean.getData());
                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                        }

                                        // Keeps one type-2 entry per link, newest first: an
                                        // existing entry with the same name is removed, a new one
                                        // stamped with the current time is put at index 0, and the
                                        // list is saved. The break ends the loop right after the
                                        // removal, since a for-each loop cannot go on over a list
                                        // it just changed.
                                        List<JournalBean> list = SPUtils.getInstance(mApplication).getJournalLists();
                                        for (JournalBean journal : list) {
                                            if (journal.getType() == 2 && journal.getName().equals(bean.getData())) {
                                                list.remove(journal);
                                                break;
                                            }
                                        }
                                        list.add(0, new JournalBean("", bean.getData(), "", bean.getType(), System.currentTimeMillis()));
                                        SPUtils.getInstance(mApplication).putJournalLists(list);

                                    } else if (3 == bean.getType()) {
                                        mRootView.showMessage("请使用微信客户端扫一扫");
                                    }
                                } else {
                                    // When the code resolves to nothing, the message appends the
                                    // scanned code if it is non-empty.
                                    if (TextUtils.isEmpty(code)) {
                                        mRootView.showMessage("此二维码中未包含资源信息");
                                    } else {
                                        mRootView.showMessage("此二维码中未包含资源信息：" + code);
                                    }

                                }
                                break;
                            case 300:
                                mRootView.showMessage("此二维码中未包含资源信息");

                                break;
                            case 400:
                                mRootView.showMessage("此二维码中未包含资源信息");

                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null == t || (TextUtils.isEmpty(t.getMessage())) || mRootView == null) {
                            return;
                        }
                        // The error message is logged before exceptionCode decides which view
                        // reaction, if any, follows.
                        LogUtilH.e("error===" + t.getMessage());
                        switch (exceptionCode(t)) {
                            case 100://请检查您的网络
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


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are dropped; the adapters and
        // cached reply stay referenced by this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    public String getMoreWonderfulUrl() {
        // Null until a render has set it; setHomePageData overwrites it whenever special course
        // tags are present.
        return wonderfulUrl;
    }

    /**
     * Holds the last non-empty public course link from a reply, or null if none has arrived yet.
     */
    public String getPublicCourseMoreUrl() {
        return publicCourseMoreUrl;
    }

    /**
     * Holds the last non-empty topic course link from a reply, or null if none has arrived yet.
     */
    public String getTopicCourseMoreUrl() {
        return topicCourseMoreUrl;
    }

    //判断逗号分隔的列表中是否包含该用户id
    private boolean containsUid(String list, String uid) {
        // Wrapping both sides in commas matches whole ids only: for list "5,12,30", uid "12" finds
        // ",12," and is true, while uid "3" is false instead of matching inside "30". An empty uid
        // counts as contained, so nothing is appended for it.
        return uid.isEmpty() || ("," + list + ",").contains("," + uid + ",");
    }
}
