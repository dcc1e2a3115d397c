/*
 * Binds each student group to an item_teacher_class row. A row shows the group's name, student
 * count and id, plus a pending-approval badge when some joined students have not been approved
 * yet. Child clicks on the row and on three labels go to the adapter's item-child click listener.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.JoinedStudentBean;

import java.util.List;

public class TeacherClassAdapter extends BaseQuickAdapter<HomeIndexBean.TeacherViewBean.StudentGroupsBean, BaseViewHolder> {
    public TeacherClassAdapter(List<HomeIndexBean.TeacherViewBean.StudentGroupsBean> data) {
        super(R.layout.item_teacher_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.TeacherViewBean.StudentGroupsBean item) {

        helper.setText(R.id.text_work_title, item.getName());
        helper.setText(R.id.tv_student_sum, "学生:"+item.getStudentcount()+"人");
        helper.setText(R.id.tv_class_id, "班级号:"+item.getId());
        //JoinedStudent.studygroup_student_link.state = 0表示待审批
        int auditTotal = 0 ;//待审批个数
        // Counts the links whose state is the string "0". An empty joined list gives zero.
        for (int i = 0; i< item.getJoinedStudent().size(); i++){
            if(((JoinedStudentBean) item.getJoinedStudent().get(i)).getStudygroup_student_link().getState().equals("0")){
                auditTotal += 1;
            }
        }

        // Both branches set visibility because rows are recycled. A count of 3 shows "3个待审批 >",
        // and zero hides the badge.
        if (auditTotal>0){
            helper.getView(R.id.linear_audit).setVisibility(View.VISIBLE);
            helper.setText(R.id.text_audit, auditTotal+"个待审批 >");
        }else {
            helper.getView(R.id.linear_audit).setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.cons_teacher_item, R.id.label_class_wrong, R.id.label_class_xueqin, R.id.label_class_setting);
        
        
    }
}
