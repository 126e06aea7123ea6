/*
 * Holds one prompt entry: a numeric id, the display text, a sound resource id and an image id,
 * each with a getter and a setter.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class LightDTO implements Serializable {
    //名称，灯光状态id
    private int id;

    private String tvname;

    /**
     * LightBean fills this from an R.raw constant, so it is an Android resource id.
     */
    private int wavid;

    /**
     * The constructor leaves this at 0, so an entry has no image until setImagid is called.
     */
    private int imagid;

    public int getImagid() {
        return imagid;
    }

    public void setImagid(int imagid) {
        this.imagid = imagid;
    }

    public LightDTO(int id, String tvname, int wavid){
        this.id = id;
        this.tvname = tvname;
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

    public int getWavid() {
        return wavid;
    }

    public void setWavid(int wavid) {
        this.wavid = wavid;
    }
}
