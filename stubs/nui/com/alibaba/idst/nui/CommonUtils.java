// Stand-in for the Alibaba NUI SDK's CommonUtils (com.alibaba.idst.nui): objects as JSON text (Gson).
package com.alibaba.idst.nui;

import com.google.gson.Gson;

public class CommonUtils {
    public static String objectToString(Object object) {
        return new Gson().toJson(object);
    }
}
