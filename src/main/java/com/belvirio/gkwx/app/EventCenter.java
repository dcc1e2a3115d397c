/*
 * Immutable pair of an event code and a payload. Both are set once in the constructor, and either
 * may be null.
 */
package com.belvirio.gkwx.app;

/**
 * 事件总线上传递的事件：事件码加一份数据，订阅方按事件码分发。
 */
public class EventCenter<T> {

    private final String eventCode;
    private final T data;

    public EventCenter(String eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public String getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
