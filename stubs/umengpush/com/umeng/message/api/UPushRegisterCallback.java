// Stand-in for Umeng push (com.umeng.message; the served 6.0.1 lacks this API): the answer to registering
// the device for pushes.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
