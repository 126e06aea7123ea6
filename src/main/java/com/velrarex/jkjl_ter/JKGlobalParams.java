/*
 * Holds the HTTP endpoint addresses the app calls, each built by appending a path to one shared
 * base address. Every value is a compile-time constant string, so the compiler copies its full
 * text into each class that uses it, and a change here only reaches callers after they are
 * recompiled. The class adds nothing to what it inherits from BaseGlobalParams except these
 * constants.
 */
package com.velrarex.jkjl_ter;

import com.dalvirex.baseproject.BaseGlobalParams;

public class JKGlobalParams extends BaseGlobalParams {

    /**
     * Every endpoint below concatenates this prefix, so changing the host, scheme or "coach/api/"
     * root here moves all of them at once. The prefix ends in a slash, so each path is written
     * without a leading one.
     */
    public static final String BASE_URL="http://app.drivingcoach.example/coach/api/";
/*------------------------------------------Http-------------------------------------------*/
    public static final String GET_PROVICE=BASE_URL+"common/getAllProvince";
    public static final String GET_CITY=BASE_URL+"common/getCityByProvinceId";
    public static final String GET_COUNTRY=BASE_URL+"common/getCountyByCityId";
    /**
     * Account calls for register, login, code check, SMS code and password reset all sit under
     * "nkSysCoach/".
     */
    public static final String REGIST=BASE_URL+"nkSysCoach/register";
    public static final String LOGIN=BASE_URL+"nkSysCoach/userLogin";
    public static final String CHECKCODE=BASE_URL+"nkSysCoach/checkCode";
    public static final String SEND_SMS=BASE_URL+"nkSysCoach/getIdentifyingCode";
    public static final String FORGETPSWSED=BASE_URL+"nkSysCoach/resetPwd";
    /**
     * Route calls use the separate "nkSysRoute/" prefix.
     */
    public static final String GET_ROUTEPLAN=BASE_URL+"nkSysRoute/getDataByCoachId";
    public static final String ADDNEW_PLAN=BASE_URL+"nkSysRoute/addRoute";
    public static final String DELETE_ROUTEPLAN=BASE_URL+"nkSysRoute/deleteRoute";
    public static final String GET_WALLET_INFO=BASE_URL+"nkSysCoach/getMyBagInfo";
    public static final String GET_GETCASH_LIST=BASE_URL+"nkSysCoach/tiChengLogList";
    public static final String GET_CASH=BASE_URL+"nkSysCoach/tiCheng";
    /**
     * From here on every call shares "nkSysCoach/", except the school list under "driverschool/"
     * and the feedback save under "nkSysFeedback/".
     */
    public static final String Add_Edit_TrainPlan=BASE_URL+"nkSysCoach/addXunLianPlan";
    public static final String Get_TrainPlanList=BASE_URL+"nkSysCoach/getXunLianPlanList";
    public static final String Get_TrainPlan=BASE_URL+"nkSysCoach/getXunLian";
    public static final String Delete_TrainPlan=BASE_URL+"nkSysCoach/delXunLianPlan";
    public static final String Get_BookerList=BASE_URL+"nkSysCoach/getYuYuePlanList";
    public static final String Update_Booker=BASE_URL+"nkSysCoach/updateYuYuePlan";
    public static final String Delete_Booker=BASE_URL+"nkSysCoach/delYuYuePlan";
    public static final String Get_TrainCarType=BASE_URL+"nkSysCoach/getXunLianChXingList";
    public static final String Get_JiaoXueTeSe=BASE_URL+"nkSysCoach/getJiaoXueTeSeList";
    public static final String Get_Introduce=BASE_URL+"nkSysCoach/getZiWoJieShaoList";
    public static final String Add_Coupon=BASE_URL+"nkSysCoach/addYouHuiQuan";
    public static final String Get_CoachInfo=BASE_URL+"nkSysCoach/getCoachById";
    public static final String Get_StudentList=BASE_URL+"nkSysCoach/getMyXueYuan";
    public static final String Approve_Coach=BASE_URL+"nkSysCoach/coachRenZheng";
    public static final String Update_StudentInfo=BASE_URL+"nkSysCoach/changeXueYuan";
    public static final String Take_Coupon=BASE_URL+"nkSysCoach/lingYouHuiQuan";
    public static final String Delete_Student=BASE_URL+"nkSysCoach/delXueYuans";
    public static final String Get_CouponStudentList=BASE_URL+"nkSysCoach/getYouHuiQuanList";
    public static final String Get_CouponInfo=BASE_URL+"nkSysCoach/getYouHuiQuan";
    public static final String Get_JiaPeiDongTaiList=BASE_URL+"nkSysCoach/getJiaPeiDongTaiList";
    public static final String Add_Student=BASE_URL+"nkSysCoach/addXueYuank";
    public static final String Get_StudentInfo=BASE_URL+"nkSysCoach/getXueYuan";
    public static final String Get_SchoolList=BASE_URL+"driverschool/getSchools";
    public static final String Save_Suggest=BASE_URL+"nkSysFeedback/saveFeedback";
    public static final String Set_RecruitCard=BASE_URL+"nkSysCoach/zhaoShengMP";
    public static final String Get_RecruitCard=BASE_URL+"nkSysCoach/getZhaoShengMP";
}
