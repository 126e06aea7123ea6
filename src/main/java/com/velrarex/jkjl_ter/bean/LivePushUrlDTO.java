/*
 * Holds the record behind a live stream: ids, teacher and subject numbers, status, duration, text
 * fields, push and pull addresses, and start, stop and audit times. Every String getter passes its
 * field through getString, so callers get "" instead of null or empty. The one exception is
 * getDelFlag, which falls back to "0". Int fields get no such handling and read 0 when unset, and
 * times stay plain strings that are never parsed here.
 */
package com.velrarex.jkjl_ter.bean;

import android.text.TextUtils;

public class LivePushUrlDTO {

    /**
     * Numeric fields read 0 when never set, so a real 0 cannot be told apart from a missing value.
     */
    private int subject;
    private int id;
    private int teacher;
    private String updateTime;
    private String createBy;
    private String remark;
    private String createTime;
    private String title;
    private String poster;
    private String description;
    private String livePushUrl;
    private int scId;
    private String livePullUrl;
    private int status;
    private String updateBy;
    private int duration;
    private String delFlag;
    /**
     * startAt and stopAt are kept exactly as given; nothing checks that the stop comes after the
     * start.
     */
    private String startAt;
    private String stopAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return getString(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return getString(poster, "");
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getDescription() {
        return getString(description, "");
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return getString(remark, "");
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getTeacher() {
        return teacher;
    }

    public void setTeacher(int teacher) {
        this.teacher = teacher;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartAt() {
        return getString(startAt, "");
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getStopAt() {
        return getString(stopAt, "");
    }

    public void setStopAt(String stopAt) {
        this.stopAt = stopAt;
    }


    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDelFlag() {
        // A missing flag reads as "0", not "", so code that compares against "0" treats unset
        // records the same as records holding "0".
        return getString(delFlag, "0");
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }


    public String getLivePushUrl() {
        // Returns "" when no push address was set, so test the result with isEmpty before using it
        // as an address.
        return getString(livePushUrl, "");
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    public String getLivePullUrl() {
        // Same fallback as getLivePushUrl: null or empty gives "".
        return getString(livePullUrl, "");
    }

    public void setLivePullUrl(String livePullUrl) {
        this.livePullUrl = livePullUrl;
    }

    public String getCreateBy() {
        return getString(createBy, "");
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return getString(updateBy, "");
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateTime() {
        return getString(createTime, "");
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return getString(updateTime, "");
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0, so both map to defStr; a string of
     * spaces is not empty and is returned unchanged.
     */
    private String getString(String st, String defStr) {
        if (TextUtils.isEmpty(st)) {
            return defStr;
        }
        return st;
    }
}
