/*
 * Groups a stageTitle with a list of SyllabusListDTO entries; both start null. Unlike most DTOs
 * here, it does not implement Serializable.
 */
package com.velrarex.jkjl_ter.bean;

import java.util.List;

public class SyllabusDTO {
    private String stageTitle;
    private List<SyllabusListDTO> list;

    public String getStageTitle() {
        return stageTitle;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }

    public List<SyllabusListDTO> getList() {
        return list;
    }

    public void setList(List<SyllabusListDTO> list) {
        this.list = list;
    }
}
