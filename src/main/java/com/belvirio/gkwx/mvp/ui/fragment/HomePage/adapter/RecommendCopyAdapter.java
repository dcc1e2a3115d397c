/*
 * Shows the home page's recommendation sections, one row per RecommendRecyclerViewBean, each with
 * a title, a nested list of its child beans and a "more" label. setData replaces the section list
 * and redraws. getItemViewType picks the row layout from itemType, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. The holders take their context from the parent
 * captured in onCreateViewHolder and share rootview, which the nested adapters and the "more"
 * click handler use to launch screens.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.InteresTintCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.bean.RecommendRecyclerViewBean;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.util.CollectionsUtil;

import common.Api;

import java.util.List;

/**
 * *
 * 推荐课程
 */
public class RecommendCopyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section list; null until setData runs, and getItemCount reports zero rows while it is null.
     */
    private List<RecommendRecyclerViewBean> lists;
    /**
     * Parent of the most recently created row; the holder constructors read it for their layout
     * manager's context, so it must be set before a holder is built.
     */
    private ViewGroup parentF;
    private final int LIVE = 0;
    private final int WONDERFUL = 1;
    private final int NAVIGATION = 2;
    /**
     * Screen used to launch activities; it is passed on to each nested adapter so child taps go
     * through the same view.
     */
    private RecommendCopyContract.View rootview;
    private OnHomeListener mOnHomeListener;

    public interface OnHomeListener {//刷新
        void onNotify();
    }

    public RecommendCopyAdapter(RecommendCopyContract.View rootview) {
        this.rootview = rootview;
    }

    public void setData(List<RecommendRecyclerViewBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();//刷新
    }

    @Override
    public int getItemViewType(int position) {
        // Only itemType 0 maps to LIVE; any other value, such as 1 or 5, maps to WONDERFUL, so
        // onCreateViewHolder's default branch is not reached for types produced here.
        if (lists.get(position).itemType == 0) {
            return LIVE;
        } else {
            return WONDERFUL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentF, int viewType) {
        // Stored before the holder is constructed because LevelHolder and WonderfulTopicHolder
        // read parentF in their constructors.
        this.parentF = parentF;
        View view;
        switch (viewType) {
            case LIVE:
                view = View.inflate(parentF.getContext(), R.layout.item_home_page_recommend, null);
                return new LevelHolder(view);

            case WONDERFUL:
                view = View.inflate(parentF.getContext(), R.layout.item_home_page_new_wonderful, null);
                return new WonderfulTopicHolder(view);
            default:
                break;

        }
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecommendRecyclerViewBean bean = lists.get(position);

        // A null entry is left unbound, so the recycled holder keeps whatever it showed last.
        if (bean == null) {
            return;
        }

        if (holder instanceof LevelHolder) {
            final LevelHolder levelHolder = (LevelHolder) holder;

            CollectionsUtil.setTextView(levelHolder.rl_title, bean.title);

            // Hands the section's child beans to the row's nested adapter, whose setData redraws
            // that inner list.
            levelHolder.mRecommendCopyItemAdapter.setData(bean.lists);


            // The listener captures this bind position and reads lists again at tap time, so it
            // relies on the list not shrinking between bind and tap.
            levelHolder.rl_right.setOnClickListener(new CloseOnClick(position));

            // The "more" label is hidden when moreurl is null or empty, and shown otherwise.
            if (lists.get(position).moreurl == null || lists.get(position).moreurl.equals("")) {
                levelHolder.rl_right.setVisibility(View.GONE);
            } else {
                levelHolder.rl_right.setVisibility(View.VISIBLE);
            }


        } else if (holder instanceof WonderfulTopicHolder) {
            final WonderfulTopicHolder wonderfulHolder = (WonderfulTopicHolder) holder;

            CollectionsUtil.setTextView(wonderfulHolder.rl_title, bean.title);

            wonderfulHolder.mRecommendCopyItemAdapter.setData(bean.lists);


            // Both visibility branches are set so a recycled row does not keep the previous
            // section's label state.
            wonderfulHolder.rl_right.setOnClickListener(new CloseOnClick(position));

            if (lists.get(position).moreurl == null || lists.get(position).moreurl.equals("")) {
                wonderfulHolder.rl_right.setVisibility(View.GONE);
            } else {
                wonderfulHolder.rl_right.setVisibility(View.VISIBLE);
            }


        }

    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }

    public class LevelHolder extends RecyclerView.ViewHolder {
        RecyclerView adapter_recycler;
        TextView rl_title, rl_right;
        RecommendCopyItemAdapter mRecommendCopyItemAdapter;

        public LevelHolder(View view) {
            super(view);
            adapter_recycler = view.findViewById(R.id.adapter_recycler);
            // LIVE rows scroll their children sideways; nested scrolling is turned off below so
            // the inner list does not take part in the outer list's scrolling.
            adapter_recycler.setLayoutManager(new LinearLayoutManager(parentF.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecommendCopyItemAdapter = new RecommendCopyItemAdapter(rootview);
            adapter_recycler.setAdapter(mRecommendCopyItemAdapter);
            adapter_recycler.setNestedScrollingEnabled(false);
            rl_title = view.findViewById(R.id.rl_title);
            rl_right = view.findViewById(R.id.rl_right);

        }

    }

    public class WonderfulTopicHolder extends RecyclerView.ViewHolder {
        RecyclerView adapter_recycler;
        TextView rl_title, rl_right;
        RecommendWonderfulCopyItemAdapter mRecommendCopyItemAdapter;

        public WonderfulTopicHolder(View view) {
            super(view);
            adapter_recycler = view.findViewById(R.id.adapter_recycler);
            // WONDERFUL rows stack their children vertically inside the outer list.
            adapter_recycler.setLayoutManager(new LinearLayoutManager(parentF.getContext(), LinearLayoutManager.VERTICAL, false));
            mRecommendCopyItemAdapter = new RecommendWonderfulCopyItemAdapter(rootview);
            adapter_recycler.setAdapter(mRecommendCopyItemAdapter);
            adapter_recycler.setNestedScrollingEnabled(false);
            rl_title = view.findViewById(R.id.rl_title);
            rl_right = view.findViewById(R.id.rl_right);
        }

    }


    /**
     * Sends a tap on the "more" label to a screen chosen by that section's moreurl.
     */
    class CloseOnClick implements View.OnClickListener {
        int position;

        public CloseOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // Three fixed keywords pick built-in screens; "moreLive" opens the page at Api.WEBURL
            // + "live/public". Putting the constant first also copes with a null moreurl.
            if ("moreLive".equals(lists.get(position).moreurl)) {
                bundle.putString("url", Api.WEBURL + "live/public");
                bundle.putInt("type", WebActivity.WEB_GOOD_LIVE);


                rootview.launchActivity(WebActivity.class, bundle,0);

            } else if ("moreFree".equals(lists.get(position).moreurl)) {
                // The free course screen is opened with empty subject values.
                bundle.putString("subjectId", "");
                bundle.putString("subject", "");

                rootview.launchActivity(FreeCourseActivity.class, bundle,0);
            } else if ("moreInteresting".equals(lists.get(position).moreurl)) {
                bundle.putString("subjectId", "");
                rootview.launchActivity(InteresTintCourseActivity.class, bundle,0);
            } else {
                // Any other moreurl is treated as a web address and opened in WebActivity as
                // WEB_SPACE; the label is hidden for null or empty values, so taps normally reach
                // here with a non-empty one.
                bundle.putInt("type", WebActivity.WEB_SPACE);

                bundle.putString("url", lists.get(position).moreurl);

                rootview.launchActivity(WebActivity.class, bundle, 0);

            }


        }
    }


}
