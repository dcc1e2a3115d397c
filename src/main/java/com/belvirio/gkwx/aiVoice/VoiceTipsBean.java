package com.belvirio.gkwx.aiVoice;

/**
 * A sample utterance and the reply shown for it under a voice tab.
 */
public class VoiceTipsBean {
    private String input;
    private String output;

    public VoiceTipsBean(String input, String output) {
        this.input = input;
        this.output = output;
    }

    public String getInput() {
        return input;
    }

    public String getOutput() {
        return output;
    }
}
