/*
 * Lists BaseJson.HomeTopicBean items as item_recommend_study rows, each with a course name, a view
 * count and a rounded cover. A tap opens CourseDetailsActivity for that item. Cover paths that are
 * not already absolute get the image host prefixed before Glide loads them. Clicks pass both the
 * course id and the section id, and no login check is made.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.jess.arms.base.BaseJson;

import java.util.List;

public class HotCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Kept by reference. A null list makes getItemCount return zero.
     */
    private List<BaseJson.HomeTopicBean.ItemBean> items;
    public HotCourseAdapter(List<BaseJson.HomeTopicBean.ItemBean> items , Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new HFViewHolder(inflater.inflate(R.layout.item_recommend_study, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BaseJson.HomeTopicBean.ItemBean entity = items.get(position);

        HFViewHolder hfHolder = (HFViewHolder) holder;

        hfHolder.textName.setText(entity.course_name);
        // The view count gets the suffix "人看过", so 1200 becomes "1200人看过".
        hfHolder.textViews.setText(entity.course_views + "人看过");

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        // relative picture paths are resolved against the image host
        String url = entity.course_title_pic;
        // A path like "covers/a.jpg" gains the host prefix. Anything starting with "http" is kept
        // as is, which covers both http and https links. Null or empty paths pass to Glide
        // unchanged.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")){
            url = "https://img.media.example/"+url;
        }

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .placeholder(R.mipmap.nordeza)
                .into(hfHolder.imageLogo);


    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    class HFViewHolder extends RecyclerView.ViewHolder {

        private final TextView textName;
        private final TextView textViews;
        private final ImageView imageLogo;

        public HFViewHolder(View view) {
            super(view);

            textName = view.findViewById(R.id.text_name);
            textViews = view.findViewById(R.id.text_views);
            imageLogo = view.findViewById(R.id.image_logo);

            view.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    // Reads the item at the holder's position as of the tap, not as of binding, so
                    // rebinds after list changes still pick the right course.
                    BaseJson.HomeTopicBean.ItemBean entity = items.get(getAdapterPosition());
                        Bundle bundle = new Bundle();
                        // Both ids go into the bundle exactly as the item holds them, with no
                        // conversion. CourseDetailsActivity receives them under courseId and
                        // sectionId.
                        bundle.putString("courseId", entity.course_id);
                        bundle.putString("sectionId", entity.section_id);
                        IntentUtils.launchActivity(context, CourseDetailsActivity.class, bundle);



                }
            });

        }
    }

}
