/*
 * Backs a screen that edits the user's profile: it loads the user's details, saves changed fields
 * and uploads a new avatar, and reports each outcome through the view. At construction it parses
 * the bundled city.json asset into province, city and area lists and builds grade and subject
 * lists, which the view reads through the getters. An avatar change runs as a chain: getToken
 * stores an upload token in the token field, qiniuUpload sends the file with it, and uploadIcon
 * saves the returned key on the user. The loading shown in the first step is hidden by whichever
 * step ends the chain. Server replies are dispatched on responseCode and errors on exceptionCode,
 * and onDestroy drops references and empties most of the collections.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.GradeData;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import common.WEApplication;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance per activity component through ActivityScope; the view used throughout is the
 * mRootView held by BasePresenter.
 */
@ActivityScope
public class UpdateInformationPresenter extends BasePresenter<UpdateInformationContract.Model, UpdateInformationContract.View> {
    public RxErrorHandler mErrorHandler;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Application mApplication;
    /**
     * Upload token from the latest successful getToken reply; qiniuUpload reads it from here, so
     * it must be set before that call.
     */
    private String token;
    //三级联动的选择数据
    private JSONObject jsonObject;
    /**
     * Province names in file order, including provinces whose entry has no city array.
     */
    private List<String> allProv = new ArrayList<>();
    /**
     * Working lists reassigned during parsing; after initDatas they point at the last province's
     * city list and the last parsed city's area list, which are also values in the maps.
     */
    List<String> allCity;
    List<String> allArea;
    /**
     * Province name to city names; areaMap is keyed by city name alone, so a city name repeated
     * under two provinces keeps only the later area list.
     */
    private Map<String, List<String>> cityMap = new HashMap<>();
    private Map<String, List<String>> areaMap = new HashMap<>();
    /**
     * Three labels from string resources, in the order initGrade adds them.
     */
    private List<String> allXD = new ArrayList<>();
    /**
     * Grade names from GradeUtil's primary list, while allGradehigh holds those from its high
     * list.
     */
    private List<String> allGrade = new ArrayList<>();
    private List<String> allGradehigh = new ArrayList<>();
    /**
     * Grade name to that grade's subject names; stays empty when GradeData has no data.
     */
    private Map<String, List<String>> allSubject = new HashMap<>();

    @Inject
    public UpdateInformationPresenter(UpdateInformationContract.Model model, UpdateInformationContract.View rootView, RxErrorHandler handler, Application applcation, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = applcation;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both run inside the constructor, so the lists are filled before the view first asks;
        // initJsonData opens the asset through mRootView, which super has already set.
        initJsonData();
        initGrade();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the presenter's data.
     */
    public List<String> getAllGradehigh() {
        return allGradehigh;
    }

    /**
     * Replaces the list wholesale; onDestroy later clears whatever list was set here.
     */
    public void setAllGradehigh(List<String> allGradehigh) {
        this.allGradehigh = allGradehigh;
    }

    /**
     * Avatar upload, step one: fetch an upload token, then hand the file to qiniuUpload. The
     * loading shown here is hidden by this chain's onError, by qiniuUpload's failure branches or
     * by uploadIcon's doAfterTerminate.
     */
    public void getToken(File file) {
        // doOnSubscribe is followed by subscribeOn(mainThread), so showLoading runs on the main
        // thread while the request runs on io; RetryWithDelay resubscribes after failures before
        // onError is reached.
        Observable<BaseJson<Map<String, String>>> observable = mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> mRootView.showLoading(mApplication.getString(R.string.uploading)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                });
        addSubscrebe(observable.subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<Map<String, String>> baseJson) {
                // Skips the reply when the view is already detached.
                if (mRootView == null)
                    return;
                switch (responseCode(baseJson)) {
                    case 200:
                        // The token goes into the field before qiniuUpload because the upload
                        // reads it from there, not from a parameter.
                        token = baseJson.getData().get("uptoken");
                        qiniuUpload(file);
                        break;
                    // 300 and 400 go through onError, so the loading is hidden and the message
                    // shown by one path.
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
                // Loading is hidden before the guard, so even an error with no message ends the
                // spinner; such an error shows nothing else.
                if (mRootView != null)
                    mRootView.hideLoading();
                if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                    return;
                // 100 swaps in the no-network layout, 103 and 404 show the message, and any other
                // code shows nothing.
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
     * Sends the file under a key built from the stored user ID, using the token field; the final
     * null passes no upload options, and the completion callback picks the next step.
     */
    private void qiniuUpload(File file) {
        mRootView.getApplications().uploadManager.put(file, UiUtils.getUploadUrl(SPUtils.getInstance(mApplication).getUserId(), mApplication), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                try {
                    // On success the loading stays up until uploadIcon's doAfterTerminate hides
                    // it; each failure branch here hides it itself.
                    if (info.isOK()) {
                        if (res != null && res.has("key")) {
                            uploadIcon(res.getString("key"));
                            // The view shows the local file at once, without waiting for the
                            // server to store the key.
                            mRootView.setImageUrl(file.getAbsolutePath());
                        } else {
                            mRootView.showMessage("上传录入失败!请重新上传录入");
                            mRootView.hideLoading();
                        }
                    } else {
                        mRootView.showMessage("上传录入失败!请重新上传录入!");
                        mRootView.hideLoading();
                    }
                } catch (JSONException e) {
                    // getString failed; only the spinner is removed and no message is shown.
                    mRootView.hideLoading();
                }
            }
        }, null);
    }

    /**
     * Saves the uploaded file's key as the user's avatar field.
     */
    private void uploadIcon(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("avatar", key);
        // doAfterTerminate hides the loading that getToken showed, after success or error alike.
        Observable<BaseJson<BindingErrBean>> observable = mModel.updateUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading());
        addSubscrebe(observable.subscribe(new ErrorHandleSubscriber<BaseJson<BindingErrBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<BindingErrBean> baseJson) {
                if (mRootView == null)
                    return;
                switch (responseCode(baseJson)) {
                    case 200:
                        mRootView.showMessage("上传录入成功");
                        break;
                    case 300:
                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        break;
                    case 400:
                        onError(new Throwable(baseJson.getMsg()));
                        break;
                    // A 401 reply carries a page URL in its data; the message is toasted and
                    // WebActivity opens with that URL, request code 0.
                    case 401:
                        ToastUtils.showShort(baseJson.getMsg());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WebActivity.WEB);
                        bundle.putString("url", baseJson.getData().getUrl());
                        mRootView.launchActivity(WebActivity.class, bundle, 0);
                        break;
                }
            }

            @Override
            public void onError(Throwable t) {
                if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                    return;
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
     * 更新个人信息
     */
    public void uploadUsers(Map<String, String> map, boolean isShowDialog) {
        // isShowDialog controls both the saving spinner and the success message; hideLoading still
        // runs on termination either way.
        Observable<BaseJson<BindingErrBean>> observable = mModel.updateUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    if (isShowDialog) {
                        mRootView.showLoading(mApplication.getString(R.string.saving));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                });
        addSubscrebe(observable.subscribe(new ErrorHandleSubscriber<BaseJson<BindingErrBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<BindingErrBean> baseJson) {
                if (mRootView == null)
                    return;
                switch (responseCode(baseJson)) {
                    case 200:
                        if (isShowDialog) {
                            mRootView.showMessage(WEApplication.getContext().getString(R.string.save_success));
                        }
                        // The view hears of a new user type only when the caller's map held
                        // userType.
                        if (map.containsKey("userType")) {
                            mRootView.changeUserType(map.get("userType"));
                        }
                        mRootView.changeUIsuccess();
                        UiUtils.pass("home", 1);
                        break;
                    case 300:
                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        break;
                    // Unlike the other methods, 400 here shows the server message in a popup
                    // instead of going through onError.
                    case 400:
                        mRootView.showPopup(baseJson.getMsg());
                        break;
                    case 401:
                        ToastUtils.showShort(baseJson.getMsg());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WebActivity.WEB);
                        bundle.putString("url", baseJson.getData().getUrl());
                        mRootView.launchActivity(WebActivity.class, bundle, 0);
                        break;

                }
            }

            @Override
            public void onError(Throwable t) {
                if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                    return;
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
     * Loads the user's details; it shows no loading itself, but doAfterTerminate still hides any
     * that is showing.
     */
    public void getUserData() {
        Observable<BaseJson<UserDataBean>> observable = mModel.userBaseDetail()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading());
        addSubscrebe(observable.subscribe(new ErrorHandleSubscriber<BaseJson<UserDataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserDataBean> baseJson) {
                if (mRootView == null)
                    return;
                switch (responseCode(baseJson)) {
                    case 200:
                        // Saving comes before display; any exception from saving or from the view
                        // calls is swallowed, so a failure leaves the layout as it was.
                        try {
                            UserData.saveUserData(baseJson.getData());
                            mRootView.setUserData(baseJson.getData());
                            mRootView.showSuccessLayout();
                        } catch (Exception e) {
                        }
                        break;
                    // The no-network layout is set first, then onError may replace it depending on
                    // the code it gets for the new Throwable.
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
                if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                    return;
                // Errors here replace the layout instead of showing a message.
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
     * Receives EventBus messages tagged update: what 0 reloads the user data, 200 repeats the
     * success steps of uploadUsers, and any other value is ignored.
     */
    @Subscriber(tag = "update")
    public void refreshList(Message msg) {
        switch (msg.what) {
            case 0:
                getUserData();
                break;
            case 200:
                mRootView.changeUIsuccess();
                UiUtils.pass("home", 1);
                break;
        }
    }

    // 年级列表
    private void initGrade() {
        allXD.add(WEApplication.getContext().getString(R.string.primary_small));
        allXD.add(WEApplication.getContext().getString(R.string.high_small));
        allXD.add(WEApplication.getContext().getString(R.string.high));

        for (WhyBean item : GradeUtil.getGradePrimaryList()) {
            allGrade.add(item.getName());
        }
        for (WhyBean item : GradeUtil.getGradeHighList()) {
            allGradehigh.add(item.getName());
        }

        // Subjects are mapped only when GradeData has data; a grade name seen twice keeps the
        // later subject list.
        if (GradeData.getData() != null) {
            for (GradeBean item : GradeData.getData()) {
                List<String> subject = new ArrayList<>();
                for (GradeBean.SubjectsBean itemSubject : item.getSubjects()) {
                    subject.add(itemSubject.getName());
                }
                allSubject.put(item.getName(), subject);
            }
        }
    }

    // 第一步：解析 json 数据
    private void initJsonData() {//解析数据
        try {
            // The whole asset is gathered into one string before it is parsed.
            StringBuffer result = new StringBuffer();
            //通过资源管理器打开文件并读取
            InputStream stream = mRootView.getApplications().getAssets().open("city.json");
            // The buffer is sized from available(), and the loop keeps appending chunks until read
            // returns -1.
            byte[] buffer = new byte[stream.available()];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                result.append(new String(buffer, 0, read, "utf-8"));
            }
            stream.close();
            jsonObject = new JSONObject(result.toString());
        } catch (Exception e) {
            // A read or parse failure is only logged, and initDatas runs afterwards whether or not
            // parsing succeeded.
            LogUtils.debugInfo(e.getMessage());
        }
        initDatas();
    }

    /**
     * Walks citylist: each entry's p is a province, c its cities named by n, and each city's a its
     * areas named by s. Example: {"citylist":[{"p":"P","c":[{"n":"C","a":[{"s":"A"}]}]}]} gives
     * allProv [P], cityMap {P:[C]} and areaMap {C:[A]}.
     */
    private void initDatas() {
        try {
            JSONArray city = jsonObject.getJSONArray("citylist");
            for (int i = 0; i < city.length(); i++) {
                JSONObject CityObject = city.getJSONObject(i);
                String province = CityObject.getString("p");
                allProv.add(province);
                JSONArray cityArray;//市
                // A province without a c array stays in allProv but gets no cityMap entry.
                try {
                    cityArray = CityObject.getJSONArray("c");
                } catch (Exception e) {
                    continue;
                }
                allCity = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityItem = cityArray.getJSONObject(j);
                    String cityName = cityItem.getString("n");
                    allCity.add(cityName);
                    JSONArray areaArray;//区
                    // A city without an a array is still listed under its province but gets no
                    // areaMap entry.
                    try {
                        areaArray = cityItem.getJSONArray("a");
                    } catch (Exception e) {
                        continue;
                    }
                    allArea = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        JSONObject areaItem = areaArray.getJSONObject(k);
                        String areaName = areaItem.getString("s");
                        allArea.add(areaName);
                    }
                    areaMap.put(cityName, allArea);
                }
                cityMap.put(province, allCity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Drops the parsed tree once the lists hold everything the pickers need.
        jsonObject = null;
    }

    /**
     * These getters hand out the live collections, which are null after onDestroy for the ones it
     * clears.
     */
    public Map<String, List<String>> getCityMap() {
        return cityMap;
    }

    public Map<String, List<String>> getAreaMap() {
        return areaMap;
    }

    public List<String> getAllProv() {
        return allProv;
    }

    public List<String> getAllXD() {
        return allXD;
    }

    public Map<String, List<String>> getAllSubject() {
        return allSubject;
    }

    public List<String> getAllGrade() {
        return allGrade;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Each group is cleared and nulled only when all its members are non-null, so a second call
     * skips them; allProv and allSubject are left untouched.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (allGradehigh != null && allGrade != null && allXD != null) {
            allGradehigh.clear();
            allGrade.clear();
            allXD.clear();
            allGradehigh = null;
            allGrade = null;
            allXD = null;
        }
        if (cityMap != null && areaMap != null) {
            cityMap.clear();
            areaMap.clear();
            cityMap = null;
            areaMap = null;
        }
        if (allCity != null && allArea != null) {
            allCity.clear();
            allArea.clear();
            allCity = null;
            allArea = null;
        }
    }
}
