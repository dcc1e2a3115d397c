/*
 * Shows the students waiting for approval to join one study group and lets the user agree to or
 * refuse each one. initData reads the group id ("tagId") and the pending list
 * ("groupAuditStudent") from the intent extras and puts the list into the RecyclerView. Tapping a
 * row's agree or refuse button sends that student's uid and the group id through MainVM, with a
 * loading dialog shown while the request runs. When the response reports success, the row is
 * removed from the adapter; otherwise the server message is logged and shown as a toast.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.model.entity.teacher.AnyBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupStudentBean;
import com.belvirio.gkwx.mvp.ui.adapter.HomeworkClassAuditAdapter;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.jess.arms.base.BaseJson;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

public class HomeworkClassAuditActivity extends WEActivity implements View.OnClickListener{

    /**
     * HomeworkClassAuditActivity_ViewBinding assigns this field directly, so it must stay visible
     * to other classes in the package rather than private.
     */
    @BindView(R.id.recycler_audit)
    RecyclerView recycler_audit;
    private HomeworkClassAuditAdapter adapter;
    /**
     * Created on first use by showLoading and never reset to null, so every later call shows this
     * same Dialog object again.
     */
    private Dialog loading;
    /**
     * Study group id taken from the extras and sent with every agree and refuse request.
     */
    private int tagId;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_homework_class_audit, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt yields 0 when the key is absent, so the requests would then carry
        // studyGroupId 0.
        tagId = extras.getInt("tagId");
        // The click listener looks up the student in this list by the clicked position to get the
        // uid it sends.
        List<GroupStudentBean> groupAuditStudent = (List<GroupStudentBean>) extras.getSerializable("groupAuditStudent");
        adapter = new HomeworkClassAuditAdapter(groupAuditStudent);
        recycler_audit.setLayoutManager(new LinearLayoutManager(this));
        recycler_audit.setAdapter(adapter);

        //recycler_audit的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child id is checked separately: text_agree leads to the add request and
                // text_refuse to the remove request, and any other child view does nothing.
                // Appending "" turns the uid into a String, so a uid of 1001 is sent as "1001".
                if (view.getId() == R.id.text_agree) {
                    requestAddStudent(groupAuditStudent.get(position).getNordezaUid()+"",position);
                }
                if (view.getId() == R.id.text_refuse) {
                    requestRemoveStudent(groupAuditStudent.get(position).getNordezaUid()+"",position);
                }
            }
        });
    }

    @OnClick({R.id.iv_class_back})
    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.iv_class_back:
                finish();
                break;
        }
    }

    /**
     * The dis text is used only when the dialog is first created. Later calls reuse the existing
     * dialog and keep its first message.
     */
    public void showLoading(String dis) {
        if (loading == null) {
            loading = LoadingDialog.getInstance().init(this, dis, false);
        }
        loading.show();
    }

    /**
     * The dialog is dismissed only if it is showing, but the shared LoadingDialog instance is
     * always destroyed.
     */
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    /**
     * pos is the adapter position captured at click time, and the row at that position is removed
     * when the request succeeds.
     */
    private void requestAddStudent(String nordeza_uid,int pos){
        showLoading("添加中...");
        // The uid is sent as a JSON string and tagId as a bare number. For example, uid 1001 and
        // tagId 7 give {"studentNordezaUid": "1001","studyGroupId": 7}.
        String json="{\"studentNordezaUid\": \""+nordeza_uid+"\",\"studyGroupId\": "+tagId+"}";
        MainVM.INSTANCE.requestAddStudent(json,new DesCallBack<BaseJson<AnyBean>>() {
            @Override
            public void success(BaseJson<AnyBean> baseJson) {
                hideLoading();
                // Success needs both status 200 and a successful workresult in the data. Otherwise
                // the row stays and the server message is logged and toasted.
                if (baseJson.getStatus() ==200 && baseJson.getData().getWorkresult().isSuccess()) {
                    adapter.remove(pos);
                } else {
                    LogUtilH.e("errormsg==="+baseJson.getMsg());
                    ToastUtils.showShort(baseJson.getMsg());
                }
            }

            @Override
            public void failed(@NonNull Throwable throwable) {
                // On a network failure only the dialog is hidden: no message is shown and the row
                // stays in the list.
                hideLoading();
            }
        });
    }

    /**
     * Same flow as requestAddStudent, but the body goes to MainVM's remove call and a success
     * means the student was refused.
     */
    private void requestRemoveStudent(String nordeza_uid,int pos){
        showLoading("拒绝中...");
        // The body has the same shape as in requestAddStudent, with the uid quoted and tagId left
        // as a bare number.
        String json="{\"studentNordezaUid\": \""+nordeza_uid+"\",\"studyGroupId\": "+tagId+"}";
        MainVM.INSTANCE.requestRemoveStudent(json,new DesCallBack<BaseJson<AnyBean>>() {
            @Override
            public void success(BaseJson<AnyBean> baseJson) {
                hideLoading();
                if (baseJson.getStatus() ==200 && baseJson.getData().getWorkresult().isSuccess()) {
                    adapter.remove(pos);
                } else {
                    LogUtilH.e("errormsg==="+baseJson.getMsg());
                    ToastUtils.showShort(baseJson.getMsg());
                }
            }

            @Override
            public void failed(@NonNull Throwable throwable) {
                hideLoading();
            }
        });
    }
}
