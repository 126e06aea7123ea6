/*
 * Wraps one LiveSettingDTO as the body of a BaseCode response; getBody returns null until a body
 * is set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class LiveSettingBean extends BaseCode {

    private LiveSettingDTO body;

    public LiveSettingDTO getBody() {
        return body;
    }

    public void setBody(LiveSettingDTO body) {
        this.body = body;
    }

}
