// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md).
// Students (myStudent/*): table "student", rows with the fields of CourseStudentDTO / StudentVo plus
// jlId (the coach) and nextSubject (updateNextExamSubject). Mock results come from ToolRoutes, bookings from LessonRoutes.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class StudentRoutes {

    static final String TABLE = "student";

    static final String PREFIX = "/jljl/api/myStudent/";

    static void register() {
        Server.on(PREFIX + "getMyStu", req -> {
            String stage = req.get("subState", "");
            List<JSONObject> rows = mine(req);
            if (!stage.isEmpty() && !"all".equals(stage)) {
                rows.removeIf(r -> !stage.equals(r.getString("subject")));
            }
            return Server.ok("list", Db.page(rows, req.getInt("page", 1), req.getInt("limit", 10)));
        });
        Server.on(PREFIX + "getStudentList", req ->
                Server.ok("list", Db.page(mine(req), req.getInt("page", 1), req.getInt("limit", 10))));
        Server.on(PREFIX + "getStuAllList", req -> Server.ok("list", mine(req)));
        Server.on(PREFIX + "searchStudentsList", req -> {
            String title = req.get("title", "").trim();
            List<JSONObject> rows = mine(req);
            rows.removeIf(r -> !contains(r.getString("name"), title) && !contains(r.getString("phone"), title));
            return Server.ok("data", rows);
        });
        Server.on(PREFIX + "getExaArrStuList", req -> {
            List<String> ids = new ArrayList<>();
            for (String id : req.get("stuIds", "").split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
            List<JSONObject> rows = mine(req);
            rows.removeIf(r -> !ids.contains(r.getString("id")));
            return Server.ok("data", rows);
        });
        Server.on(PREFIX + "getMyStuStageNum", req -> {
            int[] counts = new int[6];
            for (JSONObject r : mine(req)) {
                int s = r.getIntValue("subject");
                if (s >= 0 && s < counts.length) counts[s]++;
            }
            JSONObject data = new JSONObject();
            data.put("consulting", counts[0]);
            data.put("subOne", counts[1]);
            data.put("subTwo", counts[2]);
            data.put("subThree", counts[3]);
            data.put("subFour", counts[4]);
            data.put("takeBen", counts[5]);
            return Server.ok("data", data);
        });
        Server.on(PREFIX + "getMyStuStageInfo", req -> {
            JSONObject stu = student(req, "stuId");
            if (stu == null) return Server.fail("学员不存在");
            JSONObject data = new JSONObject();
            data.put("jlAppStudentVo", stu);
            data.put("nkSubExamRecordVoList", Db.page(ToolRoutes.records(stu.get("id"), "1"), 1, 3));
            data.put("jlAppExaminationArrangementLogVoList",
                    Db.where("examArrangeLog", r -> stu.getString("id").equals(r.getString("stuId"))));
            data.put("appMyStuClassTimeList", classTimes(stu));
            return Server.ok("data", data);
        });
        Server.on(PREFIX + "addStudent", req -> {
            int coach = req.getInt("jlId", 0);
            if (coach <= 0) return Server.fail("请先登录");
            String jlId = "" + coach;
            String name = req.get("name", "").trim();
            if (name.isEmpty()) return Server.fail("请输入学员姓名");
            JSONObject row = new JSONObject();
            row.put("jlId", coach);
            row.put("name", name);
            String error = apply(row, req, jlId);
            if (error != null) return Server.fail(error);
            int subject = row.getIntValue("subject");
            row.put("subject", subject);
            String now = now();
            row.put("registrationTime", subject > 0 ? now : "");
            row.put("registerState", subject > 0 ? 1 : 0);
            row.put("studentStatus", "");
            row.put("remarks", "");
            row.put("makeupNum", "0");
            row.put("topping", 0);
            row.put("toppingTime", "");
            row.put("createDate", now);
            row.put("updateDate", now);
            Db.insert(TABLE, row);
            return Server.ok("data", row.get("id"));
        });
        Server.on(PREFIX + "updateStudent", req -> {
            JSONObject stu = student(req, "id");
            if (stu == null) return Server.fail("学员不存在");
            if (req.get("name") != null && req.get("name").trim().isEmpty()) return Server.fail("请输入学员姓名");
            String error = apply(stu, req, stu.getString("jlId"));
            if (error != null) return Server.fail(error);
            if (req.get("name") != null) stu.put("name", req.get("name").trim());
            for (String key : new String[]{"studentStatus", "remarks", "makeupNum"}) {
                if (req.get(key) != null) stu.put(key, req.get(key));
            }
            stu.put("updateDate", now());
            return Server.ok();
        });
        Server.on(PREFIX + "updateStudentPhone", req -> {
            JSONObject stu = student(req, "id");
            if (stu == null) return Server.fail("学员不存在");
            String phone = req.get("phone", "").trim();
            if (!phoneOk(phone)) return Server.fail("手机号格式不正确");
            stu.put("phone", phone);
            stu.put("updateDate", now());
            return Server.ok();
        });
        Server.on(PREFIX + "updateSub", req -> {
            JSONObject stu = student(req, "id");
            if (stu == null) return Server.fail("学员不存在");
            int subject = req.getInt("subState", -1);
            if (subject < 0 || subject > 5) return Server.fail("科目不正确");
            int topping = req.getInt("topping", stu.getIntValue("topping")) == 1 ? 1 : 0;
            if (topping == 1 && stu.getIntValue("topping") != 1) stu.put("toppingTime", now());
            if (topping == 0) stu.put("toppingTime", "");
            stu.put("topping", topping);
            if (subject > 0 && stu.getIntValue("subject") == 0) {
                stu.put("registrationTime", now());
                stu.put("registerState", 1);
            }
            stu.put("subject", subject);
            stu.put("updateDate", now());
            return Server.ok();
        });
        Server.on(PREFIX + "updateNextExamSubject", req -> {
            JSONObject stu = student(req, "id");
            if (stu == null) return Server.fail("学员不存在");
            int subject = req.getInt("subject", -1);
            if (subject < 0 || subject > 5) return Server.fail("请选择考试科目");
            stu.put("nextSubject", "" + subject);
            stu.put("updateDate", now());
            return Server.ok();
        });
        Server.on(PREFIX + "updateLastExamDate", req -> {
            JSONObject stu = student(req, "id");
            if (stu == null) return Server.fail("学员不存在");
            String date = req.get("lastDate", "").trim();
            if (date.isEmpty()) return Server.fail("请选择上次考试时间");
            if (date.compareTo(now()) > 0) return Server.fail("上次考试时间不可大于当前时间");
            stu.put("lastDate", date);
            stu.put("updateDate", now());
            return Server.ok();
        });
        Server.on(PREFIX + "delMyStu", req -> {
            JSONObject stu = student(req, "stuId");
            if (stu == null) return Server.fail("学员不存在");
            Db.remove(TABLE, stu.get("id"));
            return Server.ok();
        });
    }

    /** The coach's students, pinned ones first (latest pin first), then the newest. */
    static List<JSONObject> mine(Server.Req req) {
        String jlId = req.get("jlId", "");
        List<JSONObject> rows = Db.where(TABLE, r -> jlId.equals(r.getString("jlId")));
        rows.sort(Comparator.<JSONObject>comparingInt(r -> -r.getIntValue("topping"))
                .thenComparing(r -> String.valueOf(r.getString("toppingTime")), Comparator.reverseOrder())
                .thenComparing(r -> -r.getLongValue("id")));
        return rows;
    }

    /** The student named by idKey, when it belongs to the coach of the request. */
    static JSONObject student(Server.Req req, String idKey) {
        JSONObject stu = Db.find(TABLE, req.get(idKey, ""));
        if (stu == null || !req.get("jlId", "").equals(stu.getString("jlId"))) return null;
        return stu;
    }

    /** Checks and copies phone, idNumber, subject and driverLicense of a post; the message of the first fault. */
    static String apply(JSONObject row, Server.Req post, String jlId) {
        String phone = post.get("phone") != null ? post.get("phone").trim() : null;
        String idNumber = post.get("idNumber") != null ? post.get("idNumber").trim().toUpperCase() : null;
        if (phone != null && !phone.isEmpty()) {
            if (!phoneOk(phone)) return "手机号格式不正确";
            if (taken(jlId, row, "phone", phone)) return "该手机号的学员已存在";
        }
        if (idNumber != null && !idNumber.isEmpty()) {
            if (!idNumberOk(idNumber)) return "身份证号码格式不正确";
            if (taken(jlId, row, "idNumber", idNumber)) return "该身份证号的学员已存在";
        }
        int subject = row.getIntValue("subject");
        if (post.get("subject") != null) {
            try {
                subject = Integer.parseInt(post.get("subject").trim());
            } catch (NumberFormatException e) {
                return "科目不正确";
            }
            if (subject < 0 || subject > 5) return "科目不正确";
        }
        if (phone != null) row.put("phone", phone);
        if (idNumber != null) row.put("idNumber", idNumber);
        row.put("subject", subject);
        if (post.get("driverLicense") != null) row.put("driverLicense", post.get("driverLicense"));
        return null;
    }

    static boolean taken(String jlId, JSONObject self, String key, String value) {
        return Db.first(TABLE, r -> r != self && jlId.equals(r.getString("jlId"))
                && value.equalsIgnoreCase(r.getString(key))) != null;
    }

    static boolean phoneOk(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** 18 characters: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean idNumberOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }

    /** Lessons booked (and those already past) in subjects two and three, against the coach's requirement. */
    static JSONArray classTimes(JSONObject stu) {
        String jlId = stu.getString("jlId");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject set = LessonRoutes.setting(jlId);
        JSONArray out = new JSONArray();
        for (int subject = 2; subject <= 3; subject++) {
            int booked = 0;
            int done = 0;
            for (JSONObject booking : LessonRoutes.heldOf(jlId, stu.getString("id"))) {
                if (booking.getIntValue("subject") != subject) continue;
                booked++;
                if (String.valueOf(LessonRoutes.lessonOf(booking).getString("time")).compareTo(today) < 0) done++;
            }
            JSONObject row = new JSONObject();
            row.put("subType", "" + subject);
            row.put("appointmentTimes", "" + booked);
            row.put("carPracticeClass", "" + done);
            row.put("requirements", set == null ? "0"
                    : "" + set.getIntValue(subject == 2 ? "sectionTwoRequirements" : "sectionThreeRequirements"));
            out.add(row);
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
