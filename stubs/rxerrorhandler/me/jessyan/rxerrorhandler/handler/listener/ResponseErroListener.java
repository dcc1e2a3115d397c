// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's hook for every request error.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
