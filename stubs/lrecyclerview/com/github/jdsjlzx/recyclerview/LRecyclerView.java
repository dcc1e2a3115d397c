// Stand-in for LRecyclerView (com.github.jdsjlzx): a RecyclerView that calls its OnRefreshListener when
// pulled down at the top and its OnLoadMoreListener when scrolled to the end, with a text header and
// footer showing the refresh / load-more state.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "已经全部为你加载完毕";
    private String noNetworkHint = "网络不给力啊，点击再试一次吧";
    private int refreshStyle;
    private int loadingMoreStyle;
    private int arrowRes;
    private final TextView header;
    private final TextView footer;
    private float downY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = stateView(context);
        footer = stateView(context);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loadingMore && !noMore && loadMoreListener != null) startLoadMore();
            }
        });
    }

    private static TextView stateView(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(0, pad, 0, pad);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setVisibility(GONE);
        return v;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) ((LRecyclerViewAdapter) adapter).setHeaderAndFooter(header, footer);
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) footer.setVisibility(GONE);
    }

    /**
     * This style, the loading-more style, the arrow resource and each indicatorColor are only
     * stored and never drawn: the header and footer here are plain TextViews. The real
     * LRecyclerView shows an animated progress indicator in these places, and an arrow in its
     * refresh header.
     */
    public void setRefreshProgressStyle(int style) {
        refreshStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreStyle = style;
    }

    public void setArrowImageView(int resId) {
        arrowRes = resId;
    }

    /** Colour resources for the header's text, its hint and its background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        header.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        header.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /** Colour resources for the footer's text, its hint and its background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footer.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        loadingHint = loading;
        noMoreHint = noMore;
        noNetworkHint = noNetWork;
        showFooterState();
    }

    /** Ends a refresh or a load-more: the header folds away and the footer shows the list's state. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        header.setVisibility(GONE);
        showFooterState();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        showFooterState();
    }

    /** Starts a refresh as if the user had pulled the list down. */
    public void refresh() {
        if (refreshing || refreshListener == null) return;
        refreshing = true;
        noMore = false;
        header.setText(loadingHint);
        header.setVisibility(VISIBLE);
        refreshListener.onRefresh();
    }

    private void showFooterState() {
        if (loadingMore) {
            footer.setText(loadingHint);
            footer.setVisibility(VISIBLE);
        } else if (noMore && loadMoreEnabled) {
            footer.setText(noMoreHint);
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        showFooterState();
        loadMoreListener.onLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || !loadMoreEnabled || refreshing || loadingMore || noMore) return;
        LayoutManager lm = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (lm == null || adapter == null || adapter.getItemCount() <= 2) return;
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
        }
        if (last >= adapter.getItemCount() - 2) startLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && refreshListener != null && !refreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0) downY = e.getRawY();
                    if (!canScrollVertically(-1) && e.getRawY() - downY > 0) {
                        // Only the header's text and visibility change while pulling. The real
                        // LRecyclerView's refresh header grows taller as the finger drags down.
                        header.setText(e.getRawY() - downY > pullDistance() ? "释放立即刷新" : "下拉刷新");
                        header.setVisibility(VISIBLE);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean pulled = downY >= 0 && !canScrollVertically(-1) && e.getRawY() - downY > pullDistance();
                    downY = -1;
                    header.setVisibility(GONE);
                    if (pulled && e.getActionMasked() == MotionEvent.ACTION_UP) refresh();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private float pullDistance() {
        return 60 * getResources().getDisplayMetrics().density;
    }
}
