/*
 * Wraps a list of LiveOnlineUserDTO as the body of a BaseCode response.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class LiveOnlineUserBean extends BaseCode {

    private List<LiveOnlineUserDTO> body;

    /**
     * No default list is created, so this returns null when no body was set.
     */
    public List<LiveOnlineUserDTO> getBody() {
        return body;
    }

    public void setBody(List<LiveOnlineUserDTO> body) {
        this.body = body;
    }

}
