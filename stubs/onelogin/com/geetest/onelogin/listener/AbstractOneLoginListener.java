// Stand-in for the carrier one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve: the
// answer to a token request (see OneLoginHelper).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** status 200 with process_id, token and app_id; any other status with errorCode and msg. */
    public abstract void onResult(JSONObject result);
}
