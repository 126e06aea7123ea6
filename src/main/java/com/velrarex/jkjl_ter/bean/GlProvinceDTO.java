/*
 * Holds a stusync flag and a list of GlProvinceListDTO entries. The getters and setters store
 * exactly what they are given.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class GlProvinceDTO implements Serializable {

    /**
     * Defaults to false and is independent of the list contents.
     */
    private boolean stusync;

    /**
     * Null until set, with the caller's reference kept as is and no copying.
     */
    private List<GlProvinceListDTO> list;

    public boolean isStusync() {
        return stusync;
    }

    public void setStusync(boolean stusync) {
        this.stusync = stusync;
    }

    public List<GlProvinceListDTO> getList() {
        return list;
    }

    public void setList(List<GlProvinceListDTO> list) {
        this.list = list;
    }
}
