// Stand-in for MVPArms (com.jess.arms): the app's hooks around every HTTP call of the Retrofit client.
// onHttpRequestBefore may return a replacement request (null keeps the original); onHttpResultResponse
// sees the body text and returns the response to hand on.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobeHttpHandler {
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
