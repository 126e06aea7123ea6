// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md):
// exam arrangements, exam plans and results with the monthly pass rate (api.service.example), the
// students' training hours (hour/*) and the official hours query (hours.service.example), which
// the stand-in answers from the hours it holds. Its own tables (seed/manage.json), keyed by the
// students' idNumber: hour_student (the training platform's record of a student), hour_log
// (training sessions), hour_stage (stage submissions), exam_plan, exam_result, charge_order,
// hours_province, exam_arrangement. Seed dates are written as days from today ("-3 08:00").
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ManageRoutes {

    static final String API = "/jljl/api";
    static final String HOURS = "https://hours.service.example";
    static final String[] SUBJECTS = {"", "科目一", "科目二", "科目三", "科目四"};
    static final String[] PLAN_SUBJECTS = {"", "ONE", "TWO", "THREE", "FOUR"};
    static final Map<String, String> CODES = new LinkedHashMap<>();
    // Minutes of each kind of training a subject asks for (subjcode → minutes).
    static final List<Map<String, Integer>> STANDARD = new ArrayList<>();
    static final Set<String> DATE_KEYS = new HashSet<>(Arrays.asList("planDate", "yyDate", "handleDate",
            "finishTime", "starttime", "pushtime", "examinationTime", "signupDate", "createTime", "slDate", "bookTime"));
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static {
        CODES.put("1", "课堂教学");
        CODES.put("2", "模拟器教学");
        CODES.put("3", "实操训练");
        CODES.put("4", "远程教育");
        STANDARD.add(new LinkedHashMap<>());
        STANDARD.add(standard("1", 720));
        STANDARD.add(standard("3", 960, "2", 240));
        STANDARD.add(standard("3", 1440));
        STANDARD.add(standard("4", 600));
    }

    static void register() {
        datesFromToday();
        photos();
        arrangements();
        hours();
        exams();
        query();
    }

    // ------------------------------------------------------------------ exam arrangements

    private static void arrangements() {
        Server.on(API + "/myStudent/addExaminationArrangement", req -> {
            String error = checkArrangement(req);
            if (error != null) return Server.fail(error);
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("jlId", req.getInt("jlId", 0));
            fillArrangement(row, req);
            Db.insert("exam_arrangement", row);
            return Server.ok();
        });
        Server.on(API + "/myStudent/updateExaminationArrangement", req -> {
            JSONObject row = arrangement(req);
            if (row == null) return Server.fail("考试安排不存在");
            String error = checkArrangement(req);
            if (error != null) return Server.fail(error);
            fillArrangement(row, req);
            return Server.ok();
        });
        Server.on(API + "/myStudent/delExaminationArrangement", req -> {
            JSONObject row = arrangement(req);
            if (row == null) return Server.fail("考试安排不存在");
            Db.remove("exam_arrangement", row.get("id"));
            return Server.ok();
        });
        // The coach's arrangements from the day `time` on, soonest first.
        Server.on(API + "/myStudent/getExaminationArrangement", req -> {
            String jlId = req.get("jlId", "");
            String from = req.get("time", "");
            List<JSONObject> list = Db.where("exam_arrangement", r -> jlId.equals(r.getString("jlId"))
                    && r.getString("examinationTime").compareTo(from) >= 0);
            list.sort(Comparator.comparing(r -> r.getString("examinationTime")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : Db.page(list, req.getInt("page", 1), req.getInt("limit", 10))) {
                JSONObject o = new JSONObject(new LinkedHashMap<>(r));
                o.remove("jlId");
                out.add(o);
            }
            return Server.ok("data", out);
        });
    }

    static String checkArrangement(Server.Req req) {
        if (req.get("examinationTime", "").isEmpty()) return "请选择考试时间";
        if (req.get("subject", "").isEmpty()) return "请选择考试科目";
        if (req.get("stuIds", "").isEmpty()) return "请选择考试学员";
        return null;
    }

    static void fillArrangement(JSONObject row, Server.Req req) {
        for (String key : new String[]{"examinationTime", "subject", "fieldId", "fieldName", "fieldCarModel",
                "fieldAddress", "number", "stuIds", "stuNames", "remarks"}) {
            row.put(key, req.get(key, ""));
        }
    }

    static JSONObject arrangement(Server.Req req) {
        JSONObject row = Db.find("exam_arrangement", req.get("id", ""));
        return row != null && same(row.get("jlId"), req.get("jlId")) ? row : null;
    }

    // ------------------------------------------------------------------ training hours

    private static void hours() {
        Server.on(API + "/hour/hourStage", req -> {
            JSONObject platform = platform(req.get("stuId", ""));
            if (platform == null) return Server.fail("暂无该学员的学时信息");
            return Server.ok("data", hourStudent(Db.find("student", req.get("stuId")), platform));
        });

        Server.on(API + "/hour/hourLog", req -> {
            JSONObject platform = platform(req.get("stuId", ""));
            if (platform == null) return Server.fail("暂无该学员的学时信息");
            List<JSONObject> logs = logs(platform.getString("idcard"), 0);
            logs.sort(Comparator.comparing((JSONObject r) -> r.getString("starttime")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : Db.page(logs, req.getInt("pageNo", 1), req.getInt("pageSize", 20))) {
                out.add(log(r, platform));
            }
            return Server.ok("body", out);
        });

        // A subject goes to review once its hours are full, and only once.
        Server.on(API + "/hour/stageSubmit", req -> {
            JSONObject platform = platform(req.get("stuId", ""));
            if (platform == null) return Server.fail("暂无该学员的学时信息");
            int subject = req.getInt("subject", 0);
            if (subject < 1 || subject > 4) return Server.fail("请选择送审科目");
            String idcard = platform.getString("idcard");
            if (stage(idcard, subject) != null) return Server.fail(SUBJECTS[subject] + "已送审，请勿重复提交");
            JSONObject stage = new JSONObject(new LinkedHashMap<>());
            stage.put("idcard", idcard);
            stage.put("subject", subject);
            stage.put("pushtime", LocalDateTime.now().format(TIME));
            stage.put("ischeck", 0);
            fillStage(stage);
            if (stage.getIntValue("needfultime") > 0) return Server.fail(SUBJECTS[subject] + "学时未满，不能送审");
            Db.insert("hour_stage", stage);
            return Server.ok();
        });
    }

    // The platform's record of the coach's student stuId, found by the student's idNumber.
    static JSONObject platform(String stuId) {
        JSONObject student = Db.find("student", stuId);
        return student == null ? null : platformByIdcard(student.getString("idNumber"));
    }

    static JSONObject platformByIdcard(String idcard) {
        if (idcard == null || idcard.isEmpty()) return null;
        return Db.first("hour_student", r -> idcard.equalsIgnoreCase(r.getString("idcard")));
    }

    // GlHourStuDTO: the platform's record, the stage submissions and the progress of each subject.
    static JSONObject hourStudent(JSONObject student, JSONObject platform) {
        String idcard = platform.getString("idcard");
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"stuName", "sex", "idcard", "phone", "stunum", "status", "schoolName", "area",
                "trainType", "businessType", "signupDate", "createTime", "nextSubject", "photo"}) {
            o.put(key, platform.getString(key) == null ? "" : platform.getString(key));
        }
        // What the coach set on the student comes before the platform's own record.
        if (student != null && student.getString("nextSubject") != null && !student.getString("nextSubject").isEmpty()) {
            o.put("nextSubject", student.getString("nextSubject"));
        }
        o.put("lastDate", student == null ? "" : student.getString("lastDate"));
        List<JSONObject> stages = Db.where("hour_stage", r -> idcard.equals(r.getString("idcard")));
        stages.sort(Comparator.comparing((JSONObject r) -> r.getString("pushtime")).reversed());
        o.put("latestTime", stages.isEmpty() ? "" : stages.get(0).getString("pushtime"));
        List<JSONObject> stageInfo = new ArrayList<>();
        for (JSONObject r : stages) {
            JSONObject s = new JSONObject(new LinkedHashMap<>(r));
            s.remove("idcard");
            s.remove("id");
            stageInfo.add(s);
        }
        o.put("stageInfo", stageInfo);
        List<JSONObject> classInfo = new ArrayList<>();
        for (int subject = 1; subject <= 4; subject++) {
            classInfo.add(classInfo(idcard, subject));
        }
        o.put("classInfo", classInfo);
        return o;
    }

    // GlHourStuClassDTO: one subject's hours against its standard, and where its review stands.
    static JSONObject classInfo(String idcard, int subject) {
        List<JSONObject> logs = logs(idcard, subject);
        int duration = 0, valid = 0, qualified = 0, standard = 0;
        double mileage = 0;
        List<JSONObject> types = new ArrayList<>();
        for (Map.Entry<String, Integer> e : STANDARD.get(subject).entrySet()) {
            int typeValid = 0;
            for (JSONObject log : logs) {
                if (e.getKey().equals(log.getString("subjcode"))) typeValid += log.getIntValue("validtime");
            }
            JSONObject t = new JSONObject(new LinkedHashMap<>());
            t.put("subjcodeDesc", CODES.get(e.getKey()));
            t.put("qualifiedtime", typeValid);
            t.put("qualifiedtimeDesc", hoursText(typeValid));
            t.put("standardtime", e.getValue());
            t.put("standardtimeDesc", hoursText(e.getValue()));
            t.put("needfultime", Math.max(0, e.getValue() - typeValid));
            t.put("needfultimeDesc", hoursText(Math.max(0, e.getValue() - typeValid)));
            types.add(t);
            qualified += Math.min(typeValid, e.getValue());
            standard += e.getValue();
        }
        for (JSONObject log : logs) {
            duration += log.getIntValue("duration");
            valid += log.getIntValue("validtime");
            mileage += log.getDoubleValue("validmileage");
        }
        JSONObject stage = stage(idcard, subject);
        boolean full = qualified >= standard;
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("subject", subject);
        o.put("subjectDesc", SUBJECTS[subject]);
        if (stage != null && stage.getIntValue("ischeck") == 1) {
            status(o, 2, "PASS", "审核通过", 0);
        } else if (stage != null) {
            status(o, 1, "SUBMIT", "审核中", 0);
        } else if (full) {
            status(o, 0, "WAIT_SUBMIT", "阶段送审", 1);
        } else if (duration > 0) {
            status(o, 0, "BRUSHING", "学时未满", 0);
        } else {
            status(o, 0, "NO_BRUSH", "未培训", 0);
        }
        o.put("appointmentStatus", stage != null && stage.getIntValue("ischeck") == 1 ? "可以约考" : "不可约考");
        o.put("qualifiedtime", qualified);
        o.put("qualifiedtimeDesc", hoursText(qualified));
        o.put("standardtime", standard);
        o.put("standardtimeDesc", hoursText(standard));
        o.put("duration", duration);
        o.put("durationDesc", hoursText(duration));
        o.put("effRate", percent(valid, duration));
        o.put("fullRate", percent(qualified, standard));
        o.put("isValid", full ? 1 : 0);
        o.put("qualifiedmileage", round(mileage));
        o.put("qualifiedmileageDesc", round(mileage) + "km");
        o.put("hourTypeInfo", types);
        return o;
    }

    static void status(JSONObject o, int status, String code, String desc, int isSubmit) {
        o.put("status", status);
        o.put("statusCode", code);
        o.put("statusDesc", desc);
        o.put("isSubmit", isSubmit);
    }

    static JSONObject stage(String idcard, int subject) {
        return Db.first("hour_stage", r -> idcard.equals(r.getString("idcard")) && r.getIntValue("subject") == subject);
    }

    // GlHourStuStageDTO: what the subject's hours were when it went to review.
    static void fillStage(JSONObject stage) {
        JSONObject c = classInfo(stage.getString("idcard"), stage.getIntValue("subject"));
        int duration = c.getIntValue("duration");
        int qualified = c.getIntValue("qualifiedtime");
        int standard = c.getIntValue("standardtime");
        int valid = 0;
        for (JSONObject log : logs(stage.getString("idcard"), stage.getIntValue("subject"))) {
            valid += log.getIntValue("validtime");
        }
        boolean checked = stage.getIntValue("ischeck") == 1;
        stage.put("subjectDesc", SUBJECTS[stage.getIntValue("subject")]);
        stage.put("rectype", 1);
        stage.put("rectypeDesc", "阶段送审");
        stage.put("duration", duration);
        stage.put("durationDesc", hoursText(duration));
        stage.put("qualifiedtime", qualified);
        stage.put("qualifiedtimeDesc", hoursText(qualified));
        stage.put("unqualifiedhours", duration - valid);
        stage.put("unqualifiedhoursDesc", hoursText(duration - valid));
        stage.put("needfultime", Math.max(0, standard - qualified));
        stage.put("needfultimeDesc", hoursText(Math.max(0, standard - qualified)));
        stage.put("standardtime", standard);
        stage.put("standardtimeDesc", hoursText(standard));
        stage.put("qualifiedmileage", c.getDoubleValue("qualifiedmileage"));
        stage.put("qualifiedmileageDesc", c.getString("qualifiedmileageDesc"));
        stage.put("warnreason", "");
        stage.put("warnreasonDesc", "");
        stage.put("valid", 1);
        stage.put("checkDesc", checked ? "审核通过" : "审核中");
        stage.put("appointmentStatus", checked ? "可以约考" : "不可约考");
        stage.put("hourStatus", checked ? 2 : 1);
    }

    // The student's training sessions, of one subject (or all for 0).
    static List<JSONObject> logs(String idcard, int subject) {
        return Db.where("hour_log", r -> idcard.equalsIgnoreCase(r.getString("idcard"))
                && (subject == 0 || r.getIntValue("subject") == subject));
    }

    // GlHourStuLogDTO of a session; its three photos are taken at sign-in, during and at sign-out.
    static JSONObject log(JSONObject r, JSONObject platform) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        int subject = r.getIntValue("subject");
        LocalDateTime start = LocalDateTime.parse(r.getString("starttime"), TIME);
        LocalDateTime end = start.plusMinutes(r.getIntValue("duration"));
        o.put("stuName", platform.getString("stuName"));
        o.put("subject", subject);
        o.put("subjectDesc", SUBJECTS[subject]);
        o.put("subjcode", r.getString("subjcode"));
        o.put("subjcodeDesc", CODES.get(r.getString("subjcode")));
        o.put("starttime", start.format(TIME));
        o.put("starttimeDesc", start.format(TIME).substring(0, 16));
        o.put("endtime", end.format(TIME));
        o.put("endtimeDesc", end.format(TIME).substring(0, 16));
        o.put("duration", r.getIntValue("duration"));
        o.put("durationDesc", r.getIntValue("duration") + "分钟");
        o.put("validtime", r.getIntValue("validtime"));
        o.put("validtimeDesc", r.getIntValue("validtime") + "分钟");
        int recheck = r.getIntValue("duration") - r.getIntValue("validtime");
        o.put("rechecktime", recheck);
        o.put("rechecktimeDesc", recheck + "分钟");
        o.put("lastinstancetime", 0);
        o.put("lastinstancetimeDesc", "");
        o.put("validmileage", r.getDoubleValue("validmileage"));
        String reason = r.getString("recheckreason") == null ? "" : r.getString("recheckreason");
        o.put("recheckreason", reason);
        o.put("recheckreasonDesc", reason);
        for (int i = 1; i <= 3; i++) {
            o.put("photourl" + i, HOURS + photoPath(r, i));
        }
        return o;
    }

    static String photoPath(JSONObject log, int n) {
        return "/hours/photo/" + log.getString("id") + "-" + n + ".png";
    }

    // Each session's photos and each student's photo, as small PNGs the server draws.
    private static void photos() {
        for (JSONObject r : Db.rows("hour_log")) {
            for (int i = 1; i <= 3; i++) {
                int shade = 90 + 40 * i;
                Server.on(photoPath(r, i), req -> png(new Color(shade, shade, 200)));
            }
        }
        for (JSONObject r : Db.rows("hour_student")) {
            String path = "/hours/photo/student-" + r.getString("id") + ".png";
            r.put("photo", HOURS + path);
            Server.on(path, req -> png(new Color(80, 140, 200)));
        }
    }

    static byte[] png(Color color) throws Exception {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 160);
        g.setColor(Color.WHITE);
        g.fillOval(35, 30, 50, 50);
        g.fillRect(25, 95, 70, 65);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ exam plans and results

    private static void exams() {
        // Plans of the students idCards, filtered by licence, keyword (name or ID number), plan date
        // range and subject; soonest first.
        Server.on("/jljl/exam-plan", req -> {
            Set<String> ids = idCards(req);
            String lic = req.get("applyLic", "");
            String keyword = req.get("keyword", "").trim();
            String start = req.get("startTime", "");
            String stop = req.get("stopTime", "");
            String subject = req.get("subject", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject plan : Db.rows("exam_plan")) {
                String idcard = plan.getString("epIdcard").toUpperCase();
                JSONObject platform = platformByIdcard(idcard);
                if (!ids.contains(idcard) || platform == null) continue;
                String date = plan.getString("planDate");
                if (!lic.isEmpty() && !lic.equals(platform.getString("trainType"))) continue;
                if (!keyword.isEmpty() && !platform.getString("stuName").contains(keyword) && !idcard.contains(keyword.toUpperCase())) continue;
                if (!start.isEmpty() && date.compareTo(start) < 0) continue;
                if (!stop.isEmpty() && date.compareTo(stop) > 0) continue;
                if (!subject.isEmpty() && !subject.equals(PLAN_SUBJECTS[plan.getIntValue("subject")])) continue;
                out.add(plan(plan, platform));
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getString("planDate")).thenComparing(r -> r.getString("examSessions")));
            return Server.ok("body", Db.page(out, req.getInt("pageNum", 1), req.getInt("pageSize", 20)));
        });

        // Results of the students idCards finished in [startTime, stopTime]: all, passed or failed.
        Server.on("/jljl/exam-result/query", req -> {
            Set<String> ids = idCards(req);
            String start = req.get("startTime", "");
            String stop = req.get("stopTime", "");
            String type = req.get("countType", "EXAM_COUNT");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject result : results(ids)) {
                String date = result.getString("finishTime").substring(0, 10);
                if (!start.isEmpty() && date.compareTo(start) < 0) continue;
                if (!stop.isEmpty() && date.compareTo(stop) > 0) continue;
                boolean pass = passed(result);
                if ("PASS_COUNT".equals(type) && !pass || "UNPASS_COUNT".equals(type) && pass) continue;
                out.add(result(result));
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getString("finishTime")).reversed());
            return Server.ok("body", Db.page(out, req.getInt("pageNum", 1), req.getInt("pageSize", 20)));
        });

        // The results of idCards counted per month, from the earliest month with results (at most a
        // year back, at least half a year) up to this month.
        Server.on("/jljl/month-pass-rate", req -> {
            List<JSONObject> results = results(idCards(req));
            YearMonth now = YearMonth.now();
            YearMonth first = now.minusMonths(5);
            for (JSONObject r : results) {
                YearMonth m = YearMonth.parse(r.getString("finishTime").substring(0, 7));
                if (m.isBefore(first)) first = m;
            }
            if (first.isBefore(now.minusMonths(11))) first = now.minusMonths(11);
            List<JSONObject> body = new ArrayList<>();
            for (YearMonth m = first; !m.isAfter(now); m = m.plusMonths(1)) {
                int total = 0, pass = 0;
                for (JSONObject r : results) {
                    if (!r.getString("finishTime").startsWith(m.toString())) continue;
                    total++;
                    if (passed(r)) pass++;
                }
                JSONObject o = new JSONObject(new LinkedHashMap<>());
                o.put("yearMonth", m.toString());
                o.put("month", m.getMonthValue() + "月");
                o.put("totalCount", total);
                o.put("passCount", pass);
                o.put("unPassCount", total - pass);
                o.put("passRate", percent(pass, total));
                body.add(o);
            }
            return Server.ok("body", body);
        });
    }

    static Set<String> idCards(Server.Req req) {
        Set<String> ids = new HashSet<>();
        JSONArray array = req.json.getJSONArray("idCards");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) ids.add(array.getString(i).toUpperCase());
        }
        return ids;
    }

    static List<JSONObject> results(Set<String> ids) {
        return Db.where("exam_result", r -> ids.contains(r.getString("idcard").toUpperCase())
                && platformByIdcard(r.getString("idcard")) != null);
    }

    static boolean passed(JSONObject result) {
        return "合格".equals(result.getString("pass"));
    }

    // ExamPlanDTO
    static JSONObject plan(JSONObject plan, JSONObject platform) {
        JSONObject student = coachStudent(platform.getString("idcard"));
        JSONObject coach = student == null ? null : Db.find("coach", student.get("jlId"));
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("scId", 1);
        o.put("epId", plan.getIntValue("id"));
        o.put("epIdcard", platform.getString("idcard"));
        o.put("epMphone", platform.getString("phone"));
        o.put("epName", platform.getString("stuName"));
        o.put("examAddress", plan.getString("examAddress"));
        o.put("examCourse", SUBJECTS[plan.getIntValue("subject")]);
        o.put("examLic", platform.getString("trainType"));
        o.put("examSessions", plan.getString("examSessions"));
        o.put("introducer", platform.getString("introducer"));
        o.put("mphone", platform.getString("phone"));
        o.put("planDate", plan.getString("planDate"));
        o.put("status", plan.getIntValue("status"));
        o.put("statusDesc", plan.getString("statusDesc"));
        o.put("stuId", student == null ? 0 : student.getIntValue("id"));
        o.put("studentDTO", studentDTO(platform, coach));
        o.put("studyDriveNum", platform.getString("stunum"));
        o.put("coacherId", student == null ? 0 : student.getIntValue("jlId"));
        o.put("ctName", platform.getString("ctName"));
        o.put("yyDate", plan.getString("yyDate"));
        coaches(o, coach);
        o.put("zoneName", platform.getString("zoneName"));
        return o;
    }

    // ExamInfoDTO
    static JSONObject result(JSONObject result) {
        JSONObject platform = platformByIdcard(result.getString("idcard"));
        JSONObject student = coachStudent(platform.getString("idcard"));
        JSONObject coach = student == null ? null : Db.find("coach", student.get("jlId"));
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("stuId", student == null ? 0 : student.getIntValue("id"));
        o.put("studentName", platform.getString("stuName"));
        o.put("idcard", platform.getString("idcard"));
        o.put("mphone", platform.getString("phone"));
        o.put("applyLic", platform.getString("trainType"));
        o.put("exam", SUBJECTS[result.getIntValue("subject")]);
        o.put("handleDate", result.getString("handleDate"));
        o.put("score", result.getIntValue("score"));
        o.put("scId", 1);
        o.put("sdId", result.getIntValue("id"));
        o.put("csId", 1);
        o.put("coacher", student == null ? 0 : student.getIntValue("jlId"));
        o.put("pass", result.getString("pass"));
        o.put("finishTime", result.getString("finishTime"));
        o.put("handleType", result.getString("handleType"));
        o.put("remark", result.getString("remark") == null ? "" : result.getString("remark"));
        o.put("sealId", "S" + result.getString("id"));
        coaches(o, coach);
        o.put("ywState", 1);
        o.put("studentDTO", studentDTO(platform, coach));
        return o;
    }

    static void coaches(JSONObject o, JSONObject coach) {
        int id = coach == null ? 0 : coach.getIntValue("id");
        String name = coach == null ? "" : coach.getString("realName");
        o.put("threeCoach", id);
        o.put("threeCoachName", name);
        o.put("twoCoach", id);
        o.put("twoCoachName", name);
    }

    static JSONObject coachStudent(String idcard) {
        return Db.first("student", r -> idcard.equalsIgnoreCase(r.getString("idNumber")));
    }

    // StudentDTO: the platform's record with its payments, hours per subject and exam results.
    static JSONObject studentDTO(JSONObject platform, JSONObject coach) {
        String idcard = platform.getString("idcard");
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("status", platform.getString("status"));
        o.put("address", platform.getString("area"));
        o.put("applyLic", platform.getString("trainType"));
        o.put("cgNum", platform.getString("cgNum"));
        o.put("gender", platform.getString("sex"));
        o.put("idcard", idcard);
        o.put("introducer", platform.getString("introducer"));
        o.put("mphone", platform.getString("phone"));
        o.put("name", platform.getString("stuName"));
        o.put("oneExamDate", "");
        o.put("remark", platform.getString("remark") == null ? "" : platform.getString("remark"));
        o.put("signupDate", platform.getString("signupDate"));
        o.put("slDate", platform.getString("slDate"));
        o.put("stayAddress", platform.getString("stayAddress"));
        o.put("stuNum", platform.getString("stunum"));
        o.put("threeFcDate", "");
        o.put("twoFcDate", "");
        o.put("ygNum", platform.getString("ygNum"));
        o.put("classTypeInfo", one("ctName", platform.getString("ctName")));
        o.put("schoolZone", one("zoneName", platform.getString("zoneName")));
        String coachName = coach == null ? "" : coach.getString("realName");
        o.put("threeCoachInfo", one("empName", coachName));
        o.put("twoCoachInfo", one("empName", coachName));
        List<JSONObject> charges = new ArrayList<>();
        for (JSONObject r : Db.where("charge_order", r -> idcard.equalsIgnoreCase(r.getString("idcard")))) {
            JSONObject c = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[]{"bookTime", "coTitle", "payMode", "factSum"}) c.put(key, r.getString(key));
            charges.add(c);
        }
        o.put("chargeOrderList", charges);
        List<JSONObject> hourList = new ArrayList<>();
        for (JSONObject h : subjectHours(idcard)) {
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[]{"subjectStr", "durationStr", "qualifiedhoursStr", "needfultimeStr"}) {
                item.put(key, h.getString(key));
            }
            hourList.add(item);
        }
        o.put("hourList", hourList);
        List<JSONObject> seals = new ArrayList<>();
        List<JSONObject> results = Db.where("exam_result", r -> idcard.equalsIgnoreCase(r.getString("idcard")));
        results.sort(Comparator.comparing(r -> r.getString("finishTime")));
        for (JSONObject r : results) {
            JSONObject s = new JSONObject(new LinkedHashMap<>());
            s.put("exam", SUBJECTS[r.getIntValue("subject")]);
            s.put("handleDate", r.getString("handleDate"));
            s.put("score", r.getIntValue("score"));
            s.put("pass", r.getString("pass"));
            seals.add(s);
        }
        o.put("sealDetailList", seals);
        return o;
    }

    static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value == null ? "" : value);
        return o;
    }

    // ------------------------------------------------------------------ official hours query

    private static void query() {
        Server.on("/jkjl/api/common/getAllProvince", req -> {
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("status", 200);
            o.put("msg", "success");
            List<String> names = new ArrayList<>();
            for (JSONObject r : Db.rows("hours_province")) names.add(r.getString("name"));
            o.put("arrayData", names);
            return o;
        });

        // Who asks must know the student: the ID number, the name and the 12123 phone must belong
        // together, in the province where the student trains.
        Server.on("/app/hour-student/coacher-query", req -> {
            String idcard = req.get("idcard", "").trim();
            if (idcard.isEmpty()) return Server.fail("请输入身份证号");
            JSONObject platform = platformByIdcard(idcard);
            if (platform == null || !platform.getString("provinceCode").equals(req.get("provinceCode", ""))) {
                return Server.fail("该省份未查询到此身份证号的学时信息");
            }
            if (!platform.getString("stuName").equals(req.get("name", "").trim())) return Server.fail("姓名与身份证号不一致");
            if (!platform.getString("phone").equals(req.get("phone", "").trim())) return Server.fail("手机号与交管12123注册手机号不一致");
            return Server.ok("body", subjectHours(platform.getString("idcard")));
        });
    }

    // QueryHoursDTO per subject: training time, the valid part of it and what the subject still needs.
    static List<JSONObject> subjectHours(String idcard) {
        List<JSONObject> out = new ArrayList<>();
        for (int subject = 1; subject <= 4; subject++) {
            JSONObject c = classInfo(idcard, subject);
            int duration = c.getIntValue("duration");
            int qualified = c.getIntValue("qualifiedtime");
            int needful = Math.max(0, c.getIntValue("standardtime") - qualified);
            int valid = 0;
            for (JSONObject log : logs(idcard, subject)) valid += log.getIntValue("validtime");
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("subject", subject);
            o.put("subjectStr", SUBJECTS[subject]);
            o.put("duration", duration);
            o.put("durationStr", hoursText(duration));
            o.put("qualifiedhours", qualified);
            o.put("qualifiedhoursStr", hoursText(qualified));
            o.put("unqualifiedhours", duration - valid);
            o.put("unqualifiedhoursStr", hoursText(duration - valid));
            o.put("needfultime", needful);
            o.put("needfultimeStr", hoursText(needful));
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Integer> standard(Object... codeMinutes) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (int i = 0; i < codeMinutes.length; i += 2) m.put((String) codeMinutes[i], (Integer) codeMinutes[i + 1]);
        return m;
    }

    // Minutes as class hours of 60 minutes: 90 → "1.5学时".
    static String hoursText(int minutes) {
        return new BigDecimal(minutes).divide(new BigDecimal(60), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "学时";
    }

    // 2 of 3 → "66.7%"; nothing of nothing → "0%".
    static String percent(int part, int whole) {
        if (whole <= 0) return "0%";
        return new BigDecimal(part * 100).divide(new BigDecimal(whole), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
    }

    static double round(double km) {
        return new BigDecimal(km).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    // Seed dates are days from today, with an optional time: "-3 08:00" is three days ago at 8.
    static void datesFromToday() {
        Pattern days = Pattern.compile("([+-]?\\d+)(?: (\\d\\d:\\d\\d(?::\\d\\d)?))?");
        LocalDate today = LocalDate.now();
        for (String table : new String[]{"hour_student", "hour_log", "hour_stage", "exam_plan", "exam_result",
                "charge_order", "exam_arrangement"}) {
            for (JSONObject r : Db.rows(table)) {
                for (String key : DATE_KEYS) {
                    String v = r.getString(key);
                    Matcher m = v == null ? null : days.matcher(v);
                    if (m == null || !m.matches()) continue;
                    String date = today.plusDays(Integer.parseInt(m.group(1))).toString();
                    String time = m.group(2);
                    if (time != null && time.length() == 5 && !"examinationTime".equals(key)) time += ":00";
                    r.put(key, time == null ? date : date + " " + time);
                }
            }
        }
        for (JSONObject stage : Db.rows("hour_stage")) fillStage(stage);
    }
}
