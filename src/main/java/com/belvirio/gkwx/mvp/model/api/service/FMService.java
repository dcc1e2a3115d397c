package com.belvirio.gkwx.mvp.model.api.service;

import com.belvirio.gkwx.mvp.model.entity.GrowingCampBean;
import com.jess.arms.base.BaseJson;

import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface. The relative path "fm" is resolved against the client's base URL.
 */
public interface FMService {

    /**
     * A POST with no declared fields, sent with the form content type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("fm")
    Observable<BaseJson<GrowingCampBean>> getGrowingCampBean();
}
