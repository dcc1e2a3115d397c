/*
 * Lists the user's study records with course name, view count and cover image, and opens course
 * details on tap. Binding and the click listener both index the adapter's list directly by row
 * position, with no paging or offset.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;

import java.util.List;

public class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeIndexBean.MyStudyRecordsBean.DataBean> fourNavLists;
    private Context context;

    public StudyAdapter(List<HomeIndexBean.MyStudyRecordsBean.DataBean> fourNavLists, Context context) {
        this.fourNavLists = fourNavLists;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_recommend_study, parent, false);
        return new HFViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row position is used as the list index directly.
        HomeIndexBean.MyStudyRecordsBean.DataBean dataBean=fourNavLists.get(position);
        HFViewHolder hfViewHolder=(HFViewHolder)holder;
        hfViewHolder.textName.setText(dataBean.course_name);
        // The count is shown followed by the suffix 人看过, joined by string concatenation.
        hfViewHolder.textViews.setText(dataBean.views+"人看过");

        // Corners get a radius of 10 pixels, and the placeholder shows until the cover loads.
        RequestOptions transforms = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(dataBean.title_pic)
                .apply(transforms)
                .placeholder(R.mipmap.nordeza)
                .into(hfViewHolder.imageLogo);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return fourNavLists==null?0:fourNavLists.size();
    }

    class HFViewHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private final ImageView imageLogo;
        private final TextView textViews;
        public HFViewHolder(View itemView) {
            super(itemView);

             textName = itemView.findViewById(R.id.text_name);
             imageLogo = itemView.findViewById(R.id.image_logo);
            textViews = itemView.findViewById(R.id.text_views);

            // The debounced listener is created once per holder. It reads the item at tap time
            // through getAdapterPosition, so it follows whichever record the holder is bound to at
            // that moment.
            ClickUtils.OnDebouncingClickListener listener = new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    HomeIndexBean.MyStudyRecordsBean.DataBean dataBean=fourNavLists.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    // Both ids go to the details screen as strings built by concatenation.
                    // sectionId is taken from the record's lastSection.
                    bundle.putString("courseId",""+dataBean.course_id);
                    bundle.putString("sectionId",""+dataBean.lastSection.id);
                    IntentUtils.launchActivity(context, CourseDetailsActivity.class, bundle);
                }
            };
            itemView.setOnClickListener(listener);
        }
    }
}
