/*
 * Holds an int errorCode, a string errorMsg, and onError and onSuccess strings.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class KouyuEndBean implements Serializable {

    public int errorCode;
    public String errorMsg;
    public String onError;
    public String onSuccess;
}
