/*
 * Grade picker screen with two three-column grids, one filled from GradeUtil's primary list and
 * one from its high list. A tap in either grid records the grade name and id, selects it there,
 * clears the selection in the other grid, and reveals the start button. Start stores the choice in
 * SPUtils, adds a push tag, opens HomeActivity, and finishes. The back key is intercepted, and
 * Umeng page timing wraps onResume and onPause.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.adapter.SelectGradeAdapter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SelectGradeActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView grade_select_rv;
    RecyclerView grade_select_rv_high;
    private Button sg_start_btn;
    SelectGradeAdapter gradeAdapter;
    SelectGradeAdapter gradeAdapterhigh;
    private String grade;
    private String grade_id;

    public String pageName = "年级选择页";
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is left unspecified, so the system decides how the screen is rotated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar text on a transparent status bar is set up before the layout is
        // inflated.
        mImmersionBar.statusBarDarkFont(true, 0.2f).transparentStatusBar().init();
        setContentView(R.layout.activity_select_grade);
        init();
    }

    private void init() {
        sg_start_btn = findViewById(R.id.sg_start_btn);
        sg_start_btn.setOnClickListener(this);
        grade_select_rv = findViewById(R.id.grade_select_rv);
        grade_select_rv_high = findViewById(R.id.grade_select_rv_high);
        UiUtils.configRecycleView(grade_select_rv, new GridLayoutManager(this, 3));
        UiUtils.configRecycleView(grade_select_rv_high, new GridLayoutManager(this, 3));
        // initGrade must run before initAdapter, because the adapters are built from the lists it
        // fills.
        initGrade();
        initAdapter();
    }

    private void initAdapter() {
        gradeAdapter = new SelectGradeAdapter(allGrade);
        gradeAdapterhigh = new SelectGradeAdapter(allGradehigh);
        grade_select_rv.setAdapter(gradeAdapter);
        grade_select_rv_high.setAdapter(gradeAdapterhigh);
        gradeAdapter.setOnItemClickLitener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Negative positions are ignored, so grade and grade_id change only on a valid
                // tap.
                if (position >= 0) {
                    grade = allGrade.get(position);
                    grade_id = GradeUtil.getGradeId(grade);

                    gradeAdapter.setSelection(position);
                    // Only one grade can be selected across both grids. grade and grade_id always
                    // reflect the last valid tap.
                    gradeAdapterhigh.setUnSelection();
                    // The start button becomes visible only here, after grade and grade_id have
                    // been set.
                    sg_start_btn.setVisibility(View.VISIBLE);


                }
            }
        });
        gradeAdapterhigh.setOnItemClickLitener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    grade = allGradehigh.get(position);
                    grade_id = GradeUtil.getGradeId(grade);
                    gradeAdapterhigh.setSelection(position);
                    gradeAdapter.setUnSelection();
                    sg_start_btn.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * These are initialized when the object is constructed, before onCreate, so they already exist
     * when init calls initGrade.
     */
    private List<String> allGrade = new ArrayList<>();
    private List<String> allGradehigh = new ArrayList<>();

    private void initGrade() {
        List<WhyBean> data = GradeUtil.getGradePrimaryList();
        for (WhyBean whyBean : data) {
            allGrade.add(whyBean.getName());
        }

        List<WhyBean> data_ = GradeUtil.getGradeHighList();
        for (WhyBean whyBean : data_) {
            allGradehigh.add(whyBean.getName());
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sg_start_btn) {
            // The name, id, and a selected flag are saved together, so later screens can read the
            // choice from preferences.
            SPUtils.getInstance(this).put("grade", grade);
            SPUtils.getInstance(this).put("grade_id", grade_id);
            SPUtils.getInstance(this).put("is_select_grade", true);
            // The tag re-reads grade_id from the preferences just written. For example, an id of
            // "3" gives the tag "grade3".
            UPushUtils.getInstance(this).addTag("grade" + SPUtils.getInstance(this).getString("grade_id"));
            SPUtils.getInstance(this).put("user_type", 1);

            Intent intent = new Intent(SelectGradeActivity.this, HomeActivity.class);
            startActivity(intent);
            // Finishing after starting HomeActivity takes this screen off the back stack.
            killmyself();
        }
    }

    /**
     * Only drops references before finishing. Because both lists end up null, the clearing step in
     * onDestroy is then skipped.
     */
    public void killmyself() {
        if (allGrade != null) {
            allGrade = null;
        }
        if (allGradehigh != null) {
            allGradehigh = null;
        }
        if (gradeAdapterhigh != null) {
            gradeAdapterhigh = null;
        }
        if (gradeAdapter != null) {
            gradeAdapter = null;
        }
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without calling super, so the default back handling in
        // super.onKeyDown is skipped on this screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*统计*/
    @Override
    protected void onResume() {
        super.onResume();

        //统计时长
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        //统计时长
        MobclickAgent.onPageEnd(pageName); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only when both lists still exist. After killmyself both are null, so this block
        // does not run.
        if (allGrade != null && allGradehigh != null) {
            allGrade.clear();
            allGradehigh.clear();
            allGrade = null;
            allGradehigh = null;
        }
    }
}
