/*
 * Extends BaseCode with one GlProvinceDTO in data, which stays null until setData is called.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class GlProvinceBean extends BaseCode{
    private GlProvinceDTO data;

    public GlProvinceDTO getData() {
        return data;
    }

    public void setData(GlProvinceDTO data) {
        this.data = data;
    }
}
