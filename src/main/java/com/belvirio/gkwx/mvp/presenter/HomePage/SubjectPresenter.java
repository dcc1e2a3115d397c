/*
 * Drives the home page's subject strip. It loads a grade's subjects from the model, reorders them
 * by any saved user order for that grade, and feeds them to list adapters. subjectAdapter shows
 * the strip, with the selected index held in position. The drag adapter shows a separate list of
 * the same subjects for reordering and logs each move in dragList; refreshSubjectAdapter copies
 * its order back, and saveMap stores that order per grade. Event-bus messages tagged subjectCourse
 * trigger redraws, reloads and scrolling.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.belvirio.gkwx.mvp.model.entity.BaseHomePageBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseAdapterHelper;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DragBaseAdapter;
import com.jess.arms.base.DragBaseHolder;
import com.jess.arms.base.QuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.Api;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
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
 * 科目页主页面
 *
 */
@ActivityScope
public class SubjectPresenter extends BasePresenter<SubjectContract.Model, SubjectContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Backs the visible subject strip; its data list is what getSubjectList, saveMap and
     * orderByList copy from.
     */
    private BaseAdapter<WhyBean> subjectAdapter;
    private DragBaseAdapter<WhyBean> adapter;
    /**
     * Stays null until a refreshList message with code 10101012 calls initGradeAdapter, so
     * getSelectGradeAdapter and notifyDataSetChanged depend on that message having arrived.
     */
    private QuickAdapter<WhyBean> selectGradeQuickAdapter;
    private List<WhyBean> subjectList = new ArrayList<>();
    //用户保存用户拖动科目的记录
    private List<WhyBean> dragList = new ArrayList<>();
    /**
     * Grade currently shown; sent to the model when loading and used as the sortMap key in
     * requestData and saveMap.
     */
    private String gradeId;

    /**
     * Working list handed to the drag adapter; it is cleared and refilled rather than replaced.
     */
    private List<WhyBean> orderByList = new ArrayList<>();
    //保存各年级科目排序的map

    private Map<String, List<WhyBean>> sortMap = new HashMap<>();

    private int position = 0;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<WhyBean> getDragList() {
        return dragList;
    }

    /**
     * Returns subjectAdapter's current list, which after refreshSubjectAdapter is the drag
     * adapter's list rather than the subjectList field.
     */
    public List<WhyBean> getSubjectList() {
        return subjectAdapter.getDataList();
    }

    public DragBaseAdapter<WhyBean> getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    @Inject
    public SubjectPresenter(SubjectContract.Model model, SubjectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Restores per-grade orders saved by saveMap under the same "sortMap" key; with nothing
        // saved, the empty map from the field initializer is kept.
        if (DataHelper.contains(mApplication, "sortMap")) {
            sortMap = (Map<String, List<WhyBean>>) DataHelper.getDeviceData(mApplication, "sortMap");
        }
        // Taken from the grade_id preference, the same key that refreshList and getGradeId use.
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        // Must run before the view call below, which receives subjectAdapter and would otherwise
        // get null.
        initAdapter();
        //设置adapter
        mRootView.initAdapter(subjectAdapter);
    }


    /**
     * Prepares a drag session: the else branch clears the recorded moves and reloads the drag
     * adapter with subjectAdapter's current order, so drags start from what the strip shows.
     */
    public void initDragList() {
        if (dragList == null) {
            dragList = new ArrayList<>();
        } else {
            dragList.clear();
            orderByList.clear();
            orderByList.addAll(subjectAdapter.getDataList());
            adapter.setDataList(orderByList);
        }
    }

    private void initGradeAdapter() {
        // The item list is read from GradeUtil.getHomeVipGradeList(Api.vipList) once, when the
        // adapter is built here.
        selectGradeQuickAdapter = new QuickAdapter<WhyBean>(mApplication, R.layout.item_select_grade, GradeUtil.getHomeVipGradeList(Api.vipList)) {
            @Override
            protected void convert(BaseAdapterHelper helper, WhyBean bean) {
                // Id and title come from the entry at the same position in
                // GradeUtil.getGradeList(), while the crown icon comes from this adapter's own
                // bean, so the two lists are matched by index.
                if (StringUtils.isNotEmpty(GradeUtil.getGradeList()) && StringUtils.isNotEmpty(GradeUtil.getGradeList().get(helper.getPosition()))) {
                    WhyBean whyBean = GradeUtil.getGradeList().get(helper.getPosition());
                    // The row matching the current gradeId gets the selected background and
                    // primary text colour; all others get the normal pair.
                    if (gradeId.equals(whyBean.getId() + "")) {
                        helper.getView(R.id.ll_content).setBackgroundResource(R.drawable.bg_grade_select_select);
                        ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                    } else {
                        helper.getView(R.id.ll_content).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                        ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                    }
                    helper.getView(R.id.iv_vip_badge).setVisibility(WEApplication.isLogin ? View.VISIBLE : View.GONE);
                    helper.setImageResource(R.id.iv_vip_badge, bean.isVipGrade()?R.drawable.ic_grade_crown_gold: R.drawable.ic_grade_crown_gray);
                    if (StringUtils.isNotEmpty(whyBean.getName())) {
                        helper.setText(R.id.item_title, whyBean.getName());
                    }
                }
            }
        };
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        //初始化拖拽的adapter
        (adapter = new DragBaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_subject_drag_two;
            }

            @Override
            public void onBindItemHolder(DragBaseHolder holder, int position) {
                // Rows whose bean or name is empty are skipped, so they keep whatever text and
                // background the reused holder already had.
                if (StringUtils.isNotEmpty(adapter.getmDataList()) && StringUtils.isNotEmpty(adapter.getmDataList().get(position))) {
                    if (StringUtils.isNotEmpty(adapter.getmDataList().get(position).getName())) {
                        holder.setText(R.id.item_title, adapter.getmDataList().get(position).getName());
                        holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                    }
                }
            }
        }).setmItemMoveListener(new DragBaseAdapter.OnItemMoveListener() {
            @Override
            public void onItemMove(int form, int to) {
                // Each reported move is appended as a from/to pair; dragList is cleared only by
                // initDragList, so moves from several drags accumulate until then.
                dragList.add(new WhyBean(form, to));
            }
        });

        //初始化列表的adapter
        (subjectAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_home_page_subject;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Reads grade_id afresh on every bind instead of using the presenter's gradeId
                // field, so the red-dot key follows the stored preference.
                String gradeId = SPUtils.getInstance(mContext).getString("grade_id");
//                设置内容
                if (StringUtils.isNotEmpty(getDataList()) && StringUtils.isNotEmpty(getDataList().get(position))) {
                    if (StringUtils.isNotEmpty(getDataList().get(position).getName())) {
                        holder.setText(R.id.item_title, getDataList().get(position).getName());
                    }
                }
                TextView item_title = ((TextView) holder.getView(R.id.item_title));
                TextView red = ((TextView) holder.getView(R.id.red));
                // Only the row at the presenter's position is bold with the darker colour; the
                // underline is hidden in both branches.
                View line = ((View) holder.getView(R.id.line));
//                设置背景
                if (SubjectPresenter.this.position == position) {
//                    不再显示下划线
                    line.setVisibility(View.GONE);
                    item_title.setTextColor(mContext.getResources().getColor(R.color.c_0));
                    item_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                } else {
                    line.setVisibility(View.GONE);
                    item_title.setTextColor(mContext.getResources().getColor(R.color.c_969696));
                    item_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
//                红点
                if (SPUtils.getInstance(mContext).contains(gradeId + getDataList().get(position).getId())) {
                    // The dot shows while a preference key made of grade id followed by subject id
                    // exists, e.g. grade "2" and subject id 15 give key "215".
                    red.setVisibility(View.VISIBLE);
                } else {
                    red.setVisibility(View.GONE);
                }
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SubjectPresenter.this.position = position;
                mRootView.setPosition();
                // Redraws every row, not just the clicked one, so the previous highlight is
                // cleared too.
                subjectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives messages posted with the subjectCourse tag on the simple EventBus; codes other than
     * those below are ignored.
     */
    @Subscriber(tag = "subjectCourse")
    public void refreshList(Message msg) {
        switch (msg.what) {
            case 2:
                subjectAdapter.notifyItemChanged(position);
                break;
            case 5:
                // Reloads unconditionally, even when the stored grade equals the current one, and
                // without the loading dialog.
                gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
                requestData(false);
                mRootView.changeGrade(gradeId);
                break;
            case 7:
                mRootView.moothScorllPosition(subjectList.size()-1);
                break;
            case 10101012:
                LogUtil.i("10101012");
                // Rebuilds the grade picker each time, then reloads only if the stored grade
                // differs from the one currently shown.
                initGradeAdapter();
                if(!SPUtils.getInstance(mApplication).getString("grade_id").equals(gradeId)){
                    gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
                    requestData(false);
                    mRootView.changeGrade(gradeId);
                }

                break;
        }
    }


    /**
     * Loads the subjects for gradeId; isShowDialog only controls whether a grade-switching loading
     * message appears when the request starts.
     */
    public void requestData(final boolean isShowDialog) {
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
            return;
        }
        // The first subscribeOn puts the model request on the io scheduler; the later
        // subscribeOn(mainThread) governs the doOnSubscribe action, so the loading dialog appears
        // on the main thread, and observeOn delivers results there.
        addSubscrebe(mModel.getHomePageDataSubject(gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {//显示进度条
                    @Override
                    public void call() {
                        if (isShowDialog) {
                            mRootView.showLoading("正在切换年级...");
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseHomePageBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseHomePageBean responseBean) {
                        // A response is used only with a live view, a non-empty body and code 200;
                        // anything else is dropped without changing the layout.
                        if (mRootView != null && !StringUtils.isEmpty(responseBean) && responseBean.getCode() == 200) {
                            if (StringUtils.isNotEmpty(responseBean.getData())) {
                                HomePageBean homePageBean = responseBean.getData();
//                                对结果进行排序
                                if (null != sortMap && sortMap.containsKey(gradeId)) {
                                    // The saved order is applied only when its size equals the
                                    // server's subject count; each server entry at index i takes
                                    // id, name and tags from saved entry i. Example: server [Math,
                                    // Chinese] with saved [Chinese, Math] yields [Chinese, Math],
                                    // while other SubjectBean fields stay as the server sent them
                                    // at that index.
                                    List<WhyBean> list = sortMap.get(gradeId);
                                    if (list != null && list.size() > 0 && StringUtils.isNotEmpty(homePageBean.getSubject()) && list.size() == homePageBean.getSubject().size()) {
                                        for (int i = 0; i < list.size(); i++) {
                                            HomePageBean.SubjectBean sortBean = homePageBean.getSubject().get(i);
                                            if(StringUtils.isNotEmpty(sortBean)){
                                                sortBean.setId(list.get(i).getId());
                                                sortBean.setName(list.get(i).getName());
                                                sortBean.setCourseTypeTags(list.get(i).getCourseTypeTags());
                                                homePageBean.getSubject().set(i,sortBean);
                                            }
                                        }
                                    }
                                }
//                                更新科目列表
                                subjectList.clear();
                                // Converts each server subject, after any reordering above, to a
                                // WhyBean of id, name and tags.
                                for (HomePageBean.SubjectBean subjectBean:homePageBean.getSubject()){
                                    subjectList.add(new WhyBean(subjectBean.getId(),subjectBean.getName(),subjectBean.getCourseTypeTags()));
                                }
                                subjectAdapter.setDataList(subjectList);
                                //                                更新首页数据
                                orderByList.clear();
                                // The drag adapter gets orderByList, a separate list object
                                // holding the same entries, so the strip and the drag view use
                                // distinct lists.
                                orderByList.addAll(subjectAdapter.getDataList());
                                adapter.setDataList(orderByList);
                                //                                更新homepager
                                mRootView.loadData(subjectList, homePageBean);
                                mRootView.showSuccessLayout();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Errors without a message, and codes other than 100 and 103, show the
                        // error layout.
                        if(t == null || mRootView == null) return;
                        if(TextUtils.isEmpty(t.getMessage())) {
                            mRootView.showErrorLayout("");
                            return;
                        }
                        // Code 100 alone shows the no-network layout; 103, 404 and any other code
                        // all show the error layout with the throwable's message.
                        int exceptionCode = exceptionCode(t);
                        switch (exceptionCode) {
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
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }



    /**
     * 保存map
     */
    public void saveMap() {
        // Copies the strip's current order into a new list, so later changes to subjectAdapter's
        // list do not alter the saved entry.
        List list = new ArrayList<WhyBean>();
        list.addAll(subjectAdapter.getDataList());
        if (sortMap != null) {
            // Replaces any earlier order for this grade, then writes the whole map under the key
            // the constructor reads.
            sortMap.put(gradeId, list);
            DataHelper.saveDeviceData(mApplication, "sortMap", sortMap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void refreshSubjectAdapter() {
        adapter.getmDataList();
        // Copies the drag adapter's current order back into the strip, so a reorder becomes
        // visible and is what saveMap will store.
        subjectAdapter.clear();
        subjectAdapter.setDataList(adapter.getmDataList());
    }

    public void subjectAdapterNotifyDataSetChanged(int position) {
        this.position = position;
        subjectAdapter.notifyDataSetChanged();
    }

    public QuickAdapter<WhyBean> getSelectGradeAdapter() {
        return selectGradeQuickAdapter;
    }

    public void notifyDataSetChanged() {
        selectGradeQuickAdapter.notifyDataSetChanged();
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
    public String getGrade() {
        return GradeUtil.getGradeName(gradeId);
    }

    public String getGradeId() {
        // With no grade set, falls back to grade "1" and writes both grade_id and its name to
        // preferences so other readers see the same default.
        if (TextUtils.isEmpty(gradeId)) {
            SPUtils.getInstance(mApplication).put("grade_id", "1");
            SPUtils.getInstance(mApplication).put("grade", "一年级");
            gradeId = "1";
        }
        return gradeId;
    }
}
