/*
 * Renders FourNavListsBean entries as icon-and-name item_recommend_hotfunc rows and sends each tap
 * to the entry's link. Login is required only when the entry's needLogin flag equals 1. In that
 * case a logged-out user goes to LoginActivity and the tap stops there. Otherwise the link goes to
 * LaunchUtils.jump first. WebActivity opens it only when jump returns false and the link is
 * non-empty.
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
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;

import common.WEApplication;

import java.util.List;

public class HotFuncAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Held by reference. A null list counts as empty.
     */
    private List<HomeIndexBean.FourNavListsBean> fourNavLists;
    public HotFuncAdapter(List<HomeIndexBean.FourNavListsBean> fourNavLists , Context context) {
        this.fourNavLists = fourNavLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new HFViewHolder(inflater.inflate(R.layout.item_recommend_hotfunc, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeIndexBean.FourNavListsBean entity = fourNavLists.get(position);

        HFViewHolder hfHolder = (HFViewHolder) holder;

        hfHolder.textName.setText(entity.getName());

        // Icons load with no placeholder and no transform.
        Glide.with(context)
                .load(entity.getIcon())
                .into(hfHolder.imageLogo);

    }

    @Override
    public int getItemCount() {
        return fourNavLists == null ? 0 : fourNavLists.size();
    }


    class HFViewHolder extends RecyclerView.ViewHolder {

        private final TextView textName;
        private final ImageView imageLogo;

        public HFViewHolder(View view) {
            super(view);

            textName = view.findViewById(R.id.text_name);
            imageLogo = view.findViewById(R.id.image_logo);

            view.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {

                        HomeIndexBean.FourNavListsBean entity = fourNavLists.get(getAdapterPosition());
                        // Any needLogin value other than 1, such as 0, lets the tap through
                        // without checking WEApplication.isLogin.
                        if (1 == entity.getNeedLogin()){
                            if (!WEApplication.isLogin){
                                IntentUtils.launchActivity(context, LoginActivity.class, null);
                                // Returning here stops the link from being opened for a logged-out
                                // user.
                                return;
                            }
                        }

                    // jump sees the link first, even an empty one. With an empty link that jump
                    // declines, nothing opens.
                    if(!LaunchUtils.jump(context, entity.getLink()) && !TextUtils.isEmpty(entity.getLink())){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", entity.getLink());
                        IntentUtils.launchActivity(context, WebActivity.class, bundle);
                    }

                }
            });

        }
    }

}
