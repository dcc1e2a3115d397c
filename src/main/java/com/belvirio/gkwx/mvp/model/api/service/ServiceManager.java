package com.belvirio.gkwx.mvp.model.api.service;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands the models the app's Retrofit service, built on the one client of the app component. The
 * UserService the graph also provides is asked for by no model.
 */
@Singleton
public class ServiceManager {
    private final CommonService mCommonService;

    @Inject
    public ServiceManager(CommonService commonService, UserService userService) {
        this.mCommonService = commonService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }
}
