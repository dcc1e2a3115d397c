/*
 * Shows the photo-upload entry screen. initData sets the title, colors part of the
 * control-password label and plays an animated GIF on the camera icon. Taps arrive in onClick
 * through the ButterKnife binding. Both camera views request camera and storage permissions before
 * opening the photo-taking screen, the record link opens the search history and the back container
 * closes the screen. Each launch reuses the intent and bundle fields.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.permission.CallPermissions;
import com.belvirio.gkwx.app.utils.permission.OnPermissionListener;
import com.belvirio.gkwx.mvp.ui.tackcamera.SearchRecordActivity;
import com.belvirio.gkwx.mvp.ui.tackcamera.TakePhotoActivity;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

public class PhotoSearchActivity extends WEActivity implements View.OnClickListener {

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

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tack_search)
    ImageView ivTackSearch;
    @BindView(R.id.tv_tack_search)
    TextView tvTackSearch;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_search_record)
    TextView tvSearchRecord;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_photosearch, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText("上传录入题目");
        // Html.fromHtml turns the font tag into a colored span, so only the second phrase is
        // orange.
        tvSetPwd.setText(Html.fromHtml("设置<font color='#E67E22'>管控密码</font>"));
        // asGif makes Glide decode the drawable as an animation rather than a still frame, shown
        // on ivTackSearch, which is also a camera button.
        Glide.with(this).asGif().load(R.drawable.camera_icon).into(ivTackSearch);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * The image and label of the camera control share one branch, so they behave the same.
     * tv_set_pwd is not in this list and gets no click handler.
     */
    @OnClick({R.id.iv_tack_search, R.id.tv_tack_search, R.id.iv_back, R.id.tv_search_record})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tack_search:
            case R.id.tv_tack_search:
                // The photo screen is opened only from the listener callback. A denial shows a
                // toast that sends the user to settings instead.
                CallPermissions.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionListener() {
                            @Override
                            public void onPermissionResult(List<String> permissions, boolean permissionResult) {
                                intent = new Intent(mActivity, TakePhotoActivity.class);
                                bundle = new Bundle();
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                            @Override
                            public void errorPermission(List<String> permissions, boolean permissionResult) {
                                UiUtils.makeText("权限获取失败，请您至设置里面打开相机权限");
                            }
                        });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_record:
                intent = new Intent(mActivity, SearchRecordActivity.class);
                bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }

    /**
     * These are shared by both launch paths and overwritten on each tap. The bundle attached is
     * always empty.
     */
    Intent intent;
    Bundle bundle;
}
