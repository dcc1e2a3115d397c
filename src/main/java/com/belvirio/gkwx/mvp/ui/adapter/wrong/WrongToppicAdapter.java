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

/**
 * 展示错题本筛选
 */
public class WrongToppicAdapter extends BaseQuickAdapter<CuotibenFilterBean.DataBean.FilterOptionsBean, BaseViewHolder> {

    private OnWrongItemListener onWrongItemListener;

    public void setOnWrongItemListener(OnWrongItemListener onWrongItemListener) {
        this.onWrongItemListener = onWrongItemListener;
    }

    public WrongToppicAdapter() {
        super(R.layout.rv_wrong_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuotibenFilterBean.DataBean.FilterOptionsBean item) {
        helper.setText(R.id.tv_wrong_title, item.getName());

        RecyclerView rv_wrong_item = helper.getView(R.id.rv_wrong_item);

        // Vertical scrolling is turned off so the wrapped option list grows to full height inside
        // the outer row instead of scrolling on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_wrong_item.setLayoutManager(flexboxLayoutManager);
        // A new inner adapter is built on every bind, so the highlighted option is lost whenever
        // this row rebinds.
        WrongToppicTwoAdapter adapter = new WrongToppicTwoAdapter(item.getOptions());
        rv_wrong_item.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Selection is kept per group. Picking an option here does not clear the choice in
                // other groups.
                adapter.setPos(position);
                // The listener is optional. Without it, a tap only moves the highlight.
                if (onWrongItemListener != null) {
                    onWrongItemListener.onWrongClick(item.getName(), item.getOptions().get(position).getId().toString());
                }
            }
        });
    }
}
