/*
 * Shows the current user's marked sheets as a grid: each request fetches one page of PAGE_SIZE
 * records, parses them into RecordSection rows and inserts a full-width header row whenever the
 * created_at day changes. The first load, pull-to-refresh and the reload button start over from
 * page 1, while the adapter's load-more callback fetches the next page and appends it. The records
 * list is shared with the adapter, and currentPage and date carry across requests, so a refresh
 * resets both before anything is appended. Tapping a sheet stores its id in Api.CORRETID and opens
 * ShowPhotoCorrectDetailActivity.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.DotReadCorrectBean;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 批改记录 (口算批改's history): the marked sheets, newest first, under day headers, paged; a sheet
 * opens its marked detail. Laid out like the photo-search history.
 */
public class CorrectRecordActivity extends WEActivity implements View.OnClickListener {
    /**
     * Sent as the page size and compared with each page's length to decide whether more pages
     * remain.
     */
    private static final int PAGE_SIZE = 20;

    private LoadingLayout loadingLayout;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * The same list is given to the adapter and filled in place on each response.
     */
    private final List<RecordSection> records = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * Starts at 1; raised before a load-more request and lowered again if it fails, so a retry
     * asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Day of the last record added, kept across pages so a header is added only when the day changes.
     */
    private String date = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_show_searchrecord, null, false);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("批改记录");
        // Both back views go to onClick, which finishes the activity.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        loadingLayout = findViewById(R.id.loading);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRecordList(true);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_photo_search);
        // Columns of at least 110dp each: a 1080px screen at density 3 fits 1080 / 330 = 3 spans;
        // Math.max keeps one column on very narrow screens.
        int spans = Math.max(1, DeviceUtils.getScreenWidth(this) / DeviceUtils.dip2px(this, 110));
        UiUtils.configRecycleView(recyclerView, new GridLayoutManager(mActivity, spans));
        adapter = new RecordAdapter(records);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Called by the adapter when the list scrolls to the load-more footer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                getRecordList(false);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Positions count header rows too, and a header has a null record, so tapping it
                // does nothing.
                DotReadCorrectBean.Result record = ((RecordSection) adapter.getData().get(i)).record;
                if (record != null) {
                    // The detail screen reads the record id from this field.
                    Api.CORRETID = record.id + "";
                    startActivity(new Intent(CorrectRecordActivity.this, ShowPhotoCorrectDetailActivity.class));
                }
            }
        });
        // Shows the loading state until the first response arrives.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getRecordList(true);
            }
        });
        getRecordList(true);
    }

    private void getRecordList(final boolean isRefresh) {
        // A refresh restarts at page 1 and clears the last day, so the first record gets a header
        // again.
        if (isRefresh) {
            currentPage = 1;
            date = "";
        }
        RequestCenter.requestPostPhotoCorrectRecordData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The spinner stops on both success and failure.
                swipeRefresh.setRefreshing(false);
                JSONArray page = null;
                try {
                    // A missing result object, a missing records array or unparsable text all
                    // leave page null and end in the error state.
                    JSONObject result = new JSONObject(responseObj.toString()).optJSONObject("result");
                    page = result == null ? null : result.optJSONArray("records");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (page == null) {
                    loadingLayout.setStatus(LoadingLayout.Error);
                    return;
                }
                if (isRefresh) {
                    // Old rows are cleared only after new data arrives, so a failed refresh keeps
                    // them on screen.
                    records.clear();
                }
                for (int i = 0; i < page.length(); i++) {
                    DotReadCorrectBean.Result record = GsonUtils.toObject(page.optJSONObject(i).toString(), DotReadCorrectBean.Result.class);
                    // The day is the first ten characters of created_at; a null or shorter value
                    // gives an empty day.
                    String day = record.created_at == null || record.created_at.length() < 10 ? "" : record.created_at.substring(0, 10);
                    // Because date carries across pages, a page that starts on the day the
                    // previous page ended adds no second header.
                    if (!day.equals(date)) {
                        records.add(new RecordSection(day));
                    }
                    date = day;
                    records.add(new RecordSection(record));
                }
                // Pushes the accumulated list back into the adapter.
                adapter.setNewData(records);
                // Headers are added only together with a record, so an empty list here means a
                // refresh found no records at all.
                if (records.isEmpty()) {
                    loadingLayout.setEmptyImage(R.drawable.no_search_record);
                    loadingLayout.setEmptyText("空空如也~\n暂时还没有批改记录");
                    loadingLayout.setStatus(LoadingLayout.Empty);
                    return;
                }
                loadingLayout.setStatus(LoadingLayout.Success);
                // A short page ends paging; a full page of 20 lets the footer ask for another,
                // which may come back empty and then ends it.
                if (page.length() < PAGE_SIZE) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                swipeRefresh.setRefreshing(false);
                // A failed load-more rolls back the page number and puts the footer into its retry
                // state, leaving the list unchanged.
                if (!isRefresh) {
                    currentPage--;
                    adapter.loadMoreFail();
                    return;
                }
                // A failed first load or refresh shows the error view with the failure reason; the
                // reload listener retries from page 1.
                loadingLayout.setErrorText("getRecordList:" + reasonObj);
                loadingLayout.setStatus(LoadingLayout.Error);
            }
        }, SPUtils.getInstance(this).getUserId(), currentPage + "", PAGE_SIZE + "");
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * A day header or one marked sheet.
     */
    static class RecordSection implements MultiItemEntity {
        static final int TYPE_RECORD = 0;
        static final int TYPE_HEADER = 1;
        final String header;
        final DotReadCorrectBean.Result record;

        RecordSection(String header) {
            this.header = header;
            this.record = null;
        }

        RecordSection(DotReadCorrectBean.Result record) {
            this.header = null;
            this.record = record;
        }

        @Override
        public int getItemType() {
            // A row is a header exactly when it has no record, which the two constructors
            // guarantee.
            return record == null ? TYPE_HEADER : TYPE_RECORD;
        }
    }

    static class RecordAdapter extends BaseMultiItemQuickAdapter<RecordSection, BaseViewHolder> {
        RecordAdapter(List<RecordSection> data) {
            super(data);
            // Sheets use photo_correct_item and day headers use item_my_correct_record_title.
            addItemType(RecordSection.TYPE_RECORD, R.layout.photo_correct_item);
            addItemType(RecordSection.TYPE_HEADER, R.layout.item_my_correct_record_title);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordSection item) {
            // Header rows set only their title text.
            if (item.record == null) {
                helper.setText(R.id.tv_title, item.header);
                return;
            }
            ImageView image = helper.getView(R.id.item_iv);
            // Loads the marked image cropped to fill its cell.
            Glide.with(image.getContext()).load(item.record.correctImgUrl).centerCrop().into(image);
            // correctData holds the marked boxes; isRight 1 is a right answer.
            int right = 0;
            int total = 0;
            // Three boxes with isRight 1, 0, 1 show "正确2题 / 共3题"; correctData that fails to parse
            // shows 0 of 0.
            try {
                JSONArray boxes = new JSONArray(item.record.correctData);
                total = boxes.length();
                for (int i = 0; i < total; i++) {
                    if (boxes.optJSONObject(i).optInt("isRight") == 1) {
                        right++;
                    }
                }
            } catch (Exception ignored) {
            }
            helper.setText(R.id.tv_corrent_num, "正确" + right + "题 / 共" + total + "题");
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Span sizes are changed only when the list uses a grid.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Day headers and the load-more footer take the whole row.
                        boolean record = position < getData().size()
                                && getItemViewType(position) == RecordSection.TYPE_RECORD;
                        // Header rows and positions past the data, such as the load-more footer,
                        // take the whole row, while each sheet takes one span; with 3 spans a day
                        // header fills a row and up to three sheets share the next.
                        return record ? 1 : grid.getSpanCount();
                    }
                });
            }
        }
    }
}
