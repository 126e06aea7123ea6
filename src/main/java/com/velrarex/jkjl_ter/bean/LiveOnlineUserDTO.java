/*
 * Holds an int id and appUserInfo as a single string, so any structured content inside it must be
 * parsed by the caller.
 */
package com.velrarex.jkjl_ter.bean;

public class LiveOnlineUserDTO {

    private int id;
    private String appUserInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppUserInfo() {
        return appUserInfo;
    }

    public void setAppUserInfo(String appUserInfo) {
        this.appUserInfo = appUserInfo;
    }
}
