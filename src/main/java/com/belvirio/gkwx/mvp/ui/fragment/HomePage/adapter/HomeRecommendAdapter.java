/*
 * Builds the home recommend list as eleven fixed rows, one section per position, from a single
 * HomeIndexBean passed in through setHomePageBean together with a grade string. The position
 * doubles as the view type, so onCreateViewHolder picks a section layout and holder by position.
 * onBindViewHolder then fills each holder by its class, usually giving it a fresh nested adapter.
 * A section whose data is null or empty is not removed; setVisibility collapses its row to zero
 * size and restores it when data returns. Click listeners set in the holder constructors read
 * homePageBean at tap time. setHomePageBean must be called before the list binds, because binding
 * reads the bean without a null check.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.FMAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.FreeAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.GuoxueAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.HotCourseAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.HotFuncAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.Itemdecoration.MyItemDecoration;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.PeiyouAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.StudyAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.WorkAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue.DotViewPager;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue.RVAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue.RecyclerViewHolder;
import com.jess.arms.base.BaseJson;

import common.WEApplication;

/**
 * The VIEWTYPE constants are also the row positions, 0 to 10, because getItemViewType returns the
 * position unchanged.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //banner
    public static final  int VIEWTYPE_BANNER = 0;
    //四个功能槽
    public static final int VIEWTYPE_HOTFUNC = 1;
    //自学广场
    public static final int VIEWTYPE_ZIXUE = 2;
    //在学习（学习记录）
    public static final int VIEWTYPE_STUDY = 3;
    //培优课程
    public static final int VIEWTYPE_PEIYOU = 4;
    //免费资源
    public static final int VIEWTYPE_FREE = 5;
    //心灵电台
    public static final int VIEWTYPE_FM = 6;
    //热门课程
    public static final int VIEWTYPE_HOTCOURSE = 7;
    //国学名著
    public static final int VIEWTYPE_GUOXUE = 8;

    //专题
    public static final int VIEWTYPE_ZHUANTI = 9;

    /**
     * Shared by onBindViewHolder and by every click listener in the inner holders. Replacing it
     * through setHomePageBean changes what later taps read, even before the rows are rebound.
     */
    private HomeIndexBean homePageBean;

    /**
     * This is the last row, position 10. onBindViewHolder has no branch for its holder, so the
     * inflated empty layout is shown as is.
     */
    public static final int VIEWTYPE_EMPTY = 10;

    /**
     * Parsed grade number. A value above 9 switches the Free row icon and the Guoxue row to its
     * high-grade container. For example, 10 selects the high layout and 9 keeps the other one.
     */
    private int gradeId = 0;

    /**
     * Used for Glide loads, nested adapters, layout managers and every activity launch. The inner
     * holders reach it through the enclosing instance.
     */
    private Context context;

    public HomeRecommendAdapter(Context context) {
        super();

        this.context = context;
    }

    /**
     * Integer.parseInt runs before the assignment. If grades is null or not numeric, it throws
     * NumberFormatException and the previous bean stays in place. notifyDataSetChanged then
     * rebinds all eleven rows against the new bean.
     */
    public void setHomePageBean(HomeIndexBean homePageBean, String grades) {
        gradeId = Integer.parseInt(grades);
        this.homePageBean = homePageBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed regardless of data. A section with nothing to show stays in the list
        // as a collapsed row. Adding a section means adding a constant, a switch case and raising
        // this number.
        return 11;
    }

    @Override
    public int getItemViewType(int position) {
        // With the type equal to the position, RecyclerView only reuses a holder for the same
        // section. The instanceof chain in onBindViewHolder therefore always sees the holder that
        // was created for that position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Each case inflates without attaching, so RecyclerView adds the view itself.
        switch (viewType) {
            case VIEWTYPE_BANNER:
                return new BannerViewHolder(mInflater.inflate(R.layout.layout_recommend_banner, parent, false));
            case VIEWTYPE_HOTFUNC:
                return new HotFuncViewHolder(mInflater.inflate(R.layout.layout_recommend_hotfunc, parent, false));
            case VIEWTYPE_ZIXUE:
                return new ZixueViewHolder(mInflater.inflate(R.layout.layout_recommend_zixue, parent, false));
            case VIEWTYPE_STUDY:
                return new StudyViewHolder(mInflater.inflate(R.layout.layout_recommend_study, parent, false));
            case VIEWTYPE_PEIYOU:
                return new PeiyouViewHolder(mInflater.inflate(R.layout.layout_recommend_peiyou, parent, false));
            case VIEWTYPE_FREE:
                return new FreeViewHolder(mInflater.inflate(R.layout.layout_recommend_free, parent, false));
            case VIEWTYPE_FM:
                return new FMViewHolder(mInflater.inflate(R.layout.layout_recommend_fm, parent, false));
            case VIEWTYPE_HOTCOURSE:
                return new HotCourseViewHolder(mInflater.inflate(R.layout.layout_recommend_hotcourse, parent, false));
            case VIEWTYPE_GUOXUE:
                return new GuoxueViewHolder(mInflater.inflate(R.layout.layout_recommend_guoxue, parent, false));
            case VIEWTYPE_ZHUANTI:
                return new ZhuantiViewHolder(mInflater.inflate(R.layout.layout_recommend_zhuanti, parent, false));
            case VIEWTYPE_EMPTY:
                return new EmptyViewHolder(mInflater.inflate(R.layout.layout_recommend_empty, parent, false));
        }
        // Reached only for a type outside 0 to 10. That cannot happen while getItemCount returns
        // 11 and types equal positions.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, not on position. EmptyViewHolder falls through every
        // branch and is left untouched.
        if (holder instanceof BannerViewHolder) {
            final BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // A new banner adapter is set on every bind. Each page image is loaded by Glide into
            // the ImageView supplied by BGABanner.
            bannerHolder.banner.setAdapter(new BGABanner.Adapter<ImageView, HomeIndexBean.CarouselBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, HomeIndexBean.CarouselBean model, int position) {

                    // Rounds the loaded bitmap's corners by 20 dp. This matches the 20 dp outline
                    // clip applied to the whole banner further down.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(20)));
                    // skipMemoryCache(false) keeps Glide's memory cache in use, and AUTOMATIC lets
                    // Glide choose the disk caching for each image.
                    Glide.with(context)
                            .load(model.getImg())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(options)
                            .into(itemView);
                }
            });
            // The carousel list becomes the banner's models. fillBannerItem above receives each
            // element as its model.
            bannerHolder.banner.setData(homePageBean.getCarousel(), null);
            bannerHolder.banner.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                    if (TextUtils.isEmpty(homePageBean.getCarousel().get(position).getLink())) {
                        return;
                    }
                    String _link = homePageBean.getCarousel().get(position).getLink();
                    if (!TextUtils.isEmpty(homePageBean.getCarousel().get(position).getSchema())) {
                        String _schema = homePageBean.getCarousel().get(position).getSchema();
                        if (!_schema.equalsIgnoreCase("")) {
                            if (_schema.startsWith("nordeza://")) {
                                LaunchUtils.jump(context,_schema);
                            } else {
                                if(TextUtils.isEmpty(_link)){
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("url", _link);
                                IntentUtils.launchActivity(context, WebActivity.class, bundle);
                            }
                        }
                    } else {
                        // With no schema, a link containing "nordeza.com/user/create" opens login.
                        // Any other link opens in WebActivity under the "url" key.
                        if (_link.contains("nordeza.com/user/create")) {
                            IntentUtils.launchActivity(context, LoginActivity.class, null);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", _link);
                            IntentUtils.launchActivity(context, WebActivity.class, bundle);
                        }
                    }
                }

            });

            // View outline clipping needs API 21 or higher. On older versions only the rounded
            // image transform applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bannerHolder.banner.setClipToOutline(true);
                bannerHolder.banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The outline is computed from the view's current size whenever it is
                        // queried, so it follows size changes without being reset.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(20));
                    }
                });
            }
            // A null or empty carousel collapses the whole row. The adapter, data and delegate set
            // above still stay on the banner.
            if (homePageBean.getCarousel() == null || homePageBean.getCarousel().size() < 1) {
                setVisibility(false, bannerHolder.itemView);
            } else {
                // Autoplay and swiping are enabled only when there are two or more images. With
                // one image the banner stays still, and with three it cycles.
                if (homePageBean.getCarousel().size() == 1) {
                    bannerHolder.banner.setAutoPlayAble(false);
                    bannerHolder.banner.setAllowUserScrollable(false);
                } else {
                    bannerHolder.banner.setAutoPlayAble(true);
                    bannerHolder.banner.setAllowUserScrollable(true);
                }

                // setVisibility(true) is called only when the row was hidden before. A row that
                // was never collapsed keeps the layout params it was inflated with rather than the
                // 15 dp side margins set there.
                if (bannerHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, bannerHolder.itemView);
                }
            }
        } else if (holder instanceof HotFuncViewHolder) {

            HotFuncViewHolder hotFuncHolder = (HotFuncViewHolder) holder;

            if (homePageBean.fourNavLists == null || homePageBean.fourNavLists.isEmpty()) {
                setVisibility(false, hotFuncHolder.itemView);
            } else {

                if (hotFuncHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, hotFuncHolder.itemView);
                }
                // The holder is reused across binds, so the 7 dp decoration is added only once.
                // Adding it on every bind would stack the spacing.
                if (hotFuncHolder.rvContent.getItemDecorationCount() == 0) {
                    hotFuncHolder.rvContent.addItemDecoration(new MyItemDecoration(SizeUtils.dp2px(7)));
                }

                // The horizontal layout manager was set in the holder's constructor; only the
                // adapter is replaced here.
                hotFuncHolder.rvContent.setAdapter(new HotFuncAdapter(homePageBean.fourNavLists, context));
            }


        } else if (holder instanceof ZixueViewHolder) {
            //自学广场
            ZixueViewHolder zixueHolder = (ZixueViewHolder) holder;

            if (homePageBean.eightNavLists == null || homePageBean.eightNavLists.isEmpty()) {
                setVisibility(false, zixueHolder.itemView);
            } else {

                if (zixueHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, zixueHolder.itemView);
                }
                // The pager receives eightNavLists with the arguments 8 and 4, and the click
                // listener is attached to its adapter right after.
                zixueHolder.zixueViewPager.setData(homePageBean.eightNavLists, 8, 4);
                zixueHolder.zixueViewPager.getAdapter().setOnItemClickListener(new RVAdapter.OnItemClickListener<HomeIndexBean.FourNavListsBean>() {
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position, HomeIndexBean.FourNavListsBean o) {
                        // Taps while logged out always open LoginActivity. When logged in, the
                        // link first goes to LaunchUtils.jump. Only if jump returns false and the
                        // link is not empty does it open in WebActivity under "url".
                        if (!WEApplication.isLogin) {
                            IntentUtils.launchActivity(context, LoginActivity.class, null);

                        } else {
                            if (!LaunchUtils.jump(context, o.getLink())) {
                                if (!TextUtils.isEmpty(o.getLink())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", o.getLink());
                                    IntentUtils.launchActivity(context, WebActivity.class, bundle);
                                }
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof StudyViewHolder) {
            //在学习（学习记录）
            StudyViewHolder studyHolder = (StudyViewHolder) holder;

            // The tab titles are set before the visibility check, so they are already filled
            // whenever the row is shown.
            if (homePageBean.myWork != null) {
                studyHolder.tv_work.setText(homePageBean.myWork.title);
            }
            if (homePageBean.myStudyRecords != null) {
                studyHolder.tv_study.setText(homePageBean.myStudyRecords.title);
            }
            // The row collapses only when both work and study records are missing.
            if (homePageBean.myWork == null && homePageBean.myStudyRecords == null) {
                setVisibility(false, studyHolder.itemView);
            } else {

                if (studyHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, studyHolder.itemView);
                }

                // The three branches below cover work only, study only, and both. type records the
                // selected tab, 1 for work and 2 for study, and the holder's click listeners read
                // it. Work data uses a vertical list and study data a horizontal one.
                if (homePageBean.myWork != null && homePageBean.myStudyRecords == null) {
                    studyHolder.frameWork.setVisibility(View.VISIBLE);
                    studyHolder.frameStudy.setVisibility(View.GONE);

                    studyHolder.type = 1;
                    studyHolder.tv_work.setTextColor(Color.parseColor("#333333"));
                    studyHolder.tv_work.setTextSize(16);
                    studyHolder.tv_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    studyHolder.tv_study.setTextColor(Color.parseColor("#999999"));
                    studyHolder.tv_study.setTextSize(13);
                    studyHolder.tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    studyHolder.view_work.setVisibility(View.VISIBLE);
                    studyHolder.view_study.setVisibility(View.INVISIBLE);

                    studyHolder.rvContent.setLayoutManager(new LinearLayoutManager(context));
                    studyHolder.rvContent.setAdapter(new WorkAdapter(homePageBean.myWork.data, context));
                } else if (homePageBean.myWork == null && homePageBean.myStudyRecords != null) {
                    studyHolder.frameWork.setVisibility(View.GONE);
                    studyHolder.frameStudy.setVisibility(View.VISIBLE);

                    studyHolder.type = 2;
                    studyHolder.tv_study.setTextColor(Color.parseColor("#333333"));
                    studyHolder.tv_study.setTextSize(16);
                    studyHolder.tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    studyHolder.tv_work.setTextColor(Color.parseColor("#999999"));
                    studyHolder.tv_work.setTextSize(13);
                    studyHolder.tv_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    studyHolder.view_work.setVisibility(View.INVISIBLE);
                    studyHolder.view_study.setVisibility(View.VISIBLE);

                    studyHolder.rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    studyHolder.rvContent.setAdapter(new StudyAdapter(homePageBean.myStudyRecords.data, context));
                } else if (homePageBean.myWork != null && homePageBean.myStudyRecords != null) {
                    studyHolder.frameWork.setVisibility(View.VISIBLE);
                    studyHolder.frameStudy.setVisibility(View.VISIBLE);

                    studyHolder.type = 1;
                    studyHolder.tv_work.setTextColor(Color.parseColor("#333333"));
                    studyHolder.tv_work.setTextSize(16);
                    studyHolder.tv_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    studyHolder.tv_study.setTextColor(Color.parseColor("#999999"));
                    studyHolder.tv_study.setTextSize(13);
                    studyHolder.tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    studyHolder.view_work.setVisibility(View.VISIBLE);
                    studyHolder.view_study.setVisibility(View.INVISIBLE);

                    studyHolder.rvContent.setLayoutManager(new LinearLayoutManager(context));
                    studyHolder.rvContent.setAdapter(new WorkAdapter(homePageBean.myWork.data, context));
                }
            }
        } else if (holder instanceof PeiyouViewHolder) {
            //培优课程
            PeiyouViewHolder peiyouHolder = (PeiyouViewHolder) holder;

            // The section is driven by the topic whose code is "xuebaplan" in appHomeTopic, not by
            // a dedicated bean field.
            BaseJson.HomeTopicBean bean = findTopic("xuebaplan");

            // The row is hidden if the topic is missing, has an empty name, or has a null or empty
            // items list.
            if (bean == null || TextUtils.isEmpty(bean.name) || bean.items == null || bean.items.isEmpty()) {
                setVisibility(false, peiyouHolder.itemView);
            } else {
                if (peiyouHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, peiyouHolder.itemView);
                }
                peiyouHolder.tvTitle.setText(bean.name);
                // Two-column grid.
                peiyouHolder.rvContent.setLayoutManager(new GridLayoutManager(context, 2));
                // The adapter is kept on the holder so that the batch controls act on the adapter
                // of the latest bind.
                peiyouHolder.peiyouAdapter = new PeiyouAdapter(bean.items, context);
                peiyouHolder.rvContent.setAdapter(peiyouHolder.peiyouAdapter);
                // The batch bar appears only with more than four items. For example, 4 items hide
                // it and 5 show it.
                if (bean.items.size() <= 4) {
                    peiyouHolder.llBatch.setVisibility(View.GONE);
                } else {
                    peiyouHolder.llBatch.setVisibility(View.VISIBLE);
                }
                // Both controls call nextBatch on the current adapter. The listeners are replaced
                // on every bind, and each reads peiyouAdapter at click time.
                peiyouHolder.tv_change_batch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (peiyouHolder.peiyouAdapter != null) {
                            peiyouHolder.peiyouAdapter.nextBatch();
                        }
                    }
                });
                peiyouHolder.iv_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (peiyouHolder.peiyouAdapter != null) {
                            peiyouHolder.peiyouAdapter.nextBatch();
                        }
                    }
                });
            }
        } else if (holder instanceof FreeViewHolder) {
            //免费资源
            FreeViewHolder freeHolder = (FreeViewHolder) holder;

            // The row is hidden if freeCourse, its data list, or the list's contents are missing.
            if (homePageBean.freeCourse == null || homePageBean.freeCourse.getData() == null || homePageBean.freeCourse.getData().isEmpty()) {
                setVisibility(false, freeHolder.itemView);
            } else {
                if (freeHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, freeHolder.itemView);
                }
                freeHolder.tvTitle.setText("免费资源");
                // The icon depends on the grade. For example, gradeId 10 gives
                // icon_home_title_left, and 9 or below gives icon_recommend_free.
                int res = gradeId > 9 ? R.mipmap.icon_home_title_left : R.mipmap.icon_recommend_free;
                // The icon is drawn to the left of the title at its intrinsic size.
                freeHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
                freeHolder.rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                freeHolder.rvContent.setAdapter(new FreeAdapter(homePageBean.freeCourse.getData(), context));
            }
        } else if (holder instanceof FMViewHolder) {
            //心灵电台
            FMViewHolder fmHolder = (FMViewHolder) holder;

            // The FM row shows only when indexFm has a non-empty data list.
            if (homePageBean.indexFm == null
                    || homePageBean.indexFm.data == null
                    || homePageBean.indexFm.data.isEmpty()) {
                setVisibility(false, fmHolder.itemView);
            } else {
                if (fmHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, fmHolder.itemView);
                }
                fmHolder.tvTitle.setText("心灵电台");
                // total is inserted between the two characters. For example, a total of 12 gives
                // "共12节".
                fmHolder.tvTotal.setText("共" + homePageBean.indexFm.total + "节");
                fmHolder.rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                fmHolder.rvContent.setAdapter(new FMAdapter(homePageBean.indexFm.data, context));
            }
        } else if (holder instanceof HotCourseViewHolder) {
            //热门课程
            HotCourseViewHolder hotCourseHolder = (HotCourseViewHolder) holder;
            // Looked up by the code "hotcourses" through the same rules as the Peiyou topic. The
            // title and course count come from the topic, not from fixed text.
            BaseJson.HomeTopicBean bean = findTopic("hotcourses");
            if (bean == null || TextUtils.isEmpty(bean.name) || bean.items == null || bean.items.isEmpty()) {
                setVisibility(false, hotCourseHolder.itemView);
            } else {
                if (hotCourseHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, hotCourseHolder.itemView);
                }
                hotCourseHolder.tvTitle.setText(bean.name);
                hotCourseHolder.rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                hotCourseHolder.rvContent.setAdapter(new HotCourseAdapter(bean.items, context));
                // course_total is shown the same way as the FM total, for example 30 gives "共30节".
                hotCourseHolder.tvTotal.setText("共" + bean.course_total + "节");
            }
        } else if (holder instanceof GuoxueViewHolder) {
            //国学名著
            GuoxueViewHolder guoxueHolder = (GuoxueViewHolder) holder;

            if (homePageBean.indexMingzhu == null || homePageBean.indexMingzhu.getData() == null || homePageBean.indexMingzhu.getData().isEmpty()) {
                setVisibility(false, guoxueHolder.itemView);
            } else {
                if (guoxueHolder.itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, guoxueHolder.itemView);
                }
                // Both branches feed the same mingzhu data to a new GuoxueAdapter; only the
                // container differs. For example, gradeId 10 uses view_high and rv_content_high,
                // and 9 uses view_other and rvContent.
                if (gradeId > 9) {
                    guoxueHolder.view_other.setVisibility(View.GONE);
                    guoxueHolder.view_high.setVisibility(View.VISIBLE);
                    guoxueHolder.rv_content_high.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    guoxueHolder.rv_content_high.setAdapter(new GuoxueAdapter(homePageBean.indexMingzhu.getData(), context));
                } else {
                    guoxueHolder.view_other.setVisibility(View.VISIBLE);
                    guoxueHolder.view_high.setVisibility(View.GONE);
                    guoxueHolder.rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    guoxueHolder.rvContent.setAdapter(new GuoxueAdapter(homePageBean.indexMingzhu.getData(), context));
                }
            }
        } else if (holder instanceof ZhuantiViewHolder) {
            //专题
            ZhuantiViewHolder contentHolder = (ZhuantiViewHolder) holder;

            // This row is always collapsed, whatever data the bean holds. Its holder still binds
            // its views and the more listener.
            setVisibility(false, contentHolder.itemView);
        }
    }


    /**
     * 查找key对应的映射
     */
    private BaseJson.HomeTopicBean findTopic(String key) {
        // Returns null when no bean or no topic list has been set, and callers treat that as an
        // empty section.
        if (homePageBean == null || homePageBean.appHomeTopic == null) {
            return null;
        }
        // This is a linear scan in list order. If two topics share a code, the first one wins, and
        // null entries are skipped.
        for (BaseJson.HomeTopicBean topic : homePageBean.appHomeTopic) {
            if (topic == null) {
                continue;
            }
            // TextUtils.equals tolerates a null code, which simply does not match.
            if (TextUtils.equals(key, topic.code)) {
                return topic;
            }
        }
        return null;
    }

    /**
     * Each call replaces the row's layout params with new RecyclerView.LayoutParams, overwriting
     * any size or margins from the inflated layout. Hiding sets both size and visibility, so the
     * collapsed row takes no space in the list. Showing restores full width, wrap-content height
     * and 15 dp side margins.
     */
    public void setVisibility(boolean isVisibility, View view) {
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (isVisibility) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            param.leftMargin = SizeUtils.dp2px(15);
            param.rightMargin = SizeUtils.dp2px(15);

            view.setVisibility(View.VISIBLE);
        } else {
            // A zero height and width, together with GONE, leave no gap where a hidden section
            // sits.
            param.height = 0;
            param.width = 0;

            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        BGABanner banner;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. The unbinder it
            // returns is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }
    public class HotFuncViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        public HotFuncViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is created once per holder. onBindViewHolder only swaps the
            // adapter and adds the decoration once.
            rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }
    public class ZixueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zixueViewPager)
        DotViewPager zixueViewPager;
        @BindView(R.id.liner_title)
        LinearLayout liner_title;
        public ZixueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public class StudyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frameMore)
        FrameLayout frameMore;
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.frameWork)
        FrameLayout frameWork;
        @BindView(R.id.frameStudy)
        FrameLayout frameStudy;
        @BindView(R.id.tv_work)
        TextView tv_work;
        @BindView(R.id.tv_study)
        TextView tv_study;
        @BindView(R.id.view_work)
        View view_work;
        @BindView(R.id.view_study)
        View view_study;
        /**
         * Stays 0 until the first bind selects a tab. It is 1 when the work tab is shown and 2
         * when the study tab is shown.
         */
        private int type = 0;
        public StudyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            frameMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With the work tab selected, "more" opens myWork.url as a WEB page. In any
                    // other state, including 0, it opens LearningCenterActivity.
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WebActivity.WEB);
                        bundle.putString("url", homePageBean.myWork.url);
                        IntentUtils.launchActivity(context, WebActivity.class, bundle);
                    } else {
                        IntentUtils.launchActivity(context, LearningCenterActivity.class, null);
                    }
                }
            });
            frameWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected tab returns early, so the list and its adapter
                    // are not rebuilt.
                    if (type == 1) {
                        return;
                    }
                    // type is updated before the view changes, so the more button follows the new
                    // tab immediately.
                    type = 1;
                    tv_work.setTextColor(Color.parseColor("#333333"));
                    tv_work.setTextSize(16);
                    tv_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_study.setTextColor(Color.parseColor("#999999"));
                    tv_study.setTextSize(13);
                    tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_work.setVisibility(View.VISIBLE);
                    view_study.setVisibility(View.INVISIBLE);

                    rvContent.setLayoutManager(new LinearLayoutManager(context));
                    // Reads myWork from the bean at tap time, so it shows the latest data rather
                    // than the data from the last bind.
                    rvContent.setAdapter(new WorkAdapter(homePageBean.myWork.data, context));
                }
            });
            frameStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type == 2) {
                        return;
                    }
                    type = 2;
                    tv_study.setTextColor(Color.parseColor("#333333"));
                    tv_study.setTextSize(16);
                    tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_work.setTextColor(Color.parseColor("#999999"));
                    tv_work.setTextSize(13);
                    tv_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_work.setVisibility(View.INVISIBLE);
                    view_study.setVisibility(View.VISIBLE);
                    // The study list is horizontal, matching the study-only bind path.
                    rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    rvContent.setAdapter(new StudyAdapter(homePageBean.myStudyRecords.data, context));
                }
            });
        }
    }
    public class PeiyouViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_more)
        FrameLayout frameMore;
        @BindView(R.id.ll_batch)
        LinearLayout llBatch;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.tv_change_batch)
        TextView tv_change_batch;
        @BindView(R.id.iv_refresh)
        TextView iv_refresh;
        /**
         * Set during onBindViewHolder and read by both batch listeners. It stays null until the
         * holder's first bind with data.
         */
        PeiyouAdapter peiyouAdapter;
        public PeiyouViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            frameMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing while topicCourseMoreUrl is empty. Otherwise the URL opens
                    // in WebActivity with type WEB_SPACE.
                    if (TextUtils.isEmpty(homePageBean.topicCourseMoreUrl)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_SPACE);
                    bundle.putString("url", homePageBean.topicCourseMoreUrl);
                    IntentUtils.launchActivity(context, WebActivity.class, bundle);
                }
            });
        }
    }
    public class FreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.frameMore)
        FrameLayout frameMore;
        public FreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            frameMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FreeCourseActivity is launched with subjectId and subject extras set to
                    // empty strings.
                    Bundle bundle = new Bundle();
                    bundle.putString("subjectId", "");
                    bundle.putString("subject", "");
                    IntentUtils.launchActivity(context, FreeCourseActivity.class, bundle);
                }
            });

        }
    }
    public class FMViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_more)
        FrameLayout frameMore;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        public FMViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            frameMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // LaunchUtils.jump gets the first try. Only if it returns false and the URL is
                    // not empty does the URL open in WebActivity with type WEB_SPACE.
                    if (!LaunchUtils.jump(context, homePageBean.indexFm.url)) {
                        if (!TextUtils.isEmpty(homePageBean.indexFm.url)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB_SPACE);
                            bundle.putString("url", homePageBean.indexFm.url);
                            IntentUtils.launchActivity(context, WebActivity.class, bundle);
                        }
                    }
                }
            });
        }
    }
    public class HotCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.frame_more)
        FrameLayout frameMore;
        public HotCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            frameMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String freeCourseMoreUrl;
                    // freeCourseMoreUrl takes priority, with topicCourseMoreUrl as the fallback.
                    // For example, an empty free URL and a topic URL open the topic URL, and if
                    // both are empty the tap does nothing.
                    if (!TextUtils.isEmpty(homePageBean.freeCourseMoreUrl)) {
                        freeCourseMoreUrl = homePageBean.freeCourseMoreUrl;
                    } else {
                        freeCourseMoreUrl = homePageBean.topicCourseMoreUrl;
                    }
                    if (TextUtils.isEmpty(freeCourseMoreUrl)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB);
                    bundle.putString("url", freeCourseMoreUrl);
                    IntentUtils.launchActivity(context, WebActivity.class, bundle);

                }
            });
        }
    }
    public class GuoxueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.rv_content_high)
        RecyclerView rv_content_high;
        @BindView(R.id.view_other)
        FrameLayout view_other;
        @BindView(R.id.view_high)
        LinearLayout view_high;
        public GuoxueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class ZhuantiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.frameMore)
        FrameLayout frameMore;
        @BindView(R.id.tv_title)
        TextView tv_title;
        public ZhuantiViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            frameMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other more buttons, this one opens WebActivity with no empty
                    // check on the URL.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_SPACE);
                    bundle.putString("url", homePageBean.specialCourseTags.getMoreUrl());
                    IntentUtils.launchActivity(context, WebActivity.class, bundle);
                }
            });
        }
    }
    /**
     * Holds the row at position 10 with no bound fields. Its layout is shown exactly as inflated.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
