/*
 * Lists a class's study-group tags in a side column. The row at layout position pos gets a white
 * background, a visible left marker and accent text, while the others get a grey background, a
 * hidden marker and dark text. Taps on the row reach the item-child click listener, and setPos
 * moves the highlight. pos starts at 0, so the first tag is highlighted at first.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.teacher.ClassGroupBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeworkClassLeftAdapter extends BaseQuickAdapter<ClassGroupBean.WorkresultBean.StudyGroupTagsBean, BaseViewHolder> {
    private int pos = 0;

    public HomeworkClassLeftAdapter(List<ClassGroupBean.WorkresultBean.StudyGroupTagsBean> data) {
        super(R.layout.item_homework_class_left, data);
    }

    public boolean isRemove = false;

    public Set<Integer> selectedList = new HashSet<>();

    // 点击更改效果
    public void setPos(int pos) {
        // Every row is rebound because the previously highlighted row must also lose its marker
        // and background.
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassGroupBean.WorkresultBean.StudyGroupTagsBean item) {
        TextView textName = helper.getView(R.id.text_class_name);
        textName.setText(item.getName());

        // 选中与非选中颜色区别
        if (pos == helper.getLayoutPosition()) {
            helper.getView(R.id.ll_item).setBackgroundColor(Color.parseColor("#ffffff"));
            helper.getView(R.id.view_left).setVisibility(View.VISIBLE);
            textName.setTextColor(Color.parseColor("#1ab8ff"));
        } else {
            helper.getView(R.id.ll_item).setBackgroundColor(Color.parseColor("#f8f8f8"));
            helper.getView(R.id.view_left).setVisibility(View.GONE);
            textName.setTextColor(Color.parseColor("#16181A"));
        }

        helper.addOnClickListener(R.id.ll_item);
    }


}
