/*
 * Holds one quiz question record: the question text, four option strings, the answer, type codes,
 * image and extra text fields, many integer counters and state flags, and the user's chosen
 * answer. Most accessors just read or write their field. Three getters merge duplicate fields: the
 * snake_case field is read first, and its camelCase twin is used when the first is null (titles)
 * or 0 (question type, exam type). No method keeps the counters or state fields consistent with
 * each other; callers set every value, either through setters or through the large constructor.
 */
package com.velrarex.jkjl_ter.sqlite.bean;

public class Quiz {

    private long sub_id;//题目id
    private long sort_id;//分类
    private String sub_titles;
    /**
     * Second source for the title: getSub_titles returns this only while sub_titles is null, so a
     * record filled through setSubTitles still gives callers of getSub_titles a title.
     */
    private String subTitles;
    private String infos;//题干
    private int error_times;//错误的次数
    private String error_sign;//错误次数的标记
    private String opta;
    private String optb;
    private String optc;
    private String optd;
    private int sub_type;
    /**
     * Fallback for sub_type: getSub_type returns this whenever sub_type is 0, so a type code of 0
     * stored in sub_type looks the same as an unset one.
     */
    private int subType;
    private String answer;//答案
    private int exam_type;
    /**
     * Fallback for exam_type, used by getExam_type whenever exam_type is 0.
     */
    private int examType;

    private int errornumber = 0;//错误个数

    private String sub_pic;
    /**
     * Unlike the title and type pairs, subPic and sub_pic have no fallback between them:
     * getSub_pic returns only sub_pic, and the full constructor fills only sub_pic.
     */
    private String subPic;
    private String dhlj;
    private String jqtp;
    private String dtjq;

    /**
     * selectdaan and selection are separate strings with separate accessors, so setting one leaves
     * the other unchanged; toString prints both.
     */
    private String selectdaan;
    private String selection;



    private int easy_error;
    /**
     * These counters start at 0 and change only through their setters or the full constructor; the
     * class never increments or compares them, so keeping correctcount, errorcount and their rec
     * variants in step is up to the caller.
     */
    private int correctcount = 0;//正确个数
    private int errorcount = 0;//错误个数
    private int collect = 0;//是否收藏
    private int ranstate = 0;

    private int chapterstate;//按章顺序
    private int errorstate;//错题

    private int collectstate;//收藏

    private int correctcountrec = 0;//正确个数
    private int errorcountrec = 0;//错误个数
    private int collectrec;//是否收藏
    private int ranstaterec;


    private int chapterstaterec;//按章顺序
    private int errorstaterec;//错题


    private int collectstaterec;//收藏
    private int cityid;
    private String per;
    private int iserror;
    private int iserrorrec;

    public Quiz() {

    }

    /**
     * Copies each argument into its snake_case or lowercase field. The camelCase twins (subTitles,
     * subType, examType, subPic), the int sortId, the selection strings, the boolean flags and the
     * exam option fields keep their defaults. As a result, getSub_titles returns null when the
     * sub_titles argument is null, and getSub_type returns 0 when the sub_type argument is 0,
     * until the twin setters are called.
     */
    public Quiz(long sub_id, Long sortId, String sub_titles, String infos, int error_times, String error_sign, String opta, String optb, String optc, String optd, int sub_type, String answer, int exam_type, int errornumber, String sub_pic, String dhlj, String jqtp, String dtjq, int easy_error, int correctcount, int errorcount, int collect, int ranstate, int chapterstate, int errorstate, int collectstate, int correctcountrec, int errorcountrec, int collectrec, int ranstaterec, int chapterstaterec, int errorstaterec, int collectstaterec, int cityid, String per, int iserror, int iserrorrec) {
        this.sub_id = sub_id;
        // The boxed Long is unboxed into the long sort_id, so passing null throws
        // NullPointerException here; the separate int sortId field is not touched.
        this.sort_id = sortId;
        this.sub_titles = sub_titles;
        this.infos = infos;
        this.error_times = error_times;
        this.error_sign = error_sign;
        this.opta = opta;
        this.optb = optb;
        this.optc = optc;
        this.optd = optd;
        this.sub_type = sub_type;
        this.answer = answer;
        this.exam_type = exam_type;
        this.errornumber = errornumber;
        this.sub_pic = sub_pic;
        this.dhlj = dhlj;
        this.jqtp = jqtp;
        this.dtjq = dtjq;
        this.easy_error = easy_error;
        this.correctcount = correctcount;
        this.errorcount = errorcount;
        this.collect = collect;
        this.ranstate = ranstate;
        this.chapterstate = chapterstate;
        this.errorstate = errorstate;
        this.collectstate = collectstate;
        this.correctcountrec = correctcountrec;
        this.errorcountrec = errorcountrec;
        this.collectrec = collectrec;
        this.ranstaterec = ranstaterec;
        this.chapterstaterec = chapterstaterec;
        this.errorstaterec = errorstaterec;
        this.collectstaterec = collectstaterec;
        this.cityid = cityid;
        this.per = per;
        this.iserror = iserror;
        this.iserrorrec = iserrorrec;
    }

    /**
     * Sets only sub_id. Every other field keeps its declared default: 0, false, null, or "0" for
     * isShiyong and isDang.
     */
    public Quiz(long sub_id) {
        this.sub_id = sub_id;
    }

    public String getIsShiyong() {
        return isShiyong;
    }

    public void setIsShiyong(String isShiyong) {
        this.isShiyong = isShiyong;
    }

    /**
     * Stored as the string "0" rather than a number or boolean; the setter accepts any string,
     * including null.
     */
    private String isShiyong = "0";
    public int getIsCongye() {
        return isCongye;
    }

    public void setIsCongye(int isCongye) {
        this.isCongye = isCongye;
    }

    private int isCongye = 0;
    public String getIsDang() {
        return isDang;
    }

    public void setIsDang(String isDang) {
        this.isDang = isDang;
    }

    private String isDang = "0";


    public String getSelectdaan() {
        return selectdaan;
    }

    public void setSelectdaan(String selectdaan) {
        this.selectdaan = selectdaan;
    }



    private boolean isErrorCollect = false;

    public boolean isErrorCollect() {
        return isErrorCollect;
    }

    public void setErrorCollect(boolean errorCollect) {
        isErrorCollect = errorCollect;
    }

    private int changeType;

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    private boolean skillVis = false;

    public boolean isSkillVis() {
        return skillVis;
    }

    public void setSkillVis(boolean skillVis) {
        this.skillVis = skillVis;
    }

    private boolean isSetquestions = false;

    public boolean isSetquestions() {
        return isSetquestions;
    }

    public void setSetquestions(boolean setquestions) {
        isSetquestions = setquestions;
    }

    private boolean isRecovery = false;

    public boolean isRecovery() {
        return isRecovery;
    }

    public void setRecovery(boolean recovery) {
        isRecovery = recovery;
    }

    private int aboutstate = 0;

    public int getAboutstate() {
        return aboutstate;
    }

    public void setAboutstate(int aboutstate) {
        this.aboutstate = aboutstate;
    }

    private int examstaterec = 0;

    public int getExamstaterec() {
        return examstaterec;
    }

    public void setExamstaterec(int examstaterec) {
        this.examstaterec = examstaterec;
    }

    public int getNodostaterec() {
        return nodostaterec;
    }

    public void setNodostaterec(int nodostaterec) {
        this.nodostaterec = nodostaterec;
    }

    private int nodostaterec = 0;
    public int getNodostate() {
        return nodostate;
    }

    public void setNodostate(int nodostate) {
        this.nodostate = nodostate;
    }

    private int nodostate = 0;


    public int getExamstate() {
        return examstate;
    }

    public void setExamstate(int examstate) {
        this.examstate = examstate;
    }

    private int examstate = 0;
    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    private boolean isDone = false;

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public long getSub_id() {
        return sub_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }
    /**
     * The int sortId is separate from the long sort_id. Neither accessor pair reads the other, the
     * full constructor fills only sort_id, and toString prints only sort_id.
     */
    private int sortId;

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    /**
     * Returns sub_titles, or subTitles when sub_titles is null. For example, sub_titles null and
     * subTitles "Q1" gives "Q1". Any non-null sub_titles wins, whatever subTitles holds.
     */
    public String getSub_titles() {
        return sub_titles==null?getSubTitles():sub_titles;
    }

    public void setSub_titles(String sub_titles) {
        this.sub_titles = sub_titles;
    }

    public String getSubTitles() {
        return subTitles;
    }

    public void setSubTitles(String subTitles) {
        this.subTitles = subTitles;
    }
    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public int getError_times() {
        return error_times;
    }

    public void setError_times(int error_times) {
        this.error_times = error_times;
    }

    public String getError_sign() {
        return error_sign;
    }

    public void setError_sign(String error_sign) {
        this.error_sign = error_sign;
    }

    public String getOpta() {
        return opta;
    }

    public void setOpta(String opta) {
        this.opta = opta;
    }

    public String getOptb() {
        return optb;
    }

    public void setOptb(String optb) {
        this.optb = optb;
    }

    public String getOptc() {
        return optc;
    }

    public void setOptc(String optc) {
        this.optc = optc;
    }

    public String getOptd() {
        return optd;
    }

    public void setOptd(String optd) {
        this.optd = optd;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Zero counts as unset. With sub_type 3 the result is 3 whatever subType holds; with sub_type
     * 0 and subType 2 it is 2; with both 0 it is 0. Negative values are returned unchanged.
     */
    public int getSub_type() {
        return sub_type==0?getSubType():sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Same rule as getSub_type: exam_type 0 with examType 1 returns 1, while any nonzero exam_type
     * is returned unchanged.
     */
    public int getExam_type() {
        return exam_type==0?getExamType():exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }
    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(int errornumber) {
        this.errornumber = errornumber;
    }

    /**
     * No fallback to subPic here, so a record filled only through setSubPic returns null.
     */
    public String getSub_pic() {
        return sub_pic;
    }

    public void setSub_pic(String sub_pic) {
        this.sub_pic = sub_pic;
    }
    public String getSubPic() {
        return subPic;
    }

    public void setSubPic(String subPic) {
        this.subPic = subPic;
    }
    public String getDhlj() {
        return dhlj;
    }

    public void setDhlj(String dhlj) {
        this.dhlj = dhlj;
    }

    public String getJqtp() {
        return jqtp;
    }

    public void setJqtp(String jqtp) {
        this.jqtp = jqtp;
    }

    public String getDtjq() {
        return dtjq;
    }

    public void setDtjq(String dtjq) {
        this.dtjq = dtjq;
    }

    public int getEasy_error() {
        return easy_error;
    }

    public void setEasy_error(int easy_error) {
        this.easy_error = easy_error;
    }

    public int getCorrectcount() {
        return correctcount;
    }

    public void setCorrectcount(int correctcount) {
        this.correctcount = correctcount;
    }

    public int getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(int errorcount) {
        this.errorcount = errorcount;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getRanstate() {
        return ranstate;
    }

    public void setRanstate(int ranstate) {
        this.ranstate = ranstate;
    }

    public int getChapterstate() {
        return chapterstate;
    }

    public void setChapterstate(int chapterstate) {
        this.chapterstate = chapterstate;
    }

    public int getErrorstate() {
        return errorstate;
    }

    public void setErrorstate(int errorstate) {
        this.errorstate = errorstate;
    }

    public int getCollectstate() {
        return collectstate;
    }

    public void setCollectstate(int collectstate) {
        this.collectstate = collectstate;
    }

    public int getCorrectcountrec() {
        return correctcountrec;
    }

    public void setCorrectcountrec(int correctcountrec) {
        this.correctcountrec = correctcountrec;
    }

    public int getErrorcountrec() {
        return errorcountrec;
    }

    public void setErrorcountrec(int errorcountrec) {
        this.errorcountrec = errorcountrec;
    }

    public int getCollectrec() {
        return collectrec;
    }

    public void setCollectrec(int collectrec) {
        this.collectrec = collectrec;
    }

    public int getRanstaterec() {
        return ranstaterec;
    }

    public void setRanstaterec(int ranstaterec) {
        this.ranstaterec = ranstaterec;
    }

    public int getChapterstaterec() {
        return chapterstaterec;
    }

    public void setChapterstaterec(int chapterstaterec) {
        this.chapterstaterec = chapterstaterec;
    }

    public int getErrorstaterec() {
        return errorstaterec;
    }

    public void setErrorstaterec(int errorstaterec) {
        this.errorstaterec = errorstaterec;
    }

    public int getCollectstaterec() {
        return collectstaterec;
    }

    public void setCollectstaterec(int collectstaterec) {
        this.collectstaterec = collectstaterec;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public int getIserror() {
        return iserror;
    }

    public void setIserror(int iserror) {
        this.iserror = iserror;
    }

    public int getIserrorrec() {
        return iserrorrec;
    }

    public void setIserrorrec(int iserrorrec) {
        this.iserrorrec = iserrorrec;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the fallback getters, so a record whose title is only in
        // subTitles shows sub_titles='null'. subTitles, subType, examType, subPic, sortId,
        // isShiyong, isCongye and the exam option, answer and selection fields are not printed.
        return "Quiz{" +
                "sub_id=" + sub_id +
                ", sort_id=" + sort_id +
                ", sub_titles='" + sub_titles + '\'' +
                ", infos='" + infos + '\'' +
                ", error_times=" + error_times +
                ", error_sign='" + error_sign + '\'' +
                ", opta='" + opta + '\'' +
                ", optb='" + optb + '\'' +
                ", optc='" + optc + '\'' +
                ", optd='" + optd + '\'' +
                ", sub_type=" + sub_type +
                ", answer='" + answer + '\'' +
                ", exam_type=" + exam_type +
                ", errornumber=" + errornumber +
                ", sub_pic='" + sub_pic + '\'' +
                ", dhlj='" + dhlj + '\'' +
                ", jqtp='" + jqtp + '\'' +
                ", dtjq='" + dtjq + '\'' +
                ", easy_error=" + easy_error +
                ", correctcount=" + correctcount +
                ", errorcount=" + errorcount +
                ", collect=" + collect +
                ", ranstate=" + ranstate +
                ", chapterstate=" + chapterstate +
                ", errorstate=" + errorstate +
                ", collectstate=" + collectstate +
                ", correctcountrec=" + correctcountrec +
                ", errorcountrec=" + errorcountrec +
                ", collectrec=" + collectrec +
                ", ranstaterec=" + ranstaterec +
                ", chapterstaterec=" + chapterstaterec +
                ", errorstaterec=" + errorstaterec +
                ", collectstaterec=" + collectstaterec +
                ", cityid=" + cityid +
                ", per='" + per + '\'' +
                ", iserror=" + iserror +
                ", iserrorrec=" + iserrorrec +
                ", selectdaan='" + selectdaan + '\'' +
                ", selection='" + selection + '\'' +
                ", isDone=" + isDone +
                ", examstate=" + examstate +
                ", nodostate=" + nodostate +
                ", examstaterec=" + examstaterec +
                ", nodostaterec=" + nodostaterec +
                ", aboutstate=" + aboutstate +
                ", isRecovery=" + isRecovery +
                ", isSetquestions=" + isSetquestions +
                ", skillVis=" + skillVis +
                ", changeType=" + changeType +
                ", isErrorCollect=" + isErrorCollect +
                ", isDang='" + isDang + '\'' +
                '}';
    }

    public String getExamOpta() {
        return examOpta;
    }

    public void setExamOpta(String examOpta) {
        this.examOpta = examOpta;
    }

    /**
     * The exam option strings are kept apart from opta through optd: no method copies between
     * them, and only their own setters fill them.
     */
    private String examOpta;

    public String getExamOptb() {
        return examOptb;
    }

    public void setExamOptb(String examOptb) {
        this.examOptb = examOptb;
    }

    private String examOptb;

    public String getExamOptc() {
        return examOptc;
    }

    public void setExamOptc(String examOptc) {
        this.examOptc = examOptc;
    }

    private String examOptc;

    public String getExamOptd() {
        return examOptd;
    }

    public void setExamOptd(String examOptd) {
        this.examOptd = examOptd;
    }

    private String examOptd;

    public String getExamAnswer() {
        return examAnswer;
    }

    public void setExamAnswer(String examAnswer) {
        this.examAnswer = examAnswer;
    }

    /**
     * Separate from answer; no method compares examAnswer with examSelection or with answer.
     */
    private String examAnswer;

    public String getExamSelection() {
        return examSelection;
    }

    public void setExamSelection(String examSelection) {
        this.examSelection = examSelection;
    }

    private String examSelection;
}
