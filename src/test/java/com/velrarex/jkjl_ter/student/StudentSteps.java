package com.velrarex.jkjl_ter.student;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Steps the student tests share: settling, the subject popup, students on the server and their ID numbers. */
class StudentSteps {

    static final String API = "/jljl/api/myStudent/";

    static void settle(AppDriver d, int times) {
        for (int i = 0; i < times; i++) {
            d.settle();
        }
    }

    /** Picks the item at position of the popup list showing now (PopupKemuList). */
    static void pickInPopup(AppDriver d, int position) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup showing");
        ListView list = popup.getContentView().findViewById(d.current().getResources()
                .getIdentifier("list_view", "id", d.current().getPackageName()));
        list.performItemClick(list.getChildAt(position), position, position);
        d.settle();
    }

    /** A student of the logged-in coach, put on the server directly (form post). */
    static int addStudent(int jlId, String name, String phone, String idNumber, int subject) {
        JSONObject reply = AppDriver.post(API + "addStudent", "jlId=" + jlId + "&name=" + enc(name) + "&phone=" + phone
                + "&idNumber=" + idNumber + "&subject=" + subject + "&driverLicense=C1");
        if (reply.getIntValue("code") != 0) throw new AssertionError(reply.toJSONString());
        return reply.getIntValue("data");
    }

    /** The server's copy of a student of the coach, or null. */
    static JSONObject student(int jlId, int id) {
        for (Object o : AppDriver.post(API + "getStuAllList", "jlId=" + jlId).getJSONArray("list")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("id") == id) return row;
        }
        return null;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** An 18-digit ID number with a right check character; serial (0-999) is its sequence part. */
    static String idNumber(int serial) {
        String base = "11010519900101" + String.format("%03d", serial % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (base.charAt(i) - '0') * w[i];
        return base + "10X98765432".charAt(sum % 11);
    }
}
