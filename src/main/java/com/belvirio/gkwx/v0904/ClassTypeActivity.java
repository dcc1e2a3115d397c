/*
 * Shows one course's name, subject and buy text from its launch extras, then fetches the course
 * detail by course_id and lists its lessons as rows in ll_sections. Lesson rows are plain headers;
 * each section row opens VideoCategoryActivity with that section's fields and the course_id. A
 * user who is not logged in is sent to LoginActivity and this screen closes before anything is
 * shown or requested.
 */
package com.belvirio.gkwx.v0904;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.blankj.utilcode.util.ToastUtils;

import common.AppComponent;
import common.WEActivity;

/**
 * A course of the course tab's other types (knowledge points, topics, ...): its name, subject and
 * buy state from the extras, and its lessons from recordCourse/one; a section opens
 * VideoCategoryActivity. Only for a logged-in user: anyone else goes to login.
 */
public class ClassTypeActivity extends WEActivity {
    /**
     * Holds every row; set in initData before the request, so addRow can append to it when the
     * callback runs.
     */
    LinearLayout llSections;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_class_type, null, false);
    }

    @Override
    protected void initData() {
        // Returning right after finish() matters: without it the views would be set up and the
        // request sent for a screen that is closing.
        if (!SPUtils.getInstance(this).isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("course_name"));
        ((TextView) findViewById(R.id.tv_subject)).setText(intent.getStringExtra("subject_name"));
        ((TextView) findViewById(R.id.tv_buy_info)).setText(intent.getStringExtra("buy_info"));
        llSections = findViewById(R.id.ll_sections);
        String courseId = intent.getStringExtra("course_id");
        MainVM.INSTANCE.requestVideoDetail(courseId, new DesCallBack<CourseDetailsBean>() {
            @Override
            public void success(CourseDetailsBean bean) {
                // Rows are added in order, each lesson followed by its sections; a lesson with
                // null children adds only its header row.
                for (CourseDetailsBean.LessonBean lesson : bean.getLesson()) {
                    addRow(lesson.getName());
                    if (lesson.getChild() == null) continue;
                    for (CourseDetailsBean.LessonBean.ChildBean section : lesson.getChild())
                        addRow(section.getSection_name()).setOnClickListener(v -> open(courseId, section));
                }
            }

            @Override
            public void failed(Throwable e) {
                ToastUtils.showShort(getString(R.string.lesson_load_failed));
            }
        });
    }

    private TextView addRow(String text) {
        // Inflated with llSections as parent but not attached, so the row's layout params fit the
        // container before addView.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_class_type_section, llSections, false);
        row.setText(text);
        llSections.addView(row);
        return row;
    }

    private void open(String courseId, CourseDetailsBean.LessonBean.ChildBean section) {
        Intent intent = new Intent(this, VideoCategoryActivity.class);
        // class_type is copied from this screen's own intent; id carries the section id, which
        // VideoCategoryActivity reads when no section_id extra is given.
        intent.putExtra("class_type", getIntent().getStringExtra("class_type"));
        intent.putExtra("course_id", courseId);
        intent.putExtra("section_name", section.getSection_name());
        intent.putExtra("id", section.getSection_id());
        intent.putExtra("free", section.getFree());
        intent.putExtra("has_question", section.getHas_question());
        intent.putExtra("commentSubjectKey", section.getCommentSubjectKey());
        intent.putExtra("unitTestAddress", section.getUnitTestAddress());
        startActivity(intent);
    }
}
