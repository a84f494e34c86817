/*
 * An immutable event carrying a code, optional typed data and the sending class. The two-argument
 * constructor leaves data null, so receivers of such events must allow getData to return null.
 */
package com.hd.trans.framework.tools;

/**
 * EventBus 事件：事件码、可选数据与发送方
 */
public class SolneRoEvent<T> {
    private final int eventCode;
    private final T data;
    private final Class<?> from;

    public SolneRoEvent(int eventCode, Class<?> from) {
        this(eventCode, null, from);
    }

    public SolneRoEvent(int eventCode, T data, Class<?> from) {
        this.eventCode = eventCode;
        this.data = data;
        this.from = from;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }

    public Class<?> getFrom() {
        return from;
    }
}
