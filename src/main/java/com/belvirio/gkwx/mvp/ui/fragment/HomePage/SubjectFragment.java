/*
 * Runs the home subject screen: a horizontal subject strip, a header showing the current subject
 * and grade, and a ViewPager with a single CourseFragment page, all wrapped in a LoadingLayout. On
 * first visibility it asks the presenter for data, and the presenter answers through the
 * SubjectContract.View callbacks. setPosition and the subject dialog read subjectAdapter, so
 * initAdapter must run before them. A subject chosen in the bottom dialog, through setPosition, or
 * by a "subject" bus message is stored as the presenter's position and posted as a WhyBean on the
 * "event_subject" LiveEventBus channel. Picking a grade in the grade dialog saves it in SPUtils,
 * notifies other screens and shows the loading layout again.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.di.component.DaggerSubjectComponent;
import com.belvirio.gkwx.di.module.SubjectModule;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.v0904.CourseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEApplication;
import common.WELazyLoadFragment;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.RectShape;

import org.greenrobot.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 科目选择
 */
public class SubjectFragment extends WELazyLoadFragment<SubjectPresenter> implements SubjectContract.View {
    /**
     * Passed to the analytics page start and end calls in onResume and onPause.
     */
    public String                                             pageName = "资源";
    @BindView(R.id.view_pager)
    ViewPager                                                 mViewPager;
    @BindView(R.id.loading)
    LoadingLayout                                             loadingLayout;
    @BindView(R.id.view_gone)
    TextView                                                  viewGone;
    @BindView(R.id.iv_arrow2)
    ImageView                                                 ivArrow2;
    @BindView(R.id.tv_subject)
    TextView                                                  tv_subject;
    @BindView(R.id.tab_layout)
    RecyclerView                                              recySubject;
    public  BaseAdapter<WhyBean>                              subjectAdapter;
    /**
     * True while the arrow rests at 0 degrees, so the next startPropertyAnim2 call rotates it to
     * 180. Each call flips this flag.
     */
    private boolean                                           gradeArrow2    = true;
    /**
     * Shared by the subject dialog and the grade dialog, so it holds whichever of them was opened
     * last.
     */
    private Dialog                                            easyDialog;
    private Dialog                                            loading;
    /**
     * Set just before the first requestData and cleared at the end of loadData, so only the first
     * loadData looks up chooseSubject.
     */
    private boolean                                           isFirstLoad    = false;
    /**
     * Index into the subject list. A name lookup that finds no match leaves the previous value in
     * place, which starts at 0.
     */
    private int                                               position       = 0;
    private List<WhyBean>                                     subjectList;
    private HomePageBean                                      homePageBean;
    private View                                              layout;
    private Lighter                                           lighter;
    /**
     * Read from the "scollrsize" preference in initData and copied into WEApplication.scollrSize.
     */
    private int                                               scollSize      = 0;
    /**
     * The subject name taken from a 312 "subject" message. It is matched against the list by name.
     */
    private String                                            chooseSubject;
    private boolean                                           frist          = false;
    /**
     * Each message runs the strip animation. The message contents are not read, and
     * moothScorllPosition posts these messages with a one-second delay.
     */
    private Handler                                           handler        = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setAnimation(recySubject);
        }
    };
    int selectPos = 0;
    /**
     * Replaced by the logged-in user's type when the grade dialog opens. Otherwise it keeps its
     * last value.
     */
    int identity = 1;//用户身份(1为学生,3为老师)
    public static SubjectFragment newInstance() {
        return new SubjectFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a SubjectModule bound to this view, and injects
        // mPresenter through SubjectFragment_MembersInjector.
        DaggerSubjectComponent
                .builder()
                .appComponent(appComponent)
                .subjectModule(new SubjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject, null, false);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The flag is set before the request, so the loadData callback that follows sees this as
        // the first load.
        isFirstLoad = true;
        mPresenter.requestData(false);
    }

    @Override
    protected void initData() {
        // Shows the grade label derived from the saved "grade_id" preference.
        viewGone.setText(GradeUtil.getGradeName(SPUtils.getInstance(getActivity()).getString("grade_id")));
        showLoadingLayout();
        // When the key is missing, scollSize keeps its default of 0.
        if (SPUtils.getInstance(mActivity).contains("scollrsize")) {
            scollSize = SPUtils.getInstance(mActivity).getInt("scollrsize");
        }
        WEApplication.scollrSize = scollSize;
        UiUtils.configRecycleView(recySubject, new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recySubject.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    /**
     * 科目切换下拉动画
     */
    private void startPropertyAnim2() {
        // First call: 0 to 180, so the arrow points the other way. Second call: 180 to 360, which
        // looks the same as 0. Each call therefore toggles the arrow over 100 ms.
        ObjectAnimator objectAnimator = gradeArrow2 ?
                ObjectAnimator.ofFloat(ivArrow2, "rotation", 0f, 180f) :
                ObjectAnimator.ofFloat(ivArrow2, "rotation", 180f, 360f);
        gradeArrow2 = !gradeArrow2;
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    @Override
    public void showLoading(String message) {
        // The dialog is kept in a field so hideLoading can dismiss it later.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Releases the shared LoadingDialog instance even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void initAdapter(BaseAdapter<WhyBean> subjectAdapter) {
        recySubject.setAdapter(subjectAdapter);
        this.subjectAdapter = subjectAdapter;
    }
    @Override
    public void setPosition() {
        // Reads the presenter's current position, which must be a valid index into the adapter
        // data. If the subject dialog is open, it is closed and the arrow is turned. The chosen
        // bean is then broadcast.
        tv_subject.setText(subjectAdapter.getDataList().get(mPresenter.getPosition()).getName());
        if (easyDialog != null && easyDialog.isShowing()) {
            easyDialog.dismiss();
            startPropertyAnim2();
        }
        LiveEventBus.get("event_subject", WhyBean.class).post(subjectAdapter.getDataList().get(mPresenter.getPosition()));
    }
    @Override
    public void setPositionWithTitle() {
        // Scrolls the strip so that the presenter's selected subject is in view.
        recySubject.scrollToPosition(mPresenter.getPosition());
    }

    @Override
    public void loadData(List<WhyBean> datas, HomePageBean homeData) {
        subjectList = datas;
        homePageBean = homeData;
        // An empty list leaves the header text, the presenter position and pendingSubject
        // unchanged.
        if (datas.size() > 0) {
            tv_subject.setText(datas.get(0).getName());
            mPresenter.setPosition(0);
            CourseFragment.pendingSubject = datas.get(0);
        }
        try {
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // ViewPager raises any value below 1 to 1.
            mViewPager.setOffscreenPageLimit(0);
            mViewPager.setAdapter(viewPagerAdapter);

            List<Fragment> list = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            list.add(new CourseFragment());
            titles.add("资源");
            viewPagerAdapter.setItems(list, titles);
            showSuccessLayout();
            // Example: chooseSubject "English" found at index 2 sets position to 2. With no match,
            // or with chooseSubject null, position keeps its earlier value.
            if (isFirstLoad && StringUtils.isNotEmpty(datas) && datas.size() > 0) {
                for (int j = 0; j < datas.size(); j++) {
                    WhyBean subjectDataList = datas.get(j);
                    if (StringUtils.isNotEmpty(subjectDataList)) {
                        if (chooseSubject != null && chooseSubject.equals(subjectDataList.getName())) {
                            position = j;
                            break;
                        }
                    }
                }
            }
            // Scrolls the strip first, then has the presenter refresh the adapter and mark the
            // item at position.
            recySubject.scrollToPosition(position);
            mPresenter.refreshSubjectAdapter();
            mPresenter.subjectAdapterNotifyDataSetChanged(position);
            // Cleared so that later calls, such as a reload, skip the name lookup.
            isFirstLoad = false;
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            hideLoading();
        }
    }
    /**
     * Keeps pages and titles in two parallel lists that must stay aligned index by index. setItems
     * replaces both lists, while the other methods edit them in place. count is refreshed only by
     * setItems and addItem.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = new ArrayList<>();
        List<String> mTitles     = new ArrayList<>();
        int count;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are not removed from the pager
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged rebuild the pages through
            // getItem, which hands back the same fragment instances from the list.
            return POSITION_NONE;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void setItems(List<Fragment> list, List<String> mTitles) {
            // Stores the caller's lists themselves rather than copies, so later addItem and
            // delItem calls change those same lists.
            this.fragments = list;
            this.mTitles = mTitles;
            notifyDataSetChanged();
            count = mTitles.size();
        }

        public void addItem(Fragment fragment, String title) {
            fragments.add(fragment);
            mTitles.add(title);
            notifyDataSetChanged();
            count = mTitles.size();
        }

        public void delItem(int position) {
            // Removes the title and the fragment at the same index, which keeps the two lists
            // aligned. An index at or beyond the size is ignored.
            if (position < fragments.size()) {
                mTitles.remove(position);
                fragments.remove(position);
                notifyDataSetChanged();
            }
        }

        public int delItem(String title) {
            // Returns the index that was removed, or -1 when no title matches, in which case
            // nothing changes.
            int pos = mTitles.indexOf(title);
            if (pos != -1) {
                delItem(pos);
            }
            return pos;
        }

        public void swapItems(int from, int to) {
            // Moves an item rather than swapping two. Example: titles [A,B,C] with from=0 and to=2
            // become [B,C,A]. The fragment list is reordered the same way, and the moved page is
            // cast to SubjectListFragment.
            if (from < mTitles.size() && to < mTitles.size()) {
                String title = mTitles.get(from);
                mTitles.remove(from);
                mTitles.add(to, title);
                SubjectListFragment fragment = (SubjectListFragment) fragments.get(from);
                fragment.onDetach();

                fragments.remove(from);
                fragments.add(to, fragment);
                notifyDataSetChanged();
            }
        }


        public void modifyTitle(int position, String title) {
            // Replaces only the title. The page fragment at that index stays the same.
            mTitles.set(position, title);
            notifyDataSetChanged();
        }
    }


    public void setAnimation(final RecyclerView view) {
        // Over 1.2 s the strip slides 150 px to the left and returns to its place.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, -150, 0);
        objectAnimator.setDuration(1200);
        objectAnimator.start();
    }

    @Override
    public void moothScorllPosition(int position) {
        // The position is stored in message.obj, but the handler only runs setAnimation one second
        // later.
        Message message = new Message();
        message.obj = position;
        handler.sendMessageDelayed(message, 1000);
    }


    @Override
    public void changeGrade(String gradeName) {
        viewGone.setText(GradeUtil.getGradeName(gradeName));
    }


    @Override
    public void showMessage(String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // Four cases. With a bundle and a positive request code, it starts for a result with
        // extras. With a bundle only, it starts plainly with extras. With a positive code only, it
        // starts for a result without extras. Otherwise it does a plain start. A request code of 0
        // or below counts as none.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, clazz), requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showView(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed animation messages, so none run after the fragment is
        // destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Listens on the "subject" tag. message.what picks the action.
     */
    @Subscriber(tag = "subject")
    public void refreshSubject(Message message) {
        int i = message.what;
        switch (i) {
            case 312:
                // For 312, obj must be a String subject name. Its index in the presenter's list
                // becomes position; with no match the previous position is kept. The name is also
                // stored for the first loadData.
                chooseSubject = (String) message.obj;
                List<WhyBean> datas = mPresenter.getSubjectList();
                if (StringUtils.isNotEmpty(datas) && datas.size() > 0) {
                    for (int j = 0; j < datas.size(); j++) {
                        WhyBean subjectDataList = datas.get(j);
                        if (StringUtils.isNotEmpty(subjectDataList)) {
                            if (chooseSubject.equals(subjectDataList.getName())) {
                                position = j;
                                break;
                            }
                        }
                    }
                }
                // Marks the chosen item in the adapter, then scrolls the strip to the presenter's
                // position.
                mPresenter.subjectAdapterNotifyDataSetChanged(position);
                setPositionWithTitle();
                break;
            case 71001:
                // For 71001, the highlight guide is shown 300 ms later through a new Handler on
                // the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLighter();
                    }
                }, 300);
                break;
        }
    }
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // Any reload tapped from an error or empty state repeats the data request.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.requestData(false);
            }
        });
    }

    @OnClick({R.id.tv_subject, R.id.iv_arrow2, R.id.view_gone})
    public void onClick(View view) {
        // Returns early on a rapid repeat click, and also whenever isConnected() returns true.
        if (isFastClick()) return;
        if (isConnected()) return;
        switch (view.getId()) {
            case R.id.iv_arrow2:
            // The header text and the arrow both open the subject dialog, turning the arrow first.
            // The dialog's dismiss listener turns it back.
            case R.id.tv_subject:
                startPropertyAnim2();
                showDragDialog();
                break;
            case R.id.view_gone:
                showGrade(view);
                break;
        }
    }

    /**
     * 显示拖拽dialog
     */
    private void showDragDialog() {
        //加载拖拽排序数据
        mPresenter.initDragList();
        // A new dialog and view are built on each open, with a fresh adapter binding and fresh
        // listeners.
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_subject_dialog, null);
        easyDialog = new Dialog(mActivity, R.style.MyDialog);
        easyDialog.setContentView(view);
        Window window = easyDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background show, while the
            // screen behind is dimmed to 40%.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setDimAmount(0.4f);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }
        easyDialog.setCanceledOnTouchOutside(true);
        // Restores the arrow however the dialog closes: an outside touch, the cancel button or a
        // subject pick.
        easyDialog.setOnDismissListener(dialogInterface -> startPropertyAnim2());
        easyDialog.show();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_subject);
        recyclerView.setHasFixedSize(true);
        // Because this adapter is shared with the strip, the presenter's notify calls update both
        // lists.
        recyclerView.setAdapter(subjectAdapter);
        // Lays the subjects out three per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // Click listeners are set when a view attaches and cleared when it detaches. The adapter
        // position is looked up at click time, so recycled views still report the right item.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    int currentPosition = recyclerView.getChildAdapterPosition(v);
                    // Skips views that no longer map to an adapter item, and positions past the
                    // end of the data.
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition < subjectAdapter.getDataList().size()) {
                        mPresenter.setPosition(currentPosition);
                        tv_subject.setText(subjectAdapter.getDataList().get(currentPosition).getName());
                        LiveEventBus.get("event_subject", WhyBean.class).post(subjectAdapter.getDataList().get(currentPosition));
                        mPresenter.subjectAdapterNotifyDataSetChanged(currentPosition);
                        if (easyDialog != null && easyDialog.isShowing()) {
                            easyDialog.dismiss();
                        }
                    }

                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
        // Cancel only dismisses, which fires the dismiss listener and turns the arrow back.
        view.findViewById(R.id.tv_subject_cancel).setOnClickListener(view1 -> easyDialog.dismiss());
    }


    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String desc) {
        // Checks loadingLayout for null first, because this callback can arrive when the view is
        // not bound.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(desc);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }


    private void showLighter() {
        // Dims the screen with semi-transparent black and highlights rv_guide_sub with the tip
        // view from getLayout. It waits for the button instead of moving on by itself. On dismiss
        // it posts the sticky "guide_subject_two" event, so a later subscriber still receives it.
        lighter = Lighter.with(getActivity()).setBackgroundColor(0xb3000000).setAutoNext(false).setOnLighterListener(new OnLighterListener() {
            @Override
            public void onShow(int num) {

            }

            @Override
            public void onDismiss() {
                EventBus.getDefault().postSticky("guide_subject_two");
            }
        }).addHighlight(new LighterParameter.Builder().setHighlightedViewId(R.id.rv_guide_sub).setTipView(getLayout()).setLighterShape(new RectShape(5, 5, 30)).setTipViewRelativeDirection(3).setTipViewRelativeOffset(new MarginOffset(0, 0, 0, 0)).build());
        lighter.show();
    }

    /**
     * The tip's button dismisses the lighter field, which showLighter assigns before the guide
     * appears.
     */
    private View getLayout() {
        View layout = getLayoutInflater().inflate(R.layout.guide_subject_one, null);
        Button btn = layout.findViewById(R.id.btn_ido);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lighter.dismiss();
            }
        });
        return layout;
    }

    private void showGrade(View v) {
        selectGrade(v);
    }

    private void selectGrade(View v) {
        // Builds the grade dialog on each open, styled like the subject dialog but without a
        // dismiss listener, so the arrow is not turned.
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_grade_dialog, null);
        easyDialog = new Dialog(mActivity, R.style.MyDialog);
        easyDialog.setContentView(view);
        Window window = easyDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setDimAmount(0.4f);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }
        easyDialog.setCanceledOnTouchOutside(true);
        easyDialog.show();
        GridView gv = view.findViewById(R.id.gv_grade);
        TextView tvGrade = view.findViewById(R.id.tv_grade);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView viewById = view.findViewById(R.id.tv_grade_cancel);
        // The layout may lack a cancel view, so the lookup result is checked for null.
        if (viewById != null){
            viewById.setOnClickListener(v1 -> {
                if (easyDialog != null && easyDialog.isShowing()){
                    easyDialog.dismiss();
                }
            });
        }
        // The prompt text depends on login state and on identity: 1 gets the student texts and 3
        // the teacher texts. Any other type keeps the layout's own texts.
        if (WEApplication.isLogin) {
            if (UserData.getUserData() != null && UserData.getUserData().getUser() != null){
                identity = UserData.getUserData().getUser().getUser_type();
            }
            if (1 == identity ){//U_TYPE_STUDENT:1
                tvGrade.setText(getString(R.string.please_select_in_grade));
                tv_msg.setText(getString(R.string.grade_update_account));
            } else if (3 == identity){ //U_TYPE_TEACH:3
                tvGrade.setText(getString(R.string.browse_home_grade));
                tv_msg.setText(getString(R.string.cannot_update_teach));
            }
        } else {
            tv_msg.setText(getString(R.string.enjoy_more_service));
        }
        // The grid adapter comes from the presenter, but a click index is looked up in
        // GradeUtil.getGradeList(), so both must list the grades in the same order.
        gv.setAdapter(mPresenter.getSelectGradeAdapter());
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WhyBean dateBean = GradeUtil.getGradeList().get(position);
                mPresenter.setGradeId("" + dateBean.getId());
                viewGone.setText(dateBean.getName());
                // Saves the grade name and its id. "grade_id" is the key initData and the push tag
                // read back later.
                SPUtils.getInstance(mActivity).put("grade",dateBean.getName());
                SPUtils.getInstance(mActivity).put("grade_id", mPresenter.getGradeId());
                // Tells "home" about the new grade id, with what 313.
                UiUtils.passObject("home", 313, mPresenter.getGradeId());

                // When logged in, a map holding the grade id is also sent to "home" with what 2. A
                // student's push tag and saved user_type are updated as well. When logged out,
                // only the push tag is updated.
                if (WEApplication.isLogin) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("grade", mPresenter.getGradeId());
                    UiUtils.passObject("home", 2, map);
                    if (identity == 1) {
                        UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                        SPUtils.getInstance(mActivity).put("user_type", 1);
                    }
                } else {
                    UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                }
                mPresenter.notifyDataSetChanged();
                // Shows the loading layout, then signals "subjectCourse" with 5 and "home" with
                // 100.
                showLoadingLayout();
                UiUtils.pass("subjectCourse", 5);
                UiUtils.pass("home", 100);
                if (easyDialog != null) easyDialog.dismiss();
            }
        });
    }
}
