package com.dallavo.coapi.core.api;

/**
 * The coapi service that KiteDevSDK holds between init and release; CoapiServiceImpl is the one
 * implementation.
 */
public interface CoapiService {
}
