/*
 * Binds subject titles as a selectable type list: the row at the stored position shows a highlight
 * colour and a selection marker, and all other rows are muted.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;

import java.util.List;

public class AggregateTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected row index; -1 matches no row, so no row starts highlighted.
     */
    private int clickId = -1;

    public AggregateTypeAdapter(List<String> stringList) {
        super(R.layout.item_aggregate_type, stringList);
    }

    /**
     * This method only stores the index and does not redraw; the new highlight appears when rows
     * are next bound, for example after the caller refreshes the adapter.
     */
    public void setClickPosition(int position) {
        if (position == clickId) {
            return;
        }
        clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.itemView.findViewById(R.id.tv_subject_title);
        textView.setText(item);
        // The check uses the layout position, so with clickId 0 the first row gets the blue text
        // and the visible marker.
        if (clickId == helper.getLayoutPosition()) {
            textView.setTextColor(Color.parseColor("#1C9BFF"));
            helper.getView(R.id.view_select).setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#5A7A9A"));
            helper.getView(R.id.view_select).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_item);
    }

}
