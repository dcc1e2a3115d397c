/*
 * Shows home-topic items four at a time, and nextBatch pages through them. The adapter holds the
 * caller's list and a batch index. getItemCount, onBindViewHolder and the click listener all use
 * that index to turn a row position into a list index, so they stay in step only through
 * notifyDataSetChanged after each batch change. A tap routes the item's link: course links open
 * course details, tag links open the aggregate page, and any other link opens the web page.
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
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.BaseJson;

import java.util.List;

public class PeiyouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter holds the caller's list reference and never copies it. Every index below is
     * computed against this list.
     */
    private List<BaseJson.HomeTopicBean.ItemBean> allItems;
    private Context context;
    private int currentBatch = 0; // 当前批次索引

    public PeiyouAdapter(List<BaseJson.HomeTopicBean.ItemBean> allItems, Context context) {
        this.allItems = allItems;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_recommend_peiyou, parent, false);
        return new HFViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row positions restart at 0 in every batch, so the batch offset is added. For example,
        // batch 2, position 1 reads item 9.
        int actualPosition = currentBatch * 4 + position;
        BaseJson.HomeTopicBean.ItemBean itemBean = allItems.get(actualPosition);
        HFViewHolder hfViewHolder = (HFViewHolder) holder;
        hfViewHolder.textName.setText(itemBean.name);
        // The view-count label is hidden for every item, so only the name and cover show.
        hfViewHolder.textViews.setVisibility(View.GONE);

        // Corners get a radius of 10 pixels, and the placeholder shows while the cover loads.
        RequestOptions transforms = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(itemBean.cover_image_app)
                .apply(transforms)
                .placeholder(R.mipmap.nordeza)
                .into(hfViewHolder.imageLogo);

    }

    @Override
    public int getItemCount() {
        if (allItems == null || allItems.isEmpty()) {
            return 0;
        }
        // This is the number of rows in the current batch. A full batch gives 4 and the last batch
        // gives the remainder: with 10 items, batch 2 gives min(4, 10 - 8) = 2.
        return Math.min(4, allItems.size() - currentBatch * 4);
    }

    class HFViewHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private final TextView textViews;
        private final ImageView imageLogo;
        public HFViewHolder(View itemView) {
            super(itemView);

             textName = itemView.findViewById(R.id.text_name);
             textViews = itemView.findViewById(R.id.text_views);
             imageLogo = itemView.findViewById(R.id.image_logo);
            ClickUtils.OnDebouncingClickListener listener = new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // This uses the same batch offset as binding, so the tapped row maps to the
                    // item shown in it.
                    BaseJson.HomeTopicBean.ItemBean itemBean = allItems.get(currentBatch * 4 + getAdapterPosition());
                    jumpToDetail(itemBean.link_url);
                }
            };
            itemView.setOnClickListener(listener);
        }
    }

    public void nextBatch() {
        if (allItems == null || allItems.isEmpty()) return;
        // The division rounds up so a partial last group counts as a batch: 10 items give (10 + 3)
        // / 4 = 3 batches.
        int totalBatches = (allItems.size() + 3) / 4;
        // The index wraps back to the first batch after the last one, so with 3 batches it cycles
        // 0, 1, 2, 0. A full refresh follows because every row's item changes.
        currentBatch = (currentBatch + 1) % totalBatches;
        notifyDataSetChanged();
    }

    /**
     * 跳转到详情页
     */
    private void jumpToDetail(String link_url) {
        // An empty or null link does nothing.
        if (TextUtils.isEmpty(link_url)) {
            return;
        }
        // The trimmed copy is used only for matching and for cutting out an id or tag. The web
        // fallback still passes the untouched link.
        String targetUrl = link_url;
        // 去掉查询参数
        int queryIndex = targetUrl.indexOf("?");
        if (queryIndex >= 0) {
            targetUrl = targetUrl.substring(0, queryIndex);
        }
        // 去掉末尾的斜杠
        while (targetUrl.endsWith("/")) {
            targetUrl = targetUrl.substring(0, targetUrl.length() - 1);
        }

        // Matching ignores case, but ids and tags are cut from the original-case string.
        String lowerUrl = targetUrl.toLowerCase();
        // 1. 判断是否是课程详情页：包含 /course/ 关键字
        if (lowerUrl.contains("/course/")) {
            // 截取最后一个 / 后面的内容作为 courseId
            int lastSlash = targetUrl.lastIndexOf("/");
            // For a link ending in /course/123/?from=home, the query and trailing slash are
            // already gone here, so courseId is 123.
            String courseId = targetUrl.substring(lastSlash + 1);
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseId);
            IntentUtils.launchActivity(context, CourseDetailsActivity.class, bundle);
        } else if (lowerUrl.contains("/tag/") || lowerUrl.contains("/webtag/")) {
            // 判断是否是聚合页：包含 /tag/ 或 /webtag/ 关键字
            // 用关键字去判断，不管在哪个域名下
            // 截取最后一个 / 后面的内容作为 tag
            int lastSlash = targetUrl.lastIndexOf("/");
            // This is the same cut as for courses: a link ending in /webtag/abc/ yields the tag
            // abc.
            String tag = targetUrl.substring(lastSlash + 1);
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            IntentUtils.launchActivity(context, AggregatePagesActivity.class, bundle);
        } else {
            // 其他情况跳转到WebActivity
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.WEB_SPACE);
            // The original link, query string included, is handed on.
            bundle.putString("url", link_url);
            IntentUtils.launchActivity(context, WebActivity.class, bundle);
        }
    }

}
