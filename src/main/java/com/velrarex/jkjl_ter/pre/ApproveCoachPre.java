/*
 * Submits a coach certification request as a multipart POST, carrying the coach's name, the
 * logged-in user's uid and one image file. The result or failure is then relayed to the activity
 * callback given at construction.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;

import java.io.File;

import org.xutils.http.RequestParams;

/**进行教练认证的业务处理
 */

public class ApproveCoachPre extends BasePre {
    public ApproveCoachPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 教练认证
     * @param coachName
     * @param file
     */
    public void approveCoach(String coachName, File file) {
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/coachRenZheng");
        params.addBodyParameter("coachName",coachName);
        // The uid is read from the stored login without null checks, so a logged-in user must
        // exist before this call.
        params.addBodyParameter("id", UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("cardImage1",file);
        // Tags the request with code 39 and parses the reply as BaseBean.
        post(params,39, BaseBean.class);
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
