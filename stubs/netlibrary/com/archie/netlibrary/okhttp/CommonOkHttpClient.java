// Stand-in for com.archie.netlibrary: sends requests with OkHttp and answers the handle's listener on the
// main thread: the body (as a String, or parsed from JSON into the handle's class) or an OkHttpException.
package com.archie.netlibrary.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.archie.netlibrary.okhttp.exception.OkHttpException;
import com.archie.netlibrary.okhttp.listener.DisposeDataHandle;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommonOkHttpClient {
    private static final int TIME_OUT = 30;
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .followRedirects(true)
            .build();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static Call get(Request request, DisposeDataHandle handle) {
        return send(request, handle);
    }

    public static Call post(Request request, DisposeDataHandle handle) {
        return send(request, handle);
    }

    private static Call send(Request request, final DisposeDataHandle handle) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handle, new OkHttpException(OkHttpException.NETWORK_ERROR, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    fail(handle, new OkHttpException(response.code(), body));
                    return;
                }
                final Object result;
                if (handle.mClass == null) {
                    result = body;
                } else {
                    try {
                        result = new Gson().fromJson(body, handle.mClass);
                    } catch (RuntimeException e) {
                        fail(handle, new OkHttpException(OkHttpException.JSON_ERROR, e.getMessage()));
                        return;
                    }
                    if (result == null) {
                        fail(handle, new OkHttpException(OkHttpException.JSON_ERROR, "empty answer"));
                        return;
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handle.mListener != null) handle.mListener.onSuccess(result);
                    }
                });
            }
        });
        return call;
    }

    private static void fail(final DisposeDataHandle handle, final OkHttpException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (handle.mListener != null) handle.mListener.onFailure(e);
            }
        });
    }
}
