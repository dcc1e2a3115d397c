/*
 * Shows the photo-correction start screen with a back control, two take-photo controls, a records
 * link and a reminder link, all bound by ButterKnife and given this activity as their click
 * listener in initData. The take-photo controls request camera and external storage permissions
 * through CallPermissions. Once these are granted, they open TakePhotoActivity with formType 4 and
 * close this screen; a refusal shows a toast asking the user to enable the camera in settings. The
 * records link opens CorrectRecordActivity and closes this screen, while the reminder link opens
 * PhotoCorrectGuideActivity and keeps this one underneath.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.permission.CallPermissions;
import com.belvirio.gkwx.app.utils.permission.OnPermissionListener;
import com.belvirio.gkwx.mvp.ui.tackcamera.CorrectRecordActivity;
import com.belvirio.gkwx.mvp.ui.tackcamera.TakePhotoActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

public class KouSuanCorrectActivity extends WEActivity implements View.OnClickListener {

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private ImmersionBar mImmersionBar;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_photo_correct, null, false);
    }

    @Override
    protected void initData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        rl_back.setOnClickListener(this);
        iv_tack_search.setOnClickListener(this);
        tv_tack_search.setOnClickListener(this);
        tv_search_record.setOnClickListener(this);
        rl_tixing.setOnClickListener(this);
    }

    /**
     * Shared by the click branches; each branch assigns intent again before using it.
     */
    Intent intent;
    Bundle bundle;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_tack_search)
    ImageView iv_tack_search;
    @BindView(R.id.tv_tack_search)
    TextView tv_tack_search;
    @BindView(R.id.tv_search_record)
    TextView tv_search_record;
    @BindView(R.id.rl_tixing)
    RelativeLayout rl_tixing;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_tack_search:
            case R.id.tv_tack_search:
                // The listener's boolean decides the outcome. When it is true, the camera screen
                // opens and this one finishes. The denial callback only shows a message and leaves
                // this screen open.
                CallPermissions.with(KouSuanCorrectActivity.this).permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request(new OnPermissionListener() {
                    @Override
                    public void onPermissionResult(List<String> permissionNames, boolean bol) {
                        if (bol) {
                            intent = new Intent(mActivity, TakePhotoActivity.class);
                            intent.putExtra("formType",4);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void errorPermission(List<String> deniedPermissions, boolean quick) {
                        UiUtils.makeText("权限获取失败，请您至设置里面打开相机权限");
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_tixing:
                intent = new Intent(mActivity, PhotoCorrectGuideActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search_record:
                intent = new Intent(mActivity, CorrectRecordActivity.class);
                // The bundle is new and empty, so CorrectRecordActivity receives no extras from
                // this screen.
                bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }

    }
}
