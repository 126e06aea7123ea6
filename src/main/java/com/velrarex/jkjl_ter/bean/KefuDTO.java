/*
 * Holds two contact strings, phone and weixin, with plain getters and setters and no format
 * checks.
 */
package com.velrarex.jkjl_ter.bean;

public class KefuDTO {

    private String phone;
    private String weixin;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
