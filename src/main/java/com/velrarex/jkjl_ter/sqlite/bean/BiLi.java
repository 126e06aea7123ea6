/*
 * Holds one record of ten values as a mutable bean, with a no-argument constructor, a constructor
 * that sets every field, a getter and setter per field, and a toString that prints them all.
 * Nothing is validated or computed, and each setter stores its argument as given.
 */
package com.velrarex.jkjl_ter.sqlite.bean;

public class BiLi {
    /**
     * Only xuhao is numeric and every other field is a String, so any count or flag held in them
     * is left for callers to parse.
     */
    private long xuhao;        //序号
    private String chexing;    //车型
    private String sortID;     //章节ID
    private String pdt;        //判断题
    private String xzt;        //选择题
    private String dxt;        //多选题
    private String kemu;       //科目
    private String cityid;     //城市ID
    private String shifoumanfei;     //是否免费
    private String cuowulv;

    /**
     * Leaves xuhao at 0 and every String field null until setters fill them.
     */
    public BiLi() {
    }

    /**
     * Arguments follow the field declaration order, and all nine String parameters share one type,
     * so a swapped pair compiles and is stored without complaint.
     */
    public BiLi(long xuhao, String chexing, String sortID, String pdt, String xzt, String dxt, String kemu, String cityid, String shifoumanfei, String cuowulv) {
        this.xuhao = xuhao;
        this.chexing = chexing;
        this.sortID = sortID;
        this.pdt = pdt;
        this.xzt = xzt;
        this.dxt = dxt;
        this.kemu = kemu;
        this.cityid = cityid;
        this.shifoumanfei = shifoumanfei;
        this.cuowulv = cuowulv;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while xuhao is not, and a null field prints
        // as 'null' inside the quotes.
        return "BiLi{" +
                "xuhao=" + xuhao +
                ", chexing='" + chexing + '\'' +
                ", sortID='" + sortID + '\'' +
                ", pdt='" + pdt + '\'' +
                ", xzt='" + xzt + '\'' +
                ", dxt='" + dxt + '\'' +
                ", kemu='" + kemu + '\'' +
                ", cityid='" + cityid + '\'' +
                ", shifoumanfei='" + shifoumanfei + '\'' +
                ", cuowulv='" + cuowulv + '\'' +
                '}';
    }

    public String getCuowulv() {
        return cuowulv;
    }

    public void setCuowulv(String cuowulv) {
        this.cuowulv = cuowulv;
    }

    public long getXuhao() {
        return xuhao;
    }

    public void setXuhao(long xuhao) {
        this.xuhao = xuhao;
    }

    public String getChexing() {
        return chexing;
    }

    public void setChexing(String chexing) {
        this.chexing = chexing;
    }

    public String getSortID() {
        return sortID;
    }

    public void setSortID(String sortID) {
        this.sortID = sortID;
    }

    public String getPdt() {
        return pdt;
    }

    public void setPdt(String pdt) {
        this.pdt = pdt;
    }

    public String getXzt() {
        return xzt;
    }

    public void setXzt(String xzt) {
        this.xzt = xzt;
    }

    public String getDxt() {
        return dxt;
    }

    public void setDxt(String dxt) {
        this.dxt = dxt;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getShifoumanfei() {
        return shifoumanfei;
    }

    public void setShifoumanfei(String shifoumanfei) {
        this.shifoumanfei = shifoumanfei;
    }
}
