/*
 * Loads the province, city and county lists step by step, each level keyed by the id chosen at the
 * level above, and searches driving schools by optional filters. Results reach the activity
 * callback as CityBean under codes 23, 24 and 25, or as DSchoolListBean under 49. Unlike the other
 * presenters, this one extends JKBasePre.
 */
package com.velrarex.jkjl_ter.pre;

import android.text.TextUtils;

import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.base.JKBasePre;
import com.velrarex.jkjl_ter.bean.CityBean;
import com.velrarex.jkjl_ter.bean.DSchoolListBean;

import org.xutils.http.RequestParams;

/**省市县和学校列表选择的业务处理
 */

public class SelectCityPre extends JKBasePre {
    public SelectCityPre(GActivityCallback callback) {
        super(callback);
    }
    /**
     * 获取省列表
     */
    public void getProvince() {
        RequestParams paramas = getParamas("http://app.coach.example/coach/api/common/getAllProvince");
        post(paramas, 23, CityBean.class);
    }

    /**
     * 根据省获取城市列表
     * @param pid
     */
    public void getCity(int pid){
        RequestParams paramas=getParamas("http://app.coach.example/coach/api/common/getCityByProvinceId");
        paramas.addBodyParameter("provinceId",pid+"");
        post(paramas,24,CityBean.class);
    }

    /**
     * 根据市获取县列表
     * @param cid
     */
    public void getCountry(int cid){
        RequestParams paramas=getParamas("http://app.coach.example/coach/api/common/getCountyByCityId");
        paramas.addBodyParameter("cityId",cid+"");
        post(paramas,25,CityBean.class);
    }

    /**
     * 获取学校列表
     */
    public void getSchoolList(int id, String provinceName, String cityName) {

        // Builds RequestParams directly instead of through getParamas, unlike the three region
        // calls.
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/driverschool/getSchools");
        // Each filter is optional: an id of zero or less and empty names are left out, so id 0
        // with only a province name sends type and provinceName.
        if (id>0)
            params.addBodyParameter("id",id+"");

        // type is always sent as "3".
        params.addBodyParameter("type","3");

        if (!TextUtils.isEmpty(cityName))
            params.addBodyParameter("cityName",cityName);

        if (!TextUtils.isEmpty(provinceName))
            params.addBodyParameter("provinceName",provinceName);


        post(params,49,DSchoolListBean.class);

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
