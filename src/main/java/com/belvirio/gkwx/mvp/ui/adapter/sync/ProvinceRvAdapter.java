/*
 * Adds one selection index to RvAdapter. setClickPositon stores the index and redraws every row,
 * and bindHolder styles a row as selected only when its position equals that index.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.databinding.ItemProvinceBinding;

import java.util.List;

/**
 * 同步课程左侧的版本列表（item_province）：选中的一行加粗、变色并显示指示条。
 */
public class ProvinceRvAdapter extends RvAdapter<String> {

    /**
     * Defaults to 0, so the first row is highlighted before any call. A value outside the list
     * highlights no row.
     */
    private int clickPosition;

    public ProvinceRvAdapter(Context context, List<String> list, ItemClickListener listener) {
        super(context, list, listener);
    }

    /** 高亮第 position 行。 */
    public void setClickPositon(int position) {
        clickPosition = position;
        // A full refresh restyles the row that was selected before as well as the new one.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_province;
    }

    @Override
    protected RvHolder getHolder(View v, int viewType) {
        return new ProvinceHolder(v, viewType, listener);
    }

    private class ProvinceHolder extends RvHolder<String> {
        private final ItemProvinceBinding binding;

        ProvinceHolder(View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);
            binding = ItemProvinceBinding.bind(itemView);
        }

        @Override
        public void bindHolder(String name, int position) {
            boolean selected = position == clickPosition;
            binding.tvProvince.setText(name);
            binding.tvProvince.setTextColor(selected ? Color.parseColor("#FF7F00") : Color.parseColor("#666666"));
            binding.tvProvince.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // INVISIBLE keeps the indicator's space, so the text does not shift when the selection
            // moves.
            binding.vSelectedIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The selected row gets a white background; the others keep grey.
            itemView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        }
    }
}
