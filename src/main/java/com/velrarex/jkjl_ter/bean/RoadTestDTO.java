/*
 * Pairs one RoadRuleDTO, jlAppRuleVo, with a list of RoadListDTO. Both start null, and neither is
 * checked or copied when set. It does not implement Serializable.
 */
package com.velrarex.jkjl_ter.bean;

import java.util.List;

public class RoadTestDTO {
    private RoadRuleDTO jlAppRuleVo;
    private List<RoadListDTO> list;

    public RoadRuleDTO getJlAppRuleVo() {
        return jlAppRuleVo;
    }

    public void setJlAppRuleVo(RoadRuleDTO jlAppRuleVo) {
        this.jlAppRuleVo = jlAppRuleVo;
    }

    public List<RoadListDTO> getList() {
        return list;
    }

    public void setList(List<RoadListDTO> list) {
        this.list = list;
    }
}
