/*
 * Callback for choosing one of three alternative login methods.
 */
package com.belvirio.gkwx.oneLogin;

public interface OnOtherLoginClickListener {
    void onQQLogin();

    void onYunyinshangLogin();

    void onWeiXinLogin();
}
