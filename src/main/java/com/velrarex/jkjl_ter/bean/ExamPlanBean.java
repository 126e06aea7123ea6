/*
 * Response wrapper extending BaseCode; body holds ExamPlanDTO rows and is null if never set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;
import java.util.List;

public class ExamPlanBean extends BaseCode {

    private List<ExamPlanDTO> body;

    public List<ExamPlanDTO> getBody() {
        return body;
    }

    public void setBody(List<ExamPlanDTO> body) {
        this.body = body;
    }
}
