package com.belvirio.gkwx.aiVoice;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the voice dialogue: type 1 is the user's words, type 2 the reply. loading 1 marks a
 * user row still waiting for recognition, 2 a finished one.
 */
public class DialogueBean implements MultiItemEntity {
    private int type;
    private String message;
    private int loading;

    public DialogueBean(int type, String message) {
        this(type, message, 2);
    }

    public DialogueBean(int type, String message, int loading) {
        this.type = type;
        this.message = message;
        this.loading = loading;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getLoading() {
        return loading;
    }

    public void setLoading(int loading) {
        this.loading = loading;
    }
}
