/*
 * Binds each navigator entry to a row that shows its name and an icon loaded by Glide from the
 * entry's icon value. Makes the whole row a clickable child for item-child listeners.
 */
package com.belvirio.gkwx.app.pop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;

import java.util.List;

public class TeacherFuncAdapter extends BaseQuickAdapter<HomeIndexBean.NavigatorListsBean,BaseViewHolder> {

    public TeacherFuncAdapter(List<HomeIndexBean.NavigatorListsBean> list) {
        super(R.layout.item_teacher_func,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeIndexBean.NavigatorListsBean item) {
        TextView tvFuncName = holder.getView(R.id.text_func);
        tvFuncName.setText(item.getName());

        ImageView imageFunc = holder.getView(R.id.iv_func);
        // mContext is the context held by BaseQuickAdapter. Glide cancels any earlier load into a
        // reused ImageView before it starts this one.
        Glide.with(mContext).load(item.getIcon()).into(imageFunc);
        holder.addOnClickListener(R.id.linear_item);
    }
}
