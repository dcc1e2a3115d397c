/*
 * Binds MyPhotoRecordSection rows into a grid. The constructor maps the two type constants to the
 * supplied layouts. convert either sets the header text or loads the record's imgUrl with Glide.
 * When the adapter is attached to a RecyclerView with a GridLayoutManager, it installs a span
 * lookup so only record rows take a single cell. Other layout managers are left unchanged.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 搜题记录：按日期分组的网格，日期标题（item_my_search_record_title）占满一行，
 * 每条记录（photo_search_item）显示搜题时拍的图。
 */
public class PhotoSeachRecordAdapter extends BaseMultiItemQuickAdapter<MyPhotoRecordSection, BaseViewHolder> {

    public PhotoSeachRecordAdapter(int layoutResId, int sectionHeadResId, List<MyPhotoRecordSection> data) {
        super(data);
        addItemType(MyPhotoRecordSection.TYPE_RECORD, layoutResId);
        addItemType(MyPhotoRecordSection.TYPE_HEADER, sectionHeadResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPhotoRecordSection item) {
        if (item.isHeader) {
            helper.setText(R.id.tv_title, item.header);
        } else if (item.t != null) {
            ImageView image = helper.getView(R.id.item_iv);
            // centerCrop fills the cell and trims the edges of images whose aspect ratio differs
            // from it.
            Glide.with(image.getContext()).load(item.t.imgUrl).centerCrop().into(image);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // This replaces any span lookup already set on that manager.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 日期标题和底部“加载更多”占满一行
                    boolean record = position < getData().size()
                            && getItemViewType(position) == MyPhotoRecordSection.TYPE_RECORD;
                    // Example with span count 3: records take 1 cell each and every other row
                    // takes all 3. Positions at or beyond the data count belong to rows the
                    // adapter adds after the data, so they are tested before the view type.
                    return record ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
