/*
 * Shows special-course banners as cover images only, and routes a tap by the item's url. A tap
 * first requires login: when the static WEApplication.isLogin flag is false, it opens the login
 * screen and stops there. Urls starting with Api.LUBO_URL plus "tag/" open the aggregate page with
 * the tag cut from the url. The tag langdu is swapped for a grade-based tag read from shared
 * preferences. Every other url opens the web page.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;

import common.Api;
import common.WEApplication;

import java.util.List;

public class ZhuantiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeIndexBean.SpecialCourseTagsBean.ListBean> fourNavLists;
    private Context context;

    public ZhuantiAdapter(List<HomeIndexBean.SpecialCourseTagsBean.ListBean> fourNavLists, Context context) {
        this.fourNavLists = fourNavLists;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_recommend_zhuanti, parent, false);
        return new HFViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row position is used as the list index directly.
        HomeIndexBean.SpecialCourseTagsBean.ListBean dataBean=fourNavLists.get(position);
        HFViewHolder hfViewHolder=(HFViewHolder)holder;

        // Banner corners get a radius of 20 pixels, twice that of the other recommend adapters.
        RequestOptions transforms = RequestOptions.bitmapTransform(new RoundedCorners(20));


        Glide.with(context)
                .load(dataBean.img_show)
                .apply(transforms)
                .placeholder(R.mipmap.nordeza)
                .into(hfViewHolder.imageLogo);

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return fourNavLists==null?0:fourNavLists.size();
    }

    class HFViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageLogo;
        public HFViewHolder(View itemView) {
            super(itemView);

             imageLogo = itemView.findViewById(R.id.image_logo);

            // The listener reads the item at tap time through getAdapterPosition, so it follows
            // the holder's current binding.
            ClickUtils.OnDebouncingClickListener listener = new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    HomeIndexBean.SpecialCourseTagsBean.ListBean dataBean=fourNavLists.get(getAdapterPosition());
                    // The login check comes before any url handling, so a logged-out tap never
                    // reaches the aggregate or web page.
                    if(!WEApplication.isLogin){
                        IntentUtils.launchActivity(context, LoginActivity.class, null);
                        return;
                    }
                    // One bundle serves both branches, and only the keys of the branch taken are
                    // filled.
                    Bundle bundle = new Bundle();
                    LogUtilH.e("setOnItemClickListener","url:"+dataBean.getUrl());
                    // 判断是否是专题标识
                    if(dataBean.getUrl().startsWith(Api.LUBO_URL+"tag/")){
                        // 提取tag参数
                        String tagName = dataBean.getUrl().replaceFirst(Api.LUBO_URL+"tag/", "");
                        // 特殊处理langdu逻辑
                        if("langdu".equals(tagName)){
                            // The saved grade_id is stored as a string. It is parsed only when the
                            // key exists and is not blank, so a missing value falls to the default
                            // tag.
                            if(SPUtils.getInstance(context).contains("grade_id") && !"".equals(SPUtils.getInstance(context).getString("grade_id"))) {
                                // Grades 7 to 9 map to chuzhonglangdu. For example, grade 8 gives
                                // chuzhonglangdu, while grade 3 or grade 10 keeps langdu. The
                                // value is reparsed for each comparison.
                                if (Integer.parseInt(SPUtils.getInstance(context).getString("grade_id")) > 6 &&
                                        Integer.parseInt(SPUtils.getInstance(context).getString("grade_id")) <= 9) {
                                    // 初中
                                    bundle.putString("tag", "chuzhonglangdu");
                                } else if (Integer.parseInt(SPUtils.getInstance(context).getString("grade_id")) <= 6) {
                                    // Grades 6 and below keep the tag langdu.
                                    bundle.putString("tag", "langdu");
                                } else {
                                    // Grades above 9 also keep langdu, so this branch ends the
                                    // same as the one above.
                                    bundle.putString("tag", "langdu");
                                }
                            } else {
                                // 未设置年级时使用默认tag
                                bundle.putString("tag", "langdu");
                            }
                        } else {
                            // 其他tag直接传递
                            bundle.putString("tag", tagName);
                        }
                        // 跳转到AggregatePagesActivity
                        IntentUtils.launchActivity(context, AggregatePagesActivity.class, bundle);
                    } else {
                        // 其他URL跳转到WebActivity
                        bundle.putInt("type", WebActivity.WEB_SPACE);
                        // The full url is passed as is, prefix and query included.
                        bundle.putString("url", dataBean.getUrl());
                        IntentUtils.launchActivity(context, WebActivity.class, bundle);
                    }
                }
            };
            // The whole row responds to taps, since the listener goes on itemView.
            itemView.setOnClickListener(listener);


        }
    }
}
