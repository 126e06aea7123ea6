package com.velrarex.jkjl_ter.course;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The seeded coach's lessons on the server, read and added straight, and the days' labels. */
class Lessons {

    static String day(int plus) {
        return LocalDate.now().plusDays(plus).toString();
    }

    /** The label of a day's tab, e.g. "05月01日". */
    static String tab(int plus) {
        return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("MM月dd日"));
    }

    /** A lesson the coach holds on a day, added straight on the server. */
    static void addLesson(String day, String start, String end, int subject, int people) {
        JSONObject reply = AppDriver.post("/jljl/api/addDayOneInfo", "jlId=1&time=" + day + "&startTime=" + start
                + "&endTime=" + end + "&subject=" + subject + "&project=&peopleNumber=" + people + "&state=1");
        if (reply.getIntValue("code") != 0) throw new AssertionError(reply.getString("msg"));
    }

    /** The server's lesson of a day that starts at a time. */
    static JSONObject lesson(String day, String start) {
        JSONArray list = AppDriver.post("/jljl/api/getTodayRestList", "jlId=1&clickDate=" + day).getJSONArray("list");
        for (int i = 0; i < list.size(); i++) {
            if (start.equals(list.getJSONObject(i).getString("startTime"))) return list.getJSONObject(i);
        }
        return null;
    }
}
