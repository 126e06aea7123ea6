/*
 * Response wrapper extending BaseCode; body holds ExamPassRateDTO rows and is null if never set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;
import java.util.List;

public class ExamPassRateBean extends BaseCode {

    private List<ExamPassRateDTO> body;

    public List<ExamPassRateDTO> getBody() {
        return body;
    }

    public void setBody(List<ExamPassRateDTO> body) {
        this.body = body;
    }
}
