/*
 * Holds a list of Body records, each with four Strings, the sort and open view-state fields and
 * one nested StudentDTO; the accessors only store and return references.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.io.Serializable;
import java.util.List;

public class YueKaoBean extends BaseCode {


    /**
     * Null until setBody is called; getBody returns the stored list object itself.
     */
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    /**
     * Serializable with no declared serialVersionUID, so its default one changes whenever the
     * field layout does.
     */
    public static class Body implements Serializable {

        private int sort; //排序使用
        private boolean open; //head是否打开

        private String planDate;
        private String epName;
        private String yyDate;
        private String statusDesc;
        /**
         * Java serialization walks this field too, so a Body serializes only if StudentDTO is
         * Serializable or this field is null.
         */
        private StudentDTO studentDTO;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getPlanDate() {
            return planDate;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public String getEpName() {
            return epName;
        }

        public void setEpName(String epName) {
            this.epName = epName;
        }

        public String getYyDate() {
            return yyDate;
        }

        public void setYyDate(String yyDate) {
            this.yyDate = yyDate;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public StudentDTO getStudentDTO() {
            return studentDTO;
        }

        public void setStudentDTO(StudentDTO studentDTO) {
            this.studentDTO = studentDTO;
        }
    }
}
