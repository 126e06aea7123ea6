/*
 * Holds a list of Body records, each a set of Strings plus the image list, the validmileage int
 * and the two view-state fields sort and open. Body is Serializable and its fields are String,
 * int, boolean or List<String>; the list serializes only when the concrete list placed in image is
 * itself serializable. The accessors just store and return references.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.io.Serializable;
import java.util.List;

public class XSLogBean extends BaseCode {

    /**
     * Null until setBody is called; getBody returns the stored list itself.
     */
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    /**
     * No serialVersionUID is declared, so the default one follows the class layout and changes
     * when fields are added, removed or retyped.
     */
    public static class Body implements Serializable {

        /**
         * sort and open start at 0 and false and are tied to no other field; callers set them.
         */
        private int sort; //排序使用
        private boolean open; //head是否打开

        private String stuname;
        private String coaname;
        private String starttimeStr;
        private String endtimeStr;
        /**
         * Declared as the List interface, which is not Serializable itself; an ArrayList passes
         * serialization, while a list type that is not Serializable makes writing the Body throw
         * NotSerializableException.
         */
        private List<String> image;
        private String durationStr;
        private String licnum;
        private String recheckreason;
        private String traintype;
        private String validtimeStr;
        /**
         * The only data int here; it defaults to 0 when not set, whereas validtimeStr and the
         * other times are Strings.
         */
        private int validmileage;
        private String subjectStr;
        private String rechecktimeStr;
        private String lastinstancetimeStr;
        /**
         * subjectStr and subjcodeStr are independent Strings; setting one leaves the other
         * unchanged.
         */
        private String subjcodeStr;


        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getCoaname() {
            return coaname;
        }

        public void setCoaname(String coaname) {
            this.coaname = coaname;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public String getEndtimeStr() {
            return endtimeStr;
        }

        public void setEndtimeStr(String endtimeStr) {
            this.endtimeStr = endtimeStr;
        }

        public String getLastinstancetimeStr() {
            return lastinstancetimeStr;
        }

        public void setLastinstancetimeStr(String lastinstancetimeStr) {
            this.lastinstancetimeStr = lastinstancetimeStr;
        }

        public String getLicnum() {
            return licnum;
        }

        public void setLicnum(String licnum) {
            this.licnum = licnum;
        }

        public String getRecheckreason() {
            return recheckreason;
        }

        public void setRecheckreason(String recheckreason) {
            this.recheckreason = recheckreason;
        }

        public String getRechecktimeStr() {
            return rechecktimeStr;
        }

        public void setRechecktimeStr(String rechecktimeStr) {
            this.rechecktimeStr = rechecktimeStr;
        }

        public String getStarttimeStr() {
            return starttimeStr;
        }

        public void setStarttimeStr(String starttimeStr) {
            this.starttimeStr = starttimeStr;
        }

        public String getStuname() {
            return stuname;
        }

        public void setStuname(String stuname) {
            this.stuname = stuname;
        }

        public String getSubjcodeStr() {
            return subjcodeStr;
        }

        public void setSubjcodeStr(String subjcodeStr) {
            this.subjcodeStr = subjcodeStr;
        }

        public String getSubjectStr() {
            return subjectStr;
        }

        public void setSubjectStr(String subjectStr) {
            this.subjectStr = subjectStr;
        }

        public String getTraintype() {
            return traintype;
        }

        public void setTraintype(String traintype) {
            this.traintype = traintype;
        }

        public int getValidmileage() {
            return validmileage;
        }

        public void setValidmileage(int validmileage) {
            this.validmileage = validmileage;
        }

        public String getValidtimeStr() {
            return validtimeStr;
        }

        public void setValidtimeStr(String validtimeStr) {
            this.validtimeStr = validtimeStr;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter this Body.
         */
        public List<String> getImage() {
            return image;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
