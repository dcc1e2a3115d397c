/*
 * Runs a teacher certification screen. The user picks three images, each image is compressed and
 * uploaded to Qiniu storage, and the three returned keys are then sent to the server in a single
 * submission. The shared type field picks which file an upload uses and which key slot its result
 * fills. That field is read both when the token arrives and when the upload completes. A file must
 * be set before getQiNiuToken is called for it, and teacherCertificateUpload only sends once all
 * three keys are held; getData loads the existing certification info and may first open an ad
 * dialog.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.CertificationBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import common.WEApplication;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ActivityScope
public class TeacherCertificationPresenter extends BasePresenter<TeacherCertificationContract.Model, TeacherCertificationContract.View> {
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    /**
     * Picked image files, set from outside this class. getQiNiuToken uploads the one that matches
     * type, and onDestroy hands each non-null one to DataHelper.DeleteDir.
     */
    public File aptitudeFile;
    public File idFile;
    public File certificateFile;
    /**
     * Storage keys returned by each finished upload. A null or empty key means that image has not
     * been uploaded yet, which keeps the submit button hidden and makes teacherCertificateUpload
     * stop with a message.
     */
    private String aptitudeString;
    private String idString;
    private String certificateString;
    private static final int REQUEST_CODE_CAPTURE_CAMEIA = 101;
    private static final int REQUEST_CODE_PICK_IMAGE = 102;
    private static final int REQUEST_CODE_CROP = 103;
    /**
     * 0 selects the aptitude image, 1 the ID image, and any other value the certificate image,
     * both when choosing the file to upload and when storing the returned key.
     */
    public int type; // 判断图片
    /**
     * When false, a successful submission also closes UpdateInformationActivity; set through
     * setMy.
     */
    private boolean isMy;

    @Inject
    public TeacherCertificationPresenter(TeacherCertificationContract.Model model, TeacherCertificationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    /**
     * Opens a picker for any image type; the chosen image comes back to the view's activity result
     * under request code 102.
     */
    public void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        mRootView.launchActivity(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Fetches an upload token and then uploads the file for the current type. The loading
     * indicator shown here stays up through compression and upload, and is hidden in the upload
     * completion handler, or when the token request or compression fails.
     */
    public void getQiNiuToken() {
        // The later subscribeOn(mainThread) makes the doOnSubscribe action run on the main thread,
        // while the token request itself still runs on the io scheduler. RetryWithDelay
        // resubscribes after a failure before onError is reached.
        addSubscrebe(mModel.getQiNiuToken().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> mRootView.showLoading(mApplication.getString(R.string.uploading)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String, String>> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Only 200 starts an upload. 300 and 400 are routed into onError below so
                        // the loading indicator is hidden. Codes other than these three fall
                        // through with no action.
                        switch (responseCode(baseJson)) {
                            case 200:
                                // Example: type 1 sends idFile; type 2, or any value other than 0
                                // and 1, sends certificateFile.
                                if (type == 0) {
                                    qiniuUpload(aptitudeFile, baseJson.getData().get("uptoken"));
                                } else if (type == 1) {
                                    qiniuUpload(idFile, baseJson.getData().get("uptoken"));
                                } else {
                                    qiniuUpload(certificateFile, baseJson.getData().get("uptoken"));
                                }
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        // Only exception codes 100, 103 and 404 give feedback; other codes end
                        // here with just the loading indicator hidden.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Compresses the file with Luban at THIRD_GEAR and uploads the compressed copy, not the
     * original, under a key built from the stored user id. The completion handler stores the
     * returned key in the slot chosen by type and shows the compressed image in the view.
     */
    private void qiniuUpload(File file, String uptoken) {
        Luban.get(mApplication)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file_) {

                        //上传压缩后的图片文件到七牛云
                        mRootView.getApplications().uploadManager.put(file_, UiUtils.getUploadUrl(SPUtils.getInstance(mApplication).getUserId(), mApplication), uptoken, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    // A failed transfer or a response without a key leaves the
                                    // stored key untouched, so a key this slot got from an earlier
                                    // upload is kept.
                                    if (!info.isOK()) {
                                        mRootView.showMessage("上传录入失败!请重新上传录入!");
                                        return;
                                    }
                                    if (response == null || !response.has("key")) {
                                        mRootView.showMessage("上传录入失败!请重新上传录入");
                                        return;
                                    }

                                    // type is read again here, when the upload completes, so it
                                    // must stay the same while an upload is in flight or the key
                                    // lands in another slot.
                                    if (type == 0) {
                                        aptitudeString = response.getString("key");
                                        mRootView.setImage(file_.getAbsolutePath());
                                    } else if (type == 1) {
                                        idString = response.getString("key");
                                        mRootView.setImage(file_.getAbsolutePath());
                                    } else {
                                        certificateString = response.getString("key");
                                        mRootView.setImage(file_.getAbsolutePath());

                                    }
                                    // Submit appears only once all three slots hold a key,
                                    // whatever order the uploads finished in. For example, after
                                    // types 0 and 2 succeed, it stays hidden until type 1
                                    // succeeds.
                                    if (!TextUtils.isEmpty(aptitudeString) && !TextUtils.isEmpty(idString) && !TextUtils.isEmpty(certificateString)) {
                                        mRootView.showSubmit();
                                    }
                                    mRootView.showMessage("上传录入成功");
                                } catch (JSONException e) {
                                    mRootView.showMessage("上传录入失败!请重新上传录入!");
                                } finally {
                                    mRootView.hideLoading();
                                }
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (e == null || TextUtils.isEmpty(e.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(e)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                        }
                    }
                }).launch();
    }

    /**
     * Loads the existing certification info without a loading indicator. On 200 it may first
     * launch an ad dialog, then shows the content layout and data.
     */
    public void getData() {
        addSubscrebe(mModel.teacherCertificateGetAuthInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CertificationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CertificationBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(baseJson)) {
                            case 200:
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                    // The dialog opens only when no addicId is stored or the
                                    // stored id differs from the first ad entry's id. For example,
                                    // stored "a" with first entry "b" opens it, while stored "b"
                                    // does not. Only the first entry is used, and this code does
                                    // not store its id.
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                        // Copies the six fields shown into a new AdDicBean, which
                                        // is passed as a Parcelable under "putAddicBean".
                                        AdDicBean addicBean = new AdDicBean();
                                        addicBean.setId(baseJson.get_adDic().get(0).getId());
                                        addicBean.setName(baseJson.get_adDic().get(0).getName());
                                        addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                        addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                        addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                        addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", addicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                mRootView.showSuccessLayout();
                                mRootView.setData(baseJson.getData());
                                break;
                            case 300:
                                // Shows the no-network layout first, then sends a message through
                                // onError, which may swap in another layout depending on how
                                // exceptionCode classifies it.
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the upload flows, failures here switch the whole screen to the
                        // no-network or error layout instead of showing a message.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }


    /**
     * Checks the keys in the order aptitude, ID, certificate and reports only the first missing
     * one. The request takes them as id, certificate, aptitude, so this argument order must match
     * the model method.
     */
    public void teacherCertificateUpload() {

        if (TextUtils.isEmpty(aptitudeString)) {
            mRootView.showMessage("请上传录入教师资格证或学生证");
            return;
        }
        if (TextUtils.isEmpty(idString)) {
            mRootView.showMessage("请上传录入身份证(正面)");
            return;
        }
        if (TextUtils.isEmpty(certificateString)) {
            mRootView.showMessage("请上传录入学历证书");
            return;
        }
        addSubscrebe(mModel.teacherCertificateUpload(idString, certificateString, aptitudeString).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> mRootView.showLoading("上传录入中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(baseJson)) {
                            case 200:
                                mRootView.showMessage("提交成功,请耐心等待审核");
                                // UpdateInformationActivity is closed only when isMy is false.
                                // This happens before the message center opens and this screen
                                // closes itself.
                                if (!isMy) {
                                    mAppManager.killActivity(UpdateInformationActivity.class);
                                }
                                UiUtils.pass("update", 0);
                                mRootView.toMsgCenter();
                                mRootView.killMyself();
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the injected helpers and passes each picked file that was
        // set to DataHelper.DeleteDir; the null checks skip files that were never set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (aptitudeFile != null) {
            DataHelper.DeleteDir(aptitudeFile);
        }
        if (idFile != null) {
            DataHelper.DeleteDir(idFile);
        }
        if (certificateFile != null) {
            DataHelper.DeleteDir(certificateFile);
        }
    }
}
