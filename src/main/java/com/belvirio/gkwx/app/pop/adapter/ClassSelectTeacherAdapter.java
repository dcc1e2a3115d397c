/*
 * Binds each group to a row that shows its name, shortening long names. Registers the name view as
 * a clickable child so item-child listeners receive taps on it.
 */
package com.belvirio.gkwx.app.pop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;

import java.util.List;

public class ClassSelectTeacherAdapter extends BaseQuickAdapter<HomeIndexBean.TeacherViewBean.StudentGroupsBean, BaseViewHolder> {

    public ClassSelectTeacherAdapter(List<HomeIndexBean.TeacherViewBean.StudentGroupsBean> list) {
        super(R.layout.item_teacher_class_select, list);
    }

    private int position = -1;

    public void setPos(int i) {
        this.position = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeIndexBean.TeacherViewBean.StudentGroupsBean item) {
        TextView tvClassName = holder.getView(R.id.tvClassName);
        // Names longer than seven characters show their first six plus "...": an eight-character
        // name shows six characters and the ellipsis, while a seven-character name shows in full.
        // getName must not return null here.
        if(item.getName().length()>7){
            tvClassName.setText(item.getName().substring(0,6)+"...");
        }else{
            tvClassName.setText(item.getName());
        }
        holder.addOnClickListener(R.id.tvClassName);
    }
}
