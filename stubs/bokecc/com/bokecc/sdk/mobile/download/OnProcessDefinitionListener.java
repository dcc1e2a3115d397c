// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the definitions a video can be downloaded in.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.HuodeException;

import java.util.HashMap;

public interface OnProcessDefinitionListener {
    void onProcessDefinition(HashMap<Integer, String> definitions);

    void onProcessException(HuodeException exception);
}
