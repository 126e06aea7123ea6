/*
 * Extends BaseCode with a list of StudentDTO held in body, rather than in data or list as in
 * sibling beans.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class StudentBean extends BaseCode {
    private List<StudentDTO> body;

    public List<StudentDTO> getBody() {
        return body;
    }

    public void setBody(List<StudentDTO> body) {
        this.body = body;
    }
}
