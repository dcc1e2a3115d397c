/*
 * Keeps ICmd commands that can be added one at a time or in bulk, and removed; it also takes a
 * notice text for unsupported commands.
 */
package com.dallavo.kite.sdk.parser.cmd;

import java.util.List;

public interface ICmdManger {
    void addAllCmds(List<ICmd> cmds);
    void addCmd(ICmd cmd);
    void removeCmd(ICmd cmd);
    void setNoSupportCmdNotice(String query);}
