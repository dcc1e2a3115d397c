/*
 * Abstract RecyclerView adapter over a list of DownloaderWrapper items, where each item's status
 * is also its view type. Status 400 inflates the subclass's first layout, and any other status
 * inflates the second. Subclasses supply both layout ids and fill each DownloadHolder in
 * onBindItemHolder. This class owns the list, attaches the optional click and long-click listeners
 * to each row, and sends the matching RecyclerView notification from each mutator.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecordDownloadDetailAdapter extends RecyclerView.Adapter<DownloadHolder> {
    /**
     * The mutators below change this list in place, and getDataList returns this same list, so
     * edits made through it send no change notification.
     */
    protected List<DownloaderWrapper> mDataList = new ArrayList<>();

    protected Context mContext;
    private LayoutInflater mInflater;

    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;

    public RecordDownloadDetailAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        return this.mDataList.get(position).getStatus();//返回类型状态
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only status 400 uses getLayoutIdOne; the holder also records the type it was created
        // for.
        if (viewType == 400) {
            View view = mInflater.inflate(getLayoutIdOne(), parent, false);
            return new DownloadHolder(view, 400);
        } else {
            View view = mInflater.inflate(getLayoutIdTwo(), parent, false);
            return new DownloadHolder(view, viewType);
        }

    }

    @Override
    public void onBindViewHolder(final DownloadHolder holder, final int position) {

        // The subclass fills the row first; listeners are then set only if registered, and each
        // reports the position captured at bind time.
        onBindItemHolder(holder, position);
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        if (mLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLongClickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * This method internally calls {@link #onBindViewHolder(DownloadHolder, int)} to update the
     * {@link DownloadHolder} contents.  If used, this method can
     * trigger more specific animations because this method will be given more information about
     * the reasons behind the update through the payload list. The payload list is the list of update
     * requests that were granted for this ViewHolder. You can investigate each payload in the list to
     * learn which property of the item ViewHolder needs to be updated.
     */
    @Override
    public void onBindViewHolder(DownloadHolder holder, int position, List<Object> payloads) {
        // With no payloads the full bind runs, including listener wiring; with payloads only the
        // partial hook runs, which does nothing unless a subclass overrides it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }

    }

    public abstract void onBindItemHolder(DownloadHolder holder, int position);

    /**
     * Default no-op for partial updates; override it to apply payload-specific changes without
     * rebinding the whole row.
     */
    public void onBindItemHolder(DownloadHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }


    public abstract int getLayoutIdOne();

    public abstract int getLayoutIdTwo();

    public List<DownloaderWrapper> getDataList() {
        return mDataList;
    }

    /**
     * 修改数据集合
     *
     * @param datas
     */
    public void setDataList(Collection<DownloaderWrapper> datas) {
        if (null == mDataList) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据集合
     *
     * @param datas
     */

    public void addAll(Collection<DownloaderWrapper> datas) {
        if (null == mDataList) {
            return;
        }
        // Example: with 3 items and 2 added, rows 3 and 4 are announced as inserted; an empty
        // collection makes addAll return false, so nothing is announced.
        int preSize = mDataList.size();
        if (mDataList.addAll(datas)) {
            notifyItemRangeInserted(preSize, datas.size());
        }
    }

    /**
     * 移除指定项的数据
     *
     * @param position
     */

    public void remove(int position) {
        if (null == mDataList) {
            return;
        }
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up one place, and their listeners hold bind-time
        // positions, so they are rebound. Example: removing position 1 of 5 leaves 4 items and
        // refreshes positions 1 to 3.
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, mDataList.size() - position);
        }

    }

    /**
     * 清空内部所有数据
     */

    public void clear() {
        if (null == mDataList) {
            return;
        }
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mLongClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

}
