/*
 * Declares one hook that turns asrInput text into replacement input text.
 */
package com.belvirio.gkwx.aiVoice.core.parser.interceptor;

public interface DialogTextInterceptor {
    String getNewInput(String asrInput);
}
