/*
 * Holds a list of replays, each carrying only a subject string; the list itself is null until set.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class LivePublicReplayInfoBean {

    private List<ReplaysBean> replays;

    public List<ReplaysBean> getReplays() {
        return replays;
    }

    public static class ReplaysBean {

        private String subject;

        public String getSubject() {
            return subject;
        }
    }
}
