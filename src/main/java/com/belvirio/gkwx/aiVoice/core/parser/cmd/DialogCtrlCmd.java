/*
 * Handles command type 109 by speaking back the response's own output text, without asking for
 * voice detection after the answer.
 */
package com.belvirio.gkwx.aiVoice.core.parser.cmd;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;
import com.dallavo.kite.sdk.parser.cmd.ICmd;

public class DialogCtrlCmd implements ICmd {

    public DialogCtrlCmd() {
    }

    @Override
    public LocalSceneResult processCmd(Context context, int cmd, int paramType, int paramValue, SpeechResponse response) {
        LocalSceneResult result = new LocalSceneResult();
        result.setNeedVadAfter(false);
        // The response must be non-null; its output text becomes the spoken answer word for word.
        result.setAnswer(response.getOutputText());
        result.setNeedAnswer(true);
        return result;
    }

    @Override
    public int getType() {
        return 109;
    }
}
