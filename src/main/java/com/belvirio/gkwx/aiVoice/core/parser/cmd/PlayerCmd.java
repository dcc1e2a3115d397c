/*
 * Turns a voice player command into a deferred action on the SDK media player. processCmd builds a
 * LocalSceneResult whose play-end callback runs the matching player call once the response speech
 * has finished, with paramType choosing the action. When the player's media list is null or empty
 * nothing is scheduled, and the result only carries a spoken notice asking the user to request
 * content first.
 */
package com.belvirio.gkwx.aiVoice.core.parser.cmd;

import android.content.Context;

import com.dallavo.kite.sdk.KiteDevSDK;
import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;
import com.dallavo.kite.sdk.parser.cmd.ICmd;
import com.dallavo.kite.sdk.player.IKiteMediaPlayer;

public class PlayerCmd implements ICmd {

    /**
     * Fetched from KiteDevSDK once per instance, when the instance is constructed.
     */
    private IKiteMediaPlayer mKiteMediaPlayer = KiteDevSDK.getKiteMediaPlayer();
    private static final String NOTICE_NO_MUSIC = "您还没点播内容，请先点播吧";

    public PlayerCmd() {
    }

    @Override
    public int getType() {
        return 108;
    }

    @Override
    public LocalSceneResult processCmd(Context context, int cmd, int paramType, int paramValue, SpeechResponse response) {
        LocalSceneResult result = new LocalSceneResult();
        if (mKiteMediaPlayer.getMediaList() != null && mKiteMediaPlayer.getMediaList().size() > 0) {
            // Play, previous and next (1, 4, 5, 6) set playControl; pause (2, 3) and the play-mode
            // changes (7 to 10) do not.
            if(paramType == 1 || paramType == 4 || paramType == 5 || paramType == 6){
                result.setPlayControl(true);
            }
            // A final copy lets the anonymous callback capture paramType; values outside 1 to 10
            // reach default and do nothing.
            final int order = paramType;
            result.setPlayEndCallback(new LocalSceneResult.OnResponsePlayEndCallback() {
                @Override
                public void onPlayEnd() {
                    switch (order){
                        case 1://播放
                        case 4:
                            mKiteMediaPlayer.play();
                            break;
                        case 2://暂停
                        case 3:
                            mKiteMediaPlayer.pause();
                            break;
                        case 5://上一首
                            mKiteMediaPlayer.playPrev();
                            break;
                        case 6://下一首
                            mKiteMediaPlayer.playNext();
                            break;
                        // Cases 7 to 10 map to play modes 4 down to 1 in reverse order, e.g.
                        // paramType 8 calls setPlayModeByAI(3).
                        case 7:
                            mKiteMediaPlayer.setPlayModeByAI(4);
                            break;
                        case 8:
                            mKiteMediaPlayer.setPlayModeByAI(3);
                            break;
                        case 9:
                            mKiteMediaPlayer.setPlayModeByAI(2);
                            break;
                        case 10:
                            mKiteMediaPlayer.setPlayModeByAI(1);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            result.setAnswer(NOTICE_NO_MUSIC);
        }
        return result;
    }
}
