/*
 * Sends training-plan requests for the logged-in coach: each method fills a RequestParams with
 * string body fields, then hands it to the inherited post with an action code and the bean class
 * to parse the reply into. Replies come back through success or onFaild, which run the base
 * handling first and then pass the same action code to the callback given at construction. Callers
 * tell the requests apart by that code.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.TrainPlanListBean;

import org.xutils.http.RequestParams;

public class TrainPlanPre extends BasePre {


    public TrainPlanPre(GActivityCallback callback) {
        super(callback);
    }

    //添加修改计划
    public void addEditTrainPlan(int subId, String place, String time) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/addXunLianPlan");

        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        params.addBodyParameter("examType", subId + "");
        params.addBodyParameter("xunLianPlace", place);
        params.addBodyParameter("xunLianTime1", time);
        post(params, 26, BaseBean.class);
    }

    /**
     * Posts to the same endpoint and with the same action code 26 as addEditTrainPlan; the only
     * difference is the extra id field, so a callback sees code 26 for both an add and an edit.
     */
    public void editTrainPlan(int id,int subId, String place, String time){
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/addXunLianPlan");

        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        params.addBodyParameter("id", id+"");
        params.addBodyParameter("examType", subId + "");
        params.addBodyParameter("xunLianPlace", place);
        params.addBodyParameter("xunLianTime1", time);
        post(params, 26, BaseBean.class);
    }

    //计划列表
    public void getTrainPlanList(int subId, int pageNum) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/getXunLianPlanList");

        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        params.addBodyParameter("examType", subId + "");
        params.addBodyParameter("pageNum", pageNum + "");
        post(params, 27, TrainPlanListBean.class);
    }

    //删除计划
    public void deleteTrainPlan(int planId) {

        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/delXunLianPlan");

        params.addBodyParameter("id", planId + "");
        post(params, 28, BaseBean.class);
    }

    public void getTrainPlan(int planId, int subNum) {

        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/getXunLian");
        params.addBodyParameter("id",planId+"");
        params.addBodyParameter("pageNum",subNum+"");
        post(params, 29, BaseBean.class);
    }


    @Override
    public void success(Object obj, int action) {
        // Base handling runs before the callback is told. callback is used here without a null
        // check, so this presenter needs a non-null callback.
        super.success(obj, action);
        callback.success(obj, action);
    }

    @Override
    public void onFaild(int action, boolean isCancell, Throwable ex) {
        super.onFaild(action, isCancell, ex);
        callback.onFaild(action, isCancell, ex);
    }
}
