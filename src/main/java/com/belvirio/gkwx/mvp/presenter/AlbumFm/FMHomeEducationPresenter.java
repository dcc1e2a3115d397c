/*
 * Drives a screen with a row of category tabs above a paged list of courses for the chosen
 * category. getCatsData() fetches the categories, fills the tab adapter, selects the first entry
 * and calls getGrowCatLists() for page 1. Tab clicks, onRefresh() and onLoadMore() call
 * getGrowCatLists() again with the shared selectedId and currentPage, and each non-empty response
 * updates currentPage and totalPage. Both adapters are built in the constructor and handed to the
 * view there. Results are observed on the Android main thread, and onDestroy() drops the injected
 * references.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.ScreenUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 家庭教育
 */

@ActivityScope
public class FMHomeEducationPresenter extends BasePresenter<FMHomeEducationContract.Model, FMHomeEducationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Index of the highlighted tab; onBindItemHolder compares every bound position against it to
     * set the selected state.
     */
    private int typePosition = 0;
    public AlbumListAdapter mAlbumListsAdapter;
    private BaseAdapter<FmCatsBean.DataBean> mTypesAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    //当前页码
    private int currentPage = 1;
    /**
     * Last page number from the most recent non-empty list response; onLoadMore stops asking once
     * currentPage reaches it.
     */
    private int totalPage;
    /**
     * Backing list given to AlbumListAdapter in initAdapter; refresh paths clear it and pass it
     * back through setNewData.
     */
    private List<FamilyCouseBean.DataBean> data = new ArrayList<>();
    private String selectedId;//当前选中的gradeId
    /**
     * Category count from the last successful category response; onBindItemHolder uses it to size
     * each tab.
     */
    private int typeSize;

    @Inject
    public FMHomeEducationPresenter(FMHomeEducationContract.Model model, FMHomeEducationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initAdapter must run after mApplication is assigned, because the tab adapter is created
        // with it, and before setAdapter, which would otherwise receive two null adapters.
        initAdapter();
        mRootView.setAdapter(mTypesAdapter, mAlbumListsAdapter);
    }

    /**
     * Releases the injected references after the base class's own teardown.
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
     * When isConnected() returns true, only the refresh indicator is closed and the list is
     * redrawn with its current rows; otherwise the rows are cleared, paging restarts at page 1 and
     * the selected category is fetched again.
     */
    public void onRefresh() {
        if (isConnected()){
            mRootView.refreshComplete();
            mAlbumListsAdapter.notifyDataSetChanged();
        }else {
            data.clear();
            mAlbumListsAdapter.setNewData(data);
            currentPage = 1;
            getGrowCatLists(selectedId, true);
        }
    }
    /**
     * Example: with currentPage 2 and totalPage 3, the page becomes 3 and is requested; once
     * currentPage is 3, the adapter is told loading has ended and the view shows no more data.
     * Before any list has loaded, totalPage is still 0, so the end branch is taken. When
     * isConnected() returns true, only the no-more flag is reset.
     */
    public void onLoadMore() {
        if (isConnected()){
            mRootView.setNoMore(false);
        }else {
            if (currentPage >= totalPage) {
                mAlbumListsAdapter.loadMoreEnd(true);
                mRootView.setNoMore(true);
            } else {
                ++currentPage;
                getGrowCatLists(selectedId, false);
            }
        }
    }

    //改变选中的类型并刷新列表
    private void setmTypePosition(int typePosition) {
        this.typePosition = typePosition;
        mTypesAdapter.notifyDataSetChanged();
    }

    /**
     * On status 200 with at least one entry, stores the count, fills the tab adapter, selects the
     * first entry's id and loads page 1 of its courses. An empty result shows the empty layout,
     * and any other status shows the server message or a fixed fallback text.
     */
    public void getCatsData() {
        // RetryWithDelay(3, 2) resubscribes on failure before onError is reached; the
        // doOnSubscribe and doAfterTerminate hooks here are empty.
        addSubscrebe(mModel.getFamilyTypes().subscribeOn(Schedulers.io())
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
                }).subscribe(new ErrorHandleSubscriber<FmCatsBean>(mErrorHandler) {

            @Override
            public void onNext(FmCatsBean bean) {
                if (FMHomeEducationPresenter.this.mRootView == null){
                    return;
                }
                if (bean.getStatus() == 200){
                    if (bean.getData().size() == 0){
                        mRootView.showEmptyLayout();
                    }else {
                        typeSize = bean.getData().size();
                        mTypesAdapter.setDataList(bean.getData());
                        String gradeId = bean.getData().get(0).getId();
                        mRootView.showSuccessLayout();
                        selectedId = gradeId;
                        getGrowCatLists(selectedId,true);
                    }
                }else {
                    if (bean.getMsg() != null){
                        mRootView.showErrorLayout(bean.getMsg());
                    }else {
                        mRootView.showErrorLayout("数据请求出现错误");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors without a message, or arriving after the view is gone, are ignored. Only
                // codes 100, 103 and 404 from exceptionCode change the layout; any other code
                // leaves the screen as it is.
                if (t == null || TextUtils.isEmpty(t.getMessage())){

                }else if (mRootView == null){

                }else {
                    switch (exceptionCode(t)){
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
            }
        }));
    }

    /**
     * Requests one page of courses for gradeId, sending currentPage as a string; isRefresh decides
     * whether existing rows are replaced or appended to.
     */
    public void getGrowCatLists(String gradeId,boolean isRefresh) {
        addSubscrebe(mModel.getFmFamilyLists(gradeId, currentPage + "").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3,2)).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading(mApplication.getString(R.string.loading));
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson<FamilyCouseBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<FamilyCouseBean> familyCouseBean) {
                mRootView.hideLoading();
                if (FMHomeEducationPresenter.this.mRootView == null){
                    return;
                }
                // A status other than 200 falls through without touching the rows or closing the
                // refresh or load-more indicator.
                if (familyCouseBean.getStatus() == 200){
                    if(isRefresh){
                        data.clear();
                        mAlbumListsAdapter.setNewData(data);
                    }
                    List<FamilyCouseBean.DataBean> list = familyCouseBean.getData().getData();
                    // currentPage and totalPage are taken from the response only when it has rows,
                    // so an empty page leaves both values as they were.
                    if(list!=null&&list.size()>0){
                        mAlbumListsAdapter.addData(list);
                        totalPage = familyCouseBean.getData().getLast_page();
                        currentPage = familyCouseBean.getData().getCurrent_page();
                    }
                    if(isRefresh){
                        mRootView.refreshComplete();
                        mAlbumListsAdapter.notifyDataSetChanged();
                    } else {
                        mRootView.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Undoes the increment made in onLoadMore so the same page is requested next time;
                // for example, a failed request for page 3 puts currentPage back to 2.
                if (!isRefresh) {
                    currentPage--;
                }
                if (mRootView != null) {
                    mRootView.hideLoading();
                    if (isRefresh) {
                        mRootView.refreshComplete();
                    } else {
                        mRootView.loadMoreComplete();
                    }
                }
                if (t == null || TextUtils.isEmpty(t.getMessage())){

                }else if (mRootView == null){

                }else {
                    switch (exceptionCode(t)){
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
            }
        }));
    }

    private void initAdapter() {
        (mTypesAdapter = new BaseAdapter<FmCatsBean.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int i) {
                LinearLayout view = (LinearLayout) holder.getView(R.id.type);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                // With more than five tabs, each is screenWidth/5.5 wide, so about five and a half
                // fit across the screen; for example, 1080/5.5 gives 196 px. With five or fewer
                // tabs, they share the width evenly, for example 4 tabs of 270 px on a 1080 px
                // screen.
                if(typeSize>5){
                    layoutParams.width = (int) (screenWidth/5.5);
                    view.setLayoutParams(layoutParams);
                }else {
                    layoutParams.width = screenWidth/typeSize;
                    view.setLayoutParams(layoutParams);
                }
                if (i == typePosition) {
                    holder.getView(R.id.ll_type).setSelected(true);
                } else {
                    holder.getView(R.id.ll_type).setSelected(false);
                }
                holder.setText(R.id.tv_cate, getDataList().get(i).getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_album_type;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //无网络时不响应点击
                if (isConnected()) {
                    return;
                }
                // The highlight moves before the duplicate check, so tapping the current tab
                // redraws the row without sending a new request.
                setmTypePosition(position);
                FmCatsBean.DataBean item = mTypesAdapter.getDataList().get(position);
                //避免重复请求
                if (item.getId().equals(selectedId)) {
                    return;
                }
                // Switching category restarts paging at page 1; the refresh path clears the old
                // category's rows once the response arrives.
                currentPage = 1;
                selectedId = item.getId();
                getGrowCatLists(selectedId,true);
            }
        });

        mAlbumListsAdapter = new AlbumListAdapter(data);
        mAlbumListsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //无网络时不响应点击
                if (isConnected()) {
                    return;
                }
                // Any exception while reading the row or launching, such as an out-of-range
                // position, is caught and only logged.
                try {
                    //根据id去详情播放
                    FamilyCouseBean.DataBean dataBean = mAlbumListsAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    // The id is passed as a string under "courseId", and the details screen is
                    // launched with request code 0.
                    bundle.putString("courseId",dataBean.getId()+"");
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                } catch (Exception e){
                    LogUtils.debugInfo(e.getMessage());
                }

            }
        });

    }

    /**
     * Binds one course row: the cover image is loaded through the injected ImageLoader with a
     * placeholder, then the name, teacher, praise count converted to text, and view count are set.
     */
    public class AlbumListAdapter extends BaseQuickAdapter<FamilyCouseBean.DataBean,BaseViewHolder>{

        public AlbumListAdapter(List<FamilyCouseBean.DataBean> dataList) {
            super(R.layout.item_album_lists, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, FamilyCouseBean.DataBean item) {
            mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                    .url(item.getTitle_pic())
                    .placeholder(R.mipmap.nordeza)
                    .imagerView((ImageView) holder.getView(R.id.iv_img))
                    .build());
            holder.setText(R.id.tv_title,item.getName());
            holder.setText(R.id.tv_teacher,item.getTeacher_name());
            holder.setText(R.id.tv_goods,item.getPraiseCount()+"");
            holder.setText(R.id.tv_play_view,item.getViews());
        }
    }
}
