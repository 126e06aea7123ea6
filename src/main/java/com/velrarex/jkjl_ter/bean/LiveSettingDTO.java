/*
 * Holds live settings: counts with formatted text for the "one", "four" and overall totals and
 * their maxima, photo interval and wait values, train type strings, subject entries and an IM
 * config. The getters treat missing data differently, so a caller must know which ones can return
 * null. The three formatted totals fall back to "0" while the three formatted maxima do not. The
 * lists start empty, and getIm substitutes a fresh empty object.
 */
package com.velrarex.jkjl_ter.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveSettingDTO {

    private int oneTotal;

    private String oneTotalFormatted;

    private int oneMaxTotal;

    private String oneMaxFormatted;

    private int fourTotal;

    private String fourTotalFormatted;

    private int fourMaxTotal;

    private String fourMaxFormatted;

    private int total;

    private String totalFormatted;

    private int maxTotal;

    private String totalMaxFormatted;

    private int photoInterval;
    private int photoWait;

    /**
     * Both lists start empty, so callers can iterate without a null check; the setters accept
     * null, though, and the getters then return null.
     */
    private List<String> trainTypes = new ArrayList<>();
    private List<LiveValueDTO> subjects = new ArrayList<>();
    private LiveImDTO im;

    /**
     * Null or empty gives "0". For example, on an object where neither value was set this reads
     * "0" while getOneMaxFormatted still returns null.
     */
    public String getOneTotalFormatted() {
        return getString(oneTotalFormatted, "0");
    }

    public void setOneTotalFormatted(String oneTotalFormatted) {
        this.oneTotalFormatted = oneTotalFormatted;
    }

    public int getOneTotal() {
        return oneTotal;
    }

    public void setOneTotal(int oneTotal) {
        this.oneTotal = oneTotal;
    }

    /**
     * Unlike getOneTotalFormatted there is no fallback here, so this can return null.
     */
    public String getOneMaxFormatted() {
        return oneMaxFormatted;
    }

    public void setOneMaxFormatted(String oneMaxFormatted) {
        this.oneMaxFormatted = oneMaxFormatted;
    }

    public int getOneMaxTotal() {
        return oneMaxTotal;
    }

    public void setOneMaxTotal(int oneMaxTotal) {
        this.oneMaxTotal = oneMaxTotal;
    }

    public String getFourTotalFormatted() {
        return getString(fourTotalFormatted, "0");
    }

    public void setFourTotalFormatted(String fourTotalFormatted) {
        this.fourTotalFormatted = fourTotalFormatted;
    }

    public int getFourTotal() {
        return fourTotal;
    }

    public void setFourTotal(int fourTotal) {
        this.fourTotal = fourTotal;
    }

    /**
     * Can return null, like getOneMaxFormatted.
     */
    public String getFourMaxFormatted() {
        return fourMaxFormatted;
    }

    public void setFourMaxFormatted(String fourMaxFormatted) {
        this.fourMaxFormatted = fourMaxFormatted;
    }

    public int getFourMaxTotal() {
        return fourMaxTotal;
    }

    public void setFourMaxTotal(int fourMaxTotal) {
        this.fourMaxTotal = fourMaxTotal;
    }

    public String getTotalFormatted() {
        return getString(totalFormatted, "0");
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Can return null; only getTotalFormatted falls back to "0".
     */
    public String getTotalMaxFormatted() {
        return totalMaxFormatted;
    }

    public void setTotalMaxFormatted(String totalMaxFormatted) {
        this.totalMaxFormatted = totalMaxFormatted;
    }

    public int getMaxTotal() {
        return maxTotal;
    }

    public void setMaxTotal(int maxTotal) {
        this.maxTotal = maxTotal;
    }

    public int getPhotoInterval() {
        return photoInterval;
    }

    public void setPhotoInterval(int photoInterval) {
        this.photoInterval = photoInterval;
    }

    public int getPhotoWait() {
        return photoWait;
    }

    public void setPhotoWait(int photoWait) {
        this.photoWait = photoWait;
    }

    public List<String> getTrainTypes() {
        return trainTypes;
    }

    public void setTrainTypes(List<String> trainTypes) {
        this.trainTypes = trainTypes;
    }

    public List<LiveValueDTO> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<LiveValueDTO> subjects) {
        this.subjects = subjects;
    }

    public LiveImDTO getIm() {
        // When im is null, each call builds a new LiveImDTO that is not stored, so values set on
        // it are lost. Its getAppId gives 0 and getAppSecret gives "". Call setIm to keep a
        // config.
        return im == null ? new LiveImDTO() : im;
    }

    public void setIm(LiveImDTO im) {
        this.im = im;
    }

    /**
     * Maps null or empty st to defStr; any other value, including spaces, is returned unchanged.
     */
    private String getString(String st, String defStr) {
        if (TextUtils.isEmpty(st)) {
            return defStr;
        }
        return st;
    }


}
