/*
 * Shows IndexMingzhuBean entries as image-only item_recommend_guoxue rows and routes each tap by
 * the entry's url. A tap by a logged-out user opens LoginActivity. Otherwise LaunchUtils.jump is
 * offered the url first. WebActivity opens it only if jump returns false and the url is non-empty.
 * Images load through Glide with a placeholder and no transform.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;

import common.WEApplication;

import java.util.List;

public class GuoxueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Held by reference. A null list reads as empty, and getItemCount returns zero.
     */
    private List<HomeIndexBean.IndexMingzhuBean.DataBean> fourNavLists;
    public GuoxueAdapter(List<HomeIndexBean.IndexMingzhuBean.DataBean> fourNavLists , Context context) {
        this.fourNavLists = fourNavLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new HFViewHolder(inflater.inflate(R.layout.item_recommend_guoxue, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeIndexBean.IndexMingzhuBean.DataBean entity = fourNavLists.get(position);

        HFViewHolder hfHolder = (HFViewHolder) holder;

        // No corner rounding is applied here. The placeholder shows until the image arrives.
        Glide.with(context)
                .load(entity.getImg())
                .placeholder(R.mipmap.nordeza)
                .into(hfHolder.imageLogo);
    }

    @Override
    public int getItemCount() {
        return fourNavLists == null ? 0 : fourNavLists.size();
    }

    class HFViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageLogo;

        public HFViewHolder(View view) {
            super(view);
            imageLogo = view.findViewById(R.id.image_logo);

            view.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {

                    // The entry is looked up at tap time, using the holder's current adapter
                    // position rather than the one it was bound at.
                    HomeIndexBean.IndexMingzhuBean.DataBean entity = fourNavLists.get(getAdapterPosition());

                    if(!WEApplication.isLogin) {
                        IntentUtils.launchActivity(context, LoginActivity.class, null);

                    }else {
                        // Order matters: jump runs first and is handed the url even when it is
                        // empty. If the url is empty and jump does not handle it, the tap ends
                        // with nothing opened.
                        if(!LaunchUtils.jump(context, entity.getUrl()) && !TextUtils.isEmpty(entity.getUrl())){

                            Bundle bundle = new Bundle();
                            bundle.putString("url", entity.getUrl());
                            IntentUtils.launchActivity(context, WebActivity.class, bundle);

                        }
                    }
                }
            });

        }
    }



}
