/*
 * Represents one row of the per-type breakdown held in GlHourStuClassDTO's hourTypeInfo list. It
 * stores three int time figures, each with a String counterpart, plus a subjcodeDesc string with
 * no raw code beside it. Accessors only read or overwrite fields.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class GlHourTypeInfo implements Serializable {

    /**
     * Only the description is kept, so this row has no numeric subject code.
     */
    private String subjcodeDesc;
    /**
     * Each figure is an int defaulting to 0, stored separately from its String form. No arithmetic
     * links qualified, standard and needful time.
     */
    private int qualifiedtime ;
    private String qualifiedtimeDesc ;
    private int standardtime ;
    private String standardtimeDesc ;
    private int needfultime ;
    private String needfultimeDesc ;

    public String getSubjcodeDesc() {
        return subjcodeDesc;
    }

    public void setSubjcodeDesc(String subjcodeDesc) {
        this.subjcodeDesc = subjcodeDesc;
    }

    public int getQualifiedtime() {
        return qualifiedtime;
    }

    public void setQualifiedtime(int qualifiedtime) {
        this.qualifiedtime = qualifiedtime;
    }

    public String getQualifiedtimeDesc() {
        return qualifiedtimeDesc;
    }

    public void setQualifiedtimeDesc(String qualifiedtimeDesc) {
        this.qualifiedtimeDesc = qualifiedtimeDesc;
    }

    public int getStandardtime() {
        return standardtime;
    }

    public void setStandardtime(int standardtime) {
        this.standardtime = standardtime;
    }

    public String getStandardtimeDesc() {
        return standardtimeDesc;
    }

    public void setStandardtimeDesc(String standardtimeDesc) {
        this.standardtimeDesc = standardtimeDesc;
    }

    public int getNeedfultime() {
        return needfultime;
    }

    public void setNeedfultime(int needfultime) {
        this.needfultime = needfultime;
    }

    public String getNeedfultimeDesc() {
        return needfultimeDesc;
    }

    public void setNeedfultimeDesc(String needfultimeDesc) {
        this.needfultimeDesc = needfultimeDesc;
    }
}
