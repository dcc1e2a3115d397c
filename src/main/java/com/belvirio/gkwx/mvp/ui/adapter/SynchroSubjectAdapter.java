/*
 * Binds each course item to a cover image and to add and delete icons, chosen by whether the item
 * is already collected. showDeleted switches off the delete icon of collected items for all rows
 * and then rebinds the list.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;

import java.util.List;

public class SynchroSubjectAdapter extends BaseQuickAdapter<CourseSysBean.DataBean, BaseViewHolder> {

    private boolean isShowDeleted = true;

    public SynchroSubjectAdapter(List<CourseSysBean.DataBean> data) {
        super(R.layout.item_synchro_subject, data);
    }

    public void showDeleted(boolean showDeleted) {
        isShowDeleted = showDeleted;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSysBean.DataBean item) {
        // Items marked "1" hide the overlay and the add icon; other items show both and never show
        // delete.
        if (item.getInCollection().equals("1")) {
            //已收藏,无须再点击
            helper.setVisible(R.id.view, false).setVisible(R.id.iv_add, false).setVisible(R.id.iv_deleted, isShowDeleted);
        } else {
            helper.setVisible(R.id.view, true).setVisible(R.id.iv_add, true).setVisible(R.id.iv_deleted, false);
        }
        Glide.with(mContext).load(item.getTitle_pic()).apply(new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza)).into((ImageView) helper.getView(R.id.iv_sub));
        // Taps on both icons go to the base adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_deleted);
    }
}
