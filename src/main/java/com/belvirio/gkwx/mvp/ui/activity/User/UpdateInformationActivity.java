/*
 * Shows and edits one user's profile: avatar, nickname, real name, sex, region, detailed address,
 * identity (student "1" or teacher "3"), grade and taught stage with subject. The boolean extra
 * "isMy" picks one of two layouts: the personal-info layout asks the presenter for server data,
 * which comes back through setUserData, while the bind-info layout is filled from intent extras
 * and SharedPreferences. Each editable row opens a bottom dialog after storing a code in the
 * shared field type. The wheel listener keeps province, city, district, grade, teachgender and
 * subject current, and the tv_confirm branch of onClick reads type and these fields to build the
 * map sent through mPresenter.uploadUsers. Every way out of the page calls toMsgCenter and then
 * killMyself.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.ToastUtils;
import com.nordeza.common.utils.PermissionUtils;
import com.nordeza.common.utils.android10.UImage;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.GradeData;
import com.belvirio.gkwx.app.pop.TeacherVipExperiencePopup;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.di.component.DaggerUpdateInformationComponent;
import com.belvirio.gkwx.di.module.UpdateInformationModule;
import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.TeacherInfoBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.UserInfoBean;
import com.belvirio.gkwx.mvp.presenter.User.UpdateInformationPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.adapter.SelectGradeAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.jess.arms.utils.GlideCircleTransform;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.xedittext.XEditText;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * One instance acts as the click listener for the ButterKnife-bound rows and for every view inside
 * the bottom dialogs, and as the item listener for all six wheel pickers. Handlers tell sources
 * apart by view id or picker identity.
 */
public class UpdateInformationActivity extends WEActivity<UpdateInformationPresenter> implements UpdateInformationContract.View, WheelPicker.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_rigth_1)
    TextView tvRigth;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_two)
    RelativeLayout ivBackTwo;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.general_top)
    RelativeLayout general;
    @BindView(R.id.general_top_two)
    RelativeLayout generalTwo;
    @BindView(R.id.bind_info_student_btn)
    Button studentBtn;
    @BindView(R.id.bind_info_teacher_btn)
    Button teacherBtn;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.bt_submit)
    Button submitBtn;
    @BindView(R.id.rl_grade)
    RelativeLayout rlGrade;
    @BindView(R.id.rl_grade_two)
    LinearLayout rlGradeTwo;
    @BindView(R.id.rl_subject)
    LinearLayout rlSubject;
    @BindView(R.id.rl_id)
    RelativeLayout rlId;
    @BindView(R.id.bind_info_ll)
    LinearLayout llBindInfo;
    @BindView(R.id.person_info_ll)
    LinearLayout llPersionInfo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_grade_two)
    TextView tvGradeTwo;
    @BindView(R.id.grade_lable_tv)
    TextView gradeLabeTv;
    @BindView(R.id.grade_line)
    View gradeLine;
    @BindView(R.id.subject_lable_tv)
    TextView subjectLableTv;
    @BindView(R.id.subject_line)
    View subjectLine;
    @BindView(R.id.tv_teachgender1)
    TextView tvTeachgender1;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_finish_nick)
    ImageView iv_finish_nick;

    @BindView(R.id.iv_select_sex)
    ImageView iv_select_sex;

    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.iv_icon_two)
    ImageView ivIconTwo;

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_finish_region)
    ImageView iv_finish_region;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_select_realname)
    ImageView iv_select_realname;

    @BindView(R.id.tv_name_two)
    TextView nameTv;

    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rl_sex;
    @BindView(R.id.iv_select_identity)
    ImageView iv_select_identity;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.tv_teachgender)
    TextView tvTeachgender;

    @BindView(R.id.ll_teacher1)
    LinearLayout llTeacher1;

    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.subject_tv)
    TextView subjectTv;


    @BindView(R.id.tv_address)
    TextView tvAddress;


    @BindView(R.id.divider_uid_nick)
    View dividerUidNick;
    @BindView(R.id.divider_nick_region)
    View dividerNickRegion;
    @BindView(R.id.divider_name_sex)
    View dividerNameSex;
    @BindView(R.id.divider_sex_identity)
    View dividerSexIdentity;
    @BindView(R.id.divider_identity_grade)
    View dividerIdentityGrade;
    @BindView(R.id.divider_account_mobile)
    View dividerAccountMobile;
    /**
     * Holds the most recently shown bottom dialog. showBottomDialog overwrites it and dismiss()
     * only closes this one, so only one bottom dialog can be closed through it at a time.
     */
    private Dialog easyDialog;
    private boolean isMy;
    private RxPermissions mRxPermissions;
    /**
     * Set just before a dialog opens and read later by the tv_one, tv_two and tv_confirm branches
     * of onClick. Those branches give meaning to the codes 0 to 7 and 9.
     */
    private int type;//0:修改头像 1:修改昵称 2:修改真实姓名 3:修改性别 4:修改年级 5:修改地址 6:修改详细地址 7:修改教授科目 9:修改身份
    /**
     * Holds "1" or "3" as a string. It is read from preferences in initData, then overwritten by
     * the identity buttons, by changeUserType and by setUserData. changeUI and the exit checks
     * compare it with string equality.
     */
    private String identity; //1:学生 3:老师
    /**
     * Request parameters for mPresenter.uploadUsers, reused across uploads. Only the tv_confirm
     * branch clears it, so keys added by the sex, identity or grid-grade paths stay until the next
     * confirm. killMyself sets it to null.
     */
    private Map<String, String> map;
    private Bundle bundle;
    private String grade, mobile;
    private String teachgender, subject;
    /**
     * sextype is 1 for boy and 2 for girl. At 0, updateSex preselects nothing. teachGradeId and
     * teachSubjectId are the numeric stage and subject ids sent as teachGrade and teachSubject.
     */
    private int sextype, teachGradeId, teachSubjectId;

    private XEditText editText;
    /**
     * Written by setData, by updateRegion (first entries) and by onItemSelected as the wheels
     * move. The confirm branch for type 5 reads them.
     */
    private String province, city, district;//地址
    RecyclerView grade_select_rv, grade_select_rv_high;
    /**
     * Pickers 1 to 3 are province, city and district, picker 4 is grade, and pickers 6 and 7 are
     * teaching stage and subject. Each is reassigned whenever its dialog is inflated, and
     * onItemSelected tells them apart by reference.
     */
    private WheelPicker wheelPicker_1, wheelPicker_2, wheelPicker_3, wheelPicker_4, wheelPicker_6, wheelPicker_7;

    public TextView tv_confirm;
    public String pageName = "个人信息页";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects mPresenter,
        // which initData and the click handlers use.
        DaggerUpdateInformationComponent
                .builder()
                .appComponent(appComponent)
                .updateInformationModule(new UpdateInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates without a parent (null root, attach false), so the base activity decides where
        // the returned view is placed.
        return LayoutInflater.from(this).inflate(R.layout.activity_update_information, null, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end in onPause use the same pageName, so the analytics library can
        // pair them as one page visit.
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData() {
        mRxPermissions = new RxPermissions(this);

        bundle = getIntent().getExtras();

        // Read before the mode branch so changeUI and the exit checks have an identity even when
        // the server data has not arrived.
        identity = SPUtils.getInstance(this).getString("identity");

        // When the extra is absent, isMy stays false and the bind-info layout is used.
        if (bundle != null && bundle.containsKey("isMy")) {
            isMy = bundle.getBoolean("isMy");
        }
        // A fresh map on each call, including the re-run triggered through refreshList.
        map = new HashMap<>();

        if (isMy) {
            general.setVisibility(View.GONE);
            generalTwo.setVisibility(View.VISIBLE);

            llPersionInfo.setVisibility(View.VISIBLE);
            llBindInfo.setVisibility(View.GONE);
            tvTitleTwo.setText(getString(R.string.own_info));

            llMy.setVisibility(View.VISIBLE);
            ivIdentity.setVisibility(View.VISIBLE);

            //个人信息更改页面从服务器获取数据
            mPresenter.getUserData();
        } else {
            general.setVisibility(View.VISIBLE);
            generalTwo.setVisibility(View.GONE);

            llBindInfo.setVisibility(View.VISIBLE);
            llPersionInfo.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.perfect_info));
            ivBack.setVisibility(View.GONE);
            tvRigth.setVisibility(View.GONE);
            tvClose.setVisibility(View.GONE);

            // Bind-info mode loads nothing over the network, so the success layout is shown
            // straight after the local data is filled in.
            setData();//设置个人信息更改页的数据

            showSuccessLayout();
        }
    }


    /**
     * 接收传递过来的个人信息数据，赋值后展示在页面上
     */
    private void setData() {
        if (bundle != null) {
            if (bundle.containsKey("name")) {
                tvNick.setText(bundle.getString("name"));
            }
            if (bundle.containsKey("icon")) {
                setImageUrl(bundle.getString("icon"));
            }
        }
        //拿到的是该用户的地址
        String addr = "";
        // The address comes from preferences, not from the extras.
        province = SPUtils.getInstance(this).getString("province");
        city = SPUtils.getInstance(this).getString("city");
        district = SPUtils.getInstance(this).getString("district");
        if (!TextUtils.isEmpty(province)) {//判断当前地址是市 还是省份
            // For the four municipalities the province also acts as the city. Example: province P
            // (one of the four) with district D gives the label "P - D" and the map {province: P,
            // city: P, area: D}. Any other province gives "P - C - D" with city C.
            if (getString(R.string.shanghai).equals(province) || getString(R.string.tianjin).equals(province) || getString(R.string.beijing).equals(province) || getString(R.string.chongqin).equals(province)) {
                addr = province + " - " + district;
                map.put("province", province);
                map.put("city", province);
                map.put("area", district);
            } else {
                addr = province + " - " + city + " - " + district;
                map.put("province", province);
                map.put("city", city);
                map.put("area", district);
            }

            // Sends the stored address with the flag false, where every user-triggered edit passes
            // true. It runs only when a province is stored.
            mPresenter.uploadUsers(map, false);
        }
        // With no stored province, addr stays "", so changeUI hides the region text and shows its
        // marker icon.
        tvRegion.setText(addr);

        //年级
        grade = SPUtils.getInstance(this).getString("grade");
        tvGrade.setText(grade);

        changeUI();
    }

    /**
     * 根据身份决定显示哪个年级选择，根据身份调整相关布局元素
     */
    private void changeUI() {
        // The first block sets the right-hand text, grade row, teacher row and identity label. The
        // second block styles the bind-info buttons and grade or subject sections. Any identity
        // other than "1" or "3" leaves both untouched.
        if ("1".equals(identity)) {
            tvRigth.setText(R.string.finish);
            rlGrade.setVisibility(View.VISIBLE);
            llTeacher1.setVisibility(View.GONE);
            identity(getString(R.string.student));
        } else if ("3".equals(identity)) {
            tvRigth.setText(R.string.finish);
            rlGrade.setVisibility(View.GONE);
            llTeacher1.setVisibility(View.VISIBLE);
            identity(getString(R.string.teacher_jiao));
        }

        //切换学生老师信息后调整相应布局颜色与字体
        if ("1".equals(identity)) {
            submitBtn.setText(R.string.finish);
            gradeLabeTv.setVisibility(View.VISIBLE);
            rlGradeTwo.setVisibility(View.VISIBLE);
            gradeLine.setVisibility(View.VISIBLE);
            studentBtn.setBackgroundResource(R.drawable.bind_info_select_bg);
            studentBtn.setTextColor(UiUtils.getColor(R.color.c_f));
            teacherBtn.setBackgroundResource(R.drawable.bind_info_unselect_bg);
            teacherBtn.setTextColor(UiUtils.getColor(R.color.c_646464));
            subjectLableTv.setVisibility(View.GONE);
            rlSubject.setVisibility(View.GONE);
            subjectLine.setVisibility(View.GONE);
        } else if ("3".equals(identity)) {
            submitBtn.setText(R.string.finish);
            gradeLabeTv.setVisibility(View.GONE);
            rlGradeTwo.setVisibility(View.GONE);
            gradeLine.setVisibility(View.GONE);
            subjectLableTv.setVisibility(View.VISIBLE);
            rlSubject.setVisibility(View.VISIBLE);
            subjectLine.setVisibility(View.VISIBLE);
            studentBtn.setBackgroundResource(R.drawable.bind_info_unselect_bg);
            teacherBtn.setBackgroundResource(R.drawable.bind_info_select_bg);
            studentBtn.setTextColor(UiUtils.getColor(R.color.c_646464));
            teacherBtn.setTextColor(UiUtils.getColor(R.color.c_f));
        }

        // For each profile row, an empty value hides the text and shows the marker icon instead,
        // and a non-empty value does the reverse. setUserData repeats these five checks after
        // loading server data. Nickname and real name are trimmed before the test; the others are
        // not.
        if (tvNick.getText().toString().trim().equals("")) {
            tvNick.setVisibility(View.GONE);
            iv_finish_nick.setVisibility(View.VISIBLE);
        } else {
            tvNick.setVisibility(View.VISIBLE);
            iv_finish_nick.setVisibility(View.GONE);
        }

        if (tvRegion.getText().toString().equals("")) {
            tvRegion.setVisibility(View.GONE);
            iv_finish_region.setVisibility(View.VISIBLE);
        } else {
            tvRegion.setVisibility(View.VISIBLE);
            iv_finish_region.setVisibility(View.GONE);
        }

        if (tvName.getText().toString().trim().equals("")) {
            tvName.setVisibility(View.GONE);
            iv_select_realname.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            iv_select_realname.setVisibility(View.GONE);
        }

        if (tvSex.getText().toString().equals("")) {
            tvSex.setVisibility(View.GONE);
            iv_select_sex.setVisibility(View.VISIBLE);
        } else {
            tvSex.setVisibility(View.VISIBLE);
            iv_select_sex.setVisibility(View.GONE);
        }

        if (tvIdentity.getText().toString().equals("")) {
            tvIdentity.setVisibility(View.GONE);
            iv_select_identity.setVisibility(View.VISIBLE);
        } else {
            tvIdentity.setVisibility(View.VISIBLE);
            iv_select_identity.setVisibility(View.GONE);
        }

        updateDividers();
    }

    /**
     * 根据当前显示配置分割线，保证相邻条目间分隔样式一致
     */
    private void updateDividers() {
        // Every divider is shown except the one between identity and grade. That one follows
        // rlGrade's visibility, so it is hidden whenever the grade row is hidden for a teacher.
        if (dividerUidNick != null) {
            dividerUidNick.setVisibility(View.VISIBLE);
        }
        if (dividerNickRegion != null) {
            dividerNickRegion.setVisibility(View.VISIBLE);
        }
        if (dividerNameSex != null) {
            dividerNameSex.setVisibility(View.VISIBLE);
        }
        if (dividerSexIdentity != null) {
            dividerSexIdentity.setVisibility(View.VISIBLE);
        }
        if (dividerIdentityGrade != null) {
            dividerIdentityGrade.setVisibility(rlGrade.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
        if (dividerAccountMobile != null) {
            dividerAccountMobile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the identity field: this only sets the label text and shows the user
     * id from preferences, and leaves the field alone.
     */
    private void identity(String identity) {
        tvIdentity.setText(identity);
        tvId.setText(SPUtils.getInstance(this).getUserId());
    }

    @Subscriber(tag = "home")
    @Override
    public void refreshList(Message message) {
        if (message.what == 1) {
            initData();
        }
    }

    @OnClick({R.id.rl_icon, R.id.rl_nick, R.id.rl_name, R.id.rl_sex, R.id.rl_grade,
            R.id.rl_identity, R.id.rl_account, R.id.bind_info_student_btn, R.id.bind_info_teacher_btn, R.id.rl_teachgender,
            R.id.rl_teachgender1, R.id.tv_rigth_1, R.id.bt_submit, R.id.tv_name_two, R.id.iv_back_two, R.id.iv_back, R.id.iv_icon_two, R.id.rl_subject,
            R.id.rl_grade_two, R.id.rl_address, R.id.rl_region, R.id.rl_update_mobile})
    @Override
    public void onClick(View v) {
        //如果快速点击，则不处理点击事件
        if (isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.bt_submit:
                // A student needs a grade and a teacher needs a subject before leaving. Any other
                // identity makes submit do nothing.
                if ("1".equals(identity)) {
                    if (TextUtils.isEmpty((tvGradeTwo.getText().toString().trim()))) {
                        showMessage(getString(R.string.select_grade));
                        return;
                    }
                    toMsgCenter();
                    killMyself();
                } else if ("3".equals(identity)) {
                    if (TextUtils.isEmpty(subjectTv.getText())) {
                        showMessage("请选择您的授课学段和授课科目");
                        return;
                    }
                    toMsgCenter();
                    killMyself();
                }
                break;
            case R.id.iv_back_two:
            case R.id.iv_back:
                // Mirrors onKeyDown. A teacher in personal mode without a taught subject is
                // blocked with a toast. Otherwise, missing sex, real name or region opens the
                // leave-confirmation dialog instead of closing.
                if (isMy && "3".equals(identity) && TextUtils.isEmpty(tvTeachgender1.getText())) {
                    UiUtils.makeText("请选择您的授课学段和授课科目!");
                    break;
                }
                if (TextUtils.isEmpty(tvSex.getText()) || TextUtils.isEmpty(tvName.getText()) || TextUtils.isEmpty(tvRegion.getText())) {
                    showBackHint();
                    break;
                }
                toMsgCenter();
                killMyself();
                break;
            case R.id.tv_rigth_1:
                // Students leave at once, while teachers need the taught-subject label filled
                // first.
                if ("1".equals(identity)) {
                    toMsgCenter();
                    killMyself();
                } else if ("3".equals(identity)) {
                    if (TextUtils.isEmpty(tvTeachgender1.getText())) {
                        showMessage(getString(R.string.subjects_taught_semester));
                        return;
                    }
                    toMsgCenter();
                    killMyself();
                }
                break;
        }

        if (isConnected()) {
            return;
        }

        String addr = "";
        switch (v.getId()) {
            case R.id.rl_update_mobile://修改手机号码
                // With a known number, goes to the replace screen. Without one, a warning dialog
                // offers to open AccountSecurityActivity with type "2".
                if (!TextUtils.isEmpty(mobile)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", mobile);
                    launchActivity(ReplaceMobileActivity.class, bundle, 0);
                } else {
                    new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.bind_phone_no))
                            .setContentText(getString(R.string.have_no_bind_phone))
                            .setConfirmText(getString(R.string.goto_bind))
                            .showCancelButton(true)
                            .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "2");
                                    launchActivity(AccountSecurityActivity.class, bundle, 0);
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
                break;

            // Shared by the select, edit, grade-wheel, region and subject dialogs, all of which
            // register tv_cancel with this listener.
            case R.id.tv_cancel://取消按钮
                dismiss();
                break;

            // tv_one and tv_two mean different things depending on type. For avatar (0), tv_one is
            // camera and tv_two is album. For sex (3), they are boy "1" and girl "2". For identity
            // (9), they are userType "1" and "3".
            case R.id.tv_one:
                if (type == 0) {
                    getImageFromCamera();
                } else if (type == 3) {
                    tvSex.setText(getString(R.string.boy));
                    map.put("sex", "1");
                    mPresenter.uploadUsers(map, true);
                } else if (type == 9) {
                    map.put("userType", "1");
                    mPresenter.uploadUsers(map, true);
                }
                dismiss();
                break;
            case R.id.tv_two:
                if (type == 0) {
                    getImageFromAlbum();
                } else if (type == 3) {
                    tvSex.setText(getString(R.string.girl));
                    map.put("sex", "2");
                    mPresenter.uploadUsers(map, true);
                } else if (type == 9) {
                    map.put("userType", "3");
                    mPresenter.uploadUsers(map, true);
                }
                dismiss();
                break;
            case R.id.iv_icon_two:
            // The same handling is bound to both the avatar image and its row. The choice dialog
            // opens only after the camera permission callback fires.
            case R.id.rl_icon://为了圆圈点击和文字点击都能生效
                type = 0;
                requestPermissions();
                break;
            case R.id.tv_name_two:
                type = 2;
                updateEdit(getString(R.string.name), nameTv.getText());
                break;
            case R.id.rl_nick:
                type = 1;
                updateEdit(getString(R.string.nick_name), tvNick.getText());
                break;
            case R.id.rl_name:
                type = 2;
                updateEdit(getString(R.string.real_name), tvName.getText());
                break;
            // These picks also update sextype, so reopening the sex dialog preselects the new
            // value.
            case R.id.sex_boy:
                tvSex.setText(getString(R.string.boy));
                map.put("sex", "1");
                sextype = 1;
                mPresenter.uploadUsers(map, true);
                dismiss();
                break;
            case R.id.sex_girl:
                tvSex.setText(getString(R.string.girl));
                map.put("sex", "2");
                sextype = 2;
                mPresenter.uploadUsers(map, true);
                dismiss();
                break;
            case R.id.rl_sex:
                type = 3;
                updateSex(sextype);
                break;
            case R.id.rl_identity:
                type = 9;
                updateSelect("切换身份", getString(R.string.im_student), getString(R.string.im_teacher));
                break;
            // rl_grade opens the grid picker (argument 1) and rl_grade_two opens the single wheel
            // (argument 2). Both use type 4.
            case R.id.rl_grade:
                type = 4;
                updateGrade(1);
                break;
            case R.id.rl_grade_two:
                type = 4;
                updateGrade(2);
                break;
            case R.id.rl_teachgender:
                type = 7;
                updateTeachgender();
                break;
            case R.id.rl_teachgender1:
                type = 7;
                updateTeachgender();
                break;
            case R.id.rl_subject:
                type = 7;
                updateTeachgender();
                break;
            case R.id.rl_region:
                type = 5;
                updateRegion();
                break;
            case R.id.tv_confirm:
                // Clearing first makes each confirm upload only the field being edited, dropping
                // keys left by earlier uploads. An early return below leaves the dialog open.
                if (map != null) {
                    map.clear();
                }
                switch (type) {
                    case 1:
                        // The nickname is rejected only when it is blank after trimming, but the
                        // untrimmed text is what gets displayed and sent.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            return;
                        }
                        tvNick.setText(editText.getText().toString());
                        map.put("nickName", editText.getText().toString());
                        mPresenter.uploadUsers(map, true);
                        break;
                    case 2:
                        // The real name is checked for emptiness without trimming. It is written
                        // to both real-name labels before being sent as realName.
                        if (TextUtils.isEmpty(editText.getText().toString())) {
                            return;
                        }
                        tvName.setText(editText.getText().toString());
                        nameTv.setText(editText.getText().toString());
                        map.put("realName", editText.getText().toString());
                        mPresenter.uploadUsers(map, true);
                        break;
                    case 4:
                        // Used by the grade wheel: grade already holds the wheel's selection.
                        // Preferences are written before the push tag is built, so the tag reads
                        // back the new grade_id.
                        tvGrade.setText(grade);
                        tvGradeTwo.setText(grade);
                        SPUtils.getInstance(this).put("learning_period", GradeUtil.getXD(grade));
                        SPUtils.getInstance(this).put("grade", grade);
                        SPUtils.getInstance(this).put("grade_id", GradeUtil.getGradeId(grade));

                        //经过年级选择后，确保首页显示的年级标签与年级变化同步
                        UiUtils.pass("home", 102 );
                        UiUtils.pass("home", 100);
                        UiUtils.pass("subjectCourse", 1);

                        map.put("grade", GradeUtil.getGradeId(grade));
                        mPresenter.uploadUsers(map, true);

                        //更新友盟推送标签
                        UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                        break;
                    case 5:
                        // Example: for province P (a municipality) with city wheel C, the label is
                        // "P - C" and the map is {province: P, city: P, area: C}. Any other
                        // province sends province, city and district as-is. With no province, the
                        // label is cleared and an empty map is uploaded.
                        if (!TextUtils.isEmpty(province)) {//判断当前地址是市 还是省份
                            if (getString(R.string.shanghai).equals(province) || getString(R.string.tianjin).equals(province) || getString(R.string.beijing).equals(province) || getString(R.string.chongqin).equals(province)) {
                                addr = province + " - " + city;
                                map.put("province", province);
                                map.put("city", province);
                                map.put("area", city);
                            } else {
                                addr = province + " - " + city + " - " + district;
                                map.put("province", province);
                                map.put("city", city);
                                map.put("area", district);
                            }
                        }
                        tvRegion.setText(addr);
                        mPresenter.uploadUsers(map, true);
                        break;
                    case 6:
                        if (TextUtils.isEmpty(editText.getText().toString())) {
                            return;
                        }
                        tvAddress.setText(editText.getText().toString());
                        // The detailed address goes under the key subdistrict, which setUserData
                        // reads back from the user address.
                        map.put("subdistrict", editText.getText().toString());  // 详细地址的字段为subdistrict
                        mPresenter.uploadUsers(map, true);
                        break;
                    case 7:
                        // The labels are updated before the GradeData check, so the text changes
                        // even when the ids cannot be resolved and nothing is uploaded.
                        tvTeachgender.setText(teachgender + " - " + subject);
                        tvTeachgender1.setText(teachgender + " - " + subject);
                        subjectTv.setText(teachgender + " - " + subject);

                        if (GradeData.getData() == null) {
                            return;
                        }
                        // Stage ids follow list order in GradeData: primary_small is 1 (index 0),
                        // high_small is 2 (index 1), and anything else is 3 (index 2). The subject
                        // id is taken from the last entry whose name matches. If none matches,
                        // teachSubjectId keeps its previous value.
                        if (getString(R.string.primary_small).equals(teachgender)) {
                            teachGradeId = 1;
                            for (GradeBean.SubjectsBean bean : GradeData.getData().get(0).getSubjects()) {
                                if (subject.equals(bean.getName())) {
                                    teachSubjectId = bean.getId();
                                }
                            }
                        } else if (getString(R.string.high_small).equals(teachgender)) {
                            teachGradeId = 2;
                            for (GradeBean.SubjectsBean bean : GradeData.getData().get(1).getSubjects()) {
                                if (subject.equals(bean.getName())) {
                                    teachSubjectId = bean.getId();
                                }
                            }
                        } else {
                            teachGradeId = 3;
                            for (GradeBean.SubjectsBean bean : GradeData.getData().get(2).getSubjects()) {
                                if (subject.equals(bean.getName())) {
                                    teachSubjectId = bean.getId();
                                }
                            }
                        }
                        // Example: with primary_small selected and a subject whose bean id is 5,
                        // the map becomes {teachGrade: "1", teachSubject: "5"}. With either id
                        // still 0, nothing is uploaded.
                        if (teachGradeId > 0 && teachSubjectId > 0) {
                            map.put("teachGrade", teachGradeId + "");
                            map.put("teachSubject", teachSubjectId + "");
                            mPresenter.uploadUsers(map, true);
                        }
                        break;
                    default:
                        break;
                }
                dismiss();
                break;
            case R.id.rl_address:
                type = 6;
                updateEdit(getString(R.string.address), tvAddress.getText());
                break;

            case R.id.rl_account:
                // An empty string is passed when no mobile is known, so the target screen always
                // gets the key.
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(mobile)) {
                    bundle.putString("mobile", mobile);
                } else {
                    bundle.putString("mobile", "");
                }
                launchActivity(AccountSecurityActivity.class, bundle, 0);
                break;
            case R.id.bind_info_student_btn:
                // The identity is updated locally, sent as userType, and saved in preferences
                // under both user_type (an int) and identity (a string). Students get a push tag
                // built from grade_id, teachers get "teacher". The button colours are redrawn by
                // changeUI, which changeUIsuccess calls.
                identity = "1";
                map.put("userType", identity);
                mPresenter.uploadUsers(map, true);

                //友盟更新个人信息身份和年级
                UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                SPUtils.getInstance(mActivity).put("user_type", 1);
                SPUtils.getInstance(mActivity).put("identity", "1");
                break;
            case R.id.bind_info_teacher_btn:
                identity = "3";
                map.put("userType", identity);
                mPresenter.uploadUsers(map, true);
                //友盟更新身份
                UPushUtils.getInstance(mActivity).updateTag("teacher");
                SPUtils.getInstance(mActivity).put("user_type", 3);
                SPUtils.getInstance(mActivity).put("identity", "3");
                break;
            default:
                break;
        }
    }

    /**
     * 根据用户标识和当前状态，决定跳转到消息中心或者当前页面
     */
    private void toMsgCenter() {
        // Acts only when the application-level flag is "true" or "false". Both branches clear the
        // push URL and the flag afterwards, so the redirect happens once. Any other value,
        // including empty, does nothing.
        String result = WEApplication.getMsgCenter();
        if (!TextUtils.isEmpty(result) && (result.equals("true"))) {
            String url;
            // Example: user_type 1 with stored grade name G gives MSG_CENTER +
            // "userType=student&grade=" + getGradeId(G). user_type 3 gives "userType=teacher".
            // Anything else gives an empty URL.
            if ((Integer) SPUtils.getInstance(this).get("user_type", 0) == 1) {
                url = Api.MSG_CENTER + "userType=student&grade=" + GradeUtil.getGradeId(SPUtils.getInstance(this).getString("grade"));
            } else if ((Integer) SPUtils.getInstance(this).get("user_type", 0) == 3) {
                url = Api.MSG_CENTER + "userType=teacher";
            } else {
                url = "";
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.WEB_MSG_CENTER);
            bundle.putString("url", url);
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            WEApplication.setPushUrl("");
            WEApplication.setMsgCenter("");
        }
        if (!TextUtils.isEmpty(result) && result.equals("false")) {
            //先关闭已有的WebActivity
            mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebActivity.PUSH_URL);
            bundle.putString("url", WEApplication.getPushUrl());
            launchActivity(WebActivity.class, bundle, 0);
            WEApplication.setPushUrl("");
            WEApplication.setMsgCenter("");
        }
    }

    /**
     * 关闭底部弹窗
     */
    private void dismiss() {
        if (easyDialog != null && easyDialog.isShowing()) {
            easyDialog.dismiss();
        }
    }

    /**
     * 显示弹窗 底部的
     *
     * @param contentView 显示到弹窗的View
     * @param isCancel    是否可取消
     */
    private Dialog showBottomDialog(View contentView, boolean isCancel) {
        // The dialog is full width, anchored to the bottom, with a transparent background and 0.4
        // dim. isCancel decides whether an outside tap closes it; the edit dialog passes false so
        // typed text is not lost. The dialog is recorded in easyDialog for dismiss().
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.4f);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }

        dialog.setCanceledOnTouchOutside(isCancel);
        dialog.show();
        easyDialog = dialog;
        return dialog;
    }

    private void updateSex(int position) {
        View layout = getLayoutInflater().inflate(R.layout.layout_sex_dialog, null);
        showBottomDialog(layout, true);
        ImageView imgBoy = layout.findViewById(R.id.sex_boy);
        ImageView imgGirl = layout.findViewById(R.id.sex_girl);
        // Preselects the current choice. Any other position, such as 0 when the sex is unknown,
        // leaves both unselected.
        if (position == 1) {
            imgBoy.setSelected(true);
        } else if (position == 2) {
            imgGirl.setSelected(true);
        }

        layout.findViewById(R.id.sex_boy).setOnClickListener(this);
        layout.findViewById(R.id.sex_girl).setOnClickListener(this);
    }

    /**
     * 底部弹窗显示两个可选条目
     */
    private void updateSelect(String title, String item1, String item2) {
        // Shared by the avatar (type 0) and identity (type 9) choices. The two rows route to the
        // tv_one and tv_two cases of onClick, which read type to decide what they mean.
        View layout = getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
        showBottomDialog(layout, true);
        TextView txtTitle = layout.findViewById(R.id.tv_dialog_title);
        TextView txtItem1 = layout.findViewById(R.id.tv_one);
        TextView txtItem2 = layout.findViewById(R.id.tv_two);
        txtTitle.setText(title);
        txtItem1.setText(item1);
        txtItem2.setText(item2);

        layout.findViewById(R.id.tv_cancel).setOnClickListener(this);
        layout.findViewById(R.id.tv_one).setOnClickListener(this);
        layout.findViewById(R.id.tv_two).setOnClickListener(this);
    }

    /**
     * 底部弹窗的自定义输入框
     */
    private void updateEdit(String title, CharSequence content) {
        // The dialog is not closed by outside taps. editText and tv_confirm are kept in fields so
        // the type 1, 2 and 6 confirm branches can read the entered text.
        View layout = getLayoutInflater().inflate(R.layout.layout_edit_dialog, null);
        showBottomDialog(layout, false);
        TextView txtTitle = layout.findViewById(R.id.tv_title);
        tv_confirm = layout.findViewById(R.id.tv_confirm);
        txtTitle.setText(title);
        editText = layout.findViewById(R.id.et_content);
        // The hint is picked by comparing the title with string resources, so the nickname, name
        // and real-name titles get their own hints.
        if (getString(R.string.nick_name).equals(title)) {
            editText.setHint(getString(R.string.get_nick));
        }
        if (getString(R.string.name).equals(title) || getString(R.string.real_name).equals(title)) {
            editText.setHint(getString(R.string.input_real_name));
        }

        // Prefilled with the current row text. The marker on the right clears it in one tap.
        editText.setText(content);
        tv_confirm.setClickable(true);
        tv_confirm.setTextColor(mActivity.getResources().getColor(R.color.sky_on_primary));

        editText.setDisableEmoji(true);
        editText.setRightMarkerDrawableRes(R.mipmap.input_close);
        editText.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                editText.setText("");
            }
        });

        layout.findViewById(R.id.tv_cancel).setOnClickListener(this);
        layout.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * 选择年级的弹窗
     *
     * @param position 1：网格选择，其它：滚轮选择
     */
    private void updateGrade(int position) {
        if (position == 1) {
            View layout = getLayoutInflater().inflate(R.layout.activity_grade_select, null);
            // Grid mode shows two three-column lists: mPresenter.getAllGrade() and
            // getAllGradehigh().
            showBottomDialog(layout, true);

            grade_select_rv = layout.findViewById(R.id.grade_select_rv);
            grade_select_rv_high = layout.findViewById(R.id.grade_select_rv_high);
            UiUtils.configRecycleView(grade_select_rv, new GridLayoutManager(mActivity, 3));
            UiUtils.configRecycleView(grade_select_rv_high, new GridLayoutManager(mActivity, 3));
            final SelectGradeAdapter selectGradeAdapter = new SelectGradeAdapter(mPresenter.getAllGrade());

            // The selection index is grade_id minus 1, e.g. grade_id "3" selects index 2. An empty
            // grade_id (no grade set yet) is treated as 0, so nothing is selected.
            String gradeIdStr = SPUtils.getInstance(this).getString("grade_id");
            int gradeIdNum = TextUtils.isEmpty(gradeIdStr) ? 0 : Integer.parseInt(gradeIdStr);
            selectGradeAdapter.setSelection(gradeIdNum - 1);
            grade_select_rv.setAdapter(selectGradeAdapter);
            selectGradeAdapter.setOnItemClickLitener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // A grid tap applies the grade at once through the same steps as the type 4
                    // confirm branch and closes the dialog. The confirm and cancel buttons only
                    // dismiss.
                    grade = mPresenter.getAllGrade().get(position);
                    tvGrade.setText(grade);
                    tvGradeTwo.setText(grade);
                    SPUtils.getInstance(UpdateInformationActivity.this).put("learning_period", GradeUtil.getXD(grade));
                    SPUtils.getInstance(UpdateInformationActivity.this).put("grade", grade);
                    SPUtils.getInstance(UpdateInformationActivity.this).put("grade_id", GradeUtil.getGradeId(grade));

                    //经过年级选择后，确保首页显示的年级标签与年级变化同步
                    UiUtils.pass("home", 102);
                    UiUtils.pass("home", 100);
                    UiUtils.pass("subjectCourse", 1);

                    map.put("grade", GradeUtil.getGradeId(grade));
                    mPresenter.uploadUsers(map, true);

                    //更新友盟推送标签
                    UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                    dismiss();
                }
            });


            final SelectGradeAdapter selectGradeAdapterhigh = new SelectGradeAdapter(mPresenter.getAllGradehigh());
            // The high list starts at grade_id 10: for example, grade_id 11 selects index 1.
            selectGradeAdapterhigh.setSelection(gradeIdNum - 10);
            grade_select_rv_high.setAdapter(selectGradeAdapterhigh);
            selectGradeAdapterhigh.setOnItemClickLitener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    grade = mPresenter.getAllGradehigh().get(position);
                    tvGrade.setText(grade);
                    tvGradeTwo.setText(grade);
                    SPUtils.getInstance(UpdateInformationActivity.this).put("learning_period", GradeUtil.getXD(grade));
                    SPUtils.getInstance(UpdateInformationActivity.this).put("grade", grade);
                    SPUtils.getInstance(UpdateInformationActivity.this).put("grade_id", GradeUtil.getGradeId(grade));

                    //经过年级选择后，确保首页显示的年级标签与年级变化同步
                    UiUtils.pass("home", 102);
                    UiUtils.pass("home", 100);
                    UiUtils.pass("subjectCourse", 1);
                    map.put("grade", GradeUtil.getGradeId(grade));
                    mPresenter.uploadUsers(map, true);

                    //更新友盟推送标签
                    UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                    dismiss();
                }
            });
            layout.findViewById(R.id.btn_grade_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            layout.findViewById(R.id.tv_grade_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        } else {
            View layout = getLayoutInflater().inflate(R.layout.layout_linkage_dialog, null);
            showBottomDialog(layout, true);
            wheelPicker_4 = layout.findViewById(R.id.wheel_1);
            layout.findViewById(R.id.wheel_2).setVisibility(View.GONE);
            layout.findViewById(R.id.wheel_3).setVisibility(View.GONE);
            wheelPicker_4.setVisibleItemCount(6);
            wheelPicker_4.setOnItemSelectedListener(this);
            wheelPicker_4.setData(mPresenter.getAllGrade());

            // getPosition falls back to 0 when the current grade is not in the list. grade is then
            // set to that item, so confirming without scrolling submits what the wheel shows.
            int gradeP = getPosition(mPresenter.getAllGrade(), grade);
            grade = mPresenter.getAllGrade().get(gradeP);
            wheelPicker_4.setSelectedItemPosition(gradeP);

            layout.findViewById(R.id.tv_cancel).setOnClickListener(this);
            layout.findViewById(R.id.tv_confirm).setOnClickListener(this);
        }
    }

    /**
     * 地址选择
     */
    private void updateRegion() {
        View layout = getLayoutInflater().inflate(R.layout.layout_linkage_dialog, null);
        TextView tv = layout.findViewById(R.id.tv_subject_title);
        tv.setText("请选择地址");
        showBottomDialog(layout, true);
        wheelPicker_1 = layout.findViewById(R.id.wheel_1);
        wheelPicker_2 = layout.findViewById(R.id.wheel_2);
        wheelPicker_3 = layout.findViewById(R.id.wheel_3);
        wheelPicker_1.setVisibleItemCount(6);
        wheelPicker_2.setVisibleItemCount(6);
        wheelPicker_3.setVisibleItemCount(6);
        wheelPicker_1.setOnItemSelectedListener(this);
        wheelPicker_2.setOnItemSelectedListener(this);
        wheelPicker_3.setOnItemSelectedListener(this);

        wheelPicker_1.setData(mPresenter.getAllProv());
        // Starts on the first province. Its first city and that city's first district become the
        // current values, matching what the wheels show before any scrolling.
        province = mPresenter.getAllProv().get(0);
        // When either lookup map is empty, the method returns here, before the cancel and confirm
        // buttons get listeners.
        if (mPresenter == null || mPresenter.getCityMap() == null || mPresenter.getCityMap().size() <= 0) {
            return;
        }
        List<String> list = mPresenter.getCityMap().get(province);
        if (list != null && list.size() > 0) {
            wheelPicker_2.setData(list);
            city = list.get(0);

            if (mPresenter == null || mPresenter.getAreaMap() == null || mPresenter.getAreaMap().size() <= 0) {
                return;
            }
            list = mPresenter.getAreaMap().get(city);
            if (list != null && list.size() > 0) {
                wheelPicker_3.setData(list);
                district = list.get(0);
            } else {
                list = new ArrayList<>();
                wheelPicker_3.setData(list);
            }
        } else {
            list = new ArrayList<>();
            wheelPicker_2.setData(list);
        }

        layout.findViewById(R.id.tv_cancel).setOnClickListener(this);
        layout.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }


    /**
     * 选择教授科目的弹窗
     */
    private void updateTeachgender() {
        View layout = getLayoutInflater().inflate(R.layout.layout_linkage_dialog, null);
        TextView tv = layout.findViewById(R.id.tv_subject_title);
        tv.setText("请选择教授科目");
        showBottomDialog(layout, true);
        // Picker 6 lists teaching stages from getAllXD() and picker 7 lists the subjects of the
        // chosen stage from getAllSubject().
        wheelPicker_6 = layout.findViewById(R.id.wheel_1);
        wheelPicker_7 = layout.findViewById(R.id.wheel_2);
        layout.findViewById(R.id.wheel_3).setVisibility(View.GONE);
        wheelPicker_6.setVisibleItemCount(6);
        wheelPicker_7.setVisibleItemCount(6);
        wheelPicker_6.setOnItemSelectedListener(this);
        wheelPicker_7.setOnItemSelectedListener(this);

        if (wheelPicker_6 != null && mPresenter.getAllXD() != null) {
            wheelPicker_6.setData(mPresenter.getAllXD());
        }

        // Both positions are computed from the current teachgender and subject before they are
        // overwritten. On first use, teachgender is null, so the stage position is 0, and the
        // subject position is 0 because the list lookup returns null.
        int teachGenderP = getPosition(mPresenter.getAllXD(), teachgender);
        int teachSubP = getPosition(mPresenter.getAllSubject().get(teachgender), subject);
        // Resetting the fields to the selected items means a confirm without scrolling sends what
        // the wheels show.
        teachgender = mPresenter.getAllXD().get(teachGenderP);
        if (wheelPicker_7 != null && mPresenter.getAllSubject() != null && mPresenter.getAllSubject().get(teachgender) != null) {
            wheelPicker_7.setData(mPresenter.getAllSubject().get(teachgender));
        }
        if (mPresenter.getAllSubject() != null && mPresenter.getAllSubject().get(teachgender) != null) {
            subject = mPresenter.getAllSubject().get(teachgender).get(teachSubP);
        }
        wheelPicker_6.setSelectedItemPosition(teachGenderP);
        wheelPicker_7.setSelectedItemPosition(teachSubP);

        layout.findViewById(R.id.tv_cancel).setOnClickListener(this);
        layout.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * Returns the first index whose element equals str, or 0 when the list is null or has no
     * match. A null str simply matches nothing.
     */
    private int getPosition(List<String> list, String str) {
        if (list == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(str)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 底部弹出滚轮选择联动（picker监听滚轮滚动添加，item为滚轮的选项内容）
     * 用处：存储当前选中的项目
     */
    @Override
    public void onItemSelected(WheelPicker picker, Object item, int position) {
        // Changing the province reloads the city wheel and the district wheel for its first city
        // and moves both to position 0. Changing the city reloads only districts. Changing the
        // district just records it. Each reload also resets city or district to the first entry.
        if (picker == wheelPicker_1) {//省
            province = item.toString();

            if (mPresenter == null || mPresenter.getCityMap() == null || mPresenter.getCityMap().size() <= 0) {
                return;
            }
            List<String> list = mPresenter.getCityMap().get(item.toString());
            if (list != null && list.size() > 0) {
                wheelPicker_2.setData(list);
                city = list.get(0);

                if (mPresenter == null || mPresenter.getAreaMap() == null || mPresenter.getAreaMap().size() <= 0) {
                    return;
                }
                list = mPresenter.getAreaMap().get(city);
                if (list != null && list.size() > 0) {
                    district = list.get(0);
                    wheelPicker_3.setData(list);
                } else {
                    list = new ArrayList<>();
                    wheelPicker_3.setData(list);
                }
            } else {
                list = new ArrayList<>();
                wheelPicker_2.setData(list);
            }
            wheelPicker_2.setSelectedItemPosition(0);
            wheelPicker_3.setSelectedItemPosition(0);
        } else if (picker == wheelPicker_2) {//市
            city = item.toString();

            if (mPresenter == null || mPresenter.getAreaMap() == null || mPresenter.getAreaMap().size() <= 0) {
                return;
            }
            List<String> list = mPresenter.getAreaMap().get(item.toString());
            if (list != null && list.size() > 0) {
                district = list.get(0);
                wheelPicker_3.setData(list);
            } else {
                list = new ArrayList<>();
                wheelPicker_3.setData(list);
            }
            wheelPicker_3.setSelectedItemPosition(0);
        } else if (picker == wheelPicker_3) {//区
            district = item.toString();
        }
        // A separate chain handles the grade and teaching wheels. Changing the stage swaps in that
        // stage's subjects and resets subject to the first one.
        if (picker == wheelPicker_4) {//年级
            grade = item.toString();
        } else if (picker == wheelPicker_6) {//学段
            teachgender = item.toString();
            if (mPresenter.getAllSubject().get(teachgender) != null) {
                wheelPicker_7.setData(mPresenter.getAllSubject().get(teachgender));
                subject = mPresenter.getAllSubject().get(teachgender).get(0);
                wheelPicker_7.setSelectedItemPosition(0);
            }
        } else if (picker == wheelPicker_7) {
            subject = item.toString();
        }

    }

    /**
     * 返回结果交给presenter处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started here, such as the phone replacement screen launched with
        // request code 0, go to the presenter.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setImageUrl(String url) {
        // The argument is a local file path decoded straight into a bitmap. Only the avatar inside
        // the currently visible section is updated.
        if (llPersionInfo.getVisibility() == View.VISIBLE) {
            ivIcon.setImageBitmap(BitmapFactory.decodeFile(url));
        }
        if (llBindInfo.getVisibility() == View.VISIBLE) {
            ivIconTwo.setImageBitmap(BitmapFactory.decodeFile(url));
        }
    }

    @Override
    public void setUserData(UserDataBean bean) {
        // Teacher ids are turned back into names, the reverse of the type 7 confirm: stage 1, 2 or
        // 3 picks the GradeData list at index 0, 1 or 2, and the subject name is found by id. The
        // labels stay empty unless both ids are non-zero.
        TeacherInfoBean tInfo = bean.getTeacherInfo();
        if (tInfo != null) {
            teachGradeId = tInfo.getTeachGrade();
            teachSubjectId = tInfo.getTeachSubject();
            if (teachGradeId == 1) {
                teachgender = getString(R.string.primary_small);
                for (GradeBean.SubjectsBean subjectsBean : GradeData.getData().get(0).getSubjects()) {
                    if (teachSubjectId == subjectsBean.getId()) {
                        subject = subjectsBean.getName();
                    }
                }
            } else if (teachGradeId == 2) {
                teachgender = getString(R.string.high_small);
                for (GradeBean.SubjectsBean subjectsBean : GradeData.getData().get(1).getSubjects()) {
                    if (teachSubjectId == subjectsBean.getId()) {
                        subject = subjectsBean.getName();
                    }
                }
            } else if (teachGradeId == 3) {
                teachgender = "高中";
                for (GradeBean.SubjectsBean subjectsBean : GradeData.getData().get(2).getSubjects()) {
                    if (teachSubjectId == subjectsBean.getId()) {
                        subject = subjectsBean.getName();
                    }
                }
            }
            if (teachGradeId != 0 && teachSubjectId != 0) {
                tvTeachgender.setText(teachgender + " - " + subject);
                tvTeachgender1.setText(teachgender + " - " + subject);
            } else {
                tvTeachgender.setText("");
                tvTeachgender1.setText("");
            }
        }

        UserInfoBean userInfoBean = bean.getUser();
        LogUtilH.e("mmmmmmlogo", userInfoBean.getLogo());
        if (!TextUtils.isEmpty(userInfoBean.getLogo())) {
            // Loads the remote avatar as a circle with a placeholder. With no logo URL, the
            // current image is kept.
            mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                    .builder()
                    .url(userInfoBean.getLogo())
                    .transformation(new GlideCircleTransform())
                    .placeholder(R.mipmap.yonghutouxiang)
                    .imagerView(ivIcon)
                    .build());
        }

        // The numeric user type becomes the identity string (for example 3 becomes "3") and is
        // saved to preferences. Any value other than 1 is shown as teacher.
        identity = new StringBuilder().append(userInfoBean.getUser_type()).append("").toString();
        SPUtils.getInstance(this).put("identity", identity);
        if (!TextUtils.isEmpty(identity)) {
            if (1 == userInfoBean.getUser_type()) {
                identity(getString(R.string.student));
                llTeacher1.setVisibility(View.GONE);
                rlGrade.setVisibility(View.VISIBLE);
            } else {
                llTeacher1.setVisibility(View.VISIBLE);
                rlGrade.setVisibility(View.GONE);
                identity(getString(R.string.teacher_jiao));
            }
        }

        if (!TextUtils.isEmpty(userInfoBean.getNick_name())) {
            tvNick.setText(userInfoBean.getNick_name());
        }
        if (!TextUtils.isEmpty(userInfoBean.getReal_name())) {
            tvName.setText(userInfoBean.getReal_name());
        }

        // sextype is set only for a non-empty, non-"0" value, so updateSex preselects correctly.
        // The label shows 男 for "1" and 女 for any other value.
        if (!TextUtils.isEmpty(userInfoBean.getSex()) && !"0".equals(userInfoBean.getSex())) {
            sextype = Integer.parseInt(userInfoBean.getSex());
        }
        tvSex.setText("1".equals(userInfoBean.getSex()) ? "男" : "女");

        // A server grade id replaces the stored grade_id and grade name, which the grid picker and
        // message-center URL read later.
        if (userInfoBean.getStudent() != null && !TextUtils.isEmpty(userInfoBean.getStudent().getGrade_id())) {
            tvGrade.setText(GradeUtil.getGradeName(userInfoBean.getStudent().getGrade_id()));
            SPUtils.getInstance(this).put("grade_id", userInfoBean.getStudent().getGrade_id());
            SPUtils.getInstance(this).put("grade", GradeUtil.getGradeName(userInfoBean.getStudent().getGrade_id()));
        }
        if (userInfoBean.getUser_address() != null && !TextUtils.isEmpty(userInfoBean.getUser_address().getProvince()) && !TextUtils.isEmpty(userInfoBean.getUser_address().getCity())) {
            if ("上海市".equals(userInfoBean.getUser_address().getProvince()) || "天津市".equals(userInfoBean.getUser_address().getProvince()) || "北京市".equals(userInfoBean.getUser_address().getProvince()) || "重庆市".equals(userInfoBean.getUser_address().getProvince())) {
                tvRegion.setText(userInfoBean.getUser_address().getProvince() + " -" + userInfoBean.getUser_address().getCounty());
            } else {
                tvRegion.setText(userInfoBean.getUser_address().getProvince() + " - " + userInfoBean.getUser_address().getCity() + " - " + userInfoBean.getUser_address().getCounty());
            }
        }

        if (tvNick.getText().toString().trim().equals("")) {
            tvNick.setVisibility(View.GONE);
            iv_finish_nick.setVisibility(View.VISIBLE);
        } else {
            tvNick.setVisibility(View.VISIBLE);
            iv_finish_nick.setVisibility(View.GONE);
        }

        if (tvRegion.getText().toString().equals("")) {
            tvRegion.setVisibility(View.GONE);
            iv_finish_region.setVisibility(View.VISIBLE);
        } else {
            tvRegion.setVisibility(View.VISIBLE);
            iv_finish_region.setVisibility(View.GONE);
        }

        if (tvName.getText().toString().trim().equals("")) {
            tvName.setVisibility(View.GONE);
            iv_select_realname.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            iv_select_realname.setVisibility(View.GONE);
        }

        if (tvSex.getText().toString().equals("")) {
            tvSex.setVisibility(View.GONE);
            iv_select_sex.setVisibility(View.VISIBLE);
        } else {
            tvSex.setVisibility(View.VISIBLE);
            iv_select_sex.setVisibility(View.GONE);
        }

        if (tvIdentity.getText().toString().equals("")) {
            tvIdentity.setVisibility(View.GONE);
            iv_select_identity.setVisibility(View.VISIBLE);
        } else {
            tvIdentity.setVisibility(View.VISIBLE);
            iv_select_identity.setVisibility(View.GONE);
        }

        if (userInfoBean.getUser_address() != null && !TextUtils.isEmpty(userInfoBean.getUser_address().getSubdistrict())) {
            tvAddress.setText(userInfoBean.getUser_address().getSubdistrict());
        }

        // The mobile is shown masked by UiUtils.PhoneNumber, and the account row label switches
        // between password change and phone binding.
        if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
            mobile = userInfoBean.getMobile();
            tvAccount.setText(getString(R.string.update_pwd));
            tvMobile.setText(UiUtils.PhoneNumber(userInfoBean.getMobile()));
        } else {
            tvAccount.setText(getString(R.string.bind_phone));
        }

        updateDividers();
    }

    @Override
    public void changeUIsuccess() {
        // Lets the presenter redraw the layout after an upload, such as after the identity buttons
        // change the identity field.
        changeUI();
    }

    /**
     * 切换老师或者学生的操作，根据切换的身份，自动刷新界面显示的布局
     */
    @Override
    public void changeUserType(String changeType) {
        //自动选择学生后，把当前的身份显示学生和隐藏老师信息
        if ("1".equals(changeType)) {
            identity(getString(R.string.student));
            identity = "1";
            llTeacher1.setVisibility(View.GONE);
            rlGrade.setVisibility(View.VISIBLE);
            Api.CURRENTIDENTETY = "学生";

            //更新友盟标签，标识选择身份为学生
            UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
            SPUtils.getInstance(mActivity).put("user_type", 1);
        }
        //自动选择老师后，把当前的身份显示老师和隐藏学生信息
        if ("3".equals(changeType)) {
            identity(getString(R.string.teacher_jiao));
            identity = "3";
            llTeacher1.setVisibility(View.VISIBLE);
            rlGrade.setVisibility(View.GONE);
            Api.CURRENTIDENTETY = "教师";

            //更新友盟标签，标识选择身份为老师
            UPushUtils.getInstance(mActivity).updateTag("teacher");
            SPUtils.getInstance(mActivity).put("user_type", 3);
        }
    }

    @Override
    public void showLoading(String strMsg) {
        // Keeps the dialog in a field so hideLoading can close it.
        loading = LoadingDialog.getInstance().init(this, strMsg, false);
        loading.show();
    }


    private Dialog loading;

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showPopup(String times) {
        TeacherVipExperiencePopup teacherVipExperiencePopup = new TeacherVipExperiencePopup(this, times);
        teacherVipExperiencePopup
                .showPopupWindow();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public Activity getActivitys() {
        return this;
    }


    @Override
    public void launchActivity(Intent intent, int i) {
        startActivityForResult(intent, i);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int i) {
        // Four cases: a bundle with a positive request code starts for a result with extras; a
        // bundle alone starts normally with extras; a positive code alone starts for a result;
        // otherwise the class is started directly. Example: rl_account passes a bundle and 0, so
        // it is a plain start.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && i > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, i);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (i > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, i);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        // Hides the keyboard, drops the permission helper and the map, destroys the presenter and
        // finishes.
        hideKeyboard();
        if (mRxPermissions != null) mRxPermissions = null;
        if (map != null) map = null;
        if (mPresenter != null) mPresenter.onDestroy();
        finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the title view's window token to close the keyboard.
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // Reload refetches only in personal-info mode. In bind-info mode the handler does nothing.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (isMy) {
                    showLoadingLayout();
                    mPresenter.getUserData();
                }
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String errorMsg) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(errorMsg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    /**
     * 返回逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Same rules as the back buttons in onClick. Returning false without calling super
            // keeps the activity open. Only a permitted exit consumes the key.
            if (isMy && "3".equals(identity) && TextUtils.isEmpty(tvTeachgender1.getText())) {
                UiUtils.makeText("请选择您的授课学段和授课科目!");
                return false;
            }
            if (TextUtils.isEmpty(tvSex.getText()) || TextUtils.isEmpty(tvName.getText()) || TextUtils.isEmpty(tvRegion.getText())) {
                showBackHint();
                return false;
            }
            toMsgCenter();
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showBackHint() {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        showBottomDialog(layout, true);
        TextView txtTitle = layout.findViewById(R.id.tv_title);
        txtTitle.setText(getString(R.string.sure_exti_back));

        TextView btnDelete = layout.findViewById(R.id.tv_delete);
        // The button labelled finish_info only closes the dialog so the user can finish the form.
        // The one labelled as back leaves through toMsgCenter and killMyself.
        btnDelete.setText(getString(R.string.finish_info));

        TextView btnCancel = layout.findViewById(R.id.tv_cancel);
        btnCancel.setText(getString(R.string.aliwx_back));
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMsgCenter();
                killMyself();
            }
        });
    }

    private void requestPermissions() {
        // The first callback opens the avatar choice dialog after the camera check succeeds. The
        // second callback does nothing.
        PermissionUtils.INSTANCE.launchCamera(UpdateInformationActivity.this, () -> {
            updateSelect("更换头像", getString(R.string.photo_upload), getString(R.string.select_from_album));
            return null;
        }, () -> null);
    }


    private void getImageFromCamera() {
        UImage.INSTANCE.openCamera(UpdateInformationActivity.this, new UImage.UImageCallback() {
            @Override
            public void onClip(File file) {
                // The file handed to onClip goes to mPresenter.getToken, which starts the avatar
                // upload. onResult only shows the returned Uri in a toast.
                mPresenter.getToken(file);
            }

            @Override
            public void onResult(Uri uri, Intent data) {
                if (uri != null) {
                    ToastUtils.showShort("" + uri.toString());
                }
            }
        }, true, 0);
    }


    private void getImageFromAlbum() {
        UImage.INSTANCE.openAlbum(UpdateInformationActivity.this, new UImage.UImageCallback() {
            @Override
            public void onClip(File file) {
                // Same handling as the camera path; only the source of the image differs.
                mPresenter.getToken(file);
            }

            @Override
            public void onResult(Uri uri, Intent data) {
                if (uri != null) {
                    ToastUtils.showShort("" + uri.toString());
                }
            }
        }, true, 0);
    }

}
