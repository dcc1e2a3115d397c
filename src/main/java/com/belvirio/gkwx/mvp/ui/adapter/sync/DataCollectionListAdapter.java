/*
 * Shows collected data files in one layout, each with a cover image, a shortened file name and a
 * formatted size. Every row is a left-swipe menu. Its delete button calls onDel and its content
 * area calls onClick on one shared listener, each with the position the row was bound at.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.DataCollectionBean;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

public class DataCollectionListAdapter extends BaseAdapter<DataCollectionBean.Files> {

    private ImageLoader mImageLoader;
    private onSwipeListener mOnSwipeListener;


    public DataCollectionListAdapter(Context context, ImageLoader imageloader) {
        super(context);
        this.mImageLoader = imageloader;
    }

    @Override
    public void onBindItemHolder(BaseHolder holder, final int position) {
        DataCollectionBean.Files resultsBean = getDataList().get(position);
        mImageLoader.loadImage(mContext, GlideImageConfig
                .builder()
                .url(resultsBean.getTitlePic())
                .placeholder(R.mipmap.nordeza)
                .imagerView(holder.getImageView(R.id.item_iv))
                .build());
        // Names longer than 25 characters are cut to their first 20 plus "...", so a 30-character
        // name shows as 23 characters while a 25-character name shows whole.
        holder.setText(R.id.item_title, resultsBean.getFilename().length() > 25 ?
                resultsBean.getFilename().substring(0, 20) + "..." : resultsBean.getFilename());
        holder.setText(R.id.item_grade, resultsBean.getZiliaoSizeFormat());

        ((SwipeMenuView) holder.itemView).setIos(false)
                .setLeftSwipe(true);

        // Both handlers do nothing until setOnDelListener registers a listener.
        holder.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(position);
                }
            }
        });
        holder.getView(R.id.swipe_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onClick(position);
                }
            }
        });
    }


    public void setOnDelListener(onSwipeListener onDelListener) {
        mOnSwipeListener = onDelListener;
    }

    /**
     * Implementers handle both the delete button and plain taps on the row content.
     */
    public interface onSwipeListener {
        void onDel(final int position);
        void onClick(final int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_data_collection;
    }
}
