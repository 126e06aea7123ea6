/*
 * Holds a list of WithdChildDTO entries together with pageSize, currentPage, state and fenxiaoId,
 * as plain get/set pairs over BaseCode.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class WithdChildBean extends BaseCode {

    /**
     * The int fields start at 0 when never set, so a page size, state or page of 0 looks the same
     * as one that was never filled in.
     */
    private int pageSize;
    private String fenxiaoId;
    private int state;
    private int currentPage;
    private List<WithdChildDTO> list;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<WithdChildDTO> getList() {
        return list;
    }

    public void setList(List<WithdChildDTO> list) {
        this.list = list;
    }
}
