/*
 * Response wrapper whose data holds one coach's card details: coachName, jiaLing as an int,
 * headImage, phone, school fields, vehicle strings and four lists. nksAppClass carries
 * CardTrainClazzBean entries, while jiaoXueTeSe and zwjs reuse the nested JxtsBean and ZwjsBean
 * types of IntroduceJiaoXueTeSeBean.
 */
package com.velrarex.jkjl_ter.bean;

import com.draralor.BaseBean;

import java.util.List;

public class RecruitCardInfoBean extends BaseBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean does not implement Serializable, though the CardTrainClazzBean entries in
     * nksAppClass do.
     */
    public static class DataBean {

        private String coachName;
        /**
         * jiaLing, schoolId and id are ints that default to 0 when never set; the other
         * single-value fields are strings and default to null.
         */
        private int jiaLing;
        private String headImage;
        private String qiTaCheXing;
        private String phone;
        private int schoolId;
        private int id;
        /**
         * xunLianCheXing and qiTaCheXing are each a single string, not a list.
         */
        private String xunLianCheXing;
        private String schoolName;
        private List<CardTrainClazzBean> nksAppClass;
        private List<IntroduceJiaoXueTeSeBean.DataBean.JxtsBean> jiaoXueTeSe;
        /**
         * jiaoXueHuanJing is a plain list of strings, unlike the typed lists beside it.
         */
        private List<String> jiaoXueHuanJing;
        private List<IntroduceJiaoXueTeSeBean.DataBean.ZwjsBean> zwjs;

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public int getJiaLing() {
            return jiaLing;
        }

        public void setJiaLing(int jiaLing) {
            this.jiaLing = jiaLing;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getQiTaCheXing() {
            return qiTaCheXing;
        }

        public void setQiTaCheXing(String qiTaCheXing) {
            this.qiTaCheXing = qiTaCheXing;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getXunLianCheXing() {
            return xunLianCheXing;
        }

        public void setXunLianCheXing(String xunLianCheXing) {
            this.xunLianCheXing = xunLianCheXing;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it affect this bean.
         */
        public List<CardTrainClazzBean> getNksAppClass() {
            return nksAppClass;
        }

        public void setNksAppClass(List<CardTrainClazzBean> nksAppClass) {
            this.nksAppClass = nksAppClass;
        }

        public List<IntroduceJiaoXueTeSeBean.DataBean.JxtsBean> getJiaoXueTeSe() {
            return jiaoXueTeSe;
        }

        public void setJiaoXueTeSe(List<IntroduceJiaoXueTeSeBean.DataBean.JxtsBean> jiaoXueTeSe) {
            this.jiaoXueTeSe = jiaoXueTeSe;
        }

        public List<String> getJiaoXueHuanJing() {
            return jiaoXueHuanJing;
        }

        public void setJiaoXueHuanJing(List<String> jiaoXueHuanJing) {
            this.jiaoXueHuanJing = jiaoXueHuanJing;
        }

        public List<IntroduceJiaoXueTeSeBean.DataBean.ZwjsBean> getZwjs() {
            return zwjs;
        }

        public void setZwjs(List<IntroduceJiaoXueTeSeBean.DataBean.ZwjsBean> zwjs) {
            this.zwjs = zwjs;
        }
    }
}
