/*
 * Screen for "my resources". initData asks the presenter for course totals, and setCourseTotal
 * builds the tab bar and pager from the result. It then mirrors red-dot flags held in the
 * application's hintRedBean onto the tabs. Selecting or scrolling to a tab hides its dot and, if
 * the matching flag is set, calls setRedHintTouch, which reports the touch to the server and
 * clears that flag on success. refreshList, subscribed to the "home" tag, shows dots again for
 * flags still set when message 888 arrives.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerMyCourseComponent;
import com.belvirio.gkwx.di.module.MyCourseModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.belvirio.gkwx.mvp.model.entity.MyCourseTotalBean;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.MyCoursePresenter;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseAllFragment;
import com.belvirio.gkwx.mvp.ui.view.NoScollViewPager;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import static io.vov.vitamio.utils.StringUtils.isNotEmpty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyCourseActivity extends WEActivity<MyCoursePresenter> implements MyCourseContract.View {
    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.view_pager)
    NoScollViewPager viewPager;
    /**
     * Filled in setCourseTotal. The adapter copies it, so later changes here do not reach the
     * pager.
     */
    List<Fragment> fragments;
    MyPagerAdapter mPagerAdater;
    /**
     * Per-tab counts built in setCourseTotal, three entries in either branch, and cleared in
     * killMyself.
     */
    String[] numbers;
    String[] titles;
    private Dialog loading;
    @BindView(R.id.background_rl)
    RelativeLayout background_rl;
    public String pageName = "我的资源页";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCourseComponent
                .builder()
                .appComponent(appComponent)
                .myCourseModule(new MyCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_mycourse, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears fitsSystemWindows on the root of the inflated layout so it is not padded for the
        // status bar. The null check covers a content frame with no children.
        ViewGroup contentFrameLayout = findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null) {
            ViewCompat.setFitsSystemWindows(parentView, false);
        }
    }

    @Override
    protected void initData() {
        // The tab bar and pager are built only when the presenter calls back setCourseTotal.
        mPresenter.getCourseTotal();
    }

    @Override
    public void setCourseTotal(MyCourseTotalBean myCourseTotalBean) {
        // A new fragment list is made on every call, holding a single RecordCourseAllFragment.
        fragments = new ArrayList<>();
        fragments.add(RecordCourseAllFragment.newInstance());

        // All four values must pass isNotEmpty to use real counts; if any fails, every count falls
        // back to "0". Example: counts 5, 2 and 3 become {"5","2","3"}.
        if (isNotEmpty(myCourseTotalBean.getCourseTotal()) && isNotEmpty(myCourseTotalBean.getCourseTotal().getRecordCourse()) &&isNotEmpty(myCourseTotalBean.getCourseTotal().getClassCourse()) && isNotEmpty(myCourseTotalBean.getCourseTotal().getPublicCourse()) ){
            numbers = new String[]{myCourseTotalBean.getCourseTotal().getRecordCourse()+ "" , myCourseTotalBean.getCourseTotal().getClassCourse() + "",myCourseTotalBean.getCourseTotal().getPublicCourse() + ""};
        } else {
            numbers = new String[]{"0", "0","0"};

        }

        // One title for the single fragment. The page count comes from the fragment list, so
        // titles and fragments must stay the same length.
        titles = new String[]{getString(R.string.record_course)};

        mPagerAdater = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles, numbers);
        viewPager.setAdapter(mPagerAdater);
        // The pager needs its adapter before the tab layout is attached, because
        // SlidingTabLayout.setViewPager reads the pager's adapter to build its tabs.
        stlTab.setViewPager(viewPager);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(2);

        //     将消息弹框的小红点同步到课程tab上
        if (isNotEmpty(mWeApplication.hintRedBean) && isNotEmpty(mWeApplication.hintRedBean.result) && isNotEmpty(mWeApplication.hintRedBean.result.dotData)){

            // Tab 0 is always present, since the fragment list has one entry, so its dot needs no
            // tab-count check.
            if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.luboke)){
//                初始化tab的msg
                stlTab.showMsg(0,0);
            }

            // Tabs 1 and 2 get a dot only when getTabCount shows they exist.
            if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.zhiboke) && stlTab.getTabCount() > 1){
                stlTab.showMsg(1,0);
            }

            if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.gongkaike) && stlTab.getTabCount() > 2){
                stlTab.showMsg(2,0);
            }


        }

        stlTab.setMsgMargin(2,10,18);
        MsgView msgView = stlTab.getMsgView(2);
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.height= 30;
        lp.width = 30;
        msgView.setLayoutParams(lp);

        // Lets every tab title wrap onto several lines.
        for (int i = 0; i < stlTab.getTabCount(); i++) {
            TextView titleTv = stlTab.getTitleView(i);
            titleTv.setSingleLine(false);
        }



        stlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // The checks run from hintRedBean down to dotData, so each field is read only
                // after its parent passed. Positions 0, 1 and 2 map to luboke, zhiboke and
                // gongkaike.
                if (isNotEmpty(mWeApplication.hintRedBean) && isNotEmpty(mWeApplication.hintRedBean.result) && isNotEmpty(mWeApplication.hintRedBean.result.dotData)){


                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.luboke) && position == 0){
                        //修改请求接口需要的数据

                        setRedHintTouch("luboke");
                    }
                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.zhiboke) && position == 1){
                        //修改请求接口需要的数据
                        setRedHintTouch("zhiboke");

                    }
                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.gongkaike) && position == 2){
                        //修改请求接口需要的数据
                        setRedHintTouch("gongkaike");

                    }

                }

                // The dot is hidden locally at once, whether or not the server request later
                // succeeds.
                stlTab.hideMsg(position);


            }

            @Override
            public void onTabReselect(int position) {

            }

        });

        // ViewPager的监听，左右滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled can fire many times during one swipe, so while a flag stays set a
                // request may go out on each call. The flag is cleared only when a request
                // succeeds.
                if (isNotEmpty(mWeApplication.hintRedBean) && isNotEmpty(mWeApplication.hintRedBean.result) && isNotEmpty(mWeApplication.hintRedBean.result.dotData)){

                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.luboke)  && position == 0){
                        //修改请求接口需要的数据

                        setRedHintTouch("luboke");
                    }
                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.zhiboke) && position == 1){
                        //修改请求接口需要的数据
                        setRedHintTouch("zhiboke");

                    }
                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.gongkaike) && position == 2){
                        //修改请求接口需要的数据
                        setRedHintTouch("gongkaike");

                    }

                }

                stlTab.hideMsg(position);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });





    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        // The back arrow closes the page through killMyself, so the presenter is stopped too.
        killMyself();
    }



    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);
    }


    @Override
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        //       消息弹框更新了小红点
        switch (message.what) {

            // 888 is the code setRedHintTouch passes on the "home" tag after clearing gongkaike;
            // any other code is ignored.
            case 888:

                if (isNotEmpty(mWeApplication.hintRedBean) && isNotEmpty(mWeApplication.hintRedBean.result) && isNotEmpty(mWeApplication.hintRedBean.result.dotData)){
                    //将小红点同步到课程tab上显示



                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.luboke)){
                        // Only shows dots for flags still set; dots already shown are not hidden
                        // here.
                        stlTab.showMsg(0,0);
                    }


                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.zhiboke)){
                        stlTab.showMsg(1,0);

                    }
                    if (isNotEmpty(mWeApplication.hintRedBean.result.dotData.gongkaike)){

                        stlTab.showMsg(2,0);

                    }

                    stlTab.setMsgMargin(2,10,18);
                    MsgView msgView = stlTab.getMsgView(2);
                    RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) msgView.getLayoutParams();
                    lp.height= 30;
                    lp.width = 30;
                    msgView.setLayoutParams(lp);
                }



                break;
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }


    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }


    @Override
    public void showLoadingLayout() {


    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {


    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class clz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clz);
        // A bundle with a positive requestCode starts for result with extras. A bundle alone or a
        // requestCode alone uses just that input, and with neither the class is started directly.
        if (null != bundle && requestCode > 0) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, clz);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(clz);
        }
    }

    @Override
    public void killMyself() {
        // Drops the arrays, dialog and adapter references and stops the presenter before finish.
        // The loading dialog is not dismissed here.
        if (null != numbers && null != titles) {
            numbers = null;
            titles = null;
        }
        if (null != loading) {
            loading = null;
        }
        if (null != mPagerAdater) mPagerAdater = null;
        if (null != mPresenter) mPresenter.onDestroy();
        finish();

    }

    // 我的资源页的tab适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The adapter keeps its own copies of the lists passed in, so it does not depend on the
         * activity's fields.
         */
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> numbers = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, String[] numbers) {
            super(fm);
            this.fragments.addAll(fragments);
            this.titles.addAll(Arrays.asList(titles));
            this.numbers.addAll(Arrays.asList(numbers));
        }

        @Override
        public int getCount() {
            // The fragment list sets the page count, and getPageTitle expects titles to have an
            // entry at each position.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return  titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    //修改请求接口需要的数据
    public void setRedHintTouch(final String title){

        // Sends title as the dot key. On success the matching flag in hintRedBean is set to null
        // so later syncs skip it, and only gongkaike also posts message 888 on the "home" tag for
        // refreshList. A failure leaves the flag set, so the dot can return at the next 888
        // refresh.
        RequestCenter.requestRedHintTouchData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {

                if ("luboke".equals(title)){
                    mWeApplication.hintRedBean.result.dotData.luboke = null;

                }else if ("zhiboke".equals(title)){
                    mWeApplication.hintRedBean.result.dotData.zhiboke = null;

                }else if ("gongkaike".equals(title)){
                    mWeApplication.hintRedBean.result.dotData.gongkaike = null;

                    //-----------------资源页同步底部选项卡---------------------------
                    UiUtils.pass("home",888);
                }

            }

            @Override
            public void onFailure(Object reasonObj) {

            }
        },title,getApplication());


    }
}
