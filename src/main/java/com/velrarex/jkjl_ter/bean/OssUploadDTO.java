/*
 * Holds one url string, read and written through a plain getter and setter.
 */
package com.velrarex.jkjl_ter.bean;

public class OssUploadDTO {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
