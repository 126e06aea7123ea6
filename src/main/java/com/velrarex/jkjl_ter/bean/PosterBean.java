/*
 * Wraps a list of PosterDTO on top of BaseCode; getList returns null until a list is set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class PosterBean extends BaseCode {

    private List<PosterDTO> list;

    public List<PosterDTO> getList() {
        return list;
    }

    public void setList(List<PosterDTO> list) {
        this.list = list;
    }
}
