/*
 * Wraps two PlanBean lists, nearroute and myroute, and builds placeholder plans marked empty. Each
 * helper returns a new PlanBean with an empty title and "大于0KM" as the distance text.
 * getMyEmptyInstance also sets isMy true, while getNearEmptyInstance leaves it false. Neither
 * helper reads this object's fields.
 */
package com.velrarex.jkjl_ter.bean;

import com.draralor.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RouteSimBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public PlanBean getMyEmptyInstance() {
        PlanBean myRouteSimData = new PlanBean("", "大于0KM", true);
        myRouteSimData.setEmpty(true);
        return myRouteSimData;
    }

    public PlanBean getNearEmptyInstance() {
        PlanBean myRouteSimData = new PlanBean("", "大于0KM");
        myRouteSimData.setEmpty(true);
        return myRouteSimData;
    }

    public static class DataBean implements Serializable {


        private List<PlanBean> nearroute;
        private List<PlanBean> myroute;

        public List<PlanBean> getMyroute() {
            return myroute;
        }

        public void setMyroute(List<PlanBean> myroute) {
            this.myroute = myroute;
        }

        public List<PlanBean> getNearroute() {
            return nearroute;
        }

        public void setNearroute(List<PlanBean> nearroute) {
            this.nearroute = nearroute;
        }
    }
}
