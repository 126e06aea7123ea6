/*
 * Both fields are set once in the constructor and have no setters. Because object is untyped,
 * receivers must cast it to whatever type matches the type string.
 */
package com.velrarex.jkjl_ter.bean;

/**
 * EventBus 事件: type 区分事件, object 为携带的数据
 */
public class IEvent {
    private String type;
    private Object object;

    public IEvent(String type, Object object) {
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
