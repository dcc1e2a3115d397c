/*
 * Shows a course learning history that mixes two kinds of row: text rows for entries with a title,
 * and swipeable course rows. Course rows show a cover image, the course name, and either a
 * progress bar with a percentage or a completed marker. getItemViewType picks the kind for each
 * entry and onBindItemHolder fills the matching layout. Delete and content taps on course rows
 * reach the registered onSwipeListener with the row position; text rows get no click handlers.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordBean;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

public class CourseRecordListAdapter extends MroeBaseAdapter<CourseRecordBean.Bean> {

    private ImageLoader mImageLoader;
    private onSwipeListener mOnSwipeListener;

    /**
     * The context and pagerCount go straight to the base adapter; this class keeps only the image
     * loader.
     */
    public CourseRecordListAdapter(Context context, ImageLoader mImageLoader, int pagerCount) {
        super(context, pagerCount);
        this.mImageLoader = mImageLoader;
    }

    @Override
    public int[] getLayoutId() {
        // The layouts are listed in type-code order: index 0 for the title row, index 1 for the
        // course row.
        return new int[]{R.layout.item_course_record, R.layout.item_course_learn_record};
    }

    @Override
    public int getItemViewType(int position) {
        CourseRecordBean.Bean item = getDataList().get(position);

        // Any non-empty title makes the row a title row, even if the entry also carries course
        // data; a null or empty title gives type 1.
        if (!TextUtils.isEmpty(item.getTitle())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindItemHolder(BaseHolder holder, final int position) {
        CourseRecordBean.Bean item = getDataList().get(position);

        // The type is recomputed from the same entry, so the fields bound here always match the
        // layout chosen for this position.
        if (getItemViewType(position) == 0) {
            holder.setText(R.id.item_tv, item.getTitle());
        } else {
            mImageLoader.loadImage(mContext,
                    GlideImageConfig
                            .builder()
                            .url(item.getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv))
                            .build());

            holder.setText(R.id.item_title, item.getCourse_name());

            // The comparison is exact: only a progress of exactly 100.0 shows the completed
            // marker, and 99.9 still shows the bar and percentage.
            if (item.getProgress() == 100.0) {
                holder.getView(R.id.item_number).setVisibility(View.GONE);
                holder.getView(R.id.item_num).setVisibility(View.GONE);
                holder.getView(R.id.item_complete).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_number).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_num).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_complete).setVisibility(View.GONE);
                // The text keeps the decimal but the bar gets an int cast, so progress 42.7 shows
                // the completed label with "42.7%" beside a bar set to 42.
                holder.setText(R.id.item_num, WEApplication.getContext().getString(R.string.completed) + " " + item.getProgress() + "%");
                ((NumberProgressBar) holder.getView(R.id.item_number)).setProgress((int) item.getProgress());
            }

            ((SwipeMenuView) holder.itemView).setIos(false).setLeftSwipe(true);
            // The position is captured at bind time, so the index passed to onDel or onClick is
            // the one this row had when it was last bound.
            holder.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSwipeListener != null)
                        mOnSwipeListener.onDel(position);
                }
            });
            holder.getView(R.id.swipe_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSwipeListener != null)
                        mOnSwipeListener.onClick(position);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; with null, taps on course rows are ignored.
     */
    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Callback pair for a course row's delete button and content area; title rows never trigger
     * it.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onClick(int pos);
    }
}
