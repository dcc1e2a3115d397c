/*
 * Holds a file name, Base64 content and the success and failure values as public strings.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class SaveBase64 implements Serializable {

    public String filename;
    public String base64Content;
    public String onSuccess;
    public String onFail;

}
