/*
 * Lets the user pick one of twelve grade labels and then confirm to go to the home screen.
 * initData fixes portrait orientation, styles the status bar and calls init. init binds the twelve
 * labels and the start button to this click listener and keeps the labels in a list whose order
 * matches the indices used in onClick. Tapping a label runs setVisible, which records that label's
 * text and its id, highlights it and shows the start button. The start button saves the choice to
 * preferences, adds a push tag, opens HomeActivity and finishes this screen.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectSimpleGradeActivity extends WEActivity implements View.OnClickListener {

    /**
     * Passed to both MobclickAgent.onPageStart and onPageEnd so the two calls pair up as one page
     * view.
     */
    public String pageName = "年级选择页";
    private TextView grade_one, grade_two, grade_three, grade_four, grade_five, grade_six, grade_serven, grade_eight, grade_nine, grade_ten, grade_eleven, grade_twelve;
    private Button sg_start_btn;
    List<TextView> textViews;

    /**
     * Both hold the most recent pick and are set only in setVisible; they stay null until a label
     * is tapped.
     */
    private String grade, grade_id;
    private ImmersionBar mImmersionBar;

    private void init() {

        //选择年级完成之后 点击按钮完成选择进入首页
        sg_start_btn = findViewById(R.id.sg_start_btn);
        sg_start_btn.setOnClickListener(this);

        grade_one = findViewById(R.id.grade_one);
        grade_one.setOnClickListener(this);

        grade_two = findViewById(R.id.grade_two);
        grade_two.setOnClickListener(this);

        grade_three = findViewById(R.id.grade_three);
        grade_three.setOnClickListener(this);

        grade_four = findViewById(R.id.grade_four);
        grade_four.setOnClickListener(this);

        grade_five = findViewById(R.id.grade_five);
        grade_five.setOnClickListener(this);

        grade_six = findViewById(R.id.grade_six);
        grade_six.setOnClickListener(this);

        grade_serven = findViewById(R.id.grade_serven);
        grade_serven.setOnClickListener(this);

        grade_eight = findViewById(R.id.grade_eight);
        grade_eight.setOnClickListener(this);

        grade_nine = findViewById(R.id.grade_nine);
        grade_nine.setOnClickListener(this);

        grade_ten = findViewById(R.id.grade_ten);
        grade_ten.setOnClickListener(this);

        grade_eleven = findViewById(R.id.grade_eleven);
        grade_eleven.setOnClickListener(this);

        grade_twelve = findViewById(R.id.grade_twelve);
        grade_twelve.setOnClickListener(this);

        // Position in this list is the index onClick passes to setVisible, so index 6 must be
        // grade_serven; reordering the adds would highlight and save the wrong grade.
        textViews = new ArrayList<>();
        textViews.add(grade_one);
        textViews.add(grade_two);
        textViews.add(grade_three);
        textViews.add(grade_four);
        textViews.add(grade_five);
        textViews.add(grade_six);
        textViews.add(grade_serven);
        textViews.add(grade_eight);
        textViews.add(grade_nine);
        textViews.add(grade_ten);
        textViews.add(grade_eleven);
        textViews.add(grade_twelve);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sg_start_btn:
                // The tag below reads grade_id back from preferences, so this put must run before
                // addTag.
                SPUtils.getInstance(this).put("grade", grade);
                SPUtils.getInstance(this).put("grade_id", grade_id);
                SPUtils.getInstance(this).put("is_select_grade", true);
                // If GradeUtil gave grade_id "7", the push tag added is "grade7".
                UPushUtils.getInstance(this).addTag("grade" + SPUtils.getInstance(this).getString("grade_id"));
                SPUtils.getInstance(this).put("user_type", 1);
                startActivity(new Intent(this, HomeActivity.class));
                // Finishing here removes the selection screen from the back stack, so leaving
                // HomeActivity does not return to it.
                killmyself();
                break;

            case R.id.grade_one:
                setVisible(0);
                break;

            case R.id.grade_two:
                setVisible(1);
                break;

            case R.id.grade_three:
                setVisible(2);
                break;

            case R.id.grade_four:
                setVisible(3);
                break;

            case R.id.grade_five:
                setVisible(4);
                break;

            case R.id.grade_six:
                setVisible(5);
                break;

            case R.id.grade_serven:
                setVisible(6);
                break;

            case R.id.grade_eight:
                setVisible(7);
                break;

            case R.id.grade_nine:
                setVisible(8);
                break;

            case R.id.grade_ten:
                setVisible(9);
                break;

            case R.id.grade_eleven:
                setVisible(10);
                break;

            case R.id.grade_twelve:
                setVisible(11);
                break;
        }
    }

    /**
     * 设置选中状态
     */
    public void setVisible(int pos) {

        // Every label is visited, so exactly one ends up selected. For example, pos 2 selects the
        // third label and turns its text white, while the other eleven are unselected and given
        // the title colour.
        for (int i = 0; i < textViews.size(); i++) {
            if (pos == i) {
                // The grade is the label's displayed text, and its id comes from mapping that text
                // through GradeUtil, so the id depends on the layout's strings.
                grade = textViews.get(i).getText().toString();
                grade_id = GradeUtil.getGradeId(grade);
                textViews.get(i).setSelected(true);
                textViews.get(i).setTextColor(Color.WHITE);
            } else {
                textViews.get(i).setTextColor(getResources().getColor(R.color.aliwx_wxtribe_title_color));
                textViews.get(i).setSelected(false);
            }
        }

        sg_start_btn.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭该页面
     */
    public void killmyself() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning without calling super skips the default back handling, so the back key
            // does not close this screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page and session tracking start here and stop in onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected View initView() {
        // The layout is inflated with no parent and returned to the base activity.
        return LayoutInflater.from(this).inflate(R.layout.activity_simple_select_grade, null, false);
    }

    @Override
    protected void initData() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mImmersionBar = ImmersionBar.with(this);
        // Sets dark status-bar icons over a transparent status bar.
        mImmersionBar.statusBarDarkFont(true, 0.2f).transparentStatusBar().init();
        // init looks views up with findViewById, so the inflated layout must already be attached
        // when it runs.
        init();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
