/*
 * Wraps one LivePushUrlDTO as the body of a BaseCode response; the body stays null until it is
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class LivePushUrlBean extends BaseCode {

    private LivePushUrlDTO body;

    public LivePushUrlDTO getBody() {
        return body;
    }

    public void setBody(LivePushUrlDTO body) {
        this.body = body;
    }
}
