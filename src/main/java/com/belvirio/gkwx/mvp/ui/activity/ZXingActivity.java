/*
 * Scanner screen that decodes a QR code and returns its text to the calling screen. The code comes
 * either from the live camera view in a CaptureFragment or from an image the user picks. Both
 * paths feed result, which finishes with result code 1 and the extras result_type and
 * result_string when text was decoded. When the string is empty, result shows a hint and the
 * screen stays open. Flashlight state lives in the static isOpen flag, reset in each initData and
 * flipped by the light button, and page views and time are reported to MobclickAgent in onResume
 * and onPause.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.ImageUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerZXingComponent;
import com.belvirio.gkwx.di.module.ZXingModule;
import com.belvirio.gkwx.mvp.contract.ZXingContract;
import com.belvirio.gkwx.mvp.presenter.ZXingPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 扫码页：扫描二维码或从相册选取图片识别，识别结果返回给调用页面
 */

public class ZXingActivity extends WEActivity<ZXingPresenter> implements ZXingContract.View {


    /**
     * onPageStart and onPageEnd both use this same page name.
     */
    public String pageName = "扫码页";

    private Dialog loading;
    private CaptureFragment captureFragment;
    //手电筒开关按钮
    @BindView(R.id.btn_light)
    Button btnLight;
    /**
     * onActivityResult matches this code to recognise the image picker's reply.
     */
    public static final int REQUEST_IMAGE = 112;
    //判断手电筒是否打开
    public static boolean isOpen = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerZXingComponent
                .builder()
                .appComponent(appComponent)
                .zXingModule(new ZXingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_zxing, null, false);
    }

    @Override
    protected void initData() {
        // The flag is static, so without this reset it would carry over from an earlier instance
        // of this screen.
        isOpen = false;
        captureFragment = new CaptureFragment();
         //为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_zxing);
        // Camera decodes go to analyzeCallback, which feeds the same result method as picked
        // images.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace puts the scanner into fl_my_container, removing any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        // A successful decode is reported as type 1, but result still shows the hint if the
        // decoded string is empty.
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

            result(1,result);
        }

        // The empty string sends result to its hint branch, so the screen stays open.
        @Override
        public void onAnalyzeFailed() {
            //二维码识别失败
            result(2,"");
        }
    };

    @OnClick({R.id.iv_back, R.id.btn_openimg, R.id.tv_histrory,R.id.btn_light})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                killMyself();
                break;

            case R.id.btn_openimg:
                // 从相册打开照片
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, REQUEST_IMAGE);
                break;

            case R.id.tv_histrory:
                // No bundle and requestCode 0 make launchActivity take its
                // UiUtils.startActivity(Class) branch.
                launchActivity(ZXJournalActivity.class,null,0);
                break;

            case R.id.btn_light:
                //打开或关闭手电筒
                try {
                    // When isOpen is false the light turns on and the button shows the off label;
                    // when true it does the reverse.
                    if (!isOpen){
                        CodeUtils.isLightEnable(true);
                        btnLight.setText(getString(R.string.flight_off));
                        isOpen = true;
                    }else {
                        CodeUtils.isLightEnable(false);
                        btnLight.setText(getString(R.string.flight_on));
                        isOpen = false;
                    }

                }catch (Exception e){

                }
                break;

        }
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a null decode also gets the hint
     * instead of a result.
     */
    private void result(int result_type,String result_string){
        if (!TextUtils.isEmpty(result_string)){
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", result_type);
            bundle.putString("result_string", result_string);
            resultIntent.putExtras(bundle);
            // Result code 1 is a custom value, not RESULT_OK (-1), so the caller has to check for
            // 1.
            this.setResult(1, resultIntent);
            // Finishing right after setResult delivers these extras to the caller's
            // onActivityResult.
            killMyself();
        }else {

            UiUtils.makeText(getString(R.string.please_choice_current_code));
        }



    }



    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart(pageName);
        //统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // 处理相册图片的二维码识别
        if (requestCode == REQUEST_IMAGE) {
            // resultCode is not checked here; a pick is decoded whenever data is non-null, and a
            // null data is ignored.
            if (data!=null){
                //获取选择照片的数据
                Uri uri = data.getData();
                // The picked Uri is first turned into a path by ImageUtils, and that path is what
                // analyzeBitmap decodes.
                try {
                    // Errors from resolving the path or decoding are caught and printed, and the
                    // page stays open with a hint message.
                    CodeUtils.analyzeBitmap(ImageUtils.getImageAbsolutePath(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            result(1,result);
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            result(2,"");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    result(2,"");
                }
            }

        }
        // The superclass is called for every request code, including REQUEST_IMAGE after it is
        // handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading(String message) {
        // Kept in a field so hideLoading can dismiss this dialog.
        loading = LoadingDialog.getInstance().init(ZXingActivity.this, message, false);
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
    public void killMyself() {
        // Only drops the reference; an open dialog is dismissed only through hideLoading.
        if (loading != null) {
            loading = null;
        }

        finish();
    }

    /**
     * The layout-status callbacks of the view contract take no action on this screen.
     */
    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        // Uses the same four-way choice as the album list screen. A bundle with a positive
        // requestCode starts for result with extras, a bundle alone uses UiUtils, and a positive
        // requestCode alone starts for result. Anything else starts by class through UiUtils.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, clazz), requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }
}
