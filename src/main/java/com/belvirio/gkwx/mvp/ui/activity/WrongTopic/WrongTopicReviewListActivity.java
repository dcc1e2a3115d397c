/*
 * Runs one wrong-question review session. On the first resume after login it reads the subjectId
 * extra and asks the presenter to load the review list; setData then builds one
 * WrongTopicReviewFragment per item into a LazyViewPager, while a horizontal RecyclerView fed by
 * the presenter's adapter follows the current position. The answer buttons pass "1" or "2" to the
 * presenter, and setPosition moves to the next item, so paging or answering past the end reaches
 * completeReview. The presenter holds the shared position and the known, unknown and total counts,
 * and showReviewEnd either uploads points first or shows a summary before closing. A chronometer
 * times the session, and "review" event-bus messages can stop it, restart it or close the screen.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.di.component.DaggerWrongTopicReviewListComponent;
import com.belvirio.gkwx.di.module.WrongTopicReviewListModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.belvirio.gkwx.mvp.model.entity.WrongReviewStatusBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicReviewListPresenter;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.WrongTopicReviewFragment;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.viewpager.MyTabViewPagerAdapter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.LazyFragmentPagerAdapter;
import com.jess.arms.base.LazyViewPager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 错题复习二级页
 */
public class WrongTopicReviewListActivity extends WEActivity<WrongTopicReviewListPresenter> implements WrongTopicReviewListContract.View {
    /**
     * Page name sent to MobclickAgent in both onResume and onPause, so each page start is paired
     * with an end under the same name.
     */
    public  String      pageName = "错题复习页";
    /**
     * Built again on each showReviewEnd call that gets past the point check.
     */
    Dialog reviewEndDialog;
    @BindView(R.id.loading)     LoadingLayout   loadingLayout;
    @BindView(R.id.tv_title)    TextView        tvTitle;
    /**
     * Shows elapsed review time. It is started in initData and stopped on completion or by a what
     * 3 message.
     */
    @BindView(R.id.tv_rigth_1)  Chronometer     tvRigth1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_yes)      TextView        tvYes;
    @BindView(R.id.tv_no)       TextView        tvNo;

    @BindView(R.id.view_pager)   LazyViewPager   viewPager;  //设置Fragment为主界面


    private MyTabViewPagerAdapter mPagerAdater;
    private List<Fragment>        fragmentList;


    private Dialog loading;
    /**
     * Stays empty unless onResume finds extras. The reload listener reuses it, so a retry asks for
     * the same subject.
     */
    private String subjectId = "";


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Must run before mPresenter is used, because it injects the presenter through a module
        // built around this view.
        DaggerWrongTopicReviewListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .wrongTopicReviewListModule(new WrongTopicReviewListModule(this))
                .build()
                .inject(this);
    }



    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_wrong_topic_review_list, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText("错题复习");
        // Sets the loading state and registers the reload action before onResume sends any
        // request.
        showLoadingLayout();
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));  //设置布局管理器
        tvRigth1.setBase(SystemClock.elapsedRealtime());//记录开始时间
        tvRigth1.start();
    }


    /**
     * Allows only the first logged-in resume to request the list, so coming back to this screen
     * does not reload it.
     */
    private boolean flag = true;

    @Override
    protected void onResume() {
        super.onResume();

        // When not logged in, flag stays true, so the first resume after logging in still triggers
        // the load.
        if (WEApplication.isLogin) {// 判断是否登录过
            if (flag){
                flag =false;

                if (null != getIntent() && null != getIntent().getExtras()) {
                    subjectId = getIntent().getExtras().getString("subjectId");
                }

                mPresenter.getWrongTopicReviewList(subjectId);

            }
        } else {
            goToLogin("才能进入复习页面",false);
        }



        MobclickAgent.onPageStart(pageName);// 统计页面
        MobclickAgent.onResume(this);// 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }


	@OnClick({R.id.iv_back, R.id.tv_yes,R.id.tv_no,R.id.tv_rigth_1})
	public void onClick(View v) {
        // Drops rapid repeat taps before any branch runs.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:

                // If nothing has been answered (both counts are zero) the screen closes at once;
                // otherwise showReviewEnd decides between the point upload and the summary.
                if (mPresenter.getWrongNumber() <= 0 && mPresenter.getNumber() <= 0) {
                    killMyself();
                } else {
                    showReviewEnd();
                }
                break;
            case R.id.tv_no:
                if (isConnected()) return;
                // tv_no sends "2" and tv_yes sends "1" to the presenter as the answer for the
                // current item.
                mPresenter.onClickYesOrNo("2");
                break;
            case R.id.tv_yes:
                if (isConnected()) return;
                mPresenter.onClickYesOrNo("1");
                break;

		}
	}

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The presenter owns this adapter and its data; the view only attaches it.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles event-bus messages tagged "review": what 3 pauses the timer, 4 restarts it, 5 closes
     * the screen, and any other value is ignored.
     */
    @Subscriber(tag = "review")
    public void review(Message message) {
        if (null == message) return;
        switch (message.what) {
            case 3:
                tvRigth1.stop();
                break;
            case 4:
                // Resetting the base to now makes the display restart from zero instead of
                // continuing.
                tvRigth1.setBase(SystemClock.elapsedRealtime());
                tvRigth1.start();
                break;
            case 5:
                killMyself();
                break;
        }
    }

    @Override
    public void setData(List<WrongTopicReviewBean.ReviewsBean> weapplications) {


        // Rebuilds the page list from scratch on each call, so a reload replaces every page, and
        // an empty list gives an empty pager.
        fragmentList = new ArrayList<>();
        for(WrongTopicReviewBean.ReviewsBean application :weapplications){
            WrongTopicReviewFragment fragment = WrongTopicReviewFragment.newInstance(application,mPresenter.mImageLoader);
            LogUtilH.e("reviews=="+ GsonUtils.toJson(application));
            fragmentList.add(fragment);
        }
        mPagerAdater = new MyTabViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mPagerAdater);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Records the index for getCurrentItem. Pages below getCount sync the presenter
            // position and the strip; with getCount 5, for example, pages 0 to 4 update the
            // position and page 5 or later calls completeReview.
            @Override
            public void onPageSelected(int i) {
                mCurrentIndex = i;

                if (i < mPresenter.getCount()) {
                    mPresenter.setPosition(i);
                    mPresenter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(i);
                } else {
                    completeReview();

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });



    }
    /**
     * Makes the end-of-review path run at most once, even if several triggers arrive.
     */
    private boolean isFlag = true;
    private int savdCheckedIndex = 0;

    /**
     * Acts only when every item has an answer, that is, known plus unknown equals getCount. With
     * 10 items, 6 known and 3 unknown give 9, so nothing happens until the last answer.
     */
    private void completeReview() {
        if ((mPresenter.getNumber() + mPresenter.getWrongNumber()) == mPresenter.getCount() && isFlag) {
            tvRigth1.stop();
            isFlag = false;
            showReviewEnd();
        }
    }

    /**
     * If any review entry has qTime above zero, it shows a loading dialog, asks the presenter to
     * upload points and returns early. The summary dialog appears only when no entry has a
     * positive qTime.
     */
    public void showReviewEnd() {


        for (WrongReviewStatusBean bean:mPresenter.getReviews()) {
            if (bean.getqTime()>0){

                showLoading("积分获取中");

                mPresenter.upPoint();

                return;
            }
        }







        View view = getLayoutInflater().inflate(R.layout.layout_review_end_dialog, null);
        // Bottom gravity, full width, a transparent background and a 0.4 dim make this dialog look
        // like a bottom sheet.
        reviewEndDialog = new Dialog(this, R.style.MyDialog);
        reviewEndDialog.setContentView(view);

        Window window = reviewEndDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.4f);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvOk = view.findViewById(R.id.tv_delete);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);


        // With 6 known and 3 unknown, the text reports 9 reviewed, 6 known and 3 unknown.
        tvContent.setText("本次共复习" + (mPresenter.getNumber() + mPresenter.getWrongNumber()) + "题，会了" + (mPresenter.getNumber()) + "题\n不会" + mPresenter.getWrongNumber() + "题");
        // Both buttons dismiss the dialog and then call killMyself, which may open the home screen
        // first.
        tvOk.setOnClickListener(v -> {
            reviewEndDialog.dismiss();
            killMyself();
        });

        // Only the cancel view is null-checked here; the content and confirm views are used
        // directly.
        if (null != tvCancel) {
            tvCancel.setOnClickListener(v -> {
                reviewEndDialog.dismiss();
                killMyself();
            });
        }

        reviewEndDialog.setCanceledOnTouchOutside(false); //dialog点击外部不能消失,只能点击确定和取消按钮消失
        reviewEndDialog.show();


    }


    @Override
    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * -1 means no page has been selected yet; only onPageSelected writes it.
     */
    private int mCurrentIndex = -1;

    @Override
    public int getCurrentItem() {
        return mCurrentIndex;
    }



    /**
     * Moves on one item after an answer. With 4 items at position 3, the next index is 4, and 4 >=
     * 4 calls completeReview; otherwise the presenter position, the pager and the strip move
     * together.
     */
    @Override
    public void setPosition() {
        int position = mPresenter.getPosition();
        position++;
        if(position>=mPresenter.getData().size()){
            completeReview();
        }else {
            mPresenter.setPosition(position);
            mPresenter.notifyDataSetChanged();
            viewPager.setCurrentItem(position);
            recyclerView.scrollToPosition(position);
        }
    }

    //显示加载
    @Override
    public void showLoading(String text) {
        // Overwrites the loading field with a dialog from the shared LoadingDialog instance;
        // hideLoading dismisses it and destroys that instance.
        loading = LoadingDialog.getInstance().init(this,text,false);
        loading.show();
    }

    //隐藏加载
    @Override
    public void hideLoading() {
        if (loading!=null && loading.isShowing()){
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Picks one of four ways to start: bundle plus a positive type starts for a result with
     * extras, bundle alone starts with extras, type alone starts for a result, and neither starts
     * the class through UiUtils. type is used as the request code.
     */
    @Override
    public void launchActivity(Class clazz, Bundle bundle, int type) {
        Preconditions.checkNotNull(clazz);
        if (null != bundle && type > 0) {
            Intent myIntent = new Intent(this, clazz);
            myIntent.putExtras(bundle);
            startActivityForResult(myIntent, type);
        } else if (null != bundle) {
            Intent myIntent = new Intent(this, clazz);
            myIntent.putExtras(bundle);
            UiUtils.startActivity(myIntent);
        } else if (type > 0) {
            Intent myIntent = new Intent(this, clazz);
            startActivityForResult(myIntent, type);
        } else {
            UiUtils.startActivity(clazz);
        }

    }


    /**
     * Lazy pager adapter over a list the caller owns; addItem adds to that list and refreshes the
     * pager.
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {
        private List<Fragment> mFragments;

        public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> mFragments) {
            super(fragmentManager);
            this.mFragments = mFragments;
        }

        @Override
        public int getCount() {//viewpager中一共有几页
            return mFragments.size();
        }

        @Override
        protected Fragment getItem(ViewGroup viewGroup, int position) {//初始化position处的Fragment
            return mFragments.get(position);
        }

        /**
         * Overridden without calling super, so the base class's removal of off-screen pages is
         * skipped.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        public void addItem(Fragment mFragment) {
            mFragments.add(mFragment);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns true for every key, so all key events are consumed. Back follows the same
     * close-or-summary rule as the back icon.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

         if (keyCode == KeyEvent.KEYCODE_BACK) {
             if (mPresenter.getWrongNumber() <= 0 && mPresenter.getNumber() <= 0) {
                 killMyself();
             } else {
                 showReviewEnd();
             }
        }

        return true;

    }

    @Override
    public void killMyself() {
        // When this is the only activity in the app manager's list, HomeActivity is launched
        // before finishing, so the app still has a screen.
        if (mPresenter.mAppManager.getActivityList().size() == 1) {
            launchActivity(HomeActivity.class,null,0);
        }
        finish();
    }


    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener shows the loading state again and requests the list again with the
        // stored subjectId.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getWrongTopicReviewList(subjectId);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // Null-checked so that a call arriving after the views have been unbound does nothing.
        if (null != loadingLayout) {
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


}
