/*
 * Reply type that extends BaseCode and adds a body list of GlHourStuLogDTO entries, which stays
 * null until it is set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;
import java.util.List;

public class GlHourLogBean extends BaseCode {

    private List<GlHourStuLogDTO> body;

    public List<GlHourStuLogDTO> getBody() {
        return body;
    }

    public void setBody(List<GlHourStuLogDTO> body) {
        this.body = body;
    }
}
