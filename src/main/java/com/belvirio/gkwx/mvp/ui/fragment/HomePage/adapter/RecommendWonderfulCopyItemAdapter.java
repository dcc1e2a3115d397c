/*
 * Shows a list of recommendation beans in a RecyclerView, each as one rounded banner image that
 * opens a web page when tapped. setData replaces the list and refreshes the whole view.
 * onCreateViewHolder inflates the item and keeps the parent, whose context onBindViewHolder then
 * uses for Glide. Binding sizes the image from the screen, loads imageUrl and attaches a
 * NavigationOnClick carrying the bean, which checks the network and asks the contract view to open
 * WebActivity with the bean's url.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.bean.RecommendRecyclerViewBean;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GlideRoundTransform;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.List;

public class RecommendWonderfulCopyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; null until setData runs, which getItemCount treats as an
     * empty list.
     */
    private List<RecommendRecyclerViewBean> lists;
    private ViewGroup parentF;

    RecommendCopyContract.View rootview;

    public RecommendWonderfulCopyItemAdapter(RecommendCopyContract.View rootview) {
        this.rootview = rootview;
    }

    /**
     * This is the only place notifyDataSetChanged runs, so any change to the list, even edits to
     * the same instance, needs this call.
     */
    public void setData(List<RecommendRecyclerViewBean> lists){
        this.lists=lists;
        notifyDataSetChanged();
    }

    private OnHomeListener mOnHomeListener;

    public interface OnHomeListener{
        void onNotify();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored because onBindViewHolder gets no parent; a holder is always created before it is
        // bound, so the field is set by then.
        parentF = parent;
        View view = View.inflate(parent.getContext(), R.layout.item_home_page_live,null);
        return new RecommendWonderfulCopyItemAdapter.NavigationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Throws if position is past the end of the list, so the list must not shrink without a
        // new setData call.
        RecommendRecyclerViewBean consultationDataBean = lists.get(position);
        if(holder instanceof RecommendWonderfulCopyItemAdapter.NavigationHolder){
            RecommendWonderfulCopyItemAdapter.NavigationHolder navigationHolder = (RecommendWonderfulCopyItemAdapter.NavigationHolder) holder;
            // Holders are recycled, so the previous row's pending load and picture are cleared
            // first; otherwise an old image could land here, or remain when imageUrl is null.
            Glide.with(parentF.getContext()).clear(navigationHolder.item_iv);
            navigationHolder.item_iv.setImageDrawable(null);
            if(consultationDataBean!=null){
                if(consultationDataBean.imageUrl!=null) {
                    ImageView item_iv = navigationHolder.item_iv;

                    android.view.ViewGroup.LayoutParams linearParams = item_iv.getLayoutParams();
                    // Width is the shorter screen side minus 30 dp, so the banner keeps its size
                    // in landscape; on a 1080x1920 screen at density 3 that is 1080 - 90 = 990 px.
                    linearParams.width = (DeviceUtils.getScreenWidth(WEApplication.getContext()) > DeviceUtils.getScreenHeight(WEApplication.getContext()) ? DeviceUtils.getScreenHeight(WEApplication.getContext()) : DeviceUtils.getScreenWidth(WEApplication.getContext()))-(int) DeviceUtils.dpToPixel(WEApplication.getContext(), 30 );
                    // Height is that width times 0.256, truncated: 990 * 0.256 = 253.44, giving
                    // 253 px.
                    linearParams.height = (int) (((DeviceUtils.getScreenWidth(WEApplication.getContext()) > DeviceUtils.getScreenHeight(WEApplication.getContext()) ? DeviceUtils.getScreenHeight(WEApplication.getContext()) : DeviceUtils.getScreenWidth(WEApplication.getContext()))-(int) DeviceUtils.dpToPixel(WEApplication.getContext(), 30 ))*0.256);
                    item_iv.setLayoutParams(linearParams);
                    // The same placeholder shows while loading and on failure, and
                    // GlideRoundTransform rounds the corners with radius 5.
                    Glide.with(parentF.getContext()).load(consultationDataBean.imageUrl).apply(new RequestOptions()
                            .placeholder(R.mipmap.nordeza)
                            .error(R.mipmap.nordeza))
                            .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(parentF.getContext(), 5)))
                            .into(navigationHolder.item_iv);
                }
            }

            // Attached even when the bean is null; the listener then ignores the tap.
            navigationHolder.item_iv.setOnClickListener(new RecommendWonderfulCopyItemAdapter.NavigationOnClick(position,consultationDataBean));

        }
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Only the image is used: title and time are hidden and the divider shown, once per inflated
     * view.
     */
    public static class NavigationHolder extends RecyclerView.ViewHolder{
        ImageView item_iv;
        TextView item_title,item_time;
        View divider;
        public NavigationHolder(View itemView) {
            super(itemView);
            item_iv=itemView.findViewById(R.id.item_iv);
            item_title=itemView.findViewById(R.id.item_title);
            item_time=itemView.findViewById(R.id.item_time);
            divider=itemView.findViewById(R.id.divider);
            item_time.setVisibility(View.GONE);
            item_title.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);

        }
    }

    class  NavigationOnClick implements View.OnClickListener{
        int position;
        RecommendRecyclerViewBean homeBean;

        public NavigationOnClick(int position,RecommendRecyclerViewBean consultationDataBean){
            this.position=position;
            homeBean=consultationDataBean;
        }

        @Override
        public void onClick(View view) {
            if (homeBean == null) {
                return;
            }
            // With no network a toast is shown and nothing is launched.
            if (!DeviceUtils.netIsConnected(rootview.getApplication())){
                UiUtils.makeText(WEApplication.getContext().getString(R.string.no_connect_net));
                return;
            }

            // WebActivity receives type WEB_SPACE and the bean's url, and launchActivity gets 0 as
            // its third argument.
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.WEB_SPACE);
            bundle.putString("url", homeBean.url);
            rootview.launchActivity(WebActivity.class, bundle,0);
        }
    }
}
