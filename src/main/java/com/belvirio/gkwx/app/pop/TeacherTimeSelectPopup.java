/*
 * Lists date ranges in a popup, with the row at the given index marked as the current choice.
 * Tapping a row marks it, reports its index to the registered callback if one is set, and closes
 * the popup. Passing -1 as pos marks no row, since row positions start at 0.
 */
package com.belvirio.gkwx.app.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.pop.adapter.SelectTeacherAdapter;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TeacherTimeSelectPopup extends BasePopupWindow {
    private BtnClick btnClick;
    public interface BtnClick{
        void click(int pos);
    }

    public TeacherTimeSelectPopup(Context context, int pos, List<HomeIndexBean.TeacherViewBean.DateRangeBean> list) {
        super(context);
        rvList = findViewById(R.id.recycler_select);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectTeacherAdapter(list);
        rvList.setAdapter(adapter);
        // Called after the adapter is attached. setPos refreshes every row, so the preselected one
        // is drawn marked.
        adapter.setPos(pos);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with the outer class because the listener's own adapter parameter
                // hides the field.
                TeacherTimeSelectPopup.this.adapter.setPos(position);
                if(btnClick!=null){
                    btnClick.click(position);
                }
                dismiss();
            }
        });
    }

    private RecyclerView rvList;
    private SelectTeacherAdapter adapter;

    public TeacherTimeSelectPopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_teacher_select);
    }
}
