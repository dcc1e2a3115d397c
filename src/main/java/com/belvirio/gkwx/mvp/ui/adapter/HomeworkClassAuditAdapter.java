/*
 * Binds student entries into rows with a name and an avatar loaded through Glide, and registers
 * the agree and refuse buttons as child clicks for the owning screen to handle.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupStudentBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class HomeworkClassAuditAdapter extends BaseQuickAdapter<GroupStudentBean, BaseViewHolder> {
    public HomeworkClassAuditAdapter(List<GroupStudentBean> listBeanList) {
        super(R.layout.item_homework_class_audit, listBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupStudentBean item) {
        helper.setText(R.id.text_student_name, item.getTruename());
        ShapeableImageView ivHead = helper.getView(R.id.image_student_logo);
        // A null avatar becomes an empty string before loading, memory caching stays on, and
        // Glide's automatic strategy decides what is kept on disk.
        Glide.with(mContext)
            .load(item.getAvator() != null ? item.getAvator() : "")
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(ivHead);
        helper.addOnClickListener(R.id.text_agree, R.id.text_refuse);
    }
}
