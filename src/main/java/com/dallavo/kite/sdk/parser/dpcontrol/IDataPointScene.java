/*
 * A handler keyed by getDpId. Its execute receives a device sn, a name, a data point id, a value
 * string and a type, and returns a LocalSceneResult.
 */
package com.dallavo.kite.sdk.parser.dpcontrol;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;

public interface IDataPointScene {
    int getDpId();
    LocalSceneResult execute(Context context, String sn, String name, int dpId, String value, int type);
}
