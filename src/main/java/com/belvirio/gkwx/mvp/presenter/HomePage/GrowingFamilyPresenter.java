/*
 * Drives a screen with a row of category tabs and a paged list of albums for the selected
 * category. getCatsData loads the categories, selects the first one and calls getGrowCatLists.
 * That call fetches one album page on the io scheduler and delivers it on the main thread.
 * onRefresh, onLoadMore and the tab click listener all go through getGrowCatLists using the shared
 * selectedId, while currentPage, totalPage and the list field data hold paging state between
 * calls. Each request path first checks isConnected() and skips the request when it returns true.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DimensUtils;
import com.belvirio.gkwx.app.utils.ScreenUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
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

import io.vov.vitamio.utils.StringUtils;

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
 * Scoped per activity. The constructor builds both adapters and hands them to the view at once, so
 * the view receives adapters before any data is loaded.
 */
@ActivityScope
public class GrowingFamilyPresenter extends BasePresenter<GrowingFamilyContract.Model, GrowingFamilyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Category tabs. Rows read typeSize and typePosition while binding, so those fields must be
     * current before this adapter is notified.
     */
    private BaseAdapter<FmCatsBean.DataBean> mTypesAdapter;
    /**
     * Built over the data list, and refreshes pass that same list back through setNewData.
     */
    public AlbumListAdapter mAlbumListsAdapter;
    private List<FamilyCouseBean.DataBean> data=new ArrayList<>();
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * typeSize is the category count used to size each tab. typePosition is the index drawn as
     * selected.
     */
    private int typeSize,typePosition=0;
    /**
     * currentPage starts at 1. totalPage stays 0 until the first album page arrives, so a
     * load-more before then ends the list immediately (1 < 0 is false).
     */
    private int totalPage,currentPage=1;
    /**
     * Category id whose albums are shown. It is null until getCatsData succeeds and is reused by
     * refresh and load-more.
     */
    private String selectedId;

    @Inject
    public GrowingFamilyPresenter(GrowingFamilyContract.Model model, GrowingFamilyContract.View rootView, RxErrorHandler handler, Application application,
                            ImageLoader image,
                            AppManager manager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = image;
        mAppManager = manager;
        // Must run before setAdapter, because both adapters are created inside initAdapter.
        initAdapter();
        mRootView.setAdapter(mTypesAdapter,mAlbumListsAdapter);
    }

    public void onRefresh(){
        // When isConnected() returns true, no request is made: the pull spinner is stopped and the
        // current items are redrawn.
        if(isConnected()){
            mRootView.refreshComplete();
            mAlbumListsAdapter.notifyDataSetChanged();
            return;
        }
        // A refresh restarts at page 1 with an empty list and is flagged as a refresh, so the
        // response also replaces rather than appends.
        data.clear();
        mAlbumListsAdapter.setNewData(data);
        currentPage=1;
        getGrowCatLists(selectedId,true);
    }

    public void onLoadMore(){
        if(isConnected()){
            mRootView.setNoMore(false);
            return;
        }
        // Example: with currentPage 2 and totalPage 3, the page is bumped to 3 and requested. With
        // currentPage 3, the adapter and the view are told no pages remain.
        if(currentPage<totalPage){
            currentPage=currentPage+1;
            getGrowCatLists(selectedId,false);
        }else {
            mAlbumListsAdapter.loadMoreEnd(true);
            mRootView.setNoMore(true);
        }
    }

    /**
     * Only changes which tab is drawn as selected; whether anything is reloaded is up to the
     * caller.
     */
    private void setmTypePosition(int position) {
        this.typePosition = position;
        mTypesAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the pull or footer spinner after a failed album request and undoes the load-more page bump.
     */
    private void finishFailedLoad(boolean isRefresh){
        if(isRefresh){
            mRootView.refreshComplete();
        }else {
            // Reverses the increment from onLoadMore, so the next load-more asks for the same page
            // again.
            currentPage=currentPage-1;
            mRootView.loadMoreComplete();
        }
    }

    /**
     * Fetches the categories. On success it fills the tabs, selects the first category and loads
     * its first album page as a refresh.
     */
    public void getCatsData() {
        if(isConnected()){
            mRootView.showNoNetworkLayout();
            return;
        }
        // The later subscribeOn(mainThread) decides where the doOnSubscribe action runs, while the
        // first subscribeOn(io) keeps the request itself on the io scheduler.
        addSubscrebe(mModel.getFamilyTypes()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<FmCatsBean>(mErrorHandler) {
                    @Override
                    public void onNext(FmCatsBean families) {
                        // A missing view or an empty response is ignored, and the layout already
                        // shown stays.
                        if (null == mRootView || StringUtils.isEmpty(families)){
                            return;
                        }
                        if(families.getStatus()==200&&StringUtils.isNotEmpty(families.getData())){
                            if(families.getData().size()==0){
                                mRootView.showEmptyLayout();
                            }else{
                                // Set before setDataList so tabs are sized by the new count when
                                // they bind. Example: 3 categories make each tab a third of the
                                // screen width.
                                typeSize = families.getData().size();
                                mTypesAdapter.setDataList(families.getData());
                                // The first category becomes selectedId. typePosition is not reset
                                // here and keeps its current value, which is 0 on the first load.
                                String id=families.getData().get(0).getId();
                                mRootView.showSuccessLayout();
                                selectedId=id;
                                getGrowCatLists(selectedId,true);
                            }
                        }else if(families.getMsg()!=null){
                            mRootView.showErrorLayout(families.getMsg());
                        }else {
                            mRootView.showErrorLayout("数据请求出现错误");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error without a message leaves the layout unchanged.
                        if (null == t||TextUtils.isEmpty(t.getMessage())||null==mRootView){
                            return;
                        }
                        // Only codes 100, 103 and 404 change the layout; any other code leaves the
                        // screen as it was.
                        switch (exceptionCode(t)){
                            case 100:
                                //网络连接失败
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                //请求的错误
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                })
        );
    }

    /**
     * Loads page currentPage of albums for id. isRefresh decides whether the list is replaced and
     * whether the pull spinner or the footer is finished. Callers set currentPage before calling.
     */
    public void getGrowCatLists(final String id, final boolean isRefresh){
        if(isConnected()){
            mRootView.showNoNetworkLayout();
            return;
        }
        addSubscrebe(mModel.getFmFamilyLists(id,currentPage+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, which happens on the main thread
                        // because of the second subscribeOn.
                        mRootView.showLoading(mApplication.getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after both success and error, so the loading indicator is always
                        // hidden when the request ends.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<FamilyCouseBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<FamilyCouseBean> data) {
                        mRootView.hideLoading();
                        // A non-200 status or missing data leaves the list untouched and undoes
                        // the load-more page bump.
                        if (null == mRootView || StringUtils.isEmpty(data)||data.getStatus()!=200||!StringUtils.isNotEmpty(data.getData())){
                            if(null != mRootView){
                                finishFailedLoad(isRefresh);
                            }
                            return;
                        }
                        if(isRefresh){
                            // The parameter named data hides the field, so the qualified reference
                            // is needed to reach the presenter's list.
                            GrowingFamilyPresenter.this.data.clear();
                            mAlbumListsAdapter.setNewData(GrowingFamilyPresenter.this.data);
                        }
                        List<FamilyCouseBean.DataBean> dataBeans = data.getData().getData();
                        // totalPage and currentPage move only when the page holds items. An empty
                        // load-more page undoes the page bump.
                        if(dataBeans!=null&&dataBeans.size()>0){
                            mAlbumListsAdapter.addData(dataBeans);
                            totalPage = data.getData().getLast_page();
                            // The server's current_page overwrites the local counter. Example:
                            // current_page 2 and last_page 5 allow further load-more calls until
                            // currentPage reaches 5.
                            currentPage = data.getData().getCurrent_page();
                        }else if(!isRefresh){
                            currentPage=currentPage-1;
                        }
                        if(isRefresh){
                            mRootView.refreshComplete();
                            // Full redraw, because the list was replaced rather than appended to.
                            mAlbumListsAdapter.notifyDataSetChanged();
                        }else {
                            mRootView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The spinner and page counter are restored before the null and message
                        // checks, so they recover even when no error layout is shown.
                        if(null != mRootView){
                            finishFailedLoad(isRefresh);
                        }
                        if (null == t||TextUtils.isEmpty(t.getMessage())||null==mRootView){
                            return;
                        }
                        switch (exceptionCode(t)){
                            case 100:
                                //网络连接失败
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                //请求的错误
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            // Unlike getCatsData, every other code here also shows the message.
                            default:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                })
        );
    }

    /**
     * Builds the tab adapter and the album adapter with their click handlers. It is called once,
     * from the constructor.
     */
    private void initAdapter() {

        (mTypesAdapter = new BaseAdapter<FmCatsBean.DataBean>(mApplication) {

            @Override
            public int getLayoutId() {
                return R.layout.item_album_type;
            }

            @Override
            public void onBindItemHolder(final BaseHolder holder, final int position) {

                LinearLayout ll_type = (LinearLayout) holder.getView(R.id.type);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_type.getLayoutParams();

                // Example: on a 1080 px screen with 8 categories each tab is 1080/5.5 = 196 px, so
                // five and a half tabs fit. With 4 categories each tab is 270 px and the tabs fill
                // the width exactly.
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                if(typeSize>5){
                    linearParams.width= (int) (screenWidth/(5.5));
                    ll_type.setLayoutParams(linearParams);
                }else {
                    linearParams.width= screenWidth/typeSize;
                    ll_type.setLayoutParams(linearParams);
                }

                // Both branches set every style, so a recycled row never keeps the look of a
                // previously selected tab.
                if (position == typePosition) {
                    holder.getView(R.id.ll_type).setSelected(true);
                    holder.getTextView(R.id.tv_cate).setTextColor(mContext.getResources().getColor(R.color.c_0));
                    holder.getTextView(R.id.tv_cate).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else{
                    holder.getView(R.id.ll_type).setSelected(false);
                    holder.getTextView(R.id.tv_cate).setTextColor(mContext.getResources().getColor(R.color.c_969696));
                    holder.getTextView(R.id.tv_cate).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                if(StringUtils.isNotEmpty(mTypesAdapter.getDataList().get(position).getName())){
                    holder.setText(R.id.tv_cate,mTypesAdapter.getDataList().get(position).getName());
                }
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(isConnected()){
                    return;
                }
                // The highlight moves before the duplicate check, so tapping the current tab only
                // redraws it. A different tab resets to page 1 and reloads as a refresh, which
                // clears the old albums when the response arrives.
                setmTypePosition(position);
                FmCatsBean.DataBean entity = mTypesAdapter.getDataList().get(position);
                if(entity.getId().equals(selectedId))return;
                currentPage=1;
                selectedId=entity.getId();
                getGrowCatLists(entity.getId(),true);
            }
        });

        mAlbumListsAdapter = new AlbumListAdapter(data);
        mAlbumListsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(isConnected()){
                    return;
                }
                // Any exception while reading the clicked item or launching the details screen is
                // logged, and the click does nothing more.
                try{
                    FamilyCouseBean.DataBean mCourseBean = mAlbumListsAdapter.getData().get(position);
                    if(StringUtils.isNotEmpty(mCourseBean)&&StringUtils.isNotEmpty(mCourseBean.getId())){
                        Bundle bundle = new Bundle();
                        // The course id is passed as a string under the key courseId, with request
                        // code 0.
                        bundle.putString("courseId",mCourseBean.getId()+"");
                        mRootView.launchActivity(CourseDetailsActivity.class, bundle,0);
                    }
                }catch (Exception e){
                    LogUtils.debugInfo(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * An inner class, so convert can use the presenter's mImageLoader.
     */
    public class AlbumListAdapter extends BaseQuickAdapter<FamilyCouseBean.DataBean,BaseViewHolder>{

        public AlbumListAdapter(List<FamilyCouseBean.DataBean> data) {
            super(R.layout.item_album_lists,data);

        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyCouseBean.DataBean item) {

            //获取屏幕宽度
            ImageView ivPic = helper.getView(R.id.iv_img);
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            // Example: on a 1080 px screen at density 3, 30 dp is 90 px, so the image is
            // (1080-90)/2 = 495 px wide and (int)(495*0.65) = 321 px tall.
            layoutParams.width=(screenWidth-DimensUtils.dipToPx(mContext,30))/2;
            layoutParams.height= (int) (((screenWidth-DimensUtils.dipToPx(mContext,30))/2)*0.65);
            ivPic.setLayoutParams(layoutParams);


            if(StringUtils.isNotEmpty(item.getTitle_pic())){

                // Loads only when a title picture URL exists, shows the placeholder meanwhile and
                // rounds the corners by 8 dp.
                mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                        .url(item.getTitle_pic())//图片地址
                        .placeholder(R.mipmap.nordeza)//占位图
                        .imagerView((ImageView) helper.getView(R.id.iv_img))
                        .transformation(new RoundedCorners(DimensUtils.dipToPx(mContext,8)))
                        .build());

            }

            if(StringUtils.isNotEmpty(item.getName())){
                helper.setText(R.id.tv_title,item.getName());
            }

            if(StringUtils.isNotEmpty(item.getTeacher_name())){
                helper.setText(R.id.tv_teacher,item.getTeacher_name());
            }

            if(StringUtils.isNotEmpty(item.getViews())){
                helper.setText(R.id.tv_play_view,item.getViews());
            }
            // The praise count is always written, and concatenation turns it into text.
            helper.setText(R.id.tv_goods,""+item.getPraiseCount());

        }
    }
}
