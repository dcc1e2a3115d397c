/*
 * Lets the user attach three certification photos (aptitude, ID and certificate) and, in the
 * "isMy" mode, view the current review status. initData picks one of two layouts from the "isMy"
 * extra and, in that mode, asks the presenter for data, which comes back through setData. Tapping
 * a photo slot asks for camera permission, writes the slot number into the presenter's type field
 * (0 aptitude, 1 ID, 2 certificate) and opens a picker dialog. The cropped file from camera or
 * album is stored on the matching presenter field before getQiNiuToken is called, and the
 * presenter answers through setImage(String) and showSubmit. The presenter's type field is the
 * shared state linking the tap, the crop and the preview, so it must be set before the picker
 * opens.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.nordeza.common.utils.PermissionUtils;
import com.nordeza.common.utils.android10.UImage;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerTeacherCertificationComponent;
import com.belvirio.gkwx.di.module.TeacherCertificationModule;
import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.belvirio.gkwx.mvp.model.entity.CertificationBean;
import com.belvirio.gkwx.mvp.presenter.User.TeacherCertificationPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @Description:    ${教师资格认证Activity}
 */
public class TeacherCertificationActivity extends WEActivity<TeacherCertificationPresenter> implements TeacherCertificationContract.View, View.OnClickListener {


    @BindView(R.id.rl_aptitude)
    RelativeLayout rlAptitude;

    @BindView(R.id.rl_certificate)
    RelativeLayout rlCertificate;

    @BindView(R.id.rl_id)
    RelativeLayout rlId;

    @BindView(R.id.iv_id_two)
    ImageView ivIdTwo;

    @BindView(R.id.fr_id)
    FrameLayout idFr;

    @BindView(R.id.fl_id)
    FrameLayout idFl;

    @BindView(R.id.iv_id)
    ImageView ivId;

    @BindView(R.id.iv_certificate_two)
    ImageView ivCertificateTwo;

    @BindView(R.id.fr_certificate)
    FrameLayout certificateFr;

    @BindView(R.id.ivAptitude_two)
    ImageView ivAptitudeTwo;

    @BindView(R.id.fr_aptitude)
    FrameLayout aptitudeFr;

    @BindView(R.id.fl_certificate)
    FrameLayout certificateFl;

    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;

    @BindView(R.id.fl_aptitude)
    FrameLayout aptitudeFl;

    @BindView(R.id.iv_aptitude)
    ImageView ivAptitude;

    @BindView(R.id.bt_submit)
    Button btSubmit;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rigth_1)
    TextView tvRigth1;

    @BindView(R.id.bind_info_ll)
    LinearLayout llBindInfo;
    @BindView(R.id.person_info_ll)
    LinearLayout llPersionInfo;

    // 未审核
    @BindView(R.id.ll_not_audit)
    LinearLayout llNotAudit;

    @BindView(R.id.ll_audit)
    LinearLayout llAudit;
    @BindView(R.id.iv_audit)
    ImageView ivAudit;
    @BindView(R.id.tv_audit_1)
    TextView tvAudit1;
    @BindView(R.id.tv_audit_2)
    TextView tvAudit2;
    @BindView(R.id.line)
    LinearLayout line;

    /**
     * Read from the "isMy" extra in initData and false when that extra is absent; true selects the
     * status layout (llPersionInfo) and turns the top-right text into an upload action, false
     * selects the bind layout with a skip action.
     */
    private boolean isMy;
    private Bundle bundle;

    private RxPermissions mRxPermissions;
    /**
     * Dialog created by showLoading; hideLoading dismisses it and releases the LoadingDialog
     * singleton.
     */
    private Dialog loading;
    /**
     * Picker dialog from the latest showEasyDialog call, closed by dismiss() once a picker row is
     * tapped.
     */
    private EasyDialog easyDialog;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Creates RxPermissions bound to this activity, then injects mPresenter through a component
     * whose module is given this activity as its view.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerTeacherCertificationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teacherCertificationModule(new TeacherCertificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_teacher_certification, null, false);
    }

    @Override
    protected void initData() {
        // The loading state stays until showSuccessLayout runs, either in the non-isMy branch
        // below or, in isMy mode, once the presenter reports on getData.
        showLoadingLayout();
        bundle = getIntent().getExtras();
        // Checking containsKey keeps the default: without the extra, isMy stays false and the bind
        // layout is used.
        if (bundle != null && bundle.containsKey("isMy")) {
            isMy = bundle.getBoolean("isMy");
        }
        if (!isMy) {
            tvTitle.setText(getString(R.string.upload_qualification));
            tvRigth1.setText(getString(R.string.jump));
            tvRigth1.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            llBindInfo.setVisibility(View.VISIBLE);
            llPersionInfo.setVisibility(View.GONE);
        }
        if (isMy) {
            tvTitle.setText(getString(R.string.qualification_certification));
            tvTitle.setTextColor(UiUtils.getColor(R.color.c_c8c8c8));
            tvTitle.setTextSize(14);
            tvRigth1.setText(getString(R.string.upload));
            tvRigth1.setTextColor(UiUtils.getColor(R.color.c_595959));
            tvRigth1.setTextSize(17);
            llBindInfo.setVisibility(View.GONE);
            llPersionInfo.setVisibility(View.VISIBLE);
            // Only the isMy mode fetches existing certification data; the reply arrives in
            // setData.
            mPresenter.getData();
        } else {
            showSuccessLayout();
        }
        // The presenter receives the mode in both branches.
        mPresenter.setMy(isMy);
    }

    @OnClick({R.id.bt_submit, R.id.rl_id, R.id.tv_rigth_1, R.id.iv_back, R.id.fr_id, R.id.rl_aptitude, R.id.fr_certificate, R.id.rl_certificate, R.id.fr_aptitude})
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before either switch runs.
        if (isFastClick()) {
            return;
        }
        // This first switch handles back and the top-right action, which run before the
        // isConnected() check below.
        switch (v.getId()) {

            case R.id.iv_back:
                toMsgCenter();
                killMyself();
                break;
            case R.id.tv_rigth_1:
                if (isMy) {
                    // In isMy mode the top-right text starts the same upload as bt_submit.
                    mPresenter.teacherCertificateUpload();
                } else {
                    toMsgCenter();
                    // Skipping also closes UpdateInformationActivity through the app manager
                    // before closing this screen.
                    mPresenter.mAppManager.killActivity(UpdateInformationActivity.class);
                    killMyself();
                }
                break;
            default:
                break;
        }
        // When isConnected() returns true, none of the photo, picker or submit cases below run.
        if (isConnected()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fr_id:
            case R.id.rl_id:
                // The first callback runs once camera permission is granted and sets the slot
                // number before the dialog opens, because the crop callbacks and setImage(String)
                // read it later to choose the target file and view; the second callback does
                // nothing.
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mPresenter.type = 1;
                        showEasyDialog();
                        return null;
                    }
                }, () -> {
                    return null;
                });
                break;
            case R.id.rl_aptitude:
            case R.id.fr_aptitude:
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mPresenter.type = 0;
                        showEasyDialog();
                        return null;
                    }
                }, () -> {
                    return null;
                });
                break;
            case R.id.fr_certificate:
            case R.id.rl_certificate:
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mPresenter.type = 2;
                        showEasyDialog();
                        return null;
                    }
                }, () -> {
                    return null;
                });
                break;
            // The three picker rows reach onClick because showEasyDialog registers this activity
            // as their click listener.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_one:
                getImageFromCamera();
                dismiss();
                break;
            case R.id.tv_two:
                getImageFromAlbum();
                dismiss();

                break;
            // bt_submit only becomes enabled after showSubmit.
            case R.id.bt_submit:
                mPresenter.teacherCertificateUpload();
                break;
            default:
                break;
        }

    }

    /**
     * Reads a "true" or "false" flag from the application: "true" opens the message center page
     * with a query built from the stored user_type, while "false" closes any open WebActivity and
     * opens a new one on the stored push URL. Both branches clear the flag and push URL so the
     * jump happens once; an empty or other value does nothing.
     */
    @Override
    public void toMsgCenter() {
        String isMsg = WEApplication.getMsgCenter();
        if (!TextUtils.isEmpty(isMsg) && isMsg.equals("true")) {
            //唤起h5页面，公告列表页，公告详情
            String pushUrl = "";
            // user_type 1 adds the student type and grade id, 3 adds the teacher type, and any
            // other type leaves pushUrl empty; for example, type 3 gives Api.MSG_CENTER +
            // "userType=teacher".
            if ((int) SPUtils.getInstance(this).get("user_type", 0) == 1) {
                String grade = GradeUtil.getGradeId(SPUtils.getInstance(this).getString("grade"));
                pushUrl = Api.MSG_CENTER + "userType=student&grade=" + grade;
            } else if ((int) SPUtils.getInstance(this).get("user_type", 0) == 3) {
                pushUrl = Api.MSG_CENTER + "userType=teacher";
            }
            Bundle data = new Bundle();
            data.putInt("type", WebActivity.WEB_MSG_CENTER);
            data.putString("url", pushUrl);
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtras(data);
            UiUtils.startActivity(intent);
            WEApplication.setPushUrl("");
            WEApplication.setMsgCenter("");
        }
        if (!TextUtils.isEmpty(isMsg) && isMsg.equals("false")) {
            mWeApplication.getAppComponent().appManager().killActivity(WebActivity.class);
            Bundle data = new Bundle();
            data.putInt("type", WebActivity.PUSH_URL);
            data.putString("url", WEApplication.getPushUrl());
            // With a bundle and requestCode 0, launchActivity takes its plain start branch rather
            // than starting for a result.
            launchActivity(WebActivity.class, data, 0);
            WEApplication.setPushUrl("");
            WEApplication.setMsgCenter("");
        }
    }

    private void dismiss() {
        if (easyDialog != null) {
            easyDialog.dismiss();
        }
    }

    /**
     * Builds a fresh dialog on every call, anchored to the view with id view, sliding in along Y
     * from 1000 to 0 over 500 ms while fading from 0.3 to 1.
     */
    private void showEasyDialog() {
        View layout = getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
        easyDialog = new EasyDialog(this)
                .setLayout(layout)
                .setVisibility(View.INVISIBLE) //获得不到宽高，设置成 INVISIBLE 后，绘制完以后，状态会变成 VISIBLE，并执行 show 动画
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(findViewById(R.id.view))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000f, 0f)//底部弹出
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0f, 1000f)//底部隐藏
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)//从左到右
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50));
        easyDialog.show();
        // Listeners are attached after show; the rows map to the tv_cancel, tv_one and tv_two
        // cases in onClick.
        layout.findViewById(R.id.tv_cancel).setOnClickListener(this);
        layout.findViewById(R.id.tv_one).setOnClickListener(this);
        layout.findViewById(R.id.tv_two).setOnClickListener(this);
    }

    /**
     * Status "1" (passed) and "2" (in review) lock all three slots and hide the upload text. "3"
     * (rejected) leaves the slots tappable, shows the prompt as the reason and keeps upload
     * visible. Any other value, null included, shows the not-audited block and loads no images.
     */
    @Override
    public void setData(CertificationBean certificationBean) {
        String status = certificationBean.getAuthInfo().getStatus();
        //1已经认证，2正在认证，3拒绝认证
        if ("1".equals(status)) {
            rlAptitude.setEnabled(false);
            rlId.setEnabled(false);
            rlCertificate.setEnabled(false);
            tvRigth1.setVisibility(View.GONE);
            llAudit.setVisibility(View.VISIBLE);
            llNotAudit.setVisibility(View.GONE);
            ivAudit.setImageResource(R.mipmap.shenhetongguo);
            tvAudit1.setText(getString(R.string.pass_authentication));
            tvAudit2.setText(getString(R.string.exclusive_service));
            setImage(certificationBean);
        } else if ("2".equals(status)) {
            rlAptitude.setEnabled(false);
            rlId.setEnabled(false);
            rlCertificate.setEnabled(false);
            tvRigth1.setVisibility(View.GONE);
            llAudit.setVisibility(View.VISIBLE);
            llNotAudit.setVisibility(View.GONE);
            ivAudit.setImageResource(R.mipmap.shenhezhong);
            tvAudit1.setText(getString(R.string.in_audit));
            tvAudit2.setText(getString(R.string.awaiting_audit));
            setImage(certificationBean);
        } else if ("3".equals(status)) {
            llAudit.setVisibility(View.VISIBLE);
            llNotAudit.setVisibility(View.GONE);
            ivAudit.setImageResource(R.mipmap.shenhefailed);
            tvAudit1.setText(getString(R.string.audit_failed));
            // For example, a prompt of "blurry" shows the failed_reson text followed by ":
            // blurry".
            tvAudit2.setText(getString(R.string.failed_reson) + ": " + certificationBean.getAuthInfo().getPrompt());
            tvRigth1.setVisibility(View.VISIBLE);
            setImage(certificationBean);
        } else {
            llAudit.setVisibility(View.GONE);
            llNotAudit.setVisibility(View.VISIBLE);
            ivAudit.setImageResource(R.mipmap.shenhestart);
            tvRigth1.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Each non-empty server URL is loaded into its status-layout view with an error placeholder,
     * and that slot's frame is dimmed to 0.7 alpha; an empty or null URL leaves the slot
     * unchanged.
     */
    private void setImage(CertificationBean certificationBean) {
        if (!TextUtils.isEmpty(certificationBean.getAuthInfo().getIdCard())) {
            mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                    .builder()
                    .url(certificationBean.getAuthInfo().getIdCard())
                    .errorPic(R.mipmap.nordeza)
                    .imagerView(ivId)
                    .build());
            idFl.setAlpha(0.7f);
        }
        if (!TextUtils.isEmpty(certificationBean.getAuthInfo().getEduCert())) {
            mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                    .builder()
                    .url(certificationBean.getAuthInfo().getEduCert())
                    .errorPic(R.mipmap.nordeza)
                    .imagerView(ivCertificate)
                    .build());
            certificateFl.setAlpha(0.7f);
        }
        if (!TextUtils.isEmpty(certificationBean.getAuthInfo().getTeacherCert())) {
            mPresenter.mImageLoader.loadImage(this, GlideImageConfig
                    .builder()
                    .url(certificationBean.getAuthInfo().getTeacherCert())
                    .errorPic(R.mipmap.nordeza)
                    .imagerView(ivAptitude)
                    .build());
            aptitudeFl.setAlpha(0.7f);
        }
    }


    /**
     * Shows a locally picked file in the slot given by the presenter's type. The llPersionInfo
     * check runs second, so it would override the bind-layout choice if both were visible; only
     * the bind-layout branch dims its frame.
     */
    @Override
    public void setImage(String path) {
        ImageView imageView = null;
        if (mPresenter.type == 0) {
            if (llBindInfo.getVisibility() == View.VISIBLE) {
                imageView = ivAptitudeTwo;
                aptitudeFr.setAlpha(0.7f);
            }
            if (llPersionInfo.getVisibility() == View.VISIBLE) {
                imageView = ivAptitude;
            }
        } else if (mPresenter.type == 1) {
            if (llBindInfo.getVisibility() == View.VISIBLE) {
                imageView = ivIdTwo;
                idFr.setAlpha(0.7f);
            }
            if (llPersionInfo.getVisibility() == View.VISIBLE) {
                imageView = ivId;
            }
        } else if (mPresenter.type == 2) {
            if (llBindInfo.getVisibility() == View.VISIBLE) {
                imageView = ivCertificateTwo;
                certificateFr.setAlpha(0.7f);
            }
            if (llPersionInfo.getVisibility() == View.VISIBLE) {
                imageView = ivCertificate;
            }
        }
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }


    /**
     * Switches bt_submit to its enabled colors and background.
     */
    @Override
    public void showSubmit() {
        btSubmit.setEnabled(true);
        btSubmit.setTextColor(UiUtils.getColor(R.color.c_f));
        btSubmit.setBackgroundResource(R.drawable.login_botton_bg1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the dialog so hideLoading can dismiss it later.
     */
    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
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
    public void launchActivity(Intent intent, int type) {
        startActivityForResult(intent, type);
    }

    /**
     * Four cases: a bundle with a positive requestCode starts for a result with extras, a bundle
     * alone starts normally with extras, a positive requestCode alone starts for a result, and
     * otherwise the class is started plainly; a requestCode of 0 or less never asks for a result.
     */
    @Override
    public void launchActivity(Class A, Bundle bundle, int requestCode) {

        Preconditions.checkNotNull(A);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, A);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, A);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, A), requestCode);
        } else {
            UiUtils.startActivity(A);
        }
    }

    /**
     * The dialog references are cleared only when both are set; the permissions helper is dropped
     * and the presenter destroyed before the activity finishes.
     */
    @Override
    public void killMyself() {
        if (easyDialog != null && loading != null) {
            easyDialog = null;
            loading = null;
        }
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        mRxPermissions = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // Reload refetches only in isMy mode; in the other mode the listener does nothing.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (isMy) {
                    showLoadingLayout();
                    mPresenter.getData();
                }
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String msg) {
        // Unlike the other layout setters, this one does nothing when loadingLayout is null.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(msg);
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
     * onResult only toasts the uri; the cropped file arrives through onClip.
     */
    private void getImageFromAlbum() {
        UImage.INSTANCE.openAlbum(this, new UImage.UImageCallback() {
            @Override
            public void onResult(Uri uri, Intent intent) {
                if (null != uri) {
                    ToastUtils.showShort("" + uri.toString());
                }
            }

            @Override
            public void onClip(File clipImageFile) {
                // Type 0 fills aptitudeFile and 1 fills idFile; every other type, 2 included,
                // fills certificateFile, and the file is assigned before getQiNiuToken is called.
                if (mPresenter.type == 0) {
                    mPresenter.aptitudeFile = clipImageFile;
                } else if (mPresenter.type == 1) {
                    mPresenter.idFile = clipImageFile;
                } else {
                    mPresenter.certificateFile = clipImageFile;
                }
                mPresenter.getQiNiuToken();
            }
        }, true, 1);
    }

    /**
     * Same flow as getImageFromAlbum, but the source is the camera.
     */
    private void getImageFromCamera() {
        UImage.INSTANCE.openCamera(this, new UImage.UImageCallback() {
            @Override
            public void onResult(Uri uri, Intent intent) {
                if (null != uri) {
                    ToastUtils.showShort("" + uri.toString());
                }
            }

            @Override
            public void onClip(File clipImageFile) {
                if (mPresenter.type == 0) {
                    mPresenter.aptitudeFile = clipImageFile;
                } else if (mPresenter.type == 1) {
                    mPresenter.idFile = clipImageFile;
                } else {
                    mPresenter.certificateFile = clipImageFile;
                }
                mPresenter.getQiNiuToken();
            }
        }, true, 1);
    }
}
