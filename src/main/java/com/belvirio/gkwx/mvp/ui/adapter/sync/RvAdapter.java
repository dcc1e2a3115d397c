/*
 * Provides a generic RecyclerView adapter whose subclasses give a layout id and a holder for each
 * view type, while this class inflates, binds and routes row clicks. Binding stores the row
 * position as the item view's tag, and the holder's click handler reads that tag back to report
 * the position to an ItemClickListener.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvAdapter.RvHolder> {
    protected List<T> list;
    protected ItemClickListener listener;
    private Context context;

    public RvAdapter(Context context, List<T> list, ItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * With this constructor the list stays null, which getItemCount treats as an empty list.
     */
    public RvAdapter() {
    }

    @NonNull
    @Override
    public RvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the layout params of the row's
        // root while leaving attachment to the RecyclerView.
        return getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RvHolder holder, int position) {
        holder.bindHolder(list.get(position), position);
        // The click handler in RvHolder reads this tag, so it must be set on every bind, or a
        // recycled row would report the position it had before.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a failure.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is view type 0 unless a subclass overrides this, so getLayoutId and getHolder
        // get 0.
        return 0;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract RvHolder getHolder(View v, int viewType);

    public abstract class RvHolder<T> extends RecyclerView.ViewHolder {
        protected ItemClickListener clickListener;

        public RvHolder(View itemView, int viewType, ItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to int relies on the Integer tag set in onBindViewHolder.
                    RvHolder.this.clickListener.onItemClick(v, (int) v.getTag());
                }
            });

        }

        public abstract void bindHolder(T t, int position);
    }
}
