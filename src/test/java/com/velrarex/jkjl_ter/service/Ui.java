package com.velrarex.jkjl_ter.service;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

/** The seeded coach's card as the server holds it, and put back for the tests of other areas. */
public class Ui {

    /** The seeded coach as the server holds it (its card). */
    public static JSONObject card() {
        return AppDriver.post("/jljl/api/homePage/getEnrollmentCard", "jlId=1");
    }

    /** Puts the seeded coach's basic info back as seed/account.json has it, for the tests of other areas. */
    public static void restoreCoach() {
        AppDriver.post("/jljl/api/enrollmentCard/userEssentialInformation", "userId=1&headPortrait=&nickName=%E7%8E%8B%E6%95%99%E7%BB%83"
                + "&realName=%E7%8E%8B%E5%BB%BA%E5%9B%BD&idCard=&phone=" + AppDriver.PHONE
                + "&sex=%E7%94%B7&subject=%E7%A7%91%E7%9B%AE%E4%BA%8C&lengthTeaching=9&entryTime=2015-03-01");
    }
}
