package com.velrarex.jkjl_ter.login;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Shared steps of the account tests: a coach of one's own, and taps on the dialog in front. */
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

    /** Lets the app run until the condition holds (a reply may take longer than one settle). */
    static boolean until(AppDriver driver, BooleanSupplier condition) {
        return until(driver, condition, 8000);
    }

    static boolean until(AppDriver driver, BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
            driver.settle();
        }
        return condition.getAsBoolean();
    }

    static boolean on(AppDriver driver, Class<?> screen) {
        return until(driver, () -> screen.isInstance(driver.current()));
    }

    static String toast(AppDriver driver, String expected) {
        until(driver, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of a view once it shows the expected one (or what it shows when the time is up). */
    static String text(AppDriver driver, String idName, String expected) {
        until(driver, () -> expected.equals(textOf(driver, idName)));
        return textOf(driver, idName);
    }

    private static String textOf(AppDriver driver, String idName) {
        try {
            return ((TextView) driver.find(idName)).getText().toString();
        } catch (AssertionError e) {
            return e.getMessage();
        }
    }

    /** Taps a view whose request answers with a toast, and waits for that toast. */
    static String tapAndToast(AppDriver driver, String idName, String expected) {
        ShadowToast.reset();
        driver.tap(idName);
        return toast(driver, expected);
    }

    static void tapInDialog(AppDriver driver, String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", "com.velrarex.jkjl_ter");
        dialog.findViewById(id).performClick();
        driver.settle();
    }

    /** Taps a row of the list dialog in front (DialogSelect). */
    static void tapDialogRow(AppDriver driver, int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = dialog.getContext().getResources().getIdentifier("recyclerView", "id", "com.velrarex.jkjl_ter");
        View child = ((ViewGroup) dialog.findViewById(id)).getChildAt(row);
        child.performClick();
        driver.settle();
    }
}
