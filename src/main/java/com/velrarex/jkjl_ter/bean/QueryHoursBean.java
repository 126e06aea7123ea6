/*
 * Extends BaseCode and adds a body list of QueryHoursDTO entries, which stays null until it is
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;
import java.util.List;

public class QueryHoursBean extends BaseCode {

    private List<QueryHoursDTO> body;

    public List<QueryHoursDTO> getBody() {
        return body;
    }

    public void setBody(List<QueryHoursDTO> body) {
        this.body = body;
    }
}
