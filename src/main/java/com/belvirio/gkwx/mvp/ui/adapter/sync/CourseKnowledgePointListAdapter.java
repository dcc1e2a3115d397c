/*
 * Lists course knowledge points as a mix of title rows and point rows, chosen per item by
 * getItemViewType: a non-empty title gives type 0, anything else type 1. Title rows show only the
 * title text. Point rows load a cover image, show the section name and a learner count, and set up
 * a left-swipe menu. Taps on a point row's content area go to the listener set by
 * setOnDelListener.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.presenter.model.entity.Data;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

public class CourseKnowledgePointListAdapter extends MroeBaseAdapter<Data.Bean> {

    private ImageLoader mImageLoader;
    private onSwipeListener mOnSwipeListener;


    public CourseKnowledgePointListAdapter(Context context, ImageLoader imageloader, int layId) {
        super(context, layId);
        this.mImageLoader = imageloader;
    }

    @Override
    public int[] getLayoutId() {
        // Title layout first and point layout second, the same order as view types 0 and 1.
        return new int[]{R.layout.item_course_konwledgetitle,
                R.layout.item_course_knowledgepoint
        };
    }

    @Override
    public void onBindItemHolder(BaseHolder holder, final int position) {
        Data.Bean resultsBean = getDataList().get(position);

        int type = getItemViewType(position);
        if (type == 0) {//标题
            holder.setText(R.id.item_tv, resultsBean.getTitle());
        } else {
            // Point rows show a placeholder image until the cover loads.
            mImageLoader.loadImage(mContext, GlideImageConfig
                    .builder()
                    .url(resultsBean.getCover())
                    .placeholder(R.mipmap.nordeza)
                    .imagerView(holder.getImageView(R.id.item_iv))
                    .build());
            holder.setText(R.id.item_title, resultsBean.getSectionName());
            LogUtilH.e("bean.getSectionName===" + resultsBean.getSectionName());
            // Example: a views count of 12 is shown as 12 followed by the localized learners
            // string.
            holder.setText(R.id.item_num_learn, resultsBean.getViewsCount() + WEApplication.getContext().getString(R.string.learns_people));

            ((SwipeMenuView) holder.itemView).setIos(false)
                    .setLeftSwipe(true);

            // The row root must be a SwipeMenuView for the cast above. Taps report the bind-time
            // position and are dropped while no listener is set.
            holder.getView(R.id.swipe_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        Data.Bean resultBean = getDataList().get(position);
        if (!TextUtils.isEmpty(resultBean.getTitle())) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setOnDelListener(onSwipeListener onClickListener) {
        mOnSwipeListener = onClickListener;
    }

    public interface onSwipeListener {
        void onClick(final int position);
    }
}
