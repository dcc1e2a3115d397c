/*
 * Lets the user choose which of a class's joined students belong to one study group (tag), and
 * lets the tag's creator delete the tag. initData turns each "allStudent" entry into a
 * GroupStudentBean row, pre-selecting the students listed in "groupStudent" and collecting their
 * cids. Row taps and the select-all toggle keep each row's select flag and the cids list in step.
 * Submit sends tagId with the cids list. Delete first asks for confirmation in a popup. Both
 * requests, on success, post EventBean.GroupClass on EventBus and close the screen.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.pop.ClassUpdatePopup;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.AnyBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupStudentBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.JoinedStudentBean;
import com.belvirio.gkwx.mvp.ui.adapter.HomeworkClassGroupAdapter;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.jess.arms.base.BaseJson;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeworkClassGroupActivity extends WEActivity implements View.OnClickListener {

    @BindView(R.id.recycler_group)
    RecyclerView recycler_group;
    @BindView(R.id.tv_tool_remove)
    TextView tv_tool_remove;
    @BindView(R.id.tv_tool_title)
    TextView tv_tool_title;
    @BindView(R.id.checkbox_select)
    CheckBox checkbox_select;
    /**
     * Every student passed in as "allStudent". Each entry becomes one row, in the same order.
     */
    List<JoinedStudentBean> joinedStudentBeans;
    /**
     * Current members of the group. initData uses them only to pre-select matching rows.
     */
    private List<GroupStudentBean> selectStudent;//选择的学生
    /**
     * One row per joined student. The item listener reads the select flag through
     * adapter.getData() and the cid from this list at the same position, so both must keep the
     * same order.
     */
    private List<GroupStudentBean> groupStudent = new ArrayList<>();
    HomeworkClassGroupAdapter adapter;
    /**
     * State of the select-all toggle, flipped by either text_select or checkbox_select.
     */
    private boolean isAll = false;
    private int tagId = 0;
    private Dialog loading;
    private boolean isAdmin = false;
    /**
     * Cids of the selected students, sent as studentCidList on submit.
     */
    private List<String> cids = new ArrayList<>();

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_homework_class_group, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.iv_class_back, R.id.tv_tool_remove, R.id.text_submit, R.id.text_select, R.id.checkbox_select})
    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            // The checkbox is set explicitly from isAll, so tapping the box itself ends in the
            // same state as tapping the label.
            case R.id.text_select:
            case R.id.checkbox_select:
                if (!isAll) {
                    checkbox_select.setChecked(true);
                    isAll = true;
                } else {
                    checkbox_select.setChecked(false);
                    isAll = false;
                }
                setAll();
                break;

            case R.id.iv_class_back:
                finish();
                break;
            case R.id.text_submit:
                requestClassTagManager();
                break;
            case R.id.tv_tool_remove:
                showDeletedGroup();
                break;
        }
    }

    /**
     * Sets every row's flag to isAll. Selecting adds each cid not already present, so cids [B]
     * with rows A, B, C becomes [B, A, C]. Deselecting empties cids completely.
     */
    private void setAll() {
        for (int i = 0; i < groupStudent.size(); i++) {
            groupStudent.get(i).setSelect(isAll);
            if (isAll) {
                if(!cids.contains(groupStudent.get(i).getCid()))
                    cids.add(groupStudent.get(i).getCid());
            } else {

                cids.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        isAdmin = extras.getBoolean("isAdmin");
        // The remove button is made visible only when the tag's creator id equals the stored user
        // id; otherwise it keeps its visibility from the layout.
        if (extras.getString("tagCreateUser").equals(SPUtils.getInstance(this).getUserId())) {
            tv_tool_remove.setVisibility(View.VISIBLE);
        }
        tv_tool_title.setText(extras.getString("tagName"));
        // getInt yields 0 if the extra is missing.
        tagId = extras.getInt("tagId");
        joinedStudentBeans = (List<JoinedStudentBean>) extras.getSerializable("allStudent");
        selectStudent = (List<GroupStudentBean>) extras.getSerializable("groupStudent");
        // Copies avatar, uids and name from the student's reguser, and the cid from the joined
        // entry itself.
        for (int i = 0; i < joinedStudentBeans.size(); i++) {
            GroupStudentBean groupStudentBean = new GroupStudentBean();
            groupStudentBean.setAvator(joinedStudentBeans.get(i).getReguser().getHeadimgurl());
            groupStudentBean.setNordezaUid(joinedStudentBeans.get(i).getReguser().getNordezaUid());
            groupStudentBean.setTruename(joinedStudentBeans.get(i).getReguser().getTruename());
            groupStudentBean.setUid(joinedStudentBeans.get(i).getReguser().getUid());
            groupStudentBean.setCid(joinedStudentBeans.get(i).getCid());

            for (GroupStudentBean studentBean : selectStudent) {
                // Both uids are turned into Strings before comparing, so numeric and text forms of
                // the same uid match. A member listed twice in selectStudent adds its cid twice.
                if ((joinedStudentBeans.get(i).getReguser().getNordezaUid() + "").equals(studentBean.getNordezaUid()+"")) {
                    groupStudentBean.setSelect(true);
                    cids.add(joinedStudentBeans.get(i).getCid());
                }
            }
            groupStudent.add(groupStudentBean);
        }
        recycler_group.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeworkClassGroupAdapter(groupStudent);
        recycler_group.setAdapter(adapter);

        //recycler_group的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting removes only the first matching cid from cids; selecting appends it.
                // Only this row is redrawn.
                if (HomeworkClassGroupActivity.this.adapter.getData().get(position).isSelect()) {
                    HomeworkClassGroupActivity.this.adapter.getData().get(position).setSelect(false);
                    cids.remove(groupStudent.get(position).getCid());
                } else {
                    HomeworkClassGroupActivity.this.adapter.getData().get(position).setSelect(true);
                    cids.add(groupStudent.get(position).getCid());
                }
                HomeworkClassGroupActivity.this.adapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * Sends {"tagId": 7} for tag 7 to the destroyStudyGroupTag path through MainVM's
     * requestAddClass. Status 200 alone counts as success here.
     */
    private void requestDeletedGroupTag(){
        showLoading("请求中...");
        String json="{\"tagId\": "+tagId+"}";
        MainVM.INSTANCE.requestAddClass("/studygroup/destroyStudyGroupTag",json,new DesCallBack<BaseJson<Object>>() {
            @Override
            public void failed(@NonNull Throwable throwable) {
                hideLoading();
            }

            @Override
            public void success(BaseJson<Object> baseJson) {
                hideLoading();
                if (baseJson.getStatus() ==200) {
                    EventBus.getDefault().post(new EventBean.GroupClass());
                    finish();
                } else {
                    ToastUtils.showShort(baseJson.getMsg());
                }
            }
        });
    }

    private void requestClassTagManager(){
        showLoading("请求中...");
        // The serialized list goes into the body unquoted, so if it is ["c1","c2"] and tagId is 7,
        // the body is {"tagId": 7,"studentCidList": ["c1","c2"]}.
        String cids_json = GsonUtils.toJson(cids);
        LogUtil.i("json:"+cids_json);
        String json="{\"tagId\": "+tagId+",\"studentCidList\": "+cids_json+"}";
        MainVM.INSTANCE.requestClassTagManager(json,new DesCallBack<BaseJson<AnyBean>>() {
            @Override
            public void failed(@NonNull Throwable throwable) {
                // On failure only the dialog is hidden. The selection stays, so submit can be
                // pressed again.
                hideLoading();
            }

            @Override
            public void success(BaseJson<AnyBean> baseJson) {
                hideLoading();
                // Like the audit screen, success needs status 200 and a successful workresult
                // before the event is posted and the screen closes.
                if (baseJson.getStatus() ==200 && baseJson.getData().getWorkresult().isSuccess()) {
                    EventBus.getDefault().post(new EventBean.GroupClass());
                    ToastUtils.showShort("添加成功！");
                    finish();
                } else {
                    ToastUtils.showShort(baseJson.getMsg());
                }
            }
        });
    }

    /**
     * The delete request is sent only from the popup's button click, never straight from the
     * toolbar tap.
     */
    private void showDeletedGroup() {
        new ClassUpdatePopup(this,"该分组下的学生将全部被移除，是否确 认移除？？").setBtnClick(new ClassUpdatePopup.BtnClick() {
            @Override
            public void click() {
                requestDeletedGroupTag();
            }
        }).showPopupWindow();
    }

    /**
     * dis is applied only when the dialog is first created. Later calls reuse it with its first
     * text.
     */
    public void showLoading(String dis) {
        if (loading == null) {
            loading = LoadingDialog.getInstance().init(this, dis, false);
        }
        loading.show();
    }

    /**
     * Always destroys the shared LoadingDialog instance, even when the dialog was not showing.
     */
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }
}
