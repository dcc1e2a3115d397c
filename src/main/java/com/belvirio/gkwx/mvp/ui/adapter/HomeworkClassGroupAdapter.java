/*
 * Shows group students with an avatar, a name and a checkbox icon. The check state lives on each
 * GroupStudentBean's select flag, not in the adapter. setPos flips that flag for one item and
 * rebinds just that row, and convert reads the flag to choose the checked or unchecked icon. Taps
 * on the whole row go to the item-child click listener.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupStudentBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeworkClassGroupAdapter extends BaseQuickAdapter<GroupStudentBean, BaseViewHolder> {
    private int pos = 0;

    public HomeworkClassGroupAdapter(List<GroupStudentBean> data) {
        super(R.layout.item_homework_class_group, data);
    }

    public boolean isRemove = false;

    public Set<Integer> selectedList = new HashSet<>();

    /**
     * pos must be a valid index into getData(). Calling it twice with the same index toggles the
     * flag back, e.g. false to true to false.
     */
    public void setPos(int pos) {
        this.pos = pos;
        if (getData().get(pos).isSelect()){
            getData().get(pos).setSelect(false);
        }else {
            getData().get(pos).setSelect(true);
        }
        notifyItemChanged(this.pos);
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


        // The icon is set on every bind, so a recycled view never keeps the previous student's
        // check state.
        ImageView checkBox_select = helper.getView(R.id.checkbox_select);
        if (item.isSelect()) {
            checkBox_select.setImageResource(R.mipmap.iv_checkbox_yes);
        } else {
            checkBox_select.setImageResource(R.mipmap.iv_checkbox_no);
        }

        helper.addOnClickListener(R.id.ll_item);
    }


}
