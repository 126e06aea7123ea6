/*
 * Static store for the logged-in coach and related data. The login is cached in a static field and
 * kept as fastjson text under the login key in SharePreUtils. The training field, live setting,
 * customer service info and study-hour records are read from and written to their own string keys
 * on each call. Every login check goes through getLogin, which restores the stored login when the
 * field is null.
 */
package com.velrarex.jkjl_ter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.FieldDTO;
import com.velrarex.jkjl_ter.bean.HoursRecordsBean;
import com.velrarex.jkjl_ter.bean.KefuDTO;
import com.velrarex.jkjl_ter.bean.LiveSettingDTO;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录信息及用户相关的本地数据
 */
public class UserData {

    /**
     * Cached login. Null means it has not been read yet, so getLogin loads it from storage.
     */
    private static AppUserEntityDTO login;
    private static LocationInfoBean locationInfo;
    private static List<Quiz> errorlist;

    public static AppUserEntityDTO getLogin() {
        if (login == null) {
            String json = SharePreUtils.get().getStringCache("login");
            // With nothing stored a new empty bean is cached, and later calls skip storage until
            // saveLogin or logout changes the field.
            login = TextUtils.isEmpty(json) ? new AppUserEntityDTO() : JSON.parseObject(json, AppUserEntityDTO.class);
        }
        return login;
    }

    public static void saveLogin(AppUserEntityDTO bean) {
        login = bean;
        // Memory and storage are updated together, so the same login is seen after a restart.
        SharePreUtils.get().putStringCache("login", JSON.toJSONString(bean));
    }

    public static void logout() {
        login = null;
        // An empty string works as "no login" because getLogin treats empty text as unset. The
        // stored training-field choice is cleared at the same time.
        SharePreUtils.get().putStringCache("login", "");
        SharePreUtils.get().putStringCache("xunlianchang", "");
    }

    public static boolean isLogin() {
        // Logged in means the id is not 0. getJlId turns that id into text, so 42 becomes "42".
        return getLogin().getId() != 0;
    }

    /**
     * 已登录且已选择驾校
     */
    public static boolean isSelectDshool() {
        return isLogin() && !TextUtils.isEmpty(getLogin().getSchoolName());
    }

    public static String getPhone() {
        return getLogin().getPhone();
    }

    public static String getJlId() {
        return getLogin().getId() + "";
    }

    public static String getUid(String def) {
        // def is returned when nobody is logged in, so each caller chooses its own anonymous id.
        return isLogin() ? getJlId() : def;
    }

    public static FieldDTO getXunLianChang() {
        String json = SharePreUtils.get().getStringCache("xunlianchang");
        // Parsed again on every call. Null when nothing is set or when logout has cleared it to an
        // empty string.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, FieldDTO.class);
    }

    public static void setXunLianChang(FieldDTO field) {
        SharePreUtils.get().putStringCache("xunlianchang", field == null ? "" : JSON.toJSONString(field));
    }

    // An empty bean until a location is known: callers read its fields without a check.
    public static LocationInfoBean getLocationInfo() {
        return locationInfo == null ? new LocationInfoBean() : locationInfo;
    }

    public static void setLocationInfo(LocationInfoBean info) {
        // Held in memory only. It is not written to SharePreUtils.
        locationInfo = info;
    }

    public static void saveLiveSetting(LiveSettingDTO setting) {
        SharePreUtils.get().putStringCache("liveSetting", JSON.toJSONString(setting));
    }

    public static LiveSettingDTO getLiveSetting() {
        String json = SharePreUtils.get().getStringCache("liveSetting");
        // Unlike getXunLianChang, this doesn't return null when nothing is stored: it returns a
        // new empty LiveSettingDTO.
        return TextUtils.isEmpty(json) ? new LiveSettingDTO() : JSON.parseObject(json, LiveSettingDTO.class);
    }

    public static int getAppId() {
        // Reads the stored live setting from storage on every call.
        return getLiveSetting().getIm().getAppId();
    }

    public static void saveKefu(KefuDTO kefu) {
        SharePreUtils.get().putStringCache("kefu", JSON.toJSONString(kefu));
    }

    public static KefuDTO getKefu() {
        String json = SharePreUtils.get().getStringCache("kefu");
        return TextUtils.isEmpty(json) ? new KefuDTO() : JSON.parseObject(json, KefuDTO.class);
    }

    public static List<HoursRecordsBean> getXueshiJiLu() {
        String json = SharePreUtils.get().getStringCache("xueshijilu");
        // Returns an empty list, not null, when nothing is stored.
        return TextUtils.isEmpty(json) ? new ArrayList<HoursRecordsBean>() : JSON.parseArray(json, HoursRecordsBean.class);
    }

    public static void setXueshiJiLu(List<HoursRecordsBean> records) {
        SharePreUtils.get().putStringCache("xueshijilu", JSON.toJSONString(records));
    }

    public static List<Quiz> getErrorlist() {
        // Held in memory only, so after a restart it is null until setErrorlist is called.
        return errorlist;
    }

    public static void setErrorlist(List<Quiz> list) {
        errorlist = list;
    }

    /**
     * 题库日夜间模式: "day" / "night"
     */
    public static String getTheme() {
        // Returns whatever getStringCache returns for an unset key. No default is applied here.
        return SharePreUtils.get().getStringCache("theme");
    }

    public static String getFontSize() {
        return SharePreUtils.get().getStringCache("size");
    }

    /**
     * 会员: 本应用不开通会员, 无处写入
     */
    public static boolean isVip() {
        // False when the key was never written.
        return SharePreUtils.get().getBooleanCache("vip", false);
    }

    public static boolean isSvip() {
        return SharePreUtils.get().getBooleanCache("svip", false);
    }

    /**
     * 学时查询时填写的信息
     */
    public static void setGov12123Name(String name) {
        // Each of these setters writes to its own key, and this class reads none of them back.
        SharePreUtils.get().putStringCache("gov12123Name", name);
    }

    public static void setGov12123Mobile(String mobile) {
        SharePreUtils.get().putStringCache("gov12123Mobile", mobile);
    }

    public static void setGov12123IdCardNo(String idCardNo) {
        SharePreUtils.get().putStringCache("gov12123IdCardNo", idCardNo);
    }

    public static void setGov12123Priovince(String priovince) {
        SharePreUtils.get().putStringCache("gov12123Priovince", priovince);
    }

    public static void setGov12123XieYi(String xieYi) {
        SharePreUtils.get().putStringCache("gov12123XieYi", xieYi);
    }
}
