/*
 * Shows a photo passed in by file path, uploads it, gets it corrected by a remote service, and
 * draws the marked result back onto the photo. initData starts a chain of network callbacks:
 * getQiniuToken, then qiniuUpload, then getKousuanCorrectToken, then getKouSuanCorrectResult. On
 * success that last step calls RecordCorrectData and drawRectangles. The shared `file` field is
 * set once in initData and read both by the upload and by the final redraw. A failed step switches
 * the loading overlay to its error state, and the overlay's reload action restarts the chain from
 * the token request.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.ImageUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.KousuanCorrectResultFHSBean;
import com.belvirio.gkwx.mvp.model.entity.KousuanCorrectTokenBean;
import com.belvirio.gkwx.mvp.model.entity.QiniuTokenBean;
import com.belvirio.gkwx.mvp.ui.activity.KouSuanCorrectActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingTransLayout;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.UiUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 展示图片 并进行批改
 */
public class ShowCorrectResultActivity extends WEActivity implements View.OnClickListener {
    /**
     * Overlay that covers the photo while requests run. Its reload listener is registered in
     * showLoadingLayout.
     */
    private LoadingTransLayout loadingLayout;
    private static final String TAG = "ShowCorrectResultActivity";

    private ImageView image;
    private TextView tv_back;
    private TextView tv_again;
    /**
     * Set once from the "path" extra. It is read by the upload and again when the result boxes are
     * drawn, so it must be assigned before getQiniuToken runs.
     */
    File file;
    /**
     * Text that showErrorLayout puts on the error state.
     */
    private String errStr = "出错啦";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        loadingLayout = findViewById(R.id.loading);
        image = findViewById(R.id.image);
        tv_back = findViewById(R.id.tv_back);
        tv_again = findViewById(R.id.tv_again);
        tv_back.setOnClickListener(this);
        tv_again.setOnClickListener(this);

        // The caller must supply a "path" extra, because the File constructor throws
        // NullPointerException on a null path.
        String path = getIntent().getStringExtra("path");
        file = new File(path);
        // Shows the raw photo until drawRectangles replaces it with the marked copy.
        image.setImageBitmap(ImageUtils.getLoacalBitmap(file.getAbsolutePath()));
        showLoadingLayout();

        // Starts the callback chain. Every later step is triggered from the previous step's
        // success callback.
        getQiniuToken();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_show_correct, null, false);
    }


    public void killMyself() {
        finish();
    }

    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // A reload restarts at the token request, so a retry uploads the file again instead of
        // reusing an earlier upload.
        loadingLayout.setOnReloadListener(new LoadingTransLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getQiniuToken();
            }
        });
    }

    public void showEmptyLayout() {
        loadingLayout.setEmptyImage(R.drawable.no_search_record);
        loadingLayout.setEmptyText("空空如也~\n暂时还没有题目记录");
        loadingLayout.setStatus(1);
    }

    public void showErrorLayout() {
        loadingLayout.setStatus(2);
        loadingLayout.setErrorText(errStr);
    }

    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * Only a parsed bean with non-empty data starts the upload. On failure the error layout is
     * shown.
     */
    public void getQiniuToken() {
        RequestCenter.requestQiniuToken(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtilH.e("qiniu token received");
                QiniuTokenBean qiniuToken = GsonUtils.toObject(responseObj.toString(), QiniuTokenBean.class);
                if (StringUtils.isNotEmpty(qiniuToken)) {
                    if (StringUtils.isNotEmpty(qiniuToken.data)) {
                        // Uploads the file that initData stored, using the upload token from the
                        // reply.
                        qiniuUpload(qiniuToken.data.uptoken, file);
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                showErrorLayout();
            }
        }, Api.WEBURL + "upload/token4app");


    }

    private void qiniuUpload(String uptoken, File mFile) {
        // The file's own name is the storage key, and the last argument passes no upload options.
        WEApplication.getInstence().uploadManager.put(mFile, mFile.getName(), uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        try {
                            // On a failed upload a toast and the error layout are shown.
                            if (info.isOK()) {
                                // Continues only if the upload reply carries a "key". The image
                                // URL is Api.IMG_FILES followed by that key, so a key of "a.jpg"
                                // gives Api.IMG_FILES + "a.jpg".
                                if (res != null && res.has("key")) {
                                    LogUtilH.e("keykeykey==" + res.getString("key") + info.path, GsonUtils.toJson(res));

                                    getKousuanCorrectToken(SPUtils.getInstance(WEApplication.getContext()).getUserId(),Api.IMG_FILES + res.getString("key"));


                                }
                            } else {
                                showErrorLayout();
                                UiUtils.makeText("上传录入失败!请重新上传录入!");
                            }
                        } catch (Exception e) {
                            // A JSONException from getString lands here and is only toasted. The
                            // error layout is not shown in this branch.
                            UiUtils.makeText(e.getMessage());

                        }
                    }
                }, null);
    }


    //获取批改的token
    public void getKousuanCorrectToken(String userid,String url) {
        RequestCenter.requestPostPhotoCorrectToken(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                KousuanCorrectTokenBean Token = GsonUtils.toObject(responseObj.toString(), KousuanCorrectTokenBean.class);
                if (StringUtils.isNotEmpty(Token)) {
                    if (StringUtils.isNotEmpty(Token.result)) {
                        // Only code 10000 moves on to the correction request.
                        if (Token.code == 10000) {
                            try {
                                // The token reply supplies the endpoint uri, fromId and
                                // signSecret. The uploaded image URL is passed along unchanged.
                                getKouSuanCorrectResult(Token.result.uri,Token.result.requestData.fromId,Token.result.requestData.signSecret,url);
                            }catch (Exception e){
                                LogUtilH.e("error==="+e.getMessage());
                            }

                        } else {
                            // Any other code shows the error layout, and the server message is
                            // toasted when it is non-empty.
                            showErrorLayout();
                            if (StringUtils.isNotEmpty(Token.message)) {
                                UiUtils.makeText(Token.message);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                showErrorLayout();
            }
        }, userid);
    }

    public void getKouSuanCorrectResult(String uri,String fromId,String signSecret,String imageurl) {
        RequestCenter.requestPostPhotoCorrectResultFHSData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object golfTrasnBean) {
                LogUtilH.e("mmmmmmmmmmmmmm" + golfTrasnBean.toString());

                KousuanCorrectResultFHSBean correctResult = GsonUtils.toObject(golfTrasnBean.toString(), KousuanCorrectResultFHSBean.class);
                if (StringUtils.isNotEmpty(correctResult)) {
                    // success must be present and true. Otherwise the error layout is shown and
                    // the message is toasted.
                    if (StringUtils.isNotEmpty(correctResult.success) && correctResult.success) {
                        // Stores the result list as JSON together with the image URL. This runs
                        // before drawing, and its outcome does not affect the display.
                        RecordCorrectData(SPUtils.getInstance(WEApplication.getContext()).getUserId(),imageurl,GsonUtils.toJson(correctResult.result));
                        // Decodes the photo again from disk so the boxes are drawn on a fresh
                        // copy.
                        Bitmap sourceBitmap = ImageUtils.getLoacalBitmap(file.getAbsolutePath());
                        drawRectangles(sourceBitmap, correctResult.result);
                        // The overlay is cleared only after the marked bitmap is in the ImageView.
                        showSuccessLayout();
                    } else {
                        showErrorLayout();
                        UiUtils.makeText(correctResult.message);
                    }

                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                showErrorLayout();
            }
        },uri,fromId,signSecret,imageurl);
    }


    private void drawRectangles(Bitmap sourceBitmap, List<KousuanCorrectResultFHSBean.Result> correctResult) {
        // Canvas needs a mutable bitmap and throws IllegalStateException on an immutable one, so
        // the decoded photo is copied as mutable ARGB_8888.
        Bitmap mutableBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);

        // Green 5-pixel outline for correct answers. wrongPaint below differs only in colour.
        Paint rightPaint = new Paint();
        rightPaint.setColor(Color.GREEN);
        rightPaint.setStyle(Paint.Style.STROKE);
        rightPaint.setStrokeWidth(5);
        rightPaint.setAntiAlias(true);

        Paint wrongPaint = new Paint();
        wrongPaint.setColor(Color.RED);
        wrongPaint.setStyle(Paint.Style.STROKE);
        wrongPaint.setStrokeWidth(5);
        wrongPaint.setAntiAlias(true);

        for (KousuanCorrectResultFHSBean.Result correct : correctResult) {
            if(StringUtils.isNotEmpty(correct)){
                // Only isRight == 1 counts as correct. Every other value is drawn as wrong.
                if (correct.isRight == 1) {

                    Bitmap bitmapright = BitmapFactory.decodeResource(getResources(), R.drawable.correct_right);

                    // Coordinates are bitmap pixels. For x=10, y=20, width=50, height=30 the box
                    // is Rect(10, 20, 60, 50), and the icon's top-left corner is at (70, 20).
                    Rect rect = new Rect(correct.x, correct.y, correct.x + correct.width, correct.y + correct.height);
                    canvas.drawRect(rect, rightPaint);
                    // Draws the tick icon 10 pixels to the right of the box, aligned with its top
                    // edge.
                    canvas.drawBitmap(bitmapright, correct.x + correct.width + 10, correct.y, rightPaint);

                } else {
                    // 绘制红色矩形框 使用wrongPaint

                    Bitmap bitmapwrong = BitmapFactory.decodeResource(getResources(), R.drawable.correct_wrong);

                    Rect rect = new Rect(correct.x, correct.y, correct.x + correct.width, correct.y + correct.height);
                    canvas.drawRect(rect, wrongPaint);
                    canvas.drawBitmap(bitmapwrong, correct.x + correct.width + 10, correct.y, wrongPaint);

                }
            }
        }

        // Replaces the preview set in initData.
        image.setImageBitmap(mutableBitmap);
    }
    /**
     * Posts the user id, image URL and JSON result. The trailing argument is an empty string, and
     * a failure is silently ignored.
     */
    public void RecordCorrectData(String userid,String path,String result){
        RequestCenter.requestPostPhotoCorrectRecordData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object golfTrasnBean) {
                LogUtilH.e("mmmmmm" + golfTrasnBean.toString());

            }

            @Override
            public void onFailure(Object reasonObj) {
            }
        }, userid, path, result, "");

    }
    /**
     * Reused by both click branches.
     */
    Intent intent;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Both buttons start another screen and then finish this one, so it is not left on
                // the back stack.
                intent = new Intent(mActivity, KouSuanCorrectActivity.class);
                bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                killMyself();
                break;
            case R.id.tv_again:
                intent = new Intent(mActivity, TakePhotoActivity.class);
                // Passes formType 4 to the camera screen.
                intent.putExtra("formType",4);
                startActivity(intent);
                killMyself();
                break;
        }
    }
}
