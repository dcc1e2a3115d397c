/*
 * Shows a group's students, each with an avatar and a name. A bottom action bar is visible only on
 * the row at layout position pos, and a remove button is shown on every row when isAdmin is set.
 * The row header and the three action views all report taps through the item-child click listener,
 * and setPos opens the bar on another row.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupStudentBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class HomeworkClassRightAdapter extends BaseQuickAdapter<GroupStudentBean, BaseViewHolder> {
    /**
     * Starts at -1, which matches no row, so no action bar is open until setPos is called.
     */
    private int pos = -1;

    public HomeworkClassRightAdapter(List<GroupStudentBean> data) {
        super(R.layout.item_homework_class_right, data);
    }

    public boolean isRemove = false;
    public boolean isAdmin = false;


    // 点击更改效果
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }


    /**
     * Only stores the flag. Rows already bound keep their remove-button state until the list is
     * notified.
     */
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupStudentBean item) {
        helper.setText(R.id.text_student_name, item.getTruename());

        ShapeableImageView imageTeacher = helper.getView(R.id.image_student_logo);


        Glide.with(mContext)
                .load(item.getAvator() != null ? item.getAvator() : "")
                .placeholder(R.drawable.default_usericon)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageTeacher);

        // Both branches set the visibility, so a recycled view never carries an open bar to the
        // wrong student.
        if (pos == helper.getLayoutPosition()) {
            helper.getView(R.id.linear_view_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.linear_view_bottom).setVisibility(View.GONE);
        }

        // 移除button是否显示
        if (isAdmin) {
            helper.getView(R.id.text_student_remove).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.text_student_remove).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.text_student_remove);
        helper.addOnClickListener(R.id.text_student_xueqin);
        helper.addOnClickListener(R.id.text_student_cuotiben);
        helper.addOnClickListener(R.id.linear_top);

    }


}
