/*
 * Lists the teachers who joined a group with avatar, name and subject, and marks the group's
 * admin. The teacher whose uid equals adminUID gets the admin badge and never a delete icon. Every
 * other teacher gets a delete icon only when isAdmin is set. setGroupInfo supplies both values,
 * and taps on the delete icon reach the item-child click listener.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.teacher.JoinedTeacherBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class HomeworkClassTeacherAdapter extends BaseQuickAdapter<JoinedTeacherBean, BaseViewHolder> {
    private boolean isAdmin = false;
    private String adminUID = "";

    public HomeworkClassTeacherAdapter(List<JoinedTeacherBean> data) {
        super(R.layout.item_homework_class_teacher, data);
    }


    /**
     * Does not rebind rows, so it has to come before the data is shown or be followed by a notify
     * call. adminUID must not be null, because convert calls equals on it.
     */
    public void setGroupInfo(boolean isAdmin, String adminUID) {
        this.isAdmin = isAdmin;
        this.adminUID = adminUID;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinedTeacherBean item) {

        ShapeableImageView imageTeacher = helper.getView(R.id.image_teacher_logo);
        helper.setText(R.id.text_teacher_name, item.getReguser().getTruename());
        // A teacher with no subject gets an empty type text, which also clears text left by a
        // recycled row.
        if (item.getTeacherprofile().getSubject() != null) {
            helper.setText(R.id.text_teacher_type, item.getTeacherprofile().getSubject().getName());
        } else {
            helper.setText(R.id.text_teacher_type, "");
        }

        Glide.with(mContext)
                .load(item.getReguser().getHeadimgurl() != null ? item.getReguser().getHeadimgurl() : "")
                .placeholder(R.drawable.default_usericon)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageTeacher);

        // The uid is turned into a string by concatenation before comparing, so uid 15 matches an
        // adminUID of "15".
        if (adminUID.equals(item.getReguser().getNordezaUid() + "")) {
            helper.getView(R.id.iv_admin).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_deleted).setVisibility(View.GONE);
        } else {
            if (isAdmin) {
                helper.getView(R.id.iv_deleted).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_deleted).setVisibility(View.GONE);
            }
            helper.getView(R.id.iv_admin).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_deleted);

    }


}
