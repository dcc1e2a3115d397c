/*
 * Runs the wrong-question book screen: a two-column subject grid with pull-to-refresh, a
 * horizontal list of review-day items, a review reminder switch with its time, and a bottom dialog
 * of subjects due for review. The presenter holds the data (selected hour and minute strings, the
 * seven-slot review-day list, the due count), and the activity reads and writes it directly. The
 * reminder on/off state is kept in SPUtils under "is_review" and mirrored into the presenter with
 * setFlag. Alarms are set or cancelled through AlarmManagerUtil. The time dialog edits a local
 * hour/minute copy that reaches the presenter only on confirm, and confirming always switches the
 * reminder off until the user turns it on again.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.BaseRecyclerAdapter;
import com.belvirio.gkwx.app.AlarmClock.AlarmManagerUtil;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerWrongTopicSubjectListComponent;
import com.belvirio.gkwx.di.module.WrongTopicSubjectListModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSubjectListPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

public class WrongTopicSubjectListActivity extends WEActivity<WrongTopicSubjectListPresenter> implements WrongTopicSubjectListContract.View, OnRefreshListener, View.OnClickListener, WheelPicker.OnItemSelectedListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.tv_rigth_1)
    TextView tv_rigth_1;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_remind)
    SwitchView ivRemind;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wrong_hint)
    TextView tv_wrong_hint;

    /**
     * Dialog from the LoadingDialog singleton, kept so hideLoading can dismiss it.
     */
    private Dialog loading;

    /**
     * Whether the review reminder is on; loaded from preferences in initData, flipped by the
     * switch, and written back after every change.
     */
    private boolean isReview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;

    /**
     * Weekday buttons of the time dialog, looked up again each time showTimeDialog inflates a new
     * layout; tv1 is Monday through tv7 Sunday.
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;


    private EasyDialog easyDialog;
    /**
     * Hour picker and minute picker; onItemSelected tells them apart by reference to
     * wheelPicker_1.
     */
    private WheelPicker wheelPicker_1, wheelPicker_2;

    /**
     * Working copy of the picked time while the dialog is open; copied into the presenter only by
     * the confirm button, so cancel leaves the saved time unchanged.
     */
    private String hours, minutes;


    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_time)
    LinearLayout rlTime;
    @BindView(R.id.rl_go_alarm)
    RelativeLayout rlAlarm;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Selection state of the seven weekday buttons, index 0 Monday to 6 Sunday, kept in step with
     * the names in the presenter's review-time list.
     */
    private boolean[] isSelect = {false, false, false, false, false, false, false};

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Adapter of the due-subject dialog; set to null when that dialog is closed with its close or
     * cancel button.
     */
    private BaseRecyclerAdapter<WrongTopicSubjectBean.SubjectsBean> adapter;

    /**
     * Subjects due for review, replaced wholesale by setReviewData and read when the subject
     * dialog is built.
     */
    List<WrongTopicSubjectBean.SubjectsBean> listData = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWrongTopicSubjectListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .wrongTopicSubjectListModule(new WrongTopicSubjectListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_wrong_topic_subject_list, null, false);
    }

    @Override
    protected void initData() {
        tv_rigth_1.setVisibility(View.VISIBLE);
        tv_rigth_1.setText("错题报告");
        ivRigth1.setVisibility(View.GONE);
        ivRigth1.setImageResource(R.mipmap.ctzhaoxiang_two);
        showLoadingLayout();
        // A stored -1 is shown as 0 in the total count text below.
        int num = SPUtils.getInstance(mApplication).getInt("CUOTI_NUM");
        if (num == -1) num = 0;
        // The grade name comes from the stored "grade_id", so the hint names the grade whose
        // questions are listed.
        tv_wrong_hint.setText("总收录" + num + "题，以下只显示本学年(" + GradeUtil.getGradeName(SPUtils.getInstance(mApplication).getString("grade_id")) + ")的错题：");

        // Without a stored value isReview keeps its default false, so a first launch shows the
        // reminder off.
        if (SPUtils.getInstance(mActivity).contains("is_review")) {
            isReview = SPUtils.getInstance(mActivity).getBoolean("is_review");
        }

        // The switch, the time text colour and the presenter flag are set together so they always
        // agree; the same three steps are repeated in the switch and confirm handlers.
        if (isReview) {
            ivRemind.setOpened(true);
            tvTime.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
            tvDate.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
            mPresenter.setFlag(true);
        } else {
            ivRemind.setOpened(false);
            tvTime.setTextColor(UiUtils.getColor(R.color.sky_text_secondary));
            tvDate.setTextColor(UiUtils.getColor(R.color.sky_text_secondary));
            mPresenter.setFlag(false);
        }
        // The adapter is set up before data is requested, so the presenter has a list to fill when
        // the data arrives.
        mPresenter.initAdapter();
        mPresenter.initData();
        tvTitle.setText("错题本");
        initRecyclerView();

        // The horizontal list receives the presenter's WhyBean adapter through
        // setAdapter(BaseAdapter).
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // setTime reads the presenter's selected hour and minute, so it runs after the presenter
        // has been initialised above.
        setTime();

    }

    @Override
    protected void onResume() {
        // Data is reloaded each time the screen comes back to the front, for example after
        // returning from the upload or web screens.
        mPresenter.onRefresh();
        super.onResume();
    }

    private void initRecyclerView() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first position fills the whole row and every later item takes one of the two
                // columns: position 0 spans 2, then positions 1 and 2 share the next row, 3 and 4
                // the one after.
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.sky_primary, R.color.sky_background, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.sky_primary, R.color.sky_background, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // Pull-to-refresh calls back into onRefresh below.
        mRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setAdapter(BaseAdapter<WhyBean> adapter) {
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void stopRefresh() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void onRefresh() {
        // When isConnected() returns true the refresh indicator is closed at once and the
        // presenter is not asked to reload.
        if (isConnected()) {
            mRecyclerView.refreshComplete(10);
            return;
        }

        mPresenter.onRefresh();
    }

    @Override
    public void setNum(int num) {
        // Concatenating with an empty string turns the count into text, so setText(CharSequence)
        // is used rather than the resource-id overload.
        tvNum.setText(num + "");
    }

    /**
     * Shows the selected hour in a 12-hour style: up to 12 it is labelled morning and printed as
     * stored, above 12 it is labelled afternoon with 12 subtracted and a leading zero added below
     * 10. Example: "15" and "30" give 15-12 = 3, shown as "03:30"; "12" stays "12" under the
     * morning label.
     */
    public void setTime() {
        if (Integer.valueOf(mPresenter.getSelectHours()) <= 12) {
            tvDate.setText("上午 ");
            tvTime.setText(mPresenter.getSelectHours() + ":" + mPresenter.getSelectMinutes());
        } else {
            int hous = Integer.valueOf(mPresenter.getSelectHours()) - 12;
            tvDate.setText("下午 ");
            tvTime.setText((hous < 10 ? ("0" + hous) : hous) + ":" + mPresenter.getSelectMinutes());
        }
    }


    /**
     * The ids bound here are the screen's own views; the weekday, cancel and confirm ids handled
     * in the same switch are attached by hand in showTimeDialog.
     */
    @OnClick({R.id.fab_upload_error, R.id.iv_back, R.id.iv_remind, R.id.rl_go_alarm, R.id.tv_rigth_1, R.id.rl_time, R.id.rl_start, R.id.iv_rigth_1})

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {

            case R.id.tv_rigth_1:
                //错题报告
                bundle = new Bundle();
                // The web screen receives its type and address through the bundle; request code 0
                // makes launchActivity start it without expecting a result.
                bundle.putInt("type", WebActivity.WEB);
                bundle.putString("url", "https://www.app.example/p-cuotiben/learningReport");
                launchActivity(WebActivity.class, bundle, 0);

                break;

            case R.id.fab_upload_error:
                //手动上传错题

                bundle = new Bundle();
                bundle.putString("home", "1");
                launchActivity(UploadWrongTopicActivity.class, bundle, 0);

                break;

            case R.id.iv_back:
                // isFastClick() returning true drops a repeated tap so the screen is not closed
                // twice.
                if (isFastClick())
                    return;

                killMyself();

                break;

            // Toggles the reminder. Turning it off cancels alarm ids 0 through 7. Turning it on
            // sets either one daily alarm or one alarm per selected weekday.
            case R.id.iv_remind:
                if (isReview) {
                    isReview = false;
                    ivRemind.setOpened(false);
                    tvTime.setTextColor(UiUtils.getColor(R.color.sky_text_secondary));
                    tvDate.setTextColor(UiUtils.getColor(R.color.sky_text_secondary));
                    mPresenter.setFlag(false);
                    // The loop runs for 0 to 7 inclusive, eight ids in all.
                    for (int i = 0; i <= 7; i++) {
                        AlarmManagerUtil.cancelAlarm(this, i);
                    }
                } else {
                    isReview = true;
                    ivRemind.setOpened(true);
                    tvTime.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                    tvDate.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                    mPresenter.setFlag(true);
                    // Entries with an empty name are unselected days and are counted in num; named
                    // entries are kept in newList for per-day alarms.
                    List<WhyBean> newList = new ArrayList<>();
                    int num = 0;
                    for (WhyBean bean : mPresenter.getReviewTimeList()) {
                        if (TextUtils.isEmpty(bean.getName())) {
                            num++;
                        } else {
                            newList.add(bean);
                        }
                    }
                    // num is 0 only when none of the seven entries has an empty name, that is,
                    // when every day is picked, and then a single alarm replaces seven separate
                    // ones.
                    if (num == 0) {
                        //每天都有,设置提醒
                        AlarmManagerUtil.setAlarm(this, 1, Integer.valueOf(mPresenter.getSelectHours()), Integer.valueOf(mPresenter.getSelectMinutes()), 0, 0, "错题复习", 0);
                    } else {
                        //选择的日子(1,2,3,4,5,6,7)
                        for (int i = 0; i < newList.size(); i++) {
                            AlarmManagerUtil.setAlarm(this, 2, Integer.parseInt(mPresenter.getSelectHours()), Integer.parseInt(mPresenter.getSelectMinutes()), i, parseRepeat(newList.get(i).getName()), "错题复习", 0);
                        }
                    }
                }
                // The presenter refreshes its list display and the new state is stored, so
                // initData restores it on the next visit.
                mPresenter.notifyDataSetChanged();
                SPUtils.getInstance(mActivity).put("is_review", isReview);
                break;

            case R.id.rl_go_alarm:
                jumpAlarm();
                break;

            case R.id.rl_start:
                if (isFastClick())
                    return;
                // The subject dialog is offered only when the presenter reports a count above
                // zero; otherwise the user gets a message saying there are no review questions
                // today.
                if (mPresenter.getNum() > 0)
                    showSubjectDialog();
                else
                    showMessage("您今日没有复习题");
                break;

            case R.id.rl_time:
                if (isFastClick())
                    return;
                showTimeDialog();
                break;

            // Each weekday button flips its isSelect slot and replaces the matching slot of the
            // presenter's review-time list: an empty name means unselected and the weekday name
            // means selected, while the number 1 to 7 stays the same in both cases. These changes
            // go straight into the presenter's list, so closing the dialog with cancel does not
            // undo them.
            case R.id.tv_1:
                if (isSelect[0]) {
                    isSelect[0] = false;
                    mPresenter.getReviewTimeList().set(0, new WhyBean(1, ""));
                    setColor(tv1, false);
                } else {
                    isSelect[0] = true;
                    mPresenter.getReviewTimeList().set(0, new WhyBean(1, "周一"));
                    setColor(tv1, true);
                }
                break;
            case R.id.tv_2:
                if (isSelect[1]) {
                    isSelect[1] = false;
                    mPresenter.getReviewTimeList().set(1, new WhyBean(2, ""));
                    setColor(tv2, false);
                } else {
                    isSelect[1] = true;
                    mPresenter.getReviewTimeList().set(1, new WhyBean(2, "周二"));
                    setColor(tv2, true);
                }
                break;
            case R.id.tv_3:
                if (isSelect[2]) {
                    isSelect[2] = false;
                    mPresenter.getReviewTimeList().set(2, new WhyBean(3, ""));
                    setColor(tv3, false);
                } else {
                    isSelect[2] = true;
                    mPresenter.getReviewTimeList().set(2, new WhyBean(3, "周三"));
                    setColor(tv3, true);
                }
                break;
            case R.id.tv_4:
                if (isSelect[3]) {
                    isSelect[3] = false;
                    mPresenter.getReviewTimeList().set(3, new WhyBean(4, ""));
                    setColor(tv4, false);
                } else {
                    isSelect[3] = true;
                    mPresenter.getReviewTimeList().set(3, new WhyBean(4, "周四"));
                    setColor(tv4, true);
                }
                break;
            case R.id.tv_5:
                if (isSelect[4]) {
                    isSelect[4] = false;
                    mPresenter.getReviewTimeList().set(4, new WhyBean(5, ""));
                    setColor(tv5, false);
                } else {
                    isSelect[4] = true;
                    mPresenter.getReviewTimeList().set(4, new WhyBean(5, "周五"));
                    setColor(tv5, true);
                }
                break;
            case R.id.tv_6:
                if (isSelect[5]) {
                    isSelect[5] = false;
                    mPresenter.getReviewTimeList().set(5, new WhyBean(6, ""));
                    setColor(tv6, false);
                } else {
                    isSelect[5] = true;
                    mPresenter.getReviewTimeList().set(5, new WhyBean(6, "周六"));
                    setColor(tv6, true);
                }
                break;
            case R.id.tv_7:
                if (isSelect[6]) {
                    isSelect[6] = false;
                    mPresenter.getReviewTimeList().set(6, new WhyBean(7, ""));
                    setColor(tv7, false);
                } else {
                    isSelect[6] = true;
                    mPresenter.getReviewTimeList().set(6, new WhyBean(7, "周日"));
                    setColor(tv7, true);
                }
                break;
            case R.id.tv_cancel:
                if (isFastClick())
                    return;
                // easyDialog is null until showTimeDialog has run once.
                if (easyDialog != null)
                    easyDialog.dismiss();
                break;
            case R.id.tv_confirm:
                if (isFastClick())
                    return;
                // The picked hour and minute are stored in the presenter and saved before setTime
                // redraws the label, so the label shows the new time.
                mPresenter.notifyDataSetChanged();
                mPresenter.setSelectHours(hours);
                mPresenter.setSelectMinutes(minutes);
                mPresenter.save();
                setTime();
                if (easyDialog != null)
                    easyDialog.dismiss();
                // A new time makes the existing alarms outdated, so the reminder is switched off,
                // alarm ids 0 through 7 are cancelled and the off state is stored. The message
                // asks the user to switch the reminder on again, which sets alarms at the new
                // time.
                isReview = false;
                ivRemind.setOpened(false);
                tvTime.setTextColor(UiUtils.getColor(R.color.sky_text_secondary));
                tvDate.setTextColor(UiUtils.getColor(R.color.sky_text_secondary));
                mPresenter.setFlag(false);
                for (int i = 0; i <= 7; i++) {
                    AlarmManagerUtil.cancelAlarm(this, i);
                }


                SPUtils.getInstance(mActivity).put("is_review", isReview);
                showMessage("您已经更换提醒时间,请重新打开提醒");
                break;

        }
    }

    /**
     * Builds a new time dialog on every call, anchored to the bound view, with an hour wheel, a
     * minute wheel and seven weekday buttons, and sets each control to the presenter's current
     * values.
     */
    private void showTimeDialog() {
        View rootView = getLayoutInflater().inflate(R.layout.layout_time_dialog, null);
        easyDialog = new EasyDialog(this)
                // layout
                .setLayout(rootView)
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                // 根据目标view定位
                .setLocationByAttachedView(view)
                // 动画
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        wheelPicker_1 = rootView.findViewById(R.id.wheel_1);
        wheelPicker_2 = rootView.findViewById(R.id.wheel_2);
        wheelPicker_1.setVisibleItemCount(6);
        wheelPicker_2.setVisibleItemCount(6);
        wheelPicker_1.setOnItemSelectedListener(this);
        wheelPicker_2.setOnItemSelectedListener(this);


        wheelPicker_1.setData(mPresenter.getHours());
        wheelPicker_2.setData(mPresenter.getMinutes());
        // Each wheel starts at the index of the presenter's current value, found by string
        // equality. If the value is missing from the list the index stays 0. Example: a selected
        // hour "08" in a list "00".."23" gives position 8.
        int position_1 = 0, position_2 = 0;
        for (int i = 0; i < mPresenter.getHours().size(); i++) {
            if (mPresenter.getSelectHours().equals(mPresenter.getHours().get(i))) {
                position_1 = i;
                break;
            }
        }
        for (int i = 0; i < mPresenter.getMinutes().size(); i++) {
            if (mPresenter.getSelectMinutes().equals(mPresenter.getMinutes().get(i))) {
                position_2 = i;
                break;
            }
        }
        // The working copy starts from the saved values, so pressing confirm without moving a
        // wheel keeps the time unchanged.
        hours = mPresenter.getSelectHours();
        minutes = mPresenter.getSelectMinutes();
        wheelPicker_1.setSelectedItemPosition(position_1);
        wheelPicker_2.setSelectedItemPosition(position_2);

        tv1 = rootView.findViewById(R.id.tv_1);
        tv2 = rootView.findViewById(R.id.tv_2);
        tv3 = rootView.findViewById(R.id.tv_3);
        tv4 = rootView.findViewById(R.id.tv_4);
        tv5 = rootView.findViewById(R.id.tv_5);
        tv6 = rootView.findViewById(R.id.tv_6);
        tv7 = rootView.findViewById(R.id.tv_7);

        //之前存好所有选择框状态
        for (WhyBean bean : mPresenter.getReviewTimeList()) {
            if ("周一".equals(bean.getName())) {
                isSelect[0] = true;
                setColor(tv1, true);
            } else if ("周二".equals(bean.getName())) {
                isSelect[1] = true;
                setColor(tv2, true);
            } else if ("周三".equals(bean.getName())) {
                isSelect[2] = true;
                setColor(tv3, true);
            } else if ("周四".equals(bean.getName())) {
                isSelect[3] = true;
                setColor(tv4, true);
            } else if ("周五".equals(bean.getName())) {
                isSelect[4] = true;
                setColor(tv5, true);
            } else if ("周六".equals(bean.getName())) {
                isSelect[5] = true;
                setColor(tv6, true);
            } else if ("周日".equals(bean.getName())) {
                isSelect[6] = true;
                setColor(tv7, true);
            }
        }

        // Cancel and confirm are routed to this activity's onClick, where the tv_cancel and
        // tv_confirm cases handle them.
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
    }

    /**
     * Selected buttons get the blue rounded background with on-primary text; unselected ones get
     * the grey rounded background with primary text.
     */
    public void setColor(TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setBackgroundResource(R.drawable.blue_round);
            tv.setTextColor(UiUtils.getColor(R.color.sky_on_primary));
        } else {
            tv.setBackgroundResource(R.drawable.gray_round_white);
            tv.setTextColor(UiUtils.getColor(R.color.sky_text_primary));
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Any picker other than the hour wheel is treated as the minute wheel; the data object's
        // toString() is stored as the value.
        if (picker == wheelPicker_1) {
            hours = data.toString();
        } else {
            minutes = data.toString();
        }

    }
//展示 loading


    @Override
    public void showLoading(String msg) {
        // The dialog is taken from the LoadingDialog singleton with the given message, and false
        // is passed as its third argument.
        loading = LoadingDialog.getInstance().init(this, msg, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The singleton is destroyed even when no dialog is showing, so the next showLoading
        // builds a new one.
        LoadingDialog.destroyLoadingInstance();
    }


    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    /**
     * 跳转Activity
     *
     * @param activityClass  activityClass
     * @param bundle         要携带的数据
     * @param requestCode    requestCode
     */

    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        // A bundle and a positive request code decide the start method. With both, the screen is
        // started for a result with extras. With only a bundle it is started through UiUtils with
        // extras. With only a code it is started for a result without extras. With neither it is a
        // plain start. Every call in this class passes 0, so it never waits for a result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }


    /**
     * 杀死自己
     */

    @Override
    public void killMyself() {
        // The presenter is released before finishing so it does not outlive the screen.
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // Reloading puts the layout back into this state and asks the presenter for fresh data.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.onRefresh();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String error) {
        // Only this method checks loadingLayout for null, so it also works when called after the
        // views are gone.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(error);

        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }


    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    /**
     * Turns a weekday name into 2 to 7 for Tuesday to Sunday. Monday and any other text fall
     * through to 1. Example: "周五" returns 5.
     */
    private int parseRepeat(String str) {
        switch (str) {
            case "周二":
                return 2;
            case "周三":
                return 3;
            case "周四":
                return 4;
            case "周五":
                return 5;
            case "周六":
                return 6;
            case "周日":
                return 7;
        }
        return 1;
    }

    //跳转闹钟界面
    private void jumpAlarm() {
        // Opens the system alarm list with the standard AlarmClock action.
        Intent openClockIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        startActivity(openClockIntent);
    }

    @Override
    public void setReviewData(List<WrongTopicSubjectBean.SubjectsBean> listData) {
        // Only the reference is kept; the subject dialog built later reads whatever list was set
        // last.
        this.listData = listData;
    }

    /**
     * Shows a bottom sheet listing due subjects with their review counts and icons. Tapping a
     * subject opens its exercise card page and closes the sheet.
     */
    private void showSubjectDialog() {
        final View bottomDialogView = LayoutInflater.from(this).inflate(R.layout.layout_wrong_subject_popup, null);
        //初始化Dialog,第一个参数为上下文，第二个是样式
        final Dialog bottomDialog = new Dialog(this, R.style.MyDialog);
        bottomDialog.setContentView(bottomDialogView);

        Window window = bottomDialog.getWindow();
        if (window != null) {
            // The window sits at the bottom at full width, with a transparent background and the
            // screen behind dimmed by 0.4.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.4f);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }
        TextView titleView = bottomDialogView.findViewById(R.id.tvInput);
        titleView.setText("待复习科目");//设置标题

        RecyclerView lvList = bottomDialogView.findViewById(R.id.lv_list);//item列表
        bottomDialogView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter = null;
                bottomDialog.dismiss();
            }
        });
        TextView cancelView = bottomDialogView.findViewById(R.id.btn_cancel);
        // The cancel button is optional in this layout, so its listener is added only when the
        // view is found.
        if (null != cancelView) {

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter = null;
                    bottomDialog.dismiss();
                }
            });
        }

        lvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<WrongTopicSubjectBean.SubjectsBean>(listData) {
            @Override
            public void convert(BaseRecyclerAdapter.BaseVH holder, final int position, final WrongTopicSubjectBean.SubjectsBean data, int itemViewType) {
                TextView labelView = holder.getView(R.id.tv_label);
                ImageView imageView = holder.getView(R.id.iv_logo);
                // Each row shows the subject name followed by its review count in brackets, for
                // example a name with count 3 reads "name(3)".
                labelView.setText(data.getName() + "(" + data.getReviewNum() + ")");
                // Glide loads the icon with the application context rather than this activity.
                Glide.with(getApplicationContext()).load(data.getIcon()).into(imageView);
                holder.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转卡片列表
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WebActivity.WEB);
                        // The card page address is Api.WEBURL followed by a fixed path and the
                        // subject id.
                        bundle.putString("url", Api.WEBURL + "p-cuotiben/exerciseCard/" + data.getId());
                        launchActivity(WebActivity.class, bundle, 0);
                        bottomDialog.dismiss();
                    }
                });

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.content_dialog_item;
            }
        };
        lvList.setAdapter(adapter);

        // Tapping outside the sheet also closes it; unlike the two buttons, this way does not
        // clear the adapter field.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

}
