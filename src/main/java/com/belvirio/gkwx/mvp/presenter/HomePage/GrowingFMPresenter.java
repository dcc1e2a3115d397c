/*
 * Drives a screen that lists FM albums: it loads the filter categories, takes the first child id
 * of the "cat" and "anchor" filters, then requests pages of albums for those ids and fills a list
 * adapter that it creates and gives to the view. After each page arrives, the comment subject keys
 * of every item shown are posted as a JSON body, and the like and reply counts that come back are
 * written into the matching items. Refresh and load-more share the currentPage and totalPage
 * counters and the data list that backs the adapter. Liking an album sends a request and redraws
 * that row from the answer.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.ScreenUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.belvirio.gkwx.mvp.model.entity.FMCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.FMRequestBody;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 成长FMPresenter
 */
@ActivityScope
public class GrowingFMPresenter extends BasePresenter<GrowingFMContract.Model, GrowingFMContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Ids of the current category and anchor filters. getAllChildren sets each to the first child
     * of its filter, or to empty, and onRefresh and onLoadMore pass them to getFMSpecialList.
     */
    public String anchorId = "";
    public String catId = "";

    private List<FMSpecialListBean.DataBeanX.DataBean> fmSpecialList = new ArrayList<>();
    /**
     * Backing list the adapter is built around in initAdapter; a refresh clears it before the new
     * page is added.
     */
    private List<FMSpecialListBean.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * Comment subject keys of every item in the adapter, rebuilt after each page loads and sent to
     * fetch comment counts.
     */
    private List<String> subjectKeyList = new ArrayList<>();

    /**
     * 适配器
     */
    public FmSpecialAdapter mFmSpecialAdapter;

    public int typePosition = 0;
    public int typeTwoPosition = 0;

    /**
     * Page last loaded, as reported by the server; a refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Last page number reported by the server. It stays 0 until a page with items arrives, so
     * before that a load-more ends at once, because 1 < 0 is false.
     */
    private int totalPage;
    // Re-requests of the categories after a 503 in a row; past three the 503's message is shown.
    private int retryCount;

    public Map<String, String> stringMap = new HashMap<>();
    /**
     * One single-entry map per filter, keyed by the filter's type name, handed to the view through
     * setTypes.
     */
    public List<Map<String, FMSpecialBean.DataBean.FiltersBean>> mapList = new ArrayList<>();

    @Inject
    public GrowingFMPresenter(GrowingFMContract.Model model, GrowingFMContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter must exist before the next line, which passes mFmSpecialAdapter to the view;
        // before initAdapter runs, the field is null.
        initAdapter();
        mRootView.setAdapter(mFmSpecialAdapter);
    }


    /**
     * Returns the field itself, so a caller holding it sees the keys change after each page load.
     */
    public List<String> getSubjectKeyList() {
        return subjectKeyList;
    }

    /**
     * Ends whichever loading state started the request: pull-to-refresh when isRefresh is true,
     * otherwise load-more.
     */
    private void endLoading(boolean isRefresh) {
        if (isRefresh) {
            mRootView.refreshComplete();
        } else {
            mRootView.loadMoreComplete();
        }
    }

    /**
     * 获取所有分类
     * */
    public void getAllChildren(){
        // When isConnected() returns true, the no-network layout is shown and no request is made.
        // onRefresh, onLoadMore and getFMSpecialList begin with the same check.
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
            return;
        }
        // The request runs on the io scheduler, and RetryWithDelay resubscribes up to three times
        // after an error, two seconds apart, before onError is reached. The second subscribeOn
        // only decides where the doOnSubscribe action runs. observeOn delivers results on the main
        // thread, where the view may be touched.
        addSubscrebe(mModel.getAllChildren()
                .subscribeOn(Schedulers.io())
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
                    public void onNext(FMSpecialBean message) {
                        if (null != mRootView && !StringUtils.isEmpty(message)) {
                            if(message.getStatus() == 200){
                                retryCount = 0;
                                if(message.getData() == null){
                                    mRootView.showEmptyLayout();
                                }else {
                                    if(StringUtils.isNotEmpty(message.getData().getFilters())){
                                        // Each filter becomes its own map, appended to mapList, so
                                        // a type name appears as a key in exactly one map per
                                        // response.
                                        for (FMSpecialBean.DataBean.FiltersBean bean : message.getData().getFilters()){
                                            Map<String, FMSpecialBean.DataBean.FiltersBean> map = new HashMap<>();
                                            map.put(bean.getTypeName(),bean);
                                            mapList.add(map);
                                        }
                                    }

                                    // Every map is scanned, so when several carry "cat" or
                                    // "anchor", the last one wins. Example: a cat filter with
                                    // children [a, b] and an anchor filter with none give catId a
                                    // and anchorId empty.
                                    for(int i=0; i<mapList.size();i++){
                                        if(mapList.get(i).containsKey("cat")){
                                            if(mapList.get(i).get("cat").getChildren().size()>0){
                                                catId = mapList.get(i).get("cat").getChildren().get(0).getId();
                                            }else {
                                                catId = "";
                                            }
                                        }
                                        if(mapList.get(i).containsKey("anchor")){
                                            if(mapList.get(i).get("anchor").getChildren().size()>0){
                                                anchorId = mapList.get(i).get("anchor").getChildren().get(0).getId();
                                            }else {
                                                anchorId = "";
                                            }
                                        }
                                    }

                                    // The album list is requested only when at least one filter id
                                    // is set; with both empty there is nothing to filter by.
                                    if(catId.equals("") && anchorId.equals("")){
                                        mRootView.showEmptyLayout();
                                    }else {
                                        mRootView.showSuccessLayout();
                                        mRootView.setTypes(mapList);
                                        getFMSpecialList(catId,anchorId,1,true);
                                    }
                                }
                            } else if(message.getStatus() == 503 && retryCount++ < 3){
                                getAllChildren();
                            }else {
                                // Other statuses, and a 503 past three re-requests, show the
                                // server message, or a fixed text when there is none.
                                if(null != message.getMsg()){
                                    mRootView.showErrorLayout(message.getMsg());
                                }else {
                                    mRootView.showErrorLayout("数据请求出现错误");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with a null or empty message are ignored. Otherwise exceptionCode
                        // picks the reaction: 100 shows the no-network layout, 103 and 404 show
                        // the message in the error layout and log it, and any other code leaves
                        // the layout unchanged.
                        if (null != t && !TextUtils.isEmpty(t.getMessage()))
                            if (null != mRootView) {
                                switch (exceptionCode(t)) {
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showErrorLayout(t.getMessage());
                                        LogUtilH.e("error", "errormessage==getAllChildren" + t.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showErrorLayout(t.getMessage());
                                        LogUtilH.e("error", "errormessage==getAllChildren" + t.getMessage());
                                        break;
                                }
                            }
                    }

                }));
    }

    /**
     * When isConnected() returns true, only the refresh indicator is stopped and the list redrawn,
     * and the current items stay. Otherwise the list is emptied and page 1 is requested with the
     * current filter ids.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            mFmSpecialAdapter.notifyDataSetChanged();
            return;
        }
        data.clear();
        mFmSpecialAdapter.setNewData(data);
        currentPage = 1;
        getFMSpecialList(catId, anchorId, 1, true);
    }

    /**
     * When isConnected() returns true, the view is told there may still be more, so a later
     * load-more can try again.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }
        // Example: currentPage 2 and totalPage 3 request page 3. The next call finds 3 < 3 false
        // and ends load-more.
        if (currentPage < totalPage) {
            currentPage = currentPage + 1;
            getFMSpecialList(catId, anchorId, currentPage, false);
        } else {
            // loadMoreEnd(true) stops the adapter's own load-more footer, and setNoMore tells the
            // view no further pages exist.
            mFmSpecialAdapter.loadMoreEnd(true);
            mRootView.setNoMore(true);
        }
    }

    /**
     * 喜欢/取消喜欢
     * */
    public void RemarkGood(int position,String subjectKey) {
        // The second argument is always 1. Whether the item ends liked or unliked is read from the
        // response's isGoodMarkedByMe, not assumed from the request.
        addSubscrebe(mModel.RemarkGood(subjectKey,1).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<FMRemarkGoodBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMRemarkGoodBean message) {
                        if (null != message && !StringUtils.isEmpty(message)) {
                            // A response without a result shows the server's error message, or a
                            // fixed text when none is given, and leaves the row unchanged.
                            if(message.getResult() == null){
                                if(message.getErr() != null && message.getErr().getMessage() != null){
                                    mRootView.showMessage(message.getErr().getMessage());
                                }else {
                                    mRootView.showMessage("返回数据为空");
                                }
                            }else {
                                if(StringUtils.isNotEmpty(message.getResult().isGoodMarkedByMe())){
                                    if(message.getResult().isGoodMarkedByMe()){
                                        mRootView.showMessage("已喜欢");
                                    }else {
                                        mRootView.showMessage("已取消");
                                    }
                                    // position must still index the adapter's data when the answer
                                    // arrives; only the liked flag of that item changes.
                                    mFmSpecialAdapter.changeLikeShow(position,message.getResult().isGoodMarkedByMe());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != t && !TextUtils.isEmpty(t.getMessage()))
                            if (null != mRootView) {
                                switch (exceptionCode(t)) {
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        LogUtilH.e("error", "errormessage==RemarkGood" + t.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        LogUtilH.e("error", "errormessage==RemarkGood" + t.getMessage());
                                        break;
                                }
                            }
                    }

                }));
    }

    /**
     * 获取专辑列表
     * */
    public void getFMSpecialList(String catId,String anchorId,int page,boolean isRefresh){
        // The parameters shadow the catId and anchorId fields, so a caller can request other ids
        // without changing the stored filter.
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
            return;
        }
        addSubscrebe(mModel.getSpecialList(catId,anchorId,page)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(FMSpecialListBean message) {
                        if (null != mRootView && !StringUtils.isEmpty(message)) {
                            if(message.getStatus() == 200) {
                                // A 200 status with no data shows the data-error layout and ends
                                // the refresh or load-more state.
                                if(message.getData() == null){
                                    mRootView.showDateErrorLayout();
                                    endLoading(isRefresh);
                                }else {
                                    // On refresh the old items and keys are dropped before the new
                                    // page is added, so page 1 replaces the list instead of
                                    // extending it.
                                    if(isRefresh){
                                        data.clear();
                                        mFmSpecialAdapter.setNewData(data);
                                        subjectKeyList.clear();
                                    }

                                    List<FMSpecialListBean.DataBeanX.DataBean> datas = message.getData().getData();
                                    if(datas != null && datas.size() > 0){
                                        mRootView.showDateSuccess();
                                        mFmSpecialAdapter.addData(datas);

                                        // The page counters are taken from the response only when
                                        // the page has items; an empty page leaves them as they
                                        // were.
                                        if(StringUtils.isNotEmpty(message.getData().getLast_page())){
                                            totalPage = message.getData().getLast_page();
                                        }
                                        if(StringUtils.isNotEmpty(message.getData().getCurrent_page())){
                                            currentPage = message.getData().getCurrent_page();
                                        }
                                    }else {
                                        // An empty page shows the no-data layout whether or not
                                        // earlier pages are still listed.
                                        if(mFmSpecialAdapter.getData().size() > 0){
                                            mRootView.showNoDateLayout();
                                        }else {
                                            mRootView.showNoDateLayout();
                                        }
                                    }

                                    // Keys come from every item in the adapter, not only this
                                    // page. Example: after two pages of 10 items, 20 keys are
                                    // sent, so counts for earlier pages are fetched again.
                                    subjectKeyList.clear();
                                    for (FMSpecialListBean.DataBeanX.DataBean bean : mFmSpecialAdapter.getData()) {
                                        subjectKeyList.add(bean.getCommentSubjectKey());
                                    }
                                    FMRequestBody bodyRequestBean = new FMRequestBody();
                                    bodyRequestBean.setSubjectKeys(subjectKeyList);
                                    /***********将bean转换为json**********/
                                    Gson gson = new Gson();
                                    String jsonStr = gson.toJson(bodyRequestBean);
                                    // The JSON is Gson's serialization of FMRequestBody, sent as
                                    // an application/json body with UTF-8 charset.
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                                    /********向服务器传递json数据******************/
                                    getFmListCommentSize(body);

                                    // Only a refresh forces a full redraw here; load-more relies
                                    // on addData having notified the inserted rows.
                                    if(isRefresh){
                                        mRootView.refreshComplete();
                                        mFmSpecialAdapter.notifyDataSetChanged();
                                    }else {
                                        mRootView.loadMoreComplete();
                                    }
                                }
                            }else {
                                mRootView.showDateErrorLayout();
                                endLoading(isRefresh);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This runs only after RetryWithDelay has given up. A failed load-more
                        // steps currentPage back, so the next load-more asks for the same page:
                        // page 3 failing leaves currentPage 2, and the next call requests 3 again.
                        if (null != mRootView) {
                            if (!isRefresh) {
                                currentPage = currentPage - 1;
                            }
                            endLoading(isRefresh);
                        }
                        if (null != t && !TextUtils.isEmpty(t.getMessage()))
                            if (null != mRootView) {
                                switch (exceptionCode(t)) {
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        LogUtilH.e("error", "errormessage==getFMSpecialList" + t.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        LogUtilH.e("error", "errormessage==getFMSpecialList" + t.getMessage());
                                        break;
                                }
                            }
                    }

                }));
    }

    /**
     * 评论量
     * */
    public void getFmListCommentSize(RequestBody body){
        addSubscrebe(mModel.getFmListCommentSize(body)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<FMCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(FMCommentBean t) {
                        // Counts are applied only when the view is present and the result holds at
                        // least one subject.
                        if (null != mRootView && !StringUtils.isEmpty(t)
                                && StringUtils.isNotEmpty(t.getResult())
                                && StringUtils.isNotEmpty(t.getResult().getSubjects())
                                && t.getResult().getSubjects().size()>0) {
                            List<FMSpecialListBean.DataBeanX.DataBean> datas = mFmSpecialAdapter.getData();

                            // Each subject is matched against the items in order and stops at the
                            // first item with an equal comment subject key. Items with no matching
                            // subject keep the counts they had.
                            for (FMCommentBean.ResultBean.SubjectsBean bean : t.getResult().getSubjects()){
                                for(int i=0;i<datas.size();i++){
                                    FMSpecialListBean.DataBeanX.DataBean dataBean = datas.get(i);
                                    if(StringUtils.isNotEmpty(dataBean) && bean.getSubjectKey().equals(datas.get(i).getCommentSubjectKey())){
                                        dataBean.setGoodCount(bean.getGoodCount());
                                        dataBean.setReplyCount(bean.getReplyCount());
                                        dataBean.setGoodByMe(bean.isGoodMarkedByMe());
                                        dataBean.setCommentId(bean.getId());
                                        break;
                                    }
                                }
                            }
                            // Passing the same list back makes the adapter redraw every row with
                            // the updated counts.
                            mFmSpecialAdapter.setNewData(datas);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != t && !TextUtils.isEmpty(t.getMessage()))
                            if (null != mRootView) {
                                switch (exceptionCode(t)) {
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                }
                            }
                    }

                }));
    }

    /**
     * 初始化
     */
    private void initAdapter() {
        // The adapter is built around the data list, which refresh and page loads clear and fill
        // through the adapter.
        mFmSpecialAdapter = new FmSpecialAdapter(data);
    }

    /**
     * Row adapter for the album list, inflating item_fm_lists for each item.
     */
    public class FmSpecialAdapter extends BaseQuickAdapter<FMSpecialListBean.DataBeanX.DataBean, BaseViewHolder> {
        public FmSpecialAdapter(List<FMSpecialListBean.DataBeanX.DataBean> list) {
            super(R.layout.item_fm_lists, list);
        }

        /**
         * Only the liked flag changes; goodCount is not adjusted, so the number shown when unliked
         * is the last count fetched.
         */
        public void changeLikeShow(int position,boolean isLikeFlag) {
            getData().get(position).setGoodByMe(isLikeFlag);
            notifyItemChanged(position);
        }

        @Override
        protected void convert(BaseViewHolder helper, FMSpecialListBean.DataBeanX.DataBean item) {
            ImageView ivPic = helper.getView(R.id.iv_pic);
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            // The image spans the screen width at a 375:170 ratio, in integer math. Example: a
            // width of 1080 gives 170 * 1080 / 375 = 183600 / 375 = 489 after truncation.
            int height = 170 * screenWidth / 375;
            layoutParams.width = screenWidth;
            layoutParams.height = height;
            ivPic.setLayoutParams(layoutParams);

            if (StringUtils.isNotEmpty(item.getTitle_pic())) {
                // The corner radius is 8 dp turned into pixels by the screen density: a density of
                // 3 gives 24 pixels.
                mImageLoader.loadImage(mContext, GlideImageConfig.builder().url(item.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(ivPic)
                        .transformation(new RoundedCorners((int) (8 * mContext.getResources().getDisplayMetrics().density)))
                        .build());
            }
            // Empty values leave the view's current text as it is, not blank.
            if (StringUtils.isNotEmpty(item.getName())) {
                helper.setText(R.id.tv_title, item.getName());
            }
            if (StringUtils.isNotEmpty(item.getTeacher_name())) {
                helper.setText(R.id.tv_name, item.getTeacher_name());
            }
            if (StringUtils.isNotEmpty(item.getViews()) ) {
                helper.setText(R.id.tv_play_point, item.getViews());
            }

            if(StringUtils.isNotEmpty(item.isGoodByMe())){
                // The like count is shown only while the item is not liked by the user, and its
                // text goes back to 点赞 when the count is zero.
                if(item.isGoodByMe()){
                    helper.getView(R.id.iv_like).setBackgroundResource(R.drawable.fm_like);
                    helper.setVisible(R.id.tv_like_num,false);
                }else {
                    helper.getView(R.id.iv_like).setBackgroundResource(R.drawable.fm_like_no);
                    helper.setVisible(R.id.tv_like_num,true);
                    if(item.getGoodCount()>0){
                        helper.setText(R.id.tv_like_num,""+item.getGoodCount());
                    }else {
                        helper.setText(R.id.tv_like_num,"点赞");
                    }
                }
            }

            // Api.SHOWCOMMENT set to 1 shows the comment area; any other value hides it, and the
            // reply count below is still set either way.
            if(Api.SHOWCOMMENT == 1){
                helper.setVisible(R.id.ll_pl,true);
            }else {
                helper.setVisible(R.id.ll_pl,false);
            }
            // A reply count of zero or less shows no number at all.
            if(item.getReplyCount()>0){
                helper.setText(R.id.tv_pl_num,""+item.getReplyCount());
            }else {
                helper.setText(R.id.tv_pl_num,"");
            }

            // Taps on the comment area, like area and image are reported through the adapter's
            // item-child-click callback, not handled here.
            helper.addOnClickListener(R.id.ll_pl)
                    .addOnClickListener(R.id.ll_like)
                    .addOnClickListener(R.id.rl_img);
        }
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
