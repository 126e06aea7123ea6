/*
 * Loads the route plans of the logged-in coach near a given position and deletes plans by id.
 * Results are posted under request codes 16 and 17 and relayed to the activity callback.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.RouteSimBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RouteSimPre extends BasePre {
    public RouteSimPre(GActivityCallback callback) {
        super(callback);
    }

    public void getPlans(double currentLat, double currentLon) {
        RequestParams paramas = getParamas("http://app.coach.example/coach/api/nkSysRoute/getDataByCoachId");
        paramas.addBodyParameter("lat", "" + currentLat);
        paramas.addBodyParameter("lon", "" + currentLon);
        paramas.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        // examType is fixed to "3" for every query.
        paramas.addBodyParameter("examType", "3");
        post(paramas, 16, RouteSimBean.class);
    }

    public void deletePlans(List<Integer> deleteIds) {
        RequestParams paramas = getParamas("http://app.coach.example/coach/api/nkSysRoute/deleteRoute");
        // The ids are wrapped as objects in a JSON array, so [5, 9] becomes [{"id":5},{"id":9}],
        // and an empty list sends "[]".
        JSONArray jsonArray=new JSONArray();
        for (int i=0;i< deleteIds.size();i++){
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("id", deleteIds.get(i));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The array travels as one text field, not as repeated parameters.
        paramas.addBodyParameter("ids",jsonArray.toString());
        post(paramas,17, BaseBean.class);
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
