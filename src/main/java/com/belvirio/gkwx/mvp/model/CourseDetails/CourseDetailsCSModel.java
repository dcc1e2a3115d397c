/*
 * Holds the dependencies and stored login values for a course-detail section but offers no request
 * methods beyond the BaseModel lifecycle. The constructor keeps the given Gson and Application and
 * takes a copy of the auth token, user id and auth code from SPUtils. onDestory lets BaseModel
 * tear down first and then clears all of them.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailsCSModel extends BaseModel<ServiceManager, CacheManager> implements CourseDetailsCSContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDetailsCSModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // Read once here; nothing in this class refreshes these values afterwards.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(this.mApplication).getUserId();
        this.code = SPUtils.getInstance(this.mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // The superclass runs first, before this model's own fields are cleared.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }
}
