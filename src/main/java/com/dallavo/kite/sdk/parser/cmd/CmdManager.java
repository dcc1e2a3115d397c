/*
 * Keeps the registered device commands in one singleton list and routes a command reply to the
 * first command whose type matches, answering with a settable notice when none does.
 */
package com.dallavo.kite.sdk.parser.cmd;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one command per type: adding a command replaces the one of the same type. A command reply
 * whose type has no command gets the no-support notice as its answer.
 */
public class CmdManager implements ICmdManger {
    private static final CmdManager INSTANCE = new CmdManager();

    /**
     * Copy-on-write, so processCmd can iterate while commands are added or removed on other
     * threads; each loop walks a snapshot.
     */
    private final List<ICmd> mCmds = new CopyOnWriteArrayList<>();
    private String mNoSupportNotice = "暂不支持该指令";

    public static CmdManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addAllCmds(List<ICmd> cmds) {
        for (ICmd cmd : cmds) {
            addCmd(cmd);
        }
    }

    @Override
    public synchronized void addCmd(ICmd cmd) {
        // Iterating the snapshot lets old entries be removed inside the loop, and the lock keeps
        // two concurrent adds of one type from both surviving.
        for (ICmd old : mCmds) {
            if (old.getType() == cmd.getType()) {
                mCmds.remove(old);
            }
        }
        mCmds.add(cmd);
    }

    @Override
    public void removeCmd(ICmd cmd) {
        mCmds.remove(cmd);
    }

    @Override
    public void setNoSupportCmdNotice(String query) {
        mNoSupportNotice = query;
    }

    public LocalSceneResult processCmd(Context context, int type, int paramType, int paramValue, SpeechResponse response) {
        for (ICmd cmd : mCmds) {
            if (cmd.getType() == type) {
                return cmd.processCmd(context, type, paramType, paramValue, response);
            }
        }
        // No command matched: the answer is the notice (null if the app set null), with
        // needVadAfter false.
        LocalSceneResult result = new LocalSceneResult();
        result.setAnswer(mNoSupportNotice);
        result.setNeedVadAfter(false);
        return result;
    }
}
