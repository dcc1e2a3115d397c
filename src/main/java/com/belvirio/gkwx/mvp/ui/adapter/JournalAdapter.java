/*
 * Shows journal entries in a RecyclerView using two row layouts. Entries whose type is 2 use a
 * title-and-time layout, and all others use a name, time and image layout. setNewDta replaces the
 * adapter's own copy of the list and redraws. On bind, each row view is tagged with its position.
 * The adapter is registered as every row's click listener, and it reads that tag back to pass the
 * position to the OnItemClickListener.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;

import java.util.ArrayList;
import java.util.List;

public class JournalAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = "MultiFeedAdapter";
    public static final int TYPE_HTTP = 0;
    public static final int TYPE_SUBJECT = 1;
    /**
     * Owned by the adapter. setNewDta copies the caller's items into it, so later changes to the
     * caller's list are not seen here.
     */
    private ArrayList<JournalBean> mJournals = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public JournalAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        // The tag is written in onBindViewHolder, so it holds the row's position as of its last
        // bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Clearing first makes the call a replace rather than an append. Passing null throws from
     * addAll after the old items are already gone.
     */
    public void setNewDta(List<JournalBean> datas) {
        mJournals.clear();
        mJournals.addAll(datas);
        notifyDataSetChanged();

    }

    /**
     * Returns the live backing list. Changing it without a notify call leaves the RecyclerView out
     * of step with the data.
     */
    public List<JournalBean> getDatas() {
        return mJournals;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 2 gives TYPE_HTTP (0), while type 0, 1 or any other value gives
        // TYPE_SUBJECT (1).
        return mJournals.get(position).getType() == 2 ? TYPE_HTTP : TYPE_SUBJECT;
    }


    public String getTitleName(int position) {

        return mJournals.get(position).getName();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is set once, when the view is created, so recycled views keep it and
        // only the position tag changes on each bind.
        if (viewType == TYPE_HTTP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal_http, parent, false);
            v.setOnClickListener(this);
            return new JournalAdapter.HttpHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal, parent, false);
        v.setOnClickListener(this);
        return new JournalAdapter.SubjectHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch formats the time with the pattern yy-MM-dd HH:mm through DateUtils.
        if (holder instanceof HttpHolder) {
            ((HttpHolder) holder).mTvTitle.setText(mJournals.get(position).getName());
            ((HttpHolder) holder).mTvTime.setText(DateUtils.getDateToString(mJournals.get(position).getTime(), "yy-MM-dd HH:mm"));
            holder.itemView.setTag(position);
        } else if (holder instanceof SubjectHolder) {
            ((SubjectHolder) holder).tvName.setText(mJournals.get(position).getName());
            ((SubjectHolder) holder).tvTime.setText(DateUtils.getDateToString(mJournals.get(position).getTime(), "yy-MM-dd HH:mm"));
            // The same drawable is shown while the image loads and when the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.nordeza)
                    .error(R.mipmap.nordeza);
            Glide.with(mContext)
                    .load(mJournals.get(position).getImgPath())
                    .apply(requestOptions)
                    .into(((SubjectHolder) holder).ivImg);

            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return mJournals.size();
    }

    public static class SubjectHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivImg;
        TextView tvTime;

        public SubjectHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTime = itemView.findViewById(R.id.tv_time);

        }
    }

    public static class HttpHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvTime;

        public HttpHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_http);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }


}
