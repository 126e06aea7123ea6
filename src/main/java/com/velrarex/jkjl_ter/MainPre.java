/*
 * Builds HTTP requests for a remote service and reports their outcomes through a callback. Each
 * public method fills an xUtils RequestParams with form fields, a JSON body or a multipart file.
 * It then hands the params to the inherited post or get, together with an integer request code and
 * the bean class the reply should be parsed into. Most methods read the signed-in user's id from
 * UserData.getLogin(), so they need a stored login. Results arrive through the success and onFaild
 * overrides at the end, which pass the same request code on to the GActivityCallback given at
 * construction; callers tell replies apart by that code, and several methods share one. getNetTime
 * does its own networking on a ThreadPool worker and returns to the main thread through the
 * handler field before calling success.
 */
package com.velrarex.jkjl_ter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.velrarex.jkjl_ter.bean.AccompanyCountBean;
import com.velrarex.jkjl_ter.bean.AppUserEntityBean;
import com.velrarex.jkjl_ter.bean.AppoinCarBean;
import com.velrarex.jkjl_ter.bean.AppoinCourseBean;
import com.velrarex.jkjl_ter.bean.AppoinStudentBean;
import com.velrarex.jkjl_ter.bean.AppointSetBean;
import com.velrarex.jkjl_ter.bean.BriefIntroducBean;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.CancelReasonBean;
import com.velrarex.jkjl_ter.bean.CarTypeBean;
import com.velrarex.jkjl_ter.bean.CityListBean;
import com.velrarex.jkjl_ter.bean.ClassTypeBean;
import com.velrarex.jkjl_ter.bean.ClassTypeListBean;
import com.velrarex.jkjl_ter.bean.CourseInfoBean;
import com.velrarex.jkjl_ter.bean.CourseStudentBean;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.DSchoolBean;
import com.velrarex.jkjl_ter.bean.DiscountBean;
import com.velrarex.jkjl_ter.bean.EnquiryBean;
import com.velrarex.jkjl_ter.bean.ExamArrangeBean;
import com.velrarex.jkjl_ter.bean.ExamFieldBean;
import com.velrarex.jkjl_ter.bean.ExamInfoBean;
import com.velrarex.jkjl_ter.bean.ExamPassRateBean;
import com.velrarex.jkjl_ter.bean.ExamPlanBean;
import com.velrarex.jkjl_ter.bean.FieldAddressBean;
import com.velrarex.jkjl_ter.bean.GlHourLogBean;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.GroupBuyBean;
import com.velrarex.jkjl_ter.bean.HomeNumBean;
import com.velrarex.jkjl_ter.bean.IncomeBean;
import com.velrarex.jkjl_ter.bean.KefuBean;
import com.velrarex.jkjl_ter.bean.LiveChangStatusBean;
import com.velrarex.jkjl_ter.bean.LiveOnlineUserBean;
import com.velrarex.jkjl_ter.bean.LivePushUrlBean;
import com.velrarex.jkjl_ter.bean.LiveSettingBean;
import com.velrarex.jkjl_ter.bean.LoginBean;
import com.velrarex.jkjl_ter.bean.LoginInfo;
import com.velrarex.jkjl_ter.bean.MaterialsBean;
import com.velrarex.jkjl_ter.bean.NetTimeBean;
import com.velrarex.jkjl_ter.bean.NoticeBean;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.bean.PiovinceBean;
import com.velrarex.jkjl_ter.bean.PosterBean;
import com.velrarex.jkjl_ter.bean.ProfitBean;
import com.velrarex.jkjl_ter.bean.ProfitListBean;
import com.velrarex.jkjl_ter.bean.QueryHoursBean;
import com.velrarex.jkjl_ter.bean.ReductionBean;
import com.velrarex.jkjl_ter.bean.RestListBean;
import com.velrarex.jkjl_ter.bean.RoadCarTypeBean;
import com.velrarex.jkjl_ter.bean.RoadProductBean;
import com.velrarex.jkjl_ter.bean.RoadTestBean;
import com.velrarex.jkjl_ter.bean.StudentInfoBean;
import com.velrarex.jkjl_ter.bean.StudentNumBean;
import com.velrarex.jkjl_ter.bean.StudentResultsBean;
import com.velrarex.jkjl_ter.bean.SyllabusBean;
import com.velrarex.jkjl_ter.bean.TeachingEnvirBean;
import com.velrarex.jkjl_ter.bean.TeachingVideoBean;
import com.velrarex.jkjl_ter.bean.UpdateBean;
import com.velrarex.jkjl_ter.bean.WithdChildBean;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ThreadPool;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Each request method returns void at once, and its outcome comes later through success or onFaild
 * under the request code the method chose. Callers must therefore branch on that code, and also on
 * the data's type where one code can carry two bean types.
 */
public class MainPre extends BasePre {

    /**
     * Bound to the main looper, so work posted from a background thread, as in getNetTime, runs
     * its callback on the UI thread whichever thread created this object.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Passes the callback to BasePre; the overrides at the end forward each result to the
     * inherited callback field.
     */
    public MainPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 验证码
     */
    public void getCaptcha(String mobile, String verification) {
        // Sends the phone number plus the captchaVerification token from a captcha check. The
        // reply comes back under code 117, the same code the one-argument overload uses, so the
        // callback cannot tell which overload sent the request.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getVerificationCodeLogin");
        params.addBodyParameter("phone", mobile);
        params.addBodyParameter("captchaVerification", verification);
        post(params, 117, BaseCode.class);
    }

    /**
     * Same endpoint and code 117 as the two-argument overload, but without the captchaVerification
     * field.
     */
    public void getCaptcha(String phone) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getVerificationCodeLogin");
        params.addBodyParameter("phone", phone);
        post(params, 117, BaseCode.class);
    }

    public void getPoneSign(String phone, String code) {
        // Posts phone and code with no stored login needed, since no jlId is read, and expects
        // only a BaseCode status under 190.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/poneSign");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        post(params, 190, BaseCode.class);
    }

    /**
     * 绑定新手机
     */
    public void bindPhone(String oldPhone, String code, String newPhone) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/homePage/updatePhone");
        // jlId comes from the stored login, so UserData.getLogin() must return a user or this line
        // throws a NullPointerException. Appending "" turns the id into text. Most methods below
        // follow the same rule.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        // The keys oldphone and newPhone differ in case; the request carries each key exactly as
        // written, so keep the spellings.
        params.addBodyParameter("oldphone", oldPhone);
        params.addBodyParameter("newPhone", newPhone);
        params.addBodyParameter("code", code);
        post(params, 191, BaseCode.class);
    }

    /**
     * 一键登录
     */
    public void oneClickLogin(String token) {
        // Exchanges a one-click token for a LoginBean under code 172; unlike the password and code
        // logins, no youmengToken is sent.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/oneClickLogin");
        params.addBodyParameter("token", token);
        post(params, 172, LoginBean.class);
    }


    /**
     * 忘记密码
     */
    public void forgetPassword(String phone, String code, String password) {
        // Resets the password from phone, verification code and new password without reading any
        // stored login; the reply is a plain status under 119.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getUpdatePassword");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);
        params.addBodyParameter("code", code);
        post(params, 119, BaseCode.class);
    }

    /**
     * 修改密码
     */
    public void changePwd(String password, String newPassword) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/homePage/sheziPassword");
        // Sends old and new password together with the stored user's jlId; code 192, distinct from
        // the reset flow's 119.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("password", password);
        params.addBodyParameter("newPassword", newPassword);
        post(params, 192, BaseCode.class);
    }

    /**
     * 登录
     */
    public void onLogin(String phone) {
        // Phone-only login returning a LoginBean under 110; it sends no password, no code and no
        // youmengToken.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/login");
        params.addBodyParameter("phone", phone);
        post(params, 110, LoginBean.class);
    }

    /**
     * 密码登录
     */
    public void getPwdLogin(String phone, String password) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getPasswordLogin");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);
        // Reads the value cached under the key umengToken through SharePreUtils and sends it as
        // youmengToken alongside the credentials.
        params.addBodyParameter("youmengToken", SharePreUtils.get().getStringCache("umengToken"));
        post(params, 122, LoginBean.class);
    }

    //手机号验证码登录
    public void phoneLogin(String phone, String code) {
        // Code login under 120. Like getPwdLogin it attaches the cached umengToken value and
        // parses a LoginBean, but the two differ in code (120 versus 122), so the callback can
        // tell which login answered.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/phoneLogin");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("youmengToken", SharePreUtils.get().getStringCache("umengToken"));
        post(params, 120, LoginBean.class);
    }

    //注销
    public void cancelAccount(String phone, String code,String paId,String textValue) {
        // Sends phone, verification code, the chosen reason's id as reasonId and free text as
        // reason, under 262. The reason list itself comes from getCancelReason under 263.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/phoneCancel");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("reasonId", paId);
        params.addBodyParameter("reason", textValue);
        post(params, 262, BaseCode.class);
    }

    //获取注销账号的原因列表
    public void getCancelReason(){
        // Posts with no fields at all, since the reason list needs no user id.
        post(getParamas("https://coach.service.example/jljl/api/getUserCancelReasonList"),263,CancelReasonBean.class);
    }

    /**
     * 我的信息
     */
    public void getMemberInfo(String id) {
        // The jlId here is supplied by the caller instead of read from the stored login. The reply
        // is a BusinessCardBean under 121, the same bean getBusinessCard parses under 178.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/userEssentialInformationInfo");
        params.addBodyParameter("jlId", id);
        post(params, 121, BusinessCardBean.class);
    }


    /**
     * 教练认证
     */
    public void postAuthen(String name, String idCard, String frontPhoto, String otherSidePhoto) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/submitCertification");
        // Sex is not a parameter: it is copied from the stored login, so that stored data must
        // hold the current value before calling.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("realName", name);
        params.addBodyParameter("idCard", idCard);
        params.addBodyParameter("sex", UserData.getLogin().getSex());
        params.addBodyParameter("frontPhoto", frontPhoto);
        params.addBodyParameter("otherSidePhoto", otherSidePhoto);
        post(params, 187, BaseCode.class);
    }

    /**
     * 驾校列表
     */
    public void getDSchool(String cityName, String schoolName) {
        // Both filters are sent as given; a DSchoolBean comes back under 173.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getSchoolList");
        params.addBodyParameter("cityName", cityName);
        params.addBodyParameter("schoolName", schoolName);
        post(params, 173, DSchoolBean.class);
    }

    /**
     * 完善个人信息
     */
    public void postInformation(String jklId, String headPortrait, String nickName, String realName, String idCard, String phone, String schoolId
            , String schoolName, String registrationPoint, String city, String cityCode, String latitude, String longitude, String sex, String entryTime, String lengthTeaching) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/perfectInformation");
        // Fills a LoginInfo and lets Gson serialize it. By default Gson leaves fields whose value
        // is null out of its output.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setJklId(jklId);
        loginInfo.setHeadPortrait(headPortrait);
        loginInfo.setNickName(nickName);
        loginInfo.setRealName(realName);
        loginInfo.setIdCard(idCard);
        loginInfo.setPhone(phone);
        loginInfo.setSchoolId(schoolId);
        loginInfo.setSchoolName(schoolName);
        loginInfo.setRegistrationPoint(registrationPoint);
        loginInfo.setCity(city);
        loginInfo.setCityCode(cityCode);
        loginInfo.setLatitude(latitude);
        loginInfo.setLongitude(longitude);
        loginInfo.setSex(sex);
        loginInfo.setEntryTime(entryTime);
        loginInfo.setLengthTeaching(lengthTeaching);
        Gson gson = new Gson();
        // The JSON text becomes the whole request body and setAsJsonContent(true) marks it as JSON
        // content instead of form fields. The other map-based methods use the same two calls.
        params.setBodyContent(gson.toJson(loginInfo));
        params.setAsJsonContent(true);
        post(params, 175, BaseCode.class);
    }

    /**
     * 基本信息
     */
    public void putInformation(String jklId, String headPortrait, String nickName, String realName, String idCard, String phone, String schoolId
            , String schoolName, String sex, String entryTime, String lengthTeaching, String environmentState, String subject) {

        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/userEssentialInformation");
        // Builds the body from a map rather than a bean, the pattern most JSON requests here
        // follow.
        Map<String, Object> itemMap = new HashMap<>();
        // The caller's jklId goes out under the key userId, not jlId.
        itemMap.put("userId", jklId);
        itemMap.put("headPortrait", headPortrait);
        itemMap.put("nickName", nickName);
        itemMap.put("realName", realName);
        itemMap.put("idCard", idCard);
        itemMap.put("phone", phone);
        itemMap.put("schoolId", schoolId);
        itemMap.put("schoolName", schoolName);
        itemMap.put("sex", sex);
        itemMap.put("entryTime", entryTime);
        itemMap.put("lengthTeaching", lengthTeaching);
        itemMap.put("environmentState", environmentState);
        itemMap.put("subject", subject);
        // org.json's JSONObject turns the map into JSON text. A HashMap has no key order, so the
        // order of fields in the body is not fixed.
        String body = new JSONObject(itemMap).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 179, BaseCode.class);
    }


    /**
     * 获取城市列表
     */
    public void getCitys(String cityName) {
        // The list is filtered by cityName as given and parsed as CityListBean under 174.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getCityList");
        params.addBodyParameter("cityName", cityName);
        post(params, 174, CityListBean.class);
    }

    /**
     * 获取首页报名数量
     */
    public void getHomeNum() {
        // Sends only the stored jlId; HomeNumBean under 176.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/homePage/getHomePageNumber");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 176, HomeNumBean.class);
    }

    /**
     * 教学环境列表
     */
    public void getTeachingEnvir() {
        // Teaching-environment list under 180; the add and delete methods below answer under 181
        // and 182, so one screen can handle all three.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/teachingEnvironmentList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 180, TeachingEnvirBean.class);
    }

    /**
     * 上传教学环境
     */
    public void putTeachingEnvir(String url) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/updateTeachingEnvironment");
        // Adds one entry by url for the stored user; plain status under 181.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("url", url);
        post(params, 181, BaseCode.class);
    }

    /**
     * 删除教学环境
     */
    public void delTeachingEnvir(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/delTeachingEnvironment");
        // Deletes by the entry id passed in, scoped by the stored jlId; 182.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        post(params, 182, BaseCode.class);
    }

    /**
     * 教学视频列表
     */
    public void getTeachingVideo() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/video/videoList");
        // Video list under 228; add, edit and delete use 229, 2291 and 230.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 228, TeachingVideoBean.class);
    }

    /**
     * 上传教学视频
     */
    public void addTeachingVideo(String title, String url, String type, String carType) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/video/addVideo");
        // On String values, type + "" and carType + "" only change a null, which becomes the text
        // "null" instead of an empty field. The key cartype is lowercase, unlike the argument
        // name.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("url", url);
        params.addBodyParameter("title", title);
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("cartype", carType + "");
        post(params, 229, BaseCode.class);
    }


    /**
     * 编辑教学视频
     */
    public void putTeachingVideo(String videoId, String title, String url, String type, String carType) {
        // Same fields as addTeachingVideo plus videoId. Replying under 2291 rather than 229 lets
        // the callback tell an edit apart from an add.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/video/updateVideo");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("url", url);
        params.addBodyParameter("title", title);
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("cartype", carType + "");
        post(params, 2291, BaseCode.class);
    }


    /**
     * 删除教学视频
     */
    public void delTeachingVideo(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/video/delVideo");
        // Removes the video with the given id for the stored jlId; 230.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        post(params, 230, BaseCode.class);
    }


    /**
     * 个人简介模板
     */
    public void getProfileTemplate() {
        // No user fields are needed for the template; BriefIntroducBean under 183.
        post(getParamas("https://coach.service.example/jljl/api/enrollmentCard/profileTemplate"), 183, BriefIntroducBean.class);
    }

    /**
     * 提交个人简介
     */
    public void putProfile(String profile) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/updatePersonalProfile");
        // Saves the profile text for the stored user; 184.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("personalProfile", profile);
        post(params, 184, BaseCode.class);
    }

    /**
     * 招生资料列表
     */
    public void getMaterials(String page) {
        // Pages with pageNo only; no page size is sent here, unlike the paged lists that add limit
        // 10.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/homePage/getEnrollmentMaterialsList");
        params.addBodyParameter("pageNo", page);
        post(params, 177, MaterialsBean.class);
    }

    /**
     * 获取个人名片
     */
    public void getBusinessCard() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/homePage/getEnrollmentCard");
        // Fetches the stored user's card as BusinessCardBean under 178.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 178, BusinessCardBean.class);
    }

    /**
     * 场地导航
     */
    public void getFieldAddress(String schoolId, String search) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/siteNavigationList");
        // Sends schoolId and the search text as searchTerm besides jlId; FieldAddressBean under
        // 185.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("schoolId", schoolId);
        params.addBodyParameter("searchTerm", search);
        post(params, 185, FieldAddressBean.class);
    }

    /**
     * 添加修改场地
     */
    public void addFieldAddress(String id, String title, String examType, String address, String latitude, String longitude) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/addTrainingGround");
        // One endpoint serves both add and modify. The id key is always put here, whereas
        // putReduction leaves it out when id is empty.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("id", id);
        map.put("title", title);
        map.put("examType", examType);
        map.put("address", address);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 186, BaseCode.class);
    }

    /**
     * 更新报名地点
     */
    public void putSignupPlace(String registrationPointTitle, String registrationPoint, String latitude, String longitude, String registrationPointImage) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/homePage/updateRegistrationPoint");
        // Form post whose reply is parsed as AppUserEntityBean under 188 rather than a bare
        // status.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("registrationPointTitle", registrationPointTitle);
        params.addBodyParameter("registrationPoint", registrationPoint);
        params.addBodyParameter("latitude", latitude);
        params.addBodyParameter("longitude", longitude);
        params.addBodyParameter("registrationPointImage", registrationPointImage);
        post(params, 188, AppUserEntityBean.class);
    }


    /**
     * 查看班型列表
     */
    public void getClassTypeList() {
        // No fields; ClassTypeListBean under 189.
        post(getParamas("https://coach.service.example/jljl/api/enrollmentCard/classTypeList"), 189, ClassTypeListBean.class);
    }

    /**
     * 查看问题类型
     */
    public void getProblemType() {
        // Parses the same ClassTypeListBean as getClassTypeList, but code 1891 keeps the two
        // replies apart.
        post(getParamas("https://coach.service.example/jljl/api/enrollmentCard/problemTypeList"), 1891, ClassTypeListBean.class);
    }

    /**
     * 提交反馈与建议
     */
    public void postFeedback(String type, String phone, String content, String url) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/classType/addProblemFeedback");
        // Feedback form with type, contact phone, text and url for the stored user; 193.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("type", type);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("content", content);
        params.addBodyParameter("url", url);
        post(params, 193, BaseCode.class);
    }


    /**
     * 设置陪练
     */
    public void postPartner(String accompanyType, String accompanyPrice, String carModel, String longTime, String ynAccompany, String carBrand, String accompanyContent, String openNot) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentCard/setAccompany");
        // All values are Java strings, so numeric-looking fields such as accompanyPrice and
        // longTime go out as JSON strings.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("accompanyType", accompanyType);
        map.put("accompanyPrice", accompanyPrice);
        map.put("carModel", carModel);
        map.put("longTime", longTime);
        map.put("ynAccompany", ynAccompany);
        map.put("carBrand", carBrand);
        map.put("accompanyContent", accompanyContent);
        map.put("openNot", openNot);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 194, BaseCode.class);
    }

    /**
     * 查看车型
     */
    public void getCarType() {
        post(getParamas("https://coach.service.example/jljl/api/classType/getCarList"), 195, CarTypeBean.class);
    }

    /**
     * 增加修改教学信息
     */
    public void addClassType(String id, String coachType, String classType, String classTypeExplain, String carType
            , String classFree, String chargingMode, String longTake, String transferMode, String learningTime, String peopleCar, String hailingMode
            , String specialService, String suitablePeople, String detaileDescription) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/classType/addTrainingGround");
        // Sends the fifteen class arguments plus the stored jlId as JSON under 196. Keys such as
        // detaileDescription are sent exactly as written.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("id", id);
        map.put("coachType", coachType);
        map.put("classType", classType);
        map.put("classTypeExplain", classTypeExplain);
        map.put("carType", carType);
        map.put("classFree", classFree);
        map.put("chargingMode", chargingMode);
        map.put("longTake", longTake);
        map.put("transferMode", transferMode);
        map.put("learningTime", learningTime);
        map.put("peopleCar", peopleCar);
        map.put("hailingMode", hailingMode);
        map.put("specialService", specialService);
        map.put("suitablePeople", suitablePeople);
        map.put("detaileDescription", detaileDescription);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 196, BaseCode.class);
    }

    /**
     * 教学信息
     */
    public void getClassType() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/classType/classTypeList");
        // Lists the stored user's classes as ClassTypeBean under 197.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 197, ClassTypeBean.class);
    }

    /**
     * 删除班型信息
     */
    public void delClassType(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/classType/delTrainingGround");
        // Deletes by class id; 198.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        post(params, 198, BaseCode.class);
    }


    /**
     * 班型优惠
     */
    public void putClassDiscount(String id, String price, String startTime, String endTime, String state) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/classType/setUpClassDiscount");
        // Form fields for a class discount: price, start and end times and state; 199.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        params.addBodyParameter("price", price);
        params.addBodyParameter("startTime", startTime);
        params.addBodyParameter("endTime", endTime);
        params.addBodyParameter("state", state);
        post(params, 199, BaseCode.class);
    }

    /**
     * 创建学员
     */
    public void addStudent(String name, String phone, String subject) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/addStudent");
        // addStudent and addStudent2 post to the same endpoint under the same code 200, so the
        // callback cannot tell them apart. This short form sends only name, phone and subject.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("name", name);
        map.put("phone", phone);
        map.put("subject", subject);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 200, BaseCode.class);
    }

    /**
     * 完善学员资料
     */
    public void addStudent2(String name, String phone, String idcard, String subject, String number) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/addStudent");
        // The fuller form adds idNumber from the idcard argument and driverLicense from number.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("name", name);
        map.put("phone", phone);
        map.put("idNumber", idcard);
        map.put("subject", subject);
        map.put("driverLicense", number);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 200, BaseCode.class);
    }


    /**
     * 编辑学员
     */
    public void putStudent(String id, String status, String remarks, String makeupNum) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateStudent");
        // putStudent and putStudent2 share endpoint and code 203. This one sends status-type
        // fields: studentStatus, remarks and makeupNum.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("id", id);
        map.put("studentStatus", status);
        map.put("remarks", remarks);
        map.put("makeupNum", makeupNum);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 203, BaseCode.class);
    }


    /**
     * Edits a student's identity fields on the same endpoint and under the same code 203 as
     * putStudent. The id key carries studentId, and idNumber carries idCard.
     */
    public void putStudent2(String studentId, String name, String phone, String idCard, String subject, String driverLicense) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateStudent");
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("id", studentId);
        map.put("name", name);
        map.put("phone", phone);
        map.put("idNumber", idCard);
        map.put("subject", subject);
        map.put("driverLicense", driverLicense);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 203, BaseCode.class);
    }

    /**
     * 修改学员手机号
     */
    public void putStudentPhone(String id, String jlid,String phone) {
        // jlId here comes from the jlid argument, not from the stored login; 277.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateStudentPhone");
        params.addBodyParameter("id",id);
        params.addBodyParameter("jlId",jlid);
        params.addBodyParameter("phone",phone);
        post(params,277,BaseCode.class);
    }

    /**
     * 学员列表
     */
    public void getStudent(String stage, String page) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getMyStu");
        // Page size is fixed at 10. Both overloads reply under 201 with CourseStudentListBean; the
        // three-argument one lets the caller choose limit.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("subState", stage);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 201, CourseStudentListBean.class);
    }

    /**
     * 学员列表
     */
    public void getStudent(String stage, String page, String limit) {
        // Same request as the two-argument overload, except that limit is passed in.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getMyStu");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("subState", stage);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", limit);
        post(params, 201, CourseStudentListBean.class);
    }


    /**
     * 新版学员列表
     */
    public void getStudentList(String page) {
        // Newer list endpoint under 279 with page size fixed at 10; it sends no subState filter.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getStudentList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 279, CourseStudentListBean.class);
    }

    /**
     * 新版学员列表
     */
    public void getStudentList(String page, String limit) {
        // On a String, limit + "" only changes a null into the text "null".
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getStudentList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", limit + "");
        post(params, 279, CourseStudentListBean.class);
    }

    /**
     * 全部学员列表
     */
    public void getStuAllList() {
        // Unpaged list of all the stored user's students under 282, parsed with the same list
        // bean.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getStuAllList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 282, CourseStudentListBean.class);
    }

    /**
     * 搜索学员
     */
    public void searchStudents(String title) {
        // Search replies as CourseStudentBean, not the list bean, under 2011.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/searchStudentsList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("title", title);
        post(params, 2011, CourseStudentBean.class);
    }


    /**
     * 获取各个阶段学员数量
     */
    public void getStudentStageNum() {
        // Per-stage counts as StudentNumBean under 205.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getMyStuStageNum");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 205, StudentNumBean.class);
    }

    /**
     * 查看学员阶段
     */
    public void getStudentInfo(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getMyStuStageInfo");
        // The student id goes out as stuId; StudentInfoBean under 204.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("stuId", id);
        post(params, 204, StudentInfoBean.class);
    }

    /**
     * 删除学员
     */
    public void delStudent(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/delMyStu");
        // Deletes by stuId; 202.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("stuId", id);
        post(params, 202, BaseCode.class);
    }


    /**
     * 学员置顶、转科
     */
    public void putSubject(String id, String subType, String topping) {
        // Both subState and topping are sent in every call, so a single request carries the new
        // stage and the pin flag together; 206.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateSub");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        params.addBodyParameter("subState", subType);
        params.addBodyParameter("topping", topping);
        post(params, 206, BaseCode.class);
    }

    /**
     * 修改下次考试科目
     */
    public void putNextSubject(String id, String subject) {
        // Changes the student's next subject; 272.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateNextExamSubject");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        params.addBodyParameter("subject", subject);
        post(params, 272, BaseCode.class);
    }

    /**
     * 修改末次考试时间
     */
    public void putLastDate(String id, String date) {
        // The date text goes out unchanged as lastDate; 273.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateLastExamDate");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        params.addBodyParameter("lastDate", date);
        post(params, 273, BaseCode.class);
    }


    /**
     * 考试场地
     */
    public void getExamField(String site) {
        // Venue search by searchTerm; ExamFieldBean under 207.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getExaminationVenue");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("searchTerm", site);
        post(params, 207, ExamFieldBean.class);
    }

    /**
     * 添加排考
     */
    public void addExamArrange(String time, String subject, String id, String addess, String carType, String site, String sign, String students, String studentNames, String remark) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/addExaminationArrangement");
        // Argument names differ from the keys: id becomes fieldId, addess fieldName, carType
        // fieldCarModel, site fieldAddress, sign number, students stuIds and studentNames
        // stuNames. The reply is a status under 208.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("examinationTime", time);
        map.put("subject", subject);
        map.put("fieldId", id);
        map.put("fieldName", addess);
        map.put("fieldCarModel", carType);
        map.put("fieldAddress", site);
        map.put("number", sign);
        map.put("stuIds", students);
        map.put("stuNames", studentNames);
        map.put("remarks", remark);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 208, BaseCode.class);
    }


    /**
     * 修改排考
     */
    public void putExamArrange(String id, String time, String subject, String venueId, String addess, String carType, String site, String sign, String students, String studentNames, String remark) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/updateExaminationArrangement");
        // Same key mapping as addExamArrange, plus the arrangement id, with venueId sent as
        // fieldId. Code 2081 separates edits from adds.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("id", id);
        map.put("examinationTime", time);
        map.put("subject", subject);
        map.put("fieldId", venueId);
        map.put("fieldName", addess);
        map.put("fieldCarModel", carType);
        map.put("fieldAddress", site);
        map.put("number", sign);
        map.put("stuIds", students);
        map.put("stuNames", studentNames);
        map.put("remarks", remark);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 2081, BaseCode.class);
    }

    /**
     * 考试排考列表
     */
    public void getExamArrange(String nowTime, String page) {
        // nowTime goes out as time, with page size fixed at 10; ExamArrangeBean under 209.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getExaminationArrangement");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("time", nowTime);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 209, ExamArrangeBean.class);
    }

    /**
     * 考试安排学员
     */
    public void getExamStudent(String ids) {
        // stuIds carries all ids as one string. The reply is a CourseStudentBean under 210, the
        // same bean type that searchStudents gets under 2011.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getExaArrStuList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("stuIds", ids);
        post(params, 210, CourseStudentBean.class);
    }

    /**
     * 删除排考
     */
    public void delExamArrange(String id) {
        // Deletes by arrangement id; 211.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/delExaminationArrangement");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("id", id);
        post(params, 211, BaseCode.class);
    }

    /**
     * 查看学员成绩
     */
    public void getStudentResults(String stuId, String subType, String page, String limit) {
        // The caller picks page and limit for one student's records; 212.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getStuAchievementRecordList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("stuId", stuId);
        params.addBodyParameter("subType", subType);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", limit);
        post(params, 212, StudentResultsBean.class);
    }

    /**
     * 新版查看学员成绩
     */
    public void getStudentResultsList(String typeid, String page) {
        // Newer endpoint with no stuId and limit fixed at 10. Code 2121 keeps it apart from 212,
        // although both parse StudentResultsBean.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/myStudent/getStuRecordList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("subType", typeid);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 2121, StudentResultsBean.class);
    }


    /**
     * 预约陪练列表
     */
    public void getEnquiry(String page) {
        // Paged by 10; EnquiryBean under 213.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/studentinquiry/getAppAccompanyList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 213, EnquiryBean.class);
    }

    /**
     * 陪练数量
     */
    public void getEnquiryCount(String time) {
        // The count for the given time comes back as AccompanyCountBean under 269.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/studentinquiry/getAppAccompanyCount");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("time", time);
        post(params, 269, AccompanyCountBean.class);
    }

    /**
     * 我的陪练列表
     */
    public void getPartnerList(String page) {
        // Parses the same EnquiryBean as getEnquiry but under 248, so the two lists stay distinct.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/studentinquiry/peiLianList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 248, EnquiryBean.class);
    }

    /**
     * 教学大纲
     */
    public void getSyllabus() {
        // SyllabusBean under 214.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/teachingProgram/getTeachingProgramList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 214, SyllabusBean.class);
    }

    /**
     * 教学时间设置列表
     */
    public void getAppointSet() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/JlAppointmentSettingList");
        // AppointSetBean under 215; putAppointSet saves under 216.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 215, AppointSetBean.class);
    }

    /**
     * 教学时间设置保存
     */
    public void putAppointSet(String ids) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/JlAppointmentSetting");
        // The ids string is posted verbatim as the JSON body and no jlId is added, so the caller
        // must pass complete JSON. String.valueOf on a null String yields the text "null".
        params.setBodyContent(String.valueOf(ids));
        params.setAsJsonContent(true);
        post(params, 216, BaseCode.class);
    }


    /**
     * 时间设置开启或关闭
     */
    public void putAppointSwitch(String switchId) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/JlAppointmentSettingState");
        // The on/off value goes out as state; 217.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("state", switchId);
        post(params, 217, BaseCode.class);
    }

    /**
     * 分销管理
     */
    public void getProfit() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/fenXiao/getFenXiaoMoney");
        // This endpoint takes the stored id under userId rather than jlId; ProfitBean under 218.
        params.addBodyParameter("userId", UserData.getLogin().getId() + "");
        post(params, 218, ProfitBean.class);
    }

    /**
     * 分销收益列表
     */
    public void getProfitList() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/fenXiao/getShouYiType");
        // Also keyed by userId; ProfitListBean under 220.
        params.addBodyParameter("userId", UserData.getLogin().getId() + "");
        post(params, 220, ProfitListBean.class);
    }

    /*
     * 收入明细列表
     */
    public void getIncomeList(String page, String year, String month) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/fenXiao/getShouRuInfoList");
        // Paging here uses currentPage and a pageSize of 10, with year and month filters.
        // fenxiaoId is read from the stored login as well, so that value must be present there.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("fenxiaoId", UserData.getLogin().getFenxiaoId());
        params.addBodyParameter("year", year);
        params.addBodyParameter("month", month);
        params.addBodyParameter("currentPage", page);
        params.addBodyParameter("pageSize", "10");
        post(params, 221, IncomeBean.class);
    }

    /**
     * 提现明细列表
     */
    public void getWithdList(String state, String page) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/fenXiao/getTiXinaList");
        // Same paging keys and fenxiaoId as getIncomeList, with state as the filter;
        // WithdChildBean under 222.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("fenxiaoId", UserData.getLogin().getFenxiaoId());
        params.addBodyParameter("state", state);
        params.addBodyParameter("currentPage", page);
        params.addBodyParameter("pageSize", "10");
        post(params, 222, WithdChildBean.class);
    }


    /**
     * 客服信息
     */
    public void getCustomer() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/zidian/customerinfo");
        // KefuBean under 219.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 219, KefuBean.class);
    }

    /**
     * 海报管理列表
     */
    public void getPosterList(String type, String nowPage) {
        // Posters are paged with current and size 10 and carry no user id; PosterBean under 223.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/poster/getPosterList");
        params.addBodyParameter("type", type);
        params.addBodyParameter("current", nowPage);
        params.addBodyParameter("size", "10");
        post(params, 223, PosterBean.class);
    }


    /**
     * 海报下载
     */
    public void addPosterNum(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/poster/addNumber");
        // Sends only posterId; 224.
        params.addBodyParameter("posterId", id);
        post(params, 224, BaseCode.class);
    }

    /**
     * 报名优惠列表
     */
    public void getDiscountList() {
        // No fields; DiscountBean under 225.
        post(getParamas("https://coach.service.example/jljl/api/enrollmentActivities/enrollmentActivitiesList"), 225, DiscountBean.class);
    }

    /**
     * 活动信息
     */
    public void getReduction(String type) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentActivities/enrollmentActivitiesInfo");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("type", type);
        // Type "3" selects GroupBuyBean and any other value ReductionBean, both under code 226.
        // For example, getReduction("3") delivers a GroupBuyBean and getReduction("1") a
        // ReductionBean, so the callback must check the data's type or remember which type it
        // asked for.
        if ("3".equals(type)) {
            post(params, 226, GroupBuyBean.class);
        } else {
            post(params, 226, ReductionBean.class);
        }
    }

    /**
     * 活动信息编辑
     */
    public void putReduction(String id, String type, String time, String start, String end, String desc, String state) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentActivities/updateEnrollmentActivitiesInfo");
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        // TextUtils.isEmpty is true for null and "", so without an id the body has no id key at
        // all, while id "12" adds "id":"12". This variant sends hourTime; putReduction2 sends
        // prices instead, and both use code 227.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        map.put("type", type);
        map.put("hourTime", time);
        map.put("startTime", start);
        map.put("endTime", end);
        map.put("content", desc);
        map.put("state", state);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 227, BaseCode.class);
    }

    /**
     * 活动信息编辑
     */
    public void putReduction2(String id, String type, String originPrice, String finalPice, String start, String end, String desc, String state) {
        // Price variant of putReduction: originalPrice and reductionPrice take the place of
        // hourTime, on the same endpoint and under the same code 227.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentActivities/updateEnrollmentActivitiesInfo");
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        map.put("type", type);
        map.put("originalPrice", originPrice);
        map.put("reductionPrice", finalPice);
        map.put("startTime", start);
        map.put("endTime", end);
        map.put("content", desc);
        map.put("state", state);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 227, BaseCode.class);
    }


    /**
     * 报名优惠拼团保存
     */
    public void putGroupBuy(String id, String title, String pintPrice, String pice, String rules, String state) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/enrollmentActivities/updateCollageInfo");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        // Form variant of the same rule: collageId is added only for a non-empty id. The reply
        // comes under 2271.
        if (!TextUtils.isEmpty(id)) {
            params.addBodyParameter("collageId", id);
        }
        params.addBodyParameter("title", title);
        params.addBodyParameter("ptPrice", pintPrice);
        params.addBodyParameter("yPrice", pice);
        params.addBodyParameter("rule", rules);
        params.addBodyParameter("state", state);
        post(params, 2271, BaseCode.class);
    }


    /**
     * 抢购接单首页
     */
    public void getRoadTest() {
        // No fields; RoadTestBean under 231.
        post(getParamas("https://coach.service.example/jljl/api/roadtest/homePageInformation"), 231, RoadTestBean.class);
    }

    /**
     * 获取产品列表
     */
    public void getRoadProduct() {
        // No fields; RoadProductBean under 232.
        post(getParamas("https://coach.service.example/jljl/api/roadtest/getList"), 232, RoadProductBean.class);
    }

    /**
     * 车型列表
     */
    public void getCarTypeList(String id) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/roadtest/getCarTypeList");
        // The product id goes out as productId; RoadCarTypeBean under 233.
        params.addBodyParameter("productId", id);
        post(params, 233, RoadCarTypeBean.class);
    }

    /**
     * 抢购收单获取验证码code
     */
    public void getRoadTestCode(String phone) {
        // This flow's verification code replies under 118, distinct from the 117 used by
        // getCaptcha.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/roadtest/getCode");
        params.addBodyParameter("phone", phone);
        post(params, 118, BaseCode.class);
    }

    /**
     * 抢购接单
     */
    public void postRushPurchase(String productId, String city, String carType, String people, String name, String phone, String code, String site, String remarks) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/roadtest/submitInformation");
        // Key mapping: productId goes out as product, carType as carModel, people as number and
        // site as address. The reply is a status under 234.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("product", productId);
        map.put("carModel", carType);
        map.put("city", city);
        map.put("number", people);
        map.put("name", name);
        map.put("phone", phone);
        map.put("code", code);
        map.put("address", site);
        map.put("remark", remarks);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 234, BaseCode.class);
    }

    /**
     * 休息日列表
     */
    public void getRestList() {
        // RestListBean under 235.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getRestList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 235, RestListBean.class);
    }

    /**
     * 今日约课列表
     */
    public void getTodayCourse(String nowTime) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getTodayRestList");
        // nowTime goes out as clickDate; AppoinCarBean under 236.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("clickDate", nowTime);
        post(params, 236, AppoinCarBean.class);
    }

    /**
     * 设置休息状态
     */
    public void putRestDate(String nowTime) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/setingRestDate");
        // nowTime goes out as restDate; 241.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("restDate", nowTime);
        post(params, 241, BaseCode.class);
    }

    /**
     * 代约课
     */
    public void postAppoinCourse(String periodLogId, String subject, String project, String startTime, String studentId, String studentNames) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/helpStuYueKe");
        // periodLogId goes out under the key trainingPeiiodLogId, spelled as written, and
        // studentNames under names; 237.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("subject", subject);
        params.addBodyParameter("project", project);
        params.addBodyParameter("trainingPeiiodLogId", periodLogId);
        params.addBodyParameter("time", startTime);
        params.addBodyParameter("stuId", studentId);
        params.addBodyParameter("names", studentNames);
        post(params, 237, BaseCode.class);
    }

    /**
     * 约课确认学员列表
     */
    public void getAppoinCourse() {
        // AppoinCourseBean under 238.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getStuAppointmentConfirmationList");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 238, AppoinCourseBean.class);
    }

    /**
     * 约课确认
     */
    public void putAppoinCourse(String periodLogStuId, String status, String remarks) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/agreeAppointment");
        // periodLogStuId goes out as trainingPeiiodLogStuId, status as state and remarks as
        // content; 239.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("trainingPeiiodLogStuId", periodLogStuId);
        params.addBodyParameter("state", status);
        params.addBodyParameter("content", remarks);
        post(params, 239, BaseCode.class);
    }

    /**
     * 教学统计
     */
    public void getCourseInfo(String themeType, String nowTime, String current) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getTeachingStatistics");
        // themeType, nowTime and current go out as type, clickDate and current; CourseInfoBean
        // under 240.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("type", themeType);
        params.addBodyParameter("clickDate", nowTime);
        params.addBodyParameter("current", current);
        post(params, 240, CourseInfoBean.class);
    }

    /**
     * 修改一日一课
     */
    public void putDayCourse(String id, String date, String start, String end, String mi, String subject, String course, String number, String status) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/updateDayOneInfo");
        // Edits a session by id. baomingNumber is always sent as "0" here, while addDayCourse
        // sends no such key; the reply is under 242.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("id", id);
        map.put("time", date);
        map.put("startTime", start);
        map.put("endTime", end);
        map.put("allTime", mi);
        map.put("subject", subject);
        map.put("project", course);
        map.put("peopleNumber", number);
        map.put("baomingNumber", "0");
        map.put("state", status);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 242, BaseCode.class);
    }

    /**
     * 增加一日一课
     */
    public void addDayCourse(String date, String start, String end, String mi, String subject, String course, String number, String status) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/addDayOneInfo");
        // Create variant with no id and no baomingNumber. Code 2421 separates it from the edit's
        // 242.
        Map<String, Object> map = new HashMap<>();
        map.put("jlId", UserData.getLogin().getId() + "");
        map.put("time", date);
        map.put("startTime", start);
        map.put("endTime", end);
        map.put("allTime", mi);
        map.put("subject", subject);
        map.put("project", course);
        map.put("peopleNumber", number);
        map.put("state", status);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 2421, BaseCode.class);
    }

    /**
     * 删除约课学员
     */
    public void delStudentCourse(String logStuId, String id, String ids, String name) {
        // Argument order differs from the keys: logStuId goes to trainingPeiiodLogId and id to
        // stuId; 243.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/delStuInfo");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("stuId", id);
        params.addBodyParameter("trainingPeiiodLogId", logStuId);
        params.addBodyParameter("ids", ids);
        params.addBodyParameter("names", name);
        post(params, 243, BaseCode.class);
    }

    /**
     * 新学员白名单列表
     */
    public void getStuWhitelist() {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getStuWhitelist");
        // AppoinStudentBean under 244.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        post(params, 244, AppoinStudentBean.class);
    }

    /**
     * 新学员白名单设置
     */
    public void putStuWhitelist(String id, String state) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/StuWhitelistSetting");
        // state goes out under the key type; 245.
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("stuId", id);
        params.addBodyParameter("type", state);
        post(params, 245, BaseCode.class);
    }

    //查询学时
    public void getQueryHours(String ids, String name, String phone,String provinceCode) {
        // Uses a different host from the other student endpoints and is sent with get, not post.
        // The ids argument fills idcard; QueryHoursBean under 246.
        RequestParams params = getParamas("https://hours.service.example/app/hour-student/coacher-query");
        params.addBodyParameter("idcard", ids);
        params.addBodyParameter("name", name);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("provinceCode", provinceCode);
        get(params, 246, QueryHoursBean.class);
    }

    //获取省列表
    public void getProvince() {
        // Plain http on a separate host, with no fields; PiovinceBean under 247.
        post(getParamas("http://app.service.example/jkjl/api/common/getAllProvince"), 247, PiovinceBean.class);
    }

    //在线学时阶段
    public void getHourStage(String id) {
        // Sent with get and keyed by stuId; GlHourStuBean under 270.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/hour/hourStage");
        params.addBodyParameter("stuId", id);
        get(params, 270, GlHourStuBean.class);
    }

    //绑定阶段
    public void postStage(String id, String subject) {
        RequestParams params = getParamas("https://coach.service.example/jljl/api/hour/stageSubmit");
        params.addBodyParameter("stuId", id);
        params.addBodyParameter("subject", subject);
        // Writes the params' text to the log through Logs.e before posting.
        Logs.e("paramas = " + params);
        post(params, 276, BaseCode.class);
    }

    //在线学时日志
    public void getHourLog(String id,String nowPage,String page) {
        // nowPage is sent as pageNo and page as pageSize, so the second argument is the page
        // number and the third the page length. Sent with get under 271.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/hour/hourLog");
        params.addBodyParameter("stuId", id);
        params.addBodyParameter("pageNo",nowPage);
        params.addBodyParameter("pageSize",page);
        Logs.e("paramas = " + params);
        get(params, 271, GlHourLogBean.class);
    }

    //应考计划
    public void getExamPlan(int page, String examLic, JSONArray jsonArray, String name,String startTime,String endTime,String item) {
        RequestParams params = getParamas("https://api.service.example/jljl/exam-plan");
        // page is an int and pageSize is put as the Integer 20, so both go out as JSON numbers,
        // while the String arguments go out as JSON strings.
        Map<String, Object> map = new HashMap<>();
        map.put("applyLic", examLic);
        // The fastjson JSONArray is a java.util.List, so org.json's JSONObject writes it as a
        // nested JSON array.
        map.put("idCards", jsonArray);//身份证号数组
        map.put("keyword", name);//关键词
        map.put("pageNum", page);//页码
        map.put("pageSize", 20);//每页的记录数
        map.put("startTime",startTime);//开始时间
        map.put("stopTime",endTime);//结束时间
        map.put("subject",item);//考试科目

        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 278, ExamPlanBean.class);
    }
    //应考计划
    public void getExamPlan(JSONArray jsonArray) {
        // Shortcut form: a fixed window from DateUtils.getToday() to DateUtils.getAfterYears(1),
        // page 1 with size 999, and no applyLic, keyword or subject. It shares code 278 with the
        // full form, so the callback sees both replies alike.
        RequestParams params = getParamas("https://api.service.example/jljl/exam-plan");
        Map<String, Object> map = new HashMap<>();
        map.put("idCards", jsonArray);//身份证号数组
        map.put("startTime",DateUtils.getToday());//开始时间
        map.put("stopTime",DateUtils.getAfterYears(1));//结束时间
        map.put("pageNum",1);//页码
        map.put("pageSize",999);//每页的记录数
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 278, ExamPlanBean.class);
    }

    //月通过率
    public void getExamPassRate(JSONArray jsonArray) {
        RequestParams params = getParamas("https://api.service.example/jljl/month-pass-rate");
        Map<String, Object> map = new HashMap<>();
        // Sends only the id card array; ExamPassRateBean under 280.
        map.put("idCards", jsonArray);//身份证号数组
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 280, ExamPassRateBean.class);
    }

    //考试成绩查询
    public void getExamResult(String page, JSONArray ids, String coutType,String startTime,String endTime) {
        RequestParams params = getParamas("https://api.service.example/jljl/exam-result/query");
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);//页码
        // Here page is a String and pageSize the string "20", so unlike getExamPlan they go out as
        // JSON strings; ExamInfoBean under 281.
        map.put("pageSize", "20");//每页的记录数
        map.put("idCards", ids);//身份证号数组
        map.put("countType", coutType);//计数类型
        map.put("startTime",startTime);//开始时间
        map.put("stopTime",endTime);//结束时间
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 281, ExamInfoBean.class);
    }


    //获取新闻列表
    public void getNewsList(String type,String page){
        // Posts type, page and a fixed limit of 10 with jlId, and parses the reply as NoticeBean
        // under 260.
        RequestParams params = getParamas("https://coach.service.example/jljl/api/getStuWhitelist");
        params.addBodyParameter("jlId", UserData.getLogin().getId() + "");
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", "10");
        post(params, 260, NoticeBean.class);
    }

    /**
     * No fields; UpdateBean under 264.
     */
    public void checkAppVersion(){
        RequestParams params = getParamas("https://coach.service.example/jljl/api/checkAppVersion");
        post(params, 264, UpdateBean.class);
    }

    //设置版本信息
    public void setAppVersion(){
        // Reports this build's version code and name, read through LjUtils from the application
        // context, with a fixed apk link, a description and isMandatory "1". The reply comes back
        // under code 1.
        RequestParams params=getParamas("http://admin.service.example:8089/jljl/api/setAppVersion");
        params.addBodyParameter("version", "" + LjUtils.getVerCode(JKapp.getApplication()));
        params.addBodyParameter("versionName", LjUtils.getVersionName(JKapp.getApplication()));
        params.addBodyParameter("apkUrl", "https://files.service.example/apk/app_2.2.3.apk");
        params.addBodyParameter("description", "新版本");
        params.addBodyParameter("isMandatory", "1");
        post(params,1, BaseCode.class);
    }

    /**
     * Multipart upload of the file at the given local path. The caller picks requestCode so that
     * several upload points can tell their OssUploadBean replies apart.
     */
    public void ossUpload(String url, int requestCode) {
        RequestParams params = getParamas("https://coach.service.example/jljl/system/oss/upload");
        params.addBodyParameter("file", new File(url));
        params.setMultipart(true);
        post(params, requestCode, OssUploadBean.class);
    }

    /**
     * 获取网络时间,通过百度请求
     */
    public void getNetTime() {
        // Runs on a ThreadPool worker because Android does not allow network connections on the
        // main thread.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Declared final so the inner Runnable posted to the handler can capture it.
                final NetTimeBean bean = new NetTimeBean();
                URLConnection connection = null;
                try {
                    URL url = new URL("http://www.baidu.com");
                    connection = url.openConnection();
                    // connect() makes the request so that getDate() can read the response's Date
                    // header in milliseconds since the epoch. URLConnection.getDate() returns 0
                    // when that header is absent, and status is still set to 200 in that case.
                    connection.connect();
                    bean.setStatus(200);
                    bean.setData(connection.getDate());
                } catch (Exception e) {
                    // Any exception, such as having no network, marks status 100 and leaves data
                    // unset; the callback still fires below.
                    bean.setStatus(100);
                    e.printStackTrace();
                } finally {
                    // Only HttpURLConnection has disconnect(), hence the instanceof check, which
                    // is also false when openConnection threw and connection is still null.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
                // Hops back to the main thread and reports through success with the fixed code
                // 1003, the same path network replies take, so the callback receives it like any
                // other result.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success(bean, 1003);
                    }
                });
            }
        });

    }

    //获取直播设置
    public void getLiveSetting() {
        // Built with new RequestParams directly instead of getParamas, so whatever getParamas sets
        // up is not applied here; sent with get under 800.
        RequestParams params = new RequestParams("https://api.service.example/live-client/setting");
        get(params, 800, LiveSettingBean.class);
    }

    //获取推流url
    public void pushUrl(String str) {
        // The caller supplies the whole URL. empId comes from UserData.getJlId(), not from the
        // login id used elsewhere; the reply is under 801.
        RequestParams params = getParamas(str);
        params.addBodyParameter("empId", UserData.getJlId() + "");
        get(params, 801, LivePushUrlBean.class);
    }

    //上课和下课
    public void postChangeStatus(int courseId, int scId, int status) {
        // courseId, scId and status are ints and go out as JSON numbers; empId is whatever
        // UserData.getJlId() returns. The reply comes under 802.
        RequestParams params = getParamas("https://api.service.example/live-client/course/change-status");
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("empId", UserData.getJlId());
        map.put("scId", scId);
        map.put("status", status);
        String body = new JSONObject(map).toString();
        params.setBodyContent(body);
        params.setAsJsonContent(true);
        post(params, 802, LiveChangStatusBean.class);

    }


    //查看用户列表
    public void getOnlineUser(int id) {
        RequestParams params = getParamas("https://api.service.example/live-client/online-user");
        // The int course id is turned into text for the form field; sent with get under 803.
        params.addBodyParameter("courseId", id+"");
        get(params, 803, LiveOnlineUserBean.class);
    }



    /**
     * Lets BasePre handle the data first, then forwards the same data and code to the callback.
     * Network replies and the getNetTime result both take this path.
     */
    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        callback.success(data, requestCode);
    }

    /**
     * Mirrors success: BasePre runs first, then the callback receives the request code, the flag
     * and the exception unchanged.
     */
    @Override
    public void onFaild(int requestCode, boolean what, Throwable ex) {
        super.onFaild(requestCode, what, ex);
        callback.onFaild(requestCode, what, ex);
    }

}
