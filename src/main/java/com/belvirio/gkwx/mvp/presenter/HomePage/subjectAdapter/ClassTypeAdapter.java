/*
 * Adapter for the course-type tag strip: it binds each tag's name and draws exactly one row, the
 * one whose layout position equals selectePosition, as selected (bold, color c_0), and all other
 * rows unselected (normal weight, color c_969696).
 */
package com.belvirio.gkwx.mvp.presenter.HomePage.subjectAdapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;

import java.util.List;

public class ClassTypeAdapter extends BaseQuickAdapter<HomePageBean.SubjectBean.CourseTypeTagsBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tag is highlighted until a caller picks another.
     */
    private int selectePosition = 0;

    public ClassTypeAdapter(List<HomePageBean.SubjectBean.CourseTypeTagsBean> data) {
        super(R.layout.item_subject_title, data);
    }

    public int getSelectePosition() {
        return selectePosition;
    }

    /**
     * Only stores the index and does not redraw, so visible rows keep their old styling until the
     * next rebind; changePosition stores and redraws.
     */
    public void setSelectePosition(int selectePosition) {
        this.selectePosition = selectePosition;
    }

    /**
     * Example: changePosition(2) sets the index to 2, and the full rebind makes row 2 bold and
     * dark while rows 0, 1 and 3 become normal and grey.
     */
    public void changePosition(int position) {
        selectePosition = position;
        ClassTypeAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageBean.SubjectBean.CourseTypeTagsBean data) {
        holder.setText(R.id.tv_subject_type, data.getName());
        // Uses the layout position, so the index refers to rows as currently laid out.
        if (holder.getLayoutPosition() == selectePosition) {
            holder.getView(R.id.tv_subject_type).setSelected(true);
            ((TextView)holder.getView(R.id.tv_subject_type)).setTextColor(mContext.getResources().getColor(R.color.c_0));
            ((TextView)holder.getView(R.id.tv_subject_type)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.getView(R.id.tv_subject_type).setSelected(false);
            ((TextView)holder.getView(R.id.tv_subject_type)).setTextColor(mContext.getResources().getColor(R.color.c_969696));
            ((TextView)holder.getView(R.id.tv_subject_type)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
