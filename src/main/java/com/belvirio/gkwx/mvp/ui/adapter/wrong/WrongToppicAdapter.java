/*
 * Shows the filter groups of the wrong-question book, each a title above a wrapping grid of
 * options held by a nested WrongToppicTwoAdapter. The choice made in each group is kept in a map
 * keyed by group name, which restores the highlight when a row is bound again and is emptied when
 * new data arrives. Tapping an option highlights it, records it and passes the group name and
 * option id to the OnWrongItemListener.
 */
package com.belvirio.gkwx.mvp.ui.adapter.wrong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示错题本筛选
 */
public class WrongToppicAdapter extends BaseQuickAdapter<CuotibenFilterBean.DataBean.FilterOptionsBean, BaseViewHolder> {

    /**
     * May stay null, in which case taps only change the highlight.
     */
    private OnWrongItemListener onWrongItemListener;

    /**
     * Keyed by group name, so two groups with the same name share one selection.
     */
    private final Map<String, Integer> selectedPositions = new HashMap<>();

    public void setOnWrongItemListener(OnWrongItemListener onWrongItemListener) {
        this.onWrongItemListener = onWrongItemListener;
    }

    public WrongToppicAdapter() {
        super(R.layout.rv_wrong_item);
    }

    // New options (the drawer's 重置 reloads them) start with nothing highlighted.
    @Override
    public void setNewData(List<CuotibenFilterBean.DataBean.FilterOptionsBean> data) {
        // Clearing before replacing the data means a reload starts with no group highlighted.
        selectedPositions.clear();
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuotibenFilterBean.DataBean.FilterOptionsBean item) {
        helper.setText(R.id.tv_wrong_title, item.getName());

        RecyclerView rv_wrong_item = helper.getView(R.id.rv_wrong_item);

        // Row direction with wrap lays options out left to right, wrapping onto new lines as
        // needed.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                // Turning off vertical scrolling lets the inner grid grow to fit all options while
                // the outer list scrolls.
                return false;
            }
        };
        rv_wrong_item.setLayoutManager(flexboxLayoutManager);
        // A new inner adapter is built on every bind, so the highlighted option is restored from
        // the stored selection of this group.
        WrongToppicTwoAdapter adapter = new WrongToppicTwoAdapter(item.getOptions());
        // Missing means nothing chosen yet, and the inner adapter keeps its default of no
        // selection.
        Integer savedPos = selectedPositions.get(item.getName());
        if (savedPos != null) {
            adapter.setPos(savedPos);
        }
        rv_wrong_item.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The click position from the inner adapter is both the highlight index and the
                // index into the group's options.
                adapter.setPos(position);
                selectedPositions.put(item.getName(), position);
                if (onWrongItemListener != null) {
                    // For example, picking the third option of a group sends that group's name and
                    // the id of options.get(2) as a string.
                    onWrongItemListener.onWrongClick(item.getName(), item.getOptions().get(position).getId().toString());
                }
            }
        });
    }
}
