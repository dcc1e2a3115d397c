/*
 * Drives an audio-course screen with two lists: a horizontal row of categories and a paged list of
 * courses for the chosen category. The constructor builds both adapters and hands them to the
 * view. getCatsData fetches the categories, selects the first one and loads its first page through
 * getGrowCatLists. Refresh, load-more and category taps all lead into getGrowCatLists, which
 * shares currentPage, totalPage, selectedId and the data list with them. Requests run on the io
 * scheduler and deliver results on the main thread, and tapping a course asks the view to play it.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.ScreenUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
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
 * Description:音频列表
 */
@ActivityScope
public class AlbumListPresenter extends BasePresenter<AlbumListContract.Model, AlbumListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//进行图片加载
    private AppManager mAppManager;//管理activity页面的类

    /**
     * 1-based page last requested or confirmed; getGrowCatLists overwrites it with the server's
     * current_page on a non-empty result, and the load-more error path steps it back by one.
     */
    private int currentPage = 1;
    /**
     * Server's last_page; stays 0 until a non-empty page arrives, so a load-more before that
     * reports that there is no more data.
     */
    private int totalPage;

    //列表分类adapter
    private BaseAdapter<FmCatsBean.DataBean> mTypesAdapter;
    public AlbumListAdapter mAlbumListsAdapter;
    /**
     * Id of the category whose courses are shown; getCatsData sets it to the first category, and a
     * tap compares against it to skip repeat requests.
     */
    private String selectedId;
    /**
     * Backing list handed to mAlbumListsAdapter in initAdapter; clear() followed by
     * setNewData(data) empties what the adapter shows.
     */
    private List<FmGrowCouseListBean.CoursesBean.DataBean> data = new ArrayList<>();

    /**
     * Starts at 0, matching getCatsData, which selects the first category.
     */
    private int typePosition = 0;//点击的课程下标
    /**
     * Category count the types adapter uses to size each cell; it is set only when categories
     * arrive.
     */
    private int typeSize;//type数据的个数
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Inject
    public AlbumListPresenter(AlbumListContract.Model model, AlbumListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initAdapter must run before setAdapter, because both adapters are created there and the
        // view receives them right away.
        initAdapter();
        mRootView.setAdapter(mTypesAdapter, mAlbumListsAdapter);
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
     * 上拉加载更多
     */
    public void onLoadMore() {
        // When isConnected() returns true, load-more stops with the footer reset to "more
        // available" and no request is made.
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }

        // When pages remain, currentPage is advanced before the request so getGrowCatLists sends
        // the next number: page 2 of 5 requests page 3, and a failure rolls it back to 2.
        // Otherwise both the adapter and the view are told the list has ended.
        if (currentPage < totalPage) {
            currentPage++;
            getGrowCatLists(selectedId, false);
        } else {
            mAlbumListsAdapter.loadMoreEnd(true);
            mRootView.setNoMore(true);
        }
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // When isConnected() returns true, the refresh indicator is stopped and the current rows
        // are kept.
        if (isConnected()) {
            mRootView.refreshComplete();
            mAlbumListsAdapter.notifyDataSetChanged();
            return;
        }

        // Empty the shown list and restart from page 1 before reloading the selected category.
        data.clear();
        mAlbumListsAdapter.setNewData(data);
        currentPage = 1;
        getGrowCatLists(selectedId, true);
    }

    /**
     * 点击切换分类
     */
    private void setmTypePosition(int typePosition) {
        this.typePosition = typePosition;
        // Rebinds every category cell so that onBindItemHolder moves the selected state to the new
        // index.
        mTypesAdapter.notifyDataSetChanged();
    }

    //获取音频分类
    public void getCatsData( ) {
        // Fetches the categories off the main thread; the doOnSubscribe and doAfterTerminate
        // actions here do nothing.
        addSubscrebe(mModel.getFmCats()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call( ) {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定的就是下面的方法执行的线程
                .observeOn(AndroidSchedulers.mainThread())//指定的就是下面的subscriber的回调发生在主线程
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call( ) {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<FmCatsBean>(mErrorHandler) {
                    @Override
                    public void onNext(FmCatsBean bean) {
                        if (mRootView == null) return;
                        // Only status 200 counts as success; any other status shows the server
                        // message, or a fixed message when that is null.
                        if (bean.getStatus() == 200) {
                            if (bean.getData().size() == 0) {
                                mRootView.showEmptyLayout();
                            } else {
                                // The count is stored before setDataList so that cells bound from
                                // the new data get the right width.
                                typeSize = bean.getData().size();
                                mTypesAdapter.setDataList(bean.getData());

                                // The first category becomes the selection, matching typePosition
                                // 0, and its first page is loaded as a refresh.
                                String cat_id = bean.getData().get(0).getId();
                                mRootView.showSuccessLayout();
                                selectedId = cat_id;
                                getGrowCatLists(selectedId, true);
                            }
                        } else {
                            if (bean.getMsg() != null) {
                                mRootView.showErrorLayout(bean.getMsg());
                            } else {
                                mRootView.showErrorLayout("数据请求出现错误");

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors without a message change no layout. Otherwise exceptionCode picks
                        // the layout: 100 shows the no-network view, 103 and 404 show the message,
                        // and any other code leaves the screen unchanged.
                        if ((t == null) || (TextUtils.isEmpty(t.getMessage()))) return;
                        if (mRootView != null) {
                            int code = exceptionCode(t);
                            switch (code) {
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

    //分类列表
    public void getGrowCatLists(String id, final boolean isRefresh) {
        // Requests one page of courses for a category, sending currentPage as a string; isRefresh
        // decides whether the result replaces or extends the list and which view indicator is
        // completed.
        addSubscrebe(mModel.getGrowCouseLists(id, currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call( ) {
                        mRootView.showLoading(mApplication.getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定的就是下面的方法执行的线程
                .observeOn(AndroidSchedulers.mainThread())//指定的就是下面的subscriber的回调发生在主线程
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call( ) {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<FmGrowCouseListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<FmGrowCouseListBean> baseJson) {
                        mRootView.hideLoading();
                        if (mRootView == null) return;
                        // Non-200 responses leave the list and the indicators untouched.
                        if (baseJson.getStatus() == 200) {
                            // Clearing here, rather than before the request, keeps the old rows
                            // visible until the new category's first page arrives.
                            if (isRefresh) {
                                data.clear();
                                mAlbumListsAdapter.setNewData(data);
                            }

                            List<FmGrowCouseListBean.CoursesBean.DataBean> albumLists = baseJson.getData().getCourses().getData();
                            // The page counters change only on a non-empty result; an empty page
                            // keeps the previous currentPage and totalPage.
                            if (albumLists != null && albumLists.size() > 0) {
                                mAlbumListsAdapter.addData(baseJson.getData().getCourses().getData());
                                // For example, a response with current_page 2 and last_page 4 lets
                                // onLoadMore request pages 3 and 4, then report that there is no
                                // more.
                                totalPage = baseJson.getData().getCourses().getLast_page();
                                currentPage = baseJson.getData().getCourses().getCurrent_page();
                            }

                            if (isRefresh) {
                                mRootView.refreshComplete();
                                mAlbumListsAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Load-more has already incremented currentPage, so the increment is
                        // undone; a refresh leaves the page number alone.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // Stop whichever indicator this request started before deciding on an
                            // error layout.
                            if (isRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                        // Same code-to-layout mapping as in getCatsData, applied only when the
                        // error carries a message.
                        if ((t == null) || (TextUtils.isEmpty(t.getMessage()))) return;
                        if (mRootView != null) {
                            int code = exceptionCode(t);
                            switch (code) {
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

    //音频列表Adapter适配器
    private void initAdapter( ) {
        (mTypesAdapter = new BaseAdapter<FmCatsBean.DataBean>(mApplication) {

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // With more than five categories, each cell is screen/5.5 wide so part of a sixth
                // shows, e.g. 1080 px gives 196. With five or fewer they share the width, e.g. 4
                // categories give 270 each.
                LinearLayout cardView = (LinearLayout) holder.getView(R.id.type);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                if (typeSize > 5) {//如果分类数量大于5，就只显示5.5个
                    layoutParams.width = (int) (screenWidth / 5.5);
                    cardView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = screenWidth / typeSize;
                    cardView.setLayoutParams(layoutParams);
                }

                // Only the cell at typePosition is selected; every other bound cell is cleared
                // explicitly because RecyclerView reuses holders.
                if (position == typePosition) {
                    holder.getView(R.id.ll_type).setSelected(true);
                } else {
                    holder.getView(R.id.ll_type).setSelected(false);
                }

                holder.setText(R.id.tv_cate, getDataList().get(position).getName());
            }

            @Override
            public int getLayoutId( ) {
                return R.layout.item_album_type;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // When isConnected() returns true, the tap is ignored entirely.
                if (isConnected()) {
                    return;
                }
                // The highlight moves before the id check, so tapping the current category still
                // rebinds the row but sends no request.
                setmTypePosition(position);

                FmCatsBean.DataBean dataBean = mTypesAdapter.getDataList().get(position);
                if (dataBean.getId().equals(selectedId)) {
                    //如果点击的是同一个，不处理，防止重复请求
                    return;
                } else {
                    // A new category restarts at page 1 as a refresh, which clears the old rows
                    // once its first page arrives.
                    currentPage = 1;//点击分类时，刷新页面
                    selectedId = dataBean.getId();
                    getGrowCatLists(dataBean.getId(), true);
                }

            }
        });

        mAlbumListsAdapter = new AlbumListAdapter(data);
        mAlbumListsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped course is taken from the adapter's own data and handed to the view to
                // start playback.
                FmGrowCouseListBean.CoursesBean.DataBean dataBean = mAlbumListsAdapter.getData().get(position);

                mRootView.startPlayFm(dataBean);
            }
        });
    }

    /**
     * Binds each course row: the cover image through the injected loader with a placeholder, then
     * the name, teacher, praise count and view count.
     */
    public class AlbumListAdapter extends BaseQuickAdapter<FmGrowCouseListBean.CoursesBean.DataBean, BaseViewHolder> {

        public AlbumListAdapter(List<FmGrowCouseListBean.CoursesBean.DataBean> albumFolds) {
            super(R.layout.item_album_lists, albumFolds);
        }

        @Override
        protected void convert(BaseViewHolder helper, FmGrowCouseListBean.CoursesBean.DataBean item) {
            //图片加载
            mImageLoader.loadImage(mContext, GlideImageConfig
                    .builder()
                    .url(item.getTitle_pic())
                    .placeholder(R.mipmap.nordeza)
                    .imagerView((ImageView) helper.getView(R.id.iv_img))
                    .build());
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_teacher, item.getTeacher_name());
            // Concatenating an empty string turns the praise count into a string for setText.
            helper.setText(R.id.tv_goods, item.getPraiseCount() + "");
            helper.setText(R.id.tv_play_view, item.getViews());
        }
    }
}
