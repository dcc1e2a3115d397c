// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter over a data
// list and one item layout, with item / item-child click listeners, an empty view and a load-more
// footer that asks its RequestLoadMoreListener for the next page when it comes into view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int EMPTY_VIEW = 0x555;
    public static final int LOADING_VIEW = 0x546;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private com.chad.library.adapter.base.listener.OnItemChildClickListener touchChildListener;
    private com.chad.library.adapter.base.listener.OnItemClickListener touchItemListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private LoadMoreView loadMoreView;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    private boolean loadMoreGone;
    private View emptyView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws the whole list with notifyDataSetChanged, where the library notifies only the
     * inserted rows; the same holds for the two other addData overloads.
     */
    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An index out of range is ignored here, whereas the library removes from its list
        // unchecked, so an ArrayList throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void attachTouchChildListener(com.chad.library.adapter.base.listener.OnItemChildClickListener listener) {
        touchChildListener = listener;
    }

    public void attachTouchItemListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        touchItemListener = listener;
    }

    void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, view, position);
        if (touchChildListener != null) touchChildListener.onSimpleItemChildClick(this, view, position);
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnabled = true;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        setOnLoadMoreListener(listener, recyclerView);
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean was = hasFooter();
        loadMoreEnabled = enable;
        if (enable) loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        if (was != hasFooter()) notifyDataSetChanged();
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnabled;
    }

    public boolean isLoading() {
        return loadMoreStatus == LoadMoreView.STATUS_LOADING;
    }

    public void loadMoreComplete() {
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        loadMoreGone = false;
        notifyFooter();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: with gone the footer disappears, else it says so. */
    public void loadMoreEnd(boolean gone) {
        loadMoreStatus = LoadMoreView.STATUS_END;
        loadMoreGone = gone;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        loadMoreStatus = LoadMoreView.STATUS_FAIL;
        notifyFooter();
    }

    private boolean hasFooter() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty()
                && !(loadMoreStatus == LoadMoreView.STATUS_END && loadMoreGone);
    }

    private boolean showsEmpty() {
        return emptyView != null && mData.isEmpty();
    }

    private void notifyFooter() {
        if (hasFooter()) notifyItemChanged(mData.size());
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return EMPTY_VIEW;
        if (position >= mData.size()) return LOADING_VIEW;
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == EMPTY_VIEW) {
            view = wrap(parent, emptyView, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (viewType == LOADING_VIEW) {
            if (loadMoreView != null) {
                view = mLayoutInflater.inflate(loadMoreView.getLayoutId(), parent, false);
            } else {
                TextView tv = new TextView(mContext);
                tv.setGravity(Gravity.CENTER);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                tv.setPadding(0, pad, 0, pad);
                view = wrap(parent, tv, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreStatus == LoadMoreView.STATUS_FAIL) {
                        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
                        notifyFooter();
                    }
                }
            });
        } else {
            view = mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
        }
        final K holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (viewType != EMPTY_VIEW && viewType != LOADING_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    if (onItemClickListener != null) onItemClickListener.onItemClick(BaseQuickAdapter.this, v, pos);
                    if (touchItemListener != null) touchItemListener.onSimpleItemClick(BaseQuickAdapter.this, v, pos);
                    if (touchChildListener != null) touchChildListener.onItemClick(BaseQuickAdapter.this, v, pos);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    if (pos == RecyclerView.NO_POSITION || touchItemListener == null) return false;
                    touchItemListener.onItemLongClick(BaseQuickAdapter.this, v, pos);
                    return true;
                }
            });
        }
        return holder;
    }

    private static View wrap(ViewGroup parent, View child, int height) {
        FrameLayout box = new FrameLayout(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (child != null) {
            if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
            box.addView(child);
        }
        return box;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> k = holderClass(getClass());
        if (k != null && k != BaseViewHolder.class) {
            try {
                java.lang.reflect.Constructor<?> c = k.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (K) c.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
                // an inner class or one without a (View) constructor: fall back
            }
        }
        // A non-static inner holder class ends up as a plain BaseViewHolder here, since its
        // constructor also takes the outer adapter; the library finds that constructor and passes
        // the adapter in.
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> holderClass(Class<?> c) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (a instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) a)) return (Class<?>) a;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW) return;
        if (type == LOADING_VIEW) {
            bindFooter(holder.itemView);
            return;
        }
        convert(holder, mData.get(position));
    }

    private void bindFooter(View footer) {
        if (loadMoreView != null) {
            loadMoreView.show(footer, loadMoreStatus);
        } else {
            TextView tv = (TextView) ((ViewGroup) footer).getChildAt(0);
            tv.setText(loadMoreStatus == LoadMoreView.STATUS_END ? "没有更多数据"
                    : loadMoreStatus == LoadMoreView.STATUS_FAIL ? "加载失败，点击重试" : "正在加载...");
        }
        if (loadMoreStatus == LoadMoreView.STATUS_DEFAULT && loadMoreListener != null) {
            loadMoreStatus = LoadMoreView.STATUS_LOADING;
            // The request is posted on the footer view; the library posts it on the RecyclerView
            // when it has one, and otherwise calls the listener at once.
            footer.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
