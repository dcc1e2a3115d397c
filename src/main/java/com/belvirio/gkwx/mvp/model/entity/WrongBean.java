/*
 * Wraps a code, a message and a nested data object with one integer id; data may be null, so check
 * it before reading wrongId.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class WrongBean implements Serializable {

    /**
     * data : {"wrongId":466023}
     * code : 200
     * msg : success
     */

    public Data data;
    public int code;
    public String msg;
    public class Data implements Serializable{
        /**
         * wrongId : 466023
         */

        public int wrongId;

    }
}
