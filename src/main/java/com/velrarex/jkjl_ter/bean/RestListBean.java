/*
 * Extends BaseCode with a list of RestListDTO items and an int templateState; the list is held by
 * reference, so later changes to the passed list show here.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class RestListBean extends BaseCode{

    /**
     * Reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int templateState;
    private List<RestListDTO> list;

    public int getTemplateState() {
        return templateState;
    }

    public void setTemplateState(int templateState) {
        this.templateState = templateState;
    }

    public List<RestListDTO> getList() {
        return list;
    }

    public void setList(List<RestListDTO> list) {
        this.list = list;
    }

}
