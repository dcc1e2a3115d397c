/*
 * Holds a correction record reply: an Err with a message, and a Result with an id, source and
 * corrected image URLs, correctData as one string, a user id, and created and updated values in
 * raw and display forms.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class DotReadCorrectBean implements Serializable {
    public Err err;
    public Result result;

    public class Err implements Serializable {
        public String message;
    }

    /**
     * Here correctData is a single String, and every created or updated field is also a String, so
     * no parsing happens in this class.
     */
    public class Result implements Serializable {
        public int id;
        public String sourceImgUrl;
        public String correctData;
        public String correctImgUrl;
        public String user_id;
        public String created_at;
        public String updated_at;
        public String created_at_display;
        public String update_at_display;
    }
}
