/*
 * A scene that handles an NLU result map for a device sn and returns a LocalSceneResult. Both
 * getDomain and getIntent may return null.
 */
package com.dallavo.kite.sdk.parser.nlu;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;

import java.util.Map;

import javax.annotation.Nullable;

public interface INluScene {
    LocalSceneResult processScene(Context context, String sn, Map<String, Object> nluRpcResult);
    @Nullable String getDomain();
    @Nullable String getIntent();
}
