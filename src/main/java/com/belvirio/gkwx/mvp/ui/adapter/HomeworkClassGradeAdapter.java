/*
 * Renders a row of tappable labels where at most one row, the one whose layout position equals
 * pos, is drawn with white text on one background and the rest with grey text on another. Taps on
 * the label go to the adapter's item-child click listener, and setPos moves the highlight.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;

import java.util.List;

public class HomeworkClassGradeAdapter extends BaseQuickAdapter<WhyBean, BaseViewHolder> {
    private int pos = 0;

    public HomeworkClassGradeAdapter(List<WhyBean> data) {
        super(R.layout.item_class_grade, data);
    }

    // 点击更改效果
    public void setPos(int pos) {
        // Every row is redrawn because both the old and the new highlighted row need rebinding.
        // pos starts at 0, so the first row is highlighted before any tap.
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WhyBean item) {
        TextView textName = helper.getView(R.id.text_content);
        textName.setText(item.getName());

        // 选中与非选中颜色区别
        if (pos == helper.getLayoutPosition()) {
            textName.setTextColor(Color.parseColor("#ffffff"));
            textName.setBackgroundResource(R.drawable.bg_btn_4bc2f7_20);
        } else {
            textName.setTextColor(Color.parseColor("#999999"));
            textName.setBackgroundResource(R.drawable.bg_btn_999999_20);
        }


        helper.addOnClickListener(R.id.text_content);

    }


}
