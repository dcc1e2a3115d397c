/*
 * Drives a screen that lists FM special items. getAllChildren fetches the filter groups, picks the
 * first child id of the "cat" and "anchor" groups, hands the groups to the view and requests page
 * 1. getFMSpecialList fetches one page for a category id, an anchor id and a page number. It then
 * either replaces the list (refresh) or appends to it (load more), and records the current and
 * last page that onLoadMore compares. The presenter and the adapter work over the same data list,
 * and both requests share the same retry, threading and error-code handling.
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
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class FMSpecialPresenter extends BasePresenter<FMSpecialContract.Model, FMSpecialContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    public FmSpecialAdapter mFmSpecialAdapter;
    /**
     * These ids are chosen by getAllChildren and reused by onRefresh and onLoadMore for every page
     * request; when both are empty, getAllChildren shows the empty layout instead of querying.
     */
    public String anchorId = "";//主播Id
    public String catId = "";//分类Id
    private List<FMSpecialListBean.DataBeanX.DataBean> fmSpecialList = new ArrayList<>();
    /**
     * This list is handed to the adapter in initAdapter; items arrive through addData and are
     * removed by clear() on refresh.
     */
    private List<FMSpecialListBean.DataBeanX.DataBean> data = new ArrayList<>();
    public int typePosition = 0;
    public int typeTwoPosition = 0;
    /**
     * This is the 1-based page last loaded, overwritten with the server's current_page after each
     * non-empty page.
     */
    private int currentPage = 1;//设置当前显示的page条目
    /**
     * This holds the server's last_page. It stays 0 until the first non-empty page arrives, so
     * onLoadMore before that point ends loading at once.
     */
    private int totalPage;
    public Map<String, String> stringMap = new HashMap<>();
    /**
     * The list holds one single-entry map per filter, keyed by its typeName and in server order,
     * and is given to the view through setTypes.
     */
    public List<Map<String, FMSpecialBean.DataBean.FiltersBean>> mapList = new ArrayList<>();

    @Inject
    public FMSpecialPresenter(FMSpecialContract.Model model, FMSpecialContract.View rootView, RxErrorHandler handler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // initAdapter must run before setAdapter, because mFmSpecialAdapter is null until it does;
        // the view gets the adapter before any data arrives.
        initAdapter();
        mRootView.setAdapter(mFmSpecialAdapter);
    }


    public void getAllChildren() {
        Observable<FMSpecialBean> observable = mModel.getAllChildren();
        // The fetch runs on the io scheduler, since the subscribeOn nearest the source wins. The
        // later subscribeOn(mainThread) only decides where the doOnSubscribe action runs, and
        // results are delivered on the main thread. RetryWithDelay resubscribes a failed request
        // up to 3 times, 2 seconds apart.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<FMSpecialBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMSpecialBean fmSpecialBean) {
                        // A response that arrives after the view is gone is dropped, so nothing is
                        // drawn on a detached screen.
                        if (mRootView == null) {
                            return;
                        }

                        // Only status 200 is read as data; any other status shows the server's
                        // msg, or a fixed fallback text when msg is null.
                        if (fmSpecialBean.getStatus() == 200) {
                            if (fmSpecialBean.getData() == null) {
                                mRootView.showEmptyLayout();
                            } else {
                                for (FMSpecialBean.DataBean.FiltersBean filters : fmSpecialBean.getData().getFilters()) {
                                    // Each filter gets its own single-entry map keyed by typeName;
                                    // this local stringMap is separate from the field of the same
                                    // name.
                                    Map<String, FMSpecialBean.DataBean.FiltersBean> stringMap = new HashMap<>();
                                    stringMap.put(filters.getTypeName(), filters);
                                    mapList.add(stringMap);
                                }

                                // For example, a "cat" group with child ids "5" and "6" and an
                                // "anchor" group with no children give catId "5" and anchorId "".
                                // If several maps hold the same key, the last one wins.
                                for (int i = 0; i < mapList.size(); i++) {
                                    if (mapList.get(i).containsKey("cat")) {
                                        if (mapList.get(i).get("cat").getChildren().size() > 0) {
                                            catId = mapList.get(i).get("cat").getChildren().get(0).getId();
                                        } else {
                                            catId = "";

                                        }
                                    }
                                    if (mapList.get(i).containsKey("anchor")) {
                                        if (mapList.get(i).get("anchor").getChildren().size() > 0) {
                                            anchorId = mapList.get(i).get("anchor").getChildren().get(0).getId();
                                        } else {
                                            anchorId = "";

                                        }
                                    }
                                }

                                // Only when both ids are empty is there nothing to query;
                                // otherwise the view receives the groups and page 1 is requested
                                // as a refresh.
                                if (catId.equals("") && anchorId.equals("")) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.showSuccessLayout();

                                    mRootView.setTypes(mapList);
                                    getFMSpecialList(catId, anchorId, 1, true);
                                }
                            }
                        } else {
                            if (fmSpecialBean.getMsg() != null) {
                                mRootView.showErrorLayout(fmSpecialBean.getMsg());
                            } else {
                                mRootView.showErrorLayout("数据请求出现错误");

                            }
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // A throwable with an empty message, or a detached view, leaves the screen
                        // unchanged. exceptionCode turns the throwable into a code: 404 and 103
                        // show its message, 100 shows the no-network layout, and any other code
                        // shows nothing.
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                if (mRootView != null) {
                                    int code = exceptionCode(t);
                                    switch (code) {
                                        case 404:
                                            mRootView.showErrorLayout(t.getMessage());
                                            break;
                                        case 100:
                                            mRootView.showNoNetworkLayout();
                                            break;
                                        case 103:
                                            mRootView.showErrorLayout(t.getMessage());
                                            break;

                                    }
                                }
                            }
                        }
                    }
                });
        addSubscrebe(subscription);

    }

    public void onRefresh() {

        if (isConnected()) {
            mRootView.refreshComplete();
            mFmSpecialAdapter.notifyDataSetChanged();

        } else {
            // Clearing data and passing it to setNewData empties the list, and the page counter
            // goes back to 1, before page 1 is fetched with the current ids.
            data.clear();
            mFmSpecialAdapter.setNewData(data);
            currentPage = 1;
            getFMSpecialList(catId, anchorId, 1, true);
        }


    }

    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }

        // The next page is requested. The response then replaces currentPage with the
        // server's current_page.
        if (currentPage < totalPage) {

            // For example, with currentPage 2 and totalPage 3, page 3 is requested. At page 3 of
            // 3, or before any page has set totalPage above 0, the else branch ends loading
            // instead.
            getFMSpecialList(catId, anchorId, currentPage + 1, false);
        } else {
            mFmSpecialAdapter.loadMoreEnd(true);//true is setting gone
            mRootView.setNoMore(true);
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the callback writes the page counter
     * through FMSpecialPresenter.this. isRefresh chooses between replacing the list and closing
     * the refresh indicator, or appending and closing the load-more indicator.
     */
    public void getFMSpecialList(String catId, String anchorId, int currentPage, boolean isRefresh) {
        Observable<FMSpecialListBean> observable = mModel.getSpecialList(catId, anchorId, currentPage);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<FMSpecialListBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMSpecialListBean fmSpecialListBean) {
                        if (mRootView == null) {
                            return;
                        }

                        if (fmSpecialListBean.getStatus() == 200) {
                            if (fmSpecialListBean.getData() == null) {
                                mRootView.showDateErrorLayout();
                            } else {
                                // A refresh empties the list before the new page is added, so that
                                // page replaces the earlier items instead of following them.
                                if (isRefresh) {
                                    data.clear();
                                    mFmSpecialAdapter.setNewData(data);
                                }

                                List<FMSpecialListBean.DataBeanX.DataBean> dataBeans = fmSpecialListBean.getData().getData();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    mRootView.showDateSuccess();
                                    mFmSpecialAdapter.addData(dataBeans);
                                    // Page bounds change only on a non-empty page; an empty page
                                    // leaves the comparison in onLoadMore as it was.
                                    totalPage = fmSpecialListBean.getData().getLast_page();
                                    FMSpecialPresenter.this.currentPage = fmSpecialListBean.getData().getCurrent_page();
                                } else {
                                    if (mFmSpecialAdapter.getData().size() > 0) {
                                        mRootView.showNoDateLayout();

                                    } else {
                                        mRootView.showNoDateLayout();
                                    }
                                }


                                // The indicator this request belongs to is closed whether or not
                                // the page held items; a refresh also redraws the whole list.
                                if (isRefresh) {
                                    mRootView.refreshComplete();
                                    mFmSpecialAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                            }
                        } else {
                            // A non-200 status shows the data-error layout and still closes the
                            // refresh or load-more indicator for this request.
                            mRootView.showDateErrorLayout();
                            if (isRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }


                    }


                    // This uses the same mapping as getAllChildren: 404 and 103 show the message,
                    // 100 shows the no-network layout, and other codes or empty messages change
                    // nothing.
                    @Override
                    public void onError(Throwable t) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                if (mRootView != null) {
                                    int code = exceptionCode(t);
                                    switch (code) {
                                        case 404:
                                            mRootView.showErrorLayout(t.getMessage());
                                            break;
                                        case 100:
                                            mRootView.showNoNetworkLayout();
                                            break;
                                        case 103:
                                            mRootView.showErrorLayout(t.getMessage());
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter receives the presenter's data list; refresh later hands that same list back
        // through setNewData.
        mFmSpecialAdapter = new FmSpecialAdapter(data);
        mFmSpecialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's current list at the clicked position and
                // passed to the view, which starts playback.
                FMSpecialListBean.DataBeanX.DataBean dataBean = mFmSpecialAdapter.getData().get(position);
                //启动播放
                mRootView.startPlayFm(dataBean);
            }
        });
    }

    /**
     * Binds each item to item_fm_lists. The picture is full width with an orientation-dependent
     * height and is loaded through the injected ImageLoader; title, teacher name, views and praise
     * count are set as text.
     */
    public class FmSpecialAdapter extends BaseQuickAdapter<FMSpecialListBean.DataBeanX.DataBean, BaseViewHolder> {


        public FmSpecialAdapter(List<FMSpecialListBean.DataBeanX.DataBean> fmSpecialList) {
            super(R.layout.item_fm_lists, fmSpecialList);
        }

        @Override
        protected void convert(BaseViewHolder helper, FMSpecialListBean.DataBeanX.DataBean item) {
            //设置图片尺寸并加载图片
            ImageView  imagerView = helper.getView(R.id.iv_pic);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)   imagerView.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            if (DeviceUtils.isLandscape(mContext)) {//横屏显示
                linearParams.width = screenWidth;
                // In landscape the height is 30% of the screen width; for example, 1920 px wide
                // gives 576.
                linearParams.height = (int) (screenWidth * 0.30);
                imagerView.setLayoutParams(linearParams);
            } else {
                // Portrait keeps a 375:170 ratio, and multiplying before dividing keeps integer
                // precision; for example, 1080 px wide gives 1080*170/375 = 489 (489.6 truncated).
                int height = screenWidth * 170 / 375;
                linearParams.width = screenWidth;
                linearParams.height = height;
                imagerView.setLayoutParams(linearParams);
            }
            // title_pic is loaded into the resized view, with the nordeza mipmap shown as the
            // placeholder.
            mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                    .url(item.getTitle_pic())
                    .placeholder(R.mipmap.nordeza)
                    .imagerView(imagerView)
                    .build());
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_name, item.getTeacher_name());
            helper.setText(R.id.tv_play_point, item.getViews());
            helper.setText(R.id.tv_goods, item.getPraiseCount());
        }
    }


    /**
     * After the base teardown, the injected error handler, app manager, image loader and
     * application are released from this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
