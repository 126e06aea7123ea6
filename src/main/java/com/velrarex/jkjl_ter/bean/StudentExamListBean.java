/*
 * Response wrapper holding a list of exam records, each with exam_score, jibie, do_time and
 * add_time kept as strings. The outer class does not implement Serializable, but each DataBean
 * does, so a single record can be serialized on its own.
 */
package com.velrarex.jkjl_ter.bean;

import com.draralor.BaseBean;

import java.io.Serializable;
import java.util.List;

public class StudentExamListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Score and times stay as text, so numeric comparison or sorting needs parsing first; a
         * field that was never set stays null.
         */
        private String exam_score;
        private String jibie;
        private String do_time;
        private String add_time;

        public String getExam_score() {
            return exam_score;
        }

        public void setExam_score(String exam_score) {
            this.exam_score = exam_score;
        }

        public String getJibie() {
            return jibie;
        }

        public void setJibie(String jibie) {
            this.jibie = jibie;
        }

        public String getDo_time() {
            return do_time;
        }

        public void setDo_time(String do_time) {
            this.do_time = do_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
