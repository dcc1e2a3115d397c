/*
 * Shows a list of grade strings, each in one text view, and highlights at most one of them. The
 * adapter keeps the selected index, with -1 meaning none. setSelection and setUnSelection change
 * that index and rebind every row, so the old highlight is cleared when the new one is drawn. Taps
 * go to an optional listener with the row's current position.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.List;

/**
 * 选择年级adapter
 */
public class SelectGradeAdapter extends RecyclerView.Adapter<SelectGradeAdapter.ViewHolder>{
    private List<String> mGradelist;
    /**
     * Index into mGradelist of the highlighted row, or -1 for no selection.
     */
    private int selected=-1;
    public SelectGradeAdapter(List<String> gradeList) {
        mGradelist=gradeList;
    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setSelection(final int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void setUnSelection() {
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_grade_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String grade = mGradelist.get(position);
        holder.grade_text.setText(grade);
        // Both branches set every styled property, so a recycled view never keeps the look of its
        // previous row.
        if (selected == position) {
            holder.grade_text.setSelected(true);
            holder.grade_text.setBackgroundResource(R.drawable.bg_grade_select_select);
            holder.grade_text.setTextColor(Color.WHITE);
        }else {
            holder.grade_text.setSelected(false);
            holder.grade_text.setBackgroundResource(R.drawable.bg_grade_select_nomal);
            holder.grade_text.setTextColor(Color.GRAY);
        }
        if (onItemClickListener != null) {
            holder.grade_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the position captured at
                    // bind time.
                    onItemClickListener.onItemClick(holder.grade_text, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (mGradelist != null) {
            return mGradelist.size();
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView grade_text;
        public ViewHolder(View itemView) {
            super(itemView);
            grade_text = itemView.findViewById(R.id.grade_text);
        }
    }
}
