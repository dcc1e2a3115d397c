/*
 * Holds an empty nested ReplaysBean type; neither class declares fields or methods.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class LiveReplayBean {

    public static class ReplaysBean {
    }
}
