package com.dallavo.coapi.core.api;

/**
 * Marks the receiver of the native coapi library's calls (CoapiEngine): registration, connection,
 * speech, TTS, volume, alarm and data-point events arrive as calls on its public methods.
 */
public interface CoapiListener {
}
