package com.belvirio.gkwx.mvp.model.api.service;

import com.belvirio.gkwx.mvp.model.entity.GrowingCampBean;
import com.jess.arms.base.BaseJson;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface. The relative path "fm" is resolved against the client's base URL.
 */
public interface FMService {

    /**
     * A form-encoded POST with no declared fields.
     */
    @FormUrlEncoded
    @POST("fm")
    Observable<BaseJson<GrowingCampBean>> getGrowingCampBean();
}
