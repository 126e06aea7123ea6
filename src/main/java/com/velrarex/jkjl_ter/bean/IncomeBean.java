/*
 * Extends BaseCode with paging values, two Strings and a list of IncomeDTO entries, each reached
 * through a plain getter and setter that store values without checks.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class IncomeBean extends BaseCode{

    private String fenxiaoId;
    private String time;
    private int currentPage;
    private int pageSize;
    /**
     * list keeps the reference passed to setList, not a copy; currentPage and pageSize are never
     * compared with its size.
     */
    private List<IncomeDTO> list;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getFenxiaoId() {
        return fenxiaoId;
    }

    public void setFenxiaoId(String fenxiaoId) {
        this.fenxiaoId = fenxiaoId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<IncomeDTO> getList() {
        return list;
    }

    public void setList(List<IncomeDTO> list) {
        this.list = list;
    }


}
