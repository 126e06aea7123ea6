/*
 * Wraps a list of MaterialsDTO alongside the BaseCode response fields.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class MaterialsBean extends BaseCode {

    private List<MaterialsDTO> list;

    /**
     * Unlike the lists in LiveSettingDTO there is no default, so this returns null until a list is
     * set.
     */
    public List<MaterialsDTO> getList() {
        return list;
    }

    public void setList(List<MaterialsDTO> list) {
        this.list = list;
    }
}
