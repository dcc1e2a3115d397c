/*
 * Mutable holder bundling an int status, a title and a key-value map.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import java.util.Map;

public class EventMessage {

    public int status;

    public String title;

    public Map<String, Object> map;
}
