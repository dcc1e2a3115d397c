/*
 * Lists the given groups in a vertical RecyclerView. Tapping a row's name reports that row's index
 * to the registered callback, if one is set, and then closes the popup. The index is the row's
 * position in the list passed to the constructor.
 */
package com.belvirio.gkwx.app.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.pop.adapter.ClassSelectTeacherAdapter;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TeacherClassSelectPopup extends BasePopupWindow {

    private BtnClick btnClick;

    public interface BtnClick {
        void click(int pos);
    }

    public TeacherClassSelectPopup(Context context, List<HomeIndexBean.TeacherViewBean.StudentGroupsBean> list) {
        super(context);
        rvList = findViewById(R.id.recycler_select);
        adapter = new ClassSelectTeacherAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        // ClassSelectTeacherAdapter registers clicks only on the name view, so only a tap on that
        // view reaches this listener.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (btnClick != null) {
                    btnClick.click(position);
                }
                // Closes even when no callback is set, so any tap ends the selection.
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_teacher_class_select);
    }

    private RecyclerView rvList;
    private ClassSelectTeacherAdapter adapter;

    public TeacherClassSelectPopup setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
        return this;
    }
}
