/*
 * Presenter for a screen with a horizontal strip of categories and a paged, pull-to-refresh list
 * of courses under the selected category. getCatsData loads the categories, selects the first one
 * and calls getGrowCatLists, which fetches one page of courses and either replaces or extends the
 * list. Shared state carries the flow between calls: selectedId names the category being shown,
 * and currentPage and totalPage drive paging. onRefresh, onLoadMore and category clicks all go
 * back through getGrowCatLists. Both adapters are built in the constructor and handed to the view
 * there.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.graphics.Typeface;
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
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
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
 * Activity-scoped presenter that owns both list adapters and the paging state for the view it is
 * built with.
 */
@ActivityScope
public class GrowingUpPresenter extends BasePresenter<GrowingUpContract.Model, GrowingUpContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Last page number taken from the server's last_page field; it stays 0 until the first page
     * arrives, so onLoadMore reports no more data until then.
     */
    private int totalPage;
    /**
     * Page to request next; the server's current_page overwrites it after a successful load, and a
     * failed load-more rolls it back.
     */
    private int currentPage = 1;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Adapter for the category strip; its highlight follows typePosition.
     */
    private BaseAdapter<FmCatsBean.DataBean> mTypesAdapter;
    public AlbumListAdapter mAlbumListsAdapter;
    /**
     * Backing list for the course adapter; a refresh clears it and passes it back through
     * setNewData.
     */
    private List<FmGrowCouseListBean.CoursesBean.DataBean> data = new ArrayList<>();
    /**
     * Id of the category whose courses are shown; it is compared on category clicks to skip
     * reloading the same category.
     */
    private String selectedId;

    @Inject
    public GrowingUpPresenter(GrowingUpContract.Model model, GrowingUpContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // The adapters must exist before setAdapter passes them to the view, so initAdapter runs
        // first.
        initAdapter();

        mRootView.setAdapter(mTypesAdapter, mAlbumListsAdapter);
    }

    /**
     * Pull-to-refresh handler. When isConnected() is true it only ends the refresh animation;
     * otherwise it empties the list, goes back to page 1 and reloads the selected category.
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
     * Load-more handler; it asks for the next page only while the current page is below totalPage,
     * and otherwise marks the list as finished.
     */
    public void onLoadMore() {
        if (isConnected()){
            mRootView.setNoMore(false);
        }else {
            // With currentPage 2 and totalPage 3, page 3 is requested. A success then sets
            // currentPage to 3, so the next call ends loading.
            if (currentPage<totalPage) {
                currentPage = currentPage + 1;
                getGrowCatLists(selectedId, false);
            } else {
                mAlbumListsAdapter.loadMoreEnd(true);
                mRootView.setNoMore(true);
            }
        }
    }


    /**
     * Index of the highlighted category; 0 highlights the first one until the user clicks another.
     */
    private int typePosition = 0;//设置默认选中的分类
    /**
     * Number of categories. getCatsData sets it before the strip is bound, because the item width
     * is divided by it.
     */
    private int typeSize;

    /**
     * Builds the category adapter, whose items size and style themselves and reload the course
     * list on click, and the course adapter, whose items open the player.
     */
    private void initAdapter() {
        (mTypesAdapter = new BaseAdapter<FmCatsBean.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_album_type;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                LinearLayout tag = holder.getView(R.id.type);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tag.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth(mContext);

                // More than five categories makes each item 1/5.5 of the screen so the strip
                // scrolls with part of the sixth item in view: 1080 px gives 196 px. Five or fewer
                // share the width equally, so four items get 270 px each.
                if (typeSize > 5) {
                    layoutParams.width = (int) (screenWidth / (5.5));
                    tag.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = screenWidth / typeSize;
                    tag.setLayoutParams(layoutParams);
                }

                // Only the item at typePosition is selected, black and bold; every other item is
                // reset to grey and normal, because holders are reused.
                if (position == typePosition) {
                    holder.getView(R.id.ll_type).setSelected(true);
                    holder.getTextView(R.id.tv_cate).setTextColor(mContext.getResources().getColor(R.color.c_0));
                    holder.getTextView(R.id.tv_cate).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder.getView(R.id.ll_type).setSelected(false);
                    holder.getTextView(R.id.tv_cate).setTextColor(mContext.getResources().getColor(R.color.c_969696));
                    holder.getTextView(R.id.tv_cate).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                if (StringUtils.isNotEmpty(getDataList().get(position).getName())) {
                    holder.setText(R.id.tv_cate, getDataList().get(position).getName());
                }
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isConnected() is true the click is ignored and neither the highlight nor
                // the list changes.
                if (isConnected()){
                    return;
                }
                // The highlight moves before the duplicate check, so clicking the current category
                // still redraws the strip.
                setmTypePosition(position);
                FmCatsBean.DataBean data;
                if (position >= 0 && position <= mTypesAdapter.getDataList().size() - 1) {
                    data = mTypesAdapter.getDataList().get(position);
                    if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(data.getId())) {
                        if (selectedId.equals(data.getId())) {
                            return;                               //防止用户多次点击反复请求
                        }
                        // A new category always starts from page 1 and replaces the list
                        // (isRefresh true).
                        currentPage = 1;
                        selectedId = data.getId();
                        getGrowCatLists(data.getId(), true);
                    }
                }
            }
        });


        mAlbumListsAdapter = new AlbumListAdapter(data);
        mAlbumListsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FmGrowCouseListBean.CoursesBean.DataBean data;
                // Positions outside the current data are ignored, so a stale click after a reload
                // does nothing.
                if (position >= 0 && position <= mAlbumListsAdapter.getData().size() - 1) {
                    data = mAlbumListsAdapter.getData().get(position);
                    if (StringUtils.isNotEmpty(data)) {
                        mRootView.startPlayFm(data);
                    }
                }
            }
        });
    }


    //设置默认选中的分类
    private void setmTypePosition(int position) {
        typePosition = position;
        // Every item is rebound so that both the old and the new selection restyle.
        mTypesAdapter.notifyDataSetChanged();
    }

    //进入加载分类数据
    public void getCatsData() {
        // Loads the category list. On success it fills the strip and starts loading the first
        // category's courses.
        if (isConnected()){
            mRootView.showNoNetworkLayout();
            return;
        }
        // A failed request is retried up to 3 times with a delay of 2 between tries. The request
        // runs on the io scheduler, and results are observed on the main thread.
        addSubscrebe(mModel.getFmCats().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                    public void onNext(FmCatsBean cats) {
                        if (mRootView == null || StringUtils.isEmpty(cats)) {
                            return;
                        }
                        // A response counts as usable only with status 200 and data present. An
                        // empty list shows the empty layout, and anything else shows the server
                        // message or a fixed fallback text.
                        if (cats.getStatus() == 200 && StringUtils.isNotEmpty(cats.getData())) {
                            if (cats.getData().size() == 0) {
                                mRootView.showEmptyLayout();
                            } else {
                                // typeSize must be set before setDataList, because binding divides
                                // the screen width by it.
                                typeSize = cats.getData().size();
                                mTypesAdapter.setDataList(cats.getData());//设置分类列表数据
                                String cateId = cats.getData().get(0).getId();//默认选第一个分类
                                mRootView.showSuccessLayout();

                                //将默认选择的第一个分类id赋值给它
                                selectedId = cateId;
                                // The first category's courses replace any existing list.
                                getGrowCatLists(selectedId, true);
                            }
                        } else {
                            if (cats.getMsg() != null) {
                                mRootView.showErrorLayout(cats.getMsg());
                            } else {
                                mRootView.showErrorLayout("数据请求出现错误");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, or arriving after the view is gone, are dropped.
                        // The rest are mapped by exceptionCode to either the no-network layout or
                        // the error layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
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
     * Fetches page currentPage of the courses for typeId. isRefresh true replaces the list and
     * ends the refresh; false appends the page and ends load-more.
     */
    public void getGrowCatLists(final String typeId, final boolean isRefresh) {

        if (isConnected()){
            mRootView.showNoNetworkLayout();
            return;
        }
        // The page number is sent as a string, so currentPage must already point at the wanted
        // page before this call.
        addSubscrebe(mModel.getGrowCouseLists(typeId, currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn(mainThread) that
                        // follows doOnSubscribe, so the loading indicator can be shown from here.
                        mRootView.showLoading(mApplication.getString(R.string.loading));

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Hides the loading indicator after either success or error.
                        mRootView.hideLoading();

                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<FmGrowCouseListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<FmGrowCouseListBean> album) {
                mRootView.hideLoading();
                if (mRootView == null || StringUtils.isEmpty(album)) {
                    return;
                }
                mRootView.showSuccessLayout();
                if (album.getStatus() == 200 && StringUtils.isNotEmpty(album.getData())) {
                    // Clearing happens only after a valid response, so a failed refresh leaves the
                    // old items on screen.
                    if (isRefresh) {
                        data.clear();
                        mAlbumListsAdapter.setNewData(data);
                    }
                    // This local list shadows the data field and holds only the newly received
                    // page.
                    List<FmGrowCouseListBean.CoursesBean.DataBean> data = album.getData().getCourses().getData();

                    if (data != null && data.size() > 0) {
                        mAlbumListsAdapter.addData(album.getData().getCourses().getData());
                        // Paging state is taken from the server only when the page has items; an
                        // empty page leaves currentPage and totalPage unchanged.
                        totalPage = album.getData().getCourses().getLast_page();
                        currentPage = album.getData().getCourses().getCurrent_page();
                    }

                    if (isRefresh) {
                        mRootView.refreshComplete();
                        mAlbumListsAdapter.notifyDataSetChanged();
                    } else {
                        mRootView.loadMoreComplete();
                    }

                } else {
                    // A response that is not usable still shows the content layout; no error
                    // message is displayed.
                    mRootView.showSuccessLayout();
                }

            }

            @Override
            public void onError(Throwable t) {
                if (mRootView != null) {
                    if (isRefresh) {
                        mRootView.refreshComplete();
                    } else {
                        // Undoes the increment made in onLoadMore, so the same page is asked for
                        // again on the next load-more.
                        currentPage = currentPage - 1;
                        mRootView.loadMoreComplete();
                    }
                }
                if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                    return;
                }

                switch (exceptionCode(t)) {
                    case 100:
                        mRootView.showNoNetworkLayout();
                        break;
                    case 404:
                        mRootView.showErrorLayout(t.getMessage());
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
     * Inner adapter, so it uses the presenter's mImageLoader; each item shows a cover picture,
     * title, teacher, praise count and view count.
     */
    public class AlbumListAdapter extends BaseQuickAdapter<FmGrowCouseListBean.CoursesBean.DataBean, BaseViewHolder> {

        public AlbumListAdapter(List<FmGrowCouseListBean.CoursesBean.DataBean> data) {
            super(R.layout.item_album_lists, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FmGrowCouseListBean.CoursesBean.DataBean data) {
            ImageView ivImg = helper.getView(R.id.iv_img);
            ViewGroup.LayoutParams params = ivImg.getLayoutParams();
            // Two covers per row: the screen width minus 30 dp of spacing, halved, with the height
            // at 0.65 of that width. At 1080 px wide with 30 dp equal to 90 px, the cover is 495
            // by 321 px.
            params.width = (ScreenUtils.getScreenWidth(mContext) - DimensUtils.dipToPx(mContext, 30)) / 2;
            params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - DimensUtils.dipToPx(mContext, 30)) / 2 * 0.65);
            ivImg.setLayoutParams(params);
            if (StringUtils.isNotEmpty(data.getTitle_pic())) {
                // The cover loads only when a URL is present, with corners rounded to 8 dp and a
                // placeholder shown while it loads.
                mImageLoader.loadImage(mContext, GlideImageConfig.builder().url(data.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(((ImageView) helper.getView(R.id.iv_img)))
                        .transformation(new RoundedCorners(DimensUtils.dipToPx(mContext,8)))//图片圆角为8dp
                        .build());
            }

            if (StringUtils.isNotEmpty(data.getName())){
                helper.setText(R.id.tv_title,data.getName());
            }

            if (StringUtils.isNotEmpty(data.getTeacher_name())){
                helper.setText(R.id.tv_teacher,data.getTeacher_name());
            }

            // The praise count is always written as text, so a reused row never keeps an old
            // number.
            helper.setText(R.id.tv_goods,data.getPraiseCount()+"");

            if (StringUtils.isNotEmpty(data.getViews())){
                helper.setText(R.id.tv_play_view,data.getViews());
            }
        }
    }


    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
