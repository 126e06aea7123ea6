/*
 * Serializable image slot holding a URL and two flags.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class UploadImgBean implements Serializable {
    private String imgUrl;
    /**
     * Defaults to true, so a slot built with the no-argument constructor counts as empty until
     * setEmpty(false) is called; isLocal defaults to false.
     */
    private boolean isEmpty=true;
    private boolean isLocal;

    public UploadImgBean() {
    }

    /**
     * Sets all three values exactly as passed; nothing checks that isEmpty matches whether imgUrl
     * is set.
     */
    public UploadImgBean(String imgUrl, boolean isEmpty, boolean isLocal) {
        this.imgUrl = imgUrl;
        this.isEmpty = isEmpty;
        this.isLocal = isLocal;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
