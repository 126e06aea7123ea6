/*
 * Holds one question together with the per-question state that an answering session tracks: its
 * text, options, answer and images, plus many int counters and flags and a few booleans. Every
 * member besides the constructors is a plain getter or setter, so no method keeps related fields
 * consistent, and callers must update each field themselves, along with its rec partner where one
 * exists. The ten-argument constructor fills only the content fields and leaves all state at zero,
 * false or null.
 */
package com.velrarex.jkjl_ter.sqlite.bean;

public class Light {
    private long sub_id;         //题号
    /**
     * sort_id is set only by the ten-argument constructor or its setter, and both short
     * constructors leave it 0.
     */
    private long sort_id;
    private String sub_titles;    //题干题目
    private String infos;         //内容标题
    private String opta;          //A
    private String optb;          //B
    private String optc;          //C
    private String optd;          //D
    /**
     * sub_type and exam_type are ints that the ten-argument constructor does not take, so they
     * stay 0 until their setters run.
     */
    private int sub_type;         //题型
    private String answer;        //答案
    private int exam_type;        //考试类型
    private int errornumber;
    private String sub_pic;       //题目图片
    private String dhlj;
    private String jqtp;          //解析图片
    private String dtjq;
    private int easy_error;       //难易度
    /**
     * Each counter and state int from here on has a partner with a rec suffix below, and the two
     * are separate fields with separate setters, so writing one never changes the other.
     */
    private int correctcount;         //正确次数
    private int errorcount;         //错误次数
    private int collect;         //收藏次数
    private int ranstate;         //随机
    private int chapterstate;         //章节
    private int errorstate;         //错题
    private int collectstate;         //收藏
    private int correctcountrec;         //正确次数
    private int errorcountrec;         //错误次数
    private int collectrec;         //收藏次数
    private int ranstaterec;         //随机可用
    private int chapterstaterec;         //章节可用
    private int errorstaterec;         //错题可用
    private int collectstaterec;         //收藏可用
    private int type;         //状态
    /**
     * per is stored as a String, so a caller comparing it with a count must parse it first and
     * handle null or non-numeric text.
     */
    private String per;         //可错多少次移除错题
    /**
     * These explicit initializers match the Java defaults for their types, so a freshly built
     * Light has isDone false and every int flag at 0 whichever constructor is used.
     */
    private boolean isDone = false;           //是否完成
    /**
     * Nothing restricts examstate to the three values described, and setExamstate stores any int.
     */
    private int examstate = 0;           //考试状态 -1为错误，1为正确,0为未做
    private int nodostate = 0;           //不会状态 1为选择了不会
    private int examstaterec = 0;           //考试可用
    private int nodostaterec = 0;           //不会可用
    private int iserror = 0;
    private int iserrorrec = 0;

    /**
     * error_sign and selection are Strings that every constructor leaves null, so readers must
     * allow for null until a setter runs.
     */
    private String error_sign;    //答案记录
    private int error_times;      //易错题标记的错误次数
    private String selection;     //当前选择项

    /**
     * aboutstate and changeType start at 0, and like the other ints they accept any value through
     * their setters.
     */
    private int aboutstate = 0;
    /**
     * These booleans carry an is prefix on the field, but their setters drop it (setRecovery,
     * setSetquestions, setErrorCollect, setDone), so JavaBeans-based tools see properties named
     * recovery, setquestions, errorCollect and done.
     */
    private boolean isRecovery = false; //是否经过重置处理
    private boolean isSetquestions = false; //是否经过答题处理
    private int changeType;
    private boolean skillVis = false; //是否显示技巧
    private boolean isErrorCollect = false; //是否标记为错题集

    /**
     * Leaves sub_id and sort_id at 0 and every String null, so content getters return null until
     * data is set.
     */
    public Light() {
    }

    /**
     * Sets only sub_id, so all content fields stay null and code that reads sub_titles or answer
     * from such an instance must expect null.
     */
    public Light(long sub_id) {
        this.sub_id = sub_id;
    }

    /**
     * Parameter order differs from field order, because infos comes after optd and answer rather
     * than after sub_titles. All eight text arguments are Strings, so a misplaced argument
     * compiles and is stored in the wrong field. sub_type, exam_type, sub_pic and every state
     * field are left at their defaults.
     */
    public Light(long sub_id, long sort_id, String sub_titles, String opta, String optb, String optc, String optd, String answer, String infos, String jqtp) {
        this.sub_id = sub_id;
        this.sort_id = sort_id;
        this.sub_titles = sub_titles;
        this.infos = infos;
        this.opta = opta;
        this.optb = optb;
        this.optc = optc;
        this.optd = optd;
        this.answer = answer;
        this.jqtp = jqtp;
    }

    public boolean isErrorCollect() {
        return isErrorCollect;
    }

    public void setErrorCollect(boolean errorCollect) {
        isErrorCollect = errorCollect;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public boolean isSkillVis() {
        return skillVis;
    }

    public void setSkillVis(boolean skillVis) {
        this.skillVis = skillVis;
    }

    public boolean isSetquestions() {
        return isSetquestions;
    }

    public void setSetquestions(boolean setquestions) {
        isSetquestions = setquestions;
    }

    public boolean isRecovery() {
        return isRecovery;
    }

    public void setRecovery(boolean recovery) {
        isRecovery = recovery;
    }

    public int getAboutstate() {
        return aboutstate;
    }

    public void setAboutstate(int aboutstate) {
        this.aboutstate = aboutstate;
    }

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

    public int getNodostate() {
        return nodostate;
    }

    public void setNodostate(int nodostate) {
        this.nodostate = nodostate;
    }

    public int getExamstate() {
        return examstate;
    }

    public void setExamstate(int examstate) {
        this.examstate = examstate;
    }

    public String getSelection() {
        return selection;
    }

    /**
     * No method compares selection with answer, and working out whether a choice is right and
     * writing examstate is left to callers.
     */
    public void setSelection(String selection) {
        this.selection = selection;
    }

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

    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    public String getSub_titles() {
        return sub_titles;
    }

    public void setSub_titles(String sub_titles) {
        this.sub_titles = sub_titles;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    /**
     * error_times is an int counter separate from errorcount, errornumber and errorcountrec, and
     * each has its own setter, none of which updates another.
     */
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

    public int getSub_type() {
        return sub_type;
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

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(int errornumber) {
        this.errornumber = errornumber;
    }

    public String getSub_pic() {
        return sub_pic;
    }

    public void setSub_pic(String sub_pic) {
        this.sub_pic = sub_pic;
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

    /**
     * type is separate from sub_type and changeType, and the three ints are stored and returned
     * independently.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    /**
     * iserror and iserrorrec are ints rather than booleans, so any value, not just 0 or 1, can be
     * stored.
     */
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
}
