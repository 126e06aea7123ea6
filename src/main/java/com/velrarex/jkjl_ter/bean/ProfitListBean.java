/*
 * Wraps a list of ProfitListDTO alongside the BaseCode response fields; the list is null until it
 * is set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ProfitListBean extends BaseCode {

    private List<ProfitListDTO> list;

    public List<ProfitListDTO> getList() {
        return list;
    }

    public void setList(List<ProfitListDTO> list) {
        this.list = list;
    }
}
