/*
 * Shows the course lists for one subject in one of three modes chosen by the presenter's type: a
 * synchronized-textbook mode ("1"), a knowledge-point mode ("2") and a plain list mode ("3"). The
 * synchronized mode has a left list of versions, a two-column grid of that version's courses, and
 * a course-detail panel. The knowledge mode has a left list with a floating section bar beside a
 * pull-to-refresh list. The injected presenter owns the type, the ids and every request, and calls
 * back into the view methods here to install adapters, switch layouts and report status. The
 * chosen version, knowledge category and a per-user synced course are kept in SPUtils under keys
 * built from grade and subject ids, so they survive restarts.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.utils.DensityUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerSubjectListComponent;
import com.belvirio.gkwx.di.module.SubjectListModule;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;
import com.belvirio.gkwx.mvp.model.entity.GroupChildBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.SubjectVersionBean;
import com.belvirio.gkwx.mvp.model.entity.SyncLocalBean;
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectListPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SubjectScreeningActivity;
import com.belvirio.gkwx.mvp.ui.adapter.MultiFeedAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.SynchroSubjectAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.sync.CheckListener;
import com.belvirio.gkwx.mvp.ui.adapter.sync.CityBean;
import com.belvirio.gkwx.mvp.ui.adapter.sync.CityRvAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.sync.ItemClickListener;
import com.belvirio.gkwx.mvp.ui.adapter.sync.ItemHeaderDecoration;
import com.belvirio.gkwx.mvp.ui.adapter.sync.ProvinceRvAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.popup.SubjectVersionDialog;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.RectShape;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the refresh and load-more listener of mRecyclerView.
 * Registers itself as the CheckListener that the grid's header decoration receives in showCity.
 */
public class SubjectListFragment extends WEFragment<SubjectListPresenter> implements SubjectListContract.View, OnRefreshListener, OnLoadMoreListener, CheckListener {

    public static final String VERSION = "synversion";
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_synchronous)
    TextView tvSynchronous;
    @BindView(R.id.tv_knowledge)
    TextView tvKnowledge;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.dialog_view)
    LinearLayout dialogView;

    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_one)
    RecyclerView mRecyclerViewOne;
    @BindView(R.id.feed_list)
    RecyclerView feedList;
    @BindView(R.id.feed_list_one)
    RecyclerView feedListOne;
    @BindView(R.id.recy_title)
    RecyclerView recyTitle;
    @BindView(R.id.recy_synchronization)
    RecyclerView recySynchronization;

    @BindView(R.id.subject_course_name)
    TextView subjectCourseName;
    @BindView(R.id.sync_subject_img)
    ImageView syncSubjectImg;
    @BindView(R.id.recycler_view_two)
    RecyclerView curseDetaiRecycler;
    @BindView(R.id.fl_left_one)
    FrameLayout flLeftOne;
    @BindView(R.id.recycler_extracourse)
    RecyclerView recycler_extracourse;
    @BindView(R.id.view_extra)
    View view_extra;

    @BindView(R.id.rl_chose)
    RelativeLayout rlChose;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.no_data_ll)
    LinearLayout llNoData;
    @BindView(R.id.tv_free)
    TextView tvFree;
    /**
     * Adapter position that the last setCounts call aimed at. RecyclerViewListener reads it to
     * finish a scroll that scrollToPosition left short.
     */
    private int moveCounts;
    /**
     * Set by moveToPosition only when the target lies below the last visible grid item. The grid's
     * scroll listener clears it after making one correction.
     */
    public boolean move = false;
    /**
     * Vertical manager for the version list feedListOne, created in loadSysc. moveToCenter
     * dereferences it, so it can only run after loadSysc.
     */
    private LinearLayoutManager manager;
    /**
     * Version whose courses fill the right grid, assigned in initDataCity. startMove uses its
     * course count as the size of each block.
     */
    public VersionCourseBean.VersionCourse citylist;
    @BindView(R.id.suspension_bar)
    RelativeLayout suspensionBar;
    /**
     * First visible position of feedList, updated on every scroll event.
     */
    private int mCurrentPosition = 0;
    /**
     * Position of the section header that the floating bar currently stands for.
     */
    private int mPosition = 0;
    /**
     * Cursor used when walking backwards from mPosition to the previous header while scrolling up.
     */
    private int mLast = 0;
    /**
     * Height of suspensionBar, read again in setBarText and on every scroll-state change because
     * the bar's text can change its height.
     */
    private int mSuspensionHeight;
    //显示学习中或者全部同步课程
    @BindView(R.id.show_study)
    TextView showStudy;
    /**
     * True while only the courses being studied are listed. onViewClicked uses it to decide which
     * way the show_study button toggles.
     */
    private boolean isStudy = false;
    /**
     * Set to true by layout "7" and to false by layout "8". Layout "1" reads it to choose between
     * the grid and the detail panel.
     */
    private boolean isShow;
    //切换版本
    @BindView(R.id.selected_version)
    TextView selectedVersion;
    @BindView(R.id.change_version)
    TextView changeVersion;

    @BindView(R.id.loding_data)
    LoadingLayout lodingData;

    /**
     * Course id found in the locally stored sync records for this grade and subject, filtered by
     * user when logged in. When it is non-empty, loadSysc opens that course's details at once.
     */
    private String localCourseId;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.sysc_horizontal_line)
    View syscHLine;
    @BindView(R.id.sysc_vertical_line)
    View syscVLine;
    @BindView(R.id.sysc_tv)
    TextView syscTv;
    @BindView(R.id.recycler_view_two_ll)
    LinearLayout recyclerViewTwoLL;

    /**
     * Course type tags taken from the arguments. initData hands them to the presenter and scans
     * them for a synchronized type.
     */
    private List<HomePageBean.SubjectBean.CourseTypeTagsBean> typesLists;
    private String subjectId;
    private String subject;

    /**
     * Index of the version last clicked in the left list. loadSysc reopens this index when the
     * versions are loaded again, and it starts at 0.
     */
    private int mposition;
    public ProvinceRvAdapter provinceAdapter;
    private CityRvAdapter citAdapter;
    /**
     * Backing list shared by CityRvAdapter and ItemHeaderDecoration. initDataCity refills it in
     * place, so grid click positions index into the current version's courses.
     */
    private List<CityBean> list = new ArrayList<>();

    /**
     * Two-column grid manager, replaced in every showCity call. It stays null until the first
     * version is shown, which onMessageEvent checks for.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Listener that showCity passes to the header decoration. addRightData sets it to this
     * fragment before each showCity call.
     */
    private CheckListener checkListener;
    private Lighter lighter;
    private Dialog loading;


    /**
     * Stores the int id as a string and the tags as a parcelable list. The list is cast to
     * ArrayList, so callers must pass an ArrayList of Parcelable items.
     */
    public static SubjectListFragment newInstance(int subjectId, String subject, List<HomePageBean.SubjectBean.CourseTypeTagsBean> couseTypes) {
        SubjectListFragment fragment = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId + "");
        args.putString("subject", subject);
        args.putParcelableArrayList("couseTypes", (ArrayList<? extends Parcelable>) couseTypes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registration happens here but unregistration only in onDestroy, so onStart runs again after
     * each stop. The isRegistered check prevents EventBus from rejecting a second register call.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // typesLists is only created when arguments exist, and initData iterates it, so the
        // fragment must be built with newInstance.
        if (getArguments() != null) {
            typesLists = new ArrayList<>();
            subjectId = getArguments().getString("subjectId");
            subject = getArguments().getString("subject");
            ArrayList<HomePageBean.SubjectBean.CourseTypeTagsBean> couseTypes =
                    getArguments().getParcelableArrayList("couseTypes");
            typesLists.addAll(couseTypes);
        }
    }


    /**
     * The subscription is sticky, so a message posted before this fragment registered is still
     * delivered once registration happens, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        System.out.println("onMessageEvent 示例应用:" + message);
        if ("guide_subject_two".equals(message)) {
            // The guide highlights the first two grid cells, so it needs a visible grid that has
            // laid out children. Otherwise the guide step is passed on with the same code that
            // dismissing the guide sends.
            if (mRecyclerViewOne.getVisibility() == View.VISIBLE && gridLayoutManager != null && gridLayoutManager.getChildCount() > 0) {
                showLighter();
            } else {
                UiUtils.pass("home", 71011);
            }
        }
    }

    /**
     * True when any course type tag name contains "同步". The loop stops at the first match and
     * leaves false after a full pass without one.
     */
    private boolean isSync;

    /**
     * Dagger supplies mPresenter here, with this fragment as its view through SubjectListModule.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerSubjectListComponent.builder()
                .appComponent(appComponent)
                .subjectListModule(new SubjectListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject_list, null, false);
    }

    /**
     * The order of steps matters. The loading cover and the layout for the presenter's current
     * type go up first, and the layout managers are set before the presenter delivers adapters
     * through setAdapter.
     */
    @Override
    protected void initData() {
        lodingData.setDefineBackgroundColor(R.color.white);
        showLoadingLayout();
        setTypeLayout(mPresenter.getType());
        initRecyclerView();

        ViewGroup.LayoutParams layoutParams = flLeft.getLayoutParams();
        // The left knowledge panel takes a quarter of the screen width. For example, 1080 px gives
        // 270 px.
        layoutParams.width = (int) (DeviceUtils.getScreenWidth(mActivity) * 0.25);
        flLeft.setLayoutParams(layoutParams);

        // Titles and subject id go to the presenter before any request below, because those
        // requests run with the presenter's current state.
        mPresenter.setSubjectTitleList(typesLists);

        //设置初始学科
        mPresenter.setSubjectId(subjectId);

        // The saved version lives under gradeId + "v" + subjectId + "v", for example "7v3v" for
        // grade 7 and subject 3. changeVersion writes the same key. A missing key or an unparsable
        // value falls back to an empty version id with the "all" label.
        if (SPUtils.getInstance(mActivity).contains(mPresenter.getGradeId() + "v" + subjectId + "v")) {
            String str = SPUtils.getInstance(mActivity).getString(mPresenter.getGradeId() + "v" + subjectId + "v");
            SubjectVersionBean subjectVersionBean = new Gson().fromJson(str, SubjectVersionBean.class);
            if (subjectVersionBean != null) {
                mPresenter.setVersionName(subjectVersionBean.getName());
                mPresenter.setVersionId(subjectVersionBean.getId());
            } else {
                mPresenter.setVersionId("");
                changeVersion.setText(R.string.all);
            }
        } else {
            mPresenter.setVersionId("");
            changeVersion.setText(R.string.all);
        }

        // Issued after the version id is set, so the request sees the restored version.
        mPresenter.getData("1");

        //考点知识
        String gradeId = SPUtils.getInstance(mActivity).getString("grade_id");
        // The saved knowledge category uses a separate key, gradeId + "gradle" + subjectId +
        // "subknowledge", with the grade read from "grade_id". It restores both the highlighted
        // row (lastPosition) and the category id.
        String digest = gradeId + "gradle" + subjectId + "subknowledge";
        if (SPUtils.getInstance(mActivity).contains(digest)) {
            String data = SPUtils.getInstance(mActivity).getString(digest);
            GroupChildBean groupChildBean = new Gson().fromJson(data, GroupChildBean.class);
            mPresenter.lastPosition = groupChildBean.getPosition();
            mPresenter.setCategoryId(groupChildBean.getId() + "");
        } else {
            //设置为-1，请求全部值
            mPresenter.lastPosition = -1;
            mPresenter.setCategoryId("");
        }

        //请求课程列表
        mPresenter.getCourseList(true);
        //专业选择
        mPresenter.getData("2");
        //同步请求
        for (HomePageBean.SubjectBean.CourseTypeTagsBean bean : typesLists) {
            // Scans the tags for a synchronized-course type.
            if (bean.getName().contains("同步")) {
                isSync = true;
                break;
            } else {
                isSync = false;
            }
        }
        // In synchronized mode the versions are requested before the local course lookup below.
        // loadSysc reads localCourseId when the versions arrive, so it only opens the stored
        // course if this lookup has finished by then.
        if (isSync) {
            setTypeLayout("1");
            mPresenter.getVersionCourses();
            List<SyncLocalBean> syncLocalBeans = SPUtils.getInstance(mActivity).getSyncLocalLists();
            gradeId = SPUtils.getInstance(mActivity).getString("grade_id");
            if (syncLocalBeans.size() > 0) {
                // A logged-in user only matches records with the same user, grade and subject. A
                // guest matches on grade and subject alone. In both cases the first matching
                // record wins.
                if (WEApplication.isLogin) {
                    //已登录
                    String userId = SPUtils.getInstance(mActivity).getUserId();
                    for (SyncLocalBean bean : syncLocalBeans) {
                        if (userId.equals(bean.getUserId())
                                && gradeId.equals(bean.getGradeId())
                                && subjectId.equals(bean.getSubjectId())) {
                            localCourseId = bean.getCourseId();
                            break;
                        }
                    }
                } else {
                    //未登录
                    for (SyncLocalBean bean : syncLocalBeans) {
                        if (gradeId.equals(bean.getGradeId()) && subjectId.equals(bean.getSubjectId())) {
                            localCourseId = bean.getCourseId();
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Passing true shows only the selected-version label. Passing false shows the version switch
     * (labelled with the presenter's version name), the study toggle and the sync list, and passes
     * guide step 3 while "subMark" is not stored.
     */
    private void changeVisibility(boolean b) {
        if (b) {
            changeVersion.setVisibility(View.GONE);
            showStudy.setVisibility(View.GONE);
            recySynchronization.setVisibility(View.GONE);
            selectedVersion.setVisibility(View.VISIBLE);
        } else {
            changeVersion.setText(mPresenter.getVersionName());
            changeVersion.setVisibility(View.VISIBLE);
            showStudy.setVisibility(View.VISIBLE);
            recySynchronization.setVisibility(View.VISIBLE);
            selectedVersion.setVisibility(View.GONE);
            if (!SPUtils.getInstance(mActivity).contains("subMark")) {
                UiUtils.pass("home", 3);
            }

        }
    }


    /**
     * 初始化liseview
     */
    private void initRecyclerView() {
        // Sets up only layout managers and decorations. All adapters arrive later through
        // setAdapter, and LRecyclerView refresh and load-more go to this fragment's onRefresh and
        // onLoadMore.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.sky_divider)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        //获取颜色从id
        mRecyclerView.setHeaderViewColor(R.color.sky_primary, R.color.sky_text_secondary, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.sky_primary, R.color.sky_text_secondary, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);//下拉刷新的回调
        mRecyclerView.setOnLoadMoreListener(this);//加载更多的回调

        //同步标题
        LinearLayoutManager layoutTitleManager = new LinearLayoutManager(mActivity);
        // Both the title strip and the sync strip scroll horizontally.
        layoutTitleManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
        recyTitle.setLayoutManager(layoutTitleManager);
        LinearLayoutManager layoutSynManager = new LinearLayoutManager(mActivity);
        layoutSynManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
        recySynchronization.setLayoutManager(layoutSynManager);
        //课程详情，同步课程右边的课程列表
        UiUtils.configRecycleView(curseDetaiRecycler, new LinearLayoutManager(mActivity));
        //配班
        UiUtils.configRecycleView(recycler_extracourse, new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
    }


    /**
     * RecyclerView 移动到当前位置，
     */
    private void startMove(int n, boolean scroll) {
        // m adds the course count of the current citylist once for each index below n. For
        // example, n = 2 with 5 courses gives m = 10, and setCounts gets 12. When scroll is false, only
        // the header tag is set and nothing scrolls.
        int m = 0;
        for (int i = 0; i < n; i++) {
            m += citylist.getCourses().size();
        }
        if (scroll) {
            setCounts(m + n);
        } else {
            ItemHeaderDecoration.setCurrentTag(String.valueOf(n));
        }
        // The clicked version is highlighted in the left adapter whether or not the grid scrolls.
        provinceAdapter.setClickPositon(n);
    }

    /**
     * Scrolls the version list so the clicked row sits near its vertical middle, and only when the
     * row is visible and is not the first visible row. For example, with first visible 3, click 5
     * and a child top of 400 in a list 1000 px tall, it scrolls by 400 - 500 = -100.
     */
    public void moveToCenter(int position) {
        //将点击的position转换为当前屏幕上可见的item的position
        int offset = position - manager.findFirstVisibleItemPosition();
        //判断要滑动的位置是否在可见范围呢
        if (offset > 0 && offset < manager.getChildCount()) {
            //获取要置顶的项顶部离RecyclerView顶部的距离
            int top = feedListOne.getChildAt(position - manager.findFirstVisibleItemPosition()).getTop();
            //最后的移动
            feedListOne.smoothScrollBy(0, top - (feedListOne.getHeight() / 2));
        }
    }


    /**
     * 右边的课程
     *
     * @param citylist
     */
    private void addRightData(VersionCourseBean.VersionCourse citylist) {
        // Clearing first stops a new scroll listener from stacking up on every version click.
        mRecyclerViewOne.clearOnScrollListeners();
        mRecyclerViewOne.addOnScrollListener(new RecyclerViewListener());//滑动监听
        // checkListener must be set before showCity, because showCity hands it to the new header
        // decoration.
        setCheck(this);//左右联动
        showCity(citylist);
    }

    /**
     * 滑动索引使用
     *
     * @param counts
     */
    public void setCounts(int counts) {
        // Saves the target before scrolling so RecyclerViewListener can finish the move after
        // layout.
        this.moveCounts = counts;
        moveToPosition(counts);
    }

    /**
     * Rebuilds the right grid for one version: refills list, creates a new two-span manager and a
     * new adapter, and replaces any earlier decorations. A tapped course switches to the detail
     * layout "7", shows a loading dialog, requests that course's details and resets the detail
     * list to its top.
     */
    public void showCity(VersionCourseBean.VersionCourse citylist) {
        initDataCity(citylist);
        gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerViewOne.setLayoutManager(gridLayoutManager);
        citAdapter = new CityRvAdapter(mActivity, list, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.item_city) {
                    setTypeLayout("7");
                    mPresenter.setCourseId(list.get(position).getCourseId());
                    showLoading("请求中...");
                    mPresenter.getRecordCourseDetails();
                    //切换课程列表，课程详情跳到顶部
                    curseDetaiRecycler.scrollToPosition(0);

                }
            }
        });
        ItemHeaderDecoration itemHeaderDecoration = new ItemHeaderDecoration(mActivity, list);
        itemHeaderDecoration.setData(list);
        // Each call adds a header decoration, so all older ones are removed first to keep headers
        // from being drawn more than once.
        while (mRecyclerViewOne.getItemDecorationCount() > 0) {
            mRecyclerViewOne.removeItemDecorationAt(0);
        }
        mRecyclerViewOne.addItemDecoration(itemHeaderDecoration);
        itemHeaderDecoration.setCheckListener(checkListener);//为点击事件获取监听

        mRecyclerViewOne.setAdapter(citAdapter);

    }

    /**
     * Builds one CityBean per course. Every bean gets tag "0" and the version name as province, so
     * the header decoration sees one group per version.
     */
    private void initDataCity(VersionCourseBean.VersionCourse citylist) {
        this.citylist = citylist;
        // Cleared in place rather than replaced, so the list captured by the click listener and
        // the decoration always holds the current courses.
        list.clear();
        for (int j = 0; j < citylist.getCourses().size(); j++) {
            CityBean cityBean = new CityBean();
            cityBean.setCity(citylist.getCourses().get(j).getName());
            cityBean.setProvince(citylist.getName());
            cityBean.setTag(String.valueOf(0));
            cityBean.setCourseId(String.valueOf(citylist.getCourses().get(j).getId()));
            cityBean.setVersion_pic(citylist.getCourses().get(j).getVersion_pic());
            cityBean.setGradeName(citylist.getCourses().get(j).getGradeName());
            cityBean.setSubjectName(citylist.getCourses().get(j).getSubjectName());
            cityBean.setLackVersionPic(citylist.getCourses().get(j).isLackVersionPic());
            list.add(cityBean);
        }
    }

    public void setCheck(CheckListener checkListener) {
        this.checkListener = checkListener;
    }


    /**
     * RecyclerView 移动到当前位置，
     *
     * @param n 要跳转的位置
     */
    private void moveToPosition(int n) {
        // Brings item n to the top of the grid in one of three ways. Above the viewport,
        // scrollToPosition already puts it at the top. Inside the viewport, scrolling by the
        // child's top does it, for example first 4, n 6 and child top 300 give scrollBy 300. Below
        // the viewport, scrollToPosition only brings it to the bottom, so move asks the scroll
        // listener to finish.
        int firstItem = gridLayoutManager.findFirstVisibleItemPosition();
        int lastItem = gridLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerViewOne.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerViewOne.getChildAt(n - firstItem).getTop();
            mRecyclerViewOne.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerViewOne.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * Nothing happens when isFastClick() or isConnected() returns true. The three type tabs do
     * nothing when their type is already current. Otherwise each one restyles the tabs and sets
     * the presenter's type before onRefresh, so the refresh loads the new type.
     */
    @OnClick({R.id.rl_choose, R.id.tv_synchronous, R.id.tv_free, R.id.tv_knowledge, R.id.tv_major, R.id.change_version_btn})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        if (isConnected()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_choose:
                bundle = new Bundle();
                bundle.putString("subject", subject);
                bundle.putString("subjectId", subjectId);
                bundle.putString("type", mPresenter.getType());
                // Request code 0 makes launchActivity start the screen without asking for a
                // result.
                launchActivity(SubjectScreeningActivity.class, bundle, 0);
                break;
            case R.id.tv_free:
                bundle = new Bundle();
                bundle.putString("subjectId", subjectId);
                bundle.putString("subject", subject);
                launchActivity(FreeCourseActivity.class, bundle, 0);
                break;
            case R.id.tv_synchronous:
                if ("1".equals(mPresenter.getType())) {
                    return;
                }
                synchronous();
                showLoadingLayout();
                mPresenter.setType("1");
                mPresenter.onRefresh();
                break;
            case R.id.tv_knowledge:
                if ("2".equals(mPresenter.getType())) {
                    return;
                }
                knowleage();
                showLoadingLayout();
                mPresenter.setType("2");
                mPresenter.onRefresh();
                break;
            case R.id.tv_major:
                if ("3".equals(mPresenter.getType())) {
                    return;
                }
                major();
                showLoadingLayout();
                mPresenter.setType("3");
                mPresenter.onRefresh();
                break;
            // Returns from the course detail to the version grid through layout "8", which also
            // clears isShow.
            case R.id.change_version_btn:
                setTypeLayout("8");
                break;
        }
    }


    /**
     * Highlights the synchronized tab. The chooser label shows the stored version name unless that
     * name is empty or equals the "all versions" text.
     */
    private void synchronous() {
        tvSynchronous.setTextColor(UiUtils.getColor(R.color.sky_primary));
        tvKnowledge.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        tvMajor.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        if (!TextUtils.isEmpty(mPresenter.getName1()) && !getString(R.string.all_versions).equals(mPresenter.getName1())) {
            tvChoose.setText(mPresenter.getName1());
        } else {
            tvChoose.setText(getString(R.string.all_versions));
        }
    }

    /**
     * Highlights the knowledge tab. The label falls back to fixed text when no specific knowledge
     * point is stored.
     */
    private void knowleage() {
        tvKnowledge.setTextColor(UiUtils.getColor(R.color.sky_primary));
        tvMajor.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        tvSynchronous.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        if (!TextUtils.isEmpty(mPresenter.getName2()) && !getString(R.string.all_knowledge_points).equals(mPresenter.getName2())) {
            tvChoose.setText(mPresenter.getName2());
        } else {
            tvChoose.setText("全部知识点");
        }
    }

    /**
     * Highlights the major tab. The label falls back to the "all special" text when no specific
     * name is stored.
     */
    private void major() {
        tvMajor.setTextColor(UiUtils.getColor(R.color.sky_primary));
        tvKnowledge.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        tvSynchronous.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        if (!TextUtils.isEmpty(mPresenter.getName3()) && !getString(R.string.all_special).equals(mPresenter.getName3())) {
            tvChoose.setText(mPresenter.getName3());
        } else {
            tvChoose.setText(getString(R.string.all_special));
        }
    }

    /**
     * 设置不同的布局
     */
    @Override
    public void setTypeLayout(String type) {
        // The chooser row is hidden for every type. A type not listed below changes nothing else.
        rlChose.setVisibility(View.GONE);
        switch (type) {
            case "1":
                // Type "1" only switches between grid and detail while the detail container is
                // gone. If the detail is already showing it stays, and isShow picks the panel
                // otherwise.
                if (recyclerViewTwoLL.getVisibility() == View.GONE) {
                    if (!isShow) {
                        flLeftOne.setVisibility(View.VISIBLE);
                        mRecyclerViewOne.setVisibility(View.VISIBLE);
                        syscTv.setVisibility(View.VISIBLE);
                        syscHLine.setVisibility(View.VISIBLE);
                        syscVLine.setVisibility(View.VISIBLE);
                        recyclerViewTwoLL.setVisibility(View.GONE);
                    } else {
                        flLeftOne.setVisibility(View.GONE);
                        mRecyclerViewOne.setVisibility(View.GONE);
                        syscTv.setVisibility(View.GONE);
                        syscHLine.setVisibility(View.GONE);
                        syscVLine.setVisibility(View.GONE);
                        recyclerViewTwoLL.setVisibility(View.VISIBLE);
                    }
                }
                flLeft.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            // Knowledge mode shows the left category panel next to the course list.
            case "2":
                flLeftOne.setVisibility(View.GONE);
                mRecyclerViewOne.setVisibility(View.GONE);
                syscHLine.setVisibility(View.GONE);
                syscVLine.setVisibility(View.GONE);
                syscTv.setVisibility(View.GONE);
                flLeft.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                recyclerViewTwoLL.setVisibility(View.GONE);
                break;
            // Types "3" to "6" produce the same layout: only the pull-to-refresh list.
            case "3":
                flLeft.setVisibility(View.GONE);
                flLeftOne.setVisibility(View.GONE);
                syscTv.setVisibility(View.GONE);
                syscHLine.setVisibility(View.GONE);
                syscVLine.setVisibility(View.GONE);
                mRecyclerViewOne.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                recyclerViewTwoLL.setVisibility(View.GONE);
                break;
            case "4":
                flLeft.setVisibility(View.GONE);
                flLeftOne.setVisibility(View.GONE);
                syscTv.setVisibility(View.GONE);
                syscVLine.setVisibility(View.GONE);
                syscHLine.setVisibility(View.GONE);
                mRecyclerViewOne.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                recyclerViewTwoLL.setVisibility(View.GONE);
                break;
            case "5":
                flLeft.setVisibility(View.GONE);
                flLeftOne.setVisibility(View.GONE);
                syscTv.setVisibility(View.GONE);
                syscVLine.setVisibility(View.GONE);
                syscHLine.setVisibility(View.GONE);
                mRecyclerViewOne.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                recyclerViewTwoLL.setVisibility(View.GONE);
                break;
            case "6":
                flLeft.setVisibility(View.GONE);
                flLeftOne.setVisibility(View.GONE);
                syscTv.setVisibility(View.GONE);
                syscVLine.setVisibility(View.GONE);
                syscHLine.setVisibility(View.GONE);
                mRecyclerViewOne.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                recyclerViewTwoLL.setVisibility(View.GONE);
                break;
            // Shows only the course detail and sets isShow, so a later type "1" call keeps the
            // detail panel.
            case "7":
                flLeft.setVisibility(View.GONE);
                flLeftOne.setVisibility(View.GONE);
                syscTv.setVisibility(View.GONE);
                syscVLine.setVisibility(View.GONE);
                syscHLine.setVisibility(View.GONE);
                mRecyclerViewOne.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                recyclerViewTwoLL.setVisibility(View.VISIBLE);
                isShow = true;
                break;
            // Shows the version grid again and clears isShow.
            case "8":
                flLeftOne.setVisibility(View.VISIBLE);
                mRecyclerViewOne.setVisibility(View.VISIBLE);
                syscTv.setVisibility(View.VISIBLE);
                syscHLine.setVisibility(View.VISIBLE);
                syscVLine.setVisibility(View.VISIBLE);
                flLeft.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                recyclerViewTwoLL.setVisibility(View.GONE);
                isShow = false;
                break;
        }
    }

    @Override
    public void setText(String text) {
        tvChoose.setText(text);
    }

    /**
     * Uses the same error status 2 as showErrorLayout, with a fixed message and the image shown.
     */
    @Override
    public void showServerLimit() {
        loadingLayout.setErrorText("请求数据频繁,请稍后再试>>");
        loadingLayout.setEmptyImageVisible(true);
        loadingLayout.setStatus(2);
    }

    /**
     * Reads the bar height again because new text may change it, and the section-bar offset math
     * in feedList's scroll listener depends on it.
     */
    @Override
    public void setBarText(String text) {
        tvTime.setText(text);
        //重置头部的高
        mSuspensionHeight = suspensionBar.getHeight();
    }

    /**
     * lodingData is a second status view, separate from loadingLayout, and has its own success and
     * no-data states.
     */
    @Override
    public void showDataSuccessLayout() {
        lodingData.setStatus(0);
    }

    @Override
    public void setNodataLayout() {
        lodingData.setStatus(1);
    }

    /**
     * Receives a position in msg.obj and scrolls feedList so that item sits half the left panel's
     * height below the top. For example, a 1200 px panel gives an offset of 600.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns when the bound view is already null, so a message that arrives after the
            // view is gone does nothing.
            if (flLeft == null) {
                return;
            }
            int height = flLeft.getHeight();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) feedList.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset((int) msg.obj, height / 2);


        }
    };

    /**
     * The scroll runs through the handler with a 500 ms delay rather than at once.
     */
    @Override
    public void RollPosition(int position) {
        Message message = new Message();
        message.obj = position;
        handler.sendMessageDelayed(message, 500);
        // Passes guide step 7 at most once per run while the stored count is 3 or less. The count
        // goes up and is saved under "scollrsize", so a count of 3 passes one last time and
        // becomes 4.
        if (!WEApplication.isScollr && WEApplication.scollrSize <= 3) {
            UiUtils.pass("subjectCourse", 7);
            WEApplication.scollrSize = WEApplication.scollrSize + 1;
            WEApplication.isScollr = true;
            SPUtils.getInstance(mActivity).put("scollrsize", WEApplication.scollrSize);
        }
    }

    /**
     * Lists only the courses being studied. The button then offers to show all.
     */
    @Override
    public void showStudySynsDate() {
        isStudy = true;
        showStudy.setText("显示全部");
        mPresenter.changeAdapter(2);
    }

    /**
     * Lists all synchronized courses. The button then offers to show only the courses being
     * studied.
     */
    @Override
    public void showAllSynsDate() {
        isStudy = false;
        showStudy.setText("仅显示在学");
        mPresenter.changeAdapter(1);
    }

    @Override
    public void showSysLoding() {
        dialogView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSysLoding() {
        dialogView.setVisibility(View.GONE);
    }

    @Override
    public void loadSysc(final List<VersionCourseBean.VersionCourse> citylist) {
        // With a stored local course, the detail panel is shown directly and that course's details
        // are requested. The left version list below is still built.
        if (!TextUtils.isEmpty(localCourseId)) {
            flLeft.setVisibility(View.GONE);
            flLeftOne.setVisibility(View.GONE);
            syscTv.setVisibility(View.GONE);
            syscVLine.setVisibility(View.GONE);
            syscHLine.setVisibility(View.GONE);
            mRecyclerViewOne.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            recyclerViewTwoLL.setVisibility(View.VISIBLE);
            mPresenter.setCourseId(localCourseId);
            mPresenter.getRecordCourseDetails();
        }
        //布局管理器
        manager = new LinearLayoutManager(mActivity);
        // The manager is kept in a field because moveToCenter reads its visible range.
        feedListOne.setLayoutManager(manager);
        feedListOne.setItemAnimator(new DefaultItemAnimator());
        List<String> data = new ArrayList<>();
        for (VersionCourseBean.VersionCourse versionCourse : citylist) {
            data.add(versionCourse.getName());
        }
        // A click records the index, then scrolls the current grid and highlights the row through
        // startMove, centers the row, and only then rebuilds the grid for the clicked version.
        provinceAdapter = new ProvinceRvAdapter(mActivity, data, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mposition = position;
                startMove(position, true);
                moveToCenter(position);
                addRightData(citylist.get(position));
            }
        });
        feedListOne.setAdapter(provinceAdapter);
        // Shows the version at mposition, so a reload keeps the last selection. The list must have
        // more than mposition entries.
        addRightData(citylist.get(mposition));
    }

    /**
     * Shows the detail header name and loads its image into syncSubjectImg with Glide.
     */
    @Override
    public void loadImageName(String url, String nameCurse) {
        subjectCourseName.setText(nameCurse);
        Glide.with(getActivity()).load(url).into(syncSubjectImg);
    }

    @Override
    public void check(int position, boolean isCheck) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Keeps the dialog reference so hideLoading can dismiss it. Each call replaces the reference.
     */
    @Override
    public void showLoading(String msg) {
        loading = LoadingDialog.getInstance().init(getActivity(), msg, false);
        loading.show();
    }


    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Dismisses only a showing dialog, then drops the LoadingDialog singleton so the next
     * showLoading builds a new one.
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }


    /**
     * Finishes moves that moveToPosition could not complete. After scrollToPosition lays out the
     * target, the child index is moveCounts minus the first visible position. For example, 12 - 8
     * = 4, and scrolling by child 4's top lifts it to the top.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Both callbacks clear move before correcting, so at most one correction runs per
            // move.
            if (move) {
                move = false;
                int n = moveCounts - gridLayoutManager.findFirstVisibleItemPosition();
                // The bounds check skips the correction when the target child is not laid out.
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                int n = moveCounts - gridLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    /**
     * Asks for confirmation. Only the confirm button calls setCollect with the course id and list
     * position, and cancel just closes the dialog.
     */
    protected void showAddAndDeleted(String msg, final String courseId, final int position) {
        new SweetAlertDialog(mActivity, 3)
                .setTitleText(getString(R.string.reminder))
                .setContentText(msg)
                .setConfirmText(mActivity.getString(R.string.sure))
                .showCancelButton(true)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mPresenter.setCollect(courseId, position);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Flag 1 shows the extra-course strip and its separator. Any other value hides both.
     */
    @Override
    public void hideExtra(int flag) {
        if (flag == 1) {
            view_extra.setVisibility(View.VISIBLE);
            recycler_extracourse.setVisibility(View.VISIBLE);
        } else {
            view_extra.setVisibility(View.GONE);
            recycler_extracourse.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter delivers every adapter in a single call. This method installs them and wires
     * the listeners that depend on them, so it needs the layout managers set in initRecyclerView.
     */
    @Override
    public void setAdapter(final LRecyclerViewAdapter mAdapter, SubjectListPresenter.SubjectTitleAdapter mTitleAdapter, SynchroSubjectAdapter mSynAdapter,
                           final MultiFeedAdapter multiFeedAdapter, MroeBaseAdapter subDetailsAdapter, SubjectListPresenter.ExtraCourseAdapter extraAdapter) {
        //适配器
        mRecyclerView.setAdapter(mAdapter);
        //标题,同步
        recyTitle.setAdapter(mTitleAdapter);
//        最右边的课程详情
        curseDetaiRecycler.setAdapter(subDetailsAdapter);

        //         同步
        recySynchronization.setAdapter(mSynAdapter);
        //课程列表中配班信息
        recycler_extracourse.setAdapter(extraAdapter);

        // Both child buttons require login. Remove and add share one confirmation flow with
        // different text, and a row click opens that course's details.
        recySynchronization.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CourseSysBean.DataBean> data = adapter.getData();
                if (!WEApplication.isLogin) {
                    goToLogin("才能进行操作");
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_deleted:
                        //移除
                        showAddAndDeleted("确认从[正在学习]清单中移除?", data.get(position).getId() + "", position);
                        break;
                    case R.id.iv_add:
                        //添加
                        showAddAndDeleted("确认将本教材添加为[正在学习]?", data.get(position).getId() + "", position);
                        break;

                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseSysBean.DataBean dataBean = (CourseSysBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("courseId", dataBean.getId() + "");
                launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });

        // feedList carries a floating section bar. Items whose view type is 0 act as section
        // headers, and the bar shows the title of the section around the first visible item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        feedList.setLayoutManager(linearLayoutManager);
        feedList.setAdapter(multiFeedAdapter);
        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Reads the bar height again whenever the scroll state changes.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //重置头部的高
                mSuspensionHeight = suspensionBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Scrolling down: when the next item is a header, it becomes mPosition and
                    // pushes the bar up by the overlap. For example, a bar 80 px tall and a header
                    // top of 50 set Y to -30.
                    if (multiFeedAdapter.getItemViewType(mCurrentPosition + 1) == 0) {
                        mPosition = mCurrentPosition + 1;
                        View sectionView = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                        if (sectionView != null) {
                            if (sectionView.getTop() <= mSuspensionHeight) {
                                suspensionBar.setY(-(mSuspensionHeight - sectionView.getTop()));
                            } else {
                                suspensionBar.setY(0);
                            }
                        }
                    }
                } else if (mCurrentPosition > 0) {
                    // Scrolling up: when the first visible item is above the remembered header,
                    // the loop walks back to the previous header and shows its title.
                    mLast = mPosition;
                    if (mCurrentPosition < mPosition) {
                        // The do-while steps back before testing, so the search starts one above
                        // mPosition.
                        do {
                            mLast--;
                        } while (multiFeedAdapter.getItemViewType(mLast) != 0);
                        mPosition = mLast;
                        updateSuspensionBar(mPosition);
                    }
                }

                // When the first visible item changes, the bar's Y resets to 0 so it no longer
                // stays pushed up.
                int p = linearLayoutManager.findFirstVisibleItemPosition();
                if (mCurrentPosition != p) {
                    mCurrentPosition = p;
                    suspensionBar.setY(0);
                }
                // At the very top, or when the first visible item is the remembered header, the
                // bar shows that item's title.
                if (mCurrentPosition == 0) {
                    updateSuspensionBar(mCurrentPosition);
                }
                if (mCurrentPosition == mPosition) {
                    updateSuspensionBar(mCurrentPosition);
                }
            }
        });
        //点击事件
        multiFeedAdapter.setOnItemClickListener(new MultiFeedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<GroupChildBean> data = multiFeedAdapter.getDatas();
                int itemViewType = multiFeedAdapter.getItemViewType(position);
                // Tapping the selected category does nothing. Otherwise the selection is saved and
                // the course list is refreshed.
                if (multiFeedAdapter.getSelectedPosition() == position) {
                    return;
                }
                refreshDate(multiFeedAdapter, position, data.get(position).getId() + "");
                mPresenter.onRefresh();
            }
        });

    }

    //点击更新数据
    public void refreshDate(MultiFeedAdapter multiFeedAdapter, int position, String id) {
        // The position is written into the item before it is saved, which is the value initData
        // reads back as lastPosition when it loads the same key.
        multiFeedAdapter.getDatas().get(position).setPosition(position);
        //更新右边数据知识点为专业
        SPUtils.getInstance(mActivity).put(mPresenter.getKey(), multiFeedAdapter.getDatas().get(position).toString());
        // Sets the category id before the caller's onRefresh, so the refresh uses the new
        // category.
        mPresenter.setCategoryId(id);
        multiFeedAdapter.changePosition(position);

    }

    /**
     * Shows the title for position, marks the bar selected when it matches the chosen category,
     * and replaces the click listener so a tap selects that section's category.
     */
    private void updateSuspensionBar(int position) {
        tvTime.setText(mPresenter.getMultiFeedAdapter().getTitleName(position));
        if (position == mPresenter.getMultiFeedAdapter().getSelectedPosition()) {
            suspensionBar.setSelected(true);
        } else {
            suspensionBar.setSelected(false);
        }
        suspensionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == mPresenter.getMultiFeedAdapter().getSelectedPosition()) {
                    return;
                }
                refreshDate(mPresenter.getMultiFeedAdapter(), position, mPresenter.getMultiFeedAdapter().getDatas().get(position).getId() + "");
                mPresenter.onRefresh();
            }
        });
    }

    /**
     * Forwards LRecyclerView's load-more event to the presenter.
     */
    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }


    /**
     * Forwards the pull-to-refresh event to the presenter.
     */
    @Override
    public void onRefresh() {
        LogUtilH.e("refresh==onRefresh");
        mPresenter.onRefresh();
    }

    /**
     * Load-more and refresh both end the LRecyclerView's pending state with the same call.
     */
    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete(8);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(8);
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        mRecyclerView.setNoMore(isNoMore);
    }

    /**
     * A null message throws from checkNotNull before any toast is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * Four cases. A bundle with a positive code starts for a result with extras, and a bundle
     * alone starts with extras. A positive code alone starts for a result, and otherwise the class
     * is started plainly. Every caller in this class passes a bundle and code 0, so the second
     * case runs.
     */
    @Override
    public void launchActivity(Class clz, Bundle bundle, int code) {
        Preconditions.checkNotNull(clz);
        if (bundle != null && code > 0) {
            Intent intent = new Intent(mActivity, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, code);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (code > 0) {
            startActivityForResult(new Intent(mActivity, clz), code);
        } else {
            UiUtils.startActivity(clz);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onStart.
        EventBus.getDefault().unregister(this);
        // Drops pending delayed scrolls so none runs after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Shows the loading status and installs a reload action that shows it again and requests the
     * course list anew.
     */
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getCourseList(true);
            }
        });

    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    /**
     * Unlike the other status methods, this one checks loadingLayout for null before using it.
     */
    @Override
    public void showErrorLayout(String errorText) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorText);
        }

    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    /**
     * Both version views open the same version chooser. show_study toggles between all courses and
     * the courses being studied.
     */
    @OnClick({R.id.show_study, R.id.selected_version, R.id.change_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selected_version:
                changeVersion();
                //选择
                break;
            case R.id.change_version:
                changeVersion();
                //改变
                break;
            case R.id.show_study:
                if (isStudy) {
                    showAllSynsDate();
                } else {
                    // Filtering only happens when some course is being studied. Otherwise a
                    // reminder appears, and confirming it passes guide step 6 unless "markThree"
                    // is stored.
                    if (mPresenter.getSynStudyDates().size() > 0) {
                        showStudySynsDate();
                    } else {
                        new SweetAlertDialog(mActivity, 0)
                                .setTitleText(getString(R.string.reminder))
                                .setContentText(getString(R.string.add_learning_sync_course))
                                .setConfirmText(mActivity.getString(R.string.sure))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        if (!SPUtils.getInstance(mActivity).contains("markThree")) {
                                            UiUtils.pass("home", 6);
                                        }
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                })
                                .show();

                    }
                }
                break;

        }
    }

    /**
     * 更换版本
     */
    public void changeVersion() {
        //获取该年级，学科下的版本id
        String str = SPUtils.getInstance(mActivity).getString(mPresenter.getGradeId() + "v" + subjectId + "v");
        // Reads the saved version under the same key initData uses. A missing value parses to
        // null, and the index then stays -1.
        SubjectVersionBean subjectVersionBean = new Gson().fromJson(str, SubjectVersionBean.class);
        int index = -1;
        ArrayList<SubjectVersionBean> subjectVersion = mPresenter.getSubjectVersion();
        // Finds the saved version's position in the presenter's list so the chooser opens with it
        // preselected. It stays -1 when there is no match.
        if (subjectVersionBean != null && subjectVersionBean.getId() != null) {
            for (int i = 0; i < subjectVersion.size(); i++) {
                if (subjectVersion.get(i).getId().equals(subjectVersionBean.getId())) {
                    index = i;
                    break;
                }
            }
        } else {
            index = -1;
        }

        SubjectVersionDialog bottomDialogFragment = SubjectVersionDialog.newInstance("", getString(R.string.close), mPresenter.getSubjectVersion(), R.layout.bottom_lib_layout, index);
        //显示
        bottomDialogFragment.show(mActivity.getFragmentManager(), "subject");
        // On a choice, the presenter gets the new name and id, the course list reloads, the sync
        // controls appear, and the version is saved for the next initData under grade + "v" +
        // subject + "v".
        bottomDialogFragment.setListener(new SubjectVersionDialog.OnClickListener() {
            @Override
            public void click(int position) {
                SubjectVersionBean subjectVersionBean = mPresenter.getSubjectVersion().get(position);
                mPresenter.setVersionName(subjectVersionBean.getName());
                mPresenter.setVersionId(subjectVersionBean.getId());
                mPresenter.getCourseList();
                changeVisibility(false);
                //保存版本
                SPUtils.getInstance(mActivity).put(mPresenter.getGradeId() + "v" + mPresenter.getSubjectId() + "v", subjectVersionBean.toString());
                // Passes guide step 2 under "subjectCourse" after every version change.
                UiUtils.pass("subjectCourse", 2);
            }
        });

    }


    /**
     * Highlights the first two grid cells, which must be laid out, as onMessageEvent checks. The
     * second highlight carries the tip view with the dismiss button.
     */
    private void showLighter() {
        System.out.println("进到子fragment");
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xb3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int id) {

                    }

                    @Override
                    public void onDismiss() {
                        // Dismissing passes the same guide code as when the guide cannot be shown,
                        // so the guide continues either way.
                        UiUtils.pass("home", 71011);
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedView(gridLayoutManager.findViewByPosition(0))
                        .setTipLayoutId(R.layout.guide_null)
                        .setLighterShape(new RectShape(5,5,30))
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(0,0,0,0))
                        .build()
                )
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedView(gridLayoutManager.findViewByPosition(1))
                        .setTipView(getLayout2())
                        .setLighterShape(new RectShape(5,5,30))
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(0, DensityUtil.dp2px(getActivity(),-15),0,0))
                        .build()
                );
        // lighter is assigned before show, so the tip button in getLayout2 can dismiss it.
        lighter.show();


    }

    /**
     * Inflates the second tip. Its button dismisses the overlay, which runs onDismiss above.
     */
    private View getLayout2() {
        View view = getLayoutInflater().inflate(R.layout.guide_subject_two, null);
        Button btnIDO = view.findViewById(R.id.btn_ido);
        btnIDO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

}
