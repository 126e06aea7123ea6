/*
 * Response wrapper whose data holds hongBao as a double, ticheng as an int, and two lists,
 * hongBaoList and tiChengList. Both lists use the same nested HongBaoListBean type, and each entry
 * carries exam_type, a double amount, phone, add_time and xing_ming.
 */
package com.velrarex.jkjl_ter.bean;

import com.draralor.BaseBean;

import java.util.List;

public class WalletInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * ticheng holds whole numbers only, while hongBao and each entry's amount are doubles;
         * nothing here checks a total against the sum of its list.
         */
        private double hongBao;
        private int ticheng;
        /**
         * Both list fields start null and stay null unless set, so a missing list is null rather
         * than empty.
         */
        private List<HongBaoListBean> tiChengList;
        private List<HongBaoListBean> hongBaoList;

        public int getTicheng() {
            return ticheng;
        }

        public void setTicheng(int ticheng) {
            this.ticheng = ticheng;
        }

        public double getHongBao() {
            return hongBao;
        }

        public void setHongBao(double hongBao) {
            this.hongBao = hongBao;
        }

        public List<HongBaoListBean> getHongBaoList() {
            return hongBaoList;
        }

        public void setHongBaoList(List<HongBaoListBean> hongBaoList) {
            this.hongBaoList = hongBaoList;
        }

        public List<HongBaoListBean> getTiChengList() {
            return tiChengList;
        }

        public void setTiChengList(List<HongBaoListBean> tiChengList) {
            this.tiChengList = tiChengList;
        }

        /**
         * Used by both lists; no field on an entry records which list it belongs to.
         */
        public static class HongBaoListBean {

            private String exam_type;
            /**
             * amount is a double, so sums can carry binary rounding: 0.1 plus 0.2 gives
             * 0.30000000000000004.
             */
            private double amount;
            private String phone;
            private String add_time;
            private String xing_ming;

            public String getExam_type() {
                return exam_type;
            }

            public void setExam_type(String exam_type) {
                this.exam_type = exam_type;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getXing_ming() {
                return xing_ming;
            }

            public void setXing_ming(String xing_ming) {
                this.xing_ming = xing_ming;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
