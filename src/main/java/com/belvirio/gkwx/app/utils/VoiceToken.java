/*
 * Serializable reply with error and success flags, a message and a token.
 */
package com.belvirio.gkwx.app.utils;

import java.io.Serializable;

public class VoiceToken implements Serializable {

    public boolean error;
    public boolean success;
    public String message;
    public String token;

}
