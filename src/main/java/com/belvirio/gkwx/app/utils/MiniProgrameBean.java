/*
 * Public fields only; miniprogramType is 0 and the strings null by default.
 */
package com.belvirio.gkwx.app.utils;

public class MiniProgrameBean {

    public String userName;
    public String path;
    public int miniprogramType;
    public String onSuccess;
    public String onError;
}
