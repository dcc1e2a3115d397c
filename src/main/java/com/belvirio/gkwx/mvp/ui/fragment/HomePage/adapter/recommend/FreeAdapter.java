/*
 * Shows free-course entries as item_recommend_free rows, each with a name, the entry's views value
 * and a cover with rounded corners. A tap opens CourseDetailsActivity for that course. Unlike the
 * FM and IndexMingzhuBean adapters, the click handler never consults WEApplication.isLogin.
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

public class FreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Kept by reference. A null list reports zero items, so nothing is bound.
     */
    private List<HomeIndexBean.FreeCourseBean.DataBean> fourNavLists;
    public FreeAdapter(List<HomeIndexBean.FreeCourseBean.DataBean> fourNavLists , Context context) {
        this.fourNavLists = fourNavLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new HFViewHolder(inflater.inflate(R.layout.item_recommend_free, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeIndexBean.FreeCourseBean.DataBean entity = fourNavLists.get(position);

        HFViewHolder hfHolder = (HFViewHolder) holder;

        hfHolder.textName.setText(entity.getName());
        // The views value goes into the view with id text_start, which the holder stores as
        // textStar.
        hfHolder.textStar.setText(entity.views);

        // A 10-pixel rounded-corner bitmap transform is applied before Glide shows the image. The
        // placeholder covers the load.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(entity.getTitle_pic())
                .apply(requestOptions)
                .placeholder(R.mipmap.nordeza)
                .into(hfHolder.imageLogo);


    }

    @Override
    public int getItemCount() {
        return fourNavLists == null ? 0 : fourNavLists.size();
    }


    class HFViewHolder extends RecyclerView.ViewHolder {

        private final TextView textName;
        private final TextView textStar;
        private final ImageView imageLogo;

        public HFViewHolder(View view) {
            super(view);

            textName = view.findViewById(R.id.text_name);
            textStar = view.findViewById(R.id.text_start);
            imageLogo = view.findViewById(R.id.image_logo);

            view.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    // The position is read at tap time rather than captured at bind time, because
                    // the holder outlives any single binding.
                    HomeIndexBean.FreeCourseBean.DataBean entity = fourNavLists.get(getAdapterPosition());


                        Bundle bundle = new Bundle();
                        // The id is concatenated with an empty string so it travels as a String
                        // extra under courseId.
                        bundle.putString("courseId", entity.getId() + "");
                        IntentUtils.launchActivity(context, CourseDetailsActivity.class, bundle);
                }
            });

        }
    }

}
