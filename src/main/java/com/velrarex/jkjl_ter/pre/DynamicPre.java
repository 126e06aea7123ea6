/*
 * Fetches one page of the logged-in coach's dynamic list and hands the DynamicListBean reply, or
 * the failure, to the activity callback under request code 46.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.DynamicListBean;

import org.xutils.http.RequestParams;

/**动态的业务处理
 */

public class DynamicPre extends BasePre {
    public DynamicPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取驾陪动态信息
     * @param pageNum
     */
    public void getJiaPeiDongTaiList(int pageNum) {
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getJiaPeiDongTaiList");
        // Needs stored login data, since the coach id is read from it without checks.
        params.addBodyParameter("coachId",UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("pageNum",pageNum+"");
        post(params,46,DynamicListBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Runs after the base class has processed the result.
        callback.success(obj,requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        callback.onFaild(requestCode,isOnCallback,ex);
    }
}
