// Stand-in for com.archie.netlibrary: the answer to one request.
package com.archie.netlibrary.okhttp.listener;

public interface DisposeDataListener {
    /** The body as a String, or parsed into the handle's class when one is given. */
    void onSuccess(Object responseObj);

    /** An OkHttpException. */
    void onFailure(Object reasonObj);
}
