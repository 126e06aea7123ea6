/*
 * Holds one selectable sound entry: an id, a display name and two resource ids, set by the
 * constructor or the setters with no checks.
 */
package com.velrarex.jkjl_ter.utils.media.bean;

public class MediaBaseBean {

    private int id;
    private String tvname;
    private int imagid;
    private int wavid;

    public MediaBaseBean(){

    }
    /**
     * The first argument is stored as id. MediaBean passes R.mipmap ids as imagid and R.raw ids as
     * wavid.
     */
    public MediaBaseBean(int light, String tvname, int imagid, int wavid) {
        this.id = light;
        this.tvname = tvname;
        this.imagid = imagid;
        this.wavid = wavid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTvname() {
        return tvname;
    }

    public void setTvname(String tvname) {
        this.tvname = tvname;
    }

    public int getImagid() {
        return imagid;
    }

    public void setImagid(int imagid) {
        this.imagid = imagid;
    }

    public int getWavid() {
        return wavid;
    }

    public void setWavid(int wavid) {
        this.wavid = wavid;
    }
}
