/*
 * Feeds FM entries into a RecyclerView as item_recommend_fm rows, each with a name, a view count
 * and a rounded cover. The inner holder finds its views once and installs a debounced click
 * handler. That handler reads the adapter position at tap time, so it follows the list across
 * rebinds. Logged-out users are sent to LoginActivity, and logged-in users open FMNewPlayActivity
 * with the entry's id. The login flag and the current FM play bean are static fields on
 * WEApplication.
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
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;

import common.WEApplication;

import java.util.List;

public class FMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to load images with Glide and to launch activities from clicks.
     */
    private Context context;

    /**
     * Held by reference, not copied, so the caller's changes appear after a notify call. A null
     * list reads as empty.
     */
    private List<HomeIndexBean.IndexFmBean.DataBean> fourNavLists;
    public FMAdapter(List<HomeIndexBean.IndexFmBean.DataBean> fourNavLists , Context context) {
        this.fourNavLists = fourNavLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. Only HFViewHolder is
        // ever created, which the cast in onBindViewHolder relies on.
        return new HFViewHolder(inflater.inflate(R.layout.item_recommend_fm, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeIndexBean.IndexFmBean.DataBean entity = fourNavLists.get(position);

        HFViewHolder hfHolder = (HFViewHolder) holder;

        hfHolder.textName.setText(entity.name);
        hfHolder.textViews.setText(entity.views + "人看过");

        // Corners are rounded with a 10-pixel radius, and the placeholder shows until the cover
        // loads.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(entity.title_pic)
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
        private final TextView textViews;
        private final ImageView imageLogo;

        public HFViewHolder(View view) {
            super(view);

            textName = view.findViewById(R.id.text_name);
            textViews = view.findViewById(R.id.text_views);
            imageLogo = view.findViewById(R.id.image_logo);

            // The debouncing listener ignores taps that follow too quickly, so one burst of taps
            // does not open the player twice.
            view.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    HomeIndexBean.IndexFmBean.DataBean entity = fourNavLists.get(getAdapterPosition());
                    if(!WEApplication.isLogin) {
                        IntentUtils.launchActivity(context, LoginActivity.class, null);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.id + "");
                        bundle.putBoolean("isOne", false);
                        bundle.putBoolean("isFm", true);
                        // If a play bean already exists, setNotify(false) is called on it before
                        // the player opens. The id is sent as a string, with isOne false and isFm
                        // true.
                        if(WEApplication.fmPlayBean != null)
                          WEApplication.fmPlayBean.setNotify(false);
                        IntentUtils.launchActivity(context, FMNewPlayActivity.class, bundle);

                    }

                }
            });

        }
    }

}
