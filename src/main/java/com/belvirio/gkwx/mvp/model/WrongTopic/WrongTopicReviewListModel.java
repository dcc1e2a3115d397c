/*
 * Backs the wrong-question review list with five Rx requests through the shared common service.
 * Four of them target paths under Api.API_CUOTIBEN and send the auth code and a fixed 1. The
 * fifth, upPoint, posts to a path under Api.POINT. The list, collect and cancel calls reread the
 * auth code from SPUtils just before sending and store it in the field. yesOrNo sends whatever the
 * field holds, either from the constructor or from the latest reread. onDestory nulls all held
 * state.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WrongTopicReviewListModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicReviewListContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token,  userId,code;

    @Inject
    public WrongTopicReviewListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

    @Override
    public Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList(String date, String subjectId) {
        // Rereading here picks up a code saved to SPUtils after this model was built. The
        // refreshed value is also what a later yesOrNo call sends.
        code = SPUtils.getInstance(mApplication).getAuth_code();
        // The two arguments reach the service in the reverse of this method's order: subjectId
        // first, then date.
        return mServiceManager.getCommonService().getWrongTopicReviewList(Api.API_CUOTIBEN+"getTodayReviewWrongQuestions/",code,1,subjectId,date);
    }

    //收藏错题
    @Override
    public Observable<BaseJson> collectionWrongTopic(String questionId,String subjectId) {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().collectionWrongTopic(Api.API_CUOTIBEN+"worngCollection_sub/",code,1,questionId,subjectId);
    }

    //取消收藏
    @Override
    public Observable<BaseJson> cancelCollection(String questionId) {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN+"worngcollectiondel_sub/",code,1,questionId);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String questionId, String type,String subjectId) {
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN+"worngresult_sub/",code,1,questionId,type,subjectId);
    }

    @Override
    public Observable<BaseJson> upPoint(String code, String ruleType, String remark, String paramName, String paramValue) {
        // The code sent here is the parameter, which hides the field of the same name, so the
        // caller chooses it. Neither the field nor SPUtils is consulted.
        return mServiceManager.getCommonService().upPoint(Api.POINT+"v1/userGetPoint",code,ruleType,remark,paramName,paramValue);
    }

}
