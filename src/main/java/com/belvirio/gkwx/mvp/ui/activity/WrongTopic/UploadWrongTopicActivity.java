/*
 * Screen for entering one wrong-answer question. The user picks a subject (when opened from home),
 * photographs or picks the wrong-answer and correct-answer images, chooses an error reason and
 * source from bottom sheets, toggles a public switch, can run an OCR search for a similar
 * question, and then uploads. Most state lives in the presenter: subject, ids, the list adapters
 * and `item`. `item` decides whether the next photo fills the error slot (1) or the correct slot
 * (2). `selectFile` keeps the latest error photo for the OCR search. Two popups can be open at
 * once, the photo-source EasyDialog and the selection sheet, and `dismiss()` closes both.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.nordeza.common.utils.PermissionUtils;
import com.nordeza.common.utils.android10.UImage;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.permission.CallPermissions;
import com.belvirio.gkwx.app.utils.permission.OnPermissionListener;
import com.belvirio.gkwx.di.component.DaggerUploadWrongTopicComponent;
import com.belvirio.gkwx.di.module.UploadWrongTopicModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.belvirio.gkwx.mvp.model.entity.SearchQuesBean;
import com.belvirio.gkwx.mvp.model.entity.UserInfoBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.UploadWrongTopicPresenter;
import com.belvirio.gkwx.mvp.ui.camera.GlideLoader;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xzh.imagepicker.ImagePicker;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UploadWrongTopicActivity extends WEActivity<UploadWrongTopicPresenter> implements UploadWrongTopicContract.View, View.OnClickListener {


    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.rl_why_error)
    RelativeLayout rlWhyError;
    @BindView(R.id.rl_error_source)
    RelativeLayout rlErrorSource;
    @BindView(R.id.cb_check)
    SwitchView cbCheck;
    @BindView(R.id.ll_upload)
    Button llUpload;
    @BindView(R.id.ll_correct_one)
    LinearLayout llCorrectOne;
    @BindView(R.id.ll_correct_two)
    LinearLayout llCorrectTwo;
    @BindView(R.id.ll_again_upload_correct)
    LinearLayout llAgainUploadCorrect;

    @BindView(R.id.ll_use_orc)
    LinearLayout ll_use_orc;
    @BindView(R.id.ll_error_one)
    LinearLayout llErrorOne;
    @BindView(R.id.ll_error_two)
    LinearLayout llErrorTwo;
    @BindView(R.id.ll_again_upload_error)
    LinearLayout llAgainUploadError;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.view)
    View view;

    /**
     * Last photo taken or picked for the error slot, set only in the `onClip` callbacks when `item
     * == 1`; `getImgSearchQues` sends it for OCR.
     */
    private File selectFile;

    @BindView(R.id.ll_zhishidian)
    LinearLayout ll_zhishidian;

    @BindView(R.id.tv_zhishidian)
    TextView tv_zhishidian;

    @BindView(R.id.upload_content_topic_web)
    ProgressWebView upload_content_topic_web;

    @BindView(R.id.upload_content_parse_web)
    ProgressWebView upload_content_parse_web;

    private EasyDialog easyDialog;

    private Dialog loading;
    private RxPermissions mRxPermissions;

    /**
     * Page name reported to MobclickAgent in `onResume`/`onPause`, so both calls must use the same
     * string.
     */
    public String pageName = "上传录入错题页";

    /**
     * Read from the intent extras only when the screen is not opened from home; the presenter
     * reads it back through `isEditor()`.
     */
    private boolean isEditor = false;//跳转修改错题详情

    private boolean isHoem = false;


    /**
     * Copied into the presenter in `initData`; later reads go through `mPresenter.getSubject()`,
     * not this field.
     */
    private String subject = "";//所属学科

    private String subjectId = "";//所属学科id

    /**
     * Holds only the most recently built sheet; each `showSelectWrongTopicReasonOrSource` call
     * replaces it, and `dismissSelectDialog` resets it to null.
     */
    private Dialog mSelectDialog;//筛选弹窗

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before the Dagger injection, and cleared again in `killMyself`.
        mRxPermissions = new RxPermissions(this);

        DaggerUploadWrongTopicComponent
                .builder()
                .appComponent(appComponent)
                .uploadWrongTopicModule(new UploadWrongTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {

        // Inflated with a null parent, so the base class decides how the root view is attached.
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_upload_wrong_topic, null, false);

        return layout;
    }

    @Override
    protected void initData() {

        // Subject list is requested first so the course sheet (type 3) has data when opened from
        // home.
        mPresenter.getWrongTopicSubjectList();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Opening from home clears the subject and id in both this activity and the presenter,
            // and shows the course row. The upload click then refuses to proceed until a subject
            // is chosen.
            if (bundle.containsKey("home")) {//从home进入首页进来，要选科目
                subject = "";
                subjectId = "";
                mPresenter.setSubject(subject);
                mPresenter.setSubjectId(subjectId);
                isHoem = true;
                llCourse.setVisibility(View.VISIBLE);
            } else {
                llCourse.setVisibility(View.GONE);

                // `Bundle.getString` returns null for a missing key, and that null is what reaches
                // the presenter.
                subject = bundle.getString("subject");
                subjectId = bundle.getString("subjectId");
                mPresenter.setSubject(subject);
                mPresenter.setSubjectId(subjectId);
                if (bundle.containsKey("isEditor")) {
                    isEditor = bundle.getBoolean("isEditor");
                }
            }
        }

        // The ternary binds before the concatenation, so edit mode shows just "编辑错题 ". Only add
        // mode appends the subject, e.g. "添加错题 数学".
        tvTitle.setText(isEditor ? "编辑错题 " : "添加错题 " + mPresenter.getSubject());

        // Empty subject shows only the stored grade; otherwise it shows grade-subject, e.g.
        // "高一-数学".
        if (mPresenter.getSubject().equals("")) {
            tvGrade.setText(SPUtils.getInstance(this).getString("grade"));
        } else {
            tvGrade.setText(SPUtils.getInstance(this).getString("grade") + "-" + mPresenter.getSubject());
        }
        mPresenter.getReasonOrSourceList();

        // Only the value 1 hides the OCR entry; any other value shows it.
        if (Api.cuotiOcrDisabled == 1) {
            ll_use_orc.setVisibility(View.GONE);
        } else {
            ll_use_orc.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shared handler for the page buttons and also for the `tv_one`/`tv_two`/`tv_cancel` rows of
     * the photo popup, which `photograph()` wires to this same listener.
     */
    @Override
    @OnClick({R.id.cb_check, R.id.ll_correct_one, R.id.ll_again_upload_correct,
            R.id.ll_error_one, R.id.ll_again_upload_error, R.id.ll_upload, R.id.iv_back, R.id.rl_why_error, R.id.rl_error_source, R.id.rl_course, 2131362817, 2131362826, R.id.ll_use_orc})
    public void onClick(View v) {
        // Repeated taps are dropped here before any case runs, including the popup rows.
        if (isFastClick()) {
            return;
        }
        // everything except the back button is skipped while isConnected() reports true
        if (v.getId() != R.id.iv_back && isConnected()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cb_check:
                // Opened switch maps to "2" and closed to "1"; the presenter receives only these
                // two strings.
                if (cbCheck.isOpened()) {//选中状态
                    mPresenter.isPublic("2");
                } else {
                    mPresenter.isPublic("1");
                }
                break;
            case R.id.ll_use_orc://点击使用orc识别
                // Uses whatever `selectFile` currently holds, which is the latest error-slot
                // image.
                getImgSearchQues(selectFile);
                break;
            case R.id.ll_correct_one:
            case R.id.ll_again_upload_correct:
                // `item` is set only inside the granted-permission callback, so a denied request
                // leaves the previous slot choice unchanged; the denied callback does nothing.
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mPresenter.item = 2;
                        photograph();
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
                break;
            case R.id.ll_error_one:
            case R.id.ll_again_upload_error:
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mPresenter.item = 1;
                        photograph();
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_upload:
                // `subjectId` is "" until a subject is chosen when opened from home, so the upload
                // is blocked with a message rather than sent.
                if (mPresenter.getSubjectId().equals("")) {
                    showMessage("请先选择学科");
                    break;
                }
                mPresenter.upload(mPresenter.getSubjectId());
                break;
            case R.id.rl_why_error:
                showSelectWrongTopicReasonOrSource(1);
                break;
            case R.id.rl_error_source:
                showSelectWrongTopicReasonOrSource(2);
                break;
            case R.id.rl_course:
                showSelectWrongTopicReasonOrSource(3);
                break;
            case R.id.tv_one:
                // The popup row for the camera; whichever slot `item` names gets the resulting
                // photo.
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getImageFromCamera();
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });

                // `dismiss()` runs right after `launchCamera` returns, so the popup and any
                // selection sheet close whatever the permission outcome.
                dismiss();
                break;
            case R.id.tv_two:
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getImageFromAlbum();
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is paired with page end in `onPause`, so time on this screen is counted
        // between them.
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    //去挑选错题原因、错题来源或学科：1 原因，2 来源，3 学科
    private void showSelectWrongTopicReasonOrSource(int type) {
        // Builds a fresh bottom sheet on every call. Its list adapter comes from the presenter,
        // which therefore owns what happens when a row is tapped. A type other than 1–3 yields a
        // sheet with no title text and no adapter.
        View dialogView = getLayoutInflater().inflate(R.layout.layout_source_reason_dialog, null);
        mSelectDialog = new Dialog(this, R.style.MyDialog);
        mSelectDialog.setContentView(dialogView);
        Window win = mSelectDialog.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //设置window背景
            win.setBackgroundDrawable(new ColorDrawable(0x00000000));
            //设置dim（昏暗）
            win.setDimAmount(0.4f);
            //设置动画
            win.setWindowAnimations(R.style.BottomSheetAnimation);
        }

        TextView mTitle = dialogView.findViewById(R.id.tv_dialog_title);
        if (mTitle != null) {
            switch (type) {
                case 1:
                    mTitle.setText("错误原因");
                    break;
                case 2:
                    mTitle.setText("错误来源");
                    break;
                case 3:
                    mTitle.setText("选择学科");
                    break;
                default:
                    break;
            }
        }

        // Cancel in the sheet closes only this sheet, not the photo popup.
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSelectDialog();
            }
        });

        RecyclerView mMlvType = dialogView.findViewById(R.id.recycler_view);
        mMlvType.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置adapter
        switch (type) {

            case 1:
                mMlvType.setAdapter(mPresenter.getReasonAdapter());
                break;
            case 2:
                mMlvType.setAdapter(mPresenter.getSourceAdapter());
                break;
            case 3:
                mMlvType.setAdapter(mPresenter.getmCourseAdapter());
                break;
            default:
                break;

        }


        // Tapping outside closes the sheet too; `mSelectDialog` keeps its reference until
        // `dismissSelectDialog` or `dismiss()` resets it.
        mSelectDialog.setCanceledOnTouchOutside(true);
        mSelectDialog.show();

    }

    /**
     * Resetting to null makes later calls no-ops and lets the next sheet start from a clean
     * reference.
     */
    private void dismissSelectDialog() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mSelectDialog = null;
    }

    /**
     * 显示错题其他原因编辑框
     */
    @Override
    public void showReasonEtDialog() {
        // Confirm accepts only non-empty text. For input "粗心" the label shows "其他原因(粗心)" while the
        // presenter stores the bare "粗心". The final `dismiss()` also closes the selection sheet
        // still open underneath.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("请输入错题原因")
                .setConfirmText(mActivity.getString(R.string.sure))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (!TextUtils.isEmpty(sweetAlertDialog.getContentEditText())) {
                            sweetAlertDialog.dismissWithAnimation();
                            setReason("其他原因(" + sweetAlertDialog.getContentEditText() + ")");
                            mPresenter.setReasonId();
                            mPresenter.setReasonName(sweetAlertDialog.getContentEditText());
                            dismiss();
                        } else {
                            showMessage("请输入错题原因");
                        }
                    }
                })
                .showContentEdit(true)
                .showCancelButton(true)
                .setCancelText(getString(R.string.vote_cancel))
                .show();
    }

    /**
     * 显示错题来源其他Dialog
     */
    @Override
    public void showSourceEtDialog() {
        // Same flow as the reason editor. For input "考试" the label shows "其他来源(考试)" and the
        // presenter gets "考试" through `setSourseName`.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("请输入错题来源")
                .setConfirmText(mActivity.getString(R.string.sure))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (!TextUtils.isEmpty(sweetAlertDialog.getContentEditText())) {
                            sweetAlertDialog.dismissWithAnimation();
                            setSource("其他来源(" + sweetAlertDialog.getContentEditText() + ")");
                            mPresenter.setSourceId();
                            mPresenter.setSourseName(sweetAlertDialog.getContentEditText());
                            dismiss();
                        } else {
                            showMessage("请输入错题来源");
                        }
                    }
                })
                .showContentEdit(true)
                .showCancelButton(true)
                .setCancelText(getString(R.string.vote_cancel))
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // No request codes are handled here; photo results reach the callbacks passed in
        // `getImageFromCamera` and `getImageFromAlbum`.
        super.onActivityResult(requestCode, resultCode, intent);


    }

    @Override
    public void showLoading(String msg) {
        // Each call stores a newly initialised dialog from the LoadingDialog singleton;
        // `hideLoading` dismisses it and destroys that instance so the next `init` starts fresh.
        loading = LoadingDialog.getInstance()
                .init(this, msg, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(@NonNull Intent intent, int option) {
        startActivityForResult(intent, option);
    }

    @Override
    public void launchActivity(@NonNull Class target, @Nullable Bundle bundle, int option) {

        Preconditions.checkNotNull(target);

        // Four cases. Bundle with a positive option starts for result with extras. Bundle alone
        // starts through `UiUtils` with extras. A positive option alone starts for result without
        // extras. Otherwise it starts through `UiUtils` by class. An option of 0 or below counts
        // as "no request code".
        if (bundle != null && option > 0) {
            Intent intent = new Intent(this, target);
            intent.putExtras(bundle);
            startActivityForResult(intent, option);
        } else if (bundle != null) {
            Intent intent = new Intent(this, target);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (option > 0) {
            startActivityForResult(new Intent(this, target), option);
        } else {
            UiUtils.startActivity(target);
        }

    }

    @Override
    public void killMyself() {
        // Drops the permission helper and tears down the presenter before `finish()`, so nothing
        // from the presenter should be used after this call.
        mRxPermissions = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        finish();
    }

    @Override
    public void setUserData(UserInfoBean userInfoBean) {

    }

    @Override
    public void dismiss() {
        // Closes both popups this screen can show: the photo-source EasyDialog and the selection
        // sheet.
        if (easyDialog != null) {
            easyDialog.dismiss();
        }
        dismissSelectDialog();

    }

    @Override
    public void setImageUrlCorrect(String path) {
        // Decodes the whole file on the calling thread; if decoding fails the bitmap is null and
        // the ImageView is cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ivCorrect.setImageBitmap(bitmap);
    }

    @Override
    public void setImageUrlError(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ivError.setImageBitmap(bitmap);
    }

    @Override
    public void isVisibilityError() {
        // Swaps the "take photo" placeholder for the preview container of the error slot.
        llErrorOne.setVisibility(View.GONE);
        llErrorTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public void isVisibilityCorrect() {
        // Same swap for the correct-answer slot.
        llCorrectOne.setVisibility(View.GONE);
        llCorrectTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeSubject() {
        // Refreshes the title, grade line and course label from the presenter's current subject,
        // e.g. "我的错题 数学" and "高一-数学".
        tvTitle.setText("我的错题 " + mPresenter.getSubject());
        tvGrade.setText(SPUtils.getInstance(this).getString("grade") + "-" + mPresenter.getSubject());
        tvCourse.setText(mPresenter.getSubject());
    }

    @Override
    public boolean isEditor() {
        return isEditor;
    }

    @Override
    public void setUploadColor() {
        // Only switches the upload button's background drawable; no other button state is set
        // here.
        llUpload.setBackgroundResource(R.drawable.wrong_upload_check_btn);
    }


    @Override
    public void setReason(String reason) {
        tvReason.setText(reason);
    }

    @Override
    public void setSource(String source) {
        tvSource.setText(source);
    }

    private void photograph() {

        View contentView = getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
        // The popup is positioned against the hidden `view` anchor and slides in along Y from 1000
        // to 0 over 500 ms. It leaves by the reverse path and fades in from 0.3 alpha. Touching
        // outside closes it.
        easyDialog = new EasyDialog(this)
                .setLayout(contentView)
                .setVisibility(View.INVISIBLE)
                .setGravity(EasyDialog.GRAVITY_TOP)

                .setBackgroundColor(UiUtils.getColor(R.color.c_00))// 背景颜色可以不用设，直接设置外部颜色。
                .setLocationByAttachedView(view)

                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        // These rows route into `onClick` on this activity, where `tv_one` opens the camera and
        // `tv_two` the album.
        contentView.findViewById(R.id.tv_one).setOnClickListener(this);
        contentView.findViewById(R.id.tv_two).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    private void openLocalImg(Activity context, int requestCode) {

        PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });

        CallPermissions.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionListener() {
                    @Override
                    public void onPermissionResult(List<String> deniedPermissions, boolean excuted) {
                        if (excuted) {
                            ImagePicker.getInstance()
                                    .setTitle("请选择您要上传录入的文件")//设置标题
                                    .showVideo(true)//是否展示视频
                                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                    .setMaxPhotoCount(1)
                                    .start(WEApplication.getActivity(), requestCode);//REQUEST_CODE异步回调
                        } else {
                            Toast.makeText(context, "拒绝了上传录入权限", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void errorPermission(List<String> deniedPermissions, boolean never) {
                        if (never) {
                            Toast.makeText(context, "拒绝了上传录入权限", Toast.LENGTH_SHORT).show();
                            CallPermissions.gotoPermissionSettings(context);
                        } else {

                            Toast.makeText(context, "拒绝了上传录入权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 通过ocr裁剪图片搜索相似题目
     */
    private void getImgSearchQues(File file) {
        // Uses the LoadingDialog singleton but keeps its own local reference rather than
        // `loading`, so only this method's callbacks dismiss it.
        Dialog dialog = LoadingDialog.getInstance()
                .init(this, "题目搜索中。。。", false);
        dialog.show();
        // Posts the file with the stored user id and the "cuotiben" tag. The response is parsed
        // into `SearchQuesBean` and shown in the two web views and the knowledge-point row.
        RequestCenter.requestPostPhotoSearchResultData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                LogUtilH.json("getPhotoSearchResult", o.toString());
                SearchQuesBean searchQuesBean = GsonUtils.toObject(o.toString(), SearchQuesBean.class);
                if (searchQuesBean != null) {
                    if (searchQuesBean.getHtmlList() != null) {
                        // An empty question string counts as "no match": the knowledge row is
                        // hidden, the id is reset to -1, and this listener's own `onFailure` shows
                        // the message and closes the dialog.
                        if (searchQuesBean.getHtmlList().getQues().equals("")) {
                            ll_zhishidian.setVisibility(View.GONE);
                            mPresenter.setCuotiId(-1L);
                            onFailure("暂无相似题目哦,换张图片再试试吧");
                        } else {
                            SearchQuesBean.HtmlListBean htmlListBean = searchQuesBean.getHtmlList();
                            // HTML is loaded with a null base URL as UTF-8. The parse view shows
                            // the explanation followed directly by the answer in one string.
                            upload_content_topic_web.loadDataWithBaseURL(null, htmlListBean.getQues(), "text/html", "UTF-8", null);
                            upload_content_parse_web.loadDataWithBaseURL(null, htmlListBean.getJiexi() + htmlListBean.getAnswer(), "text/html", "UTF-8", null);
                            // A match stores the search id in the presenter and shows the first
                            // knowledge point's name.
                            mPresenter.setCuotiId(searchQuesBean.getResult().getSearch_result().getImage_search_id());
                            tv_zhishidian.setText(searchQuesBean.getKnowledges().get(0).getName());
                            ll_zhishidian.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Missing HTML list is treated the same as an empty question: id -1, row
                        // hidden, message shown.
                        mPresenter.setCuotiId(-1L);
                        ll_zhishidian.setVisibility(View.GONE);
                        onFailure("暂无相似题目哦,换张图片再试试吧");
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } else {
                    // A response that does not parse also goes through `onFailure`, which closes
                    // the dialog there.
                    onFailure("暂无相似题目哦,换张图片再试试吧");
                }
            }

            @Override
            public void onFailure(Object msg) {
                // Every failure path resets the presenter's id to -1 before closing the dialog and
                // toasting the message.
                mPresenter.setCuotiId(-1L);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showShort(msg.toString());
            }
        }, SPUtils.getInstance(this).getUserId(), file, "cuotiben");


    }

    private void getImageFromCamera() {

        UImage.INSTANCE.openCamera(UploadWrongTopicActivity.this, new UImage.UImageCallback() {
            @Override
            public void onClip(File file) {
                // `item` 1 fills the error slot and also updates `selectFile` for OCR; any other
                // value fills the correct slot and uploads with slot 2.
                if (mPresenter.item == 1) {

                    isVisibilityError();
                    Glide.with((Activity) mActivity)
                            .load(file)
                            .into(ivError);
                    selectFile = file;
                    // The preview is shown through Glide before the upload starts, so the image
                    // appears even while the upload is running.
                    mPresenter.uploadFile(file, 1);
                } else {

                    isVisibilityCorrect();
                    Glide.with((Activity) mActivity)
                            .load(file)
                            .into(ivCorrect);
                    mPresenter.uploadFile(file, 2);
                }
            }

            @Override
            public void onResult(Uri uri, Intent copyIntent) {
                if (uri != null) {
                    // Shows the returned URI as a toast when one is given; a null URI shows
                    // nothing.
                    ToastUtils.showShort("" + uri.toString());
                }
            }
        }, true, 1);
    }


    private void getImageFromAlbum(){

        UImage.INSTANCE.openAlbum(UploadWrongTopicActivity.this, new UImage.UImageCallback() {
            @Override
            public void onClip(File file) {
                // Same slot rule as the camera path: 1 goes to the error slot and `selectFile`,
                // anything else goes to the correct slot.
                if (mPresenter.item == 1) {

                    isVisibilityError();
                    Glide.with((Activity) mActivity)
                            .load(file)
                            .into(ivError);
                    selectFile = file;
                    // Only error-slot images replace `selectFile`, so picking a correct-answer
                    // image leaves the OCR input unchanged.
                    mPresenter.uploadFile(file, 1);
                } else {

                    isVisibilityCorrect();
                    Glide.with((Activity) mActivity)
                            .load(file)
                            .into(ivCorrect);
                    mPresenter.uploadFile(file, 2);
                }
            }

            @Override
            public void onResult(Uri uri, Intent copyIntent) {
                // As with the camera, only a non-null URI is toasted.
                if (uri != null) {
                    ToastUtils.showShort("" + uri.toString());
                }
            }
        },true,1);

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

}
