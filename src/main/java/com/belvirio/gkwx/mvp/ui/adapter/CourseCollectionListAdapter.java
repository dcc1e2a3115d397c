/*
 * Binds saved-course entries into swipeable rows that show a cover image through the injected
 * ImageLoader, the course name and a subject-plus-grade line. Swiping a row reveals a delete
 * button beside the content area. Taps on either are passed by position to the one onSwipeListener
 * registered through setOnDelListener, and are ignored while none is registered.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

public class CourseCollectionListAdapter extends BaseAdapter<CourseCollectionBean.DataBean> {

    private ImageLoader mImageLoader;
    private onSwipeListener mOnSwipeListener;

    public CourseCollectionListAdapter(Context context, ImageLoader mImageLoader) {
        super(context);
        this.mImageLoader = mImageLoader;
    }

    @Override
    public void onBindItemHolder(BaseHolder holder, final int position) {
        // The bind position indexes getDataList directly, so the list and the displayed rows must
        // stay in the same order.
        CourseCollectionBean.DataBean item = getDataList().get(position);

        mImageLoader.loadImage(mContext,
                GlideImageConfig
                        .builder()
                        .url(item.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
        holder.setText(R.id.item_title, item.getCourse_name());
        // Two spaces separate the subject and the grade, for example "Math  Grade 3".
        holder.setText(R.id.item_grade, item.getSubjectName() + "  " + item.getGradeName());

        ((SwipeMenuView) holder.itemView).setIos(false).setLeftSwipe(true);
        // Each listener captures the position at bind time, so onDel and onClick report the index
        // the row had when it was last bound.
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

    /**
     * Replaces any earlier listener; passing null makes both delete and content taps do nothing.
     */
    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Callback pair for a row's delete button and its content area; both receive the adapter
     * position captured at bind time.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onClick(int pos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_collection;
    }
}
