/*
 * Serves the personal center screen: profile, live course, study center and warning card status,
 * each read with the current token and user id, plus an unread message count. Every method fetches
 * its credentials from SPUtils just before building its request, so the stored fields only mirror
 * the last call. getUnreadNumber differs from the rest: it sends the user id without a token and
 * adds a filter built from the stored grade when the role is student. The unread count comes back
 * as a MsgReadBean.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.PersonalInformationBean;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterBean;
import com.belvirio.gkwx.mvp.model.entity.WarnCardDetail;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyModel extends BaseModel<ServiceManager, CacheManager> implements MyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    private String token;
    private String userId;

    /**
     * The parameter userId shadows the field: this.userId is the stored signed-in id sent second,
     * while the parameter is passed separately as the last argument, so keep the two apart when
     * editing.
     */
    @Override
    public Observable<BaseJson<PersonalInformationBean>> getPersonalInformation(String userId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getPersonalInformation(token, this.userId, userId);
    }

    /**
     * Requests course live data for courseId, preceded by the current token and user id.
     */
    @Override
    public Observable<BaseJson<PersonalInformationBean>> getCourseLive(String courseId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getCourseLive(token, this.userId, courseId);
    }

    @Override
    public Observable<BaseJson<StudyCenterBean>> getStudyCenter() {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getStudyCenter(token, this.userId);
    }

    /**
     * Reads only the user id; no token is sent with this request.
     */
    @Override
    public Observable<MsgReadBean> getUnreadNumber(String role) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        // role must not be null because equals is called on it; any value other than exactly
        // student, including a different letter case, takes the branch that sends null as the
        // flag.
        if (role.equals("student")) {
            // Example: if GradeUtil.getGradeId maps the stored grade to 7, findFlag becomes
            // grade7.
            String findFlag = "grade" + GradeUtil.getGradeId(SPUtils.getInstance(mApplication).getString("grade"));
            return mServiceManager.getCommonService().getUnreadNumber(userId, role, findFlag);
        } else {
            return mServiceManager.getCommonService().getUnreadNumber(userId, role, null);
        }
    }

    @Override
    public Observable<BaseJson<WarnCardDetail>> getCardStatus() {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getCardStatus(token, this.userId);
    }
}
