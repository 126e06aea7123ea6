/*
 * Holds a list of Body records, each a flat set of Strings and ints, plus sort and open, which the
 * inline comments mark as sorting and head-open state rather than data. Every Body field is a
 * String, int or boolean, so the nested class can be written with Java serialization as it stands.
 * The getters and setters only store and return values; nothing converts between related fields.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.io.Serializable;
import java.util.List;

public class XSChaXunBean extends BaseCode {

    /**
     * Null until setBody is called; getBody hands back the same list object, so edits made through
     * it change this bean.
     */
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    /**
     * Serializable so a Body can be passed whole; with no serialVersionUID declared, the default
     * one is derived from the class layout, so adding, removing or retyping a field changes it and
     * copies serialized earlier will fail to read.
     */
    public static class Body implements Serializable {

        /**
         * Neither sort nor open is linked to any other field: sort starts at 0 and open at false
         * until a caller sets them.
         */
        private int sort; //排序使用
        private boolean open; //head是否打开

        private String stuname;
        private String stunum;
        private String idcard;
        /**
         * subject is an int and subjectStr a separate String; setting one never updates the other,
         * so both must be filled if both are read.
         */
        private int subject;
        private String traintype;
        private String ischeckStr;
        private String validStr;
        private String slDate;
        private String checktimeStr;
        private String createtimeStr;
        private String warnreason;
        private String transportNeedfultimeStr;
        private String pushStr;
        private String durationStr;
        private String needfultimeStr;
        /**
         * needfulmileage and qualifiedmileage are ints that default to 0, while needfultimeStr,
         * qualifiedhoursStr and every other time or hours value are Strings.
         */
        private int needfulmileage;
        private String unqualifiedhoursStr;
        private int qualifiedmileage;
        private String qualifiedhoursStr;
        private String subjectStr;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * The boolean getter is named getOpen, not isOpen; each item starts closed because open
         * defaults to false.
         */
        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getChecktimeStr() {
            return checktimeStr;
        }

        public void setChecktimeStr(String checktimeStr) {
            this.checktimeStr = checktimeStr;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public void setCreatetimeStr(String createtimeStr) {
            this.createtimeStr = createtimeStr;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIscheckStr() {
            return ischeckStr;
        }

        public void setIscheckStr(String ischeckStr) {
            this.ischeckStr = ischeckStr;
        }

        public int getNeedfulmileage() {
            return needfulmileage;
        }

        public void setNeedfulmileage(int needfulmileage) {
            this.needfulmileage = needfulmileage;
        }

        public String getNeedfultimeStr() {
            return needfultimeStr;
        }

        public void setNeedfultimeStr(String needfultimeStr) {
            this.needfultimeStr = needfultimeStr;
        }

        public String getPushStr() {
            return pushStr;
        }

        public void setPushStr(String pushStr) {
            this.pushStr = pushStr;
        }

        public String getQualifiedhoursStr() {
            return qualifiedhoursStr;
        }

        public void setQualifiedhoursStr(String qualifiedhoursStr) {
            this.qualifiedhoursStr = qualifiedhoursStr;
        }

        public int getQualifiedmileage() {
            return qualifiedmileage;
        }

        public void setQualifiedmileage(int qualifiedmileage) {
            this.qualifiedmileage = qualifiedmileage;
        }

        public String getSlDate() {
            return slDate;
        }

        public void setSlDate(String slDate) {
            this.slDate = slDate;
        }

        public String getStuname() {
            return stuname;
        }

        public void setStuname(String stuname) {
            this.stuname = stuname;
        }

        public String getStunum() {
            return stunum;
        }

        public void setStunum(String stunum) {
            this.stunum = stunum;
        }

        public int getSubject() {
            return subject;
        }

        public void setSubject(int subject) {
            this.subject = subject;
        }

        /**
         * Returns whatever text was stored; it is not derived from subject.
         */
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

        public String getTransportNeedfultimeStr() {
            return transportNeedfultimeStr;
        }

        public void setTransportNeedfultimeStr(String transportNeedfultimeStr) {
            this.transportNeedfultimeStr = transportNeedfultimeStr;
        }

        public String getUnqualifiedhoursStr() {
            return unqualifiedhoursStr;
        }

        public void setUnqualifiedhoursStr(String unqualifiedhoursStr) {
            this.unqualifiedhoursStr = unqualifiedhoursStr;
        }

        public String getValidStr() {
            return validStr;
        }

        public void setValidStr(String validStr) {
            this.validStr = validStr;
        }

        public String getWarnreason() {
            return warnreason;
        }

        public void setWarnreason(String warnreason) {
            this.warnreason = warnreason;
        }
    }
}
