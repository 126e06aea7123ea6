package com.velrarex.jkjl_ter.login;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: a coach of one's own, a request answered by a toast, the list dialog. */
final class Steps {

    /** A new coach with a school, made as the SMS login and the profile screen make it, and logged in. */
    static AppUserEntityDTO newCoach(String phone, String password) {
        AppDriver.post("/jljl/api/getVerificationCodeLogin", "phone=" + phone);
        JSONObject reply = AppDriver.post("/jljl/api/phoneLogin", "phone=" + phone + "&code=" + AppDriver.smsCode(phone) + "&youmengToken=");
        int id = reply.getJSONObject("jlAppUserEntity").getIntValue("id");
        AppDriver.post("/jljl/api/enrollmentCard/userEssentialInformation",
                "userId=" + id + "&nickName=Coach" + phone.substring(7) + "&schoolId=2&schoolName=海淀驾校&phone=" + phone);
        if (password != null) {
            AppDriver.post("/jljl/api/getVerificationCodeLogin", "phone=" + phone);
            AppDriver.post("/jljl/api/getUpdatePassword", "phone=" + phone + "&password=" + password + "&code=" + AppDriver.smsCode(phone));
        }
        AppUserEntityDTO user = coach(id).toJavaObject(AppUserEntityDTO.class);
        UserData.saveLogin(user);
        return user;
    }

    /** The coach as the server holds it, or null when it is gone. */
    static JSONObject coach(int id) {
        return AppDriver.post("/jljl/api/enrollmentCard/userEssentialInformationInfo", "jlId=" + id).getJSONObject("jlAppUserEntity");
    }

    /** Taps a view whose request answers with a toast, and waits for that toast. */
    static void tapAndToast(AppDriver driver, String idName, String expected) {
        ShadowToast.reset();
        driver.tap(idName);
        driver.waitForToast(expected);
    }

    /** Taps a row of the list dialog in front (DialogSelect). */
    static void tapDialogRow(AppDriver driver, int row) {
        ((ViewGroup) AppDriver.inDialog("recyclerView")).getChildAt(row).performClick();
        driver.settle();
    }
}
