/*
 * Adds a single data field, a GlJxProvinceDTO, to whatever BaseCode declares. It is null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class GlJxProvinceBean extends BaseCode{

    private GlJxProvinceDTO data;

    public GlJxProvinceDTO getData() {
        return data;
    }

    public void setData(GlJxProvinceDTO data) {
        this.data = data;
    }
}
