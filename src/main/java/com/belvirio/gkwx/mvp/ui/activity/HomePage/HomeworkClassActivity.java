/*
 * Shows one class to a teacher. The class's teachers run in a horizontal list, its group tags sit
 * on the left and students on the right, and an admin can invite students and teachers, remove
 * members, add tags and open pending approvals. getClassData is the central refresh: it fetches
 * the whole class, refills every shared list in place and resets the left selection to the local
 * "all students" row at index 0. It runs on each onResume, after each successful removal or tag
 * add, and on a sticky GroupClass event. Tapping a tag row calls getGroupData, which swaps the
 * right-hand list to that tag's students. The adapters wrap the same list objects the activity
 * mutates, so lists are cleared and refilled, never replaced, and each change is followed by
 * notifyDataSetChanged.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.pop.ClassAddGroupPopup;
import com.belvirio.gkwx.app.pop.ClassUpdatePopup;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.AnyBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.ClassGroupBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupStudentBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.GroupTagListBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.JoinedStudentBean;
import com.belvirio.gkwx.mvp.model.entity.teacher.JoinedTeacherBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.adapter.HomeworkClassLeftAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.HomeworkClassRightAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.HomeworkClassTeacherAdapter;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.jess.arms.base.BaseJson;

import common.Api;
import common.AppComponent;
import common.WEActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeworkClassActivity extends WEActivity {

    @BindView(R.id.recycler_left)
    RecyclerView recycler_left;
    @BindView(R.id.recycler_right)
    RecyclerView recycler_right;
    @BindView(R.id.text_add_student)
    TextView text_add_student;
    @BindView(R.id.recycler_teacher)
    RecyclerView recycler_teacher;
    @BindView(R.id.text_group_num)
    TextView text_group_num;
    @BindView(R.id.linear_add_teacher)
    LinearLayout linear_add_teacher;
    @BindView(R.id.linear_add_tag)
    LinearLayout linear_add_tag;
    @BindView(R.id.text_audit)
    TextView text_audit;

    /**
     * Created once in initAdapter, each wrapping one of the field lists directly; onResume treats
     * a non-null teacher adapter as the sign that setup has run.
     */
    private HomeworkClassLeftAdapter homeworkClassLeftAdapter;
    private HomeworkClassRightAdapter homeworkClassRightAdapter;
    private HomeworkClassTeacherAdapter homeworkClassTeacherAdapter;

    /**
     * 1 is normal mode; in mode 2 the back button switches the left and right adapters' isRemove
     * flags off and stays on this screen instead of finishing.
     */
    private int activityType = 1;

    private Dialog loading;
    /**
     * Last successful class response. The left list's "all students" click rebuilds from it
     * without a request; that row only exists after a load has filled groupTagsBeans, so it is set
     * by then.
     */
    private ClassGroupBean classGroupBean;
    /**
     * Raw joined-student entries with link state "1", handed whole to the group management screen.
     */
    private List<JoinedStudentBean> allStudent = new ArrayList<>();

    /**
     * Read from the intent, 0 if the extra is missing; spliced into every request body and web
     * URL.
     */
    private int classId = 0;
    private String classSetting = "";

    /**
     * After any successful load, index 0 is a locally made "全部学生" entry with no id and the
     * server's tags follow, so a left-list position indexes this list directly.
     */
    private List<ClassGroupBean.WorkresultBean.StudyGroupTagsBean> groupTagsBeans = new ArrayList<>();
    /**
     * Backs the right-hand list: either the whole class's approved students or one tag's students,
     * matching nowSelectLeftPos.
     */
    private List<GroupStudentBean> groupStudent = new ArrayList<>();
    /**
     * Students whose link state is "0", counted on the audit button and passed to the approval
     * screen.
     */
    private List<GroupStudentBean> groupAuditStudent = new ArrayList<>();
    /**
     * Creator teacher first, then joined teachers whose link state is 1.
     */
    private List<JoinedTeacherBean> groupTeachers = new ArrayList<>();

    /**
     * Id and name of the tag row last tapped; forwarded to the group management screen.
     */
    private int tagId = 0;
    private String tagName="";
    private int nowSelectLeftPos = 0;  //0代表全部学生，其他代表选中的小组标签位置

    /**
     * Filled from the matching tag in getGroupData and passed on with isAdmin, which getClassData
     * sets by comparing the creator's uid with the stored user id.
     */
    private String tagCreateUser=""; //创建组的老师id
    private  boolean isAdmin = false;


    @Override
    protected View initView() {
        // Registering before the layout is even returned lets a sticky GroupClass event posted
        // earlier be delivered; onDestroy undoes it.
        EventBus.getDefault().register(this);
        return LayoutInflater.from(this).inflate(R.layout.activity_homework_class, null, false);
    }

    @Override
    protected void initData() {

        // Defaults to 0 when the extra is absent.
        classId = getIntent().getIntExtra("classId", 0);
        classSetting = getIntent().getStringExtra("classSetting");

        // Only adapters are bound here; the first load comes from onResume, whose guard needs the
        // teacher adapter made by initAdapter.
        initAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps onResume from loading before the lists are bound; afterwards every return to this
        // screen, for example from the web or group screens, reloads the class.
        if (homeworkClassTeacherAdapter != null) {
            getClassData();
        }
    }

    @OnClick({R.id.iv_class_back, R.id.iv_setting, R.id.linear_add_tag, R.id.linear_add_teacher, R.id.text_add_student, R.id.text_audit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_class_back:
                // In removal mode back only leaves that mode and redraws both lists; otherwise it
                // closes the screen.
                if (activityType == 2) {
                    activityType = 1;
                    homeworkClassLeftAdapter.isRemove = false;
                    homeworkClassLeftAdapter.notifyDataSetChanged();

                    homeworkClassRightAdapter.isRemove = false;
                    homeworkClassRightAdapter.notifyDataSetChanged();
                } else {
                    finish();
                }
                break;
            case R.id.iv_setting: //班级设置
                // URL templates are filled by plain text replacement, e.g. classId 42 turns
                // ".../[:groupId]" into ".../42".
                jumpWebActivity(Api.groupSettingUrl.replace("[:groupId]", "" + classId));
                break;
            case R.id.linear_add_tag: //添加标签
                showAddTag();
                break;
            case R.id.linear_add_teacher: //添加老师
                // The teacher invite link carries the local clock in whole seconds, e.g. 123456789
                // ms becomes 123456.
                jumpWebActivity(Api.joinTeacherGroup.replace("[:groupId]", "" + classId)
                        .replace("[:timestamp]", "" + System.currentTimeMillis() / 1000));
                break;
            case R.id.text_add_student:
                // Position 0 is the all-students view, where the button invites; any tag position
                // makes it manage that tag, matching the text set in getClassData and
                // getGroupData.
                if (nowSelectLeftPos == 0) { //添加学生
                    // The student invite link needs a server-issued timestamp, so it waits for
                    // requestGetTime instead of using the local clock.
                    requestGetTime();
                } else { //管理小组

                    Intent intent = new Intent(this, HomeworkClassGroupActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("tagId", tagId);
                    bundle.putString("tagCreateUser", tagCreateUser);
                    bundle.putBoolean("isAdmin", isAdmin);
                    bundle.putString("tagName", tagName);
                    // The casts hold because both lists are the ArrayList instances created in the
                    // field initialisers.
                    bundle.putSerializable("allStudent", (Serializable) allStudent);
                    bundle.putSerializable("groupStudent", (Serializable) groupStudent);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.text_audit://待审核
                Intent intent = new Intent(this, HomeworkClassAuditActivity.class);
                Bundle bundle = new Bundle();
                // The class id travels under the key "tagId" for the approval screen.
                bundle.putInt("tagId", classId);
                bundle.putSerializable("groupAuditStudent", (Serializable) groupAuditStudent);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    private void showAddTag() {
        // Each confirmed name goes to requestAddGroupTag, which reloads the class on success.
        new ClassAddGroupPopup(this).setBtnClick(new ClassAddGroupPopup.BtnClick() {
            @Override
            public void click(String name) {
                requestAddGroupTag(name);
            }
        }).showPopupWindow();
    }

    private void initAdapter() {

        homeworkClassTeacherAdapter = new HomeworkClassTeacherAdapter(groupTeachers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_teacher.setLayoutManager(layoutManager);
        recycler_teacher.setAdapter(homeworkClassTeacherAdapter);
        homeworkClassTeacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the delete icon acts; the uid is read from groupTeachers at the tapped
                // position, so the list must match what the adapter last drew.
                if (view.getId() == R.id.iv_deleted) {
                    showDeletedTeacher("" + groupTeachers.get(position).getReguser().getNordezaUid());

                }
            }
        });

        homeworkClassLeftAdapter = new HomeworkClassLeftAdapter(groupTagsBeans);
        recycler_left.setLayoutManager(new LinearLayoutManager(this));
        recycler_left.setAdapter(homeworkClassLeftAdapter);
        homeworkClassLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter highlight and nowSelectLeftPos move together so the bottom button's
                // action follows the highlighted row.
                homeworkClassLeftAdapter.setPos(position);
                nowSelectLeftPos = position;
                if (position == 0) { //选择班级
                    // On the all-students row the invite button is shown to admins only.
                    if(isAdmin){
                        text_add_student.setVisibility(View.VISIBLE);
                    }else{
                        text_add_student.setVisibility(View.GONE);
                    }
                    text_add_student.setText("邀请学生");
                    groupStudent.clear();
                    for (int i = 0; i < classGroupBean.getWorkresult().getStudygroup().getJoinedStudent().size(); i++) {
                        // Same filter as getClassData: only students whose link state is the
                        // string "1" are listed, rebuilt from the cached response without a
                        // request.
                        if (classGroupBean.getWorkresult().getStudygroup().getJoinedStudent().get(i).getStudygroup_student_link().getState().equals("1")) {
                            GroupStudentBean studentBean1 = new GroupStudentBean();
                            studentBean1.setAvator(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getHeadimgurl());
                            studentBean1.setNordezaUid(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getNordezaUid());
                            studentBean1.setCid(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getCid());
                            studentBean1.setTruename(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getTruename());

                            groupStudent.add(studentBean1);
                        }

                    }
                    // setPos(-1) after the refresh clears any expanded student row.
                    homeworkClassRightAdapter.notifyDataSetChanged();
                    homeworkClassRightAdapter.setPos(-1);
                    //设置学生数量
                    text_group_num.setText("（共" + groupStudent.size() + "人）");

                } else {
                    // The tag id and name are saved before the request so the management screen
                    // gets them even if the tag load fails.
                    tagId = groupTagsBeans.get(position).getId();
                    tagName = groupTagsBeans.get(position).getName();
                    getGroupData(groupTagsBeans.get(position).getId());
                }
            }
        });

        homeworkClassRightAdapter = new HomeworkClassRightAdapter(groupStudent);
        // The empty view appears whenever groupStudent is empty, for example after
        // clearGroupSelectionData.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_teacher_group, null);
        homeworkClassRightAdapter.setEmptyView(emptyView);
        recycler_right.setLayoutManager(new LinearLayoutManager(this));
        recycler_right.setAdapter(homeworkClassRightAdapter);
        homeworkClassRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a row's top selects it; the other child ids act on that student's uid.
                if (view.getId() == R.id.linear_top) {

                    homeworkClassRightAdapter.setPos(position);
                }
                if (view.getId() == R.id.text_student_remove) {
                    showDeletedStudent("" + groupStudent.get(position).getNordezaUid());
                }
                if (view.getId() == R.id.text_student_cuotiben) {

                    // The error book and the study statistics pages are web pages addressed by the
                    // student's uid.
                    jumpWebActivity(Api.cuoTiBenVisitor.replace("[:userId]", "" + groupStudent.get(position).getNordezaUid()));
                }
                if (view.getId() == R.id.text_student_xueqin) {
                    jumpWebActivity(Api.statisticsStudent.replace("[:userId]", "" + groupStudent.get(position).getNordezaUid()));
                }
            }
        });
    }

    //显示加载
    public void showLoading(String message) {
        // The dialog is built once with the first message; later calls reuse it, so a different
        // message does not change its text.
        if (loading == null) {
            loading = LoadingDialog.getInstance().init(this, message, false);
        }
        final Dialog loadings = loading;
        loadings.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            final Dialog loadings = loading;
            loadings.dismiss();
        }
        // destroyLoadingInstance runs on every hide, even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    /*获得班级数据*/
    private void getClassData() {
        showLoading("加载中...");
        // The body is built by string concatenation, e.g. classId 42 gives { "studygroupId":42}.
        String speed = "{ \"studygroupId\":" + classId + "}";
        MainVM.INSTANCE.requestClassGroup(speed, new DesCallBack<BaseJson<ClassGroupBean>>() {
            @Override
            public void failed(Throwable error) {
                // On failure only the spinner goes away; every list keeps its previous content.
                hideLoading();
            }

            @Override
            public void success(BaseJson<ClassGroupBean> json) {
                hideLoading();
                // A non-200 response shows its message and leaves the old lists in place.
                if (json.getStatus() == 200) {

                    classGroupBean = json.getData();

                    //判断是否是自己管理
                    if ((classGroupBean.getWorkresult().getStudygroup().getCreatorTeacher().getReguser().getNordezaUid() + "").equals(SPUtils.getInstance(HomeworkClassActivity.this).getUserId())) {
                        //为管理员
                        isAdmin = true;
                        linear_add_teacher.setVisibility(View.VISIBLE);
                    } else {
                        // For non-admins the invite and add-teacher controls are hidden.
                        isAdmin = false;
                        text_add_student.setVisibility(View.GONE);
                        linear_add_teacher.setVisibility(View.GONE);
                    }

                    groupTeachers.clear();
                    // The creator is added first, so position 0 of the teacher list is always the
                    // creator; setGroupInfo also receives the creator's uid.
                    groupTeachers.add(classGroupBean.getWorkresult().getStudygroup().getCreatorTeacher());

                    for (JoinedTeacherBean bean : classGroupBean.getWorkresult().getStudygroup().getJoinedTeacher()) {
                        // Joined teachers count only with link state 1; teacher state is compared
                        // as an int, while student state is a string.
                        if(bean.getStudygroup_teacher_link().getState()==1){
                            groupTeachers.add(bean);
                        }

                    }

                    //管理员显示删除和添加按钮
                    homeworkClassTeacherAdapter.setGroupInfo(isAdmin,
                            (classGroupBean.getWorkresult().getStudygroup().getCreatorTeacher().getReguser().getNordezaUid() + ""));
                    homeworkClassTeacherAdapter.notifyDataSetChanged();


                    groupTagsBeans.clear();
                    // The synthetic "all students" row has no id; getGroupData is never called for
                    // position 0.
                    ClassGroupBean.WorkresultBean.StudyGroupTagsBean studyGroupTagsBean = new ClassGroupBean.WorkresultBean.StudyGroupTagsBean();
                    studyGroupTagsBean.setName("全部学生");
                    groupTagsBeans.add(studyGroupTagsBean);
                    groupTagsBeans.addAll(json.getData().getWorkresult().getStudyGroupTags());
                    homeworkClassLeftAdapter.notifyDataSetChanged();
                    // Selection and nowSelectLeftPos reset together, so after every reload the
                    // right list and the button both describe the whole class, even if the
                    // selected tag was deleted.
                    homeworkClassLeftAdapter.setPos(0);
                    nowSelectLeftPos = 0; // the list below is all students again, so the button invites (a deleted group is not managed)
                    text_add_student.setText("邀请学生");
                    //设置里面的列表
                    allStudent.clear();
                    groupStudent.clear();
                    groupAuditStudent.clear();
                    // One pass splits students: state "1" goes to groupStudent and allStudent, "0"
                    // to groupAuditStudent, any other state to neither. E.g. states 1, 0, 2, 1
                    // give 2 listed and 1 pending.
                    for (int i = 0; i < classGroupBean.getWorkresult().getStudygroup().getJoinedStudent().size(); i++) {

                        if (classGroupBean.getWorkresult().getStudygroup().getJoinedStudent().get(i).getStudygroup_student_link().getState().equals("1")) {
                            GroupStudentBean studentBean = new GroupStudentBean();
                            studentBean.setAvator(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getHeadimgurl());
                            studentBean.setNordezaUid(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getNordezaUid());
                            studentBean.setCid(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getCid());
                            studentBean.setTruename(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getTruename());

                            groupStudent.add(studentBean);
                            allStudent.add(classGroupBean.getWorkresult().getStudygroup().getJoinedStudent().get(i));
                        } else if (classGroupBean.getWorkresult().getStudygroup().getJoinedStudent().get(i).getStudygroup_student_link().getState().equals("0")) {
                            GroupStudentBean studentBean = new GroupStudentBean();
                            studentBean.setAvator(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getHeadimgurl());
                            studentBean.setNordezaUid(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getNordezaUid());
                            studentBean.setCid(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getCid());
                            studentBean.setTruename(classGroupBean.getWorkresult().getStudygroup()
                                    .getJoinedStudent().get(i).getReguser().getTruename());

                            groupAuditStudent.add(studentBean);
                        }

                    }
                    //设置待审核人数
                    if(groupAuditStudent.size()>0){
                        text_audit.setVisibility(View.VISIBLE);
                        text_audit.setText(groupAuditStudent.size()+"个待审批");
                    }else{
                        text_audit.setVisibility(View.GONE);
                    }

                    //设置学生数量
                    text_group_num.setText("（共" + groupStudent.size() + "人）");
                    //设置是否显示删除功能
                    homeworkClassRightAdapter.setAdmin(isAdmin);
                    homeworkClassRightAdapter.notifyDataSetChanged();
                    homeworkClassRightAdapter.setPos(-1);
                } else {
                    ToastUtils.showShort(json.getMsg());
                }
            }
        });
    }

    private void getGroupData(int groupTagId) {
        showLoading("加载中...");
        // The request sends the class id, not groupTagId; the response lists every tag and the
        // loop below picks the one whose id equals groupTagId.
        String speed = "{ \"studygroupId\":" + classId + "}";
        MainVM.INSTANCE.requestClassGroupTag(speed, new DesCallBack<BaseJson<GroupTagListBean>>() {
            @Override
            public void success(BaseJson<GroupTagListBean> json) {
                hideLoading();
                if (json.getStatus() == 200) {
                    // Once a tag loads, the button becomes "管理小组" and is shown whatever isAdmin
                    // is.
                    text_add_student.setText("管理小组");
                    text_add_student.setVisibility(View.VISIBLE);

                    for (GroupTagListBean.WorkresultBean.ListBean bean : json.getData().getWorkresult().getList()) {
                        // If no tag matches, the right list keeps whatever it held before.
                        if (bean.getId() == groupTagId) {

                            // Stored as a string for the management screen.
                            tagCreateUser = ""+bean.getAccount().getReguser().getNordezaUID();
                            //设置学生列表

                            groupStudent.clear();
                            //设置学生数量
                            text_group_num.setText("（共" + bean.getStudents().size() + "人）");
                            groupStudent.addAll(bean.getStudents());
                            homeworkClassRightAdapter.notifyDataSetChanged();
                            homeworkClassRightAdapter.setPos(-1);
                        }
                    }
                } else {
                    // A non-200 reply clears the right list so students from a previous selection
                    // are not shown under the new tag.
                    clearGroupSelectionData(json.getMsg());
                }
            }

            @Override
            public void failed(Throwable error) {
                hideLoading();
                clearGroupSelectionData("加载失败");
            }
        });
    }

    /**
     * Shows the message, hides the bottom button, empties the right list and sets the count to 0;
     * used for both refusal and network failure of a tag load.
     */
    private void clearGroupSelectionData(String msg) {
        ToastUtils.showShort(msg);
        text_add_student.setVisibility(View.GONE);
        groupStudent.clear();
        text_group_num.setText("（共0人）");
        homeworkClassRightAdapter.notifyDataSetChanged();
        homeworkClassRightAdapter.setPos(-1);
    }


    private void requestClassTeacherManager(String teacherUid) {
        showLoading("请求中...");
        // State 2 is sent for the teacher; the uid is inserted unquoted as a JSON number, unlike
        // the quoted student uid in requestRemoveStudent.
        String speed = "{\"studyGroupId\":" + classId + ",\"teacherNordezaUid\": " + teacherUid + ",\"state\":2}";
        MainVM.INSTANCE.requestClassTeacherManager(speed, new DesCallBack<BaseJson<AnyBean>>() {
            @Override
            public void success(BaseJson<AnyBean> json) {
                hideLoading();
                // Success needs both a 200 status and the work result's success flag; the reload
                // then drops the teacher from the list.
                if (json.getStatus() == 200 && json.getData().getWorkresult().isSuccess()) {
                    getClassData();

                } else {
                    LogUtilH.e("errormsg===" + json.getMsg());
                    ToastUtils.showShort(json.getMsg());
                }
            }

            @Override
            public void failed(Throwable error) {
                hideLoading();
            }
        });
    }

    private void requestGetTime() {
        showLoading("加载中...");
        // Asks the server for the timestamp that the student invite link carries.
        String speed = "{\"studyGroupId\": " + classId + "}";
        MainVM.INSTANCE.requestGetTime(speed, new DesCallBack<BaseJson<AnyBean>>() {
            @Override
            public void success(BaseJson<AnyBean> json) {
                hideLoading();
                if (json.getStatus() == 200) {

                    // The server value replaces "[:timestamp]" in the join URL, alongside the
                    // class id.
                    long timestamp = json.getData().getWorkresult().getTimestamp();
                    jumpWebActivity(Api.joinStudyGroup.replace("[:groupId]", "" + classId).replace("[:timestamp]", "" + timestamp));

                } else {

                    LogUtilH.e("errormsg===" + json.getMsg());
                    ToastUtils.showShort(json.getMsg());
                }
            }

            @Override
            public void failed(Throwable error) {
                hideLoading();
            }
        });
    }

    private void requestRemoveStudent(String studentId) {
        showLoading("移除中...");
        // The student uid is quoted as a JSON string here.
        String speed = "{\"studentNordezaUid\": \"" + studentId + "\",\"studyGroupId\": " + classId + "}";
        MainVM.INSTANCE.requestRemoveStudent(speed, new DesCallBack<BaseJson<AnyBean>>() {
            @Override
            public void success(BaseJson<AnyBean> json) {
                hideLoading();
                // As with teachers, both the status and the success flag must hold before the
                // class is reloaded.
                if (json.getStatus() == 200 && json.getData().getWorkresult().isSuccess()) {
                    getClassData();

                } else {
                    LogUtilH.e("errormsg===" + json.getMsg());
                    ToastUtils.showShort(json.getMsg());
                }
            }

            @Override
            public void failed(Throwable error) {
                hideLoading();
            }
        });
    }

    private void requestAddGroupTag(String code) {
        showLoading("添加中...");
        // 名称经转义后再拼入 JSON
        String speed = "{\"name\": " + JSONObject.quote(code) + ",\"studygroupId\": " + classId + "}";
        // The endpoint path is passed explicitly; a 200 reply reloads the class so the new tag
        // appears in the left list.
        MainVM.INSTANCE.requestAddClass("/studygroup/createStudyGroupTag", speed, new DesCallBack<BaseJson<Object>>() {
            @Override
            public void success(BaseJson<Object> json) {
                hideLoading();
                if (json.getStatus() == 200) {
                    getClassData();
                } else {
                    ToastUtils.showShort(json.getMsg());
                }
            }

            @Override
            public void failed(Throwable error) {
                hideLoading();
            }
        });
    }


    private void jumpWebActivity(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        Bundle bundle = new Bundle();
        // Every web page here opens in the same WebActivity mode, differing only in its URL.
        bundle.putInt("type", WebActivity.WEB);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showDeletedTeacher(String uid) {
        // Removal happens only after confirmation; the uid is captured when the popup is built.
        new ClassUpdatePopup(this, "是否确认将该老师移除班级？").setBtnClick(new ClassUpdatePopup.BtnClick() {
            @Override
            public void click() {
                requestClassTeacherManager(uid);
            }
        }).showPopupWindow();
    }

    private void showDeletedStudent(String uid) {
        // Same flow as teachers, but the confirmed uid goes to requestRemoveStudent.
        new ClassUpdatePopup(this, "是否确认将该学生移除班级？").setBtnClick(new ClassUpdatePopup.BtnClick() {
            @Override
            public void click() {
                requestRemoveStudent(uid);
            }
        }).showPopupWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, an event posted before registration is still delivered once, triggering a
     * reload; it runs on the main thread because the reload touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(EventBean.GroupClass event) {
        getClassData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
