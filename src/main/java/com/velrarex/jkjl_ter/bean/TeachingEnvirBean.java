/*
 * Carries a list of TeachingEnvirDTO entries in the field named list, adding nothing else to
 * BaseCode.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class TeachingEnvirBean extends BaseCode {

    private List<TeachingEnvirDTO> list;

    public List<TeachingEnvirDTO> getList() {
        return list;
    }

    public void setList(List<TeachingEnvirDTO> list) {
        this.list = list;
    }
}
