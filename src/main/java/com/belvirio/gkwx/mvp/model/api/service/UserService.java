/*
 * Retrofit interface whose getUsers sends GET /users with since and per_page query values and
 * emits the decoded List of User.
 */
package com.belvirio.gkwx.mvp.model.api.service;

import com.belvirio.gkwx.mvp.model.entity.User;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
* 处理 User 的请求接口,这里使用 Retrofit 在对应的方法上标注请求类型及链接即可
*/
public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * A leading slash resolves the path against the host root of the base URL.
     */
    @Headers(HEADER_API_VERSION)
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);
}
