/*
 * Builds a class-creation form and sends it to the server. initView inflates the binding, and
 * initData wires the back button, two length-limited text fields with live counters, and a
 * four-column grade grid. Taps on the grade grid write gradePos, which submit() later reads to
 * pick the grade id, so the chosen grade is held only in that field. submit() checks the name,
 * builds a JSON body and sends it through MainVM. A status of 200 posts EventBean.AddClass on the
 * default EventBus and closes the screen, while any other status or a failed request shows a toast
 * and keeps the form open.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.databinding.ActivityClassAddBinding;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.ui.adapter.HomeworkClassGradeAdapter;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.jess.arms.base.BaseJson;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Teacher: create a class (study group) with a name, an introduction and a grade, through the
 * homework proxy; the home page reloads its classes on EventBean.AddClass.
 */
public class ClassAddActivity extends WEActivity {
    /**
     * Character caps that limit() applies to each field and shows in its counter, so the name
     * counter starts as "0/20".
     */
    private static final int NAME_MAX = 20;
    private static final int INTRODUCTION_MAX = 100;

    private ActivityClassAddBinding binding;
    private List<WhyBean> grades;
    /**
     * Index into grades of the chosen grade. It starts at 0, so the first grade is sent if the
     * user never taps one.
     */
    private int gradePos = 0;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        binding = ActivityClassAddBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvToolTitle.setText("创建班级");
        binding.ivClassBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        limit(binding.editClassName, binding.textClassNameSize, NAME_MAX);
        limit(binding.editClassIntroduction, binding.textClassIntroductionSize, INTRODUCTION_MAX);

        // grades needs at least one entry, since submit() reads grades.get(gradePos) and gradePos
        // starts at 0 even if no tap happens.
        grades = GradeUtil.getGradeList();
        final HomeworkClassGradeAdapter gradeAdapter = new HomeworkClassGradeAdapter(grades);
        binding.recyclerGrade.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerGrade.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tap for submit() and passes the same position to the adapter,
                // keeping the grid and the sent grade in step.
                gradePos = position;
                gradeAdapter.setPos(position);
            }
        });
        binding.textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Caps the field at max characters and shows "n/max" beside it.
     */
    private void limit(EditText edit, final TextView size, final int max) {
        // LengthFilter truncates typed or pasted text, so pasting 30 characters into the name
        // keeps 20 and the counter then reads "20/20".
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The starting counter assumes the field is empty when limit() runs.
        size.setText("0/" + max);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing the fifth character of the introduction shows
                // "5/100".
                size.setText(s.length() + "/" + max);
            }
        });
    }

    private void submit() {
        // Trimming first means a name of only spaces counts as empty and is rejected.
        String name = binding.editClassName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入班级名称");
            return;
        }
        // This check comes after the name check, so an empty form still shows its toast. A true
        // result drops the tap without sending anything.
        if (isFastClick()) {
            return;
        }
        String introduction = binding.editClassIntroduction.getText().toString().trim();
        // 名称和简介经转义后再拼入 JSON
        String params = "{\"name\": " + JSONObject.quote(name) + ",\"description\": " + JSONObject.quote(introduction)
                + ",\"gradeId\": " + grades.get(gradePos).getId() + "}";
        // A name typed as A"B goes into the body above as "A\"B", and an empty introduction as "".
        // gradeId is appended without quotes.
        MainVM.INSTANCE.requestAddClass("/studygroup/createStudyGroup", params, new DesCallBack<BaseJson<Object>>() {
            @Override
            public void success(BaseJson<Object> json) {
                // Only status 200 counts as created. The event is posted and the screen closed
                // only in that case.
                if (json.getStatus() == 200) {
                    EventBus.getDefault().post(new EventBean.AddClass());
                    ToastUtils.showShort("班级创建成功");
                    finish();
                } else {
                    // For any other status the server's msg is shown and the typed values stay in
                    // place.
                    ToastUtils.showShort(json.getMsg());
                }
            }

            @Override
            public void failed(Throwable error) {
                // A failed request shows a fixed message and leaves the form open for another try.
                ToastUtils.showShort("班级创建失败，请稍后重试");
            }
        });
    }
}
