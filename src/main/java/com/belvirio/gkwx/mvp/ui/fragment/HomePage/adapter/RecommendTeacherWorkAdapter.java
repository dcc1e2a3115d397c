/*
 * Binds each assignment entry to an item_teacher_homework row. A row shows a shortened title, a
 * correct-rate percentage, a completed/total count, a deadline label and two progress bars.
 * BaseQuickAdapter calls convert for every bound row, recycled ones included, so each branch
 * writes every field it owns. Taps on cons_teacher_item go to whatever item-child click listener
 * the owner registers on the adapter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;

import java.util.List;

public class RecommendTeacherWorkAdapter extends BaseQuickAdapter<HomeIndexBean.TeacherViewBean.WorkassignListBean, BaseViewHolder> {


    public RecommendTeacherWorkAdapter(List<HomeIndexBean.TeacherViewBean.WorkassignListBean> data) {
        super(R.layout.item_teacher_homework, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.TeacherViewBean.WorkassignListBean item) {
        // A null title clears whatever text the recycled row showed before.
        if(item.getTitle() != null){
            // Titles of 20 or more characters keep their first 17 characters plus "...", so a
            // 25-character title shows as 20 characters, while a 19-character title is shown
            // whole.
            if (item.getTitle().length() >= 20){
                helper.setText(R.id.text_work_title, item.getTitle().substring(0, 17) + "...");
            }else {
                helper.setText(R.id.text_work_title, item.getTitle());
            }
        }else {
            helper.setText(R.id.text_work_title, "");
        }
        helper.setText(R.id.text_rate,item.getCorrectRate()+"%");
        helper.setText(R.id.text_submit,item.getCompletedCount()+"/"+item.getStudentCount());
        TextView textWorkType = helper.getView(R.id.text_work_type);
        if (item.isIsEnded()){
            // 是否已经截止
            helper.setText(R.id.text_work_type, "(已截止)");
            textWorkType.setTextColor(Color.parseColor("#666666"));
        }else {
            helper.setText(R.id.text_work_type, "(" + item.getEndDuration() + ")");
            // The end-duration colour must be a string Color.parseColor accepts, such as
            // "#FF0000", or the call throws.
            textWorkType.setTextColor(Color.parseColor(item.getEndDurationColor()));
        }

        ProgressBar progressSubmit = helper.getView(R.id.progress_submit);
        if(item.getStudentCount() == 0){
            progressSubmit.setProgress(0);
        }else {
            // This is the integer percentage of students who submitted: 7 of 30 gives 700 / 30 =
            // 23. The zero check above keeps an empty class from dividing by zero.
            progressSubmit.setProgress(item.getCompletedCount() * 100 / item.getStudentCount());
        }

        ProgressBar progressRate = helper.getView(R.id.progress_rate);
        progressRate.setProgress(item.getCorrectRate());
        
        helper.addOnClickListener(R.id.cons_teacher_item);
    }
    
    

}
