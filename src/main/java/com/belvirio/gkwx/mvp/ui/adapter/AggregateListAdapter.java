/*
 * Binds course entries into cards that show the course name, its view count and a cover image
 * loaded through Glide with rounded corners. Cover paths that are not absolute URLs get an image
 * host prefix before loading. Taps on the image and on the item body are registered as child
 * clicks, which the owning screen handles.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.JuheBean;

import java.util.List;

public class AggregateListAdapter extends BaseQuickAdapter<JuheBean.ListBean, BaseViewHolder> {

    public AggregateListAdapter(List<JuheBean.ListBean> listBeanList) {
        super(R.layout.item_aggregate_list, listBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuheBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getCourse().getName());
        // The view count is joined directly to a fixed suffix, so a count of 12 shows as 12
        // followed by that suffix.
        helper.setText(R.id.tv_study_num, item.getCourse().getViews() + "人学过");
        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
        String title_pic = item.getCourse().getTitle_pic();
        // An empty path skips both branches and goes to Glide unchanged; any other path without an
        // http prefix gets the host added, so "cover/a.jpg" becomes the host URL followed by
        // "cover/a.jpg".
        if (!title_pic.isEmpty()) {
            if (title_pic.startsWith("http")) {
                title_pic = item.getCourse().getTitle_pic();
            } else {
                // relative paths are served from the image host
                title_pic = "https://img.example/" + item.getCourse().getTitle_pic();
            }
        }
        // The corner radius is 8dp converted to pixels, so a density of 3.0 gives 24 px; the int
        // cast drops any fraction.
        Glide.with(mContext)
            .load(title_pic)
            .apply(new RequestOptions()
                .transform(new RoundedCorners((int) (mContext.getResources().getDisplayMetrics().density * 8.0F)))
                .placeholder(R.mipmap.nordeza550)
            )
            .into(ivPic);
        helper.addOnClickListener(R.id.iv_pic, R.id.ll_item);
        helper.addOnClickListener(helper.itemView.getId());
    }

}
