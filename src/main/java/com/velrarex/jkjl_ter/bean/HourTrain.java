/*
 * Holds one training-hour record as a flat, mutable bean: every field is a private int or String
 * reached through one getter that returns it as stored and one setter that overwrites it, with no
 * checks, conversions or links between fields. Many int fields have a String partner whose name
 * adds "Str", yet the class never derives one from the other, so whoever fills the object must set
 * both to keep them in step. Because every field is an int or a String, Java serialization can
 * write the whole object without touching any other class.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's structure; adding,
 * removing, renaming or retyping any field changes that value, and bytes written by the old shape
 * then fail to deserialize with InvalidClassException.
 */
public class HourTrain implements Serializable{

    /**
     * Fields keep Java defaults until a setter runs: ints read as 0 and Strings as null, so a
     * getter that returns 0 cannot show whether the value was set to zero or never set at all.
     */
    private int id;
    /**
     * checktime and checktimeStr are both Strings kept side by side; neither setter touches the
     * other, so they may hold unrelated text.
     */
    private String checktime;
    private String checktimeStr;
    /**
     * checkuser is stored as given and is not tied to ischeck or checktime, so any combination of
     * the three can be set.
     */
    private String checkuser;
    /**
     * Typical int/String pair: after setClasstime(90) alone, getClasstime() gives 90 while
     * getClasstimeStr() still gives null, because classtimeStr changes only through its own
     * setter.
     */
    private int classtime;
    private String classtimeStr;
    private String code;
    private int createtimeStr;
    private String dcode;
    private int duration;
    private String durationStr;
    /**
     * esignature is kept as an opaque String; the class does not decode or verify it.
     */
    private String esignature;
    private String fileurl;
    /**
     * idcard, inscode, stuname and stunum are stored exactly as passed; the class neither trims
     * nor validates them.
     */
    private String idcard;
    private String inscode;
    private String insertTime;
    /**
     * ischeck, islastcheck and valid are ints rather than booleans, so any int is accepted; the
     * class attaches no meaning to particular values and does not keep ischeckStr or validStr in
     * step with them.
     */
    private int ischeck;
    private String ischeckStr;
    private int islastcheck;
    /**
     * mileage and every time-like quantity are plain ints with no unit conversion; setters accept
     * negative numbers and any value up to Integer.MAX_VALUE without complaint.
     */
    private int mileage;
    /**
     * The needful, qualified, total and valid families repeat largely the same measures (class,
     * vehicle, simulator, network time and mileage); no code here relates them, so for example
     * validtime may be set above totaltime and nothing objects.
     */
    private int needfulTotaltime;
    private String needfulTotaltimeStr;
    private int needfulclasstime;
    private String needfulclasstimeStr;
    private int needfulmileage;
    private int needfulnetworktime;
    private String needfulnetworktimeStr;
    private int needfulsimulatortime;
    private String needfulsimulatortimeStr;
    private int needfultime;
    private String needfultimeStr;
    private int needfulvehicletime;
    private String needfulvehicletimeStr;
    private int networktime;
    private String networktimeStr;
    /**
     * orgname, owner and schname are free-form Strings; empty strings and null are both accepted
     * and returned unchanged.
     */
    private String orgname;
    private String owner;
    /**
     * fileurl, platurl and pdfid are plain Strings; nothing here parses them as URLs or checks
     * their format, so a malformed value is stored and returned unchanged.
     */
    private String pdfid;
    private String platnum;
    private String platurl;
    /**
     * pushmessage and pushtime are independent; setting one leaves the other as it was, so a
     * message may have no time and a time no message.
     */
    private String pushmessage;
    private String pushtime;
    private int qualifiedclasstime;
    private String qualifiedclasstimeStr;
    /**
     * qualifiedhours and unqualifiedhours are set independently; the class computes neither from
     * the other nor from totaltime.
     */
    private int qualifiedhours;
    private String qualifiedhoursStr;
    private int qualifiedmileage;
    private int qualifiednetworktime;
    private String qualifiednetworktimeStr;
    private int qualifiedsimulatortime;
    private String qualifiedsimulatortimeStr;
    private int qualifiedtime;
    private int qualifiedvehicletime;
    private String qualifiedvehicletimeStr;
    /**
     * recarray is held as a single String; the class never splits or parses it, so any structure
     * inside it is left to the code that reads it.
     */
    private String recarray;
    private int rectype;
    private String rectypeStr;
    /**
     * id, scId and trainId are three independent ints; setting one never changes the others.
     */
    private int scId;
    private String schname;
    /**
     * sheng, shi and xian are three separate Strings with no link between them; each stays null
     * until its own setter runs.
     */
    private String sheng;
    private String shi;
    private int simulatortime;
    private String simulatortimeStr;
    private String stuname;
    private String stunum;
    private int subject;
    private String subjectStr;
    private int totalclasstime;
    private int totalmileage;
    private int totalnetworktime;
    private int totalsimulatortime;
    private int totaltime;
    private int totalvehicletime;
    private int trainId;
    /**
     * traintype is a String while type is an int; the class keeps them apart and converts neither.
     */
    private String traintype;
    /**
     * transportNeedfultime stands apart from the needful family above; setNeedfultime does not
     * change it, and setTransportNeedfultime does not change needfultime.
     */
    private int transportNeedfultime;
    private String transportNeedfultimeStr;
    private int type;
    private int unqualifiedhours;
    private String unqualifiedhoursStr;
    /**
     * insertTime, updateTime, pushtime and checktime hold times as Strings, so the class does no
     * date parsing or ordering; comparing them is left to the caller.
     */
    private String updateTime;
    private int valid;
    private String validStr;
    private int validclasstime;
    private int validmileage;
    private int validnetworktime;
    private int validsimulatortime;
    private int validtime;
    private int validvehicletime;
    private int vehicletime;
    private String vehicletimeStr;
    private String warnreason;
    private String xian;

    /**
     * Every getter returns its field directly, with no copy, default substitution or lazy
     * computation, so repeated calls give the same value until the matching setter runs again.
     */
    public int getId() {
        return id;
    }

    /**
     * Every setter overwrites its field unconditionally: calling it twice keeps only the last
     * value, and passing null to a String setter clears the field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getChecktimeStr() {
        return checktimeStr;
    }

    public void setChecktimeStr(String checktimeStr) {
        this.checktimeStr = checktimeStr;
    }

    public String getCheckuser() {
        return checkuser;
    }

    public void setCheckuser(String checkuser) {
        this.checkuser = checkuser;
    }

    public int getClasstime() {
        return classtime;
    }

    public void setClasstime(int classtime) {
        this.classtime = classtime;
    }

    public String getClasstimeStr() {
        return classtimeStr;
    }

    public void setClasstimeStr(String classtimeStr) {
        this.classtimeStr = classtimeStr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCreatetimeStr() {
        return createtimeStr;
    }

    public void setCreatetimeStr(int createtimeStr) {
        this.createtimeStr = createtimeStr;
    }

    public String getDcode() {
        return dcode;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getEsignature() {
        return esignature;
    }

    public void setEsignature(String esignature) {
        this.esignature = esignature;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getInscode() {
        return inscode;
    }

    public void setInscode(String inscode) {
        this.inscode = inscode;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getIscheckStr() {
        return ischeckStr;
    }

    public void setIscheckStr(String ischeckStr) {
        this.ischeckStr = ischeckStr;
    }

    public int getIslastcheck() {
        return islastcheck;
    }

    public void setIslastcheck(int islastcheck) {
        this.islastcheck = islastcheck;
    }

    /**
     * mileage has no Str partner, so any text form of it must be built by the caller from this raw
     * int.
     */
    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getNeedfulTotaltime() {
        return needfulTotaltime;
    }

    public void setNeedfulTotaltime(int needfulTotaltime) {
        this.needfulTotaltime = needfulTotaltime;
    }

    public String getNeedfulTotaltimeStr() {
        return needfulTotaltimeStr;
    }

    public void setNeedfulTotaltimeStr(String needfulTotaltimeStr) {
        this.needfulTotaltimeStr = needfulTotaltimeStr;
    }

    public int getNeedfulclasstime() {
        return needfulclasstime;
    }

    public void setNeedfulclasstime(int needfulclasstime) {
        this.needfulclasstime = needfulclasstime;
    }

    /**
     * Returns only text set through setNeedfulclasstimeStr; it stays null when just
     * setNeedfulclasstime was called.
     */
    public String getNeedfulclasstimeStr() {
        return needfulclasstimeStr;
    }

    public void setNeedfulclasstimeStr(String needfulclasstimeStr) {
        this.needfulclasstimeStr = needfulclasstimeStr;
    }

    public int getNeedfulmileage() {
        return needfulmileage;
    }

    public void setNeedfulmileage(int needfulmileage) {
        this.needfulmileage = needfulmileage;
    }

    public int getNeedfulnetworktime() {
        return needfulnetworktime;
    }

    public void setNeedfulnetworktime(int needfulnetworktime) {
        this.needfulnetworktime = needfulnetworktime;
    }

    public String getNeedfulnetworktimeStr() {
        return needfulnetworktimeStr;
    }

    public void setNeedfulnetworktimeStr(String needfulnetworktimeStr) {
        this.needfulnetworktimeStr = needfulnetworktimeStr;
    }

    public int getNeedfulsimulatortime() {
        return needfulsimulatortime;
    }

    public void setNeedfulsimulatortime(int needfulsimulatortime) {
        this.needfulsimulatortime = needfulsimulatortime;
    }

    public String getNeedfulsimulatortimeStr() {
        return needfulsimulatortimeStr;
    }

    public void setNeedfulsimulatortimeStr(String needfulsimulatortimeStr) {
        this.needfulsimulatortimeStr = needfulsimulatortimeStr;
    }

    /**
     * Returns the stored needfultime only; it is not summed from needfulclasstime,
     * needfulvehicletime, needfulsimulatortime or needfulnetworktime.
     */
    public int getNeedfultime() {
        return needfultime;
    }

    public void setNeedfultime(int needfultime) {
        this.needfultime = needfultime;
    }

    public String getNeedfultimeStr() {
        return needfultimeStr;
    }

    public void setNeedfultimeStr(String needfultimeStr) {
        this.needfultimeStr = needfultimeStr;
    }

    public int getNeedfulvehicletime() {
        return needfulvehicletime;
    }

    public void setNeedfulvehicletime(int needfulvehicletime) {
        this.needfulvehicletime = needfulvehicletime;
    }

    public String getNeedfulvehicletimeStr() {
        return needfulvehicletimeStr;
    }

    public void setNeedfulvehicletimeStr(String needfulvehicletimeStr) {
        this.needfulvehicletimeStr = needfulvehicletimeStr;
    }

    public int getNetworktime() {
        return networktime;
    }

    public void setNetworktime(int networktime) {
        this.networktime = networktime;
    }

    public String getNetworktimeStr() {
        return networktimeStr;
    }

    public void setNetworktimeStr(String networktimeStr) {
        this.networktimeStr = networktimeStr;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPdfid() {
        return pdfid;
    }

    public void setPdfid(String pdfid) {
        this.pdfid = pdfid;
    }

    public String getPlatnum() {
        return platnum;
    }

    public void setPlatnum(String platnum) {
        this.platnum = platnum;
    }

    public String getPlaturl() {
        return platurl;
    }

    public void setPlaturl(String platurl) {
        this.platurl = platurl;
    }

    public String getPushmessage() {
        return pushmessage;
    }

    public void setPushmessage(String pushmessage) {
        this.pushmessage = pushmessage;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public int getQualifiedclasstime() {
        return qualifiedclasstime;
    }

    public void setQualifiedclasstime(int qualifiedclasstime) {
        this.qualifiedclasstime = qualifiedclasstime;
    }

    public String getQualifiedclasstimeStr() {
        return qualifiedclasstimeStr;
    }

    public void setQualifiedclasstimeStr(String qualifiedclasstimeStr) {
        this.qualifiedclasstimeStr = qualifiedclasstimeStr;
    }

    public int getQualifiedhours() {
        return qualifiedhours;
    }

    public void setQualifiedhours(int qualifiedhours) {
        this.qualifiedhours = qualifiedhours;
    }

    public String getQualifiedhoursStr() {
        return qualifiedhoursStr;
    }

    public void setQualifiedhoursStr(String qualifiedhoursStr) {
        this.qualifiedhoursStr = qualifiedhoursStr;
    }

    /**
     * qualifiedmileage, needfulmileage, totalmileage and validmileage, like mileage, are ints with
     * no Str partner, unlike most time fields.
     */
    public int getQualifiedmileage() {
        return qualifiedmileage;
    }

    public void setQualifiedmileage(int qualifiedmileage) {
        this.qualifiedmileage = qualifiedmileage;
    }

    public int getQualifiednetworktime() {
        return qualifiednetworktime;
    }

    public void setQualifiednetworktime(int qualifiednetworktime) {
        this.qualifiednetworktime = qualifiednetworktime;
    }

    public String getQualifiednetworktimeStr() {
        return qualifiednetworktimeStr;
    }

    public void setQualifiednetworktimeStr(String qualifiednetworktimeStr) {
        this.qualifiednetworktimeStr = qualifiednetworktimeStr;
    }

    public int getQualifiedsimulatortime() {
        return qualifiedsimulatortime;
    }

    public void setQualifiedsimulatortime(int qualifiedsimulatortime) {
        this.qualifiedsimulatortime = qualifiedsimulatortime;
    }

    public String getQualifiedsimulatortimeStr() {
        return qualifiedsimulatortimeStr;
    }

    public void setQualifiedsimulatortimeStr(String qualifiedsimulatortimeStr) {
        this.qualifiedsimulatortimeStr = qualifiedsimulatortimeStr;
    }

    public int getQualifiedtime() {
        return qualifiedtime;
    }

    public void setQualifiedtime(int qualifiedtime) {
        this.qualifiedtime = qualifiedtime;
    }

    public int getQualifiedvehicletime() {
        return qualifiedvehicletime;
    }

    public void setQualifiedvehicletime(int qualifiedvehicletime) {
        this.qualifiedvehicletime = qualifiedvehicletime;
    }

    public String getQualifiedvehicletimeStr() {
        return qualifiedvehicletimeStr;
    }

    public void setQualifiedvehicletimeStr(String qualifiedvehicletimeStr) {
        this.qualifiedvehicletimeStr = qualifiedvehicletimeStr;
    }

    public String getRecarray() {
        return recarray;
    }

    public void setRecarray(String recarray) {
        this.recarray = recarray;
    }

    public int getRectype() {
        return rectype;
    }

    public void setRectype(int rectype) {
        this.rectype = rectype;
    }

    public String getRectypeStr() {
        return rectypeStr;
    }

    public void setRectypeStr(String rectypeStr) {
        this.rectypeStr = rectypeStr;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public String getSchname() {
        return schname;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    /**
     * Returns the stored simulatortime; simulatortimeStr is read separately, and the two agree
     * only if the caller set both.
     */
    public int getSimulatortime() {
        return simulatortime;
    }

    public void setSimulatortime(int simulatortime) {
        this.simulatortime = simulatortime;
    }

    public String getSimulatortimeStr() {
        return simulatortimeStr;
    }

    public void setSimulatortimeStr(String simulatortimeStr) {
        this.simulatortimeStr = simulatortimeStr;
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

    /**
     * subject and subjectStr move separately: setSubject(2) leaves subjectStr unchanged, so a
     * reader showing subjectStr may see text set for an earlier subject.
     */
    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public void setSubjectStr(String subjectStr) {
        this.subjectStr = subjectStr;
    }

    public int getTotalclasstime() {
        return totalclasstime;
    }

    public void setTotalclasstime(int totalclasstime) {
        this.totalclasstime = totalclasstime;
    }

    public int getTotalmileage() {
        return totalmileage;
    }

    public void setTotalmileage(int totalmileage) {
        this.totalmileage = totalmileage;
    }

    public int getTotalnetworktime() {
        return totalnetworktime;
    }

    public void setTotalnetworktime(int totalnetworktime) {
        this.totalnetworktime = totalnetworktime;
    }

    public int getTotalsimulatortime() {
        return totalsimulatortime;
    }

    public void setTotalsimulatortime(int totalsimulatortime) {
        this.totalsimulatortime = totalsimulatortime;
    }

    /**
     * Returns only what setTotaltime stored; it is not computed from totalclasstime,
     * totalvehicletime, totalsimulatortime or totalnetworktime, so the parts and this total can
     * disagree.
     */
    public int getTotaltime() {
        return totaltime;
    }

    public void setTotaltime(int totaltime) {
        this.totaltime = totaltime;
    }

    public int getTotalvehicletime() {
        return totalvehicletime;
    }

    public void setTotalvehicletime(int totalvehicletime) {
        this.totalvehicletime = totalvehicletime;
    }

    public int getTrainId() {
        return trainId;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    public String getTraintype() {
        return traintype;
    }

    public void setTraintype(String traintype) {
        this.traintype = traintype;
    }

    public int getTransportNeedfultime() {
        return transportNeedfultime;
    }

    public void setTransportNeedfultime(int transportNeedfultime) {
        this.transportNeedfultime = transportNeedfultime;
    }

    public String getTransportNeedfultimeStr() {
        return transportNeedfultimeStr;
    }

    public void setTransportNeedfultimeStr(String transportNeedfultimeStr) {
        this.transportNeedfultimeStr = transportNeedfultimeStr;
    }

    /**
     * type and rectype are separate ints; neither setter reads or changes the other, and
     * setRectype does not update rectypeStr.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnqualifiedhours() {
        return unqualifiedhours;
    }

    public void setUnqualifiedhours(int unqualifiedhours) {
        this.unqualifiedhours = unqualifiedhours;
    }

    public String getUnqualifiedhoursStr() {
        return unqualifiedhoursStr;
    }

    public void setUnqualifiedhoursStr(String unqualifiedhoursStr) {
        this.unqualifiedhoursStr = unqualifiedhoursStr;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the raw int; validStr changes only through setValidStr, so after setValid(1) alone
     * validStr still holds its previous value or null.
     */
    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getValidStr() {
        return validStr;
    }

    public void setValidStr(String validStr) {
        this.validStr = validStr;
    }

    public int getValidclasstime() {
        return validclasstime;
    }

    public void setValidclasstime(int validclasstime) {
        this.validclasstime = validclasstime;
    }

    public int getValidmileage() {
        return validmileage;
    }

    public void setValidmileage(int validmileage) {
        this.validmileage = validmileage;
    }

    public int getValidnetworktime() {
        return validnetworktime;
    }

    public void setValidnetworktime(int validnetworktime) {
        this.validnetworktime = validnetworktime;
    }

    public int getValidsimulatortime() {
        return validsimulatortime;
    }

    public void setValidsimulatortime(int validsimulatortime) {
        this.validsimulatortime = validsimulatortime;
    }

    /**
     * Returns the stored validtime only; like the total fields, it is not derived from the valid
     * class, vehicle, simulator or network times.
     */
    public int getValidtime() {
        return validtime;
    }

    public void setValidtime(int validtime) {
        this.validtime = validtime;
    }

    public int getValidvehicletime() {
        return validvehicletime;
    }

    public void setValidvehicletime(int validvehicletime) {
        this.validvehicletime = validvehicletime;
    }

    /**
     * vehicletime is independent of totalvehicletime, needfulvehicletime, qualifiedvehicletime and
     * validvehicletime; changing it leaves each of those untouched.
     */
    public int getVehicletime() {
        return vehicletime;
    }

    public void setVehicletime(int vehicletime) {
        this.vehicletime = vehicletime;
    }

    public String getVehicletimeStr() {
        return vehicletimeStr;
    }

    public void setVehicletimeStr(String vehicletimeStr) {
        this.vehicletimeStr = vehicletimeStr;
    }

    /**
     * warnreason is free text stored as given; no code here sets it in response to any other
     * field, such as valid or ischeck.
     */
    public String getWarnreason() {
        return warnreason;
    }

    public void setWarnreason(String warnreason) {
        this.warnreason = warnreason;
    }

    public String getXian() {
        return xian;
    }

    /**
     * Each field has exactly one getter and one setter like this pair; a field added without them
     * cannot be reached by code that uses the bean only through its accessors.
     */
    public void setXian(String xian) {
        this.xian = xian;
    }


}
