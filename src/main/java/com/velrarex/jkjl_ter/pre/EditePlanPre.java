/*
 * Uploads a route plan described by a PlanBean, together with the logged-in coach's uid, as a
 * single POST tagged with request code 11, then forwards the outcome to the activity callback.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.PlanBean;

import org.xutils.http.RequestParams;

public class EditePlanPre extends BasePre {
    public EditePlanPre(GActivityCallback callback) {
        super(callback);
    }

    public void uploadPlan(PlanBean planBean){
        // Parameters come from the base class helper getParamas rather than from a bare
        // RequestParams.
        RequestParams paramas = getParamas("http://app.coach.example/coach/api/nkSysRoute/addRoute");
        paramas.addBodyParameter("coachId",UserData.getLogin().getData().getUid()+"");
        paramas.addBodyParameter("timeId",planBean.getTimeId()+"");
        paramas.addBodyParameter("title",planBean.getTitle());
        // distancekm is passed exactly as the bean returns it, while the numeric fields are turned
        // into text with +"".
        paramas.addBodyParameter("distancekm",planBean.getDistancekm());
        paramas.addBodyParameter("lightId",planBean.getLightId()+"");
        paramas.addBodyParameter("startLat",planBean.getStartLat()+"");
        paramas.addBodyParameter("startLon",planBean.getStartLon()+"");
        // The route detail travels as one JSON string built by the bean.
        paramas.addBodyParameter("jsonData",planBean.getUploadJsonData());
        post(paramas,11, BaseBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj,requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        callback.onFaild(requestCode,isOnCallback,ex);
    }
}
