/*
 * Binds recommended courses to a grid or list row. Each row shows the course name, plus the cover
 * and price of the course's first video when one exists. The price's visibility depends on the
 * global Api.singleCourseBuyDisabled flag.
 */
package com.belvirio.gkwx.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.VideoAndTestBean;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.util.GlideUtils;

import common.Api;

import java.util.List;

public class PhotoSearchVideoTuijianAdapter extends BaseQuickAdapter<VideoAndTestBean.Data.Courses, BaseViewHolder> {
    public PhotoSearchVideoTuijianAdapter(List<VideoAndTestBean.Data.Courses> data) {
        super(R.layout.item_photo_video_tuijian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAndTestBean.Data.Courses item) {
        helper.setText(R.id.item_title, item.courseName);
        // When videos is null or empty, the cover and price are left blank.
        ((ImageView) helper.getView(R.id.item_iv)).setImageDrawable(null);
        helper.setText(R.id.item_price, "");
        // Only the first video is used, for both the cover image and the price.
        if (item.videos != null) {
            if (item.videos.size() > 0) {
                GlideUtils.LoadImage(mContext, item.videos.get(0).cover, helper.getView(R.id.item_iv));
                // A value of exactly 1 hides the price, and any other value shows it. The text
                // below is set in both cases.
                if (Api.singleCourseBuyDisabled == 1) {
                    helper.getView(R.id.item_price).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_price).setVisibility(View.VISIBLE);
                }

                // The first video's coursePrice is prefixed with a yen sign. For example, a price
                // of 29.9 is shown as "¥29.9".
                helper.setText(R.id.item_price, "¥" + item.videos.get(0).coursePrice);
            }
        }
    }
}
