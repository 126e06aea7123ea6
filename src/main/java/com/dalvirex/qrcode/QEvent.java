/*
 * Immutable EventBus message for the scan module: a type string names the event, and the payload
 * object carries its data, such as the scanned text.
 */
package com.dalvirex.qrcode;

/**
 * 扫码模块的 EventBus 事件: type 区分事件, object 为携带的数据
 */
public class QEvent {
    private String type;
    private Object object;

    public QEvent(String type, Object object) {
        this.type = type;
        this.object = object;
    }

    public String getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
