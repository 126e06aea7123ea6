/*
 * Holds a user's name and head image string, and is Serializable so it can go into an Intent or
 * Bundle.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class AppUserDTO implements Serializable {

    private String userName;
    /**
     * Stored exactly as given; no URL or path format is checked.
     */
    private String headImage;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
