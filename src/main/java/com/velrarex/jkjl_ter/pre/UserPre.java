/*
 * Sends a coach's account requests: registration, login, a two-step password reset,
 * verification-code requests, profile lookup and feedback. Each method fills request parameters
 * with string body fields and calls the inherited post with an action code and the class to parse
 * the reply into. Results return through success and onFaild, which run the base handling and then
 * forward the same code to the callback if one was given. Register, login, reset and code requests
 * build their parameters through the base class's getParamas, while profile lookup and feedback
 * construct RequestParams directly.
 */
package com.velrarex.jkjl_ter.pre;

import android.text.TextUtils;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.LoginBean;

import org.xutils.http.RequestParams;

public class UserPre extends BasePre {


    public UserPre(GActivityCallback callback) {
        super(callback);
    }


    //注册
    public void regist(String phone, String code, String password) {

        RequestParams params = getParamas("http://app.example/coach/api/nkSysCoach/register");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("password", password);
        post(params, 12, BaseBean.class);
    }

    //登陆
    public void login(String phone, String code) {
        RequestParams params = getParamas("http://app.example/coach/api/nkSysCoach/userLogin");

        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", code);
        post(params, 13, LoginBean.class);
    }


    //重置密码第一步
    public void regetPswFirst(String phone, String code) {
        RequestParams params = getParamas("http://app.example/coach/api/nkSysCoach/checkCode");

        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        post(params, 14, BaseBean.class);
    }

    //重置密码第二步
    public void regetPswSecond(String phone, String code) {
        RequestParams params = getParamas("http://app.example/coach/api/nkSysCoach/resetPwd");

        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", code);
        post(params, 15, BaseBean.class);
    }

    //获取验证码~~~
    public void sendsms(String phone, String type) {
        RequestParams params = getParamas("http://app.example/coach/api/nkSysCoach/getIdentifyingCode");

        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", type);
        post(params, 0, BaseBean.class);
    }

    //获取教练个人信息
    public void getCoachInfo(int id) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/getCoachById");

        params.addBodyParameter("id", id + "");
        post(params, 37, LoginBean.class);
    }

    //意见反馈
    public void saveSuggest(String suggest, String phone) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysFeedback/saveFeedback");

            params.addBodyParameter("feedBackInfo", suggest);

        if (!TextUtils.isEmpty(phone)) {
            params.addBodyParameter("feedBackContact", phone);
        }
        params.addBodyParameter("userId",UserData.getLogin().getData().getUid()+"");

        post(params, 50, BaseBean.class);
    }


    @Override
    public void success(Object obj, int action) {
        // The callback is checked for null here, so a UserPre built without one still gets the
        // base handling and simply reports to no one.
        super.success(obj, action);
        if (callback != null)
            callback.success(obj, action);
    }

    @Override
    public void onFaild(int action, boolean isCancell, Throwable ex) {
        super.onFaild(action, isCancell, ex);
        if (callback != null)
            callback.onFaild(action, isCancell, ex);
    }
}
