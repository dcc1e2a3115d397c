/*
 * Fills one section's nested list with course cards, each showing a title and a rounded cover
 * image loaded through Glide. The parent adapter passes the child beans in through setData, and
 * every row uses the same holder type. A tap on a card first checks network connectivity through
 * rootview. It then opens either the course details screen or a web page, depending on whether the
 * bean carries a url.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.bean.RecommendRecyclerViewBean;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.util.CollectionsUtil;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GlideRoundTransform;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.List;

/**
 * *
 * 推荐分类课程
 */
public class RecommendCopyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecommendRecyclerViewBean> lists;
    private ViewGroup parentF;
    /**
     * Screen that launches activities and supplies the Application for the network check.
     */
    RecommendCopyContract.View rootview;
    private OnHomeListener mOnHomeListener;

    public interface OnHomeListener {//刷新
        void onNotify();
    }

    public void setData(List<RecommendRecyclerViewBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();//刷新
    }

    public RecommendCopyItemAdapter(RecommendCopyContract.View rootview) {
        this.rootview = rootview;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentF, int viewType) {
        // Kept so onBindViewHolder can pass its context to Glide.
        this.parentF = parentF;
        View view = View.inflate(parentF.getContext(), R.layout.item_home_page_live, null);
        return new NavigationHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecommendRecyclerViewBean bean = lists.get(position);

        if (holder instanceof NavigationHolder) {
            final NavigationHolder navigationHolder = (NavigationHolder) holder;
            // A null bean leaves the card's text and image untouched, but a listener is still
            // attached below; NavigationOnClick ignores taps for a null bean.
            if (bean != null) {

                CollectionsUtil.setTextView(navigationHolder.item_title, bean.title);

                // Uses the nordeza mipmap while loading and on failure, and rounds the corners with
                // GlideRoundTransform at radius 5.
                Glide.with(parentF.getContext()).load(bean.imageUrl).apply(
                        new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza))
                        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(parentF.getContext(),5)))
                        .into(navigationHolder.item_iv);

            }
            // The bean is captured with the listener, so a tap acts on the bean bound here rather
            // than rereading the list.
            navigationHolder.ll.setOnClickListener(new NavigationOnClick(position, bean));
        }

    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public static class NavigationHolder extends RecyclerView.ViewHolder {
        ImageView item_iv;
        TextView item_title, item_time;
        LinearLayout ll;

        public NavigationHolder(View view) {
            super(view);
            item_iv = view.findViewById(R.id.item_iv);
            item_time = view.findViewById(R.id.item_time);
            item_title = view.findViewById(R.id.item_title);
            ll = view.findViewById(R.id.ll_item);

        }

    }


    class NavigationOnClick implements View.OnClickListener {
        int position;
        RecommendRecyclerViewBean homeBean;

        public NavigationOnClick(int position, RecommendRecyclerViewBean homeBean) {
            this.position = position;
            this.homeBean = homeBean;
        }


        @Override
        public void onClick(View v) {
            // A null bean has nothing to open.
            if (homeBean == null) {
                return;
            }
            //判断网络状态
            if (!DeviceUtils.netIsConnected(rootview.getApplication())) {
                UiUtils.makeText(WEApplication.getContext().getString(R.string.no_connect_net));
                return;
            }

            Bundle bundle = new Bundle();

            //跳转课程
            if (homeBean.url == null || homeBean.url.equals("")) {
                bundle.putString("courseId", "" + homeBean.id);
                rootview.launchActivity(CourseDetailsActivity.class, bundle, 0);

            } else { //跳转活动
                // Otherwise the bean's url opens in WebActivity in WEB_SPACE mode.
                bundle.putInt("type", WebActivity.WEB_SPACE);
                bundle.putString("url", homeBean.url);
                rootview.launchActivity(WebActivity.class, bundle, 0);
            }
        }
    }


}
