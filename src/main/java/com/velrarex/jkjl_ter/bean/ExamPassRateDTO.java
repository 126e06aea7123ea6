/*
 * Pass-rate row for one period, with the totals as ints and the rate as a string. No field is
 * computed from another.
 */
package com.velrarex.jkjl_ter.bean;

public class ExamPassRateDTO {

    private String yearMonth;
    private String month;
    private int totalCount;
    private int passCount;
    /**
     * Not derived; nothing checks that passCount plus unPassCount equals totalCount.
     */
    private int unPassCount;
    /**
     * Stored text, never recalculated: 3 passes out of 4 would be 75%, but this field returns only
     * what was set.
     */
    private String passRate;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public int getUnPassCount() {
        return unPassCount;
    }

    public void setUnPassCount(int unPassCount) {
        this.unPassCount = unPassCount;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }
}
