/*
 * Binds each date range to a row that shows its name and a selection mark. The row whose layout
 * position equals the stored position gets the check icon and bold 16sp text, and every other row
 * gets the icon hidden and normal 14sp text.
 */
package com.belvirio.gkwx.app.pop.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;

import java.util.List;

public class SelectTeacherAdapter extends BaseQuickAdapter<HomeIndexBean.TeacherViewBean.DateRangeBean, BaseViewHolder> {

    public SelectTeacherAdapter(List<HomeIndexBean.TeacherViewBean.DateRangeBean> list) {
        super(R.layout.item_teacher_select, list);
    }

    /**
     * -1 matches no row because layout positions start at 0, so nothing is marked until setPos is
     * called.
     */
    private int position = -1;

    public void setPos(int i) {
        this.position = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeIndexBean.TeacherViewBean.DateRangeBean item) {
        TextView tvClassName = holder.getView(R.id.tvClassName);
        tvClassName.setText(item.getName());
        holder.addOnClickListener(R.id.linear_item);
        if (position == holder.getLayoutPosition()) {
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            tvClassName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            tvClassName.setTextSize(16f);
        } else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
            tvClassName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            tvClassName.setTextSize(14f);
        }
    }
}
