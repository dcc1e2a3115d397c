/*
 * Shows the user's photo-search history as a grid grouped under date headers, loaded page by page
 * from the server. getRecordList fetches one page, parses it into PhotoSearchRecordBean and
 * appends MyPhotoRecordSection items to searchHistorysList, adding a header whenever the date
 * prefix changes. Pull-to-refresh and the reload button restart at page 0, while the adapter's
 * load-more callback moves to the next page. A tap opens the detail screen through the shared
 * Api.SEARCHID. A long press asks for confirmation, deletes the record on the server and then
 * reloads from the first page.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.DelPhotoSearchBean;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordActivity extends WEActivity implements View.OnClickListener {
    private static final String TAG = "SearchRecordActivity";

    private LoadingLayout loadingLayout;
    /**
     * The list is shared with the adapter and holds header sections and record sections together,
     * in display order.
     */
    private List<MyPhotoRecordSection> searchHistorysList = new ArrayList<>();
    private RecyclerView rv_photo_search;
    private ImageView iv_back;
    private RelativeLayout rl_back;
    private PhotoSeachRecordAdapter photoSeachRecordAdapter;
    /**
     * Zero-based page number, sent as a string together with pageSize; every refresh resets it to
     * 0.
     */
    private int currentPage = 0;
    private int pageSize = 20;
    private SwipeRefreshLayout swipe_refresh ;
    private Dialog progressDialog;
    /**
     * Date prefix of the last record added to the list, compared with each new record to decide
     * whether a header is needed. It carries over between pages, so a page that continues the same
     * day adds no second header.
     */
    private String date="2018-08-08";

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_show_searchrecord, null, false);
    }
    @Override
    protected void initData() {
        // The views looked up below come from the layout set here, so this call must come before
        // any findViewById.
        setContentView(R.layout.activity_show_searchrecord);
        swipe_refresh = findViewById(R.id.swipe_refresh);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               getRecordList(true);
            }
        });
        swipe_refresh.setColorSchemeResources(R.color.c_2aaae2, R.color.c_2aaae2);
        loadingLayout = findViewById(R.id.loading);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        rl_back = findViewById(R.id.rl_back);
        rl_back.setOnClickListener(this);
        rv_photo_search = findViewById(R.id.rv_photo_search);
       // The column count is the screen width in pixels divided by 110dp in pixels, using integer
       // division. For example, a 1080 px screen where 110dp is 330 px gives 1080 / 330 = 3
       // columns.
       int spans= DeviceUtils.getScreenWidth(this)/DeviceUtils.dip2px(this,110);
        UiUtils.configRecycleView(rv_photo_search, new GridLayoutManager(mActivity,spans));
        photoSeachRecordAdapter = new PhotoSeachRecordAdapter(R.layout.photo_search_item,R.layout.item_my_search_record_title, searchHistorysList);
        photoSeachRecordAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is bound to rv_photo_search, so scrolling to the end of the list triggers
        // LoadmoreRecord.
        photoSeachRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LoadmoreRecord();
            }
        },rv_photo_search);

        rv_photo_search.setAdapter(photoSeachRecordAdapter);
        rv_photo_search.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                MyPhotoRecordSection mHistorySection = (MyPhotoRecordSection) adapter.getData().get(i);
                PhotoSearchRecordBean.Result.SearchHistorys searchHistorys = mHistorySection.t;
                Intent intent = new Intent(SearchRecordActivity.this, ShowPhotoSearchDeatailActivity.class);
                // Only record sections carry a SearchHistorys in t; the null check skips any item
                // that does not.
                if (searchHistorys!=null){
                    // The detail activity gets the record id from the static Api.SEARCHID, not
                    // from the intent, so the id must be set before startActivity.
                    Api.SEARCHID = searchHistorys.id+"";
                    startActivity(intent);
                }
            }


            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
                super.onItemLongClick(adapter, view, i);
                MyPhotoRecordSection mHistorySection = (MyPhotoRecordSection) adapter.getData().get(i);

                PhotoSearchRecordBean.Result.SearchHistorys searchHistorys = mHistorySection.t;
                if (searchHistorys!=null){
                    int sid = searchHistorys.id;
                    // A long press on a record opens the delete confirmation for that record's
                    // server id.
                    showDelDialog(sid);

                }

            }
        });
        // The first load runs as a refresh, so it starts at page 0 and the loading state stays
        // until a response arrives.
        showLoadingLayout();
        getRecordList(true);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showMessage(String message) {

    }

    public void killMyself() {
        finish();
    }
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getRecordList(true);
            }
        });
    }

    public void showEmptyLayout() {
        // The image and text are set before the status changes, so the empty view appears with
        // them.
        loadingLayout.setEmptyImage(R.drawable.no_search_record);
        loadingLayout.setEmptyText("空空如也~\n暂时还没有题目记录");
        loadingLayout.setStatus(1);
    }

    public void showErrorLayout() {
        loadingLayout.setStatus(2);
    }

    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    public void getRecordList(final boolean isRefresh) {
        // A refresh also resets date to its starting value, so headers are rebuilt from the top of
        // the list.
        if (isRefresh){
            currentPage = 0;
            date ="2018-08-08";
        }
        RequestCenter.requestPostPhotoSearchRecordData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                PhotoSearchRecordBean photoSearchRecordBean = GsonUtils.toObject(responseObj.toString(), PhotoSearchRecordBean.class);

                LogUtilH.e("photoSearchRecordBean==" + responseObj);
                if (photoSearchRecordBean == null) {
                    return;
                }
                // err is checked only when result is null; a null result with a null err changes
                // nothing on screen.
                if (photoSearchRecordBean.result != null) {
                    if (photoSearchRecordBean.result.searchHistorys != null) {
                        showSuccessLayout();
                        if (photoSearchRecordBean.result.searchHistorys.size() > 0) {
                            // The old items are cleared only after a refresh returns at least one
                            // record, so the list is replaced in one step.
                            if (searchHistorysList != null && isRefresh)
                                searchHistorysList.clear();

                            for (PhotoSearchRecordBean.Result.SearchHistorys historys : photoSearchRecordBean.result.searchHistorys) {
                             if (historys!=null&&historys.created_at!=null){
                                 // The grouping key is the first ten characters of created_at,
                                 // which must be at least ten characters long or substring throws.
                                 // For example, records with prefixes X, X, Y produce: header X,
                                 // record, record, header Y, record.
                                 String d = historys.created_at.substring(0,10);
                                 if (!date.equals(d)){
                                     MyPhotoRecordSection c = new MyPhotoRecordSection(true, historys.created_at.substring(0,10));
                                     searchHistorysList.add(c);
                                 }
                                 date = historys.created_at.substring(0,10);
                                 searchHistorysList.add(new MyPhotoRecordSection(historys));
                             }


                            }
                            // The same list object is passed back after appending, so the adapter
                            // shows every page loaded so far.
                            photoSeachRecordAdapter.setNewData(searchHistorysList);
                            // This ends whichever indicator started the request: the swipe spinner
                            // for a refresh, or the load-more footer otherwise.
                            if (isRefresh)
                                swipe_refresh.setRefreshing(false);
                            else photoSeachRecordAdapter.loadMoreComplete();


                        } else {
                            // An empty page during load-more means there is nothing further, so
                            // loadMoreEnd stops further load-more requests. An empty refresh shows
                            // the empty layout instead.
                            if (!isRefresh) {
                                photoSeachRecordAdapter.setNewData(searchHistorysList);
                                photoSeachRecordAdapter.loadMoreEnd();
                            } else {
                                swipe_refresh.setRefreshing(false);
                                showEmptyLayout();
                            }
                        }
                    }

                } else if (photoSearchRecordBean.err != null) {
                    loadingLayout.setErrorText("getRecordList:" + photoSearchRecordBean.err);
                    showErrorLayout();
                }

                LogUtilH.json("getRecord==userid==" + SPUtils.getInstance(SearchRecordActivity.this).getUserId()+
                        "==RecordList==" + GsonUtils.toJson(responseObj));
            }

            @Override
            public void onFailure(Object reasonObj) {
                // A refresh failure shows the error layout with the reason. A load-more failure
                // undoes the page increment from LoadmoreRecord and marks the footer as failed, so
                // retrying asks for the same page again.
                if (isRefresh) {
                    swipe_refresh.setRefreshing(false);
                    loadingLayout.setErrorText("getRecordList:" + reasonObj.toString());
                    showErrorLayout();
                } else {
                    currentPage--;
                    photoSeachRecordAdapter.loadMoreFail();
                }
            }
        }, SPUtils.getInstance(this).getUserId(), currentPage + "", pageSize + "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            // The back icon and its container both close the screen.
            case R.id.rl_back:
                killMyself();
                break;

        }
    }

    /**
     * The page is advanced before the request and rolled back if it fails.
     */
    public void LoadmoreRecord() {
        currentPage++;
        getRecordList(false);
    }

    public void showDelDialog(final int sid) {
        new SweetAlertDialog(this, 0)
                .setTitleText("您确认要删除该条题目记录吗？")
                .setConfirmText("确认")
                .setCancelText("取消")
                .setCancelables(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The confirmation is dismissed before the loading dialog appears, then
                        // the delete request is sent.
                        sweetAlertDialog.dismiss();
                        showLoading("正在删除...");
                        delSearchRecord(sid);
                    }
                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).show();
    }
    /**
     * 删除搜题记录
     */
    public void delSearchRecord(int searchId) {
        RequestCenter.requestDelSearchRecordData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // Both callbacks hide the loading dialog first, so it is closed whatever the
                // response.
                hideLoading();
                DelPhotoSearchBean data = GsonUtils.toObject(responseObj.toString(), DelPhotoSearchBean.class);
                if (data != null && data.result != null) {
                    if (data.result.success) {
                        UiUtils.makeText(data.result.msg);
                        // After a successful delete, the list is reloaded from page 0 instead of
                        // removing the item locally, which also rebuilds the date headers.
                        getRecordList(true);
                    }else {
                        UiUtils.makeText(data.result.msg);

                    }
                } else if (data != null) {
                    // When the response has no result, the server's err text is shown instead.
                    UiUtils.makeText(data.err);
                }

                LogUtilH.e("delSearchRecord==" + responseObj);
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideLoading();
                UiUtils.makeText(GsonUtils.toJson(reasonObj));

            }
        }, searchId + "", SPUtils.getInstance(SearchRecordActivity.this).getUserId());
    }
    public void hideLoading() {
        // Only a dialog that exists and is still showing is dismissed, so calling this when no
        // dialog was opened does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public void showLoading(final String msg) {
        // The dialog is created and stored in progressDialog on the UI thread, where hideLoading
        // later finds and dismisses it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = LoadingDialog.getInstance().init(SearchRecordActivity.this, msg, false);
                progressDialog.show();
            }
        });
    }
}
