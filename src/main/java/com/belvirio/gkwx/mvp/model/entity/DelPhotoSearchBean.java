/*
 * Holds a reply made of an int code, an err string and a nested Result carrying a success flag and
 * a message.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class DelPhotoSearchBean implements Serializable {
    public int code;
    public String err;
    public Result result;
    public class Result implements Serializable {
        public boolean success;
        public String msg;
    }
}
