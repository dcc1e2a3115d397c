/*
 * Implements the teacher certification Model by passing each request to the common service from
 * ServiceManager. The auth token and user id are read from SPUtils once, in the constructor, and
 * the info and upload requests both reuse them. A login change made after this model is built is
 * therefore not seen by these requests. onDestory drops the cached references along with the base
 * model's own cleanup.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CertificationBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class TeacherCertificationModel extends BaseModel<ServiceManager,CacheManager> implements TeacherCertificationContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Snapshot of the stored auth token, taken at construction and sent with every authenticated
     * request.
     */
    private String token;
    private String userId;

    @Inject
    public TeacherCertificationModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
        // Both values are read here rather than per request, so every call made by this instance
        // uses the same credentials.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
    }

    @Override
    public void onDestory() {
        // The base cleanup runs first, then this class clears its own fields.
        super.onDestory();
        mGson = null;
        mApplication =null;
        token = null;
        userId = null;
    }

    @Override
    public Observable<BaseJson<CertificationBean>> teacherCertificateGetAuthInfo() {
        return mServiceManager.getCommonService().teacherCertificateGetAuthInfo(token,userId);
    }

    @Override
    public Observable<BaseJson<Map<String,String>>> getQiNiuToken() {
        // Unlike the other two requests, this one sends neither the token nor the user id. Its
        // absolute URL is Api.WEBURL followed by "upload/token4app".
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL + "upload/token4app");
    }

    @Override
    public Observable<BaseJson> teacherCertificateUpload(String faceJust,String faceRev,String card) {
        // The token and user id go first, followed by the three image references in the order the
        // caller gave them.
        return mServiceManager.getCommonService().teacherCertificateUpload(token,userId,faceJust,faceRev,card);
    }
}
