/*
 * One process-wide instance, reached through with(), holds the enableSenseBot flag and the
 * one-login style; each setter returns that same instance so calls chain, e.g.
 * Holder.with().setEnableSenseBot(true).setOneLoginStyle(s).
 */
package com.belvirio.gkwx.oneLogin;

/**
 * 一键登录的界面设置：是否先做行为验证（SenseBot）、授权页样式（Constants.ONELOGIN_*_MODE）。
 */
public class Holder {

    private static final Holder INSTANCE = new Holder();

    /**
     * Kept in memory only: false and 0 until set, and back to those after the process restarts.
     */
    private boolean enableSenseBot;
    private int oneLoginStyle;

    private Holder() {
    }

    public static Holder with() {
        return INSTANCE;
    }

    public Holder setEnableSenseBot(boolean enableSenseBot) {
        this.enableSenseBot = enableSenseBot;
        return this;
    }

    public boolean isEnableSenseBot() {
        return enableSenseBot;
    }

    public Holder setOneLoginStyle(int oneLoginStyle) {
        this.oneLoginStyle = oneLoginStyle;
        return this;
    }

    public int getOneLoginStyle() {
        return oneLoginStyle;
    }
}
