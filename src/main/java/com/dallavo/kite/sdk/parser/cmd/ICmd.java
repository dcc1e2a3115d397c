package com.dallavo.kite.sdk.parser.cmd;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;

/**
 * A device command the app carries out. The dialog hands a command reply to the command whose
 * type (CmdCollection.CmdType) it names, with the sub-command (CmdCollection's per-type codes) as
 * paramType and its value, for example a volume percent, as paramValue.
 */
public interface ICmd {
    LocalSceneResult processCmd(Context context, int cmd, int paramType, int paramValue, SpeechResponse response);

    int getType();
}
