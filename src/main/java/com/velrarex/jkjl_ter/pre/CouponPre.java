/*
 * Creates, edits, claims and reads coupons for the logged-in coach over POST, turning every
 * numeric argument into decimal text before it is sent. Each method tags its request with a
 * distinct code (36, 45, 43, 41, 44) and a response type. The overrides forward every reply and
 * failure to the activity callback after the base class has seen it. Most calls read the uid from
 * the stored login, so a user must be logged in first.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.CouponReceiveListBean;
import com.velrarex.jkjl_ter.bean.IntBean;
import com.velrarex.jkjl_ter.bean.StringBean;

import org.xutils.http.RequestParams;

/**优惠券的业务处理
 */

public class CouponPre extends BasePre {
    public CouponPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 添加优惠券
     */
    public void addCoupon(int couponAmount,String couponName,int couponNum,int youXiaoQi1,int schoolId) {

        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/addYouHuiQuan");
        params.addBodyParameter("coachId",UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("youHuiQuanAmount",couponAmount+"");
        params.addBodyParameter("youHuiQuanName",couponName);
        params.addBodyParameter("youHuiQuanNum",couponNum+"");
        params.addBodyParameter("youXiaoQi1",youXiaoQi1+"");
        params.addBodyParameter("schoolId",schoolId+"");

        // The reply is parsed as IntBean, unlike the update, which expects a plain BaseBean.
        post(params,36,IntBean.class);
    }

    /**
     * 修改优惠券
     */
    public void updateCoupon(int couponAmount,String couponName,int couponNum,int youXiaoQi1,int id){
        // Uses the same endpoint as addCoupon but sends the coupon id in place of schoolId and
        // tags the reply with code 45, so callers see it as a separate result.
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/addYouHuiQuan");
        params.addBodyParameter("coachId",UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("youHuiQuanAmount",couponAmount+"");
        params.addBodyParameter("youHuiQuanName",couponName);
        params.addBodyParameter("youHuiQuanNum",couponNum+"");
        params.addBodyParameter("id",id+"");//优惠券id
        params.addBodyParameter("youXiaoQi1",youXiaoQi1+"");

        post(params,45,BaseBean.class);
    }

    /**
     * 获取已领取优惠券列表
     * @param couponId
     * @param pageNum
     */
    public void getTakeCouponStudentList(int couponId,int pageNum){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getYouHuiQuanList");
        params.addBodyParameter("youHuiQuanId",couponId+"");
        params.addBodyParameter("pageNum",pageNum+"");
        // Only the coupon id and page number are sent, and no uid is attached.
        post(params,43,BaseBean.class);
    }

    /**
     * 领取教练的优惠券
     * @param couponId
     * @param userName
     * @param phone
     */
    public void takeCoupon(int couponId,String userName,String phone,int sign){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/lingYouHuiQuan");
        // The claimant is the logged-in user, and sign is sent as userType unchanged.
        params.addBodyParameter("uid",UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("youHuiQuanId",couponId+"");
        params.addBodyParameter("xingMing",userName);
        params.addBodyParameter("phoneNum",phone);
        params.addBodyParameter("userType",sign+"");
        post(params,41,StringBean.class);
    }

    /**
     * 获取优惠券详情
     * @param couponId
     * @param pageNum
     */
    public void getCouponInfo(int couponId,int pageNum){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getYouHuiQuan");
        params.addBodyParameter("id",couponId+"");
        params.addBodyParameter("pageNum",pageNum+"");
        params.addBodyParameter("uid",UserData.getLogin().getData().getUid()+"");
        // userType is fixed to "2" here, whereas takeCoupon lets the caller choose it.
        params.addBodyParameter("userType","2");

        post(params,44,CouponReceiveListBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj,requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
		// The failure goes to the callback with the same request code, which lets the screen match
		// it to the call that failed.
		callback.onFaild(requestCode,isOnCallback,ex);
    }
}
