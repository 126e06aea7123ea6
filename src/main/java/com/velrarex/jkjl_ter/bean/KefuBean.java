/*
 * Extends BaseCode with one KefuDTO field, data, stored and returned by reference through its
 * getter and setter.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class KefuBean extends BaseCode{

    private KefuDTO data;

    public KefuDTO getData() {
        return data;
    }

    public void setData(KefuDTO data) {
        this.data = data;
    }


}
