// Stand-in for the QQ SDK (com.tencent.tauth), whose sign-in service is not rebuilt: the answer to a call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
